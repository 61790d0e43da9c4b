// Stand-in for JMessage (JiGuang IM server, not served): the application context JMessage was started with.
package cn.jpush.im.android.api.jmrtc;

import android.content.Context;

import cn.jpush.im.android.api.JMessageClient;

public class JMRTCInternalUse {
    public static Context getApplicationContext() {
        return JMessageClient.getApplicationContext();
    }
}
