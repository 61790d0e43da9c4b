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

    private int smsType;

    // 登录类型 0:通过手机号登录 1:绑定手机号
    private int loginType;

    private String key;

    @Override
    public int a(Bundle bundle) {
        return R.layout.module_login_act_input_verification_code;
    }

    @Override
    public BaseViewModel r() {
        return obtainViewModel();
    }

    @Override
    public int l() {
        return 4;
    }

    public LoginInVerificationCodeModel obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(LoginInVerificationCodeModel.class);
    }

    @Override
    protected void s() {
        super.s();
        v.titleBar.titleBarView.setLeftIcon(getResources().getDrawable(R.drawable.iv_back_5d6494));
        v.titleBar.titleBarView.setBackgroundColor(getResources().getColor(R.color.color_F7F9FC));
        v.titleBar.titleBarView.setOnTitleBarListener(new TitleBarListener() {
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
    public void u() {
        super.u();
        Bundle bundle = getIntent().getExtras();
        phone = bundle.getString("phone");
        smsType = bundle.getInt("smsType");
        loginType = bundle.getInt("loginType", 0);
        key = bundle.getString("key");

    }

    @Override
    public void n() {
        super.n();
        StatusBarUtil.a(this, getResources().getColor(R.color.color_F7F9FC), 0);
        StatusBarUtil.c(this);

        v.inputTipReasonText.setText("验证码已发送至" + phone);
        w.sendSmsCode(phone, String.valueOf(smsType));
        o();
        v.verifyEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftKeyboard(B(), true);
            }
        }, 100L);
    }

    @Override
    protected void o() {
        // 发送验证码
        v.sendSmsButton.a(new SuperTextView.k() {
            @Override
            public void a(SuperTextView superTextView) {
                w.sendSmsCode(phone, String.valueOf(smsType));
            }
        });

        // 验证码输入完成之后
        v.verifyEditText.setInputCompleteListener(new VerifyEditText.OnInputCompleteListener() {
            @Override
            public void onInputComplete(VerifyEditText verifyEditText, String s) {
                if (loginType == 0) {
                    w.loginBySms2(phone, s, LocationHelper.getInstance().getLocation().getAdCode());
                } else if (loginType == 1) {
                    w.loginByBindPhone(key, phone, s, LocationHelper.getInstance().getLocation().getAdCode());
                }
            }
        });
    }

    @Override
    public void p() {
        super.p();

        w.countdown.a(this, new Observer<Long>() {
            @Override
            public void onChanged(Long time) {
                if (time <= 0) {
                    v.viewFlipper.setDisplayedChild(1);
                } else {
                    v.viewFlipper.setDisplayedChild(0);
                    v.countdownText.setText(time + "秒后可重发");
                }
            }
        });

        // 短信登录的请求结果响应
        w.smsLoginResult.a(this, new CYBaseObserver<CYBaseLiveData<LoginBySmsEntity>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<LoginBySmsEntity> data) {
                LoginBySmsEntity entity = data.getData();
                w.D().setSecret(entity.getSecret());
                w.D().setToken(entity.getToken());
                w.D().setMemberId(entity.getMemberId());
                onLoginSuccess();
            }

            @Override
            protected void onError(CYBaseLiveData<LoginBySmsEntity> data) {
                super.onError(data);
                v.verifyEditText.clear();
            }
        });

        w.bindPhoneResult.a(this, new CYBaseObserver<CYBaseLiveData<LoginByBindPhoneBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<LoginByBindPhoneBean> data) {
                LoginByBindPhoneBean entity = data.getData();
                w.D().setSecret(entity.getSecret());
                w.D().setToken(entity.getToken());
                w.D().setMemberId(entity.getMemberId());
                onLoginSuccess();
            }
        });

        w.memberInfoResult.a(this, new CYBaseObserver<CYBaseLiveData<MemberInfoEntity>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<MemberInfoEntity> data) {
                MemberInfoEntity memberInfoEntity = data.getData();
                w.D().saveUserName(memberInfoEntity.getNickName());
                w.D().setUserPhone(memberInfoEntity.getPhone());
                EventBus.a().c(new PassengerEvents.LoginSuccessEvent());
                finish();
            }
        });
    }

    /**
     * 登录成功  完善用户信息
     */
    private void onLoginSuccess() {
        w.loadMemberInfo();
    }

}
