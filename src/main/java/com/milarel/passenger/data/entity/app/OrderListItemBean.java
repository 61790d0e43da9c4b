/*
 * One row of a two-level order list: a first-class row carries only a heading title, while a
 * second-class row carries an itinerary and whether it belongs to a finished order.
 */
package com.milarel.passenger.data.entity.app;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.milarel.passenger.data.entity.ItineraryItem;

import lombok.Data;

@Data
public class OrderListItemBean implements MultiItemEntity {

    public static final int FIRST_CLASS = 1;
    public static final int SECOND_CLASS = 2;
    private int itemType;

    private ItineraryItem secondClassContent;

    private String firstClassTitle;

    private boolean isFinishedOrder;

    /**
     * Private, so every instance gets its item type through one of the public constructors; the
     * other constructors leave the fields of the other row kind null or false.
     */
    private OrderListItemBean() {
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public OrderListItemBean(int itemType, ItineraryItem secondClassContent, boolean isFinishedOrder) {
        this.itemType = itemType;
        this.secondClassContent = secondClassContent;
        this.isFinishedOrder = isFinishedOrder;
    }

    public OrderListItemBean(int itemType, String firstClassTitle) {
        this.itemType = itemType;
        this.firstClassTitle = firstClassTitle;
    }
}
