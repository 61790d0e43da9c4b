// Stand-in for ShareSDK (Mob's share and sign-in service, not served): the WeChat Moments platform's name.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
