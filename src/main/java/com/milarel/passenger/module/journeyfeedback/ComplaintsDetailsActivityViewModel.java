/*
 * Fetches one complaint or one feedback record by id through DataRepository and publishes the
 * response to its own SingleLiveEvent, which ComplaintsDetailsActivity observes. Each loader only
 * subscribes a CYBaseSubscriber given the target event and this view model, so nothing here
 * touches the views.
 */
package com.milarel.passenger.module.journeyfeedback;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.ComplainLogInfoBean;
import com.milarel.passenger.data.entity.FeedbackLogInfoBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Each response travels through a SingleLiveEvent, so the observer receives it as a one-shot
 * event.
 */
public class ComplaintsDetailsActivityViewModel extends BaseViewModel<DataRepository> {

    /**
     * 投诉详情Response
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<ComplainLogInfoBean>> complainLogLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    /**
     * 反馈详情Response
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<FeedbackLogInfoBean>> feedbackLogLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    /**
     * Receives the application and the repository; the loaders reach the repository through the
     * inherited model field, cast to DataRepository.
     */
    public ComplaintsDetailsActivityViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 获取投诉详情
     *
     * @param complainId 投诉编号
     */
    public void loadComplainLog(String complainId) {
        ((DataRepository) model).getComplainLogInfo(complainId)
                .subscribe(new CYBaseSubscriber<ComplainLogInfoBean, ApiResult<ComplainLogInfoBean>, BaseViewModel>(complainLogLiveData, this) {});
    }

    /**
     * 获取反馈详情
     *
     * @param feedbackId 反馈编号
     */
    public void loadFeedbackLog(String feedbackId) {
        ((DataRepository) model).getFeedbackLogInfo(feedbackId)
                .subscribe(new CYBaseSubscriber<FeedbackLogInfoBean, ApiResult<FeedbackLogInfoBean>, BaseViewModel>(feedbackLogLiveData, this) {});
    }

}
