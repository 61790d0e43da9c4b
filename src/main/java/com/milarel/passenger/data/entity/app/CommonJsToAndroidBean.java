package com.milarel.passenger.data.entity.app;

import lombok.Data;

@Data
public class CommonJsToAndroidBean {

    /**
     * 自定义字段: 操作类型
     */
    private int dataType;

    /**
     * 自定义字段: 分享类型
     */
    private int shareType;

    /**
     * 通用字段 标题
     */
    private String title;

    /**
     * 通用字段 内容
     */
    private String text;

    /**
     * 通用字段 url
     */
    private String url;

    /**
     * 小程序路径
     */
    private String wxPath;

    /**
     * 图片
     */
    private String imageUrl;
}
