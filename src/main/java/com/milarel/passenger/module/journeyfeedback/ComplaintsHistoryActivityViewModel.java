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

    public me.goldze.mvvmhabit.b.a.a_2<CYBaseLiveData<ComplainLogBean>> complainLogLiveData = new me.goldze.mvvmhabit.b.a.a_2<>();
    public me.goldze.mvvmhabit.b.a.a_2<CYBaseLiveData<FeedbackListBean>> feedbackListLiveData = new me.goldze.mvvmhabit.b.a.a_2<>();

    public ComplaintsHistoryActivityViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    //获取投诉日志中的行程反馈
    public void loadComplainLogs() {
        J.getComplainLogList()
                .subscribe(new CYBaseSubscriber<ComplainLogBean, ApiResult<ComplainLogBean>, BaseViewModel>(complainLogLiveData) {
                });
    }

    //获取我的反馈列表
    public void loadMyFeedbackList() {
        J.myFeedbackList()
                .subscribe(new CYBaseSubscriber<FeedbackListBean, ApiResult<FeedbackListBean>, BaseViewModel>(feedbackListLiveData) {
                });
    }
}
