/*
 * Holds the area id and position for the all-lines screen and loads that area's lines, flattening
 * grouped results into one list for the activity's indexed adapter. Arguments arrive in a Bundle
 * made by buildBundle and read in a(Bundle), whose keys must match. A picked line arrives as a
 * PickCityLineEvent on the EventBus, which is registered in the constructor and unregistered in
 * onCleared. That event needs a logged-in user and a position, then openSpecialLine stores the
 * line on the application, starts the ready-call screen and finishes this one.
 */
package com.milarel.passenger.module.zx;

import android.app.Application;
import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.CityLineCityListBean;
import com.milarel.passenger.data.entity.CityLineShowItemListBean;
import com.milarel.passenger.data.entity.CityLineShowListBean;
import com.milarel.passenger.data.entity.SpecialLineInfoBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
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

public class SpecialLineListActivityVM extends BaseViewModel<DataRepository> {

    private String areaId;
    private double latitude;
    private double longitude;

    public String getAreaId() {
        return areaId;
    }

    /**
     * Builds the arguments that a(Bundle) reads back. Note that the method takes longitude before
     * latitude.
     */
    public static Bundle buildBundle(String areaId, double longitude, double latitude) {
        Bundle bundle = new Bundle();
        bundle.putString("PARM_AREA_ID", areaId);
        bundle.putDouble("PARM_LATITUDE", latitude);
        bundle.putDouble("PARM_LONGITUDE", longitude);
        return bundle;
    }

    @Override
    public void a(Bundle b) {
        super.a(b);
        // A missing extra gives a null area id and, for the coordinates, Bundle's default of 0.0.
        // onPickCityLineEvent then refuses to open any line.
        areaId = b.getString("PARM_AREA_ID");
        setLatitude(b.getDouble("PARM_LATITUDE"));
        setLongitude(b.getDouble("PARM_LONGITUDE"));
    }

    /**
     * This one instance is handed to the activity's adapter, so loadCityLines refills it in place
     * instead of replacing it.
     */
    private List<CityLineCityListBean> cityLineList = new ArrayList<>();

    public List<CityLineCityListBean> getCityLineList2() {
        return this.cityLineList;
    }

    public SingleLiveEvent<Boolean> hasCityLines = new SingleLiveEvent<>();

    public SpecialLineListActivityVM(Application application, DataRepository repository) {
        super(application, repository);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Flattens every group's city list into cityLineList. For example, groups with 3 and 2 entries
     * give 5 items, and zero items posts false on hasCityLines.
     */
    public void loadCityLines(String areaId, int lineNature, String keyword) {
        addSubscribe(((DataRepository) this.model).getCityLineList(areaId, lineNature, keyword)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<CityLineShowListBean, ApiResult<CityLineShowListBean>, BaseViewModel>(this, new SimpleHttpCallBack<CityLineShowListBean, ApiResult<CityLineShowListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<CityLineShowListBean> cityLineShowListBeanApiResult) {
                        super.onSuccess(cityLineShowListBeanApiResult);
                        CityLineShowListBean cityLineShowListBean = cityLineShowListBeanApiResult.getData();
                        List<CityLineShowItemListBean> cityLineShowItemListBeans = cityLineShowListBean.getShowList();
                        // Clearing first keeps a reload from appending duplicates to entries the
                        // adapter already holds.
                        cityLineList.clear();
                        for (int i = 0; i < cityLineShowItemListBeans.size(); i++) {
                            for (CityLineCityListBean cityLineCityListBean : cityLineShowItemListBeans.get(i).getCityList()) {
                                cityLineList.add(cityLineCityListBean);
                            }
                        }
                        hasCityLines.setValue(ObjectUtils.isNotEmpty(cityLineList));
                    }
                }, true, true) {}));
    }

    /**
     * Stamps the requested id onto the response and stores it with applySpecialLine. It then
     * starts SpecialLineReadyCallActivity and finishes this screen, so it drops out of the back
     * stack.
     */
    public void openSpecialLine(String lineId, double longitude, double latitude) {
        addSubscribe(((DataRepository) this.model).getSpecialLineInfo(lineId, longitude, latitude)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<SpecialLineInfoBean, ApiResult<SpecialLineInfoBean>, BaseViewModel>(this, new SimpleHttpCallBack<SpecialLineInfoBean, ApiResult<SpecialLineInfoBean>>() {
                    @Override
                    public void onSuccess(ApiResult<SpecialLineInfoBean> specialLineInfoBeanApiResult) {
                        super.onSuccess(specialLineInfoBeanApiResult);
                        SpecialLineInfoBean specialLineInfoBean = specialLineInfoBeanApiResult.getData();
                        specialLineInfoBean.setLineId(lineId);
                        AppApplication.getInstance().applySpecialLine(specialLineInfoBean);
                        SpecialLineListActivityVM.this.startActivity(SpecialLineReadyCallActivity.class);
                        SpecialLineListActivityVM.this.finish();
                    }
                }, true, true) {}));
    }

    public void setLongitude(double longitude2) {
        this.longitude = longitude2;
    }

    public void setLatitude(double latitude2) {
        this.latitude = latitude2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPickCityLineEvent(PassengerEvents.PickCityLineEvent eventData) {
        // Login is checked before position: a logged-out user goes to login and no request is
        // sent. The position check treats anything below 1.0 as unknown, so the 0.0 default from a
        // missing extra shows the "location not obtained" toast.
        if (AppApplication.getInstance().isLoggedIn()) {
            if (this.latitude < 1.0d || this.longitude < 1.0d) {
                ToastUtils.show("未获取到位置");
            } else {
                openSpecialLine(eventData.getLineId(), this.longitude, this.latitude);
            }
        } else {
            AppApplication.getInstance().gotoLogin();
        }
    }
}
