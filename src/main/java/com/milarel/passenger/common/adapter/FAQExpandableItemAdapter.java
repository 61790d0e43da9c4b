package com.milarel.passenger.common.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.milarel.passenger.data.entity.FAQLevel0Item;
import com.milarel.passenger.data.entity.FAQLevel1Item;

import java.util.List;

/** Questions (FAQLevel0Item) that open on a tap to show their answer (FAQLevel1Item). */
public class FAQExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public FAQExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        boolean question = viewType == 0;
        TextView row = TextRows.row(parent.getContext(), question ? 14 : 13, question ? 0xFF222222 : 0xFF5D6494, question ? 12 : 6);
        return createBaseViewHolder(row);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        TextView row = (TextView) helper.itemView;
        if (item instanceof FAQLevel0Item) {
            final FAQLevel0Item question = (FAQLevel0Item) item;
            row.setText((question.isExpanded() ? "▾ " : "▸ ") + question.getTitle());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = helper.getAdapterPosition();
                    if (question.isExpanded()) collapse(position, false, true);
                    else expand(position, false);
                }
            });
        } else if (item instanceof FAQLevel1Item) {
            row.setText(((FAQLevel1Item) item).getContent());
        }
    }
}
