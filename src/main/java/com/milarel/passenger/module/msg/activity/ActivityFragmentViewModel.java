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

import org.greenrobot.eventbus.c_2;

public class ActivityFragmentViewModel extends BaseViewModel<DataRepository> {

    public me.goldze.mvvmhabit.b.a.a_2<CYBaseLiveData<NoticeListBean>> refreshLiveData = new me.goldze.mvvmhabit.b.a.a_2<>();
    public me.goldze.mvvmhabit.b.a.a_2<CYBaseLiveData<NoticeListBean>> loadMoreLiveData = new me.goldze.mvvmhabit.b.a.a_2<>();

    public ActivityFragmentViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 刷新 活动消息
     */
    public void refreshNoticeList(int page, int pageSize) {
        J.getNoticeList(page, pageSize, 1)
            .subscribe(new CYBaseSubscriber<NoticeListBean, ApiResult<NoticeListBean>, BaseViewModel>(refreshLiveData) { });
    }

    /**
     * 加载更多 活动消息
     */
    public void loadMoreNoticeList(int page, int pageSize) {
        J.getNoticeList(page, pageSize, 1)
            .subscribe(new CYBaseSubscriber<NoticeListBean, ApiResult<NoticeListBean>, BaseViewModel>(loadMoreLiveData, this) { });
    }

    /**
     * 阅读通知
     */
    public void markNoticeRead(String noticeId) {
        a(J.readNotice(noticeId)
            .compose(me.goldze.mvvmhabit.c.a_2.b())
            .subscribeWith(new CYBaseSubscriber3<UnreadNoticeBean, ApiResult<UnreadNoticeBean>, BaseViewModel>(this, new SimpleHttpCallBack<UnreadNoticeBean, ApiResult<UnreadNoticeBean>>() {
                @Override
                public void onSuccess(ApiResult<UnreadNoticeBean> t) {
                    super.onSuccess(t);
                    UnreadNoticeBean data = t.getData();
                    J.setHasUnreadActivityNotice(ResourceUtils2.toBoolean(data.getIsUnreadActivityNotice()));
                    J.setHasUnreadSystemNotice(ResourceUtils2.toBoolean(data.getIsUnreadSysNotice()));
                    c_2.a().c(new PassengerEvents.EmptyEvent4());
                }
            }, false, false) { }));
    }

}
