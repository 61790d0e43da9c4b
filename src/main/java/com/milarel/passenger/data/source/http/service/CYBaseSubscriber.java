package com.milarel.passenger.data.source.http.service;

import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.milarel.passenger.module.login.inputphone.LoginInInputPhoneActivity;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.utils.util.ActivityUtils;
import com.fenvatia.dialog.ConfirmDialog;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.f.c_2;

import me.goldze.mvvmhabit.b.a.a_2;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 功能：统一处理错误状态
 */
public abstract class CYBaseSubscriber<R, T extends ApiResult<R>, V extends BaseViewModel> extends c_2<T> {
    private a_2<CYBaseLiveData<R>> liveData;
    private V viewModel;
    private boolean showDialog = true;
    private boolean errorHandle = true;

    public CYBaseSubscriber(a_2<CYBaseLiveData<R>> liveData) {
        this.liveData = liveData;
    }

    public CYBaseSubscriber(a_2<CYBaseLiveData<R>> liveData, V viewModel) {
        this.liveData = liveData;
        this.viewModel = viewModel;
    }

    public CYBaseSubscriber(a_2<CYBaseLiveData<R>> liveData, V viewModel, boolean showDialog) {
        this.liveData = liveData;
        this.viewModel = viewModel;
        this.showDialog = showDialog;
    }

    public CYBaseSubscriber(a_2<CYBaseLiveData<R>> liveData, V viewModel, boolean showDialog, boolean errorHandle) {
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
        if (viewModel != null && showDialog) {
            viewModel.G();
        }

    }

    @Override
    public void onNext(T result) {
        com.zhouyou.http.l.a_2.b("-->http is onNext");
        if(null==liveData){
            return;
        }
        if (!errorHandle) {
            liveData.b(new CYBaseLiveData(result.getCode(), result.getMsg(), result.getData()));
            return;
        }
        switch (result.getCode()) {
            case 4006:
                onComplete();
                ResourceUtils2.reset();
                org.greenrobot.eventbus.c_2.a().c(new PassengerEvents.EmptyEvent7());
                ConfirmDialog dialog6 = HomePageDialogs.createCode4006Dialog(ActivityUtils.getTopActivity(), result.getMsg());
                if (dialog6 != null) dialog6.show();
                break;
            case 4001:
                //需要登录
                if (viewModel != null) {
                    viewModel.a(LoginInInputPhoneActivity.class);
                }
                break;
            case 9000:
                onComplete();
                ConfirmDialog dialog8 = HomePageDialogs.createCode9000Dialog(ActivityUtils.getTopActivity(), result.getMsg());
                if (dialog8 != null) dialog8.show();
                break;
            case 7030:
                liveData.b(new CYBaseLiveData(result.getCode(), result.getMsg(), result.getData()));
                break;
            default:
                liveData.b(new CYBaseLiveData(result.getCode(), result.getMsg(), result.getData()));
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        com.zhouyou.http.l.a_2.b("-->http is onError," + e.getMessage());
        if (liveData != null && errorHandle) {
            com.zhouyou.http.e.a_2 exception = com.zhouyou.http.e.a_2.a(e);
            liveData.b(new CYBaseLiveData(exception.a(), exception.getMessage(), new Object()));
        }
        onComplete();
    }

    @Override
    public void onComplete() {
        if (viewModel != null && showDialog) {
            viewModel.H();
        }
    }

    protected void onError(com.zhouyou.http.e.a_2 exception) {
        viewModel.H();
        int code = exception.a();
        switch (code) {
            case 4001:
                if (viewModel != null) {
                    viewModel.a(LoginInInputPhoneActivity.class);
                }
                break;
        }
    }
}
