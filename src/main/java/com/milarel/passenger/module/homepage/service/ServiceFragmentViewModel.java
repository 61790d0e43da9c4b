/*
 * Holds the customer-service screen's request logic and its button commands. loadQuestions fetches
 * the question list from the repository and posts either the server result or an error result to
 * questionListEvent, which ServiceFragment observes. The lost-items, journey-feedback and
 * advice-feedback commands each go through checkLoggedIn, which sends a logged-out user to the
 * login screen instead of the target page.
 */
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


    /**
     * Single-delivery event carrying each load result. One value is posted per request, whether it
     * succeeds or fails.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<ApiResult<ServiceQuestionBean>> questionListEvent = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public ServiceFragmentViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 获取问题列表
     */
    public void loadQuestions(int quesitonId) {
        // The schedulers transformer runs the call off the main thread and returns results on it,
        // which setValue requires. addSubscribe registers the subscription with the base view
        // model so it is disposed along with it.
        addSubscribe(((DataRepository) model).getQuestionList(quesitonId).compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<ServiceQuestionBean, ApiResult<ServiceQuestionBean>, BaseViewModel>(this,
                        new SimpleHttpCallBack<ServiceQuestionBean, ApiResult<ServiceQuestionBean>>() {
                            @Override
                            public void onNext(ApiResult<ServiceQuestionBean> result) {
                                super.onNext(result);
                                questionListEvent.setValue(result);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // A failure is turned into an error result and posted the same
                                // way, so the fragment's observer still runs and leaves the
                                // loading state; its code check then takes the non-200 path.
                                questionListEvent.setValue(ResourceUtils2.getErrorResult());
                            }
                        }, true, true) {
                }));
    }


    /**
     * 遗失招领
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand itemLostCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            if (checkLoggedIn()) {
                ServiceFragmentViewModel.this.startActivity(ItemLostActivity.class);
            }

        }
    });

    public me.goldze.mvvmhabit.binding.command.BindingCommand emptyCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {

        }
    });



    /**
     * 行程反馈
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand journeyFeedbackCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            if (checkLoggedIn()) {
                ServiceFragmentViewModel.this.startActivity(JourneyFeedBackActivity.class, ResourceUtils2.newOrderIdBundle(""));
            }
        }
    });


    /**
     * 意见反馈
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand adviceFeedbackCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            if (checkLoggedIn()) {
                ServiceFragmentViewModel.this.startActivity(AdviceFeedBackActivity.class);
            }
        }
    });

    /**
     * Returns true when logged in. Otherwise it starts the login screen and returns false, so
     * callers skip their own navigation.
     */
    private boolean checkLoggedIn() {
        if (!AppApplication.getInstance().isLoggedIn()) {
            startActivity(LoginInInputPhoneActivity.class);
            return false;
        }
        return true;
    }
}
