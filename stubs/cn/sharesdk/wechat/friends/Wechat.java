// Stand-in for ShareSDK (Mob's share and sign-in service, not served): the WeChat platform's name.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
