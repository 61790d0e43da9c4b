// Stand-in for JMessage (JiGuang IM server, not served): a transparent command from another user.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.UserInfo;

public class CommandNotificationEvent {
    private final UserInfo sender;
    private final String msg;

    public CommandNotificationEvent(UserInfo sender, String msg) {
        this.sender = sender;
        this.msg = msg;
    }

    public UserInfo getSenderUserInfo() { return sender; }
    public String getMsg() { return msg; }
}
