/*
 * Lists the user's complaints (TYPE_SOURCE 0) or feedback history (1) and opens a detail screen
 * for a tapped entry. initData registers the LoadSir wrapper, sets up the FlexibleAdapter over the
 * shared items list and then requests the list. Pull-to-refresh and LoadSir reloads show the
 * loading page and request again. Each observer clears items, builds one ComplaintsHistoryItem per
 * entry, and shows either the empty page or the content; its onComplete stops the refresh spinner.
 * A tap passes the entry's id and the source type to ComplaintsDetailsActivity.
 */
package com.milarel.passenger.module.journeyfeedback;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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

import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class ComplaintsHistoryActivity extends BaseActivity implements FlexibleAdapter.OnItemClickListener {

    /**
     * 0 selects complaints and 1 selects feedback; with any other value nothing loads and taps
     * open nothing.
     */
    private int sourceType;
    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    /**
     * Backing list handed to the adapter at construction and again through updateDataSet after
     * each rebuild.
     */
    private ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items = new ArrayList<>();
    /**
     * Wraps the refresh list's root and switches it between the loading page, the empty page
     * (TertiaryCallback) and the content.
     */
    private LoadService loadService;

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }


    public ComplaintsHistoryActivityViewModel obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ComplaintsHistoryActivityViewModel.class);
    }

    @Override
    protected void s() {
        super.s();
        switch (sourceType) {
            case 0:
                ((ComplaintsHistoryBindingBase) binding).titleBar.titleBar.setTitle("我的投诉");
                break;
            case 1:
                ((ComplaintsHistoryBindingBase) binding).titleBar.titleBar.setTitle("反馈历史");
                break;
        }
        ((ComplaintsHistoryBindingBase) binding).titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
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
    public int initContentView(Bundle extras) {
        return R.layout.module_complaintshistory_act_complaintshistory;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initParam() {
        super.initParam();
        // 获取Bundle
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt yields 0 for a missing key, so the screen then lists complaints.
        sourceType = extras.getInt("TYPE_SOURCE");
    }

    @Override
    public void initData() {
        super.initData();
        // Order matters: loadService and the adapter must exist before loadData, because the
        // observers use both when a response is delivered.
        initLoadSir();
        initRecyclerView();
        loadData();
    }

    private void loadData() {
        // Neither loader takes paging arguments, so every load asks for the whole list.
        switch (sourceType) {
            case 0:
                ((ComplaintsHistoryActivityViewModel) viewModel).loadComplainLogs();
                break;
            case 1:
                ((ComplaintsHistoryActivityViewModel) viewModel).loadMyFeedbackList();
                break;
        }
    }

    private void initLoadSir() {
        // The reload listener fires from a LoadSir callback page; it shows the loading page and
        // repeats the request for the current sourceType.
        loadService = LoadSir.getDefault().register(((ComplaintsHistoryBindingBase) binding).smartRefreshRecyclerView.getRoot(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                loadData();
            }
        });
    }

    private void initRecyclerView() {
        adapter = new FlexibleAdapter<>(items, this);
        adapter.setAnimationOnForwardScrolling(true);
        ((ComplaintsHistoryBindingBase) binding).smartRefreshRecyclerView.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        ((ComplaintsHistoryBindingBase) binding).smartRefreshRecyclerView.recyclerView.setAdapter(adapter);
        ((ComplaintsHistoryBindingBase) binding).smartRefreshRecyclerView.recyclerView.setHasFixedSize(true);
        ((ComplaintsHistoryBindingBase) binding).smartRefreshRecyclerView.refreshLayout.setEnableLoadMore(false); // 是否设置上拉加载更多
        ((ComplaintsHistoryBindingBase) binding).smartRefreshRecyclerView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Pull-to-refresh shows the loading page and reloads; the observers' onComplete calls
            // finishRefresh to end the spinner.
            @Override
            public void onRefresh(RefreshLayout refreshing) {
                loadService.showCallback(LoadingCallback.class);
                loadData();
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ((ComplaintsHistoryActivityViewModel) viewModel).complainLogLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<ComplainLogBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<ComplainLogBean> data) {
                // A null or empty list shows the empty page; otherwise the content is shown and
                // items is rebuilt in response order.
                List<ComplainLogItemBean> dataList = data.getData().getComplainLogList();
                // Cleared first so that a refresh replaces the previous entries instead of
                // appending to them.
                items.clear();
                if (ObjectUtils.isEmpty(dataList)) {
                    loadService.showCallback(TertiaryCallback.class);
                } else {
                    loadService.showSuccess();
                    for (int i = 0; i < dataList.size(); i++) {
                        ComplainLogItemBean itemBean = data.getData().getComplainLogList().get(i);
                        // Item ids come from the index, for example p0, p1 and p2 for three
                        // entries, so they repeat across reloads and between the two list kinds.
                        ComplaintsHistoryItem item = new ComplaintsHistoryItem("p" + i);
                        item.setActivity(ComplaintsHistoryActivity.this);
                        item.setComplainLogItem(itemBean);
                        // Each item gets this screen, its entry and sourceType; onItemClick reads
                        // the entry back using the same sourceType.
                        item.setType(sourceType);
                        items.add(item);
                    }
                    adapter.updateDataSet(items);
                }
            }

            @Override
            protected void onComplete() {
                ((ComplaintsHistoryBindingBase) binding).smartRefreshRecyclerView.refreshLayout.finishRefresh();
            }
        });
        ((ComplaintsHistoryActivityViewModel) viewModel).feedbackListLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<FeedbackListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<FeedbackListBean> data) {
                // Same rebuild as for complaints, over the feedback log list.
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
                    adapter.updateDataSet(items);
                }
            }

            @Override
            protected void onComplete() {
                ((ComplaintsHistoryBindingBase) binding).smartRefreshRecyclerView.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public boolean onItemClick(View view, int adapterPosition) {
        // Only ComplaintsHistoryItem entries react. Based on sourceType, the id comes from the
        // complain log or the feedback log bean and is sent under TYPE_ID together with
        // TYPE_SOURCE, the keys ComplaintsDetailsActivity.initParam reads.
        IFlexible abstractFlexibleItem = adapter.getItem(adapterPosition);
        if (abstractFlexibleItem instanceof ComplaintsHistoryItem) {
            ComplaintsHistoryItem item = (ComplaintsHistoryItem) abstractFlexibleItem;
            Bundle bundle = new Bundle();
            switch (sourceType) {
                case 0:
                    bundle.putString("TYPE_ID", item.getComplainLogItem().getComplainLogId());
                    bundle.putInt("TYPE_SOURCE", sourceType);
                    startActivity(ComplaintsDetailsActivity.class, bundle);
                    break;
                case 1:
                    bundle.putString("TYPE_ID", item.getFeedbackItem().getFeedbackLogId());
                    bundle.putInt("TYPE_SOURCE", sourceType);
                    startActivity(ComplaintsDetailsActivity.class, bundle);
                    break;
            }
        }
        // Returning false asks FlexibleAdapter not to activate the clicked item.
        return false;
    }
}
