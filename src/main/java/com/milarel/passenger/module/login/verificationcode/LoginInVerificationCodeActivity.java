/*
 * Drives the SMS verification-code screen for either phone login or phone binding, chosen by the
 * extras it receives. initParam reads the phone, SMS type, login type and key. initData then shows
 * the target number, requests the first code and wires the listeners, and a resend tap requests
 * another code. When all digits are entered, the matching login request goes through the view
 * model. On success the returned secret, token and member id are written to the user info and
 * member info is loaded. That result saves name and phone, posts a login-success event on EventBus
 * and closes the screen.
 */
package com.milarel.passenger.module.login.verificationcode;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.allen.library.SuperTextView;
import com.jaeger.library.StatusBarUtil;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.entity.LoginByBindPhoneBean;
import com.milarel.passenger.data.entity.LoginBySmsEntity;
import com.milarel.passenger.data.entity.MemberInfoEntity;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.VerifyCodeActivityBindingBase;
import com.dortanor.amap.LocationHelper;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.KeyboardUtils;
import com.dortanor.verifyedittext.VerifyEditText;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public class LoginInVerificationCodeActivity extends BaseActivity<VerifyCodeActivityBindingBase, LoginInVerificationCodeModel> {

    //用户手机号
    private String phone;

    /**
     * Sent to the server as a string on every code request. It is read with getInt, so it is 0
     * when the extra is absent.
     */
    private int smsType;

    // 登录类型 0:通过手机号登录 1:绑定手机号
    private int loginType;

    /**
     * Passed only to the bind-phone request when loginType is 1. It is null if the caller did not
     * supply it.
     */
    private String key;

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.module_login_act_input_verification_code;
    }

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    /**
     * Built with the app factory so the view model receives the repository. Repeated calls within
     * this activity return the same instance.
     */
    public LoginInVerificationCodeModel obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(LoginInVerificationCodeModel.class);
    }

    @Override
    protected void s() {
        super.s();
        binding.titleBar.titleBar.setLeftIcon(getResources().getDrawable(R.drawable.iv_back_5d6494));
        binding.titleBar.titleBar.setBackgroundColor(getResources().getColor(R.color.color_F7F9FC));
        // The back arrow only closes this screen; right and title clicks are ignored.
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View view) {

            }

            @Override
            public void onTitleClick(View view) {

            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        phone = bundle.getString("phone");
        smsType = bundle.getInt("smsType");
        // Defaults to phone login (0) when the caller does not set loginType.
        loginType = bundle.getInt("loginType", 0);
        key = bundle.getString("key");

    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.a(this, getResources().getColor(R.color.color_F7F9FC), 0);
        StatusBarUtil.c(this);

        binding.tvInputTipReason.setText("验证码已发送至" + phone);
        // The first code is requested as soon as the screen opens. The view model starts its
        // 60-second countdown when this request starts.
        viewModel.sendSmsCode(phone, String.valueOf(smsType));
        o();
        // The soft keyboard is shown 100 ms later, posted through the code input view.
        binding.verifyEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftKeyboard(B(), true);
            }
        }, 100L);
    }

    @Override
    protected void o() {
        // 发送验证码
        binding.stvSendSms.setOnSuperTextViewClickListener(new SuperTextView.OnSuperTextViewClickListener() {
            @Override
            public void onClickListener(SuperTextView superTextView) {
                // Resend uses the same phone and type, and each request starts another countdown
                // in the view model.
                viewModel.sendSmsCode(phone, String.valueOf(smsType));
            }
        });

        // 验证码输入完成之后
        binding.verifyEditText.setInputCompleteListener(new VerifyEditText.OnInputCompleteListener() {
            @Override
            public void onInputComplete(VerifyEditText verifyEditText, String s) {
                // A loginType other than 0 or 1 sends nothing. The city code is the current
                // location's adcode, read at the moment the last digit is entered.
                if (loginType == 0) {
                    viewModel.loginBySms2(phone, s, LocationHelper.getInstance().getLocation().getAdCode());
                } else if (loginType == 1) {
                    viewModel.loginByBindPhone(key, phone, s, LocationHelper.getInstance().getLocation().getAdCode());
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.countdown.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long time) {
                // Child 0 shows the remaining seconds, and the value 0 switches the flipper to
                // child 1. For example, the value 45 renders "45秒后可重发".
                if (time <= 0) {
                    binding.viewFlipper.setDisplayedChild(1);
                } else {
                    binding.viewFlipper.setDisplayedChild(0);
                    binding.tvCountdown.setText(time + "秒后可重发");
                }
            }
        });

        // 短信登录的请求结果响应
        viewModel.smsLoginResult.observe(this, new CYBaseObserver<CYBaseLiveData<LoginBySmsEntity>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<LoginBySmsEntity> data) {
                // The credentials from the response are written to the user info before the
                // member-info request is started.
                LoginBySmsEntity entity = data.getData();
                viewModel.getUserInfo().setSecret(entity.getSecret());
                viewModel.getUserInfo().setToken(entity.getToken());
                viewModel.getUserInfo().setMemberId(entity.getMemberId());
                onLoginSuccess();
            }

            @Override
            protected void onError(CYBaseLiveData<LoginBySmsEntity> data) {
                super.onError(data);
                // After the base error handling, the entered digits are cleared so a new code can
                // be typed.
                binding.verifyEditText.clear();
            }
        });

        // Success is handled the same way as SMS login, but the input is not cleared here on
        // failure.
        viewModel.bindPhoneResult.observe(this, new CYBaseObserver<CYBaseLiveData<LoginByBindPhoneBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<LoginByBindPhoneBean> data) {
                LoginByBindPhoneBean entity = data.getData();
                viewModel.getUserInfo().setSecret(entity.getSecret());
                viewModel.getUserInfo().setToken(entity.getToken());
                viewModel.getUserInfo().setMemberId(entity.getMemberId());
                onLoginSuccess();
            }
        });

        viewModel.memberInfoResult.observe(this, new CYBaseObserver<CYBaseLiveData<MemberInfoEntity>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<MemberInfoEntity> data) {
                MemberInfoEntity memberInfoEntity = data.getData();
                // This is the last step of the flow: name and phone are saved, other screens are
                // told through EventBus, then this screen closes.
                viewModel.getUserInfo().saveUserName(memberInfoEntity.getNickName());
                viewModel.getUserInfo().setUserPhone(memberInfoEntity.getPhone());
                EventBus.getDefault().post(new PassengerEvents.LoginSuccessEvent());
                finish();
            }
        });
    }

    /**
     * 登录成功  完善用户信息
     */
    private void onLoginSuccess() {
        // Its result arrives on memberInfoResult, which is observed in initViewObservable.
        viewModel.loadMemberInfo();
    }

}
