/*
 * Fetches amount details and FAQ lists for CommonCostDetailActivity from the repository and
 * publishes each result on its own live event. Each load method takes the repository's request,
 * applies the schedulers transformer, subscribes a CYBaseSubscriber3 that wraps a success
 * callback, and registers the subscription with addSubscribe. On success, the response's data is
 * set on the matching event, which the activity observes.
 */
package com.milarel.passenger.module.journey;

import android.app.Application;

import androidx.annotation.NonNull;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.AmountDetailBean;
import com.milarel.passenger.data.entity.ServiceQuestionBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class CommonCostDetailActivityVM extends BaseViewModel<DataRepository> {

    /**
     * charteredAmount and amountDetail carry the same bean type but are filled by
     * loadCharteredAmount and loadAmountDetail respectively; the activity redraws the same way for
     * both.
     */
    public SingleLiveEvent<AmountDetailBean> charteredAmount = new SingleLiveEvent<>();
    public SingleLiveEvent<ServiceQuestionBean> questionList = new SingleLiveEvent<>();
    public SingleLiveEvent<AmountDetailBean> amountDetail = new SingleLiveEvent<>();

    public CommonCostDetailActivityVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 获取实账单详情
     *
     * @param orderId         订单ID
     * @param couponMemberIds 优惠券ID
     */
    public void loadAmountDetail(String orderId, String couponMemberIds) {
        // The order id and coupon ids are passed unchanged to the repository; the base callback's
        // onSuccess runs before the data is set on amountDetail.
        addSubscribe(model.getAmountDetail(orderId,couponMemberIds).compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<AmountDetailBean, ApiResult<AmountDetailBean>, BaseViewModel>(this, new SimpleHttpCallBack<AmountDetailBean, ApiResult<AmountDetailBean>>() {
                    @Override
                    public void onSuccess(ApiResult<AmountDetailBean> amountDetailBeanApiResult) {
                        super.onSuccess(amountDetailBeanApiResult);
                        amountDetail.setValue(amountDetailBeanApiResult.getData());
                    }
                }, true, true) {
                }));
    }

    /**
     * 获取包车预估费用
     *
     * @param carPriceId      计价ID
     * @param distance        距离
     * @param usingTime       用车时间
     * @param couponMemberIds 优惠券ID
     */
    public void loadCharteredAmount(String carPriceId, double distance, long usingTime, String couponMemberIds) {
        // Same pattern as loadAmountDetail, but the estimate goes to charteredAmount.
        addSubscribe(model.getCharteredEstimatedAmount(carPriceId, distance, usingTime, couponMemberIds).compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<AmountDetailBean, ApiResult<AmountDetailBean>, BaseViewModel>(this, new SimpleHttpCallBack<AmountDetailBean, ApiResult<AmountDetailBean>>() {
                    @Override
                    public void onSuccess(ApiResult<AmountDetailBean> amountDetailBeanApiResult) {
                        super.onSuccess(amountDetailBeanApiResult);
                        charteredAmount.setValue(amountDetailBeanApiResult.getData());
                    }
                }, true, true) {
                }));
    }

    /**
     * 加載常見問題
     *
     * @param classifyId 問題ID
     * @param bigTypeId  業務ID
     */
    public void loadQuestionList(int classifyId, int labelId, int bigTypeId) {
        // labelId is passed unchanged with classifyId and bigTypeId; the activity always sends
        // classifyId 3 and a label from 1 to 5, and it reads the result through getShowList.
        addSubscribe(model.getQuestionList(classifyId, labelId, bigTypeId).compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<ServiceQuestionBean, ApiResult<ServiceQuestionBean>, BaseViewModel>(this, new SimpleHttpCallBack<ServiceQuestionBean, ApiResult<ServiceQuestionBean>>() {
                    @Override
                    public void onSuccess(ApiResult<ServiceQuestionBean> serviceQuestionBeanApiResult) {
                        super.onSuccess(serviceQuestionBeanApiResult);
                        questionList.setValue(serviceQuestionBeanApiResult.getData());
                    }
                }, true, true) {
                }));
    }
}
