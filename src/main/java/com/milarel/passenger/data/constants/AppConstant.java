package com.milarel.passenger.data.constants;

import com.milarel.passenger.data.source.http.service.Api;

/**
 * 常量与 H5 页面地址（H5 页面与会员接口在同一服务器的 h5/ 下）
 */
public class AppConstant {

    private static String h5(String page) {
        String base = System.getProperty("passenger.api.baseUrl", Api.BaseUrl);
        int api = base.lastIndexOf("api/");
        return (api >= 0 ? base.substring(0, api) : base) + "h5/" + page;
    }

    /** 购票须知 / 托运协议，bigTypeId 6-专线 7-包车 8-包裹 */
    public static String getTicketsNoticeH5Url(String lineId, int bigTypeId) {
        return h5("ticketsNotice.html?lineId=" + lineId + "&bigTypeId=" + bigTypeId);
    }

    /** 取消规则 */
    public static String getCancelRuleH5Url(String orderId) {
        return h5("cancelRule.html?orderId=" + orderId);
    }

    /** 计价规则 */
    public static String getValuationRuleH5Url(String areaId, int bigTypeId) {
        return h5("valuationRule.html?areaId=" + areaId + "&bigTypeId=" + bigTypeId);
    }

    /** 顺风车计价规则 */
    public static String getValuationRuleForCarpoolH5Url(String areaId, int bigTypeId) {
        return h5("carpoolValuationRule.html?areaId=" + areaId + "&bigTypeId=" + bigTypeId);
    }

    /** 顺风车取消规则 */
    public static String getCancelRuleForCarpoolH5Url(String orderId) {
        return h5("carpoolCancelRule.html?orderId=" + orderId);
    }

    /** 开票规则 */
    public static String getInvoicingRuleH5Url() {
        return h5("invoicingRule.html");
    }

    /** 法律条款 / 用户协议 */
    public static String getLegalProvisionH5Url() {
        return h5("legalProvision.html");
    }

    /** 行程安全 */
    public static String getTravelSafetyH5Url() {
        return h5("travelSafety.html");
    }

    /** 行程分享 */
    public static String getTravelShareH5Url() {
        return h5("travelShare.html");
    }
}
