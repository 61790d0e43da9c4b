/*
 * Declares storage for the logged-in member's session values (token, secret, member id, phone,
 * password, names, avatar). It also covers status flags such as certification, carpool-driver and
 * WeChat or QQ binding, first-launch and one-time tip flags, unread flags for each notice kind,
 * and the current chat target id. Each stored value has a matching write and read method.
 */
package com.milarel.passenger.data.source;

public interface LocalDataSource {
    String getToken();

    void setToken(String token);

    void setSecret(String secret);

    String getSecret();

    String getMemberId();

    void setMemberId(String memberId);

    void setUserPhone(String userPhone);

    String getUserPhone();

    void setCertificate(boolean isCertificate);

    boolean isCertificate();

    void setCarpoolDriver(boolean isCarpoolDriver);

    boolean isCarpoolDriver();

    void setBindWx(boolean isBindWx);

    boolean isBindWx();

    void setBindQQ(boolean isBindQQ);

    boolean isBindQQ();

    void setFirstLauchApp(boolean isFirstLaunchApp);

    boolean isFirstLaunchApp();

    String getHeadImg();

    void setHeadImg(String headImg);

    String getUserName();

    String getRealName();

    void setHasShowDriverConfirmGoTip(boolean hasShowDriverConfirmGoTip);

    boolean hasShowDriverConfirmGoTip();

    /**
     * Written through savePassword, just as the names are written through saveUserName and
     * saveRealName rather than through set-prefixed methods.
     */
    String getPassword();

    void savePassword(String password);

    void saveRealName(String realName);

    void saveUserName(String userName);

    void setHasUnreadActivityNotice(boolean hasUnread);

    boolean hasUnreadActivityNotice();

    void setHasUnreadDialogueNotice(boolean hasUnread);

    boolean hasUnreadDialogueNotice();

    void setHasUnreadSystemNotice(boolean hasUnread);

    boolean hasUnreadSystemNotice();

    void setChatConversationTargetId(String targetId);

    String getChatConversationTargetId();
}
