package com.milarel.passenger.module.msg.system;

import android.app.Application;

import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.NoticeListBean;
import com.milarel.passenger.data.entity.UnreadNoticeBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.milarel.passenger.util.ResourceUtils2;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public class SystemFragmentViewModel extends BaseViewModel<DataRepository> {
    public me.goldze.mvvmhabit.b.a.a_2<CYBaseLiveData<NoticeListBean>> refreshLiveData = new me.goldze.mvvmhabit.b.a.a_2<>();
    public me.goldze.mvvmhabit.b.a.a_2<CYBaseLiveData<NoticeListBean>> loadMoreLiveData = new me.goldze.mvvmhabit.b.a.a_2<>();

    public SystemFragmentViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    public void refreshNoticeList(int page, int pageSize){
        int noticeType = 2;
        ((DataRepository)J).getNoticeList(page, pageSize, noticeType)
                .subscribe(new CYBaseSubscriber<NoticeListBean, ApiResult<NoticeListBean>, BaseViewModel>(refreshLiveData){

        });
    }

    public void loadMoreNotices(int page, int pageSize){
        int noticeType = 2;
        ((DataRepository)J).getNoticeList(page, pageSize, noticeType)
                .subscribe(new CYBaseSubscriber<NoticeListBean, ApiResult<NoticeListBean>, BaseViewModel>(loadMoreLiveData, this) {
        });
    }

    public void markNoticeRead(String noticeId){
        a(((DataRepository)J).readNotice(noticeId)
                    .compose(me.goldze.mvvmhabit.c.a_2.b())
                    .subscribeWith(new CYBaseSubscriber3<UnreadNoticeBean, ApiResult<UnreadNoticeBean>, BaseViewModel>(this, new SimpleHttpCallBack<UnreadNoticeBean, ApiResult<UnreadNoticeBean>>(){
                        @Override
                        public void onSuccess(ApiResult<UnreadNoticeBean> unReadNoticeBeanApiResult) {
                            super.onSuccess(unReadNoticeBeanApiResult);
                            UnreadNoticeBean object = unReadNoticeBeanApiResult.getData();
                            ((DataRepository)J).setHasUnreadActivityNotice(ResourceUtils2.a(object.getIsUnreadActivityNotice()));
                            ((DataRepository)J).setHasUnreadSystemNotice(ResourceUtils2.a(object.getIsUnreadSysNotice()));
                            EventBus.getDefault().post(new PassengerEvents.EmptyEvent4());
                        }
                    },false, false) {
                    }));
    }
}
