package com.milarel.passenger.data.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 取消原因分类（可展开，子项为 CancelReason）
 */
public class CancelReasonCategory extends AbstractExpandableItem<CancelReason> implements MultiItemEntity {

    private String category;

    public CancelReasonCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
