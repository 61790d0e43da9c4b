package com.milarel.passenger.module.homepage.me;

import android.app.Application;

import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.constants.AppConstant;

import me.goldze.mvvmhabit.a.a.a_2;
import me.goldze.mvvmhabit.a.a.b_2;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * @Description 行程安全
 */
public class JourneysafetyActivityViewModel extends BaseViewModel<DataRepository> {

    public JourneysafetyActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    //紧急联系人
    public b_2 emergencyContactCommand = new b_2(new a_2() {
        @Override
        public void a() {
            JourneysafetyActivityViewModel.this.a(EmergencyContactActivity.class);
        }
    });

    //行程安全
    public b_2 travelSafetyCommand = new b_2(new a_2() {
        @Override
        public void a() {
            WebViewActivity.start(AppApplication.getInstance(), AppConstant.getTravelSafetyH5Url(), "行程安全");
        }
    });

    //行程分享
    public b_2 travelShareCommand = new b_2(new a_2() {
        @Override
        public void a() {
            WebViewActivity.start(AppApplication.getInstance(), AppConstant.getTravelShareH5Url(), "行程安全");
        }
    });
}
