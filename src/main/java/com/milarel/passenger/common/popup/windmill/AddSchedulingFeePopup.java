/*
 * Shows a grid of preset fee amounts followed by a custom-amount entry, and reports the chosen fee
 * to OnFeeSelectedListener when the confirm button is tapped. onCreateContentView inflates the
 * layout, looks up the input views, then calls setupFeeGrid. setupFeeGrid builds the item list,
 * marks the entry that matches currentFee, and wires the item clicks. selectedItem is the state
 * that the grid click handler and the confirm handler share: null confirms as 0, a preset confirms
 * as its amount, and the custom entry confirms the parsed text only if it lies between 1 and 300.
 */
package com.milarel.passenger.common.popup.windmill;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.common.itemdecoration.ItemDecorationBuilder;
import com.milarel.passenger.common.popup.adapter.PopupGrid2Adapter;
import com.milarel.passenger.data.entity.app.PopupGridItem2Bean;
import com.dortanor.utils.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BaseLazyPopupWindow;

public class AddSchedulingFeePopup extends BaseLazyPopupWindow {

    /**
     * Grid rows in display order, one per entry of fees and then the custom entry last; adapter
     * positions index straight into this list.
     */
    private List<PopupGridItem2Bean> items = new ArrayList();

    /**
     * Item whose amount confirm reports, where null confirms as a fee of 0. It is set by clicks,
     * and during setup only when currentFee is positive and matches no preset.
     */
    private PopupGridItem2Bean selectedItem;

    private LinearLayout otherAmountContainer;

    private EditText amountInput;

    /**
     * Preset amounts from the caller, shown in the given order; setupFeeGrid iterates over it, so
     * it must be non-null.
     */
    private List<Integer> fees;

    private BLTextView confirmButton;

    private ImageView closeIcon;

    private PopupGrid2Adapter feeAdapter;
    /**
     * Fee already on the order. It is compared to each int preset with ==, so a preset of 5
     * matches 5.0 but not 5.5.
     */
    private double currentFee;
    private OnFeeSelectedListener listener;

    public AddSchedulingFeePopup(Context context, List<Integer> fees, double currentFee, OnFeeSelectedListener listener) {
        super(context);
        this.fees = fees;
        this.currentFee = currentFee;
        this.listener = listener;
    }


    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_add_schedulingfee);
        closeIcon = view.findViewById(R.id.iv_close);
        amountInput = view.findViewById(R.id.et_other_amount);
        otherAmountContainer = view.findViewById(R.id.ll_other_amount);
        confirmButton = view.findViewById(R.id.tv_confirm);
        // Must run after the lookups above, because setupFeeGrid writes to amountInput and
        // otherAmountContainer when currentFee is a custom amount.
        setupFeeGrid(view);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedItem != null) {
                    // The custom entry is recognised by its label text, not by its amount of 0.
                    if (selectedItem.getText().equals("其它")) {
                        double dmoney1 = 0.0;
                        try {
                            // Empty or non-numeric text makes Double.valueOf throw, which lands in
                            // the catch below and shows a prompt instead of reporting; for example
                            // "12.5" parses to 12.5 and is accepted.
                            dmoney1 = Double.valueOf(amountInput.getText().toString());
                            // a custom amount is accepted only between 1 and 300
                            if (dmoney1 >= 1 && dmoney1 <= 300) {
                                listener.onFeeSelected(dmoney1);
                                dismiss();
                            } else {
                                ToastUtils.show(ResourceUtils2.getString(R.string.add_thanks_fee_tip2));
                            }
                        } catch (Exception ex) {
                            ToastUtils.show("请输入其它金额！");
                        }
                    } else {
                        // A preset reports its stored amount, for example the entry built from 10
                        // reports 10.0.
                        listener.onFeeSelected(selectedItem.getAmount());
                        dismiss();
                    }
                } else {
                    // With nothing selected, confirm still closes the popup and reports 0.
                    listener.onFeeSelected(0);
                    dismiss();
                }
            }
        });
        return view;
    }

    private void setupFeeGrid(View popupView) {
        RecyclerView gridView = popupView.findViewById(R.id.rv_fees);
        // Four columns, so the presets wrap in rows of four and the custom entry follows the last
        // preset.
        gridView.setLayoutManager(new GridLayoutManager(AppApplication.getInstance().getApplicationContext(), 4));
        gridView.addItemDecoration(new ItemDecorationBuilder.DividerBuilder(getContext())
                .horizontalColor(R.color.color_transparent)
                .horizontalSize(ConvertUtils.dp2px(10))
                .verticalColor(R.color.color_transparent)
                .verticalSize(ConvertUtils.dp2px(10))
                .build());
        gridView.setNestedScrollingEnabled(false);
        // Stays true unless some preset equals currentFee; together with currentFee > 0 it decides
        // whether the current fee counts as custom.
        boolean isOther = true;
        for (int ii = 0; ii < fees.size(); ii++) {
            int value = fees.get(ii);
            if (value == currentFee) {
                isOther = false;
            }
            // A preset is marked selected when it equals currentFee, for example fees [5,10,20]
            // with currentFee 10 marks the 10 entry.
            items.add(new PopupGridItem2Bean(value + "元", value == currentFee, value));
        }
        // The custom entry has amount 0 and starts selected only for a positive unmatched fee, for
        // example currentFee 15 with presets [5,10,20].
        PopupGridItem2Bean other = new PopupGridItem2Bean("其它", (currentFee > 0 && isOther) ? true : false, 0);
        items.add(other);
        // a current fee that matches none of the presets is shown as a custom amount
        if (isOther && currentFee > 0) {
            selectedItem = other;
            // Prefills the custom field with the current fee, for example 15, so confirming
            // without edits reports 15 again.
            amountInput.setText(ResourceUtils2.formatNumber(currentFee));
            otherAmountContainer.setVisibility(View.VISIBLE);
        }
        feeAdapter = new PopupGrid2Adapter(R.layout.item_add_scheduling_fee, items);
        feeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PopupGridItem2Bean item = items.get(position);
                // Tapping an unselected item selects it and clears all others; tapping a selected
                // item deselects it and leaves selectedItem null.
                if (!item.isSelected()) {
                    if (item.getText().equals("其它")) {
                        otherAmountContainer.setVisibility(View.VISIBLE);
                    } else {
                        // Leaving the custom entry empties its text, so an old amount is not shown
                        // when it is picked again.
                        amountInput.setText("");
                        otherAmountContainer.setVisibility(View.GONE);
                    }
                    selectedItem = item;
                    for (PopupGridItem2Bean i : items) {
                        i.setSelected(item == i);
                    }
                    // Redraws every cell, because clearing the other flags may change more than
                    // the tapped one.
                    adapter.notifyDataSetChanged();
                } else {
                    if (item.getText().equals("其它")) {
                        amountInput.setText("");
                        otherAmountContainer.setVisibility(View.GONE);
                    }
                    selectedItem = null;
                    item.setSelected(false);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        gridView.setAdapter(feeAdapter);
    }

    @Override
    protected Animator onCreateShowAnimator() {
        return buildShowAnimator();
    }


    /**
     * Receives 0 when nothing is selected, otherwise a preset amount or a custom amount from 1 to
     * 300.
     */
    public interface OnFeeSelectedListener {
        void onFeeSelected(double fee);
    }
}
