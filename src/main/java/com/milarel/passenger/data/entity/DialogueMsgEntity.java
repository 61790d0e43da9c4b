/*
 * Declares no fields and only a public no-argument constructor.
 */
package com.milarel.passenger.data.entity;

public class DialogueMsgEntity {
    public DialogueMsgEntity() {
    }
}
