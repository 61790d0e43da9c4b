/*
 * Holds the text of an unsent message in a Serializable object, so a draft can be written out and
 * read back.
 */
package com.fenvatia.cydjsj.im.common.entity;

import java.io.Serializable;

public class Draft implements Serializable{

    /**
     * Pinned explicitly so deserialization does not depend on a computed class hash.
     */
    private static final long serialVersionUID = 1L;

    private String text;

    private boolean edited = false;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
