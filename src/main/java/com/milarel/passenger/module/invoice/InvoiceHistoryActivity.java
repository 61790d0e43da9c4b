package com.milarel.passenger.module.invoice;

import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.lifecycle.y;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.e;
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

import eu.davidea.flexibleadapter.a.a_2;
import eu.davidea.flexibleadapter.b_2;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class InvoiceHistoryActivity extends BaseActivity<InvoiceHistoryActivityBinding, InvoiceHistoryActivityViewModel>
        implements b_2.j {
    private b_2<a_2> adapter;
    private LoadService loadService;

    private int page = 1;
    private ArrayList<a_2> items = new ArrayList<>();

    @Override
    public int a(Bundle bundle) {
        return R.layout.module_invoice_act_invoicehistory;
    }

    // binding variable id of the view model
    @Override
    public int l() {
        return 4;
    }

    @Override
    public InvoiceHistoryActivityViewModel r() {
        return obtainViewModel();
    }

    public InvoiceHistoryActivityViewModel obtainViewModel() {
        InvoiceHistoryActivityViewModel model = y.a(this, AppViewModelFactory.getInstance(getApplication())).a(InvoiceHistoryActivityViewModel.class);
        return model;
    }

    @Override
    protected void s() {
        super.s();
        v.titleBar.titleBar.setTitle("开票历史");
        v.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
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
    public void n() {
        super.n();
        initLoadService();
        initRecyclerView();
    }

    private void initLoadService() {
        loadService = LoadSir.getDefault().register(v.refreshLayout.g(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View view) {
                loadService.showCallback(LoadingCallback.class);
            }
        });
    }

    private void initRecyclerView() {

        adapter = new b_2<>(items, this);
        adapter.f(true)
                .a()
                .m(Integer.MAX_VALUE)
                .g(true)
                .c(true)
                .d(true);

        v.refreshLayout.smartRefreshLayout.a(new e() {
            @Override
            public void b(j refreshLayout) {
                // 下拉加载最新数据
                page = 1;
                w.loadInvoices(page, 20);
            }

            @Override
            public void a(j refreshLayout) {
                // 上拉加载更多数据
                page++;
                w.loadMoreInvoices(page, 20);
            }
        });

        v.refreshLayout.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        v.refreshLayout.recyclerView.setAdapter(adapter);
        v.refreshLayout.recyclerView.setHasFixedSize(true);
        v.refreshLayout.recyclerView.setItemAnimator(new SlideFadeAnimator(new OvershootInterpolator(1f)));

        adapter.h(false)
                .i(false)
                .e(true);

        w.loadInvoices(page, 20);
    }

    @Override
    public void p() {
        super.p();
        w.refreshLiveData.a(this, new CYBaseObserver<CYBaseLiveData<MyInvoiceListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<MyInvoiceListBean> data) {
                List<MyInvoiceListItemBean> invoiceList = data.getData().getInvoiceList();
                if (ObjectUtils.isNotEmpty(invoiceList)) {
                    loadService.showSuccess();
                    items.clear();
                    for (MyInvoiceListItemBean invoice : invoiceList
                    ) {
                        InvoiceHistoryItem item = new InvoiceHistoryItem(invoiceList);
                        item.setInvoices(invoiceList);
                        items.add(item);
                    }
                    adapter.a(items);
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
                v.refreshLayout.smartRefreshLayout.e();
            }
        });

        w.loadMoreLiveData.a(this, new CYBaseObserver<CYBaseLiveData<MyInvoiceListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<MyInvoiceListBean> data) {
                List<MyInvoiceListItemBean> invoiceList = data.getData().getInvoiceList();
                if (ObjectUtils.isNotEmpty(invoiceList)) {
                    for (MyInvoiceListItemBean invoice : invoiceList
                    ) {
                        InvoiceHistoryItem item = new InvoiceHistoryItem(invoiceList);
                        item.setInvoices(invoiceList);
                        items.add(item);
                    }
                    adapter.a(items);
                } else {
                    page--;
                }
            }

            @Override
            protected void onError(CYBaseLiveData<MyInvoiceListBean> data) {
                super.onError(data);
                page--;
            }

            @Override
            protected void onComplete() {
                super.onComplete();
                v.refreshLayout.smartRefreshLayout.f();
            }
        });
    }

    @Override
    public boolean a(View view, int position) {
        eu.davidea.flexibleadapter.a.e abstractFlexibleItem = adapter.f(position);
        if (abstractFlexibleItem instanceof InvoiceHistoryItem) {
            String id = ((MyInvoiceListItemBean)((InvoiceHistoryItem) abstractFlexibleItem).getInvoices().get(position)).getInvoiceId();
            Bundle bundle = new Bundle();
            bundle.putString("invoiceId", id);
            a(InvoiceDetailsActivity.class, bundle);
        }
        return false;
    }
}
