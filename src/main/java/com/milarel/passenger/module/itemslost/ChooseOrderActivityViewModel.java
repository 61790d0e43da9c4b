/*
 * Fetches one page of orders for the order picker through DataRepository.chooseOrderList and hands
 * the response to the activity through one of two single-delivery events. loadOrders posts to
 * refreshLiveData and loadMoreOrders posts to loadMoreLiveData. Both pass pageNum, pageSize and
 * type unchanged, and the activity decides whether to replace or append its rows by which event
 * fires.
 */
package com.milarel.passenger.module.itemslost;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.ChooseOrderBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Description: 选择订单viewModel
 */
public class ChooseOrderActivityViewModel extends BaseViewModel<DataRepository> {
    //下拉刷新model
    public SingleLiveEvent<CYBaseLiveData<ChooseOrderBean>> refreshLiveData = new SingleLiveEvent<>();
    //加载更多model
    public SingleLiveEvent<CYBaseLiveData<ChooseOrderBean>> loadMoreLiveData = new SingleLiveEvent<>();

    public ChooseOrderActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    // 执行刷新请求
    public void loadOrders(int pageNum, int pageSize, int type) {
        // type is the activity's pageType, read from its launch bundle.
        model.chooseOrderList(pageNum, pageSize, type)
                .subscribe(new CYBaseSubscriber<ChooseOrderBean, ApiResult<ChooseOrderBean>, BaseViewModel>(this.refreshLiveData, this) {

                });
    }

    // 执行加载更多请求
    public void loadMoreOrders(int pageNum, int pageSize, int type) {
        model.chooseOrderList(pageNum, pageSize, type)
                .subscribe(new CYBaseSubscriber<ChooseOrderBean, ApiResult<ChooseOrderBean>, BaseViewModel>(this.loadMoreLiveData, this) {
                });
    }
}
