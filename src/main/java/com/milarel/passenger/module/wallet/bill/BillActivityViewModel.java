/*
 * Holds the bill list requests for the bill screen. Both request methods call the same repository
 * method, myBillList, but report into different single-shot live events. This lets the observer
 * replace the list for a first page and append for later pages.
 */
package com.milarel.passenger.module.wallet.bill;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.MyBillListBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * describe: 我的账单
 */
public class BillActivityViewModel extends BaseViewModel<DataRepository> {

    /**
     * Receives results of requestBillList; the screen replaces its items from it.
     */
    public SingleLiveEvent<CYBaseLiveData<MyBillListBean>> billListLiveData = new SingleLiveEvent<>();

    /**
     * Receives results of requestMoreBillList; the screen appends from it and undoes its page
     * increment on error.
     */
    public SingleLiveEvent<CYBaseLiveData<MyBillListBean>> moreBillLiveData = new SingleLiveEvent<>();

    public BillActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    public void requestBillList(int pageNo, int pageSize) {
        // The subscriber is given the target live data and this view model; the result goes to
        // billListLiveData.
        model.myBillList(pageNo, pageSize)
                .subscribe(new CYBaseSubscriber<MyBillListBean, ApiResult<MyBillListBean>, BaseViewModel>(billListLiveData, this) {
                });
    }

    public void requestMoreBillList(int pageNo, int pageSize){
        model.myBillList(pageNo, pageSize)
                .subscribe(new CYBaseSubscriber<MyBillListBean, ApiResult<MyBillListBean>, BaseViewModel>(moreBillLiveData, this) {
                });
    }

}
