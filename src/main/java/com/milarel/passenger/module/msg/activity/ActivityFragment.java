/*
 * Shows a paged list of activity notices with pull-to-refresh and load-more, and opens a notice
 * when it is tapped. The fragment asks its ViewModel for pages of 20, and two LiveData observers
 * turn each response into ActivityMsgItem rows. A refresh replaces the shared items list and a
 * load-more appends to it, and both hand that list to the FlexibleAdapter. LoadSir covers the list
 * with a loading, success or empty state. A tap marks the notice read locally and on the server,
 * then opens either a web page or the details screen.
 */
package com.milarel.passenger.module.msg.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.flexibleadapter.ActivityMsgItem;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.data.entity.NoticeInfoBean;
import com.milarel.passenger.data.entity.NoticeListBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.ActivityFragmentBinding;
import com.milarel.passenger.module.msg.details.MsgDetailsActivity;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivityFragment extends me.goldze.mvvmhabit.base.BaseFragment implements eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {

    /**
     * Created in initLoadSir. The refresh observer switches it between success and the empty
     * TertiaryCallback state, and its reload action shows LoadingCallback.
     */
    private LoadService loadService;
    /**
     * Rows behind the adapter. The same list object is given to the adapter, cleared on refresh
     * and appended to on load-more.
     */
    private ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items = new ArrayList<>();
    private eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;

    // 页数
    private int page = 1;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.module_msg_frag_activity;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public BaseViewModel initViewModel() {
        return createViewModel();
    }

    /**
     * The arguments bundle is empty; setting it only makes sure getArguments() is not null.
     */
    public static ActivityFragment newInstance() {
        Bundle args = new Bundle();
        ActivityFragment fragment = new ActivityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ActivityFragmentViewModel createViewModel(){
        // Uses the app-wide factory so the ViewModel gets the Application and DataRepository its
        // constructor needs; the fragment must already be attached for getActivity() to work.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(ActivityFragmentViewModel.class);
    }

    @Override
    public void initData(){
        super.initData();
        // Registered here and unregistered in onDestroy, so onClearMsgEvent only receives events
        // between those two calls.
        EventBus.getDefault().register(this);
        // LoadSir is set up before the list because initRecyclerView sends the first request, and
        // its response uses both loadService and adapter.
        initLoadSir();
        initRecyclerView();
    }

    @Override
    public void initViewObservable(){
        super.initViewObservable();
        // 刷新
        ((ActivityFragmentViewModel) viewModel).refreshLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<NoticeListBean>>(){
            @Override
            protected void onSuccess(CYBaseLiveData<NoticeListBean> t){
                ((ActivityFragmentBinding) binding).includedTitleBar.refreshLayout.finishRefresh();
                // A refresh always starts from an empty list, so old pages are dropped even when
                // the new response has no rows.
                items.clear();
                List<NoticeInfoBean> showList = t.getData().getShowList();
                // Example: three notices give three rows and the success state. An empty or
                // missing list leaves items empty and shows the TertiaryCallback placeholder.
                if(ObjectUtils.isNotEmpty(showList)){
                    for(int i = 0; i < showList.size(); i++){
                        NoticeInfoBean notice = showList.get(i);
                        ActivityMsgItem item = new ActivityMsgItem("p"+i);
                        item.setActivity(j);
                        item.setNotice(notice);
                        items.add(item);
                    }
                    loadService.showSuccess();
                }else{
                    loadService.showCallback(TertiaryCallback.class);
                }
                // Called in both branches, so an empty response also clears the rows on screen.
                adapter.updateDataSet(items);
            }
        });
        // 加载更多
        ((ActivityFragmentViewModel) viewModel).loadMoreLiveData.observe(this, new CYBaseObserver<CYBaseLiveData<NoticeListBean>>(){
            @Override
            protected void onSuccess(CYBaseLiveData<NoticeListBean> t){
                ((ActivityFragmentBinding) binding).includedTitleBar.refreshLayout.finishLoadMore();
                List<NoticeInfoBean> showList = t.getData().getShowList();
                // An empty page adds nothing and the adapter is not updated, while page keeps the
                // value onLoadMore already advanced.
                if(ObjectUtils.isNotEmpty(showList)){
                    for(int i = 0; i < showList.size(); i++){
                        NoticeInfoBean notice = showList.get(i);
                        ActivityMsgItem item = new ActivityMsgItem("p"+i);
                        item.setActivity(j);
                        item.setNotice(notice);
                        items.add(item);
                    }
                    // Passes the whole accumulated list, so the adapter sees the earlier pages
                    // plus this one.
                    adapter.updateDataSet(items);
                }
            }
        });
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    private void initLoadSir(){
        // Wraps the root of the included title bar, so the loading and empty views cover that
        // area.
        loadService = LoadSir.getDefault().register(((ActivityFragmentBinding) binding).includedTitleBar.getRoot(), new Callback.OnReloadListener(){
            @Override
            public void onReload(View v){
                loadService.showCallback(LoadingCallback.class);
                // Reload restarts paging at the first page, the same as a pull-to-refresh.
                page = 1;
                ((ActivityFragmentViewModel) viewModel).refreshNoticeList(page, 20);
            }
        });
    }

    /**
     * Builds the adapter and layout, wires refresh and load-more to the ViewModel, and ends by
     * requesting page 1, which fills the list when it is first shown.
     */
    private void initRecyclerView(){
        // Because the items list is shared, the observers edit the same list the adapter was built
        // from.
        adapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(items, this);
        adapter.setAnimationOnForwardScrolling(true);
        ((ActivityFragmentBinding) binding).includedTitleBar.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(j));
        ((ActivityFragmentBinding) binding).includedTitleBar.recyclerView.setAdapter(adapter);
        ((ActivityFragmentBinding) binding).includedTitleBar.recyclerView.setHasFixedSize(true);

        ((ActivityFragmentBinding) binding).includedTitleBar.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener(){
            @Override
            public void onLoadMore(RefreshLayout refreshLayout){
                // Incremented before the request, so after pages 1 and 2 the next load asks for
                // page 3 with 20 rows.
                page += 1;
                ((ActivityFragmentViewModel) viewModel).loadMoreNoticeList(page, 20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout){
                // Pull-to-refresh resets to page 1, so the next load-more asks for page 2.
                page = 1;
                ((ActivityFragmentViewModel) viewModel).refreshNoticeList(page, 20);
            }
        });

        ((ActivityFragmentViewModel) viewModel).refreshNoticeList(page, 20);
    }

    /**
     * 活动通知  item点击事件
     */
    @Override
    public boolean onItemClick(View view, int position){
        eu.davidea.flexibleadapter.items.IFlexible item = adapter.getItem(position);
        // Only ActivityMsgItem rows carry a notice; for any other item type the click does
        // nothing.
        if(item instanceof ActivityMsgItem){
            NoticeInfoBean notice = ((ActivityMsgItem) item).getNotice();
            // Sets the flag locally and redraws the row at once, while markNoticeRead reports the
            // read to the server.
            notice.setIsUnread("N");
            adapter.notifyItemChanged(position);
            ((ActivityFragmentViewModel) viewModel).markNoticeRead(notice.getNoticeId());
            String redirectUrl = notice.getRedirectUrl();
            // A non-empty redirectUrl is opened in WebViewActivity with the notice title;
            // otherwise the whole notice is passed to MsgDetailsActivity.
            if(ObjectUtils.isNotEmpty(redirectUrl)){
                Bundle bundle = new Bundle();
                bundle.putString("title", notice.getTitle());
                bundle.putString("url", notice.getRedirectUrl());
                startActivity(WebViewActivity.class, bundle);
            }else{
                Bundle bundle = new Bundle();
                // The key is the class simple name, which is the key MsgDetailsActivity reads in
                // initParam.
                bundle.putSerializable(NoticeInfoBean.class.getSimpleName(), notice);
                startActivity(MsgDetailsActivity.class, bundle);
            }
        }
        return false;
    }

    /**
     * Runs on the main thread, so the request and the later list updates start from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearMsgEvent(PassengerEvents.ClearMsgEvent event){
        // 清理消息后 刷新一次数据
        if(event.getType() == 1){
            // Only events of type 1 reset to page 1 and refresh; other types are ignored.
            page = 1;
            ((ActivityFragmentViewModel) viewModel).refreshNoticeList(page, 20);
        }
    }

}
