package com.milarel.passenger.module.msg.system;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.callback.LoadingCallback;
import com.milarel.passenger.common.callback.TertiaryCallback;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.flexibleadapter.SystemMsgItem;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.data.entity.NoticeInfoBean;
import com.milarel.passenger.data.entity.NoticeListBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.SystemFragmentBinding;
import com.milarel.passenger.module.msg.details.MsgDetailsActivity;
import com.milarel.passenger.module.windmill.order.WindmillJourneyActivity;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SystemFragment extends me.goldze.mvvmhabit.base.BaseFragment<SystemFragmentBinding, SystemFragmentViewModel> implements eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {
    private ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items = new ArrayList<>();
    private eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    private int page = 1;
    private LoadService loadService;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.module_msg_frag_system;
    }

    // ViewModel 的数据绑定变量 id
    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    public static SystemFragment newInstance() {
        Bundle args = new Bundle();
        SystemFragment fragment = new SystemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public SystemFragmentViewModel obtainViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SystemFragmentViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();

        EventBus.getDefault().register(this);

        initLoadSir();
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        ((SystemFragmentViewModel)viewModel).loadMoreLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<NoticeListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<NoticeListBean> data) {

                ((SystemFragmentBinding) binding).includedTitleBar.refreshLayout.finishLoadMore();

                List<NoticeInfoBean> list = data.getData().getShowList();
                if (ObjectUtils.isNotEmpty(list)){
                    for (int i = 0; i < list.size(); i++) {
                        NoticeInfoBean noticeInfoBean = list.get(i);
                        SystemMsgItem item = new SystemMsgItem("p" + i, noticeInfoBean);
                        items.add(item);
                    }
                    adapter.updateDataSet(items);
                }
            }
        });

        ((SystemFragmentViewModel)viewModel).refreshLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<NoticeListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<NoticeListBean> data) {

                ((SystemFragmentBinding) binding).includedTitleBar.refreshLayout.finishRefresh();

                items.clear();

                List<NoticeInfoBean> list = data.getData().getShowList();
                if(ObjectUtils.isNotEmpty(list)){
                    for (int i = 0; i < list.size(); i++) {
                        NoticeInfoBean noticeInfoBean = list.get(i);
                        SystemMsgItem item = new SystemMsgItem("p" + i, noticeInfoBean);
                        items.add(item);
                    }
                    loadService.showSuccess();
                } else {
                    loadService.showCallback(TertiaryCallback.class);
                }

                adapter.updateDataSet(items);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initLoadSir(){
        loadService = LoadSir.getDefault().register(((SystemFragmentBinding) binding).includedTitleBar.getRoot(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                page = 1;
                ((SystemFragmentViewModel)viewModel).refreshNoticeList(page, 20);
            }
        });
    }

    private void initRecyclerView(){
        adapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(items, this);
        adapter.setAnimationOnForwardScrolling(true);
        ((SystemFragmentBinding) binding).includedTitleBar.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(j));
        ((SystemFragmentBinding) binding).includedTitleBar.recyclerView.setAdapter(adapter);
        ((SystemFragmentBinding) binding).includedTitleBar.recyclerView.setHasFixedSize(true); //Size of RV will not change

        ((SystemFragmentBinding) binding).includedTitleBar.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener(){
            //加载更多监听
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                ((SystemFragmentViewModel)viewModel).loadMoreNotices(page, 20);
            }

            //刷新监听
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                ((SystemFragmentViewModel)viewModel).refreshNoticeList(page, 20);
            }
        });

        ((SystemFragmentViewModel)viewModel).refreshNoticeList(page, 20);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        eu.davidea.flexibleadapter.items.IFlexible abstractItem = adapter.getItem(position);
        if (abstractItem instanceof SystemMsgItem) {
            NoticeInfoBean bean = ((SystemMsgItem) abstractItem).getNotice();

            bean.setIsUnread("N");
            adapter.notifyItemChanged(position);
            ((SystemFragmentViewModel)viewModel).markNoticeRead(bean.getNoticeId());

            //=1 跳H5;=2跳app原生
            if (bean.getRedirectType() == 1){
                if (ObjectUtils.isNotEmpty(bean.getRedirectUrl())){
                    Bundle bundle = new Bundle();
                    bundle.putString("title", bean.getTitle());
                    bundle.putString("url", bean.getRedirectUrl());
                    startActivity(WebViewActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(NoticeInfoBean.class.getSimpleName(), bean);
                    startActivity(MsgDetailsActivity.class, bundle);
                }
            } else if (bean.getRedirectType() == 2){
                if (ObjectUtils.isNotEmpty(bean.getRedirectUrl())){
                    JsonParser parser = new JsonParser();  //创建JSON解析器
                    JsonObject object = parser.parse(bean.getRedirectUrl()).getAsJsonObject();  //创建JsonObject对象

                    String ownTripId = object.get("ownTripId").getAsString();
                    String orderId = object.get("orderId").getAsString();
                    String bigTypeId = object.get("bigTypeId").getAsString();
                    if ("5".equals(bigTypeId)){
                        Bundle bundle = new Bundle();
                        bundle.putString("PARM_ORDER_ID", orderId);
                        bundle.putString("PARM_TRIP_ID", ownTripId);
                        bundle.putBoolean("PARM_ISNOBACKTOHOMEIFNEED", true);
                        startActivity(WindmillJourneyActivity.class, bundle);
                    }
                }
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearMsgEvent(PassengerEvents.ClearMsgEvent event){
        if (event.getType() == 2){
            page = 1;
            ((SystemFragmentViewModel)viewModel).refreshNoticeList(page, 20);
        }
    }
}
