/*
 * Lists the orders that can be invoiced, grouped under date headers, lets the user pick orders,
 * and passes the picked order IDs and their summed price to FillInvoiceActivity. The view model
 * posts results to two live events: a first page rebuilds the list, and a load-more page appends
 * to it, merging its first date group into the last loaded header when the dates match. Both paths
 * build rows through loadJourneyItems, which appends to the shared childItems list on an IO task
 * and then hands that list to the FlexibleAdapter. The select-all handler calls onAnimationEnd to
 * recompute the total, the next-step button and the select-all icon from the current selection.
 * Each item is also given this activity as its AnimationCallback.
 */
package com.milarel.passenger.module.invoice;

import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.lifecycle.ViewModelProviders;

import com.google.common.base.Joiner;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.callback.LoadingCallback;
import com.milarel.passenger.common.callback.QuinaryCallback;
import com.milarel.passenger.common.flexibleadapter.InvoiceJourneyChildItem;
import com.milarel.passenger.common.flexibleadapter.InvoiceJourneyParentItem;
import com.milarel.passenger.common.flexibleadapter.animation.AnimationCallback;
import com.milarel.passenger.common.flexibleadapter.animation.SlideFadeAnimator;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.data.constants.AppConstant;
import com.milarel.passenger.data.entity.CanInvoiceOrderItemBean;
import com.milarel.passenger.data.entity.CanInvoiceOrderListBean;
import com.milarel.passenger.data.entity.CanInvoiceOrderShowListBean;
import com.milarel.passenger.data.entity.InvoiceJourneyParentEntity;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.InvoiceByJourneyActivityBinding;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.ThreadUtils;
import com.zrq.spanbuilder.SpanTextBuilder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 按行程开票
 */
public class InvoiceByJourneyActivity extends BaseActivity implements AnimationCallback {

