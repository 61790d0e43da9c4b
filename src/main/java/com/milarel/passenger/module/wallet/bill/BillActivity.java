/*
 * Shows a paged bill list with pull-to-refresh and load-more, 20 entries per page. A refresh or
 * reload resets page to 1 and calls requestBillList, and that result replaces billItems. Load-more
 * increments page and calls requestMoreBillList, and that result appends to the same billItems.
 * The two requests report through separate live data, so each observer knows whether to replace or
 * append. The page field and the billItems list are shared by all these paths, and a failed
 * load-more rolls page back.
 */
package com.milarel.passenger.module.wallet.bill;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.flexibleadapter.BillItem;
import com.milarel.passenger.common.callback.LoadingCallback;
import com.milarel.passenger.common.callback.TertiaryCallback;
import com.milarel.passenger.data.entity.MyBillListBean;
import com.milarel.passenger.data.entity.MyBillListItemBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.TitleRefreshAltBinding;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * describe: 账单明细
 */

public class BillActivity extends BaseActivity<TitleRefreshAltBinding, BillActivityViewModel>
        implements FlexibleAdapter.OnItemClickListener {

    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * The single backing list given to the adapter. It is cleared on a first-page result and
     * appended to on load-more, then pushed with updateDataSet.
     */
    private ArrayList<AbstractFlexibleItem> billItems = new ArrayList<>();
    private LoadService loadService;
    /**
     * One-based number of the last page requested.
     */
    private int page = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bill;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 4;
    }

    @Override
    public BillActivityViewModel initViewModel() {
        return obtainViewModel();
    }

    public BillActivityViewModel obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(BillActivityViewModel.class);
    }

    /**
     * Sets the title text. A left click finishes the activity; the other title clicks do nothing.
     */
    @Override
    protected void s() {
        super.s();
        binding.titleBar.titleBar.setTitle("账单明细");
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The load service and the adapter are created before the first request, so its result
        // handler can find both.
        initLoadSir();
        initRecyclerView();
        viewModel.requestBillList(page, 20);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        return false;
    }

    private void initLoadSir() {
        // Wraps the refresh layout's root with LoadSir. Its reload callback shows the loading
        // state and requests page 1 again.
        loadService = LoadSir.getDefault().register(binding.refreshLayout.getRoot(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                page = 1;
                viewModel.requestBillList(page, 20);
            }
        });
    }

    private void initRecyclerView() {
        adapter = new FlexibleAdapter<>(billItems, this);
        adapter.setAnimationOnForwardScrolling(true);
        binding.refreshLayout.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        binding.refreshLayout.recyclerView.setAdapter(adapter);
        binding.refreshLayout.recyclerView.setHasFixedSize(true);
        binding.refreshLayout.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                viewModel.requestBillList(page, 20);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page moves forward before the request. If the request fails, onError at the
                // moreBillLiveData observer moves it back, so the same page is asked for next
                // time. For example, a failed load of page 2 returns page to 1, and the next
                // load-more asks for 2 again.
                page++;
                viewModel.requestMoreBillList(page, 20);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.billListLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<MyBillListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<MyBillListBean> data) {
                // Clearing first makes a first-page result replace whatever pages were loaded
                // before.
                billItems.clear();
                List<MyBillListItemBean> billList = data.getData().getBillList();
                MyBillListItemBean bean;
                BillItem item;
                if (ObjectUtils.isNotEmpty(billList)) {
                    for (int i = 0; i < billList.size(); i++) {
                        bean = billList.get(i);
                        // Item ids are "p" plus the entry's index within this response, so 20
                        // entries give p0 through p19.
                        item = new BillItem("p" + i, bean);
                        billItems.add(item);
                    }
                    loadService.showSuccess();
                    adapter.updateDataSet(billItems);
                } else {
                    // An empty first page shows the tertiary callback state instead of the list,
                    // and the adapter is not updated here.
                    loadService.showCallback(TertiaryCallback.class);
                }
            }

            @Override
            protected void onComplete() {
                super.onComplete();
                // Stops the pull-to-refresh indicator when the first-page request completes.
                binding.refreshLayout.refreshLayout.finishRefresh();
            }
        });

        viewModel.moreBillLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<MyBillListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<MyBillListBean> data) {
                List<MyBillListItemBean> billList = data.getData().getBillList();
                MyBillListItemBean bean;
                BillItem item;
                if (ObjectUtils.isNotEmpty(billList)) {
                    for (int i = 0; i < billList.size(); i++) {
                        bean = billList.get(i);
                        item = new BillItem("p" + i, bean);
                        billItems.add(item);
                    }
                }
                // The adapter is updated even when the page came back empty, so the existing items
                // stay shown.
                adapter.updateDataSet(billItems);
            }

            @Override
            protected void onError(CYBaseLiveData<MyBillListBean> data) {
                super.onError(data);
                page--;
            }

            @Override
            protected void onComplete() {
                super.onComplete();
                // Stops the load-more indicator when the request completes.
                binding.refreshLayout.refreshLayout.finishLoadMore();
            }
        });
    }

}
