/*
 * Shows an advert image and a list of parcel lines for the current order's start area, reloaded by
 * pull-to-refresh. onRefresh calls loadCurrentOrder, which asks ParcelFragmentVM for ads and
 * lines. The view model's adListData, loadingState and refreshEvent then update the image, build
 * or refresh the list, and end the refresh animation. Tapping a line opens ParcelReadyCallActivity
 * after a login check.
 */
package com.milarel.passenger.module.parcel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.utils.image.ImageLoader;
import com.milarel.passenger.common.itemdecoration.SpacingItemDecoration;
import com.milarel.passenger.data.entity.AdListItemBean;
import com.milarel.passenger.data.entity.ParcelIndexLineListItemBean;
import com.milarel.passenger.data.entity.app.AppCurrentOrderData;
import com.milarel.passenger.databinding.RefreshListBinding;
import com.milarel.passenger.module.parcel.adapter.ParcelLineItemAdapter;
import com.dortanor.utils.util.ObjectUtils;

import java.util.List;

public class ParcelFragment extends me.goldze.mvvmhabit.base.BaseFragment<RefreshListBinding, ParcelFragmentVM> {

    private ParcelLineItemAdapter lineAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.module_parcel_frag;
    }

    @Override
    public void initData() {
        super.initData();
        // g only wires the refresh listener; no data is requested here, so the list stays empty
        // until loadCurrentOrder runs.
        g();
    }

    @Override
    protected void g() {
        super.g();
        ((RefreshListBinding) binding).smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load more does nothing; only refresh requests data.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadCurrentOrder();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //广告
        viewModel.adListData.observe(this, new Observer<List<AdListItemBean>>() {
            @Override
            public void onChanged(List<AdListItemBean> ads) {
                // Only the first ad is used, and the image view is made visible only when its
                // picture URL is non-empty; an empty list leaves the view as it was.
                if (ObjectUtils.isNotEmpty(ads)) {
                    String picUrl = ads.get(0).getPicUrl();
                    if (ObjectUtils.isNotEmpty(picUrl)) {
                        ImageLoader.load(AppApplication.getInstance().getApplicationContext(), picUrl, ((RefreshListBinding) binding).ivAdvImg);
                        ((RefreshListBinding) binding).ivAdvImg.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        //快递线路列表
        viewModel.loadingState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoaded) {
                // False values are ignored; true builds the list the first time and later replaces
                // its data.
                if (isLoaded) {
                    setupLineList();
                }
            }
        });
        //刷新控件
        viewModel.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isBegin) {
                // true ends a refresh, and false ends a load more.
                if (isBegin) {
                    ((RefreshListBinding) binding).smartRefreshLayout.finishRefresh();
                } else {
                    ((RefreshListBinding) binding).smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    //设置快递线路列表显示
    private void setupLineList() {
        // The layout manager, decoration and adapter are set only once; adding the
        // SpacingItemDecoration on every load would stack the spacing.
        if (lineAdapter == null) {
            ((RefreshListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(AppApplication.getInstance().getApplicationContext()));
            ((RefreshListBinding) binding).recyclerView.addItemDecoration(new SpacingItemDecoration(10));
            ((RefreshListBinding) binding).recyclerView.setNestedScrollingEnabled(false);
            lineAdapter = new ParcelLineItemAdapter(R.layout.item_adapter_parcel_home_line, viewModel.getParcelLines());
            lineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A user who is not logged in is sent to login instead of the line screen.
                    if (!AppApplication.getInstance().isLoggedIn()) {
                        AppApplication.getInstance().gotoLogin();
                        return;
                    }
                    // The tapped line's id and page type 0 are passed to ParcelReadyCallActivity.
                    ParcelIndexLineListItemBean itemBean = viewModel.getParcelLines().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("PARM_LINE_ID", itemBean.getLineId());
                    bundle.putInt("PARM_PAGE_TYPE", 0);
                    startActivity(ParcelReadyCallActivity.class, bundle);
                }
            });
            ((RefreshListBinding) binding).recyclerView.setAdapter(lineAdapter);
        } else {
            lineAdapter.setNewData(viewModel.getParcelLines());
        }
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    public void loadCurrentOrder() {
        // Nothing is requested unless there is a current order with a non-empty start area id;
        // otherwise ads are loaded for the current city's area and lines for the order's start
        // area.
        AppCurrentOrderData currentOrderData = AppApplication.getInstance().getCurrentOrder();
        if (currentOrderData != null && ObjectUtils.isNotEmpty(currentOrderData.getStartAreaId())) {
            //请求广告
            viewModel.loadAdList(AppApplication.getInstance().getCurrentCity().getAreaId(), "MEMBER_INDEX_APP", 8);
            //请求线路列表
            viewModel.loadParcelLines(currentOrderData.getStartAreaId(), true);
        }
    }
}
