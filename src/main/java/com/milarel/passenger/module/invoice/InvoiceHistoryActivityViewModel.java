/*
 * Sends the paged invoice-list request through DataRepository.getMyInvoiceList and routes each
 * response to one of two single-delivery events. loadInvoices and loadMoreInvoices send the same
 * request with the same arguments. They differ only in which event the CYBaseSubscriber posts to,
 * which is how the activity tells a replacing refresh from an appended page.
 */
package com.milarel.passenger.module.invoice;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.MyInvoiceListBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseSubscriber;
import com.zhouyou.http.model.ApiResult;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class InvoiceHistoryActivityViewModel extends BaseViewModel<DataRepository> {

    //下拉刷新model
    public SingleLiveEvent<CYBaseLiveData<MyInvoiceListBean>> refreshLiveData = new SingleLiveEvent<>();
    //加载更多model
    public SingleLiveEvent<CYBaseLiveData<MyInvoiceListBean>> loadMoreLiveData = new SingleLiveEvent<>();

    public InvoiceHistoryActivityViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    // 执行刷新请求
    public void loadInvoices(int pageNum, int pageSize) {
        // pageNum and pageSize are passed through unchanged; the activity sends page numbers
        // starting at 1 with a size of 20.
        model.getMyInvoiceList(
                pageNum,
                pageSize
        )
                .subscribe(new CYBaseSubscriber<MyInvoiceListBean, ApiResult<MyInvoiceListBean>, BaseViewModel>(this.refreshLiveData, this) {

                });
    }

    // 执行加载更多请求
    public void loadMoreInvoices(int pageNum, int pageSize) {
        model.getMyInvoiceList(
                pageNum,
                pageSize
        )
                .subscribe(new CYBaseSubscriber<MyInvoiceListBean, ApiResult<MyInvoiceListBean>, BaseViewModel>(this.loadMoreLiveData, this) {

                });
    }
}
