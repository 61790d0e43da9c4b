/*
 * Shows one row of a complaint or feedback history list inside a FlexibleAdapter. The caller picks
 * the source with setType and fills the matching bean through setComplainLogItem or
 * setFeedbackItem. bindViewHolder then reads only that bean and writes its status, content and
 * update time into the holder's views. The activity given to setActivity is passed to every
 * ViewHolder this item creates.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.ComplainLogItemBean;
import com.milarel.passenger.data.entity.FeedbackListItemBean;
import com.dortanor.shadow.ShadowLayout;
import com.dortanor.utils.util.ConvertUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import org.joda.time.DateTime;

public class ComplaintsHistoryItem extends AbstractTitleItem<ComplaintsHistoryItem.ViewHolder> {

    private Activity activity;
    /**
     * Any value other than 0 or 1 makes bindViewHolder skip the text views and change only the
     * card margin.
     */
    private int type; // 0 投诉  1 意见反馈
    /**
     * Read only when type is 0, and it must be non-null then, because bindViewHolder calls
     * getStatus on it directly.
     */
    ComplainLogItemBean complainLogItem;
    /**
     * Read only when type is 1, with the same non-null requirement as the complaint bean.
     */
    FeedbackListItemBean feedbackItem;

    public ComplaintsHistoryItem(String title) {
        super(title);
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

        // The first row gets a 15dp gap above its card, and every other row sets the gap back to
        // 0. Holders are reused across positions, so without the reset a recycled first-row holder
        // would keep its 15dp. The cast requires slBottom's layout params to be
        // RecyclerView.LayoutParams.
        if (position == 0) {
            ((RecyclerView.LayoutParams) holder.slBottom.getLayoutParams()).topMargin = ConvertUtils.dp2px(15);
        } else {
            ((RecyclerView.LayoutParams) holder.slBottom.getLayoutParams()).topMargin = ConvertUtils.dp2px(0);
        }
        switch (type){
            case 0:
                // Status 0 shows the in-progress label with the view selected. Any other status
                // shows the handled label unselected, so the selected flag is what sets the two
                // apart for state-based styling.
                if (complainLogItem.getStatus() == 0) {
                    holder.tvStatus.setText("处理中");
                    holder.tvStatus.setSelected(true);
                } else {
                    holder.tvStatus.setText("已处理");
                    holder.tvStatus.setSelected(false);
                }
                holder.tvTitle.setText(complainLogItem.getContent());
                // The update time is epoch milliseconds, rendered in the device's default time
                // zone as year-month-day hour:minute:second.
                holder.tvDate.setText(new DateTime().withMillis(complainLogItem.getUpdatedTime()).toString("yyyy-MM-dd HH:mm:ss"));
                break;
            case 1:
                // The same status mapping as the complaint case, applied to the feedback bean.
                if (feedbackItem.getStatus() == 0){
                    holder.tvStatus.setText("处理中");
                    holder.tvStatus.setSelected(true);
                }else {
                    holder.tvStatus.setText("已处理");
                    holder.tvStatus.setSelected(false);
                }
                holder.tvTitle.setText(feedbackItem.getContent());
                holder.tvDate.setText(new DateTime().withMillis(feedbackItem.getUpdatedTime()).toString("yyyy-MM-dd HH:mm:ss"));
                break;
        }

    }

    public ComplainLogItemBean getComplainLogItem() {
        return complainLogItem;
    }

    public void setComplainLogItem(ComplainLogItemBean complainLogItem) {
        this.complainLogItem = complainLogItem;
    }

    public FeedbackListItemBean getFeedbackItem() {
        return feedbackItem;
    }

    public void setFeedbackItem(FeedbackListItemBean feedbackItem) {
        this.feedbackItem = feedbackItem;
    }

    /**
     * Call this before the item is bound. Left unset, the type is 0 and the complaint bean is
     * used.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_complainthistory_item;
    }

    /**
     * Holds the row's views. ButterKnife fills the annotated fields from the item view when the
     * constructor calls bind.
     */
    public static final class ViewHolder extends FlexibleViewHolder {
        @BindView(R.id.tv_status)
        BLTextView tvStatus;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.sl_bottom)
        ShadowLayout slBottom;

        public ViewHolder(View view, FlexibleAdapter adapter, Activity activity) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }

    }
}
