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

import me.goldze.mvvmhabit.b.a.a_2;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class WithDrawRecordActivityVM extends BaseViewModel<DataRepository> {

    public a_2<List<WithdrawListItemBean>> recordListData = new a_2<>();
    public a_2<List<WithdrawListItemBean>> moreRecordListData = new a_2<>();
    public a_2<Boolean> refreshFinishData = new a_2<>();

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
        a(model.cashOutLogList(index,pageSize).compose(me.goldze.mvvmhabit.c.a_2.b())
                .subscribeWith(new CYBaseSubscriber3<WithdrawListBean, ApiResult<WithdrawListBean>, BaseViewModel>(this, new SimpleHttpCallBack<WithdrawListBean, ApiResult<WithdrawListBean>>() {
                    @Override
                    public void onSuccess(ApiResult<WithdrawListBean> result) {
                        super.onSuccess(result);
                        WithdrawListBean data = result.getData();
                        if(isRefresh) {
                            withdrawRecords =data.getWithdrawList();
                            recordListData.b(withdrawRecords);
                        } else {
                            if(ObjectUtils.isNotEmpty(data.getWithdrawList())) {
                                withdrawRecords.addAll(data.getWithdrawList());
                                moreRecordListData.b(withdrawRecords);
                            }
                        }
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        refreshFinishData.b(isRefresh);
                    }
                },true, true) {}));
    }
}
