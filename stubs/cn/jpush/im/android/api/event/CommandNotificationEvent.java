// Stand-in for JMessage (JiGuang IM server, not served): a transparent command from another user.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.UserInfo;

public class CommandNotificationEvent {
    private final String msg;

    public CommandNotificationEvent(UserInfo sender, String msg) {
        this.msg = msg;
    }

    public String getMsg() { return msg; }
}
