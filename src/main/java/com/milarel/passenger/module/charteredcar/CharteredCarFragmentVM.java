/*
 * Holds the chartered-car screen's state: start and end points, pickup time, route distance in km,
 * the selected line and the loaded line lists. It publishes changes through SingleLiveEvent fields
 * that the view observes. It registers on the EventBus in the constructor and unregisters in
 * onCleared. Address-pick events for page type 7 update the start or end point and trigger a
 * distance calculation and an area address load; pick-time events for page type 6 set the pickup
 * time. Network loads go through the repository, pass through the RxUtils scheduler transform and
 * are tracked with addSubscribe.
 */
package com.milarel.passenger.module.charteredcar;

import android.app.Application;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.AdListBean;
import com.milarel.passenger.data.entity.AreaAddressListBean;
import com.milarel.passenger.data.entity.AreaAddressListItemBean;
import com.milarel.passenger.data.entity.CharterCarLineBean;
import com.milarel.passenger.data.entity.CharterCarLineItemBean;
import com.milarel.passenger.data.entity.CharteredLineListBean;
import com.milarel.passenger.data.entity.CharteredLineListItemBean;
import com.milarel.passenger.data.entity.SearchAddressItemBean;
import com.milarel.passenger.data.entity.TimeListBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.util.DateFormatUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.ThreadUtils;
import com.zhouyou.http.model.ApiResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class CharteredCarFragmentVM extends BaseViewModel<DataRepository> {

    /**
     * Each SingleLiveEvent below is observed by the view; refreshData is only ever set to null and
     * acts as a plain signal that lineList changed.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> startAddressData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> endAddressData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<ArrayList<AreaAddressListItemBean>> areaListData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> timeTextData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<TimeListBean> timeListData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<ApiResult<CharterCarLineBean>> lineResultData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<ApiResult<AdListBean>> adListData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CharterCarLineItemBean> defaultLineData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CharterCarLineBean> lineInfoData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Object> refreshData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Boolean> loadingData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    //计算两点距离
    private DistanceSearch distanceSearch;
    /**
     * Both are rebuilt on every calculateDistance call; the query gets its origin on the calling
     * thread and its destination inside the background task.
     */
    private DistanceSearch.DistanceQuery distanceQuery;

    //起点
    private String areaId;
    /**
     * The start and end coordinates are read when a distance is calculated; a newly picked start
     * is also stored in the application object.
     */
    private double latitude;
    private double longitude;
    private String startAddress;
    private String startDetailAddress;
    //终点
    private double endLatitude;
    private double endLongitude;
    private String endAddress;
    private String endDetailAddress;
    //上车时间
    private long pickupTime;

    //路程信息
    private double distance;            //km
    //当前选择的线路
    private CharterCarLineItemBean selectedLine;

    /**
     * These three are filled together by the last successful loadCharterCarLine and are null until
     * then.
     */
    private List<CharterCarLineItemBean> travelLines;
    private List<CharterCarLineItemBean> dayLines;
    private List<CharterCarLineItemBean> wayLines;

    /**
     * Paged list for loadLineList: a refresh replaces it, and a further page is appended to it.
     */
    private List<CharteredLineListItemBean> lineList;

    public List<CharterCarLineItemBean> getDayLines() {
        return dayLines;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartDetailAddress(String startDetailAddress) {
        this.startDetailAddress = startDetailAddress;
    }

    public String getStartDetailAddress() {
        return startDetailAddress;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndDetailAddress(String endDetailAddress) {
        this.endDetailAddress = endDetailAddress;
    }

    public String getEndDetailAddress() {
        return endDetailAddress;
    }

    public void setPickupTime(long pickupTime) {
        this.pickupTime = pickupTime;
    }

    public long getPickupTime() {
        return pickupTime;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getDistance() {
        return this.distance;
    }

    public void setSelectedLine(CharterCarLineItemBean selectedLine) {
        this.selectedLine = selectedLine;
    }

    public CharterCarLineItemBean getSelectedLine() {
        return this.selectedLine;
    }

    public CharteredCarFragmentVM(Application application, DataRepository repository) {
        super(application, repository);
        //注册EventBus
        EventBus.getDefault().register(this);

    }

    /**
     * Returns null when way lines are not loaded yet or the server sent none.
     */
    public CharterCarLineItemBean getFirstWayLine() {
        if (ObjectUtils.isEmpty(wayLines)) {
            return null;
        }

        return wayLines.get(0);
    }

    /**
     * Creates an empty list on the first call so callers get a list even before any load. A
     * refresh later replaces this instance with the server's list, so a caller that kept the old
     * reference will not see the refreshed entries.
     */
    public List<CharteredLineListItemBean> getLineList() {
        if (lineList == null) {
            lineList = new ArrayList<>();
        }

        return lineList;
    }

    /**
     * Fetches the city's way, day and travel lines, keeps all three lists and publishes the whole
     * bean. When day lines exist, the first one becomes both the published default and
     * selectedLine, so an order can start from it without a user choice.
     */
    public void loadCharterCarLine(String cityId) {
        addSubscribe(((DataRepository) model)
                .getCharterCarLine(cityId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<CharterCarLineBean, ApiResult<CharterCarLineBean>, BaseViewModel>(this
                        , new SimpleHttpCallBack<CharterCarLineBean, ApiResult<CharterCarLineBean>>() {

                    @Override
                    public void onSuccess(ApiResult<CharterCarLineBean> response) {
                        super.onSuccess(response);

                        CharterCarLineBean data = response.getData();

                        wayLines = data.getWayLineList();
                        dayLines = data.getDayLineList();
                        travelLines = data.getTravelLineList();

                        lineInfoData.setValue(data);

                        if (ObjectUtils.isNotEmpty(dayLines)) {
                            defaultLineData.setValue(dayLines.get(0));
                            selectedLine = dayLines.get(0);
                        }
                    }


                }, true, true) {
                })
        );
    }

    /**
     * Only publishes the returned time list; the page and systemTime arguments go to the
     * repository unchanged.
     */
    public void loadTimeList(String actionMode, String areaId, int page, long systemTime) {
        addSubscribe(((DataRepository) model)
                .getTimeList(actionMode, areaId, page, systemTime)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<TimeListBean, ApiResult<TimeListBean>, BaseViewModel>(this
                        , new SimpleHttpCallBack<TimeListBean, ApiResult<TimeListBean>>() {

                    @Override
                    public void onSuccess(ApiResult<TimeListBean> response) {
                        super.onSuccess(response);

                        timeListData.setValue(response.getData());
                    }
                }, true, false) {
                })
        );
    }

    /**
     * An empty or null show list publishes nothing, leaving areaListData at its last value. The
     * cast needs the list returned at run time to be an ArrayList.
     */
    public void loadAreaAddressList(String areaId) {
        addSubscribe(((DataRepository) model)
                .getAreaAddressList(areaId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<AreaAddressListBean, ApiResult<AreaAddressListBean>, BaseViewModel>(this
                        , new SimpleHttpCallBack<AreaAddressListBean, ApiResult<AreaAddressListBean>>() {

                    @Override
                    public void onSuccess(ApiResult<AreaAddressListBean> response) {
                        super.onSuccess(response);

                        AreaAddressListBean result = response.getData();
                        ArrayList<AreaAddressListItemBean> list = (ArrayList<AreaAddressListItemBean>) result.getShowList();
                        if (ObjectUtils.isNotEmpty(list)) {
                            areaListData.setValue(list);
                        }
                    }
                }, true, true) {
                })
        );
    }

    /**
     * loading true means a first load or refresh whose result replaces lineList; false means a
     * further page appended to it. Pages hold 20 items, so a refresh of page 1 followed by a load
     * of page 2 gives up to 40 entries.
     */
    public void loadLineList(String areaId, int page, boolean loading) {
        if (loading) {
            c();
        } else {
            d();
        }

        //加载包车线路列表
        addSubscribe(((DataRepository) model)
                .getLineList(K, 20, areaId, page)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<CharteredLineListBean, ApiResult<CharteredLineListBean>, BaseViewModel>(this
                        , new SimpleHttpCallBack<CharteredLineListBean, ApiResult<CharteredLineListBean>>() {

                    @Override
                    public void onSuccess(ApiResult<CharteredLineListBean> result) {
                        super.onSuccess(result);

                        List<CharteredLineListItemBean> list = result.getData().getLineList();

                        if (loading) {
                            lineList = list;
                        } else {
                            lineList.addAll(list);
                        }

                        // Sent after the list changes so the view redraws from getLineList.
                        refreshData.setValue(null);
                    }

                    @Override
                    public void onFail(ApiResult<CharteredLineListBean> response) {
                        super.onFail(response);

                        // This handling runs only for appended pages; a failed refresh keeps the
                        // old list.
                        if (!loading) {
                            f();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        if (!loading) {
                            f();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        // Runs after a request completes without error; true or false tells the
                        // view whether a refresh or an appended page just ended.
                        if (loading) {
                            loadingData.setValue(true);
                        } else {
                            loadingData.setValue(false);
                        }
                    }


                }, true, true) {
                })
        );
    }


    //计算两点间的路程距离
    public void calculateDistance() {
        // The dialog stays up until handleDistance or onFail dismisses it.
        showDialog();

        distanceSearch = new DistanceSearch(getApplication().getApplicationContext());
        distanceQuery = new DistanceSearch.DistanceQuery();
        // The origin uses the start coordinates held at call time, while the destination is read
        // later inside the background task.
        LatLonPoint start = new LatLonPoint(latitude, longitude);
        distanceQuery.addOrigins(start);

        // The route query blocks, so it runs on an IO thread; onSuccess and onFail then handle the
        // result.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Float>() {

            @Override
            public Float doInBackground() throws Throwable {
                return computeDistance();
            }

            @Override
            public void onSuccess(Float distanceItem) {
                handleDistance(distanceItem);
            }

            private Float computeDistance() throws Throwable {
                LatLonPoint dest = new LatLonPoint(endLatitude, endLongitude);
                distanceQuery.setDestination(dest);

                float distance = 0;
                try {
                    DistanceResult result = distanceSearch.calculateRouteDistance(distanceQuery);
                    // Only the first result is used, since the query has one origin and one
                    // destination.
                    DistanceItem item = result.getDistanceResults().get(0);
                    distance = item.getDistance();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Rethrowing sends control to onFail instead of returning a distance of 0.
                    throw e;
                }

                return distance;
            }

            private void handleDistance(Float distance) {
                LogUtils.e("路径距离：" + distance);

                // The field is qualified because the parameter shadows it. The search result is in
                // meters, so 12500 becomes 12.5 km.
                CharteredCarFragmentVM.this.distance = distance / 1000;

                dismissDialog();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);

                // -1 records the failed calculation, and the toast asks the user to pick another
                // address.
                distance = -1;

                dismissDialog();

                ToastUtils.show(R.string.Failed_to_calculate_mileage_please_select_a_new_address);
            }
        });
    }

    /**
     * 获取回调的响应数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponsePickAddressEvent(PassengerEvents.ResponsePickAddressEvent event) {
        // Only events for page type 7 apply here; picks made for other pages are ignored.
        if (event.getPageType() != 7) {
            return;
        }

        //选择地址后返回
        if (event.getAddressType() == 7 || event.getAddressType() == 8) {
            // Address type 7 updates the start point and type 8 the end point; a null picked item
            // changes nothing.
            final SearchAddressItemBean mPoiItem = event.getNonSiteAddress();

            if (mPoiItem == null) {
                return;
            }

            //站点 或 起点地址
            if (event.getAddressType() == 7) {
                areaId = mPoiItem.getAreaId();
                latitude = mPoiItem.getLatitude();
                longitude = mPoiItem.getLongitude();
                startAddress = mPoiItem.getSimpleAddress();
                startDetailAddress = mPoiItem.getDetailAddress();
                startAddressData.setValue(startAddress);

                //重置上车时间
                pickupTime = 0;
                // The pickup time is cleared and its shown text emptied, so no time picked before
                // the start changed stays in effect.
                timeTextData.setValue("");

                //选择地址后，如果输入了终点地址，则计算路线距离
                if (ObjectUtils.isNotEmpty(endAddress)) {
                    calculateDistance();
                }
                //加载起点地区地址信息
                this.loadAreaAddressList(areaId);

                // Stores the new start in the application object and announces the change on the
                // bus for other listeners.
                AppApplication.getInstance().setStartPoint(areaId, startAddress, startDetailAddress, latitude, longitude);

                EventBus.getDefault().post(new PassengerEvents.StartAddressChangedEvent());
            } else if (event.getAddressType() == 8) {//终点位置
                // A new end point always triggers a distance calculation, using whatever start
                // coordinates are held at that moment.
                endLatitude = mPoiItem.getLatitude();
                endLongitude = mPoiItem.getLongitude();
                endAddress = mPoiItem.getSimpleAddress();
                endDetailAddress = mPoiItem.getDetailAddress();

                //计算路线距离
                calculateDistance();
                endAddressData.setValue(endAddress);
            }
        }
    }

    /**
     * 更新上车时间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePickTimeEvent(PassengerEvents.UpdatePickTimeEvent event) {
        // Only page type 6 events set the pickup time here.
        if (event.getPageType() != 6) {
            return;
        }

        // The items hold, in order, the day as yyyy-MM-dd text, the hour and the minute.
        org.jaaksi.pickerview.b.a_2[] selectedItems = event.getValue();

        // The parsed day starts at midnight in the default time zone, and the hour and minute then
        // replace those fields. Picks of 9 and 30 give that day at 09:30 with zero seconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            //选中的日期
            Date day = format.parse(selectedItems[0].getValue());
            //重新设定的时间
            DateTime dt = new DateTime().withMillis(day.getTime())
                    .withHourOfDay(Integer.parseInt(selectedItems[1].getValue()))
                    .withMinuteOfHour(Integer.parseInt(selectedItems[2].getValue()));
            timeTextData.setValue(DateFormatUtils.formatDateTime(dt));
            // Stored as the epoch milliseconds of the same instant shown in the text.
            pickupTime = dt.toDate().getTime();

        } catch (ParseException e) {
            // A day that fails to parse is only logged; the previous time text and pickupTime stay
            // as they were.
            e.printStackTrace();
        }
    }

    @Override
    protected void onCleared() {
        // Unregistering pairs with the constructor's register; without it the default bus would
        // keep this view model and go on delivering events to it after it is cleared.
        super.onCleared();

        //注销EventBus
        EventBus.getDefault().unregister(this);
    }
}
