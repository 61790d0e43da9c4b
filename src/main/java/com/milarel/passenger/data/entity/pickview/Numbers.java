/*
 * Turns an int count into an a_2 entry: for 3, getCharSequence gives "3人" and getValue gives "3";
 * getSubs returns null.
 */
package com.milarel.passenger.data.entity.pickview;

import java.util.List;

import org.jaaksi.pickerview.b.a_2;

public class Numbers implements a_2 {

    @Override
    public CharSequence getCharSequence() {
        return value + "人";
    }

    @Override
    public String getValue() {
        return String.valueOf(value);
    }

    private int value;

    public Numbers(int value) {
        this.value = value;
    }

    @Override
    public List<? extends a_2> getSubs() {
        return null;
    }
}
