/*
 * Loads the two lists behind the feedback history screen: the complaint-log trip feedback and the
 * user's own feedback list. Each load asks DataRepository for an observable and subscribes a
 * CYBaseSubscriber built around that list's own SingleLiveEvent, so callers observe
 * complainLogLiveData or feedbackListLiveData for the result. The two loads share no state and can
 * run in any order.
 */
package com.milarel.passenger.module.journeyfeedback;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.ComplainLogBean;
import com.milarel.passenger.data.entity.FeedbackListBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * @description: 反馈记录
 */
public class ComplaintsHistoryActivityViewModel extends BaseViewModel<DataRepository> {

    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<ComplainLogBean>> complainLogLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<FeedbackListBean>> feedbackListLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public ComplaintsHistoryActivityViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    //获取投诉日志中的行程反馈
    public void loadComplainLogs() {
        // Unlike the loads in the trip-feedback view model, this subscriber gets only the live
        // data and not the view model as a second argument.
        model.getComplainLogList()
                .subscribe(new CYBaseSubscriber<ComplainLogBean, ApiResult<ComplainLogBean>, BaseViewModel>(complainLogLiveData) {
                });
    }

    //获取我的反馈列表
    public void loadMyFeedbackList() {
        model.myFeedbackList()
                .subscribe(new CYBaseSubscriber<FeedbackListBean, ApiResult<FeedbackListBean>, BaseViewModel>(feedbackListLiveData) {
                });
    }
}
