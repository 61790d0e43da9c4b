/*
 * Groups int constants named as request codes for camera capture, the text, card, licence, invoice
 * and other recognition kinds named in their comments, and picking a front or back image.
 */
package com.milarel.passenger.data.source.http;

/**
 * Every value is distinct, so a switch on a received code can tell each kind apart. Codes run 102
 * for the camera, 105 to 111 for general recognition and bank cards, 120 to 132 for documents and
 * the custom template, and 201 and 202 for image picking. A new code must avoid all of these, and
 * 103, 112 or 133 are free.
 */
public class OCRConstant {

    // 拍照
    public static final int REQUEST_CODE_CAMERA = 102;
    // 通用文字识别
    public static final int REQUEST_CODE_GENERAL = 105;
    // 通用文字识别（基础版）
    public static final int REQUEST_CODE_GENERAL_BASIC = 106;
    // 通用文字识别（高精度版）
    public static final int REQUEST_CODE_ACCURATE_BASIC = 107;
    // 通用文字识别（高精度）
    public static final int REQUEST_CODE_ACCURATE = 108;
    // 通用文字识别（含生僻字版）
    public static final int REQUEST_CODE_GENERAL_ENHANCED = 109;
    // 网络图片文字识别
    public static final int REQUEST_CODE_GENERAL_WEBIMAGE = 110;
    // 银行卡识别
    public static final int REQUEST_CODE_BANKCARD = 111;
    // 行驶证识别
    public static final int REQUEST_CODE_VEHICLE_LICENSE = 120;
    // 驾驶证识别
    public static final int REQUEST_CODE_DRIVING_LICENSE = 121;
    // 车牌识别
    public static final int REQUEST_CODE_LICENSE_PLATE = 122;
    // 营业执照识别
    public static final int REQUEST_CODE_BUSINESS_LICENSE = 123;
    // 通用票据识别
    public static final int REQUEST_CODE_RECEIPT = 124;
    // 护照识别
    public static final int REQUEST_CODE_PASSPORT = 125;
    // 数字识别
    public static final int REQUEST_CODE_NUMBERS = 126;
    // 二维码识别
    public static final int REQUEST_CODE_QRCODE = 127;
    // 名片识别
    public static final int REQUEST_CODE_BUSINESSCARD = 128;
    // 手写文字识别
    public static final int REQUEST_CODE_HANDWRITING = 129;
    // 彩票识别
    public static final int REQUEST_CODE_LOTTERY = 130;
    // 增值税发票识别
    public static final int REQUEST_CODE_VATINVOICE = 131;
    // 自定义模版
    public static final int REQUEST_CODE_CUSTOM = 132;
    // 选择图片（正面）
    public static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    // 选择图片（背面）
    public static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;
}
