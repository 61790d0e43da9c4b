/*
 * Fetches pages of orders that can be invoiced from DataRepository for InvoiceByJourneyActivity.
 * The two fetch methods make the same repository request and differ only in which live event their
 * CYBaseSubscriber posts to. That split lets the activity tell a first page, which replaces its
 * list, from a load-more page, which appends to it.
 */
package com.milarel.passenger.module.invoice;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.CanInvoiceOrderListBean;
import com.milarel.passenger.data.entity.InvoiceInfoBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class InvoiceByJourneyActivityViewModel extends BaseViewModel<DataRepository> {

    /**
     * Receives first-page, refresh and reload results.
     */
    public SingleLiveEvent<CYBaseLiveData<CanInvoiceOrderListBean>> canInvoiceOrderListLiveData = new SingleLiveEvent<>();
    /**
     * Receives results of pages requested by load-more.
     */
    public SingleLiveEvent<CYBaseLiveData<CanInvoiceOrderListBean>> loadMoreLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<CYBaseLiveData<InvoiceInfoBean>> invoiceInfoLiveData = new SingleLiveEvent<>();

    public InvoiceByJourneyActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    public void fetchCanInvoiceOrders(int page, int rows, String isDriving) {
        model.canInvoiceOrderList(page, rows, isDriving).subscribe(new CYBaseSubscriber<CanInvoiceOrderListBean, ApiResult<CanInvoiceOrderListBean>, BaseViewModel>(canInvoiceOrderListLiveData) {
        });
    }

    public void loadMoreCanInvoiceOrders(int page, int rows, String isDriving) {
        model.canInvoiceOrderList(page, rows, isDriving).subscribe(new CYBaseSubscriber<CanInvoiceOrderListBean, ApiResult<CanInvoiceOrderListBean>, BaseViewModel>(loadMoreLiveData) {
        });
    }

}
