// Stand-in for JMessage (JiGuang IM server, not served): a message kept in its conversation.
package cn.jpush.im.android.api.model;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;

public class Message {
    private static int nextId = 1;
    private static long nextServerId = 100000;

    private final int id = nextId++;
    private long serverMessageId;
    private final Conversation conversation;
    private final MessageContent content;
    private final MessageDirect direct;
    private final UserInfo fromUser;
    private final long createTime = System.currentTimeMillis();
    private MessageStatus status;
    private boolean haveRead;
    private int unreceiptCnt;
    private BasicCallback sendCompleteCallback;

    Message(Conversation conversation, MessageContent content, MessageDirect direct, UserInfo fromUser) {
        this.conversation = conversation;
        this.content = content;
        this.direct = direct;
        this.fromUser = fromUser;
        if (direct == MessageDirect.receive) {
            status = MessageStatus.receive_success;
            serverMessageId = nextServerId++;
        } else {
            status = MessageStatus.created;
            haveRead = true;
        }
    }

    public int getId() { return id; }
    public long getServerMessageId() { return serverMessageId; }
    public MessageContent getContent() { return content; }
    public ContentType getContentType() { return content.getContentType(); }
    public MessageDirect getDirect() { return direct; }
    public MessageStatus getStatus() { return status; }
    public long getCreateTime() { return createTime; }
    public UserInfo getFromUser() { return fromUser; }
    public String getTargetID() { return conversation.getTargetId(); }
    public String getTargetAppKey() { return conversation.getTargetAppKey(); }
    public boolean isHaveRead() { return haveRead; }
    /** For a sent message: how many receivers have not read it yet. */
    public int getUnreceiptCnt() { return unreceiptCnt; }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        sendCompleteCallback = callback;
    }

    /** Marks a received message read (its receipt goes back to the sender). */
    public void setHaveRead(BasicCallback callback) {
        haveRead = true;
        answer(callback, 0, "Success");
    }

    /** Stand-in host: the server takes the message; the send callback hears the outcome. */
    public void deliver(boolean needReadReceipt, boolean loggedIn) {
        if (!loggedIn) {
            status = MessageStatus.send_fail;
            answer(sendCompleteCallback, 871300, "user not login");
            return;
        }
        status = MessageStatus.send_success;
        serverMessageId = nextServerId++;
        unreceiptCnt = needReadReceipt ? 1 : 0;
        answer(sendCompleteCallback, 0, "Success");
    }

    /** Stand-in host: the receiver has read this sent message. */
    public void markReceipt() {
        unreceiptCnt = 0;
    }

    static void answer(BasicCallback callback, int code, String desc) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(code, desc));
    }
}
