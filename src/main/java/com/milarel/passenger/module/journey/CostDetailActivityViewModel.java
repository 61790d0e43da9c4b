/*
 * Backs the trip cost detail screen. It fetches the common-question list, an order's amount
 * breakdown and a chartered-trip price estimate through DataRepository. Each response goes to the
 * view through its own SingleLiveEvent field. The first two loaders subscribe a CYBaseSubscriber
 * that is given the target event and this view model. The estimate loader instead applies RxUtils
 * schedulers, registers its Disposable with addSubscribe and publishes the raw ApiResult itself. A
 * binding command opens the pricing-rule web page for the current order's area or, when there is
 * no order, for the current location.
 */
package com.milarel.passenger.module.journey;

import android.app.Application;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.constants.AppConstant;
import com.milarel.passenger.data.entity.AmountDetailBean;
import com.milarel.passenger.data.entity.ServiceQuestionBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.dortanor.amap.LocationHelper;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CostDetailActivityViewModel extends BaseViewModel<DataRepository> {
    /**
     * 常见问题列表Response
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<ServiceQuestionBean>> questionLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    /**
     * 行程费用明细Response
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<CYBaseLiveData<AmountDetailBean>> amountDetailLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    /**
     * 包车费用Response
     */
    public me.goldze.mvvmhabit.bus.event.SingleLiveEvent<ApiResult<AmountDetailBean>> charteredAmountLiveData = new me.goldze.mvvmhabit.bus.event.SingleLiveEvent<>();
    /**
     * 计价规则  点击事件
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand valuationRuleCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            // The pricing-rule URL is keyed by an area code plus getBigTypeId2. It uses the
            // current order's area id when ObjectUtils reports the order as non-empty, and
            // otherwise the location's adCode in the branch below. Both branches open a page with
            // the same title.
            if (ObjectUtils.isNotEmpty(AppApplication.getInstance().getCurrentOrder().getOrder())) {
                WebViewActivity.start(getApplication().getApplicationContext(), AppConstant.getValuationRuleH5Url(AppApplication.getInstance().getCurrentOrder().getOrder().getAreaId(), AppApplication.getInstance().getBigTypeId2()), AppApplication.getInstance().getResources().getString(R.string.h5_jjgz));
            } else {
                // This fallback takes the area code from the position LocationHelper currently
                // holds.
                WebViewActivity.start(getApplication().getApplicationContext(), AppConstant.getValuationRuleH5Url(LocationHelper.getInstance().getLocation().getAdCode(), AppApplication.getInstance().getBigTypeId2()), AppApplication.getInstance().getResources().getString(R.string.h5_jjgz));
            }
        }
    });

    /**
     * The view model is built with the application and the DataRepository; the loaders reach the
     * repository through the inherited model field and cast it.
     */
    public CostDetailActivityViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 获取常见问题列表
     */
    public void loadQuestionList(int type, int pageNum, int pageSize) {
        ((DataRepository) model).getQuestionList(type, pageNum, pageSize)
                .subscribe(new CYBaseSubscriber<ServiceQuestionBean, ApiResult<ServiceQuestionBean>, BaseViewModel>(questionLiveData, this) {});
    }

    /**
     * 行程费用明细
     *
     * @param orderNo  订单编号
     * @param terminal 终端类型
     */
    public void loadAmountDetail(String orderNo, String terminal) {
        ((DataRepository) model).getAmountDetail(orderNo, terminal)
                .subscribe(new CYBaseSubscriber<AmountDetailBean, ApiResult<AmountDetailBean>, BaseViewModel>(amountDetailLiveData, this) {});
    }

    /**
     * 获取包车预估价格
     *
     * @param cityCode 城市编码
     * @param distance 距离
     * @param duration 时间
     * @param lineId   路线编码
     */
    public void loadCharteredEstimatedAmount(String cityCode, double distance, long duration, String lineId) {
        // Unlike the two loaders above, this one composes RxUtils.schedulersTransformer and hands
        // the Disposable returned by subscribeWith to addSubscribe on BaseViewModel.
        addSubscribe(
                ((DataRepository) model).getCharteredEstimatedAmount(cityCode, distance, duration, lineId)
                        .compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                        .subscribeWith(new CYBaseSubscriber3<AmountDetailBean, ApiResult<AmountDetailBean>, BaseViewModel>(this, new SimpleHttpCallBack<AmountDetailBean, ApiResult<AmountDetailBean>>() {
                            @Override
                            public void onSuccess(ApiResult<AmountDetailBean> data) {
                                // The default SimpleHttpCallBack handling runs first; then the
                                // whole ApiResult wrapper, not just its data, is published to
                                // charteredAmountLiveData.
                                super.onSuccess(data);
                                charteredAmountLiveData.setValue(data);
                            }
                        }, true, true) {})
        );
    }

}
