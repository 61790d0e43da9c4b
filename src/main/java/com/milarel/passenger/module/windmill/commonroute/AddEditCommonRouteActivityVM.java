/*
 * Holds the form state for adding or editing a common carpool route, validates it, and saves it
 * through the data repository. The screen sets fields directly. Start and end addresses can also
 * arrive through an EventBus address-pick event, which this view model receives on the main thread
 * after registering itself in its constructor. Changes call validateInput, which posts whether
 * saving is allowed. submitRoute checks the start area id and then calls saveRoute; on success
 * that shows a toast, posts an event and finishes the screen.
 */
package com.milarel.passenger.module.windmill.commonroute;

import android.app.Application;
import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.SearchAddressItemBean;
import com.milarel.passenger.data.entity.pickview.Date;
import com.milarel.passenger.data.entity.pickview.Hour;
import com.milarel.passenger.data.entity.pickview.Minutes;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加/编辑常用线路
 */

public class AddEditCommonRouteActivityVM extends BaseViewModel<DataRepository> {

    /**
     * Coordinates and area ids for both ends are filled either by the screen's setters or by
     * picked addresses.
     */
    private double startLongitude;
    private double startLatitude;
    private double endLongitude;
    private double endLatitude;
    private String startAreaId;
    private String endAreaId;
    private String startAddress;
    private String startAddressDetail;

    private String endAddress;
    private String endAddressDetail;


    private String routeName;
    /**
     * Milliseconds, set from the time picker or from the edited route; a value of 0 or less counts
     * as not set.
     */
    private long departureTime;

    /**
     * Observed by the activity: the address texts update the labels, the time bundle opens the
     * picker, and the boolean enables the save button.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> startAddressLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<String> endAddressLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Bundle> pickTimeLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Boolean> saveEnabledLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Boolean>();

    public AddEditCommonRouteActivityVM(Application application, DataRepository repository) {
        super(application, repository);
        // Must be paired with the unregister in onCleared; otherwise EventBus keeps a reference to
        // this view model after the screen is gone.
        EventBus.getDefault().register(this);
    }

    public void setDepartureTime(long departureTime) {
        this.departureTime = departureTime;
    }


    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartAddressDetail(String startAddressDetail) {
        this.startAddressDetail = startAddressDetail;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setEndAddressDetail(String endAddressDetail) {
        this.endAddressDetail = endAddressDetail;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setStartAreaId(String startAreaId) {
        this.startAreaId = startAreaId;
    }

    public void setEndAreaId(String endAreaId) {
        this.endAreaId = endAreaId;
    }

    /**
     * The start area id is checked here rather than in validateInput, so the save button can be
     * enabled while this method still rejects the route with a toast.
     */
    public void submitRoute(String routeId, int pageType) {
        // The id must parse as a positive long; "0" or "-3" is rejected in the same way as an
        // empty id.
        if (ObjectUtils.isEmpty(startAreaId)
                || (ObjectUtils.isNotEmpty(startAreaId) && Long.valueOf(startAreaId) <= 0)) {
            ToastUtils.show("请重新选择线路起点！");
            return;
        }

        saveRoute(routeId, routeName, pageType, startAddress, startAddressDetail, endAddress,
                endAddressDetail, startLongitude, startLatitude, endLongitude, endLatitude,
                departureTime, startAreaId, endAreaId);
    }


    /**
     * Checks the start address, end address, departure time and route name in that order and posts
     * false at the first one missing. It posts true only when all four are present; the area ids
     * are not checked here.
     */
    public boolean validateInput() {

        if (ObjectUtils.isEmpty(startAddress)) {
            saveEnabledLiveData.setValue(false);
            return false;
        }

        if (ObjectUtils.isEmpty(endAddress)) {
            saveEnabledLiveData.setValue(false);
            return false;
        }

        if (departureTime <= 0) {
            saveEnabledLiveData.setValue(false);
            return false;
        }

        if (ObjectUtils.isEmpty(routeName)) {
            saveEnabledLiveData.setValue(false);
            return false;
        }

        saveEnabledLiveData.setValue(true);
        return true;
    }


