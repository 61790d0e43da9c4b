// Stand-in for JMessage (JiGuang IM server, not served): an IM user.
package cn.jpush.im.android.api.model;

public class UserInfo {
    private final long userID;
    private final String userName;
    private final String appKey;

    public UserInfo(long userID, String userName, String appKey) {
        this.userID = userID;
        this.userName = userName;
        this.appKey = appKey;
    }

    public long getUserID() { return userID; }
    public String getUserName() { return userName; }
    public String getAppKey() { return appKey; }
}