    /**
     * Registered on constraintRoot in registerLoadSir, which runs before the first fetch. It
     * switches the page between the loading state, the QuinaryCallback state for an empty list,
     * and the content.
     */
    private LoadService loadService;
    /**
     * Current page, starting at 1, with a fixed page size of 20 in every request. Refresh and
     * reload set it back to 1. Load-more increments it before the request and decrements it again
     * when the page comes back empty or fails, so the next load-more asks for the same page.
     */
    private int page = 1;
    /**
     * Sent unchanged with every list request. The "N" default is overwritten in initParam by the
     * "isDriving" extra.
     */
    private String isDriving = "N";
    private FlexibleAdapter<InvoiceJourneyChildItem> adapter;
    /**
     * Backing list of order rows only; headers reach the adapter through each child's header
     * reference. It is cleared by a fresh first page, appended to by every load, and published
     * with updateDataSet after each change.
     */
    private ArrayList<InvoiceJourneyChildItem> childItems = new ArrayList<InvoiceJourneyChildItem>();
    /**
     * Taken from the latest first-page response and forwarded to FillInvoiceActivity as
     * "invoiceContent".
     */
    private String invoiceContent = "";
    private double minAmount;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_invoice_act_invoicebyjourney;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    /**
     * Obtained through ViewModelProviders with the app factory, so the instance is scoped to this
     * activity and outlives configuration changes.
     */
    public InvoiceByJourneyActivityViewModel obtainViewModel() {
        InvoiceByJourneyActivityViewModel viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(InvoiceByJourneyActivityViewModel.class);
        return viewModel;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The adapter exists only after initData has run initAdapter, so its state (such as the
        // selection) is saved or restored only when it has been created.
        if (ObjectUtils.isNotEmpty(adapter)) {
            adapter.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (ObjectUtils.isNotEmpty(adapter)) {
            adapter.onRestoreInstanceState(savedInstanceState);
        }
    }

    /**
     * Sets the page title and a rules icon. The left button closes the page, and the right button
     * opens the invoicing rules H5 page in WebViewActivity, titled from R.string.h5_kpgz.
     */
    @Override
    protected void s() {
        super.s();
        ((InvoiceByJourneyActivityBinding) binding).titleBar.titleBar.setTitle("按行程开票");
        ((InvoiceByJourneyActivityBinding) binding).titleBar.titleBar.setRightIcon(getResources().getDrawable(R.drawable.rules));
        ((InvoiceByJourneyActivityBinding) binding).titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                WebViewActivity.start(getApplication().getApplicationContext(),
                        AppConstant.getInvoicingRuleH5Url(),
                        AppApplication.getInstance().getResources().getString(R.string.h5_kpgz));
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        // Assumes the launching intent carries extras. A missing "isDriving" entry makes isDriving
        // null in every request.
        Bundle arguments = getIntent().getExtras();
        isDriving = arguments.getString("isDriving");
    }

    @Override
    public void initData() {
        // Order matters here. The first-page observer uses both loadService and adapter, so both
        // are created before page 1 (20 rows) is requested. Listeners are attached last.
        super.initData();
        registerLoadSir();
        initAdapter();
        ((InvoiceByJourneyActivityViewModel) viewModel).fetchCanInvoiceOrders(page, 20, isDriving);
        o();
    }

    @Override
    public void o() {

        ((InvoiceByJourneyActivityBinding) binding).refreshLayout.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // pull to refresh: reload the first page
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The result arrives on canInvoiceOrderListLiveData, whose observer clears the old
                // rows and selection before rebuilding.
                page = 1;
                ((InvoiceByJourneyActivityViewModel) viewModel).fetchCanInvoiceOrders(page, 20, isDriving);
            }

            // load the next page
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, if page 3 comes back empty, the observer drops page back to 2, so
                // the next pull requests page 3 again.
                page++;
                ((InvoiceByJourneyActivityViewModel) viewModel).loadMoreCanInvoiceOrders(page, 20, isDriving);
            }
        });

        ((InvoiceByJourneyActivityBinding) binding).selectAllIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon's activated state stands for "everything selected", so a tap either
                // deselects or selects every adapter position, header rows included.
                if (v.isActivated()) {
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        adapter.removeSelection(i);
                    }
                    adapter.notifyDataSetChanged();
                    setSelectAllState(false);
                } else {
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        adapter.addSelection(i);
                    }
                    adapter.notifyDataSetChanged();
                    setSelectAllState(true);
                }
                // Recomputes the total and the button state from the new selection, and re-derives
                // the icon state from it.
                onAnimationEnd();
            }
        });

        ((InvoiceByJourneyActivityBinding) binding).nextStepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e(adapter.getSelectedPositions());
                // Selected positions are adapter positions, and only child rows add to the result.
                // For example, selected orders priced 12.5 and 30 give amount 42.5 and orderIds
                // "idA,idB".
                List<Integer> a = adapter.getSelectedPositions();
                List<String> ids = new ArrayList<>();
                double totalAmount = 0;
                for (int i = 0; i < a.size(); i++) {
                    IFlexible flexible = adapter.getItem(a.get(i));
                    if (flexible instanceof InvoiceJourneyChildItem) {
                        CanInvoiceOrderItemBean orderItem = ((InvoiceJourneyChildItem) flexible).getOrderItem();
                        ids.add(orderItem.getOrderId());
                        totalAmount = totalAmount + orderItem.getActuralPrice();
                    }
                }

                // Nothing is opened when the selection sums to zero or less, for example when
                // nothing or only headers are selected.
                if (totalAmount <= 0) return;
                LogUtils.e(Joiner.on(",").join(ids));
                Bundle bundle = new Bundle();
                bundle.putDouble("amount", totalAmount);
                bundle.putString("orderIds", Joiner.on(",").join(ids));
                bundle.putString("invoiceContent", invoiceContent);
                startActivity(FillInvoiceActivity.class, bundle);
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ((InvoiceByJourneyActivityViewModel) viewModel).canInvoiceOrderListLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<CanInvoiceOrderListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<CanInvoiceOrderListBean> data) {
                // First-page result: the selection and rows are cleared first, so this page
                // replaces the list instead of extending it.
                CanInvoiceOrderListBean bean = data.getData();
                adapter.clearSelection();
                childItems.clear();
                invoiceContent = bean.getInvoiceContent();
                minAmount = bean.getMinAmount();
                List<CanInvoiceOrderShowListBean> showLists = bean.getShowList();
                // An empty showList switches to the QuinaryCallback state and stops before the
                // adapter is touched.
                if (ObjectUtils.isEmpty(showLists)) {
                    loadService.showCallback(QuinaryCallback.class);
                    return;
                }
                ((InvoiceByJourneyActivityBinding) binding).amountText.setText("");
                ((InvoiceByJourneyActivityBinding) binding).nextStepButton.setEnabled(false);
                // The selection was just cleared, so the amount text, the next-step button and the
                // select-all icon are reset to match.
                setSelectAllState(false);
                loadService.showSuccess();
                // Rows are built on an IO task, and the adapter is updated when that task
                // finishes.
                loadJourneyItems(showLists);
            }

            @Override
            protected void onError(CYBaseLiveData<CanInvoiceOrderListBean> data) {
                super.onError(data);

            }

            @Override
            protected void onComplete() {
                // Ends the pull-to-refresh animation once the request completes.
                super.onComplete();
                ((InvoiceByJourneyActivityBinding) binding).refreshLayout.refreshLayout.finishRefresh();
            }
        });

        ((InvoiceByJourneyActivityViewModel) viewModel).loadMoreLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<CanInvoiceOrderListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<CanInvoiceOrderListBean> data) {
                // Load-more result: rows are appended to childItems rather than replacing them.
                CanInvoiceOrderListBean bean = data.getData();
                List<CanInvoiceOrderShowListBean> showLists = bean.getShowList();
                if (ObjectUtils.isNotEmpty(showLists)) {
                    // The new rows are unselected, so the select-all icon cannot stay on.
                    setSelectAllState(false);
                    CanInvoiceOrderShowListBean orderShow = showLists.get(0);
                    // The last loaded child's header is the last date group on screen. This step
                    // needs at least one row already loaded.
                    InvoiceJourneyChildItem item = childItems.get(childItems.size() - 1);
                    InvoiceJourneyParentItem parent = item.getHeader();
                    // the first date of the new page continues the last loaded date group
                    if (orderShow.getDepartureDate().equals(parent.getId())) {
                        // Orders for a date already on screen go under the existing header instead
                        // of a duplicate one. For example, if the last group is date D and the new
                        // page starts with D, D's orders are appended under the old D header, and
                        // later dates get new headers.
                        List<CanInvoiceOrderItemBean> chs = orderShow.getOrderList();
                        for (CanInvoiceOrderItemBean child : chs) {
                            InvoiceJourneyChildItem child1 = new InvoiceJourneyChildItem(child.getOrderNo(), child);
                            child1.setHeader(parent);
                            child1.setCallback(InvoiceByJourneyActivity.this);
                            childItems.add(child1);
                        }
                        // The merged group is removed so loadJourneyItems does not build a second
                        // header for it. If nothing else remains, the adapter is refreshed here,
                        // because loadJourneyItems will not run.
                        showLists.remove(0);
                        if (showLists.size() > 0) {
                            loadJourneyItems(showLists);
                        } else {
                            adapter.updateDataSet(childItems);
                        }
                    } else {
                        loadJourneyItems(showLists);
                    }
                } else {
                    // An empty page means no more data, so the increment from onLoadMore is
                    // undone.
                    page--;
                }
            }

            @Override
            protected void onError(CYBaseLiveData<CanInvoiceOrderListBean> data) {
                super.onError(data);
                // A failed load-more also undoes the increment, so retrying asks for the same
                // page.
                page--;
            }

            @Override
            protected void onComplete() {
                super.onComplete();
                ((InvoiceByJourneyActivityBinding) binding).refreshLayout.refreshLayout.finishLoadMore();
            }
        });
    }

    private void registerLoadSir() {
        // Tapping the retry state shows the loading state and requests page 1 again.
        loadService = LoadSir.getDefault().register(((InvoiceByJourneyActivityBinding) binding).constraintRoot, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                page = 1;
                ((InvoiceByJourneyActivityViewModel) viewModel).fetchCanInvoiceOrders(page, 20, isDriving);
            }
        });
    }

    private void initAdapter() {
        // Built over childItems, which is the same list later passed to updateDataSet.
        adapter = new FlexibleAdapter<InvoiceJourneyChildItem>(childItems);
        ((InvoiceByJourneyActivityBinding) binding).refreshLayout.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        ((InvoiceByJourneyActivityBinding) binding).refreshLayout.recyclerView.setAdapter(adapter);
        ((InvoiceByJourneyActivityBinding) binding).refreshLayout.recyclerView.setHasFixedSize(true);
        ((InvoiceByJourneyActivityBinding) binding).refreshLayout.recyclerView.setItemAnimator(new SlideFadeAnimator(new OvershootInterpolator(1f)));
        // Dragging is off and swipe is on. Headers are shown and expanded from the start, and item
        // animations run while scrolling in both directions with no position limit.
        adapter.setLongPressDragEnabled(false)
                .setHandleDragEnabled(false)
                .setSwipeEnabled(true)
                .setDisplayHeadersAtStartUp(true)
                .expandItemsAtStartUp()
                .setAnimateToLimit(Integer.MAX_VALUE).setAnimationOnForwardScrolling(true).setAnimationOnReverseScrolling(true);
    }

    /**
     * Turns each date group into one header, holding the group's month sum and departure date, and
     * turns each order into a child pointing to that header. It only appends to childItems, so
     * callers clear the list first when they need a fresh one.
     */
    private void loadJourneyItems(List<CanInvoiceOrderShowListBean> showLists) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {

            @Override
            public Void doInBackground() throws Throwable {
                for (int i = 0; i < showLists.size(); i++) {
                    CanInvoiceOrderShowListBean parent = showLists.get(i);
                    List<CanInvoiceOrderItemBean> chs = parent.getOrderList();
                    InvoiceJourneyParentItem parentItem = new InvoiceJourneyParentItem(parent.getDepartureDate(), new InvoiceJourneyParentEntity(parent.getMonthSumAmount(), parent.getDepartureDate()));
                    parentItem.setCallback(InvoiceByJourneyActivity.this);
                    for (int j = 0; j < chs.size(); j++) {
                        InvoiceJourneyChildItem child = new InvoiceJourneyChildItem(chs.get(j).getOrderNo(), chs.get(j));
                        child.setHeader(parentItem);
                        child.setCallback(InvoiceByJourneyActivity.this);
                        childItems.add(child);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Void result) {
                // Skips the update if the adapter has not been created.
                if (ObjectUtils.isNotEmpty(adapter)) {
                    adapter.updateDataSet(childItems);
                }
            }
        });
    }

    /**
     * Uses the same sum as the next-step handler. A positive total enables the button and shows
     * the formatted amount, and zero or less clears the text and disables the button.
     */
    @Override
    public void onAnimationEnd() {
        List<Integer> a = adapter.getSelectedPositions();
        List<String> ids = new ArrayList<>();
        double totalAmount = 0;
        for (int i = 0; i < a.size(); i++) {
            IFlexible flexible = adapter.getItem(a.get(i));
            if (flexible instanceof InvoiceJourneyChildItem) {
                CanInvoiceOrderItemBean orderItem = ((InvoiceJourneyChildItem) flexible).getOrderItem();
                ids.add(orderItem.getOrderId());
                totalAmount = totalAmount + orderItem.getActuralPrice();
            }
        }
        LogUtils.e(Joiner.on(",").join(ids));
        LogUtils.e("总额：" + totalAmount);
        // The label and the formatted amount with its unit are drawn at text size 14 in two
        // colours, built with SpanTextBuilder.
        if (totalAmount > 0) {
            ((InvoiceByJourneyActivityBinding) binding).nextStepButton.setEnabled(true);
            ((InvoiceByJourneyActivityBinding) binding).amountText.setText(new SpanTextBuilder.Builder()
                    .append("开票总额：").textSize(14).textColor(getResources().getColor(R.color.color_5D6494))
                    .append(ResourceUtils2.formatAmount(totalAmount) + "元").textSize(14).textColor(getResources().getColor(R.color.color_4D82FF))
                    .build());
        } else {
            ((InvoiceByJourneyActivityBinding) binding).amountText.setText("");
            ((InvoiceByJourneyActivityBinding) binding).nextStepButton.setEnabled(false);
        }

        // The icon ends activated only if every adapter position, headers included, is selected;
        // the first unselected position turns it off. With no rows at all, the loop is skipped and
        // the icon ends activated.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (!adapter.isSelected(i)) {
                setSelectAllState(false);
                return;
            }
        }
        setSelectAllState(true);
    }

    /**
     * The select-all click handler reads this activated state back to decide whether to select or
     * deselect.
     */
    private void setSelectAllState(boolean select) {
        if (select) {
            ((InvoiceByJourneyActivityBinding) binding).selectAllIcon.setActivated(true);
        } else {
            ((InvoiceByJourneyActivityBinding) binding).selectAllIcon.setActivated(false);
        }
    }

}
