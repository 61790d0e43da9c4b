package com.milarel.passenger.module.settings;

import android.app.Application;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.constants.AppConstant;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.milarel.passenger.module.login.inputphone.LoginInInputPhoneActivity;
import com.milarel.passenger.module.settings.about.ContactUsActivity;
import com.milarel.passenger.module.settings.address.UsualAddressActivity;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SettingsActivityViewModel extends BaseViewModel<DataRepository> {

    public SettingsActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    public me.goldze.mvvmhabit.a.a.b_2 usualAddressCommand = new me.goldze.mvvmhabit.a.a.b_2<>(
            new me.goldze.mvvmhabit.a.a.a_2() {
                @Override
                public void a() {
                    if (ensureLoggedIn()) {
                        SettingsActivityViewModel.this.a(UsualAddressActivity.class);
                    }
                }
            }
    );

    public me.goldze.mvvmhabit.a.a.b_2 contactUsCommand = new me.goldze.mvvmhabit.a.a.b_2<>(
            new me.goldze.mvvmhabit.a.a.a_2() {
                @Override
                public void a() {
                    SettingsActivityViewModel.this.a(ContactUsActivity.class);
                }
            }
    );

    public me.goldze.mvvmhabit.a.a.b_2 legalCommand = new me.goldze.mvvmhabit.a.a.b_2<>(
            new me.goldze.mvvmhabit.a.a.a_2() {
                @Override
                public void a() {
                    WebViewActivity.start(b().getApplicationContext(), AppConstant.getLegalProvisionH5Url(),
                     AppApplication.getInstance().getResources().getString(R.string.h5_fltk));
                }
            }
    );

    public me.goldze.mvvmhabit.a.a.b_2 logoutCommand = new me.goldze.mvvmhabit.a.a.b_2<>(
            new me.goldze.mvvmhabit.a.a.a_2() {
                @Override
                public void a() {
                    logoutDialogEvent.l();
                }
            }
    );

    public me.goldze.mvvmhabit.b.a.a_2 checkUpdateEvent = new me.goldze.mvvmhabit.b.a.a_2<>();
    public me.goldze.mvvmhabit.a.a.b_2 checkUpdateCommand = new me.goldze.mvvmhabit.a.a.b_2<>(
            new me.goldze.mvvmhabit.a.a.a_2() {
                @Override
                public void a() {
                    checkUpdateEvent.l();
                }
            }
    );

    /**
     * 检查是否登录，未登录时跳转到登录页
     */
    private boolean ensureLoggedIn() {
        if (!AppApplication.getInstance().isLoggedIn()) {
            a(LoginInInputPhoneActivity.class);
            return false;
        }
        return true;
    }

    public me.goldze.mvvmhabit.b.a.a_2 logoutDialogEvent = new me.goldze.mvvmhabit.b.a.a_2<>();
    public me.goldze.mvvmhabit.b.a.a_2<CYBaseLiveData<Object>> logoutSuccessEvent = new me.goldze.mvvmhabit.b.a.a_2<>();

    /**
     * 登出
     */
    public void logout() {
        J.logout()
                .subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(logoutSuccessEvent, this) {
                });
    }
}
