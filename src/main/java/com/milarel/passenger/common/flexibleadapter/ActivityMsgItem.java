package com.milarel.passenger.common.flexibleadapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;
import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.NoticeInfoBean;
import com.dortanor.utils.util.ConvertUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ActivityMsgItem extends AbstractTitleItem<ActivityMsgItem.ViewHolder> {
    NoticeInfoBean notice;
    private Activity activity;

    public ActivityMsgItem(String id) {
        super(id);
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter, activity);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        Glide.with(getActivity()).load(notice.getPicUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                Drawable bg2 = new DrawableCreator.Builder()
                        .setCornersRadius(0, 0, ConvertUtils.dp2px(5), ConvertUtils.dp2px(5))
                        .setEnabledDrawable(resource)
                        .build();
                holder.ivImg.setBackground(bg2);
            }
        });
        holder.vRedDot.setVisibility(TextUtils.equals(notice.getIsUnread(), "Y") ? View.VISIBLE : View.GONE);
        holder.tvTitle.setText(notice.getTitle());
        holder.tvContent.setText(notice.getContent());
    }

    public static final class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.iv_img)
        BLImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.v_red_dot)
        BLView vRedDot;

        public ViewHolder(View view, FlexibleAdapter adapter, Activity activity) {
            super(view, adapter);
            ButterKnife.bind(this, view);

        }

    }

    public NoticeInfoBean getNotice() {
        return notice;
    }

    public void setNotice(NoticeInfoBean notice) {
        this.notice = notice;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_msg_frag_activity_item;
    }
}
