/*
 * Binds shift rows over a rounded, outlined background built in code. Each row shows the hour and
 * minute, each passed through formatTwoDigits and joined with a colon, plus a seat description.
 * Availability from isSeatAvailable and the item's selected flag pick one of three looks, and the
 * background is rebuilt on every bind.
 */
package com.milarel.passenger.common.popup.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.milarel.passenger.R;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.data.entity.TimeListItemBeanV2;
import com.dortanor.utils.util.ConvertUtils;

import java.util.List;

public class PickShiftAdapter extends BaseQuickAdapter<TimeListItemBeanV2, BaseViewHolder> {
    public PickShiftAdapter(int layoutResId, List<TimeListItemBeanV2> data) {
        super( layoutResId, data );
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, TimeListItemBeanV2 item) {
        bindShift( viewHolder, item );
    }

    protected void bindShift(BaseViewHolder viewHolder, TimeListItemBeanV2 item) {
        LinearLayout rootLl = (LinearLayout) viewHolder.getView( R.id.ll_pick_shift );
        TextView timeTv = (TextView) viewHolder.getView( R.id.tv_title );
        TextView seatTv = (TextView) viewHolder.getView( R.id.tv_sub_title );
        timeTv.setText( ResourceUtils2.formatTwoDigits( item.getHour() )
                + ":" + ResourceUtils2.formatTwoDigits( item.getMinute() ) );
        seatTv.setText( item.getSeatDesc() );
        // The 4dp corner radius and 0.5dp stroke are shared by all three states; only stroke, fill
        // and text colors change below.
        DrawableCreator.Builder builder = new DrawableCreator.Builder().setCornersRadius( ConvertUtils.dp2px( 4f ) )
                .setStrokeWidth( ConvertUtils.dp2px( .5f ) );
        // Available rows stay enabled. Selected ones use color_4D82FF for stroke and text with a
        // color_shapdow_1A4D82FF fill; unselected ones use a color_E7EAEE stroke, color_ffffff
        // fill and color_5D6494 text.
        if (ResourceUtils2.isSeatAvailable( item.getIsSeat() )) {
            rootLl.setEnabled( true );
            if (item.isSelected()) {
                builder.setStrokeColor( ResourceUtils2.getColor( R.color.color_4D82FF ) )
                        .setSolidColor( ResourceUtils2.getColor( R.color.color_shapdow_1A4D82FF ) );
                timeTv.setTextColor( ResourceUtils2.getColor( R.color.color_4D82FF ) );
                seatTv.setTextColor( ResourceUtils2.getColor( R.color.color_4D82FF ) );
            } else {
                builder.setStrokeColor( ResourceUtils2.getColor( R.color.color_E7EAEE ) )
                        .setSolidColor( ResourceUtils2.getColor( R.color.color_ffffff ) );
                timeTv.setTextColor( ResourceUtils2.getColor( R.color.color_5D6494 ) );
                seatTv.setTextColor( ResourceUtils2.getColor( R.color.color_5D6494 ) );
            }
        } else {
            // Unavailable rows are disabled and drawn with a transparent stroke, color_F7F9FC fill
            // and color_AAADBB text, whatever their selected flag.
            rootLl.setEnabled( false );
            builder.setStrokeColor( ResourceUtils2.getColor( R.color.color_transparent ) )
                    .setSolidColor( ResourceUtils2.getColor( R.color.color_F7F9FC ) );
            timeTv.setTextColor( ResourceUtils2.getColor( R.color.color_AAADBB ) );
            seatTv.setTextColor( ResourceUtils2.getColor( R.color.color_AAADBB ) );
        }
        // Every branch sets both colors and both text colors, so a recycled row never keeps the
        // previous item's look.
        rootLl.setBackground( builder.build() );
    }
}
