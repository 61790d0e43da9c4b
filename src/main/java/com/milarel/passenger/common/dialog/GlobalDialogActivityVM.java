/*
 * View model for GlobalDialogActivity; it sends the mark-as-read request for a notice through the
 * DataRepository.
 */
package com.milarel.passenger.common.dialog;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.UnreadNoticeBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class GlobalDialogActivityVM extends BaseViewModel<DataRepository> {

    public GlobalDialogActivityVM(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Calls model.readNotice, applies RxUtils.schedulersTransformer and subscribes with a
     * CYBaseSubscriber3. The success callback only calls super, so nothing on screen changes, and
     * addSubscribe ties the subscription to this view model's lifetime.
     */
    public void readNotice2(String noticeId) {
        addSubscribe(model.readNotice(noticeId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<UnreadNoticeBean, ApiResult<UnreadNoticeBean>, BaseViewModel>(this, new SimpleHttpCallBack<UnreadNoticeBean, ApiResult<UnreadNoticeBean>>() {
                    @Override
                    public void onSuccess(ApiResult<UnreadNoticeBean> bean) {
                        super.onSuccess(bean);
                    }
                }, false, false) {

                })
        );
    }

}
