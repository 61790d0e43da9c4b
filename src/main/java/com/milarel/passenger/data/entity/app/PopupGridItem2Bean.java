/*
 * An amount choice in a popup grid, with a label, a selected flag and a numeric amount; clone
 * makes a field-by-field copy.
 */
package com.milarel.passenger.data.entity.app;

import lombok.Data;

/**
 * 金额Item
 */
@Data
public class PopupGridItem2Bean implements Cloneable {

    private String text;
    private boolean isSelected;
    private double amount;

    /**
     * With this constructor amount stays at 0.0.
     */
    public PopupGridItem2Bean(String text, boolean isSelected) {
        this.text = text;
        this.isSelected = isSelected;
    }

    public PopupGridItem2Bean(String text, boolean isSelected, double amount) {
        this.text = text;
        this.isSelected = isSelected;
        this.amount = amount;
    }

    @Override
    public PopupGridItem2Bean clone() throws CloneNotSupportedException {
        return (PopupGridItem2Bean) super.clone();
    }
}
