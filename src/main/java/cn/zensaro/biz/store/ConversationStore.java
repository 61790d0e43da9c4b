package cn.zensaro.biz.store;

import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.zensaro.biz.model.ConversationMessage;

/**
 * 本地会话存储
 */
public class ConversationStore {
    private static final ConversationStore instance = new ConversationStore();

    public static ConversationStore getInstance() {
        return instance;
    }

    public Conversation find(ConversationType type, String targetId, String appKey) {
        return Conversation.find(type, targetId, appKey);
    }

    /**
     * 会话在其他端已读到 readTime：此后收到的消息才算未读
     */
    public void update(ConversationType type, String targetId, String appKey, long readTime) {
        Conversation conversation = find(type, targetId, appKey);
        if (conversation == null) return;
        int unread = 0;
        for (Message message : conversation.getAllMessage()) {
            if (message.getDirect() == MessageDirect.receive && message.getCreateTime() > readTime) unread++;
        }
        conversation.setUnReadMessageCnt(unread);
    }

    public ConversationMessage getSingleConversationMessage(String userName, String appKey) {
        Conversation conversation = find(ConversationType.single, userName, appKey);
        return conversation == null ? null : new ConversationMessage(conversation);
    }

    public ConversationMessage getGroupConversationMessage(long groupId) {
        Conversation conversation = find(ConversationType.group, String.valueOf(groupId), "");
        return conversation == null ? null : new ConversationMessage(conversation);
    }
}
