/*
 * Lets the user pick a count from 1 to 4 in a grid and publishes it on the default EventBus as an
 * UpdateWindmillPassengerNumEvent when confirmed. passengerMode picks the title and tip strings,
 * and selectedCount preselects the matching cell. setupPassengerGrid builds the items and a click
 * handler that moves the single selection. The confirm handler reads the shared selectedItem and
 * does nothing while it is null.
 */
package com.milarel.passenger.common.popup.windmill;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.common.event.PassengerEvents.UpdateWindmillPassengerNumEvent;
import com.milarel.passenger.common.itemdecoration.ItemDecorationBuilder;
import com.milarel.passenger.common.popup.adapter.PopupGrid2Adapter;
import com.milarel.passenger.data.entity.app.PopupGridItem2Bean;
import com.dortanor.utils.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BaseLazyPopupWindow;

public class ChoosePassengerNumPopup extends BaseLazyPopupWindow {

    private List<PopupGridItem2Bean> items = new ArrayList();
    /**
     * Set during setup when selectedCount is 1 to 4, then by each tap; otherwise it stays null
     * until a cell is tapped.
     */
    private PopupGridItem2Bean selectedItem;
    private PopupGrid2Adapter passengerAdapter;
    /**
     * 1 shows the passenger-count texts; any other value shows the capacity texts.
     */
    private int passengerMode;
    /**
     * Count to preselect; a value outside 1 to 4 leaves every cell unselected.
     */
    private int selectedCount;

    public ChoosePassengerNumPopup(Context context, int passengerMode, int selectedCount) {
        super(context);
        this.passengerMode = passengerMode;
        this.selectedCount = selectedCount;
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_choose_passengernum);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        ImageView closeIcon = view.findViewById(R.id.iv_close);
        BLTextView confirmButton = view.findViewById(R.id.tv_confirm);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvTip = view.findViewById(R.id.tv_tip);
        tvTitle.setText(ResourceUtils2.getString(passengerMode == 1 ? R.string.choose_the_number_of_passengers : R.string.select_capacity));
        tvTip.setText(ResourceUtils2.getString(passengerMode == 1 ? R.string.choose_passenger_num_tip : R.string.please_fill_in_the_capacity_according_to_the_actual_situation));
        setupPassengerGrid(view);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a selection the confirm tap is ignored and the popup stays open.
                if (selectedItem != null) {
                    // The count was stored as the item's amount and is cast back to int, for
                    // example the third cell gives 3.
                    EventBus.getDefault().post(new UpdateWindmillPassengerNumEvent((int) selectedItem.getAmount()));
                    dismiss();
                }
            }
        });
    }

    private void setupPassengerGrid(View view) {
        RecyclerView gridView = view.findViewById(R.id.rv_fees);
        gridView.setLayoutManager(new GridLayoutManager(AppApplication.getInstance().getApplicationContext(), 4));
        gridView.addItemDecoration(new ItemDecorationBuilder.DividerBuilder(getContext())
                .horizontalColor(R.color.color_transparent)
                .horizontalSize(ConvertUtils.dp2px(10))
                .verticalColor(R.color.color_transparent)
                .verticalSize(ConvertUtils.dp2px(10))
                .build());
        gridView.setNestedScrollingEnabled(false);
        // Fixed counts 1 to 4, which fill exactly one row of the four-column grid.
        for (int ii = 1; ii <= 4; ii++) {
            // The label is the count plus a suffix, and the count itself goes in as the amount
            // that confirm reads back.
            PopupGridItem2Bean item = new PopupGridItem2Bean(ii + "人", ii == selectedCount, ii);
            if (ii == selectedCount) {
                selectedItem = item;
            }
            items.add(item);
        }
        passengerAdapter = new PopupGrid2Adapter(R.layout.item_add_scheduling_fee, items);
        passengerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap always selects the tapped cell, even one already selected, so there is no
                // deselect; once set, selectedItem is never null again.
                selectedItem = items.get(position);
                // Clears every other flag, so only the tapped cell stays marked.
                for (PopupGridItem2Bean i : items) {
                    i.setSelected(i == selectedItem);
                }
                adapter.notifyDataSetChanged();
            }
        });
        gridView.setAdapter(passengerAdapter);
    }

    @Override
    protected Animator onCreateShowAnimator() {
        return buildShowAnimator();
    }
}
