/*
 * Loads pages of activity notices for ActivityFragment and reports read notices to the server.
 * Both list calls ask the repository for the same feed with third argument 1. They differ only in
 * which SingleLiveEvent receives the result, which lets the fragment tell replacing rows from
 * appending them. markNoticeRead stores the server's unread flags in the repository and then posts
 * an event on the default EventBus.
 */
package com.milarel.passenger.module.msg.activity;

import android.app.Application;

import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.NoticeListBean;
import com.milarel.passenger.data.entity.UnreadNoticeBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.milarel.passenger.utils.ResourceUtils2;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public class ActivityFragmentViewModel extends BaseViewModel<DataRepository> {

    /**
     * Refresh results; the fragment replaces its rows when this emits.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<NoticeListBean>> refreshLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    /**
     * Load-more results; the fragment appends rows when this emits.
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<NoticeListBean>> loadMoreLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public ActivityFragmentViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 刷新 活动消息
     */
    public void refreshNoticeList(int page, int pageSize) {
        // The result goes to refreshLiveData. Unlike in loadMoreNoticeList, the subscriber is not
        // given this ViewModel.
        model.getNoticeList(page, pageSize, 1)
            .subscribe(new CYBaseSubscriber<NoticeListBean, ApiResult<NoticeListBean>, BaseViewModel>(refreshLiveData) { });
    }

    /**
     * 加载更多 活动消息
     */
    public void loadMoreNoticeList(int page, int pageSize) {
        model.getNoticeList(page, pageSize, 1)
            .subscribe(new CYBaseSubscriber<NoticeListBean, ApiResult<NoticeListBean>, BaseViewModel>(loadMoreLiveData, this) { });
    }

    /**
     * 阅读通知
     */
    public void markNoticeRead(String noticeId) {
        // addSubscribe ties the request to this ViewModel's subscriptions, and
        // schedulersTransformer sets the threads the request runs and reports on.
        addSubscribe(model.readNotice(noticeId)
            .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
            .subscribeWith(new CYBaseSubscriber3<UnreadNoticeBean, ApiResult<UnreadNoticeBean>, BaseViewModel>(this, new SimpleHttpCallBack<UnreadNoticeBean, ApiResult<UnreadNoticeBean>>() {
                @Override
                public void onSuccess(ApiResult<UnreadNoticeBean> t) {
                    super.onSuccess(t);
                    UnreadNoticeBean data = t.getData();
                    // The reply carries both unread flags, so one call updates both, each
                    // converted by ResourceUtils2.toBoolean.
                    model.setHasUnreadActivityNotice(ResourceUtils2.toBoolean(data.getIsUnreadActivityNotice()));
                    model.setHasUnreadSystemNotice(ResourceUtils2.toBoolean(data.getIsUnreadSysNotice()));
                    // Posted only after both flags are stored, so subscribers that read the
                    // repository see the new values.
                    EventBus.getDefault().post(new PassengerEvents.EmptyEvent4());
                }
            }, false, false) { }));
    }

}
