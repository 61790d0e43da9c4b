package com.milarel.passenger.data.entity;

import java.io.Serializable;
import lombok.Data;

/**
 * 广告
 */
@Data
public class AdListItemBean implements Serializable {
    // 标题
    private String title;
    // 内容
    private String content;
    // 图片
    private String picUrl;
    // 跳转地址
    private String redirectUrl;
    // 公司id
    private String companyId;
}
