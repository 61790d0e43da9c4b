// Stand-in for JMessage (JiGuang IM server, not served): a conversation and its messages, kept in memory per
// logged-in user; unread counts move with received messages and the app's resets.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Conversation {
    private static final Map<String, List<Conversation>> byOwner = new HashMap<>();
    private static String owner = "";

    private final ConversationType type;
    private final String targetId;
    private final String targetAppKey;
    private final List<Message> messages = new ArrayList<>();
    private int unReadMsgCnt;
    private long lastMsgDate;

    private Conversation(ConversationType type, String targetId, String targetAppKey) {
        this.type = type;
        this.targetId = targetId;
        this.targetAppKey = targetAppKey == null ? "" : targetAppKey;
        this.lastMsgDate = System.currentTimeMillis();
    }

    /** Stand-in host: whose conversations are shown (the logged-in user's). */
    public static void setOwner(String userName) {
        owner = userName == null ? "" : userName;
    }

    private static List<Conversation> owned() {
        return byOwner.computeIfAbsent(owner, k -> new ArrayList<>());
    }

    /** Stand-in host: the conversation with a target, or null. */
    public static Conversation find(ConversationType type, String targetId, String appKey) {
        for (Conversation c : owned()) {
            if (c.type == type && c.targetId.equals(targetId) && (appKey == null || appKey.isEmpty() || c.targetAppKey.equals(appKey))) return c;
        }
        return null;
    }

    /** Stand-in host: the user's conversations, the latest first. */
    public static List<Conversation> list() {
        List<Conversation> list = new ArrayList<>(owned());
        list.sort((a, b) -> Long.compare(b.lastMsgDate, a.lastMsgDate));
        return list;
    }

    public static Conversation createSingleConversation(String userName, String appKey) {
        Conversation c = find(ConversationType.single, userName, appKey);
        if (c == null) {
            c = new Conversation(ConversationType.single, userName, appKey);
            owned().add(c);
        }
        return c;
    }

    public ConversationType getType() { return type; }
    public String getTargetId() { return targetId; }
    public String getTargetAppKey() { return targetAppKey; }
    public String getTitle() { return targetId; }
    public int getUnReadMsgCnt() { return unReadMsgCnt; }

    public boolean setUnReadMessageCnt(int count) {
        unReadMsgCnt = Math.max(0, count);
        return true;
    }

    public boolean resetUnreadCount() {
        return setUnReadMessageCnt(0);
    }

    public Message createSendMessage(MessageContent content) {
        Message message = new Message(this, content, MessageDirect.send, null);
        add(message);
        return message;
    }

    public Message createSendTextMessage(String text) {
        return createSendMessage(new TextContent(text));
    }

    /** Stand-in host: a message from the target arrives; it counts as unread unless the chat is open. */
    public Message receive(MessageContent content, UserInfo from, boolean open) {
        Message message = new Message(this, content, MessageDirect.receive, from);
        add(message);
        if (!open) unReadMsgCnt++;
        return message;
    }

    private void add(Message message) {
        messages.add(message);
        lastMsgDate = message.getCreateTime();
    }

    public Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    /** Newest first, skipping offset messages. */
    public List<Message> getMessagesFromNewest(int offset, int limit) {
        List<Message> list = new ArrayList<>(messages);
        Collections.reverse(list);
        return new ArrayList<>(list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size())));
    }

    public Message getMessage(int id) {
        for (Message m : messages) if (m.getId() == id) return m;
        return null;
    }
}
