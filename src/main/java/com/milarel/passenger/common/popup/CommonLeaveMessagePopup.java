/*
 * Shows a popup where the user toggles preset tag options and types free text, then posts them as
 * one comma-joined string on EventBus along with the business type. Before display, j_ rebuilds
 * the tag rows either from selectedText or from the snapshot saved at the last confirm. Confirm
 * takes that snapshot and records the typed text. j_ relies on adapter and editText, which are set
 * in onViewCreated.
 */
package com.milarel.passenger.common.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.common.event.PassengerEvents.UpdateCommonLeaveMsgEvent;
import com.milarel.passenger.common.itemdecoration.FlowLayoutManager;
import com.milarel.passenger.common.itemdecoration.SpacingItemDecoration;
import com.milarel.passenger.common.popup.adapter.PopupGrid2Adapter;
import com.milarel.passenger.data.entity.app.PopupGridItem2Bean;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.ObjectUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BaseLazyPopupWindow;

public class CommonLeaveMessagePopup extends BaseLazyPopupWindow {
    /**
     * Rows bound to the adapter. j_ clears and refills them, and confirm reads their selected
     * state.
     */
    private List<PopupGridItem2Bean> items = new ArrayList<>();
    private PopupGrid2Adapter adapter;
    private EditText editText;
    /**
     * When non-empty, j_ restores the rows from this string and ignores savedItems and customText.
     */
    private String selectedText;
    private String customText;
    /**
     * Clones of every row, selected or not, taken at the last confirm. A later j_ with no
     * selectedText restores the toggled state from them.
     */
    private List<PopupGridItem2Bean> savedItems = new ArrayList<>();
    private int typeOfBusiness;
    /**
     * Preset tag texts. Their order fixes the order of the rows and of the tags in the posted
     * message.
     */
    private List<String> options;

    public CommonLeaveMessagePopup(Context context, int typeOfBusiness, List<String> options) {
        super(context);
        this.typeOfBusiness = typeOfBusiness;
        this.options = options;
    }

    public void setSelectedText(String selectedText) {
        this.selectedText = selectedText;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_common_leavemessage);
    }

    @Override
    public void onViewCreated(View anchor) {
        super.onViewCreated(anchor);
        ImageView ivClose = anchor.findViewById(R.id.iv_close);
        editText = anchor.findViewById(R.id.editText);
        // 初始化标签
        initRecyclerView(anchor);
        BLTextView tvConfirm = anchor.findViewById(R.id.tv_confirm);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> selectedItemTexts = new ArrayList<>();
                // Cleared first so the snapshot holds exactly the current rows rather than piling
                // up copies from earlier confirms.
                savedItems.clear(); // 清空之前保存的选项数据
                // 获取选中的标签名字
                for (PopupGridItem2Bean item : items) {
                    if (item.isSelected()) {
                        selectedItemTexts.add(item.getText());
                    }
                    try {
                        savedItems.add(item.clone());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                // 获取填入的文字
                String inputText = editText.getText().toString();
                // Stored even when empty, so clearing the field and confirming also clears the
                // restored text next time.
                customText = inputText;
                // 如果有填写内容添加到选中
                if (ObjectUtils.isNotEmpty(inputText)) {
                    selectedItemTexts.add(inputText);
                }
                // 发送事件
                EventBus.getDefault().post(new UpdateCommonLeaveMsgEvent(typeOfBusiness, TextUtils.join(",", selectedItemTexts)));
                dismiss();
            }
        });
    }

    @Override
    protected boolean j_() {
        items.clear();
        if (ObjectUtils.isNotEmpty(selectedText)) {
            // 将字符串按照逗号分割
            String[] parts = selectedText.split(",");
            // 将数组转换为能更新的 List
            List<String> arrayList = new ArrayList<>(Arrays.asList(parts));
            // 检查每个选项是否存在于 arrayList 中，存在的标为选中并从 arrayList 中移除
            for (int i = 0; i < options.size(); i++) {
                // Example: options [A,B,C] and selectedText "B,foo,A" mark A and B selected, leave
                // C unselected, and leave [foo] in arrayList.
                boolean found = false;
                for (int j = 0; j < arrayList.size(); j++) {
                    if (TextUtils.equals(arrayList.get(j), options.get(i))) {
                        found = true;
                        items.add(new PopupGridItem2Bean(options.get(i), true, 0d));
                        // Only the first match is removed before the break. So "A,A" marks A once
                        // and leaves the second A for the edit text.
                        arrayList.remove(arrayList.get(j));
                        break;
                    }
                }
                if (!found) {
                    items.add(new PopupGridItem2Bean(options.get(i), false, 0d));
                }
            }
            // Entries that matched no option are shown as custom text.
            editText.setText(TextUtils.join(",", arrayList));
        } else {
            // With no snapshot yet, all rows start unselected, and the snapshot is seeded with
            // their clones.
            if (ObjectUtils.isEmpty(savedItems)) {
                for (int i = 0; i < options.size(); i++) {
                    items.add(new PopupGridItem2Bean(options.get(i), false, 0d));
                }
                copyItems(items, savedItems);
            } else {
                // items was cleared above, so it ends up holding fresh clones. Toggling rows then
                // leaves savedItems unchanged until the next confirm.
                copyItems(savedItems, items);
            }
            if (ObjectUtils.isNotEmpty(customText)) {
                editText.setText(customText);
            } else {
                editText.setText("");
            }
        }

        adapter.setNewData(items);
        return super.j_();
    }

    /**
     * Appends clones without clearing the destination. A CloneNotSupportedException stops the loop
     * and leaves the destination partly filled.
     */
    public void copyItems(List<PopupGridItem2Bean> sourceList, List<PopupGridItem2Bean> destinationList) {
        try {
            for (PopupGridItem2Bean item : sourceList) {
                destinationList.add(item.clone());
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    private void initRecyclerView(View anchor) {
        RecyclerView recyclerView = anchor.findViewById(R.id.recyclerview);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        // 设置间距
        int dp5 = ConvertUtils.dp2px(5);
        // 5 dp converted to pixels spaces the tags in the flow layout.
        recyclerView.addItemDecoration(new SpacingItemDecoration(dp5));
        recyclerView.setLayoutManager(flowLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new PopupGrid2Adapter(R.layout.item_windmill_leavemessage);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PopupGridItem2Bean clickData = (PopupGridItem2Bean) adapter.getData().get(position);
                // 取反选择状态
                clickData.setSelected(!clickData.isSelected());
                adapter.notifyDataSetChanged();
            }

        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Translates vertically from offset 1.0 to 0.0 over 250 ms on show.
        return getTranslateVerticalAnimation(1.0f, 0.0f, 250);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Reverses the show animation, from 0.0 to 1.0 over 250 ms.
        return getTranslateVerticalAnimation(0.0f, 1.0f, 250);
    }
}
