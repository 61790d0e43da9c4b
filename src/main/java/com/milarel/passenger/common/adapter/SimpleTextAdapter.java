package com.milarel.passenger.common.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** Lines of text in one colour (a colour resource). */
public class SimpleTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final int textColorRes;

    public SimpleTextAdapter(int textColorRes, List<String> data) {
        super(data);
        this.textColorRes = textColorRes;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(TextRows.row(parent.getContext(), 12, ContextCompat.getColor(parent.getContext(), textColorRes), 0));
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView) helper.itemView).setText(item);
    }
}
