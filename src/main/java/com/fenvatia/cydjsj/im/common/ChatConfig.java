/*
 * Holds shared conversation type codes and the directories where saved pictures and received files
 * go.
 */
package com.fenvatia.cydjsj.im.common;

public class ChatConfig {

    public static int CONVERSATION_TYPE_SINGLE = 1;
    public static int CONVERSATION_TYPE_GROUP = 2;
    public static String PICTURE_DIR = "sdcard/JChatDemo/pictures/";
    public static String RECEIVED_FILE_DIR = "sdcard/JChatDemo/recvFiles/";

}
