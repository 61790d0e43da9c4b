/*
 * Wraps one String in an immutable holder whose value is set only by the constructor.
 */
package com.fenvatia.cydjsj.im.event;

public class StringValue {

    private String value;

    public StringValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
