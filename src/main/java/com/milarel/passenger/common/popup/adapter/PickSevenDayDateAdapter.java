/*
 * Shows each date string in tv_title of a caller-supplied layout, then passes the adapter and
 * holder to ResourceUtils2.bindItemClick for every row. The getView cast requires tv_title to be a
 * TextView.
 */
package com.milarel.passenger.common.popup.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarel.passenger.R;
import com.milarel.passenger.utils.ResourceUtils2;

import java.util.List;

public class PickSevenDayDateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PickSevenDayDateAdapter(int layoutResId, List<String> data) {
        super( layoutResId, data );
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String item) {
        bindDate( viewHolder, item );
    }

    protected void bindDate(BaseViewHolder viewHolder, String item) {
        ((TextView) viewHolder.getView( R.id.tv_title )).setText( item );
        ResourceUtils2.bindItemClick( this, viewHolder );
    }
}
