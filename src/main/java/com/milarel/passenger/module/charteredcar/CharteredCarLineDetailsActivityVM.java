/*
 * Fetches one chartered line's details by id from the data repository and publishes them through
 * lineInfoData, which the line details activity observes to fill its views.
 */
package com.milarel.passenger.module.charteredcar;

import android.app.Application;

import com.milarel.passenger.app.base.CYBaseViewModel;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.CharteredLineInfoBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CharteredCarLineDetailsActivityVM extends CYBaseViewModel {

    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CharteredLineInfoBean> lineInfoData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();

    public CharteredCarLineDetailsActivityVM(Application application) {
        super(application);
    }

    /**
     * The request passes through the RxUtils scheduler transform and is tracked with addSubscribe.
     * Only a successful response sets lineInfoData, and it sets the response data as received.
     */
    public void loadLineInfo(String lineId) {
        addSubscribe(((DataRepository) model)
                .getLineInfo(lineId)
                .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<CharteredLineInfoBean, ApiResult<CharteredLineInfoBean>, BaseViewModel>(this
                        , new SimpleHttpCallBack<CharteredLineInfoBean, ApiResult<CharteredLineInfoBean>>() {

                    @Override
                    public void onSuccess(ApiResult<CharteredLineInfoBean> response) {
                        super.onSuccess(response);

                        lineInfoData.setValue(response.getData());
                    }

                }, true, true) {
                })
        );
    }
}
