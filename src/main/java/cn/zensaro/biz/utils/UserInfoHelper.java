package cn.zensaro.biz.utils;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 按 uid 查询用户名与 appKey
 */
public class UserInfoHelper {

    public abstract static class ResultCallback {
        public ResultCallback() {
        }

        public ResultCallback(boolean runInUiThread) {
        }

        public abstract void gotResult(int status, String desc, List<String> userNames);
    }

    public static void getUserInfo(long uid, ResultCallback callback) {
        UserInfo user = JMessageClient.getUserById(uid);
        if (user == null) {
            callback.gotResult(898002, "user not exist", Collections.emptyList());
        } else {
            List<String> names = new ArrayList<>();
            names.add(user.getUserName());
            callback.gotResult(0, "Success", names);
        }
    }

    public static String getAppKey(long uid) {
        UserInfo user = JMessageClient.getUserById(uid);
        return user == null ? "" : user.getAppKey();
    }
}
