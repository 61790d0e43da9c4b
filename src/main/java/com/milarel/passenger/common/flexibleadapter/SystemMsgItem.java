/*
 * Shows one system notice in a message list: title, creation date, content, and a red dot while
 * the notice is unread. The notice bean is given at construction along with the id used for
 * equality. bindViewHolder reads every value from the bean on each bind.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.NoticeInfoBean;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

import org.joda.time.DateTime;

public class SystemMsgItem extends AbstractTitleItem<SystemMsgItem.ViewHolder> {
    NoticeInfoBean notice;

    public SystemMsgItem(String id, NoticeInfoBean notice) {
        super(id);
        // notice must be non-null, since every bind reads it without a check.
        this.notice = notice;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_msg_frag_system_item;
    }

    @Override
    public SystemMsgItem.ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new SystemMsgItem.ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, SystemMsgItem.ViewHolder holder, int position, List<Object> payloads) {
        holder.tvTitle.setText(notice.getTitle());
        // createdTime is read as epoch milliseconds and formatted in the device's default time
        // zone as month and day only, so the year is not shown.
        holder.tvDate.setText(new DateTime().withMillis(notice.getCreatedTime()).toString("MM-dd"));
        holder.tvContent.setText(notice.getContent());
        // Only the exact string "Y" shows the dot. "N", a lowercase "y" or null hide it, and
        // TextUtils.equals handles null without throwing.
        if (TextUtils.equals(notice.getIsUnread(), "Y")) {
            holder.vRedDot.setVisibility(View.VISIBLE);
        } else {
            holder.vRedDot.setVisibility(View.GONE);
        }
    }

    public NoticeInfoBean getNotice() {
        return notice;
    }

    public static final class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_content)
        BLTextView tvContent;
        @BindView(R.id.v_red_dot)
        BLView vRedDot;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

    }
}
