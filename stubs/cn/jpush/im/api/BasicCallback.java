// Stand-in for JMessage (JiGuang IM server, not served): the answer to a call.
package cn.jpush.im.api;

public abstract class BasicCallback {
    public BasicCallback() {
    }

    public BasicCallback(boolean runInUiThread) {
    }

    public abstract void gotResult(int responseCode, String responseMessage);
}
