/*
 * Renders a collapsible list of cancellation reasons with three row kinds: category headers (type
 * 0) expand or collapse their child reason rows when tapped, reason rows (type 11) flip their own
 * selected flag, and an input row (type 12) copies typed text into a field read back through
 * getInputText. Selection state is stored on the CancelReason items themselves, so it is read from
 * the data list, while free text is read from the adapter.
 */
package com.milarel.passenger.module.windmill.order.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.milarel.passenger.R;
import com.milarel.passenger.data.entity.CancelReason;
import com.milarel.passenger.data.entity.CancelReasonCategory;
import com.dortanor.utils.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class CancelReasonExpandableItemAdapter extends BaseMultiItemQuickAdapter {

    private String inputText = "";
    private ArrayList<String> reasons = new ArrayList<>();

    public CancelReasonExpandableItemAdapter(List data) {
        super(data);

        // These ids must equal what each item's getItemType returns, because bindItem switches on
        // the same three values to cast and bind the row.
        addItemType(0, R.layout.item_cancelreason_category);
        addItemType(11, R.layout.item_cancelreson);
        addItemType(12, R.layout.item_cancelreason_inputbox);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        MultiItemEntity multiItemEntity = (MultiItemEntity) item;
        bindItem(helper, multiItemEntity);
    }

    protected void bindItem(final BaseViewHolder holder, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                final CancelReasonCategory category = (CancelReasonCategory) item;
                holder.setImageResource(R.id.iv_arrow, category.isExpanded() ? R.drawable.dropup2 : R.drawable.dropdown2);
                holder.setText(R.id.tv_category, category.getCategory());
                holder.itemView.setOnClickListener(v -> {
                    // The position is read at click time rather than bind time, because expanding
                    // or collapsing an earlier header shifts every later row.
                    int pos = holder.getAdapterPosition();
                    Log.d(TAG, "Level 0 item pos: " + pos);
                    if (category.isExpanded()) {
                        // Both calls run without animation but with notification, so the inserted
                        // or removed child rows are refreshed right away and the arrow icon is
                        // rebound from isExpanded.
                        collapse(pos, false, true);
                    } else {
                        expand(pos, false, true);
                    }
                });
                break;
            case 11:
                final CancelReason reason = (CancelReason) item;
                holder.getView(R.id.iv_select).setSelected(reason.isSelected());
                holder.setText(R.id.tv_reason, reason.getText());
                holder.itemView.setOnClickListener(v -> {
                    // The flag lives on the item, so it survives scrolling; a full refresh then
                    // rebinds iv_select from it.
                    reason.setSelected(!reason.isSelected());
                    notifyDataSetChanged();
                });
                break;

            case 12:
                EditText editText = holder.getView(R.id.et_cancelreason);
                // Hides the soft keyboard once the text box loses focus.
                editText.setOnFocusChangeListener((v, hasFocus) -> {
                    if (!hasFocus) {
                        KeyboardUtils.hideSoftInput(v);
                    }
                });
                editText.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The whole current text replaces the stored value on each edit, so
                        // inputText holds the latest full contents rather than a delta.
                        inputText = s.toString();
                    }
                });

                break;
        }
    }

    public String getInputText() {
        return inputText;
    }

}
