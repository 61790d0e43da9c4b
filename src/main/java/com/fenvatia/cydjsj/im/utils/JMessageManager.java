/*
 * Wraps the JMessage client behind one shared instance. init must run first to set up the client
 * and storage. login then maps an app user ID to an IM user name and signs in, registering the
 * account when the server reports it missing. On every login path, the caller's ResultCallback
 * gets the result through notifyResult, which skips a null callback. The other methods forward
 * receiver registration and conversation exit to the client, and build sending options.
 */
package com.fenvatia.cydjsj.im.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

import com.dortanor.utils.util.LogUtils;
import com.fenvatia.cydjsj.im.callback.ResultCallback;

public class JMessageManager{

    private static JMessageManager instance;
    private Context context;

    private JMessageManager() {
    }

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static JMessageManager getInstance(){
        if(instance == null){
            instance = new JMessageManager();
        }
        return instance;
    }

    /**
     * Keeps the context and passes it to the client and to StorageHelper with a null second
     * argument; call this before login.
     */
    public void init(Context appContext){
        context = appContext;
        JMessageClient.init(appContext);
        StorageHelper.init(appContext,null);
        JMessageClient.setNotificationFlag(Integer.MIN_VALUE);
    }

    public void login(final String userID, final ResultCallback callback){
        // Drops the first three characters of the ID and prefixes user, so U00123 becomes user123;
        // an ID shorter than three characters throws.
        final String userName = "user" + userID.substring(3);
        LogUtils.e("jiguang-im-login-start，userName: " + userName);


        UserInfo myInfo = JMessageClient.getMyInfo();
        // If the same name is already signed in, success is reported with an empty message and the
        // network round trip is skipped.
        if(myInfo != null){
            String nowUserID = myInfo.getUserName();
            if(!TextUtils.isEmpty(nowUserID) && nowUserID.equals(userName)){
                notifyResult(callback, 0, "");
                return;
            }
        }



        // Logs out any other account before signing in as the new one.
        JMessageClient.logout();
        JMessageClient.login(userName, "IM_PASSWORD_PLACEHOLDER", new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String LoginDesc) {
                LogUtils.e("jiguang-im-login-result, code: " + responseCode
                    + "，msg：" + LoginDesc);
                // Results arrive asynchronously in this callback; code 0 means success and is
                // passed on with the server's description.
                if(responseCode == 0){
                    notifyResult(callback, 0, LoginDesc);
                }else if(responseCode == 801003){
                    // 用户不存在时先注册再登录
                    JMessageClient.register(userName, "IM_PASSWORD_PLACEHOLDER", new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            LogUtils.e("jiguang-im-register-result,code:" + i
                                + ",msg:" + s);
                            // After a successful registration, login runs again and its result is
                            // passed through unchanged; a failed registration reports the register
                            // code and message instead.
                            if(i == 0){
                                JMessageClient.login(userName, "IM_PASSWORD_PLACEHOLDER", new BasicCallback() {
                                    @Override
                                    public void gotResult(int responseCode, String LoginDesc) {
                                        if(responseCode == 0){
                                            notifyResult(callback, 0, LoginDesc);
                                        }else{
                                            notifyResult(callback, responseCode, LoginDesc);
                                        }
                                    }
                                });
                            }else{
                                notifyResult(callback, i, s);
                            }
                        }
                    });
                }else if(responseCode == 871201){
                    // These two codes get fixed messages in place of the server description; all
                    // other codes pass through as received.
                    notifyResult(callback, responseCode, "响应超时,请稍后重试！");
                }else if(responseCode == 871308){
                    notifyResult(callback, responseCode, "极光SDK尚未初始化！");
                }else{
                    notifyResult(callback, responseCode, LoginDesc);
                }
            }
        });


    }

    /**
     * Pair each registration with unregisterReceiver on the same object.
     */
    public void registerReceiver(Object receiver){
        JMessageClient.registerEventReceiver(receiver);
    }

    public void unregisterReceiver(Object receiver){
        JMessageClient.unRegisterEventReceiver(receiver);
    }

    public void exitConversation(){
        JMessageClient.exitConversation();
    }

    private void notifyResult(ResultCallback callback, int errorCode, String msg){
        if(callback != null){
            callback.onResult(errorCode, msg);
        }
    }

    /**
     * Messages sent with these options show no notification and request read receipts.
     */
    public static MessageSendingOptions createSendingOptions(){
        MessageSendingOptions options = new MessageSendingOptions();
        options.setShowNotification(false);
        options.setNeedReadReceipt(true);
        return options;
    }
}
