/*
 * Wraps one int in an immutable holder whose value is set only by the constructor.
 */
package com.fenvatia.cydjsj.im.event;

public class IntValue {

    private int value;

    public IntValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
