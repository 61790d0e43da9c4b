// Stand-in for JPush (JiGuang push server, not served): push on/off and the registration id (system property
// passenger.push.regid, default below); deliverMessage, the stand-in host's side, broadcasts a custom message
// to the app's receiver as JPush does (action cn.jpush.android.intent.MESSAGE_RECEIVED, extra
// cn.jpush.android.MESSAGE), unless push is stopped.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    private static boolean stopped;

    public static void init(Context context) {
        stopped = false;
        Intent intent = new Intent(ACTION_REGISTRATION_ID).setPackage(context.getPackageName())
                .addCategory(context.getPackageName()).putExtra(EXTRA_REGISTRATION_ID, getRegistrationID(context));
        context.sendBroadcast(intent);
    }

    public static String getRegistrationID(Context context) {
        return System.getProperty("passenger.push.regid", "1a0018970a8d5e1c2f3");
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    /** Stand-in host: a custom message pushed to this device. */
    public static void deliverMessage(Context context, String message) {
        if (stopped) return;
        Intent intent = new Intent(ACTION_MESSAGE_RECEIVED).setPackage(context.getPackageName())
                .addCategory(context.getPackageName()).putExtra(EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }
}
