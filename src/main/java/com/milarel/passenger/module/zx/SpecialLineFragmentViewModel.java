/*
 * Backs the special-line home screen: it loads the start area name, hot lines, search history and
 * recent lines through DataRepository and publishes each result on a SingleLiveEvent field or a
 * list read back through a getter. Opening a line goes through searchLine or openRecentlyLine into
 * openSpecialLine. openSpecialLine fetches the line info, stores it on the application instance
 * with applySpecialLine and starts SpecialLineReadyCallActivity. The stored latitude and longitude
 * must be set before either path runs. openRecentlyLine also fills the recentlyLine and
 * existSpecialLine fields that openSpecialLine reads when siteType is 1. The instance registers
 * with the default EventBus in its constructor and unregisters in onCleared; its subscribers
 * reload lists or change the area names on the main thread.
 */
package com.milarel.passenger.module.zx;

import android.app.Application;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.base.CYBaseViewModel;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.CityLineListItemBean;
import com.milarel.passenger.data.entity.SpecialLineInfoBean;
import com.milarel.passenger.data.entity.specialline.HotLineListBean;
import com.milarel.passenger.data.entity.specialline.IndexSearchLineBean;
import com.milarel.passenger.data.entity.specialline.IndexStartAreaNameBean;
import com.milarel.passenger.data.entity.specialline.IsExistSpecialLineBean;
import com.milarel.passenger.data.entity.specialline.RecentlyLineItemBean;
import com.milarel.passenger.data.entity.specialline.RecentlyLineListBean;
import com.milarel.passenger.data.entity.specialline.SearchLineLogItemBean;
import com.milarel.passenger.data.entity.specialline.SearchLineLogListBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialLineFragmentViewModel extends CYBaseViewModel {

    private String areaId;
    /**
     * Position used by searchLine and openRecentlyLine when they open a line. Both start at 0.0,
     * so openSpecialLine shows its location toast and sends no request until the setters have run.
     */
    private double latitude;
    private double longitude;

    public void setAreaId(String areaId2) {
        this.areaId = areaId2;
    }

    public String getAreaId2() {
        return this.areaId;
    }

    public void setLatitude(double latitude2) {
        this.latitude = latitude2;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLongitude(double longitude2) {
        this.longitude = longitude2;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public SingleLiveEvent<Integer> routeTypeLiveData = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> hasHotLines = new SingleLiveEvent<>();
    public SingleLiveEvent<String> startAreaName = new SingleLiveEvent<>();
    public SingleLiveEvent<String> endAreaName = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> searchLogUpdated = new SingleLiveEvent<>();
    /**
     * Server search history: loadSearchLineLog replaces this reference, while clearSearchLineLog2
     * and logout clear it in place. A list taken earlier from getSearchLineLogs therefore stops
     * tracking the field after the next load, so observers should re-read it when searchLogUpdated
     * fires.
     */
    private List<SearchLineLogItemBean> searchLineLogs = new ArrayList<>();
    public SingleLiveEvent<ApiResult<Object>> clearSearchLogResult = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> hasRecentlyLines = new SingleLiveEvent<>();
    /**
     * Recent lines: loadRecentlyLine replaces this reference and logout clears it in place. As
     * with searchLineLogs, re-read it through getRecentlyLines after hasRecentlyLines fires.
     */
    private List<RecentlyLineItemBean> recentlyLines = new ArrayList<>();
    public SingleLiveEvent<ApiResult<Object>> clearLineLogResult = new SingleLiveEvent<>();

    public List<SearchLineLogItemBean> getSearchLineLogs() {
        return this.searchLineLogs;
    }

    public List<RecentlyLineItemBean> getRecentlyLines() {
        return this.recentlyLines;
    }

    /**
     * Context for opening a recent line: openRecentlyLine sets this field and existSpecialLine
     * before it calls openSpecialLine with siteType 1. That branch dereferences both, so they must
     * be set before any siteType 1 call.
     */
    private RecentlyLineItemBean recentlyLine;
    private IsExistSpecialLineBean existSpecialLine;
    /**
     * Hot lines from loadHotLineList; null until the first successful load.
     */
    private List<CityLineListItemBean> cityLineList;

    public void setRecentlyLine(RecentlyLineItemBean recentlyLine2) {
        this.recentlyLine = recentlyLine2;
    }

    public void setExistSpecialLine(IsExistSpecialLineBean existSpecialLine2) {
        this.existSpecialLine = existSpecialLine2;
    }

    public void setCityLineList(List<CityLineListItemBean> cityLineList2) {
        this.cityLineList = cityLineList2;
    }

    public List<CityLineListItemBean> getCityLineList() {
        return this.cityLineList;
    }

    public SpecialLineFragmentViewModel(Application application) {
        super(application);
        // Registration lets the @Subscribe methods below receive bus events. The matching
        // unregister in onCleared stops the bus from holding and calling a cleared view model.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches the start area name for a city and position and publishes it on startAreaName. A
     * PickSpecialLineRouteAreaEvent of type 1 writes the same field, so whichever arrives last is
     * shown. Note that the repository call takes longitude before latitude here.
     */
    public void loadStartAreaName(String cityNo, double longitude2, double latitude2) {
        // Every request in this class uses this shape: the repository observable gets RxUtils
        // scheduling, a CYBaseSubscriber3 wraps a SimpleHttpCallBack whose onSuccess handles the
        // data, and addSubscribe keeps the subscription with the view model.
        addSubscribe(((DataRepository) this.model).getIndexStartAreaName(cityNo,  longitude2, latitude2)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<IndexStartAreaNameBean, ApiResult<IndexStartAreaNameBean>, BaseViewModel>(this, new SimpleHttpCallBack<IndexStartAreaNameBean, ApiResult<IndexStartAreaNameBean>>() {
                    @Override
                    public void onSuccess(ApiResult<IndexStartAreaNameBean> indexStartAreaNameBeanApiResult) {
                        super.onSuccess(indexStartAreaNameBeanApiResult);
                        startAreaName.setValue(indexStartAreaNameBeanApiResult.getData().getStartAreaName());
                    }
                }, true, true) {}));
    }

    /**
     * Resolves a start site and an end area to a line id, then opens that line at the stored
     * position. It passes siteType 0, so the order is marked as having no end address.
     */
    public void searchLine(String startAreaSiteId,String endAreaId) {
        addSubscribe(((DataRepository) this.model).indexSearchLine( startAreaSiteId, endAreaId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<IndexSearchLineBean, ApiResult<IndexSearchLineBean>, BaseViewModel>(this, new SimpleHttpCallBack<IndexSearchLineBean, ApiResult<IndexSearchLineBean>>() {
                    @Override
                    public void onSuccess(ApiResult<IndexSearchLineBean> indexSearchLineBeanApiResult) {
                        super.onSuccess(indexSearchLineBeanApiResult);
                        IndexSearchLineBean indexSearchLineBean = indexSearchLineBeanApiResult.getData();
                        openSpecialLine(indexSearchLineBean.getLineId(), getLatitude(), getLongitude(), 0);
                    }
                }, true, true) {}));
    }

    /**
     * Guard: latitude or longitude at or below zero, for example the unset 0.0, shows a toast and
     * sends no request; negative coordinates are refused too. On success the line info is stored
     * on the application and the ready-call screen starts. When siteType is 1, recent-line details
     * are applied first.
     */
    public void openSpecialLine(String lineId, double latitude2, double longitude2, int siteType) {
        if (latitude2 <= 0.0d || longitude2 <= 0.0d) {
            ToastUtils.show("获取不到您的位置!");
        } else {
            addSubscribe(((DataRepository) this.model).getSpecialLineInfo(lineId, latitude2, longitude2)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribeWith(new CYBaseSubscriber3<SpecialLineInfoBean, ApiResult<SpecialLineInfoBean>, BaseViewModel>(this, new SimpleHttpCallBack<SpecialLineInfoBean, ApiResult<SpecialLineInfoBean>>() {
                        @Override
                        public void onSuccess(ApiResult<SpecialLineInfoBean> specialLineInfoBeanApiResult) {
                            super.onSuccess(specialLineInfoBeanApiResult);
                            SpecialLineInfoBean specialLineInfoBean = specialLineInfoBeanApiResult.getData();
                            // Log message text translates to "Line info:", followed by the line id
                            // and site type.
                            LogUtils.e("线路信息：" + lineId + ",type: " + siteType);
                            // siteType 1 comes only from openRecentlyLine. The server's site
                            // fields are replaced by the recent line's start address only when
                            // isExistStartSite is a yes value.
                            if (siteType == 1) {
                                if (ResourceUtils2.isYes(existSpecialLine.getIsExistStartSite())) {
                                    specialLineInfoBean.setSiteName(recentlyLine.getStartAddress());
                                    specialLineInfoBean.setSiteAddress(recentlyLine.getStartAddressDetail());
                                    specialLineInfoBean.setSiteLatitude(recentlyLine.getStartLatitude());
                                    specialLineInfoBean.setSiteLongitude(recentlyLine.getStartLongitude());
                                    specialLineInfoBean.setAreaSiteId(recentlyLine.getStartAreaSiteId());
                                    specialLineInfoBean.setSpecialAreaId(recentlyLine.getSpecialAreaId());
                                }
                                // The end address is carried over only when both the start and end
                                // sites still exist. For example, start Y and end N puts the
                                // recent start on the order but sets hasEndAddressZx to false.
                                if (ResourceUtils2.isYes(existSpecialLine.getIsExistStartSite()) && ResourceUtils2.isYes(existSpecialLine.getIsExistEndSite())) {
                                    AppApplication.getInstance().getCurrentOrder().setHasEndAddressZx(true);
                                    AppApplication.getInstance().applyRecentLineEnd(recentlyLine);
                                } else {
                                    AppApplication.getInstance().getCurrentOrder().setHasEndAddressZx(false);
                                }
                            } else {
                                AppApplication.getInstance().getCurrentOrder().setHasEndAddressZx(false);
                            }
                            // The requested id is written onto the response bean, so
                            // applySpecialLine stores the id that was asked for.
                            specialLineInfoBean.setLineId(lineId);
                            // The line is stored on the application before the next activity
                            // starts.
                            AppApplication.getInstance().applySpecialLine(specialLineInfoBean);
                            SpecialLineFragmentViewModel.this.startActivity(SpecialLineReadyCallActivity.class);
                        }
                    }, true, true) {}));
        }
    }

    /**
     * Replaces searchLineLogs with the server's show list and always posts true on
     * searchLogUpdated, even when the list is empty.
     */
    public void loadSearchLineLog() {
        addSubscribe(((DataRepository) this.model).getSearchLineLog()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<SearchLineLogListBean, ApiResult<SearchLineLogListBean>, BaseViewModel>(this, new SimpleHttpCallBack<SearchLineLogListBean, ApiResult<SearchLineLogListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<SearchLineLogListBean> searchLineLogListBeanApiResult) {
                        super.onSuccess(searchLineLogListBeanApiResult);
                        SearchLineLogListBean searchLineLogListBean = searchLineLogListBeanApiResult.getData();
                        searchLineLogs = searchLineLogListBean.getShowList();
                        searchLogUpdated.setValue(true);
                    }
                }, true, true) {}));
    }

    /**
     * Clears history on the server, then empties the local list in place and posts the raw result.
     * It does not post searchLogUpdated, so observers of clearSearchLogResult must refresh the
     * view themselves.
     */
    public void clearSearchLineLog2() {
        addSubscribe(((DataRepository) this.model).clearSearchLineLog()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> objectApiResult) {
                        super.onSuccess(objectApiResult);
                        searchLineLogs.clear();
                        SpecialLineFragmentViewModel.this.clearSearchLogResult.setValue(objectApiResult);
                    }
                }, true, true) {}));
    }

    /**
     * Replaces recentlyLines and posts whether it has entries; ObjectUtils.isNotEmpty gives false
     * for both null and an empty list.
     */
    public void loadRecentlyLine() {
        addSubscribe(((DataRepository) this.model).getRecentlyLine()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<RecentlyLineListBean, ApiResult<RecentlyLineListBean>, BaseViewModel>(this, new SimpleHttpCallBack<RecentlyLineListBean, ApiResult<RecentlyLineListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<RecentlyLineListBean> recentlyLineListBeanApiResult) {
                        super.onSuccess(recentlyLineListBeanApiResult);
                        RecentlyLineListBean recentlyLineListBean = recentlyLineListBeanApiResult.getData();
                        recentlyLines = recentlyLineListBean.getShowList();
                        hasRecentlyLines.setValue(ObjectUtils.isNotEmpty(recentlyLines));
                    }
                }, true, true) {}));
    }

    /**
     * Clears ride history on the server and posts the raw result. Unlike clearSearchLineLog2, it
     * leaves recentlyLines untouched.
     */
    public void clearLineLog2() {
        addSubscribe(((DataRepository) this.model).clearLineLog()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> objectApiResult) {
                        super.onSuccess(objectApiResult);
                        SpecialLineFragmentViewModel.this.clearLineLogResult.setValue(objectApiResult);
                    }
                }, true, true) {}));
    }

    /**
     * Checks whether the recent line and its start and end sites still exist before opening the
     * line with siteType 1.
     */
    public void openRecentlyLine(RecentlyLineItemBean recentlyLineItemBean) {
        // Stored before the request, because both the callback and openSpecialLine read the field.
        setRecentlyLine(recentlyLineItemBean);
        addSubscribe(((DataRepository) this.model).isExist(recentlyLineItemBean.getLineId(), recentlyLineItemBean.getStartAreaSiteId(), recentlyLineItemBean.getEndAreaSiteId())
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<IsExistSpecialLineBean, ApiResult<IsExistSpecialLineBean>, BaseViewModel>(this, new SimpleHttpCallBack<IsExistSpecialLineBean, ApiResult<IsExistSpecialLineBean>>() {
                    @Override
                    public void onSuccess(ApiResult<IsExistSpecialLineBean> isExistSpecialLineBeanApiResult) {
                        super.onSuccess(isExistSpecialLineBeanApiResult);
                        IsExistSpecialLineBean isExistSpecialLineBean = isExistSpecialLineBeanApiResult.getData();
                        // Only an exact "N" blocks the open and shows the "line not open" toast.
                        // Any other value, null included, proceeds.
                        if (!TextUtils.equals(isExistSpecialLineBean.getIsExistLine(), "N")) {
                            setExistSpecialLine(isExistSpecialLineBean);
                            openSpecialLine(recentlyLine.getLineId(), getLatitude(), getLongitude(), 1);
                            return;
                        }
                        ToastUtils.show(R.string.the_line_is_not_open_please_try_another_line);
                    }
                }, true, true) {}));
    }

    /**
     * Stores the city's hot lines in cityLineList and posts whether the list is non-empty.
     */
    public void loadHotLineList(String cityNo) {
        addSubscribe(((DataRepository) this.model).getHotLineList(cityNo)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<HotLineListBean, ApiResult<HotLineListBean>, BaseViewModel>(this, new SimpleHttpCallBack<HotLineListBean, ApiResult<HotLineListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<HotLineListBean> hotLineListBeanApiResult) {
                        super.onSuccess(hotLineListBeanApiResult);
                        HotLineListBean hotLineListBean = hotLineListBeanApiResult.getData();
                        setCityLineList(hotLineListBean.getShowList());
                        hasHotLines.setValue(ObjectUtils.isNotEmpty(hotLineListBean.getShowList()));
                    }
                }, true, true) {}));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSpecialIndexLineListEvent(PassengerEvents.UpdateSpecialIndexLineListEvent eventDate) {
        // Reloads hot lines for the application's current city.
        loadHotLineList(AppApplication.getInstance().getCurrentCity().getAreaId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSpecialLineHistoricalRideRecordsEvent(PassengerEvents.UpdateSpecialLineHistoricalRideRecordsEvent eventDate) {
        loadRecentlyLine();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPickSpecialLineRouteAreaEvent(PassengerEvents.PickSpecialLineRouteAreaEvent eventData) {
        // Type 1 sets the start area name and type 2 the end area name; other types are ignored.
        int routeType = eventData.getType();
        if (routeType == 1) {
            startAreaName.setValue(eventData.getAreaName());
        } else if (routeType == 2) {
            endAreaName.setValue(eventData.getAreaName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(PassengerEvents.LoginSuccessEvent  loginSuccess) {
        // After login, reloads both user-specific lists.
        loadSearchLineLog();
        loadRecentlyLine();
    }

    /**
     * 退出登录
     *
     * @param eventData
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutSuccessEvent(PassengerEvents.LogoutSuccessEvent eventData) {
        // Empties both lists in place so references already held by observers see no entries, then
        // posts both events so the screen redraws.
        searchLineLogs.clear();
        recentlyLines.clear();
        searchLogUpdated.setValue(true);
        hasRecentlyLines.setValue(true);

    }

}
