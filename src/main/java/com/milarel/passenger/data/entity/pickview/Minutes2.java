/*
 * Same label-and-value shape as Minutes but without Parcel support; getCharSequence shows name,
 * getValue returns value, and getSubs returns null.
 */
package com.milarel.passenger.data.entity.pickview;

import java.util.List;

import org.jaaksi.pickerview.b.a_2;

public class Minutes2 implements a_2 {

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
     * value stays null with this constructor.
     */
    public Minutes2(String name) {
        this.name = name;
    }

    public Minutes2(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public List<a_2> getSubs() {
        return null;
    }
}
