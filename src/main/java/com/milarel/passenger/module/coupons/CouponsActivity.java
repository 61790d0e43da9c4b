/*
 * Shows the user's coupons in a paged, pull-to-refresh list and lets them redeem a code. Scroll
 * and reload actions go to the view model, which answers through three live events: listLiveData
 * replaces the list, moreLiveData appends a page and exchangeLiveData reports a redemption.
 * couponList is the one list shared by the adapter and both list observers, and pageNum tracks the
 * last page requested, stepped back when a load-more brings nothing. LoadSir wraps the list to
 * show loading, empty and content states.
 */
package com.milarel.passenger.module.coupons;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.hjq.toast.ToastUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.flexibleadapter.CouponsItem;
import com.milarel.passenger.common.callback.QuaternaryCallback;
import com.milarel.passenger.common.callback.LoadingCallback;
import com.milarel.passenger.data.entity.MyCouponListBean;
import com.milarel.passenger.data.entity.MyCouponListItemBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.CouponsBindingBase;
import com.milarel.passenger.module.msg.MsgCenterActivity;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;

public class CouponsActivity extends BaseActivity<CouponsBindingBase, CouponsActivityViewModel> {

    /**
     * Set in initLoadAndRefresh, which initData calls before the first fetch, so the observers can
     * use it.
     */
    private LoadService loadService;
    /**
     * The adapter is built on this list and each list result refills it before updateDataSet.
     */
    private ArrayList<AbstractFlexibleItem> couponList = new ArrayList<>();
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * 1-based page index; pages are always requested with size 20.
     */
    private int pageNum = 1;

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.module_coupons_act_coupons;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public CouponsActivityViewModel initViewModel() {
        return obtainViewModel();
    }

    public CouponsActivityViewModel obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CouponsActivityViewModel.class);
    }

    @Override
    protected void s() {
        super.s();
        binding.titleBar.titleBar.setTitle("优惠券");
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
        initLoadAndRefresh();
        adapter = new FlexibleAdapter<>(couponList);
        adapter.setAnimationOnForwardScrolling(true);
        binding.smartRefreshRecyclerView.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        binding.smartRefreshRecyclerView.recyclerView.setAdapter(adapter);
        binding.smartRefreshRecyclerView.recyclerView.setHasFixedSize(true);
        // The first page is requested directly; pageNum already starts at 1.
        viewModel.fetchCoupons(1, 20);

        binding.tvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = CouponsActivity.this.binding.etCouponId.getText().toString();
                // An empty code shows a toast and sends no request.
                if (ObjectUtils.isEmpty(s)) {
                    ToastUtils.show("请输入兑换码！");
                    return;
                }
                viewModel.exchangeCoupon(s);
            }
        });

        binding.etCouponId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The redeem button is enabled only while the input is not empty.
                if (ObjectUtils.isNotEmpty(s.toString())) {
                    CouponsActivity.this.binding.tvExchange.setEnabled(true);
                } else {
                    CouponsActivity.this.binding.tvExchange.setEnabled(false);
                }
            }
        });

    }

    private void initLoadAndRefresh() {
        // The reload listener shows the loading state and fetches page 1 again.
        loadService = LoadSir.getDefault().register(binding.smartRefreshRecyclerView.getRoot(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                pageNum = 1;
                viewModel.fetchCoupons(pageNum, 20);
            }
        });
        // In the empty-state view, tapping ll_hwzx opens the message center.
        loadService.setCallBack(QuaternaryCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                BLLinearLayout ll_hwzx = view.findViewById(R.id.ll_hwzx);
                ll_hwzx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(MsgCenterActivity.class);
                    }
                });
            }
        });
        // A refresh resets to page 1 and goes through listLiveData, which replaces the list.
        binding.smartRefreshRecyclerView.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                viewModel.fetchCoupons(pageNum, 20);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNum moves forward before the request; the moreLiveData observer moves it
                // back on an empty page or an error, so the next load-more asks for the same page.
                // E.g. pages 1–3 loaded, page 4 empty: pageNum goes to 4, then back to 3.
                pageNum++;
                viewModel.loadMoreCoupons(pageNum, 20);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.listLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<MyCouponListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<MyCouponListBean> t) {
                // Cleared first, so a refresh or redemption reload replaces, never appends.
                couponList.clear();
                // The cast assumes getShowList returns an ArrayList.
                ArrayList<MyCouponListItemBean> infos = (ArrayList<MyCouponListItemBean>) t.getData().getShowList();
                if (ObjectUtils.isNotEmpty(infos)) {
                    loadService.showSuccess();
                    for (MyCouponListItemBean entity : infos) {
                        AbstractFlexibleItem couponsItem = new CouponsItem(entity);
                        couponList.add(couponsItem);
                    }
                    adapter.updateDataSet(couponList);
                } else {
                    // An empty first page shows the empty-state callback instead of the list.
                    loadService.showCallback(QuaternaryCallback.class);
                }
            }

            @Override
            protected void onError(CYBaseLiveData<MyCouponListBean> t) {
                super.onError(t);
            }

            @Override
            protected void onComplete() {
                // Ends the pull-to-refresh animation whether the request succeeded or failed.
                binding.smartRefreshRecyclerView.refreshLayout.finishRefresh();
            }
        });

        viewModel.moreLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<MyCouponListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<MyCouponListBean> t) {
                ArrayList<MyCouponListItemBean> infos = (ArrayList<MyCouponListItemBean>) t.getData().getShowList();
                if (ObjectUtils.isNotEmpty(infos)) {
                    // Load-more items are appended to the same list that a refresh would clear.
                    for (MyCouponListItemBean entity : infos) {
                        AbstractFlexibleItem couponsItem = new CouponsItem(entity);
                        couponList.add(couponsItem);
                    }
                    adapter.updateDataSet(couponList);
                } else {
                    pageNum--;
                }
            }

            @Override
            protected void onError(CYBaseLiveData<MyCouponListBean> t) {
                super.onError(t);
                pageNum--;
            }

            @Override
            protected void onComplete() {
                // Ends the load-more footer whether the page succeeded or failed.
                binding.smartRefreshRecyclerView.refreshLayout.finishLoadMore();
            }
        });

        viewModel.exchangeLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<Object>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<Object> t) {
                // After a successful redemption, shows the server's message and reloads page 1 so
                // the new coupon appears.
                ToastUtils.show(t.getMessage());
                pageNum = 1;
                viewModel.fetchCoupons(pageNum, 20);
            }

            @Override
            protected void onError(CYBaseLiveData<Object> t) {
                super.onError(t);
            }

        });
    }

}
