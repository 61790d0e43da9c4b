/*
 * Wraps an RxJava response stream for a view model. onStart checks the network and shows the
 * loading dialog, onNext sorts the server code, and onNextFilter or onError forward to the
 * optional BaseHttpCallBack before onComplete hides the dialog. With global handling on, codes
 * 4001, 4006 and 9000 are consumed here with the login screen, a relogin dialog or an
 * account-disabled dialog, and never reach onSuccess or onFail. callBack and viewModel may each be
 * null, and every use of them is null-checked.
 */
package com.milarel.passenger.data.source.http.callback;

import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.source.http.service.ApiStatusCode;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.milarel.passenger.module.login.inputphone.LoginInInputPhoneActivity;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.utils.util.ActivityUtils;
import com.dortanor.utils.util.NetworkUtils;
import com.fenvatia.dialog.ConfirmDialog;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.observers.DisposableObserver;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 返回值Observer封装（流程）
 **/
public class CYBaseSubscriber3<R, T extends ApiResult<R>, V extends BaseViewModel> extends DisposableObserver<T> {
    private BaseHttpCallBack<R, T> callBack;
    private V viewModel;
    /**
     * Defaults kept by constructors that do not set them: the dialog is shown, the toast is shown
     * and global code handling is on.
     */
    private boolean showDialog = true;
    private boolean isShowToast = true;
    private boolean isHandleGlobalErrorStatus = true;

    /**
     * The callback parameter is raw, so its type arguments are not checked against R and T.
     */
    public CYBaseSubscriber3(V viewModel, BaseHttpCallBack callBack, boolean isHandleGlobalErrorStatus) {
        this.viewModel = viewModel;
        this.callBack = callBack;
        this.isHandleGlobalErrorStatus = isHandleGlobalErrorStatus;
    }

    public CYBaseSubscriber3(V viewModel, BaseHttpCallBack callBack, boolean isHandleGlobalErrorStatus, boolean showDialog) {
        this.viewModel = viewModel;
        this.callBack = callBack;
        this.isHandleGlobalErrorStatus = isHandleGlobalErrorStatus;
        this.showDialog = showDialog;
    }

    /**
     * Leaves callBack null, so only the dialog, toast and global-code effects happen.
     */
    public CYBaseSubscriber3(V viewModel, boolean isHandleGlobalErrorStatus, boolean showDialog) {
        this.viewModel = viewModel;
        this.isHandleGlobalErrorStatus = isHandleGlobalErrorStatus;
        this.showDialog = showDialog;
    }

    public CYBaseSubscriber3(V viewModel, BaseHttpCallBack callBack, boolean isHandleGlobalErrorStatus, boolean showDialog, boolean isShowToast) {
        this.viewModel = viewModel;
        this.callBack = callBack;
        this.isHandleGlobalErrorStatus = isHandleGlobalErrorStatus;
        this.showDialog = showDialog;
        this.isShowToast = isShowToast;
    }

    public CYBaseSubscriber3(V viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 在请求开始之前所做的操作：检查网络，显示请求对话框并通知回调
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Offline, only a toast is shown: the dialog does not appear and callBack.onStart is not
        // called.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.show(ResourceUtils2.getString(com.milarel.passenger.R.string.please_check_network_connect));
            return;
        }

