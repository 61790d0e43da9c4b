/*
 * Bundles an action, a conversation, some text and a timestamp into one request. A request is
 * built either by the constructor or by the fluent Builder, whose setters each return the builder
 * so calls can be chained before build.
 */
package com.fenvatia.cydjsj.im.common.entity;

import cn.jpush.im.android.api.model.Conversation;

public class ConversationRequest {

    private ConversationAction action;
    private Conversation conversation;
    private String text;
    private long timestamp;

    public ConversationRequest(ConversationAction action, Conversation conversation, String text, long timestamp) {
        this.action = action;
        this.conversation = conversation;
        this.text = text;
        this.timestamp = timestamp;
    }

    public static class Builder {

        private ConversationAction action;
        private Conversation conversation;
        private String text;
        private long timestamp;

        public Builder setAction(ConversationAction action) {
            this.action = action;
            return this;
        }

        public Builder setConversation(Conversation conversation) {
            this.conversation = conversation;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * Each build creates a new request from the builder's current values, so one builder can
         * produce several requests.
         */
        public ConversationRequest build() {
            return new ConversationRequest(action, conversation, text, timestamp);
        }
    }
}
