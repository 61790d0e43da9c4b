/*
 * Carries two strings, a cancel title and a cancel detail text, through paired accessors with no
 * checks, so either stays null until it is set.
 */
package com.milarel.passenger.data.entity.windmill;

public class BeforeCancelInfoBean {

    /**
     * cancelDetailText : 该时段申诉通过率高，如果司机未及时联系您或者未按照规定的线路行驶，您可对司机进行申诉，客服介入处理后通过率很高。
     * cancelTitle : 未完成您的行程，仍旧要取消么？
     */

    private String cancelDetailText;
    private String cancelTitle;

    public String getCancelDetailText() {
        return cancelDetailText;
    }

    public void setCancelDetailText(String cancelDetailText) {
        this.cancelDetailText = cancelDetailText;
    }

    public String getCancelTitle() {
        return cancelTitle;
    }

    public void setCancelTitle(String cancelTitle) {
        this.cancelTitle = cancelTitle;
    }
}