        if (null != viewModel && showDialog) {
            viewModel.showDialog();
        }
        if (null != callBack) {
            callBack.onStart();
        }
    }

    @Override
    public void onNext(T t) {
        try {
            if (isHandleGlobalErrorStatus) {
                // Codes 200, 7030 and any unlisted code all go to onNextFilter; they are listed
                // separately but handled alike.
                switch (t.getCode()) {
                    case ApiStatusCode.CODE_200:
                        onNextFilter(t);
                        break;
                    // For 4001, onComplete hides the dialog before the login screen opens, and the
                    // callback sees only onComplete, never onNext or onFail.
                    case ApiStatusCode.CODE_4001:
                        // 未登录
                        onComplete();
                        goLogin();
                        break;
                    // For 4006, login data is cleared and an event is posted before the dialog
                    // opens. The callback gets onCustomizeFail instead of onFail, and the dialog
                    // is skipped when the factory returns null.
                    case ApiStatusCode.CODE_4006:
                        // 重新登录
                        onComplete();
                        ResourceUtils2.clearLoginData();
                        EventBus.getDefault().post(new PassengerEvents.EmptyEvent7());
                        ConfirmDialog reloginDialog = HomePageDialogs.createReloginDialog(ActivityUtils.getTopActivity(), t.getMsg());
                        if (reloginDialog != null) {
                            reloginDialog.show();
                        }
                        if (null != callBack) {
                            callBack.onCustomizeFail(t);
                        }
                        break;
                    case ApiStatusCode.CODE_7030:
                        onNextFilter(t);
                        break;
                    // Like 4001, the callback gets only onComplete.
                    case ApiStatusCode.CODE_9000:
                        // 账户冻结
                        onComplete();
                        ConfirmDialog accountDisabledDialog = HomePageDialogs.createAccountDisabledDialog(ActivityUtils.getTopActivity(), t.getMsg());
                        if (accountDisabledDialog != null) {
                            accountDisabledDialog.show();
                        }
                        break;
                    default:
                        onNextFilter(t);
                        break;

                }
            } else {
                // With global handling off, every code, including 4001, 4006 and 9000, goes
                // through onNextFilter, which then shows no toast.
                onNextFilter(t);
            }
        } catch (Exception e) {
            // Any exception here, including one thrown by a callback method, becomes onError,
            // which itself ends with onComplete.
            onError(e);
        }
    }

    /**
     * Order per response: callBack.onNext, then onSuccess or onFail, then onComplete. Example:
     * code 500 with both flags on runs onNext, shows t.getMsg() as a toast, then runs onFail and
     * onComplete.
     */
    public void onNextFilter(T t) {
        if (null != callBack) {
            callBack.onNext(t);
        }

        if (t.getCode() == ApiStatusCode.CODE_200) {
            if (null != callBack) {
                callBack.onSuccess(t);
            }
        } else {
            // 是否需要全局处理错误
            if (isHandleGlobalErrorStatus && isShowToast) {
                ToastUtils.show(t.getMsg());
            }
            if (null != callBack) {
                callBack.onFail(t);
            }
        }

        onComplete();
    }

    @Override
    public void onError(Throwable e) {
        // 回调的泛型数据类型，仅用于日志
        String typeInfo = "";
        // getGenericSuperclass is parameterized only when the callback's class extends a generic
        // class with concrete arguments. For new SimpleHttpCallBack<String, ApiResult<String>>(){}
        // the first argument prints as "class java.lang.String". A class that implements the
        // interface directly gets Object as its superclass and leaves typeInfo empty.
        if (null != callBack && callBack.getClass().getGenericSuperclass() instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) callBack.getClass().getGenericSuperclass();
            typeInfo = String.valueOf(pt.getActualTypeArguments()[0]);
        }
        com.zhouyou.http.l.a_2.b("-->http is onError," + e.getMessage() + "，" + typeInfo);
        if (null != callBack) {
            callBack.onError(e);
        }
        onComplete();
    }

    @Override
    public void onComplete() {
        // Guarded by showDialog just like onStart, so a subscriber built with showDialog false
        // never touches the dialog.
        if (null != viewModel && showDialog) {
            viewModel.dismissDialog();
        }
        if (null != callBack) {
            callBack.onComplete();
        }
    }

    /**
     * Does nothing without a view model, and the 4001 branch has no other way to open the login
     * screen.
     */
    private void goLogin() {
        if (null != viewModel) {
            viewModel.startActivity(LoginInInputPhoneActivity.class);
        }
    }
}
