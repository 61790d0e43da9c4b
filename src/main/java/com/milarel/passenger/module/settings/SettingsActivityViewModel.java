/*
 * Backs the settings screen with data-binding commands and single-shot events. Navigation commands
 * start screens directly; only the usual-address entry first passes ensureLoggedIn. The logout and
 * update commands just fire logoutDialogEvent or checkUpdateEvent, which SettingsActivity turns
 * into a confirm dialog or an update check. After confirmation the activity calls logout(), whose
 * result arrives in logoutSuccessEvent for the activity to finish the teardown.
 */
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

    public me.goldze.mvvmhabit.binding.command.BindingCommand usualAddressCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(
            new me.goldze.mvvmhabit.binding.command.BindingAction() {
                @Override
                public void call() {
                    // Without a login the user is sent to phone login, and the address screen is
                    // not opened.
                    if (ensureLoggedIn()) {
                        SettingsActivityViewModel.this.startActivity(UsualAddressActivity.class);
                    }
                }
            }
    );

    public me.goldze.mvvmhabit.binding.command.BindingCommand contactUsCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(
            new me.goldze.mvvmhabit.binding.command.BindingAction() {
                @Override
                public void call() {
                    // Opens without a login check, as does the legal-terms page below.
                    SettingsActivityViewModel.this.startActivity(ContactUsActivity.class);
                }
            }
    );

    public me.goldze.mvvmhabit.binding.command.BindingCommand legalCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(
            new me.goldze.mvvmhabit.binding.command.BindingAction() {
                @Override
                public void call() {
                    // Opens the legal provisions H5 page in WebViewActivity through the
                    // application context, passing the h5_fltk string resource with the URL.
                    WebViewActivity.start(getApplication().getApplicationContext(), AppConstant.getLegalProvisionH5Url(),
                     AppApplication.getInstance().getResources().getString(R.string.h5_fltk));
                }
            }
    );

    public me.goldze.mvvmhabit.binding.command.BindingCommand logoutCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(
            new me.goldze.mvvmhabit.binding.command.BindingAction() {
                @Override
                public void call() {
                    // logoutDialogEvent is declared further down. That works because the field is
                    // read only when the command runs, after the object is fully constructed.
                    logoutDialogEvent.call();
                }
            }
    );

    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent checkUpdateEvent = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.binding.command.BindingCommand checkUpdateCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(
            new me.goldze.mvvmhabit.binding.command.BindingAction() {
                @Override
                public void call() {
                    checkUpdateEvent.call();
                }
            }
    );

    /**
     * 检查是否登录，未登录时跳转到登录页
     */
    private boolean ensureLoggedIn() {
        if (!AppApplication.getInstance().isLoggedIn()) {
            startActivity(LoginInInputPhoneActivity.class);
            return false;
        }
        return true;
    }

    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent logoutDialogEvent = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    /**
     * Filled by the CYBaseSubscriber in logout() and observed by SettingsActivity, which clears
     * login data when the result succeeds.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<Object>> logoutSuccessEvent = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    /**
     * 登出
     */
    public void logout() {
        // Subscribes to the repository's logout call. The subscriber is given logoutSuccessEvent
        // and this view model, so the activity reacts only through that event.
        model.logout()
                .subscribe(new CYBaseSubscriber<Object, ApiResult<Object>, BaseViewModel>(logoutSuccessEvent, this) {
                });
    }
}
