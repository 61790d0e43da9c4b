/*
 * Grid adapter for label items. Each row puts the item's text in tv_label and mirrors its selected
 * flag both as the view's selected state and as a bold or normal typeface.
 */
package com.milarel.passenger.common.popup.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.app.PopupGridItem2Bean;

import java.util.List;

public class PopupGrid2Adapter extends BaseQuickAdapter<PopupGridItem2Bean, BaseViewHolder> {
    public PopupGrid2Adapter(int layoutResId, List<PopupGridItem2Bean> data) {
        super( layoutResId, data );
    }

    /**
     * Creates the adapter without an initial list.
     */
    public PopupGrid2Adapter(int layoutResId) {
        super( layoutResId );
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PopupGridItem2Bean item) {
        bindGridItem( viewHolder, item );
    }

    protected void bindGridItem(BaseViewHolder viewHolder, PopupGridItem2Bean item) {
        TextView textView = (TextView) viewHolder.getView( R.id.tv_label );
        textView.setText( item.getText() );
        textView.setSelected( item.isSelected() );
        // Both branches set a typeface, so a recycled label that was bold returns to normal when
        // its new item is not selected.
        if (item.isSelected()) {
            textView.setTypeface( Typeface.defaultFromStyle( Typeface.BOLD ) );
        } else {
            textView.setTypeface( Typeface.defaultFromStyle( Typeface.NORMAL ) );
        }
    }
}
