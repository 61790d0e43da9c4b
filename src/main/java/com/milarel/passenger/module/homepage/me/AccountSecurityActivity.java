/*
 * Account security screen that shows the bind state of certification, WeChat and QQ from the view
 * model's user info and handles binding and unbinding WeChat. A tap sent through wechatDialogEvent
 * either asks the user to confirm unbinding, which then calls untieWechat, or starts ShareSDK
 * WeChat authorization, whose openid goes to loginByWechat. Server answers come back through
 * untieWechatEvent and loginWechatEvent. An unbind result clears the bind flag. A login result
 * either opens the verification code screen when no phone is bound, or copies the member
 * credentials into user info when the phones match.
 */
package com.milarel.passenger.module.homepage.me;

import android.os.Bundle;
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
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.databinding.AccountSecurityBindingBase;
import com.milarel.passenger.data.entity.LoginByAppWechatBean;
import com.milarel.passenger.data.entity.LoginByAppWechatMemberBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.milarel.passenger.module.login.verificationcode.LoginInVerificationCodeActivity;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.LogUtils;
import com.fenvatia.dialog.ConfirmDialog;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class AccountSecurityActivity extends BaseActivity {
    /**
     * Created in initData and used by the WeChat observer to show the unbind confirmation.
     */
    private HomePageDialogs infoWindow;
    /**
     * Openid from the last successful WeChat authorization; passed to the verification code screen
     * as the "key" extra.
     */
    private String openId;

    /**
     * Both values are sent as extras to the verification code screen and are set to 1 just before
     * it is launched.
     */
    private int loginType = 0;
    private int smsType = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_homepage_me_act_accountsecurity;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    /**
     * The shared factory builds the view model with its repository; ViewModelProviders keeps one
     * instance per activity scope.
     */
    public AccountSecurityActivityViewModel obtainViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AccountSecurityActivityViewModel.class);
    }

    @Override
    protected void s() {
        super.s();
        ((AccountSecurityBindingBase) binding).titleBar.titleBar
                .setTitle("账号安全");
        ((AccountSecurityBindingBase) binding).titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        infoWindow = new HomePageDialogs(this);
        ((AccountSecurityBindingBase) binding).itemTwo.setRightText(((AccountSecurityActivityViewModel) viewModel).getUserInfo().isCertificate() ? "已认证" : "去绑定");
        ((AccountSecurityBindingBase) binding).itemThree.setRightText(((AccountSecurityActivityViewModel) viewModel).getUserInfo().isBindWx() ? "解除绑定" : "去绑定");
        ((AccountSecurityBindingBase) binding).itemOne.setRightText(((AccountSecurityActivityViewModel) viewModel).getUserInfo().isBindQQ() ? "解除绑定" : "去绑定");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        ((AccountSecurityActivityViewModel) viewModel).wechatDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object s) {
                Boolean isUnbind = (Boolean) s;
                // The branch follows the stored WeChat bind flag at the moment of the tap.
                if (((AccountSecurityActivityViewModel) AccountSecurityActivity.this.viewModel).getUserInfo().isBindWx()) {//解除绑定
                    infoWindow.showConfirmUnbindWeChatDialog(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm(ConfirmDialog dialog) {
                            ((AccountSecurityActivityViewModel) AccountSecurityActivity.this.viewModel).untieWechat();
                        }

                        @Override
                        public void onCancel(ConfirmDialog dialog) {

                        }
                    });
                } else {//绑定微信
                    // Not bound yet: start WeChat authorization through ShareSDK.
                    Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                    wechat.setPlatformActionListener(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            // Parses the platform's exported account data as JSON and takes its
                            // openid field; it is stored in openId before loginByWechat runs, so
                            // the login result handler can forward it later.
                            String pfwx = ((JsonObject) new JsonParser().parse(platform.getDb().exportData())).get("openid").getAsString();
                            openId = pfwx;
                            LogUtils.e(platform);
                            LogUtils.e("openId：" + openId);
                            ((AccountSecurityActivityViewModel) AccountSecurityActivity.this.viewModel).loginByWechat(openId);
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            // Errors are only printed; the user gets no message.
                            throwable.printStackTrace();
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                            ToastUtils.show("取消授权");
                        }
                    });
                    // The listener is set before authorize so that completion, error and cancel
                    // all reach it.
                    wechat.authorize();
                }
            }
        });

        //解绑微信
        ((AccountSecurityActivityViewModel) viewModel).untieWechatEvent.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> stringCYBaseLiveData) {
                ToastUtils.show("解绑成功！");
                ((AccountSecurityActivityViewModel) AccountSecurityActivity.this.viewModel).getUserInfo().setBindWx(false);
                ((AccountSecurityBindingBase) AccountSecurityActivity.this.binding).itemThree.setRightText(((AccountSecurityActivityViewModel) AccountSecurityActivity.this.viewModel).getUserInfo().isBindWx() ? "解除绑定" : "去绑定");
            }
        });

        //loginWithWeChat
        ((AccountSecurityActivityViewModel) viewModel).loginWechatEvent.observe(this, new CYBaseObserver<CYBaseLiveData<LoginByAppWechatBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<LoginByAppWechatBean> bean) {
                LoginByAppWechatBean data = bean.getData();
                AccountSecurityActivityViewModel viewModel = (AccountSecurityActivityViewModel) AccountSecurityActivity.this.viewModel;
                // "N" marks an account with no phone bound; the user is sent to code verification
                // carrying the current phone and the openid.
                if (data.getIsBindPhone().equals("N")) {//如果未绑定手机号
                    loginType = 1;
                    smsType = 1;
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", viewModel.getUserInfo().getUserPhone());
                    bundle.putInt("smsType", smsType);
                    bundle.putInt("loginType", loginType);
                    bundle.putString("key", openId);
                    AccountSecurityActivity.this.startActivity(LoginInVerificationCodeActivity.class, bundle);
                } else {//如果已经绑定手机号
                    String phone = viewModel.getUserInfo().getUserPhone();
                    String phoneFromWx = data.getMember().getPhone();
                    // The current user's phone is compared with the phone the WeChat member
                    // returned; on a mismatch only a toast is shown and nothing is stored.
                    if (!phone.equals(phoneFromWx)) {//如果微信已经绑定过其他手机号
                        ToastUtils.show("此微信已经绑定过手机号了");
                    } else {
                        // Phones match: the member id, phone, token and secret are copied into
                        // user info, the account is marked as bound, and item three is set to the
                        // unbind text.
                        LoginByAppWechatMemberBean member = data.getMember();
                        viewModel.getUserInfo().setMemberId(member.getMemberId());
                        viewModel.getUserInfo().setUserPhone(member.getPhone());
                        viewModel.getUserInfo().setToken(member.getToken());
                        viewModel.getUserInfo().setSecret(member.getSecret());
                        viewModel.getUserInfo().setBindWx(true);
                        ((AccountSecurityBindingBase) AccountSecurityActivity.this.binding).itemThree.setRightText("解除绑定");
                    }

                }
            }
        });


    }
}
