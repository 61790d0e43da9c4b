// Stand-in for JMessage (JiGuang IM server, not served): where a message is on its way.
package cn.jpush.im.android.api.enums;

public enum MessageStatus { created, send_going, send_success, send_fail, receive_going, receive_success, receive_fail }
