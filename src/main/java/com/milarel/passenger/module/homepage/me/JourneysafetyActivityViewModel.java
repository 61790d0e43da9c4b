/*
 * Holds the three commands behind the trip-safety screen's entries. One opens the
 * emergency-contact list in the app. The other two open web pages, their addresses taken from
 * AppConstant, in WebViewActivity.
 */
package com.milarel.passenger.module.homepage.me;

import android.app.Application;

import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.constants.AppConstant;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * @Description 行程安全
 */
public class JourneysafetyActivityViewModel extends BaseViewModel<DataRepository> {

    public JourneysafetyActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    //紧急联系人
    public BindingCommand emergencyContactCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Starts the native contact screen, which then loads its own data when it resumes.
            JourneysafetyActivityViewModel.this.startActivity(EmergencyContactActivity.class);
        }
    });

    //行程安全
    public BindingCommand travelSafetyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Starts with the application context, so the web screen does not depend on any
            // particular activity.
            WebViewActivity.start(AppApplication.getInstance(), AppConstant.getTravelSafetyH5Url(), "行程安全");
        }
    });

    //行程分享
    public BindingCommand travelShareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Uses the same page title as the safety page, and only the address differs.
            WebViewActivity.start(AppApplication.getInstance(), AppConstant.getTravelShareH5Url(), "行程安全");
        }
    });
}
