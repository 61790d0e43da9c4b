// Stand-in for JMessage (JiGuang IM server, not served): how a message is sent.
package cn.jpush.im.android.api.options;

public class MessageSendingOptions {
    private boolean showNotification = true;
    private boolean needReadReceipt;

    public void setShowNotification(boolean show) { showNotification = show; }
    public boolean isShowNotification() { return showNotification; }
    public void setNeedReadReceipt(boolean need) { needReadReceipt = need; }
    public boolean isNeedReadReceipt() { return needReadReceipt; }
}
