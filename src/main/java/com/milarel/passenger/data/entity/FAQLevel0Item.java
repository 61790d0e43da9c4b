package com.milarel.passenger.data.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 常见问题（问题，可展开）
 */
public class FAQLevel0Item extends AbstractExpandableItem<FAQLevel1Item> implements MultiItemEntity {

    private String title;

    public FAQLevel0Item(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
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
