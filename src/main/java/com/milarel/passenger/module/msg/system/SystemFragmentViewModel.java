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
import com.milarel.passenger.utils.ResourceUtils2;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public class SystemFragmentViewModel extends BaseViewModel<DataRepository> {
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<NoticeListBean>> refreshLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<NoticeListBean>> loadMoreLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public SystemFragmentViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    public void refreshNoticeList(int page, int pageSize){
        int noticeType = 2;
        ((DataRepository)model).getNoticeList(page, pageSize, noticeType)
                .subscribe(new CYBaseSubscriber<NoticeListBean, ApiResult<NoticeListBean>, BaseViewModel>(refreshLiveData){

        });
    }

    public void loadMoreNotices(int page, int pageSize){
        int noticeType = 2;
        ((DataRepository)model).getNoticeList(page, pageSize, noticeType)
                .subscribe(new CYBaseSubscriber<NoticeListBean, ApiResult<NoticeListBean>, BaseViewModel>(loadMoreLiveData, this) {
        });
    }

    public void markNoticeRead(String noticeId){
        addSubscribe(((DataRepository)model).readNotice(noticeId)
                    .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                    .subscribeWith(new CYBaseSubscriber3<UnreadNoticeBean, ApiResult<UnreadNoticeBean>, BaseViewModel>(this, new SimpleHttpCallBack<UnreadNoticeBean, ApiResult<UnreadNoticeBean>>(){
                        @Override
                        public void onSuccess(ApiResult<UnreadNoticeBean> unReadNoticeBeanApiResult) {
                            super.onSuccess(unReadNoticeBeanApiResult);
                            UnreadNoticeBean object = unReadNoticeBeanApiResult.getData();
                            ((DataRepository)model).setHasUnreadActivityNotice(ResourceUtils2.a(object.getIsUnreadActivityNotice()));
                            ((DataRepository)model).setHasUnreadSystemNotice(ResourceUtils2.a(object.getIsUnreadSysNotice()));
                            EventBus.getDefault().post(new PassengerEvents.EmptyEvent4());
                        }
                    },false, false) {
                    }));
    }
}
