package com.milarel.passenger.module.msg.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import org.greenrobot.eventbus.c_2;
import org.greenrobot.eventbus.m;

public class ActivityFragment extends me.goldze.mvvmhabit.base.a_2 implements eu.davidea.flexibleadapter.b_2.j {

    private LoadService loadService;
    private ArrayList<eu.davidea.flexibleadapter.a.a_2> items = new ArrayList<>();
    private eu.davidea.flexibleadapter.b_2<eu.davidea.flexibleadapter.a.a_2> adapter;

    // 页数
    private int page = 1;

    @Override
    public int a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.module_msg_frag_activity;
    }

    @Override
    public int c() {
        return 4;
    }

    @Override
    public BaseViewModel f() {
        return createViewModel();
    }

    public static ActivityFragment newInstance() {
        Bundle args = new Bundle();
        ActivityFragment fragment = new ActivityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ActivityFragmentViewModel createViewModel(){
        return y.a(this, AppViewModelFactory.getInstance(getActivity().getApplication())).a(ActivityFragmentViewModel.class);
    }

    @Override
    public void e(){
        super.e();
        c_2.a().a(this);
        initLoadSir();
        initRecyclerView();
    }

    @Override
    public void h(){
        super.h();
        // 刷新
        ((ActivityFragmentViewModel) g_3).refreshLiveData.a(this, new CYBaseObserver<CYBaseLiveData<NoticeListBean>>(){
            @Override
            protected void onSuccess(CYBaseLiveData<NoticeListBean> t){
                ((ActivityFragmentBinding) f_3).includedTitleBar.refreshLayout.e();
                items.clear();
                List<NoticeInfoBean> showList = t.getData().getShowList();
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
                adapter.a(items);
            }
        });
        // 加载更多
        ((ActivityFragmentViewModel) g_3).loadMoreLiveData.a(this, new CYBaseObserver<CYBaseLiveData<NoticeListBean>>(){
            @Override
            protected void onSuccess(CYBaseLiveData<NoticeListBean> t){
                ((ActivityFragmentBinding) f_3).includedTitleBar.refreshLayout.f();
                List<NoticeInfoBean> showList = t.getData().getShowList();
                if(ObjectUtils.isNotEmpty(showList)){
                    for(int i = 0; i < showList.size(); i++){
                        NoticeInfoBean notice = showList.get(i);
                        ActivityMsgItem item = new ActivityMsgItem("p"+i);
                        item.setActivity(j);
                        item.setNotice(notice);
                        items.add(item);
                    }
                    adapter.a(items);
                }
            }
        });
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        c_2.a().b(this);
    }

    private void initLoadSir(){
        loadService = LoadSir.getDefault().register(((ActivityFragmentBinding) f_3).includedTitleBar.g(), new Callback.OnReloadListener(){
            @Override
            public void onReload(View v){
                loadService.showCallback(LoadingCallback.class);
                page = 1;
                ((ActivityFragmentViewModel) g_3).refreshNoticeList(page, 20);
            }
        });
    }

    private void initRecyclerView(){
        adapter = new eu.davidea.flexibleadapter.b_2<>(items, this);
        adapter.c(true);
        ((ActivityFragmentBinding) f_3).includedTitleBar.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(j));
        ((ActivityFragmentBinding) f_3).includedTitleBar.recyclerView.setAdapter(adapter);
        ((ActivityFragmentBinding) f_3).includedTitleBar.recyclerView.setHasFixedSize(true);

        ((ActivityFragmentBinding) f_3).includedTitleBar.refreshLayout.a(new e(){
            @Override
            public void a(j refreshLayout){
                page += 1;
                ((ActivityFragmentViewModel) g_3).loadMoreNoticeList(page, 20);
            }

            @Override
            public void b(j refreshLayout){
                page = 1;
                ((ActivityFragmentViewModel) g_3).refreshNoticeList(page, 20);
            }
        });

        ((ActivityFragmentViewModel) g_3).refreshNoticeList(page, 20);
    }

    /**
     * 活动通知  item点击事件
     */
    @Override
    public boolean a(View view, int position){
        eu.davidea.flexibleadapter.a.e item = adapter.f(position);
        if(item instanceof ActivityMsgItem){
            NoticeInfoBean notice = ((ActivityMsgItem) item).getNotice();
            notice.setIsUnread("N");
            adapter.notifyItemChanged(position);
            ((ActivityFragmentViewModel) g_3).markNoticeRead(notice.getNoticeId());
            String redirectUrl = notice.getRedirectUrl();
            if(ObjectUtils.isNotEmpty(redirectUrl)){
                Bundle bundle = new Bundle();
                bundle.putString("title", notice.getTitle());
                bundle.putString("url", notice.getRedirectUrl());
                a(WebViewActivity.class, bundle);
            }else{
                Bundle bundle = new Bundle();
                bundle.putSerializable(NoticeInfoBean.class.getSimpleName(), notice);
                a(MsgDetailsActivity.class, bundle);
            }
        }
        return false;
    }

    @m(a = ThreadMode.MAIN)
    public void onClearMsgEvent(PassengerEvents.ClearMsgEvent event){
        // 清理消息后 刷新一次数据
        if(event.getType() == 1){
            page = 1;
            ((ActivityFragmentViewModel) g_3).refreshNoticeList(page, 20);
        }
    }

}
