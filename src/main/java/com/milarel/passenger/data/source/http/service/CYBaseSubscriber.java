/*
 * Adapts an RxJava stream of ApiResult responses into a SingleLiveEvent that the UI observes, and
 * can show and hide the view model's loading dialog around the request. onStart shows the dialog.
 * onNext either posts the response or, depending on its code, reacts app-wide with a dialog or by
 * opening LoginInInputPhoneActivity. onError turns the throwable into a code and message before
 * posting it. Because onComplete only dismisses the dialog, onNext for codes 4006 and 9000 and
 * onError call it themselves so the dialog disappears at once. Every callback is implemented here,
 * so subclasses can have empty bodies.
 */
package com.milarel.passenger.data.source.http.service;

import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.milarel.passenger.module.login.inputphone.LoginInInputPhoneActivity;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.utils.util.ActivityUtils;
import com.fenvatia.dialog.ConfirmDialog;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 功能：统一处理错误状态
 */
public abstract class CYBaseSubscriber<R, T extends ApiResult<R>, V extends BaseViewModel> extends DisposableObserver<T> {
    /**
     * Destination for results. When it is null, onNext returns at once and onError posts nothing,
     * so instances built without it, through the no-arg or view-model-only constructors, only
     * drive the loading dialog.
     */
    private SingleLiveEvent<CYBaseLiveData<R>> liveData;
    private V viewModel;
    /**
     * Defaults to true. Together with a non-null viewModel, it controls whether onStart and
     * onComplete touch the loading dialog.
     */
    private boolean showDialog = true;
    /**
     * When false, onNext posts every response unchanged, skipping all code-based branches, and
     * onError posts nothing.
     */
    private boolean errorHandle = true;

    public CYBaseSubscriber(SingleLiveEvent<CYBaseLiveData<R>> liveData) {
        this.liveData = liveData;
    }

    public CYBaseSubscriber(SingleLiveEvent<CYBaseLiveData<R>> liveData, V viewModel) {
        this.liveData = liveData;
        this.viewModel = viewModel;
    }

    public CYBaseSubscriber(SingleLiveEvent<CYBaseLiveData<R>> liveData, V viewModel, boolean showDialog) {
        this.liveData = liveData;
        this.viewModel = viewModel;
        this.showDialog = showDialog;
    }

    public CYBaseSubscriber(SingleLiveEvent<CYBaseLiveData<R>> liveData, V viewModel, boolean showDialog, boolean errorHandle) {
        this.liveData = liveData;
        this.viewModel = viewModel;
        this.showDialog = showDialog;
        this.errorHandle = errorHandle;
    }

    public CYBaseSubscriber() {

    }

    public CYBaseSubscriber(V viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The null check matters because the first constructor and the no-arg constructor leave
        // viewModel unset.
        if (viewModel != null && showDialog) {
            viewModel.showDialog();
        }

    }

    @Override
    public void onNext(T result) {
        com.zhouyou.http.l.a_2.b("-->http is onNext");
        // With no live event there is nowhere to deliver, so even the code-based reactions below
        // are skipped.
        if(null==liveData){
            return;
        }
        if (!errorHandle) {
            liveData.setValue(new CYBaseLiveData(result.getCode(), result.getMsg(), result.getData()));
            return;
        }
        // Example: code 7030 or any unlisted code, such as 200, is posted to liveData. Code 4001
        // opens the login screen when a view model is present. Codes 4006 and 9000 show a dialog
        // on the top activity. Codes 4001, 4006 and 9000 are never posted, so observers of
        // liveData never see them.
        switch (result.getCode()) {
            case 4006:
                // Dismisses the loading dialog before the modal dialog appears. If the stream
                // later completes, onComplete runs again and only repeats the dismissal.
                onComplete();
                ResourceUtils2.reset();
                org.greenrobot.eventbus.EventBus.getDefault().post(new PassengerEvents.EmptyEvent7());
                ConfirmDialog dialog6 = HomePageDialogs.createReloginDialog(ActivityUtils.getTopActivity(), result.getMsg());
                // The factory's result may be null, so the dialog is shown only when one was
                // returned.
                if (dialog6 != null) dialog6.show();
                break;
            case 4001:
                //需要登录
                if (viewModel != null) {
                    viewModel.startActivity(LoginInInputPhoneActivity.class);
                }
                break;
            case 9000:
                onComplete();
                ConfirmDialog dialog8 = HomePageDialogs.createAccountDisabledDialog(ActivityUtils.getTopActivity(), result.getMsg());
                if (dialog8 != null) dialog8.show();
                break;
            case 7030:
                liveData.setValue(new CYBaseLiveData(result.getCode(), result.getMsg(), result.getData()));
                break;
            default:
                liveData.setValue(new CYBaseLiveData(result.getCode(), result.getMsg(), result.getData()));
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        com.zhouyou.http.l.a_2.b("-->http is onError," + e.getMessage());
        // The throwable is passed through com.zhouyou.http.e.a_2.a, and that result's a() and
        // getMessage() become the posted code and message. The data is a new Object rather than
        // null.
        if (liveData != null && errorHandle) {
            com.zhouyou.http.e.a_2 exception = com.zhouyou.http.e.a_2.a(e);
            liveData.setValue(new CYBaseLiveData(exception.a(), exception.getMessage(), new Object()));
        }
        // RxJava does not call onComplete after onError, so it is called here to dismiss the
        // loading dialog.
        onComplete();
    }

    @Override
    public void onComplete() {
        if (viewModel != null && showDialog) {
            viewModel.dismissDialog();
        }
    }

    /**
     * An overload taking the wrapped exception rather than a Throwable. For code 4001 it opens the
     * login screen when a view model is present.
     */
    protected void onError(com.zhouyou.http.e.a_2 exception) {
        viewModel.dismissDialog();
        int code = exception.a();
        switch (code) {
            case 4001:
                if (viewModel != null) {
                    viewModel.startActivity(LoginInInputPhoneActivity.class);
                }
                break;
        }
    }
}
