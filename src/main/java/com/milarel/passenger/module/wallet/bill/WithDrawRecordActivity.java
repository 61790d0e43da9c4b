/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more, backed by
 * WithDrawRecordActivityVM. initData registers a LoadSir wrapper around the refresh layout,
 * requests the first page of 20 and then wires the refresh listeners. The view model answers
 * through three LiveData events: one chooses between the empty page and the list, one pushes
 * appended pages to the adapter, and one stops the refresh or load-more spinner. The record list
 * itself lives in the view model, and both the empty check and the item click read it from there.
 */
package com.milarel.passenger.module.wallet.bill;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.callback.LoadingCallback;
import com.milarel.passenger.common.callback.SecondaryCallback;
import com.milarel.passenger.data.entity.windmill.WithdrawListItemBean;
import com.milarel.passenger.databinding.TitleRefreshBinding;
import com.milarel.passenger.module.wallet.adapter.WithDrawRecordAdapter;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class WithDrawRecordActivity extends BaseActivity<TitleRefreshBinding, WithDrawRecordActivityVM> {

    /**
     * Created lazily by setupRecordAdapter on the first non-empty result; the load-more observer
     * uses it directly.
     */
    private WithDrawRecordAdapter recordAdapter;
    /**
     * Wraps the refresh layout so it can show a loading, empty or content state; initData assigns
     * it before any request, so the observers always find it set.
     */
    private LoadService loadService;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_withdrawrecord;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public WithDrawRecordActivityVM initViewModel() {
        return obtainViewModel();
    }

    public WithDrawRecordActivityVM obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication()))
                .get(WithDrawRecordActivityVM.class);
    }

    @Override
    protected void s() {
        super.s();
        binding.titleBar.titleBar.setTitle(R.string.withdrawals_record);
        // Left click closes the screen; title and right clicks do nothing.
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }
            @Override
            public void onTitleClick(View view) {
            }
            @Override
            public void onRightClick(View view) {
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        initLoadSir();
        // The first load is a refresh (true), so its result arrives on recordListData and may show
        // the empty page.
        viewModel.loadCashOutRecords(y_2, 20, true);
        o();
    }

    @Override
    protected void o() {
        super.o();
        // Pull-down reloads through v() and pull-up appends through w(); both ask for pages of 20
        // and differ only in the refresh flag.
        binding.refreshLayout.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                v();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                w();
            }
        });
    }

    @Override
    protected void v() {
        super.v();
        // true makes the view model replace its list and report on recordListData.
        viewModel.loadCashOutRecords(y_2, 20, true);
    }

    @Override
    protected void w() {
        super.w();
        // false makes the view model append to its list and report on moreRecordListData.
        viewModel.loadCashOutRecords(y_2, 20, false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.recordListData.observe(this, new Observer() {
            @Override
            public void onChanged(Object t) {
                handleRecords((List<WithdrawListItemBean>) t);
            }

            public void handleRecords(List<WithdrawListItemBean> datas) {
                // Checks the view model's accumulated list rather than the emitted value; after a
                // refresh they are the same list. A null or empty list shows the SecondaryCallback
                // page, otherwise content is shown and the adapter is created or refilled.
                if(ObjectUtils.isEmpty(viewModel.getWithdrawRecords())) {
                    loadService.showCallback(SecondaryCallback.class);
                }
                else{
                    loadService.showSuccess();
                    setupRecordAdapter(viewModel.getWithdrawRecords());
                }
            }
        });


        viewModel.moreRecordListData.observe(this, new Observer() {
            @Override
            public void onChanged(Object t) {
                handleRecords((List<WithdrawListItemBean>) t);
            }
            public void handleRecords(List<WithdrawListItemBean> datas) {
                // datas is the whole accumulated list, not just the new page, so the adapter is
                // handed every record again.
                recordAdapter.setNewData(datas);
            }
        });

        viewModel.refreshFinishData.observe(this, new Observer() {
            @Override
            public void onChanged(Object t) {
                handleRefreshFinish((Boolean) t);
            }

            public void handleRefreshFinish(Boolean isRefresh) {
                // The flag comes from the view model's onComplete and picks the spinner to stop:
                // true ends pull-to-refresh, false ends load-more.
                if(isRefresh) binding.refreshLayout.refreshLayout.finishRefresh();
                else binding.refreshLayout.refreshLayout.finishLoadMore();
            }
        });
    }

    private void initLoadSir() {
        // Tapping a LoadSir state page switches to the loading page and starts a full refresh
        // through v().
        loadService = LoadSir.getDefault().register(binding.refreshLayout.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                v();
            }
        });
        // Sets the empty page's text to "No withdrawal records yet~".
        loadService.setCallBack(SecondaryCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ((TextView) view.findViewById(R.id.tv_empty)).setText("暂无提现记录~");
            }
        });
    }


    private void setupRecordAdapter(List<WithdrawListItemBean> withDraw) {
        // The first call sets the layout manager, adapter and click listener; later calls only
        // swap the data, so the listener is attached once.
        if (recordAdapter == null) {
            binding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(B()));
            recordAdapter = new WithDrawRecordAdapter(R.layout.item_forward_record,  withDraw);
            recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle mBundle = new Bundle();
                    // The record id is read from the view model's list at the tapped position and
                    // passed under "PARM_RECORD_ID" to the details screen.
                    mBundle.putLong("PARM_RECORD_ID", viewModel.getWithdrawRecords().get(position).getDriverWithdrawDetailId());
                    startActivity(WithDrawDetailsActivity.class, mBundle);
                }
            });
            binding.refreshLayout.recyclerView.setAdapter(recordAdapter);
        } else {
            recordAdapter.setNewData(withDraw);
        }
    }

}
