/*
 * Loads withdrawal records page by page for WithDrawRecordActivity and keeps the accumulated list
 * in withdrawRecords. A refresh replaces the list and emits it on recordListData; a load-more
 * appends to it and emits it on moreRecordListData. Each request whose onComplete runs also emits
 * its refresh flag on refreshFinishData, so the screen can stop the right spinner.
 */
package com.milarel.passenger.module.wallet.bill;

import android.app.Application;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.entity.windmill.WithdrawListBean;
import com.milarel.passenger.data.entity.windmill.WithdrawListItemBean;
import com.milarel.passenger.data.source.http.callback.CYBaseSubscriber3;
import com.milarel.passenger.data.source.http.callback.SimpleHttpCallBack;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class WithDrawRecordActivityVM extends BaseViewModel<DataRepository> {

    public SingleLiveEvent<List<WithdrawListItemBean>> recordListData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<WithdrawListItemBean>> moreRecordListData = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> refreshFinishData = new SingleLiveEvent<>();

    /**
     * Read by the activity through getWithdrawRecords; replaced on refresh and grown in place on
     * load-more.
     */
    private List<WithdrawListItemBean> withdrawRecords;
    public WithDrawRecordActivityVM(Application app, DataRepository dataRepository) {
        super(app,dataRepository);
    }

    public List<WithdrawListItemBean> getWithdrawRecords() {
        return withdrawRecords;
    }

    /**
     *  司机提现 记录
     */
    public void loadCashOutRecords(int index,int pageSize, boolean isRefresh) {
        // The request goes through the library's scheduler transformer and is registered with
        // addSubscribe on the base view model.
        addSubscribe(model.cashOutLogList(index,pageSize).compose(me.goldze.mvvmhabit.utils.RxUtils.schedulersTransformer())
                .subscribeWith(new CYBaseSubscriber3<WithdrawListBean, ApiResult<WithdrawListBean>, BaseViewModel>(this, new SimpleHttpCallBack<WithdrawListBean, ApiResult<WithdrawListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<WithdrawListBean> result) {
                        super.onSuccess(result);
                        WithdrawListBean data = result.getData();
                        if(isRefresh) {
                            // Example: a refresh returning 20 items makes the list those 20; a
                            // following load-more with 20 more leaves 40 in the same list.
                            withdrawRecords =data.getWithdrawList();
                            recordListData.setValue(withdrawRecords);
                        } else {
                            // An empty or null page posts nothing, so the screen keeps its data;
                            // only refreshFinishData still fires.
                            if(ObjectUtils.isNotEmpty(data.getWithdrawList())) {
                                withdrawRecords.addAll(data.getWithdrawList());
                                moreRecordListData.setValue(withdrawRecords);
                            }
                        }
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Sent whether or not data was posted, carrying the same isRefresh flag
                        // the caller passed.
                        refreshFinishData.setValue(isRefresh);
                    }
                },true, true) {}));
    }
}
