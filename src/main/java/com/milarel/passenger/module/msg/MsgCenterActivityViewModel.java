package com.milarel.passenger.module.msg;

import android.app.Application;

import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.UnreadNoticeBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.utils.ResourceUtils2;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Message centre: clears the messages of a tab, keeps the unread flags up to date. */
public class MsgCenterActivityViewModel extends BaseViewModel<DataRepository> {

    /** The message type (1 activities, 2 system, 3 chats) whose messages were cleared. */
    public SingleLiveEvent<Integer> clearedEvent = new SingleLiveEvent<>();

    public MsgCenterActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
        EventBus.getDefault().register(this);
    }

    /** Clears the messages of one type on the server. */
    public void clearNotice(final int type) {
        addSubscribe(model.clearNotice(type)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<Object, ApiResult<Object>, BaseViewModel>(this, new SimpleHttpCallBack<Object, ApiResult<Object>>() {
                    @Override
                    public void onSuccess(ApiResult<Object> t) {
                        super.onSuccess(t);
                        clearedEvent.setValue(type);
                        refreshUnread();
                    }
                }, false, true) {
                }));
    }

    /** Reads which kinds of messages are unread and tells the home page's red dot. */
    public void refreshUnread() {
        addSubscribe(model.isUnreadNotice()
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<UnreadNoticeBean, ApiResult<UnreadNoticeBean>, BaseViewModel>(this, new SimpleHttpCallBack<UnreadNoticeBean, ApiResult<UnreadNoticeBean>>() {
                    @Override
                    public void onSuccess(ApiResult<UnreadNoticeBean> t) {
                        super.onSuccess(t);
                        UnreadNoticeBean data = t.getData();
                        model.setHasUnreadActivityNotice(ResourceUtils2.toBoolean(data.getIsUnreadActivityNotice()));
                        model.setHasUnreadSystemNotice(ResourceUtils2.toBoolean(data.getIsUnreadSysNotice()));
                        model.setHasUnreadDialogueNotice(ResourceUtils2.hasUnreadConversation());
                        EventBus.getDefault().post(new PassengerEvents.EmptyEvent4());
                    }
                }, false, false) {
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateHomeUnReadMsgEvent(PassengerEvents.UpdateHomeUnReadMsgEvent event) {
        refreshUnread();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        EventBus.getDefault().unregister(this);
    }
}
