/*
 * Describes one cancel reason row for a list adapter through MultiItemEntity. It keeps the row's
 * text, a selection flag and whether an input box is shown.
 */
package com.milarel.passenger.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CancelReason implements MultiItemEntity {

    public CancelReason(String text, boolean isShowInputBox) {
        this.text = text;
        this.isShowInputBox = isShowInputBox;
    }

    public CancelReason(String text, boolean isShowInputBox, boolean isSelected) {
        this.text = text;
        this.isShowInputBox = isShowInputBox;
        this.isSelected = isSelected;
    }

    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private boolean isShowInputBox;
    private String text;

    @Override
    public int getItemType() {
        // The row type follows isShowInputBox: true gives 12 and false gives 11. Only the
        // constructors set that flag, since it has no setter.
        return isShowInputBox ? 12 : 11;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
