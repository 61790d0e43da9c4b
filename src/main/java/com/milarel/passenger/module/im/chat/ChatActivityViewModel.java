package com.milarel.passenger.module.im.chat;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/** Chat with a driver: remembers which chat is open, so that its messages don't count as unread. */
public class ChatActivityViewModel extends BaseViewModel<DataRepository> {

    public ChatActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /** The IM user whose chat is open now ("" when none). */
    public void setOpenChatTarget(String targetId) {
        model.setChatConversationTargetId(targetId);
    }
}
