package com.milarel.passenger.module.journeyfeedback;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.y;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.d;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.databinding.ComplaintsHistoryBindingBase;
import com.milarel.passenger.common.flexibleadapter.ComplaintsHistoryItem;
import com.milarel.passenger.common.callback.LoadingCallback;
import com.milarel.passenger.common.callback.TertiaryCallback;
import com.milarel.passenger.data.entity.ComplainLogBean;
import com.milarel.passenger.data.entity.ComplainLogItemBean;
import com.milarel.passenger.data.entity.FeedbackListBean;
import com.milarel.passenger.data.entity.FeedbackListItemBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.flexibleadapter.a.e;
import eu.davidea.flexibleadapter.b_2;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class ComplaintsHistoryActivity extends BaseActivity implements b_2.j {

    private int sourceType;
    private b_2<eu.davidea.flexibleadapter.a.a_2> adapter;
    private ArrayList<eu.davidea.flexibleadapter.a.a_2> items = new ArrayList<>();
    private LoadService loadService;

    @Override
    public BaseViewModel r() {
        return obtainViewModel();
    }


    public ComplaintsHistoryActivityViewModel obtainViewModel() {
        return y.a(this, AppViewModelFactory.getInstance(getApplication())).a(ComplaintsHistoryActivityViewModel.class);
    }

    @Override
    protected void s() {
        super.s();
        switch (sourceType) {
            case 0:
                ((ComplaintsHistoryBindingBase) v).titleBar.titleBarView.setTitle("我的投诉");
                break;
            case 1:
                ((ComplaintsHistoryBindingBase) v).titleBar.titleBarView.setTitle("反馈历史");
                break;
        }
        ((ComplaintsHistoryBindingBase) v).titleBar.titleBarView.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                //左侧按钮点击返回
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
    public int a(Bundle extras) {
        return R.layout.module_complaintshistory_act_complaintshistory;
    }

    @Override
    public int l() {
        return 4;
    }

    @Override
    public void u() {
        super.u();
        // 获取Bundle
        Bundle extras = getIntent().getExtras();
        sourceType = extras.getInt("TYPE_SOURCE");
    }

    @Override
    public void n() {
        super.n();
        initLoadSir();
        initRecyclerView();
        loadData();
    }

    private void loadData() {
        switch (sourceType) {
            case 0:
                ((ComplaintsHistoryActivityViewModel) w).loadComplainLogs();
                break;
            case 1:
                ((ComplaintsHistoryActivityViewModel) w).loadMyFeedbackList();
                break;
        }
    }

    private void initLoadSir() {
        loadService = LoadSir.getDefault().register(((ComplaintsHistoryBindingBase) v).smartRefreshRecyclerView.g(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                loadData();
            }
        });
    }

    private void initRecyclerView() {
        adapter = new b_2<>(items, this);
        adapter.c(true);
        ((ComplaintsHistoryBindingBase) v).smartRefreshRecyclerView.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        ((ComplaintsHistoryBindingBase) v).smartRefreshRecyclerView.recyclerView.setAdapter(adapter);
        ((ComplaintsHistoryBindingBase) v).smartRefreshRecyclerView.recyclerView.setHasFixedSize(true);
        ((ComplaintsHistoryBindingBase) v).smartRefreshRecyclerView.refreshLayout.b(false); // 是否设置上拉加载更多
        ((ComplaintsHistoryBindingBase) v).smartRefreshRecyclerView.refreshLayout.a(new d() {
            @Override
            public void b(j refreshing) {
                loadService.showCallback(LoadingCallback.class);
                loadData();
            }
        });

    }

    @Override
    public void p() {
        super.p();
        ((ComplaintsHistoryActivityViewModel) w).complainLogLiveData.a(this, new CYBaseObserver<CYBaseLiveData<ComplainLogBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<ComplainLogBean> data) {
                List<ComplainLogItemBean> dataList = data.getData().getComplainLogList();
                items.clear();
                if (ObjectUtils.isEmpty(dataList)) {
                    loadService.showCallback(TertiaryCallback.class);
                } else {
                    loadService.showSuccess();
                    for (int i = 0; i < dataList.size(); i++) {
                        ComplainLogItemBean itemBean = data.getData().getComplainLogList().get(i);
                        ComplaintsHistoryItem item = new ComplaintsHistoryItem("p" + i);
                        item.setActivity(ComplaintsHistoryActivity.this);
                        item.setComplainLogItem(itemBean);
                        item.setType(sourceType);
                        items.add(item);
                    }
                    adapter.a(items);
                }
            }

            @Override
            protected void onComplete() {
                ((ComplaintsHistoryBindingBase) v).smartRefreshRecyclerView.refreshLayout.e();
            }
        });
        ((ComplaintsHistoryActivityViewModel) w).feedbackListLiveData.a(this, new CYBaseObserver<CYBaseLiveData<FeedbackListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<FeedbackListBean> data) {
                List<FeedbackListItemBean> dataList = data.getData().getFeedbackLogList();
                items.clear();
                if (ObjectUtils.isEmpty(dataList)) {
                    loadService.showCallback(TertiaryCallback.class);
                } else {
                    loadService.showSuccess();
                    for (int i = 0; i < dataList.size(); i++) {
                        FeedbackListItemBean itemBean = data.getData().getFeedbackLogList().get(i);
                        ComplaintsHistoryItem item = new ComplaintsHistoryItem("p" + i);
                        item.setActivity(ComplaintsHistoryActivity.this);
                        item.setFeedbackItem(itemBean);
                        item.setType(sourceType);
                        items.add(item);
                    }
                    adapter.a(items);
                }
            }

            @Override
            protected void onComplete() {
                ((ComplaintsHistoryBindingBase) v).smartRefreshRecyclerView.refreshLayout.e();
            }
        });
    }

    @Override
    public boolean a(View view, int adapterPosition) {
        e abstractFlexibleItem = adapter.f(adapterPosition);
        if (abstractFlexibleItem instanceof ComplaintsHistoryItem) {
            ComplaintsHistoryItem item = (ComplaintsHistoryItem) abstractFlexibleItem;
            Bundle bundle = new Bundle();
            switch (sourceType) {
                case 0:
                    bundle.putString("TYPE_ID", item.getComplainLogItem().getComplainLogId());
                    bundle.putInt("TYPE_SOURCE", sourceType);
                    a(ComplaintsDetailsActivity.class, bundle);
                    break;
                case 1:
                    bundle.putString("TYPE_ID", item.getFeedbackItem().getFeedbackLogId());
                    bundle.putInt("TYPE_SOURCE", sourceType);
                    a(ComplaintsDetailsActivity.class, bundle);
                    break;
            }
        }
        return false;
    }
}
