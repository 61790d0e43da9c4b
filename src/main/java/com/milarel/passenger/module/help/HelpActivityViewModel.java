package com.milarel.passenger.module.help;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.ServiceQuestionBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.milarel.passenger.module.advicefeedback.AdviceFeedBackActivity;
import com.milarel.passenger.module.itemslost.ItemLostActivity;
import com.milarel.passenger.module.journeyfeedback.JourneyFeedBackActivity;
import com.milarel.passenger.util.ResourceUtils2;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.a.a.a_2;
import me.goldze.mvvmhabit.a.a.b_2;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class HelpActivityViewModel extends BaseViewModel<DataRepository> {
    public b_2 lostItemCommand = new b_2(new a_2() {
        @Override
        public void a() {
            HelpActivityViewModel.this.a(ItemLostActivity.class);
        }
    });
    public b_2 noopCommand = new b_2(new a_2() {
        @Override
        public void a() {
        }
    });
    public b_2 journeyFeedbackCommand = new b_2(new a_2() {
        @Override
        public void a() {
            HelpActivityViewModel.this.a(JourneyFeedBackActivity.class, ResourceUtils2.buildJourneyFeedbackArgs(""));
        }
    });

    public b_2 adviceFeedbackCommand = new b_2(new a_2() {
        @Override
        public void a() {
            HelpActivityViewModel.this.a(AdviceFeedBackActivity.class);
        }
    });

    public me.goldze.mvvmhabit.b.a.a_2<CYBaseLiveData<ServiceQuestionBean>> questionListEvent = new me.goldze.mvvmhabit.b.a.a_2<>();

    public HelpActivityViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    public void requestQuestionList(int channel) {
        J.getQuestionList(channel).subscribe(new CYBaseSubscriber<ServiceQuestionBean, ApiResult<ServiceQuestionBean>, BaseViewModel>(questionListEvent) {
        });
    }
}
