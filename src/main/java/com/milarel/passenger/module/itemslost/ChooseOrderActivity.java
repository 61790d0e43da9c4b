package com.milarel.passenger.module.itemslost;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.y;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.e;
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

import eu.davidea.flexibleadapter.a.a_2;
import eu.davidea.flexibleadapter.b_2;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.c_2;

public class ChooseOrderActivity extends BaseActivity<ChooseOrderActivityBinding, ChooseOrderActivityViewModel>
        implements b_2.j {

    private b_2<a_2> adapter;
    private int pageType;

    private int page = 1;
    private ArrayList<a_2> items = new ArrayList<>();

    @Override
    public int a(Bundle bundle) {
        return R.layout.module_itemlose_act_chooseorder;
    }

    // binding variable id of the view model
    @Override
    public int l() {
        return 4;
    }

    @Override
    public ChooseOrderActivityViewModel r() {
        return obtainViewModel();
    }

    public ChooseOrderActivityViewModel obtainViewModel() {
        ChooseOrderActivityViewModel model = y.a(this, AppViewModelFactory.getInstance(getApplication())).a(ChooseOrderActivityViewModel.class);
        return model;
    }

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        pageType = bundle.getInt("PARM_PAGE_TYPE");
    }

    @Override
    protected void s() {
        super.s();
        v.titleBar.titleBar.setTitle(R.string.select_order);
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

        initRecyclerView();

        w.loadOrders(page, 10, pageType);
    }

    private void initRecyclerView() {

        adapter = new b_2<>(items, this);
        adapter.c(true);

        v.refreshLayout.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        v.refreshLayout.recyclerView.setAdapter(adapter);
        v.refreshLayout.recyclerView.setHasFixedSize(true);

        v.refreshLayout.smartRefreshLayout.a(new e() {
            @Override
            public void b(j refreshLayout) {
                // 下拉加载最新数据
                page = 1;
                w.loadOrders(page, 10, pageType);
            }

            @Override
            public void a(j refreshLayout) {
                // 上拉加载更多数据
                page++;
                w.loadMoreOrders(page, 10, pageType);
            }
        });
    }

    @Override
    public void p() {
        super.p();
        w.refreshLiveData.a(this, new CYBaseObserver<CYBaseLiveData<ChooseOrderBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<ChooseOrderBean> data) {
                List<ChooseOrderItemBean> orderList = data.getData().getOrderList();
                items.clear();
                for (int i = 0; i < orderList.size(); i++) {
                    ChooseOrderItemBean item = orderList.get(i);
                    ChooseOrderItem chooseOrderItem = new ChooseOrderItem("p" + i);

                    chooseOrderItem.setActivity(ChooseOrderActivity.this);
                    chooseOrderItem.setChooseOrder(item);
                    items.add(chooseOrderItem);
                }
                adapter.a(items);
            }

            @Override
            protected void onComplete() {
                v.refreshLayout.smartRefreshLayout.e();
            }
        });

        w.loadMoreLiveData.a(this, new CYBaseObserver<CYBaseLiveData<ChooseOrderBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<ChooseOrderBean> data) {
                List<ChooseOrderItemBean> orderList = data.getData().getOrderList();
                for (int i = 0; i < orderList.size(); i++) {
                    ChooseOrderItemBean item = orderList.get(i);
                    ChooseOrderItem chooseOrderItem = new ChooseOrderItem("p" + i);
                    chooseOrderItem.setActivity(ChooseOrderActivity.this);
                    chooseOrderItem.setChooseOrder(item);
                    items.add(chooseOrderItem);
                }
                adapter.a(items);
            }

            @Override
            protected void onError(CYBaseLiveData<ChooseOrderBean> data) {
                super.onError(data);
                page--;
            }

            @Override
            protected void onComplete() {
                v.refreshLayout.smartRefreshLayout.f();
            }
        });
    }

    @Override
    public boolean a(View view, int position) {
        ChooseOrderItem item = (ChooseOrderItem) adapter.f(position);
        ChooseOrderItemBean order = item.getChooseOrder();
        c_2.a().c(new PassengerEvents.ChooseOrderEvent(order));
        finish();
        return false;
    }

}
