/*
 * Stores the user's profile, credentials and UI flags as key-value pairs through
 * SPUtils.getInstance(), one fixed key per property, and each getter reads the key its setter
 * writes. The constructor is private, so the lazily created singleton is the only entry point.
 * Nothing is cached in fields, so every read reflects the latest write made through the same
 * SPUtils store.
 */
package com.milarel.passenger.data.source.local;

import com.milarel.passenger.data.source.LocalDataSource;
import com.dortanor.utils.util.SPUtils;

public class LocalDataSourceImpl implements LocalDataSource {

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile LocalDataSourceImpl INSTANCE = null;


    public static LocalDataSourceImpl getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, made under the
        // lock, stops two threads that both saw null from each creating an instance.
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }
    /**
     * Only drops the reference. Stored values remain in SPUtils, and the next getInstance call
     * wraps the same data in a new object.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void saveUserName(String userName) {
        // Keys are plain, case-sensitive strings. Changing one leaves values saved under the old
        // key unreachable.
        SPUtils.getInstance().put("UserName", userName);
    }

    @Override
    public void savePassword(String password) {
        SPUtils.getInstance().put("password", password);
    }

    @Override
    public String getUserName() {
        // No default is passed, so a missing key yields whatever SPUtils returns by default.
        return SPUtils.getInstance().getString("UserName");
    }

    @Override
    public void saveRealName(String realName) {
        SPUtils.getInstance().put("SP_REALNAME", realName);
    }

    @Override
    public String getRealName() {
        return SPUtils.getInstance().getString("SP_REALNAME");
    }


    @Override
    public String getPassword() {
        return SPUtils.getInstance().getString("password");
    }

    @Override
    public boolean isBindQQ() {
        // Unlike isCertificate and isCarpoolDriver, no explicit false is passed, so an unset flag
        // yields SPUtils' own boolean default.
        return SPUtils.getInstance().getBoolean("SP_BIND_QQ");
    }

    @Override
    public void setBindQQ(boolean isBindQQ) {
        SPUtils.getInstance().put("SP_BIND_QQ", isBindQQ);
    }

    @Override
    public boolean isBindWx() {
        return SPUtils.getInstance().getBoolean("SP_BIND_WX");
    }

    @Override
    public void setBindWx(boolean isBindWx) {
        SPUtils.getInstance().put("SP_BIND_WX", isBindWx);
    }

    @Override
    public boolean isCertificate() {
        return SPUtils.getInstance().getBoolean("SP_CERTIFICATE", false);
    }

    @Override
    public void setCertificate(boolean isCertificate) {
        SPUtils.getInstance().put("SP_CERTIFICATE", isCertificate);
    }

    @Override
    public boolean isCarpoolDriver() {
        return SPUtils.getInstance().getBoolean("SP_IS_CARPOOLDRIVER", false);
    }

    @Override
    public void setCarpoolDriver(boolean isCarpoolDriver) {
        SPUtils.getInstance().put("SP_IS_CARPOOLDRIVER", isCarpoolDriver);
    }

    @Override
    public String getToken() {
        return SPUtils.getInstance().getString("token");
    }

    @Override
    public void setToken(String token) {
        SPUtils.getInstance().put("token", token);
    }

    @Override
    public String getSecret() {
        return SPUtils.getInstance().getString("secret");
    }

    @Override
    public void setSecret(String secret) {
        SPUtils.getInstance().put("secret", secret);
    }

    @Override
    public String getMemberId() {
        return SPUtils.getInstance().getString("memberId");
    }

    @Override
    public void setMemberId(String memberId) {
        SPUtils.getInstance().put("memberId", memberId);
    }

    @Override
    public void setUserPhone(String phone) {
        SPUtils.getInstance().put("phone", phone);
    }

    @Override
    public String getUserPhone() {
        return SPUtils.getInstance().getString("phone");
    }

    @Override
    public boolean isFirstLaunchApp() {
        // Defaults to true, so a fresh install reads as a first launch until
        // setFirstLauchApp(false) is stored. The key is spelled "isFirstLauchApp", and existing
        // installs depend on that exact spelling.
        return SPUtils.getInstance().getBoolean("isFirstLauchApp", true);
    }

    @Override
    public void setFirstLauchApp(boolean isFirstLauchApp) {
        SPUtils.getInstance().put("isFirstLauchApp", isFirstLauchApp);
    }

    @Override
    public String getHeadImg() {
        // Passes an explicit default, so a missing avatar comes back as that default instead of
        // SPUtils' own fallback.
        return SPUtils.getInstance().getString("SP_HEAD_IMG","");
    }

    @Override
    public void setHeadImg(String headImg) {
        SPUtils.getInstance().put("SP_HEAD_IMG", headImg);
    }

    @Override
    public boolean hasShowDriverConfirmGoTip() {
        return SPUtils.getInstance().getBoolean("SP_HASSHOWDRIVERCONFIRMGOTIP");
    }

    @Override
    public void setHasShowDriverConfirmGoTip(boolean hasShowDriverConfirmGoTip) {
        SPUtils.getInstance().put("SP_HASSHOWDRIVERCONFIRMGOTIP", hasShowDriverConfirmGoTip);
    }

    @Override
    public boolean hasUnreadActivityNotice() {
        return SPUtils.getInstance().getBoolean("SP_HASUNREADACTIVITYNOTICE");
    }

    @Override
    public void setHasUnreadActivityNotice(boolean hasUnreadActivityNotice) {
        SPUtils.getInstance().put("SP_HASUNREADACTIVITYNOTICE", hasUnreadActivityNotice);
    }

    @Override
    public boolean hasUnreadSystemNotice() {
        return SPUtils.getInstance().getBoolean("SP_HASUNREADSYSTEMNOTICE");
    }

    @Override
    public void setHasUnreadSystemNotice(boolean hasUnreadSystemNotice) {
        SPUtils.getInstance().put("SP_HASUNREADSYSTEMNOTICE", hasUnreadSystemNotice);
    }

    @Override
    public boolean hasUnreadDialogueNotice() {
      return   SPUtils.getInstance().getBoolean("SP_HASUNREADDIALOGUENOTICE");
    }

    @Override
    public void setHasUnreadDialogueNotice(boolean hasUnreadDialogueNotice) {
        SPUtils.getInstance().put("SP_HASUNREADDIALOGUENOTICE", hasUnreadDialogueNotice);
    }

    @Override
    public String getChatConversationTargetId() {
        return  SPUtils.getInstance().getString("SP_CHATCONVERSATIONTARGETID");
    }

    @Override
    public void setChatConversationTargetId(String targetId) {
        // The id is persisted, so it survives app restarts until it is overwritten.
        SPUtils.getInstance().put("SP_CHATCONVERSATIONTARGETID",targetId);
    }

    private LocalDataSourceImpl() {


    }


}
