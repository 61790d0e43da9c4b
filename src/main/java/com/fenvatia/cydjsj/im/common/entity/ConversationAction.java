/*
 * Names the kinds of operation a ConversationRequest can carry.
 */
package com.fenvatia.cydjsj.im.common.entity;

public enum ConversationAction {

    createConversation,
    deleteConversation,
    draft,
    addFriend
}
