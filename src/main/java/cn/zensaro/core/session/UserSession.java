package cn.zensaro.core.session;

import cn.jpush.im.android.api.JMessageClient;

/**
 * 当前登录的 IM 用户
 */
public class UserSession {

    public static long getMyUid() {
        return JMessageClient.getMyInfo() == null ? 0L : JMessageClient.getMyInfo().getUserID();
    }
}
