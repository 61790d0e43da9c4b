package cn.zensaro.biz.store;

import cn.zensaro.biz.protocol.pb.MessageProto;

import java.util.List;

/**
 * 同步消息的处理进度
 */
public class MessageStore {
    private static final MessageStore instance = new MessageStore();
    private long handledCount;

    public static MessageStore getInstance() {
        return instance;
    }

    public synchronized void onMessagesHandled(long syncKey, List<MessageProto.Message2> items) {
        handledCount += items == null ? 0 : items.size();
    }
}
