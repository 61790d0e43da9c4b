/*
 * Receives JPush broadcasts and branches on the intent action. Registration, notification,
 * rich-push and connection actions are only logged. A custom message's text is handed to a fresh
 * PushMessageHandler, which does the parsing, deduplication and dispatch. The whole body sits in
 * one try block, so an exception is printed rather than thrown out of onReceive; for example, an
 * intent without extras leaves bundle null and fails inside a branch.
 */
package com.milarel.passenger.module.push.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.milarel.passenger.module.push.PushMessageHandler;
import com.dortanor.utils.util.LogUtils;

/**
 * 极光推送接收类
 *
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // getExtras can return null; the bundle is read only inside the branches, and the
            // catch below absorbs that failure.
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String json = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.e("[MyReceiver] 接收jgPushId : " + json);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtils.d("[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtils.d("[MyReceiver] 用户点击打开了通知");
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtils.d("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtils.d("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            }else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                String message = bundle.getString("cn.jpush.android.MESSAGE");
                LogUtils.e("[MyReceiver] 接收到 极光 推送下来的自定义消息: " + message);
                // A new handler per message is enough, since PushMessageHandler keeps no fields
                // between calls.
                PushMessageHandler handler = new PushMessageHandler();
                handler.handlePushMessage(context, message);
            } else {
                LogUtils.d("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
