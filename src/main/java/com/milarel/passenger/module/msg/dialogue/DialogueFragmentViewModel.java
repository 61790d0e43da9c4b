package com.milarel.passenger.module.msg.dialogue;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class DialogueFragmentViewModel extends BaseViewModel<DataRepository> {

    public DialogueFragmentViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }
}
