/*
 * Lists the user's orders page by page so one can be picked, then posts the chosen order on the
 * EventBus as a ChooseOrderEvent and closes. pageType is read from the launch bundle and is sent
 * with every request, along with the page counter and a page size of 10. The first load and
 * refresh go through loadOrders and refreshLiveData, which replace items. Pull-up goes through
 * loadMoreOrders and loadMoreLiveData, which append to items. Each observer's onComplete stops the
 * matching refresh or load-more animation.
 */
package com.milarel.passenger.module.itemslost;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.flexibleadapter.ChooseOrderItem;
import com.milarel.passenger.data.entity.ChooseOrderBean;
import com.milarel.passenger.data.entity.ChooseOrderItemBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.ChooseOrderActivityBinding;
import com.dortanor.titlebar.TitleBarListener;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class ChooseOrderActivity extends BaseActivity<ChooseOrderActivityBinding, ChooseOrderActivityViewModel>
        implements FlexibleAdapter.OnItemClickListener {

    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Order filter read from the bundle key PARM_PAGE_TYPE and sent unchanged as the type argument
     * of every request.
     */
    private int pageType;

    /**
     * Page counter starting at 1. It is incremented before a load-more request and decremented
     * only when that request reports an error.
     */
    private int page = 1;
    private ArrayList<AbstractFlexibleItem> items = new ArrayList<>();

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.module_itemlose_act_chooseorder;
    }

    // binding variable id of the view model
    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public ChooseOrderActivityViewModel initViewModel() {
        return obtainViewModel();
    }

    public ChooseOrderActivityViewModel obtainViewModel() {
        ChooseOrderActivityViewModel model = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ChooseOrderActivityViewModel.class);
        return model;
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        // Bundle.getInt yields 0 when the key is absent.
        pageType = bundle.getInt("PARM_PAGE_TYPE");
    }

    @Override
    protected void s() {
        super.s();
        binding.titleBar.titleBar.setTitle(R.string.select_order);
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

        initRecyclerView();

        // First request, for page 1 with 10 per page, sent after the adapter is attached; its
        // result arrives on refreshLiveData.
        viewModel.loadOrders(page, 10, pageType);
    }

    private void initRecyclerView() {

        adapter = new FlexibleAdapter<>(items, this);
        adapter.setAnimationOnForwardScrolling(true);

        binding.refreshLayout.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        binding.refreshLayout.recyclerView.setAdapter(adapter);
        binding.refreshLayout.recyclerView.setHasFixedSize(true);

        // Refresh resets page to 1, while load-more increments page before sending, so after two
        // pull-ups the request is for page 3.
        binding.refreshLayout.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 下拉加载最新数据
                page = 1;
                viewModel.loadOrders(page, 10, pageType);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 上拉加载更多数据
                page++;
                viewModel.loadMoreOrders(page, 10, pageType);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<ChooseOrderBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<ChooseOrderBean> data) {
                List<ChooseOrderItemBean> orderList = data.getData().getOrderList();
                // items is cleared before rebuilding even when the response list is empty, so an
                // empty response empties the list.
                items.clear();
                for (int i = 0; i < orderList.size(); i++) {
                    ChooseOrderItemBean item = orderList.get(i);
                    // Each row gets the id "p" plus its index within this response, counting from
                    // 0, and a reference to this activity.
                    ChooseOrderItem chooseOrderItem = new ChooseOrderItem("p" + i);

                    chooseOrderItem.setActivity(ChooseOrderActivity.this);
                    chooseOrderItem.setChooseOrder(item);
                    items.add(chooseOrderItem);
                }
                adapter.updateDataSet(items);
            }

            @Override
            protected void onComplete() {
                binding.refreshLayout.refreshLayout.finishRefresh();
            }
        });

        viewModel.loadMoreLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<ChooseOrderBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<ChooseOrderBean> data) {
                List<ChooseOrderItemBean> orderList = data.getData().getOrderList();
                // Rows from the new page go after the existing ones; their ids count from "p0"
                // again within this page.
                for (int i = 0; i < orderList.size(); i++) {
                    ChooseOrderItemBean item = orderList.get(i);
                    ChooseOrderItem chooseOrderItem = new ChooseOrderItem("p" + i);
                    chooseOrderItem.setActivity(ChooseOrderActivity.this);
                    chooseOrderItem.setChooseOrder(item);
                    items.add(chooseOrderItem);
                }
                adapter.updateDataSet(items);
            }

            @Override
            protected void onError(CYBaseLiveData<ChooseOrderBean> data) {
                super.onError(data);
                // Undoes the increment from onLoadMore so the next pull-up asks for the same page.
                // A successful but empty page leaves page advanced.
                page--;
            }

            @Override
            protected void onComplete() {
                binding.refreshLayout.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // The cast holds because only ChooseOrderItem instances are added to items. The chosen
        // order is posted before finish, so subscribers get it as this screen closes.
        ChooseOrderItem item = (ChooseOrderItem) adapter.getItem(position);
        ChooseOrderItemBean order = item.getChooseOrder();
        EventBus.getDefault().post(new PassengerEvents.ChooseOrderEvent(order));
        finish();
        return false;
    }

}
