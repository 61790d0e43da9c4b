// Replacement for RxEasyHttp (not served): utils.HttpLog, the client's log.
package com.zhouyou.http.l;

import android.util.Log;

public class a_2 {
    public static final String TAG = "RxEasyHttp";

    /** HttpLog.i */
    public static void b(String msg) {
        Log.i(TAG, msg);
    }
}
