// Stand-in for JMessage (JiGuang IM server, not served): users, login, conversations and messages kept in
// memory; answers reach the callbacks and events reach the registered receivers' onEvent/onEventMainThread
// methods (found by reflection, as the SDK does) on the main thread. The receive* and getSentCommands
// methods are the stand-in host's side, for tests and the start.
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.CommandNotificationEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JMessageClient {
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, UserInfo> users = new HashMap<>();
    private static final List<Object> receivers = new ArrayList<>();
    private static final List<String> sentCommands = new ArrayList<>();
    private static Context appContext;
    private static UserInfo myInfo;
    private static Conversation open;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return appContext;
    }

    public static void setNotificationFlag(int flag) {
    }

    private static void answer(BasicCallback callback, int code, String desc) {
        if (callback != null) main.post(() -> callback.gotResult(code, desc));
    }

    /** Stand-in host: the user of a name, made on first sight. */
    public static UserInfo getUser(String userName, String appKey) {
        UserInfo user = users.get(userName);
        if (user == null) {
            user = new UserInfo(10000L + users.size(), userName, appKey == null ? "" : appKey);
            users.put(userName, user);
        }
        return user;
    }

    /** Stand-in host: the user of an id, or null. */
    public static UserInfo getUserById(long uid) {
        for (UserInfo user : users.values()) if (user.getUserID() == uid) return user;
        return null;
    }

    public static void register(String userName, String password, BasicCallback callback) {
        if (passwords.containsKey(userName)) {
            answer(callback, 898001, "user exist");
            return;
        }
        passwords.put(userName, password);
        getUser(userName, "");
        answer(callback, 0, "Success");
    }

    public static void login(String userName, String password, BasicCallback callback) {
        if (!passwords.containsKey(userName)) {
            answer(callback, 801003, "user not exist");
        } else if (!passwords.get(userName).equals(password)) {
            answer(callback, 801004, "invalid password");
        } else {
            myInfo = getUser(userName, "");
            Conversation.setOwner(userName);
            answer(callback, 0, "Success");
        }
    }

    public static void logout() {
        myInfo = null;
        open = null;
        Conversation.setOwner("");
    }

    public static UserInfo getMyInfo() {
        return myInfo;
    }

    public static void registerEventReceiver(Object receiver) {
        if (receiver != null && !receivers.contains(receiver)) receivers.add(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        receivers.remove(receiver);
    }

    public static void enterSingleConversation(String userName, String appKey) {
        open = Conversation.createSingleConversation(userName, appKey);
        open.resetUnreadCount();
    }

    public static void exitConversation() {
        open = null;
    }

    public static Conversation getSingleConversation(String userName, String appKey) {
        return Conversation.find(ConversationType.single, userName, appKey);
    }

    public static List<Conversation> getConversationList() {
        return Conversation.list();
    }

    public static void sendMessage(Message message) {
        sendMessage(message, null);
    }

    public static void sendMessage(Message message, MessageSendingOptions options) {
        message.deliver(options != null && options.isNeedReadReceipt(), myInfo != null);
    }

    /** Sends a command (not stored in any conversation) to a user. */
    public static void sendSingleTransCommand(String userName, String appKey, String msg, BasicCallback callback) {
        if (myInfo == null) {
            answer(callback, 871300, "user not login");
            return;
        }
        sentCommands.add(userName + ":" + msg);
        answer(callback, 0, "Success");
    }

    /** Stand-in host: the commands sent so far, as "userName:msg". */
    public static List<String> getSentCommands() {
        return new ArrayList<>(sentCommands);
    }

    /** Stand-in host: a user sends the logged-in user a message. */
    public static Message receiveMessage(String fromUser, String appKey, MessageContent content) {
        Conversation conversation = Conversation.createSingleConversation(fromUser, appKey);
        Message message = conversation.receive(content, getUser(fromUser, appKey), conversation == open);
        post(new MessageEvent(message));
        return message;
    }

    /** Stand-in host: a user sends the logged-in user a command. */
    public static void receiveCommand(String fromUser, String appKey, String msg) {
        post(new CommandNotificationEvent(getUser(fromUser, appKey), msg));
    }

    /** Calls each receiver's onEvent(E) at once and its onEventMainThread(E) on the main thread. */
    private static void post(Object event) {
        for (Object receiver : new ArrayList<>(receivers)) {
            for (Method method : receiver.getClass().getMethods()) {
                if (method.getParameterCount() != 1 || !method.getParameterTypes()[0].isInstance(event)) continue;
                Runnable call = () -> {
                    try {
                        method.invoke(receiver, event);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                };
                if (method.getName().equals("onEventMainThread")) main.post(call);
                else if (method.getName().equals("onEvent")) call.run();
            }
        }
    }
}
