package com.milarel.passenger.module.msg.dialogue;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.callback.LoadingCallback;
import com.milarel.passenger.common.callback.NoNetworkCallback;
import com.milarel.passenger.common.callback.TertiaryCallback;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.flexibleadapter.DialogueMsgItem;
import com.milarel.passenger.databinding.DialogueFragmentBinding;
import com.milarel.passenger.module.im.chat.ChatActivity;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.NetworkUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.fenvatia.cydjsj.im.utils.JMessageManager;

import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogueFragment extends me.goldze.mvvmhabit.base.BaseFragment<DialogueFragmentBinding, DialogueFragmentViewModel> implements eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {
    private ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items = new ArrayList<>();
    private eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    private LoadService loadService;
    private int unreadCount;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.module_msg_frag_dialogue;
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

    public static DialogueFragment newInstance() {
        Bundle args = new Bundle();
        DialogueFragment fragment = new DialogueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public DialogueFragmentViewModel obtainViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(DialogueFragmentViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();

        EventBus.getDefault().register(this);

        JMessageManager.getInstance().registerReceiver(this);

        initLoadSir();
        initRecyclerView();
        loadConversations();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        JMessageManager.getInstance().unregisterReceiver(this);
    }

    private void initLoadSir(){
        loadService = LoadSir.getDefault().register(((DialogueFragmentBinding) binding).includedTitleBar.getRoot(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                loadConversations();
            }
        });

        if (!NetworkUtils.isConnected()) {
            loadService.showCallback(NoNetworkCallback.class);
        }
    }

    private void initRecyclerView() {
        adapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(items, this);
        adapter.setAnimationOnForwardScrolling(true);
        ((DialogueFragmentBinding) binding).includedTitleBar.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(j));
        ((DialogueFragmentBinding) binding).includedTitleBar.recyclerView.setAdapter(adapter);
        ((DialogueFragmentBinding) binding).includedTitleBar.recyclerView.setHasFixedSize(true); //Size of RV will not change

        ((DialogueFragmentBinding) binding).includedTitleBar.refreshLayout.setEnableLoadMore(false);
        ((DialogueFragmentBinding) binding).includedTitleBar.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            //刷新加载监听
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                loadConversations();
            }
        });
    }

    private void loadConversations(){
        List<Conversation> list = JMessageClient.getConversationList();
        unreadCount = 0;
        boolean hasNoticeFlag = false;
        if (ObjectUtils.isNotEmpty(list) && list.size() > 0){
            items.clear();
            for (int i = 0; i < list.size(); i++) {
                Conversation conversation = list.get(i);
                if (ObjectUtils.isEmpty(conversation.getTargetId()) || conversation.getTargetId().equals(ResourceUtils2.b())){
                    continue;
                }
                if (!hasNoticeFlag && conversation.getUnReadMsgCnt() > 0){
                    hasNoticeFlag = true;
                }
                if (conversation.getUnReadMsgCnt() > 0){
                    unreadCount++;
                }

                DialogueMsgItem item = new DialogueMsgItem("p" + i, getActivity(), conversation);
                items.add(item);
            }

            ((DialogueFragmentBinding) binding).includedTitleBar.refreshLayout.finishRefresh();
            if (items.size() <= 0){
                loadService.showCallback(TertiaryCallback.class);
            } else {
                loadService.showSuccess();
                adapter.updateDataSet(items);
            }
        } else {
            ((DialogueFragmentBinding) binding).includedTitleBar.refreshLayout.finishRefresh();
            loadService.showCallback(TertiaryCallback.class);
        }

        ((DialogueFragmentViewModel) viewModel).getUserInfo().setHasUnreadDialogueNotice(hasNoticeFlag);

        //消息小红点状态有改动，通知刷新状态
        EventBus.getDefault().post(new PassengerEvents.EmptyEvent4());
    }

    @Override
    public boolean onItemClick(View view, int position) {
        IFlexible abstractItem = adapter.getItem(position);
        if (abstractItem instanceof DialogueMsgItem) {
            Conversation conversation = ((DialogueMsgItem) abstractItem).getConversation();

            if (conversation.getUnReadMsgCnt() > 0){
                unreadCount--;
                ((DialogueFragmentViewModel)viewModel).getUserInfo().setHasUnreadDialogueNotice(unreadCount > 0);
                conversation.setUnReadMessageCnt(0);
                EventBus.getDefault().post(new PassengerEvents.EmptyEvent4());
                adapter.notifyDataSetChanged();
            }

            Intent intent = new Intent(getActivity(), ChatActivity.class);
            intent.putExtra("targetAppId", conversation.getTargetId());
            intent.putExtra("targetAppKey", conversation.getTargetAppKey());
            startActivity(intent);
        }
        return false;
    }

    public void onEventMainThread(MessageEvent event) {
        if (!ResourceUtils2.b(event.getMessage().getTargetID())){
            loadConversations();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearMsgEvent(PassengerEvents.ClearMsgEvent event){
        if (event.getType() == 3){
            loadConversations();
        }
    }
}
