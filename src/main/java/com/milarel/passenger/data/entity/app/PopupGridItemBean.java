/*
 * One entry of a popup grid, made of a data type code, a title and its color, an image resource
 * and a red-dot flag. The one constructor sets all five fields, and the setters change them later
 * with no checks.
 */
package com.milarel.passenger.data.entity.app;

public class PopupGridItemBean {

    private int dataType;
    private String title;
    private int titleColor;
    private int imgRes;
    private boolean showRedDot;


    public PopupGridItemBean(int dataType, String title, int titleColor, int imgRes,boolean showRedDot) {
        this.dataType = dataType;
        this.title = title;
        this.titleColor = titleColor;
        this.imgRes = imgRes;
        this.showRedDot = showRedDot;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public boolean isShowRedDot() {
        return showRedDot;
    }

    /**
     * Only stores the flag; no listener is notified, so nothing that already shows this item
     * learns of the change by itself.
     */
    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
    }
}
