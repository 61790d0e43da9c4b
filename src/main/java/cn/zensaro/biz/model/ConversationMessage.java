package cn.zensaro.biz.model;

import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import java.util.List;

/**
 * 会话中的消息：对方回执到达后标记已读
 */
public class ConversationMessage {
    private final Conversation conversation;

    public ConversationMessage(Conversation conversation) {
        this.conversation = conversation;
    }

    public void markReceipts(List<Long> msgIds) {
        for (Message message : conversation.getAllMessage()) {
            if (message.getDirect() == MessageDirect.send && msgIds.contains(message.getServerMessageId())) {
                message.markReceipt();
            }
        }
    }
}
