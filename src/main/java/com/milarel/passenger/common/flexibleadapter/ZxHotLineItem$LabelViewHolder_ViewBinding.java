/*
 * Attaches the views of a ZxHotLineItem row to the ten fields of its LabelViewHolder: the start,
 * middle and end station texts, three arrow images, the slanted label and its container, the time
 * text and the minimum amount text. unbind drops every reference.
 */
package com.milarel.passenger.common.flexibleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarel.passenger.R;
import com.dortanor.slantedlabel.SlantedTextLabel;

public class ZxHotLineItem$LabelViewHolder_ViewBinding implements Unbinder {
    private ZxHotLineItem.LabelViewHolder target;

    /**
     * ButterKnife.bind in the holder locates this class by the holder's nested class name, so the
     * two names must stay in step.
     */
    public ZxHotLineItem$LabelViewHolder_ViewBinding(ZxHotLineItem.LabelViewHolder target, View source) {
        this.target = target;

        target.tvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
        target.tvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
        target.tvCenterStation = Utils.findRequiredViewAsType(source, R.id.tv_center_station, "field 'tvCenterStation'", TextView.class);
        // The label is looked up as SlantedTextLabel and its container as ConstraintLayout. Each
        // typed lookup throws if the view at that id has another class, and any missing id throws
        // as well.
        target.slantedTextLabel = Utils.findRequiredViewAsType(source, R.id.slantedTextLabel, "field 'slantedTextLabel'", SlantedTextLabel.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMinAmount = Utils.findRequiredViewAsType(source, R.id.tv_minAmount, "field 'tvMinAmount'", TextView.class);
        target.clSlantedTextLabel = Utils.findRequiredViewAsType(source, R.id.cl_slantedTextLabel, "field 'clSlantedTextLabel'", ConstraintLayout.class);
        target.ivShortLeftArrow = Utils.findRequiredViewAsType(source, R.id.iv_short_left_arrow, "field 'ivShortLeftArrow'", ImageView.class);
        target.ivShortRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_short_right_arrow, "field 'ivShortRightArrow'", ImageView.class);
        target.ivLongArrow = Utils.findRequiredViewAsType(source, R.id.iv_long_arrow, "field 'ivLongArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        ZxHotLineItem.LabelViewHolder target = this.target;
        // The target is cleared before the fields, so calling unbind twice throws rather than
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartStation = null;
        target.tvEndStation = null;
        target.tvCenterStation = null;
        target.slantedTextLabel = null;
        target.tvTime = null;
        target.tvMinAmount = null;
        target.clSlantedTextLabel = null;
        target.ivShortLeftArrow = null;
        target.ivShortRightArrow = null;
        target.ivLongArrow = null;
    }
}
