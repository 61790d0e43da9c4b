/*
 * Loads one invoice record by ID from DataRepository and posts the result to detailLiveData, which
 * InvoiceDetailsActivity observes. The subscriber is given this view model as well as the live
 * event, unlike the subscribers in the order-list view model.
 */
package com.milarel.passenger.module.invoice;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.InvoiceInfoBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class InvoiceDetailsActivityViewModel extends BaseViewModel<DataRepository> {

    public SingleLiveEvent<CYBaseLiveData<InvoiceInfoBean>> detailLiveData = new SingleLiveEvent<>();

    public InvoiceDetailsActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Called once from InvoiceDetailsActivity.initData, with the ID taken from the intent extras.
     */
    public void fetchInvoiceInfo(String invoiceId) {
        model.getInvoiceInfo(invoiceId).subscribe(new CYBaseSubscriber<InvoiceInfoBean, ApiResult<InvoiceInfoBean>, BaseViewModel>(detailLiveData, this) {
        });
    }
}
