/*
 * Pairs a display label (name) with an optional value string for the a_2 interface;
 * getCharSequence gives the label and getSubs returns null.
 */
package com.milarel.passenger.data.entity.pickview;

import java.util.List;

import org.jaaksi.pickerview.b.a_2;

public class Date2 implements a_2 {

    @Override
    public CharSequence getCharSequence() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }

    public String name;
    public String value;

    /**
     * Leaves value null, so getValue then returns null.
     */
    public Date2(String name) {
        this.name = name;
    }

    public Date2(String name, String value) {
        this.value = value;
        this.name = name;
    }

    @Override
    public List<? extends a_2> getSubs() {
        return null;
    }
}
