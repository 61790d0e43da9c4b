/*
 * A slide-up popup lists chartered-car line items in a RecyclerView and hands each tap back to the
 * caller through OnItemSelectListener; the close icon dismisses it. Views exist only after
 * onViewCreated, which binds them with ButterKnife, builds the list and wires the close icon. That
 * order matters because the list and icon fields are null until binding runs. The same list given
 * to the constructor feeds the adapter and is passed back to the listener, so a reported position
 * indexes into it.
 */
package com.milarel.passenger.common.popup.charteredcar;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarel.passenger.R;
import com.milarel.passenger.common.itemdecoration.SpaceItemDecoration;
import com.milarel.passenger.common.popup.adapter.CharteredCarTimeAdapter;
import com.milarel.passenger.data.entity.CharterCarLineItemBean;
import com.dortanor.utils.util.ConvertUtils;

import java.util.List;

import razerdp.basepopup.BaseLazyPopupWindow;
import razerdp.basepopup.BasePopupWindow;

public class CharteredCarTimePopup extends BaseLazyPopupWindow {

    @BindView(R.id.iv_cloase)
    ImageView ivCloase;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private CharteredCarTimeAdapter adapter;

    /**
     * Shared by reference with the adapter and the listener callback, so the positions the
     * listener gets refer to this list.
     */
    private List<CharterCarLineItemBean> lineItems;

    private OnItemSelectListener listener;

    /**
     * Only stores its arguments; no view is touched here, because the bound fields are filled
     * later in onViewCreated.
     */
    public CharteredCarTimePopup(Context context, List<CharterCarLineItemBean> lineItems, OnItemSelectListener listener) {
        super(context);
        this.lineItems = lineItems;
        this.listener = listener;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_charteredcar_time);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Binding has to come before setupRecyclerView and the click wiring, which both
        // dereference the bound fields.
        ButterKnife.bind(this, contentView);
        setupRecyclerView();
        ivCloase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setupRecyclerView() {
        // The first call builds the layout manager, the spacing and the adapter. Any later call
        // only swaps the data in with setNewData, so the decoration is not added twice.
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                // The height spec the parent passed in is discarded. With AT_MOST the list wraps a
                // short content list, and a longer one stops at the cap and scrolls inside it.
                @Override
                public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
                    // Limit the list height to at most 300dp
                    hSpec = View.MeasureSpec.makeMeasureSpec(ConvertUtils.dp2px(300f), View.MeasureSpec.AT_MOST);
                    super.setMeasuredDimension(childrenBounds, wSpec, hSpec);
                }
            };
            recyclerview.setLayoutManager(layoutManager);
            SpaceItemDecoration space = new SpaceItemDecoration(5);
            recyclerview.addItemDecoration(space);
            adapter = new CharteredCarTimeAdapter(R.layout.item_charteredcar_time, lineItems);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A null listener makes taps do nothing. The popup itself is passed along so
                    // the receiver can dismiss it after handling the choice.
                    if (listener != null) {
                        listener.onItemSelected(CharteredCarTimePopup.this, adapter, lineItems, view, position);
                    }
                }
            });
            recyclerview.setAdapter(adapter);
        } else {
            adapter.setNewData(lineItems);
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Starts one full offset below its place and slides up to rest over 250 ms; the dismiss
        // animation runs the same path in reverse.
        return getTranslateVerticalAnimation(1f, 0f, 250);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 250);
    }

    public interface OnItemSelectListener {
        void onItemSelected(BasePopupWindow popup, BaseQuickAdapter adapter, List<CharterCarLineItemBean> lineItems, View view, int position);
    }
}
