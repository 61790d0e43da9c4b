/*
 * Holds the help screen's navigation commands and fetches help questions for HelpActivity.
 * requestQuestionList subscribes to the repository's question list for a channel and hands
 * questionListEvent to the subscriber. HelpActivity observes that same event and gets its success
 * and error callbacks from it.
 */
package com.milarel.passenger.module.help;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.ServiceQuestionBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.milarel.passenger.module.advicefeedback.AdviceFeedBackActivity;
import com.milarel.passenger.module.itemslost.ItemLostActivity;
import com.milarel.passenger.module.journeyfeedback.JourneyFeedBackActivity;
import com.milarel.passenger.utils.ResourceUtils2;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class HelpActivityViewModel extends BaseViewModel<DataRepository> {
    /**
     * Navigation commands for the help entries: lost items, journey feedback with an argument
     * bundle built by ResourceUtils2, and advice feedback; noopCommand does nothing when invoked.
     */
    public BindingCommand lostItemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            HelpActivityViewModel.this.startActivity(ItemLostActivity.class);
        }
    });
    public BindingCommand noopCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public BindingCommand journeyFeedbackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            HelpActivityViewModel.this.startActivity(JourneyFeedBackActivity.class, ResourceUtils2.buildJourneyFeedbackArgs(""));
        }
    });

    public BindingCommand adviceFeedbackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            HelpActivityViewModel.this.startActivity(AdviceFeedBackActivity.class);
        }
    });

    /**
     * A SingleLiveEvent, so each result is delivered once to the observing activity rather than
     * replayed to later observers.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<ServiceQuestionBean>> questionListEvent = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public HelpActivityViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Each call starts its own subscription; HelpActivity calls it with channel 1 on start, on
     * pull-to-refresh and on reload.
     */
    public void requestQuestionList(int channel) {
        model.getQuestionList(channel).subscribe(new CYBaseSubscriber<ServiceQuestionBean, ApiResult<ServiceQuestionBean>, BaseViewModel>(questionListEvent) {
        });
    }
}
