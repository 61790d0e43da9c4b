/*
 * Phone-number login screen where the user enters a mainland number, shown in 3-4-4 groups, or
 * starts WeChat authorization. The view model's single-shot events drive the flow. "Next" opens
 * the verification-code screen with the phone number and the login context. The WeChat command
 * runs ShareSDK authorization, and the openid it yields is sent back to the view model for a
 * server login. That reply either switches the screen into phone-binding mode or stores the
 * member's credentials and loads the profile, after which a login-success event is broadcast and
 * the home page opens. The fields openId, loginType and smsType are written by the WeChat
 * observers and read when "Next" fires, so they only carry WeChat context if authorization
 * finished first.
 */
package com.milarel.passenger.module.login.inputphone;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.toast.ToastUtils;
import com.xw.repo.XEditText;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.entity.LoginByAppWechatBean;
import com.milarel.passenger.data.entity.LoginByAppWechatMemberBean;
import com.milarel.passenger.data.entity.MemberInfoEntity;
import com.milarel.passenger.databinding.LoginInInputPhoneBindingBase;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.milarel.passenger.module.login.verificationcode.LoginInVerificationCodeActivity;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.KeyboardUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.RegexUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录, inputphone
 */
public class LoginInInputPhoneActivity extends BaseActivity {
    /**
     * Fixed data-binding variable id under which the base activity binds the view model.
     */
    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_login_act_inputphone;
    }

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    public LoginInInputPhoneModel obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(LoginInInputPhoneModel.class);
    }

    /**
     * Created in initData and used only to dismiss dialogs in onDestroy, so onDestroy expects
     * initData to have run.
     */
    private HomePageDialogs homePresenter;

    @Override
    public void initParam() {
        super.initParam();
    }

    /**
     * Styles the title bar through the binding; only the back icon responds, and it finishes the
     * screen.
     */
    @Override
    protected void s() {
        super.s();
        ((LoginInInputPhoneBindingBase) binding).titleBar.titleBar.setLeftIcon(getResources().getDrawable(R.drawable.iv_back_5d6494));
        ((LoginInInputPhoneBindingBase) binding).titleBar.titleBar.setBackgroundColor(getResources().getColor(R.color.color_F7F9FC));
        ((LoginInInputPhoneBindingBase) binding).titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // Registers on the global default bus; the matching unregister is in onDestroy. This lets
        // a LoginSuccessEvent posted from any screen close this one.
        EventBus.getDefault().register(this);
        ((LoginInInputPhoneBindingBase) binding).etPhone.setPattern(new int[]{3, 4, 4});

        // Built with this activity as its host; it is kept only so its dialogs can be dismissed
        // when the screen is destroyed.
        homePresenter = new HomePageDialogs(this);

        com.jaeger.library.StatusBarUtil.a(this, getResources().getColor(R.color.color_F7F9FC), 0);
        com.jaeger.library.StatusBarUtil.c(this);

        ((LoginInInputPhoneBindingBase) binding).tvNext.setText(new com.zrq.spanbuilder.Spans.Builder()
                .text("点击登录表示您同意")
                .size(12)
                .color(getResources().getColor(R.color.color_AAADBB))
                .text("用户协议")
                .size(12)
                .color(getResources().getColor(R.color.color_5D6494))
                .build());

        // Prefills the stored phone number and enables "Next" directly, skipping the regex check
        // that typed input must pass.
        if (ObjectUtils.isNotEmpty(((LoginInInputPhoneModel) viewModel).getUserInfo().getUserPhone())) {
            ((LoginInInputPhoneBindingBase) binding).etPhone.setText(((LoginInInputPhoneModel) viewModel).getUserInfo().getUserPhone());
            ResourceUtils2.updateEditText(((LoginInInputPhoneBindingBase) binding).etPhone);
            ((LoginInInputPhoneBindingBase) binding).tvNextStep.setEnabled(true);
        }

        // The text listener is attached after the prefill above, so the programmatic setText does
        // not run the length and regex checks or raise their toast.
        o();
    }

    /**
     * Attaches the listener that keeps the "Next" button in step with what the user types.
     */
    @Override
    protected void o() {
        super.o();
        ((LoginInInputPhoneBindingBase) binding).etPhone.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Measures the raw editable length, while the regex check below uses getTextEx.
                int codeText = editable.toString().length();
                // The lower bound is always true, so any length under 11 disables the button; for
                // example, "1380013" (7 characters) leaves it disabled.
                if (codeText >= 0 && codeText < 11) {
                    ((LoginInInputPhoneBindingBase) binding).tvNextStep.setEnabled(false);
                } else {
                    // A valid number hides the keyboard and enables "Next". An invalid one only
                    // shows a toast and leaves the button as it was.
                    if (RegexUtils.isChinaPhoneLegal(((LoginInInputPhoneBindingBase) binding).etPhone.getTextEx())) {
                        KeyboardUtils.hideSoftInput(LoginInInputPhoneActivity.this);
                        ((LoginInInputPhoneBindingBase) binding).tvNextStep.setEnabled(true);
                    } else {
                        ToastUtils.show("请输入正确的手机号");
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ((LoginInInputPhoneModel) viewModel).wechatOpenIdEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                onWechatOpenId((String) o);
            }

            // The event payload is ignored (the model posts an empty string). The WeChat platform
            // gets a listener, and authorize starts the flow, whose result arrives through that
            // listener.
            public void onWechatOpenId(String event) {
                Platform plat = ShareSDK.getPlatform(Wechat.NAME);
                plat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        JsonParser parser = new JsonParser();  //创建JSON解析器
                        // The platform's stored data is exported as a JSON string and parsed so
                        // the openid can be read from it.
                        JsonObject object = (JsonObject) parser.parse(platform.getDb().exportData());

                        String openId = object.get("openid").getAsString();

                        // Kept so the "Next" step can pass it under the key "key" if this WeChat
                        // account still needs a phone number bound.
                        LoginInInputPhoneActivity.this.openId = openId;

                        LogUtils.e(platform);
                        LogUtils.e("openId：" + openId);
                        ((LoginInInputPhoneModel) viewModel).loginByWechat(openId);

                    }

                    // A cancelled authorization only shows a toast; no login is attempted.
                    @Override
                    public void onCancel(Platform platform, int i) {
                        ToastUtils.show("取消授权");
                    }
                });
                plat.authorize();
            }
        });

        ((LoginInInputPhoneModel) viewModel).wechatLoginEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                onWechatLogin((LoginByAppWechatBean) o);
            }

            // Handles the server's WeChat login reply.
            public void onWechatLogin(LoginByAppWechatBean data) {
                // Only the exact value "N" means unbound; any other value takes the login branch.
                if (data.getIsBindPhone().equals("N")) {
                    ((LoginInInputPhoneBindingBase) binding).tvInputTip.setText("请绑定您的手机号码");
                    ToastUtils.show("当前微信未绑定手机号");
                    // Binding mode: the user now enters a phone number, and "Next" carries
                    // loginType 1 and smsType 1 together with the openid.
                    loginType = 1;
                    smsType = 1;
                } else {
                    // The member id, phone, token and secret are stored in user info before the
                    // member-info request starts.
                    LoginByAppWechatMemberBean memberBean = data.getMember();
                    ((LoginInInputPhoneModel) viewModel).getUserInfo().setMemberId(memberBean.getMemberId());
                    ((LoginInInputPhoneModel) viewModel).getUserInfo().setUserPhone(memberBean.getPhone());
                    ((LoginInInputPhoneModel) viewModel).getUserInfo().setToken(memberBean.getToken());
                    ((LoginInInputPhoneModel) viewModel).getUserInfo().setSecret(memberBean.getSecret());
                    ((LoginInInputPhoneModel) viewModel).fetchMemberInfo();
                }
            }
        });
        ((LoginInInputPhoneModel) viewModel).memberInfoEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                onMemberInfo((MemberInfoEntity) o);
            }

            // Saves the nickname and phone, broadcasts login success so other screens listening on
            // the default bus can react, then opens the home page and closes this screen.
            public void onMemberInfo(MemberInfoEntity event) {
                ((LoginInInputPhoneModel) viewModel).getUserInfo().saveUserName(event.getNickName());
                ((LoginInInputPhoneModel) viewModel).getUserInfo().setUserPhone(event.getPhone());
                EventBus.getDefault().post(new PassengerEvents.LoginSuccessEvent());
                startActivity(HomePageActivity.class);
                finish();
            }
        });
        ((LoginInInputPhoneModel) viewModel).verificationCodeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                onVerificationCode((String) o);
            }

            // The payload is ignored; the phone number comes from the field via getTextEx. Without
            // a prior WeChat step this sends loginType 0, smsType 1 and a null key.
            public void onVerificationCode(String event) {
                String phoneNum = ((LoginInInputPhoneBindingBase) binding).etPhone.getTextEx();
                ((LoginInInputPhoneModel) viewModel).getUserInfo().setUserPhone(phoneNum);
                Bundle bundle = new Bundle();
                bundle.putString("phone", phoneNum);
                bundle.putInt("smsType", smsType);
                bundle.putInt("loginType", loginType);
                bundle.putString("key", openId);
                startActivity(LoginInVerificationCodeActivity.class, bundle);
            }
        });

    }

    /**
     * Set only after a WeChat authorization completes.
     */
    private String openId;
    /**
     * 0 until the WeChat reply reports no bound phone; then 1.
     */
    private int loginType = 0;
    private int smsType = 1;

    /**
     * Closes this screen whenever any login success is posted on the default bus, including one
     * from the verification-code screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(PassengerEvents.LoginSuccessEvent event) {
        finish();
    }


    /**
     * Unregisters from the bus registered in initData and dismisses any dialogs the helper still
     * has open.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        homePresenter.dismissDialogs();
    }
}
