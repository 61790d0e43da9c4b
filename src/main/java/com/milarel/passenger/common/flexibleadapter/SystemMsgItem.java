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

import eu.davidea.a.d;
import eu.davidea.flexibleadapter.a.e;
import eu.davidea.flexibleadapter.b_2;

import java.util.List;

import org.joda.time.DateTime;

public class SystemMsgItem extends AbstractTitleItem<SystemMsgItem.ViewHolder> {
    NoticeInfoBean notice;

    public SystemMsgItem(String id, NoticeInfoBean notice) {
        super(id);
        this.notice = notice;
    }

    @Override
    public int b() {
        return R.layout.module_msg_frag_system_item;
    }

    @Override
    public SystemMsgItem.ViewHolder b(View view, b_2<e> adapter) {
        return new SystemMsgItem.ViewHolder(view, adapter);
    }

    @Override
    public void a(b_2<e> adapter, SystemMsgItem.ViewHolder holder, int position, List<Object> payloads) {
        holder.tvTitle.setText(notice.getTitle());
        holder.tvDate.setText(new DateTime().withMillis(notice.getCreatedTime()).toString("MM-dd"));
        holder.tvContent.setText(notice.getContent());
        if (TextUtils.equals(notice.getIsUnread(), "Y")) {
            holder.vRedDot.setVisibility(View.VISIBLE);
        } else {
            holder.vRedDot.setVisibility(View.GONE);
        }
    }

    public NoticeInfoBean getNotice() {
        return notice;
    }

    public static final class ViewHolder extends d {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_content)
        BLTextView tvContent;
        @BindView(R.id.v_red_dot)
        BLView vRedDot;

        public ViewHolder(View view, b_2 adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

    }
}
