/*
 * Shows one chat conversation as a list row: the date of its latest message, a label built from
 * the peer's target id, an unread dot and a preview of that message. createViewHolder makes a
 * holder whose views ButterKnife binds, and bindViewHolder fills it from the Conversation given at
 * construction, read afresh on each bind.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.allen.library.CircleImageView;
import com.noober.background.view.BLView;
import com.milarel.passenger.R;
import com.dortanor.utils.util.ObjectUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import org.joda.time.DateTime;

/**
 * 描述 : 对话消息item
 */
public class DialogueMsgItem extends AbstractTitleItem<DialogueMsgItem.ViewHolder> {

    private Activity activity;
    private Conversation conversation;
    public Conversation getConversation() {
        return conversation;
    }

    public DialogueMsgItem(String title, Activity activity, Conversation conversation) {
        super(title);
        this.activity = activity;
        this.conversation = conversation;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter, activity);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, DialogueMsgItem.ViewHolder holder, int position, List<Object> payloads) {
        Message lastMsg = conversation.getLatestMessage();
        // With no latest message nothing is written, so the holder's views stay as they were.
        if (ObjectUtils.isEmpty(lastMsg)) {
            return;
        }
        // Month and day only, two digits each joined by a dash, in the default time zone; the year
        // and time of day are dropped.
        holder.tvDate.setText(new DateTime().withMillis(lastMsg.getCreateTime()).toString("MM-dd"));
        if (ObjectUtils.isNotEmpty(conversation.getTargetId())) {
            String targetId = conversation.getTargetId();
            // An id containing driver shows 司机 (driver) plus its text from index 10, and one
            // containing user shows 用户 (user) plus its text from index 8; e.g. a 14-character
            // driver id keeps its last 4 characters. driver is tested first.
            if (ObjectUtils.isNotEmpty(targetId) && targetId.contains("driver")) {
                holder.tvName.setText("司机" + targetId.substring(10));
            } else if (ObjectUtils.isNotEmpty(targetId) && targetId.contains("user")) {
                holder.tvName.setText("用户" + targetId.substring(8));
            } else
                holder.tvName.setText("");
        }
        // Visible only while at least one message is unread.
        holder.vRedDot.setVisibility(conversation.getUnReadMsgCnt() > 0 ? View.VISIBLE : View.GONE);
        if (lastMsg.getContentType() == ContentType.text) {
            TextContent content = (TextContent) lastMsg.getContent();
            // A drivingStatus text with a non-empty driving extra shows an empty preview; any
            // other text is shown unchanged.
            if (content.getText().equals("drivingStatus") && ObjectUtils.isNotEmpty(content.getStringExtra("driving"))){
                holder.tvContent.setText("");
            }else {
                holder.tvContent.setText(content.getText());
            }
        } else if (lastMsg.getContentType() == ContentType.voice) {
            // Voice, image and location get bracketed placeholders (voice, picture, location); any
            // other type clears the preview.
            holder.tvContent.setText("[语音]");
        } else if (lastMsg.getContentType() == ContentType.image) {
            holder.tvContent.setText("[图片]");
        } else if (lastMsg.getContentType() == ContentType.location) {
            holder.tvContent.setText("[位置]");
        } else
            holder.tvContent.setText("");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_msg_frag_dialogue_item;
    }


    public static final class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.iv_portrait)
        CircleImageView ivPortrait;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.v_red_dot)
        BLView vRedDot;

        public ViewHolder(View view, FlexibleAdapter adapter, Activity activity) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
