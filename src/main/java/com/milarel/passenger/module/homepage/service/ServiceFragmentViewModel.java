package com.milarel.passenger.module.homepage.service;

import android.app.Application;

import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.ServiceQuestionBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.module.advicefeedback.AdviceFeedBackActivity;
import com.milarel.passenger.module.itemslost.ItemLostActivity;
import com.milarel.passenger.module.journeyfeedback.JourneyFeedBackActivity;
import com.milarel.passenger.module.login.inputphone.LoginInInputPhoneActivity;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ServiceFragmentViewModel extends BaseViewModel<DataRepository> {


    public me.goldze.mvvmhabit.b.a.a_2<ApiResult<ServiceQuestionBean>> questionListEvent = new me.goldze.mvvmhabit.b.a.a_2<>();

    public ServiceFragmentViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 获取问题列表
     */
    public void loadQuestions(int quesitonId) {
        a(((DataRepository) J).getQuestionList(quesitonId).compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<ServiceQuestionBean, ApiResult<ServiceQuestionBean>, BaseViewModel>(this,
                        new SimpleHttpCallBack<ServiceQuestionBean, ApiResult<ServiceQuestionBean>>() {
                            @Override
                            public void onNext(ApiResult<ServiceQuestionBean> result) {
                                super.onNext(result);
                                questionListEvent.b(result);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                questionListEvent.b(ResourceUtils2.getErrorResult());
                            }
                        }, true, true) {
                }));
    }


    /**
     * 遗失招领
     */
    public me.goldze.mvvmhabit.a.a.b_2 itemLostCommand = new me.goldze.mvvmhabit.a.a.b_2<>(new me.goldze.mvvmhabit.a.a.a_2() {
        @Override
        public void a() {
            if (checkLoggedIn()) {
                ServiceFragmentViewModel.this.a(ItemLostActivity.class);
            }

        }
    });

    public me.goldze.mvvmhabit.a.a.b_2 emptyCommand = new me.goldze.mvvmhabit.a.a.b_2<>(new me.goldze.mvvmhabit.a.a.a_2() {
        @Override
        public void a() {

        }
    });



    /**
     * 行程反馈
     */
    public me.goldze.mvvmhabit.a.a.b_2 journeyFeedbackCommand = new me.goldze.mvvmhabit.a.a.b_2<>(new me.goldze.mvvmhabit.a.a.a_2() {
        @Override
        public void a() {
            if (checkLoggedIn()) {
                ServiceFragmentViewModel.this.a(JourneyFeedBackActivity.class, ResourceUtils2.newOrderIdBundle(""));
            }
        }
    });


    /**
     * 意见反馈
     */
    public me.goldze.mvvmhabit.a.a.b_2 adviceFeedbackCommand = new me.goldze.mvvmhabit.a.a.b_2<>(new me.goldze.mvvmhabit.a.a.a_2() {
        @Override
        public void a() {
            if (checkLoggedIn()) {
                ServiceFragmentViewModel.this.a(AdviceFeedBackActivity.class);
            }
        }
    });

    private boolean checkLoggedIn() {
        if (!AppApplication.getInstance().isLoggedIn()) {
            a(LoginInInputPhoneActivity.class);
            return false;
        }
        return true;
    }
}