    /**
     * Takes every value as a parameter instead of reading the fields; submitRoute passes the
     * current field values.
     */
    public void saveRoute(String routeId, String routeName, int type, String startAddress,
                          String startAddressDetail, String endAddress, String endAddressDetail,
                          double startLongitude, double startLatitude, double endLongitude,
                          double endLatitude, long departureTime, String startAreaId, String endAreaId) {
        // The request runs on the schedulers set by RxUtils and is added through addSubscribe,
        // tying it to this view model.
        addSubscribe(model.saveOrUpdateCarpoolRoute(routeId, routeName, type, startAddress, startAddressDetail, endAddress,
                        endAddressDetail, startLongitude, startLatitude, endLongitude, endLatitude, departureTime,
                        startAreaId, endAreaId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> t) {
                        super.onSuccess(t);
                        // On success the order is toast, then event post, then finish.
                        ToastUtils.show("操作成功！");
                        EventBus.getDefault().post(new PassengerEvents.EmptyEvent14());
                        AddEditCommonRouteActivityVM.this.finish();
                    }
                }, true, true) {
                }));
    }

    public void openTimePicker() {
        // The option list holds one Date entry that carries all hours and their minutes; the
        // activity reads it back under the same bundle key.
        ArrayList<Date> list = new ArrayList<>();
        Date date = new Date("", "");
        fillTimeOptions(date);
        list.add(date);

        Bundle data = new Bundle();
        data.putParcelableArrayList("PARM_PICKTIME_DATES", list);
        pickTimeLiveData.setValue(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponsePickAddressEvent(PassengerEvents.ResponsePickAddressEvent event) {

        SearchAddressItemBean nonSiteAddressBean = event.getNonSiteAddress();
        // Events without an address are ignored, and any type other than 17 or 18 falls through
        // the switch with no effect.
        if (ObjectUtils.isEmpty(nonSiteAddressBean)) return;

        // Type 17 fills the start point and 18 the end point. Each stores the address fields,
        // posts the short address text to its LiveData, then validates again.
        switch (event.getType()) {
            case 17:
                //选择线路起点
                startAddress = nonSiteAddressBean.getSimpleAddress();
                startAddressDetail = nonSiteAddressBean.getDetailAddress();
                startLatitude = nonSiteAddressBean.getLatitude();
                startLongitude = nonSiteAddressBean.getLongitude();
                startAreaId = nonSiteAddressBean.getAreaId();
                startAddressLiveData.setValue(startAddress);
                validateInput();
                break;

            case 18:
                //选择线路终点
                endAddress = nonSiteAddressBean.getSimpleAddress();
                endAddressDetail = nonSiteAddressBean.getDetailAddress();
                endLatitude = nonSiteAddressBean.getLatitude();
                endLongitude = nonSiteAddressBean.getLongitude();
                endAreaId = nonSiteAddressBean.getAreaId();
                endAddressLiveData.setValue(endAddress);
                validateInput();
                break;
        }
    }

    /**
     * Builds 24 hours, 0 to 23, each with six minute choices at ten-minute steps, so the picker
     * offers 144 times.
     */
    private void fillTimeOptions(Date date) {
        date.hours = new ArrayList<>();
        for (int i = 0; i <= 23; i++) {
            // Only the label gets a leading zero for hours under 10: hour 7 is labeled "07时" with
            // the value "7".
            String sHour = (i < 10 ? "0" : "") + i + "时";
            String vHour = String.valueOf(i);
            Hour hour = new Hour(sHour, vHour);

            hour.minutes = new ArrayList<>();
            for (int j = 0; j <= 5; j++) {
                // The label is the digit followed by "0分" and the value is the digit times ten, so
                // j = 3 gives "30分" and "30".
                String sMinute = j + "0分";
                String vMinute = String.valueOf(j * 10);
                Minutes minute = new Minutes(sMinute, vMinute);

                hour.minutes.add(minute);
            }
            date.hours.add(hour);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unregisters after the base cleanup so no further pick events reach a cleared view model.
        EventBus.getDefault().unregister(this);
    }
}
