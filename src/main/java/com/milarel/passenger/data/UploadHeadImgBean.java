package com.milarel.passenger.data;

import lombok.Data;

/**
 * 图片上传结果
 */
@Data
public class UploadHeadImgBean {
    // 上传后的图片地址
    private String picUrl;
}
