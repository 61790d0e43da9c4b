/*
 * View model behind the phone-entry screen. Layout-bound commands and network replies reach the
 * activity through SingleLiveEvent fields, each value delivered once. The "Next" and WeChat
 * commands only post empty strings, and the activity does the actual work. loginByWechat and
 * fetchMemberInfo each run a repository request through the shared scheduler transformer, tie it
 * to this model with addSubscribe, and publish the response data on success.
 */
package com.milarel.passenger.module.login.inputphone;

import android.app.Application;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.constants.AppConstant;
import com.milarel.passenger.data.entity.LoginByAppWechatBean;
import com.milarel.passenger.data.entity.MemberInfoEntity;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.zhouyou.http.model.ApiResult;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 登录模块ViewModel
 */
public class LoginInInputPhoneModel extends BaseViewModel<DataRepository> {

    /**
     * Observed by the activity, which starts ShareSDK authorization when it fires.
     */
    public SingleLiveEvent<String> wechatOpenIdEvent = new SingleLiveEvent<>();
    /**
     * Carries the server's WeChat login reply, which decides between phone binding and completing
     * the login.
     */
    public SingleLiveEvent<LoginByAppWechatBean> wechatLoginEvent = new SingleLiveEvent<>();
    /**
     * Carries the loaded member profile, which lets the activity finish the login.
     */
    public SingleLiveEvent<MemberInfoEntity> memberInfoEvent = new SingleLiveEvent<>();

    public LoginInInputPhoneModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 用户协议
     */
    public BindingCommand userAgreementCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the legal-provisions page in the in-app web view, titled with a string
            // resource, using the application context.
            WebViewActivity.start(getApplication().getApplicationContext(), AppConstant.getLegalProvisionH5Url(), AppApplication.getInstance().getResources().getString(R.string.h5_yhxy));
        }
    });

    /**
     * The value has no meaning; the observer reads the phone number from the input field itself.
     */
    public SingleLiveEvent<String> verificationCodeEvent = new SingleLiveEvent<>();

    /**
     * 下一步
     */
    public BindingCommand nextStepCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Posts from the click handler on the main thread, as setValue requires.
            verificationCodeEvent.setValue("");
        }
    });

    public BindingCommand emptyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * 微信授权
     */
    public BindingCommand wechatResetCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only signals the activity; the empty string is not used.
            wechatOpenIdEvent.setValue("");
        }
    });

    /**
     * Called by the activity with the openid from WeChat authorization. Only the success callback
     * posts an event, so a failed request produces no wechatLoginEvent.
     */
    public void loginByWechat(String openid) {
        addSubscribe(((DataRepository) model).loginByAppWechat2(openid)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<LoginByAppWechatBean, ApiResult<LoginByAppWechatBean>, BaseViewModel>(this, new SimpleHttpCallBack<LoginByAppWechatBean, ApiResult<LoginByAppWechatBean>>() {
                    @Override
                    public void onSuccess(ApiResult<LoginByAppWechatBean> t) {
                        super.onSuccess(t);
                        // The data is passed on unchecked; the activity dereferences it right
                        // away.
                        wechatLoginEvent.setValue(t.getData());
                    }
                }, true, true) {})
        );

    }

    /**
     * Takes no arguments. The activity calls it after storing the member id, token and secret, and
     * only a successful response posts memberInfoEvent.
     */
    public void  fetchMemberInfo() {
        addSubscribe(((DataRepository) model).getMemberInfo()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<MemberInfoEntity, ApiResult<MemberInfoEntity>, BaseViewModel>(this, new SimpleHttpCallBack<MemberInfoEntity, ApiResult<MemberInfoEntity>>() {
                    @Override
                    public void onSuccess(ApiResult<MemberInfoEntity> t) {
                        super.onSuccess(t);
                        memberInfoEvent.setValue(t.getData());
                    }
                }, true, true) {})
        );
    }
}
