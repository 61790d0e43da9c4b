/*
 * Shows the user's invoice history as a paged list backed by InvoiceHistoryActivityViewModel.
 * Pull-to-refresh and the LoadSir reload callback set page back to 1 and call loadInvoices, whose
 * result arrives on refreshLiveData and replaces the list. Pull-up raises page and calls
 * loadMoreInvoices, whose result arrives on loadMoreLiveData and is appended. Each result observer
 * stops the matching refresh or load-more animation in onComplete. The page counter and the items
 * list are state shared between the gesture listeners and these observers, and tapping an entry
 * opens InvoiceDetailsActivity with that invoice's id.
 */
package com.milarel.passenger.module.invoice;

import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.lifecycle.ViewModelProviders;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.callback.LoadingCallback;
import com.milarel.passenger.common.callback.TertiaryCallback;
import com.milarel.passenger.common.flexibleadapter.InvoiceHistoryItem;
import com.milarel.passenger.common.flexibleadapter.animation.SlideFadeAnimator;
import com.milarel.passenger.data.entity.MyInvoiceListBean;
import com.milarel.passenger.data.entity.MyInvoiceListItemBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.InvoiceHistoryActivityBinding;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class InvoiceHistoryActivity extends BaseActivity<InvoiceHistoryActivityBinding, InvoiceHistoryActivityViewModel>
        implements FlexibleAdapter.OnItemClickListener {
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Wraps the refresh layout so it can show the loading view, the TertiaryCallback view for an
     * empty result, or the content.
     */
    private LoadService loadService;

    /**
     * Page number of the latest request, counting from 1. It is raised before a load-more request
     * and lowered again when that request fails or returns nothing, so the next pull-up asks for
     * the same page again.
     */
    private int page = 1;
    /**
     * Backing list given to the adapter at construction and passed again to updateDataSet. It is
     * cleared on refresh and appended to on load-more.
     */
    private ArrayList<AbstractFlexibleItem> items = new ArrayList<>();

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.module_invoice_act_invoicehistory;
    }

    // binding variable id of the view model
    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public InvoiceHistoryActivityViewModel initViewModel() {
        return obtainViewModel();
    }

    public InvoiceHistoryActivityViewModel obtainViewModel() {
        InvoiceHistoryActivityViewModel model = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(InvoiceHistoryActivityViewModel.class);
        return model;
    }

    @Override
    protected void s() {
        super.s();
        binding.titleBar.titleBar.setTitle("开票历史");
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
        // initLoadService runs first so loadService is set before initRecyclerView sends the first
        // request, whose refresh handler calls loadService.
        initLoadService();
        initRecyclerView();
    }

    private void initLoadService() {
        // Runs when the user taps the LoadSir callback view. It shows the loading view and
        // restarts from page 1 with 20 per page through the refresh path, so the result replaces
        // the list.
        loadService = LoadSir.getDefault().register(binding.refreshLayout.getRoot(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View view) {
                loadService.showCallback(LoadingCallback.class);
                page = 1;
                viewModel.loadInvoices(page, 20);
            }
        });
    }

    private void initRecyclerView() {

        adapter = new FlexibleAdapter<>(items, this);
        adapter.setDisplayHeadersAtStartUp(true)
                .expandItemsAtStartUp()
                .setAnimateToLimit(Integer.MAX_VALUE)
                .setNotifyMoveOfFilteredItems(true)
                .setAnimationOnForwardScrolling(true)
                .setAnimationOnReverseScrolling(true);

        // Both gestures use a page size of 20. Refresh goes through loadInvoices and load-more
        // through loadMoreInvoices, so each result reaches the observer that replaces or appends.
        binding.refreshLayout.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 下拉加载最新数据
                page = 1;
                viewModel.loadInvoices(page, 20);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 上拉加载更多数据
                page++;
                viewModel.loadMoreInvoices(page, 20);
            }
        });

        binding.refreshLayout.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        binding.refreshLayout.recyclerView.setAdapter(adapter);
        binding.refreshLayout.recyclerView.setHasFixedSize(true);
        binding.refreshLayout.recyclerView.setItemAnimator(new SlideFadeAnimator(new OvershootInterpolator(1f)));

        adapter.setLongPressDragEnabled(false)
                .setHandleDragEnabled(false)
                .setSwipeEnabled(true);

        // First request, for page 1 with 20 per page; its result arrives on refreshLiveData.
        viewModel.loadInvoices(page, 20);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<MyInvoiceListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<MyInvoiceListBean> data) {
                List<MyInvoiceListItemBean> invoiceList = data.getData().getInvoiceList();
                // An empty or null list shows the TertiaryCallback view and leaves items as it
                // was; only a non-empty list clears and rebuilds it.
                if (ObjectUtils.isNotEmpty(invoiceList)) {
                    loadService.showSuccess();
                    items.clear();
                    // One InvoiceHistoryItem is added per invoice, and each is given the whole
                    // page list rather than its own invoice; onItemClick later picks the invoice
                    // by position. For example, a page of 3 invoices gives 3 items, each holding a
                    // 3-element list.
                    for (MyInvoiceListItemBean invoice : invoiceList
                    ) {
                        InvoiceHistoryItem item = new InvoiceHistoryItem(invoiceList);
                        item.setInvoices(invoiceList);
                        items.add(item);
                    }
                    adapter.updateDataSet(items);
                } else {
                    loadService.showCallback(TertiaryCallback.class);
                }
            }

            @Override
            protected void onError(CYBaseLiveData<MyInvoiceListBean> data) {
                super.onError(data);
            }

            @Override
            protected void onComplete() {
                super.onComplete();
                // Stops the pull-to-refresh header from onComplete, apart from the success and
                // error branches.
                binding.refreshLayout.refreshLayout.finishRefresh();
            }
        });

        viewModel.loadMoreLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<MyInvoiceListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<MyInvoiceListBean> data) {
                List<MyInvoiceListItemBean> invoiceList = data.getData().getInvoiceList();
                if (ObjectUtils.isNotEmpty(invoiceList)) {
                    // 每项按列表中的位置取发票，新一页接在已加载的发票后面
                    List<MyInvoiceListItemBean> allInvoices = ((InvoiceHistoryItem) items.get(0)).getInvoices();
                    allInvoices.addAll(invoiceList);
                    for (MyInvoiceListItemBean invoice : invoiceList
                    ) {
                        InvoiceHistoryItem item = new InvoiceHistoryItem(allInvoices);
                        item.setInvoices(allInvoices);
                        items.add(item);
                    }
                    adapter.updateDataSet(items);
                } else {
                    // An empty page means there is nothing more to load, so page goes back to the
                    // last page that had results.
                    page--;
                }
            }

            @Override
            protected void onError(CYBaseLiveData<MyInvoiceListBean> data) {
                super.onError(data);
                // A failed load-more also undoes the increment made in onLoadMore. After a failed
                // request for page 3, page returns to 2 and the next pull-up asks for 3 again.
                page--;
            }

            @Override
            protected void onComplete() {
                super.onComplete();
                binding.refreshLayout.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // position is used twice: to fetch the adapter item, and as the index into that item's
        // invoice list. The two agree because items were built one per invoice, in list order.
        eu.davidea.flexibleadapter.items.IFlexible abstractFlexibleItem = adapter.getItem(position);
        if (abstractFlexibleItem instanceof InvoiceHistoryItem) {
            String id = ((MyInvoiceListItemBean)((InvoiceHistoryItem) abstractFlexibleItem).getInvoices().get(position)).getInvoiceId();
            Bundle bundle = new Bundle();
            bundle.putString("invoiceId", id);
            startActivity(InvoiceDetailsActivity.class, bundle);
        }
        return false;
    }
}
