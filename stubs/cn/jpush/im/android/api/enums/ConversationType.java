// Stand-in for JMessage (JiGuang IM server, not served): kinds of conversation.
package cn.jpush.im.android.api.enums;

public enum ConversationType { single, group, chatroom }
