// Stand-in for JMessage (JiGuang IM server, not served): kinds of message content.
package cn.jpush.im.android.api.enums;

public enum ContentType { text, image, voice, location, file, video, custom, eventNotification, prompt, unknown }
