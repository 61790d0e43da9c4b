package cn.zensaro.biz.utils;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.api.BasicCallback;

/**
 * 在主线程回调结果
 */
public class CallbackHelper {

    public static void doCallback(BasicCallback callback, int code, String desc) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(code, desc));
        }
    }
}
