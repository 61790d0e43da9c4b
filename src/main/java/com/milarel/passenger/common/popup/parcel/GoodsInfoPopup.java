/*
 * Bottom sheet that lets the user pick one goods type from a grid of option strings and a count,
 * then passes both to a GoodsConfirmListener. The option strings become PopupGridItem2Bean rows
 * once the content view exists. Taps on the grid keep at most one row selected and mirror that row
 * in selectedItem and in whether the confirm button is enabled. The plus and minus buttons change
 * quantity, which starts at 1, and confirm only reports when a type is selected. The view fields
 * are filled by ButterKnife.bind in onViewCreated, so they must not be used before the popup
 * content is created.
 */
package com.milarel.passenger.common.popup.parcel;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.itemdecoration.ItemDecorationBuilder;
import com.milarel.passenger.common.popup.adapter.PopupGrid2Adapter;
import com.milarel.passenger.data.entity.app.PopupGridItem2Bean;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BaseLazyPopupWindow;

/**
 * 发货物品类型
 */
public class GoodsInfoPopup extends BaseLazyPopupWindow {
    /**
     * Set by the generated GoodsInfoPopup_ViewBinding during ButterKnife.bind, and null until
     * onViewCreated runs.
     */
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_plus)
    BLTextView tvPlus;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_less)
    BLTextView tvLess;
    @BindView(R.id.tv_sure)
    BLTextView tvSure;
    //可选货物列表
    private List<String> options;
    /**
     * Built from options in initRecyclerView and handed to the adapter; the grid click handler
     * reads rows from it by position.
     */
    private List<PopupGridItem2Bean> items = new ArrayList<>();
    private PopupGrid2Adapter adapter;
    //货物数量
    private int quantity = 1;
    //已经选中的model
    private PopupGridItem2Bean selectedItem;
    /**
     * May be null, in which case confirm only dismisses.
     */
    private GoodsConfirmListener listener;

    /**
     * options is read only when the content view is created, so it must be non-null by then; an
     * empty list gives an empty grid.
     */
    public GoodsInfoPopup(Context context, List<String> options, GoodsConfirmListener listener) {
        super(context);
        this.options = options;
        this.listener = listener;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_goods_info);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Binding must come before initRecyclerView, which uses recyclerview and tvSure.
        ButterKnife.bind(this, view);
        initRecyclerView();
    }

    /**
     * One handler for the four bound buttons, chosen by view id; every branch ends at the log line
     * except confirm, which returns early or dismisses.
     */
    @OnClick({R.id.iv_cancel, R.id.tv_less, R.id.tv_plus, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.tv_less:
                // Only the buttons' enabled state bounds the count: minus disables itself on
                // reaching 1 and always re-enables plus. For example, 2 becomes 1 and disables
                // minus, while 3 becomes 2 and leaves minus enabled.
                quantity--;
                if (quantity == 1) {
                    tvLess.setEnabled(false);
                } else {
                    tvLess.setEnabled(true);
                }
                tvPlus.setEnabled(true);
                tvNum.setText(String.valueOf(quantity));
                break;
            case R.id.tv_plus:
                // Mirrors minus: 98 becomes 99 and disables plus, and any increase re-enables
                // minus.
                quantity++;
                if (quantity == 99) {
                    tvPlus.setEnabled(false);
                } else {
                    tvPlus.setEnabled(true);
                }
                tvLess.setEnabled(true);
                tvNum.setText(String.valueOf(quantity));
                break;
            case R.id.tv_sure:
                //货物类型
                if (selectedItem == null) {
                    // Returns instead of breaking, so with no type chosen nothing is logged and
                    // the popup stays open.
                    return;
                }
                if (listener != null) {
                    listener.onConfirm(selectedItem.getText(), quantity);
                }
                dismiss();
                break;
            default:
                break;
        }

        LogUtils.e("货物数量：" + quantity);
    }

    private void initRecyclerView() {
        // Three-column grid whose layout manager is built on the application context rather than
        // the popup's own context.
        recyclerview.setLayoutManager(new GridLayoutManager(AppApplication.getInstance().getApplicationContext(), 3));
        // Transparent 10dp dividers in both directions serve only as spacing between cells.
        ItemDecorationBuilder.DividerBuilder builder = new ItemDecorationBuilder.DividerBuilder(getContext())
                .setHorizontalColor(R.color.color_transparent)
                .setHorizontalSize(ConvertUtils.dp2px(10f))
                .setVerticalColor(R.color.color_transparent)
                .setVerticalSize(ConvertUtils.dp2px(10f));
        recyclerview.addItemDecoration(builder.build());
        recyclerview.setNestedScrollingEnabled(false);

        // Every option starts unselected, so confirm has nothing to report until a cell is tapped.
        for (int i = 0; i < options.size(); i++) {
            items.add(new PopupGridItem2Bean(options.get(i), false));
        }

        adapter = new PopupGrid2Adapter(R.layout.item_add_scheduling_fee, items);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are taken from items by position, so items and the adapter's positions must
                // stay in step.
                PopupGridItem2Bean bean = items.get(position);
                if (!bean.isSelected()) {
                    //未选中的model，设为选中
                    selectedItem = bean;
                    tvSure.setEnabled(true);

                    //更新选中状态
                    for (PopupGridItem2Bean item2Bean : items) {
                        // Identity comparison clears every other row, leaving at most one
                        // selected.
                        item2Bean.setSelected(bean == item2Bean);
                    }
                    // A full refresh is used because the previously selected row can be anywhere
                    // in the grid.
                    adapter.notifyDataSetChanged();
                } else {
                    //已选中的model重复点击
                    selectedItem = null;
                    tvSure.setEnabled(false);

                    //更新选中状态
                    bean.setSelected(false);
                    adapter.notifyDataSetChanged();
                }

            }
        });
        recyclerview.setAdapter(adapter);
    }

    /**
     * Receives the selected option's text and the count set with plus and minus.
     */
    public interface GoodsConfirmListener {
        void onConfirm(String goodsType, int goodsCount);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Vertical slide from 1 to 0 over 250 ms on show; dismissal runs the same slide back from
        // 0 to 1.
        return getTranslateVerticalAnimation(1, 0, 250);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 250);
    }
}
