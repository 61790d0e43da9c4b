package com.milarel.passenger.module.im.chat;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.amap.api.maps.model.LatLng;
import com.dortanor.titlebar.TitleBarListener;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.databinding.ChatActivityBaseBinding;
import com.milarel.passenger.module.im.map.MapBrowseActivity;
import com.milarel.passenger.module.im.map.MapPickerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.LocationContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Chat with a driver through the IM service: the messages (older ones load when the list is pulled
 * down), an input bar that sends text or a place picked on the map (MapPickerActivity; a tap on it opens
 * MapBrowseActivity). Extras: targetAppId (the driver's IM user), targetAppKey.
 */
public class ChatActivity extends BaseActivity<ChatActivityBaseBinding, ChatActivityViewModel> {

    private static final int PAGE = 20;
    private static final int REQUEST_LOCATION = 1;

    private String targetId;
    private String targetAppKey;
    private Conversation conversation;
    private final List<Message> messages = new ArrayList<>();
    private MessageAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_act_chat;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public ChatActivityViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ChatActivityViewModel.class);
    }

    @Override
    public void b(Bundle extras) {
        super.b(extras);
        targetId = extras.getString("targetAppId");
        targetAppKey = extras.getString("targetAppKey");
    }

    @Override
    protected void s() {
        super.s();
        if (binding.titleBar != null) {
            binding.titleBar.titleBar.setTitle(targetId != null && targetId.startsWith("driver") ? "司机" : targetId);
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
        binding.atMeButton.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        conversation = JMessageClient.getSingleConversation(targetId, targetAppKey);
        if (conversation == null) conversation = Conversation.createSingleConversation(targetId, targetAppKey);
        adapter = new MessageAdapter();
        binding.dropDownListView.setAdapter(adapter);
        loadOlder();
        binding.dropDownListView.setSelection(adapter.getCount() - 1);
        binding.dropDownListView.setOnDropDownListener(() -> {
            int before = messages.size();
            loadOlder();
            binding.dropDownListView.setSelection(messages.size() - before);
            binding.dropDownListView.onDropDownComplete();
        });
        binding.keyboard.getBtnSend().setOnClickListener(v -> send());
        binding.keyboard.getBtnLocation().setOnClickListener(v -> startActivityForResult(new Intent(this, MapPickerActivity.class), REQUEST_LOCATION));
        JMessageClient.registerEventReceiver(this);
    }

    /** The next page of older messages, put before the ones shown. */
    private void loadOlder() {
        List<Message> older = conversation.getMessagesFromNewest(messages.size(), PAGE);
        Collections.reverse(older);
        messages.addAll(0, older);
        adapter.notifyDataSetChanged();
    }

    private void send() {
        String text = binding.keyboard.getEtChat().getText().toString().trim();
        if (TextUtils.isEmpty(text)) return;
        Message message = conversation.createSendTextMessage(text);
        JMessageClient.sendMessage(message);
        binding.keyboard.reset();
        show(message);
    }

    /** The place picked in MapPickerActivity: its point, the map's scale, the street and the map's snapshot. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_LOCATION || resultCode != RESULT_OK) return;
        LocationContent location = new LocationContent(data.getDoubleExtra("latitude", 0), data.getDoubleExtra("longitude", 0),
                (int) data.getFloatExtra("mapview", 0), data.getStringExtra("street"));
        location.setStringExtra("path", data.getStringExtra("path"));
        Message message = conversation.createSendMessage(location);
        JMessageClient.sendMessage(message);
        show(message);
    }

    private void browse(LocationContent location) {
        Intent intent = new Intent(this, MapBrowseActivity.class);
        intent.putExtra("latLng", new LatLng(location.getLatitude().doubleValue(), location.getLongitude().doubleValue()));
        intent.putExtra("address", location.getAddress());
        startActivity(intent);
    }

    private void show(Message message) {
        messages.add(message);
        adapter.notifyDataSetChanged();
        binding.dropDownListView.setSelection(messages.size() - 1);
    }

    /** A message came in (IM event, on the main thread): shown if it belongs to this chat. */
    public void onEventMainThread(MessageEvent event) {
        Message message = event.getMessage();
        if (message != null && TextUtils.equals(message.getTargetID(), targetId) && !messages.contains(message)) {
            show(message);
            conversation.resetUnreadCount();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        JMessageClient.enterSingleConversation(targetId, targetAppKey);
        viewModel.setOpenChatTarget(targetId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JMessageClient.exitConversation();
        viewModel.setOpenChatTarget("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JMessageClient.unRegisterEventReceiver(this);
    }

    /** A bubble per message: the driver's on the left, the passenger's on the right. */
    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return messages.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout row = (FrameLayout) convertView;
            if (row == null) {
                row = new FrameLayout(parent.getContext());
                int pad = dp(10);
                row.setPadding(pad, pad / 2, pad, pad / 2);
                TextView bubble = new TextView(parent.getContext());
                bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                bubble.setPadding(pad, pad, pad, pad);
                bubble.setMaxWidth(parent.getResources().getDisplayMetrics().widthPixels * 2 / 3);
                row.addView(bubble, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            Message message = messages.get(position);
            TextView bubble = (TextView) row.getChildAt(0);
            boolean mine = message.getDirect() == MessageDirect.send;
            MessageContent content = message.getContent();
            Drawable map = null;
            if (content instanceof LocationContent) {
                bubble.setText(((LocationContent) content).getAddress());
                map = Drawable.createFromPath(content.getStringExtra("path"));
                if (map != null) map.setBounds(0, 0, dp(200), dp(200) * map.getIntrinsicHeight() / Math.max(1, map.getIntrinsicWidth()));
                bubble.setOnClickListener(v -> browse((LocationContent) content));
            } else {
                bubble.setText(content instanceof TextContent ? ((TextContent) content).getText() : "[不支持的消息]");
                bubble.setOnClickListener(null);
            }
            bubble.setCompoundDrawables(null, map, null, null);
            bubble.setBackgroundColor(mine ? 0xFF4D82FF : 0xFFFFFFFF);
            bubble.setTextColor(mine ? 0xFFFFFFFF : 0xFF222222);
            ((FrameLayout.LayoutParams) bubble.getLayoutParams()).gravity = mine ? Gravity.END : Gravity.START;
            return row;
        }

        private int dp(float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
        }
    }
}
