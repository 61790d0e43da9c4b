package com.milarel.passenger.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 常见问题（答案）
 */
public class FAQLevel1Item implements MultiItemEntity {

    private String content;

    public FAQLevel1Item(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
