// Stand-in for Baidu OCR (a recognition server, not served): an ID card image to read, and its side.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {
    public static final String ID_CARD_SIDE_FRONT = "front";
    public static final String ID_CARD_SIDE_BACK = "back";

    private File imageFile;
    private String idCardSide = ID_CARD_SIDE_FRONT;
    private boolean detectDirection;
    private int imageQuality = 20;

    public void setImageFile(File imageFile) { this.imageFile = imageFile; }
    public File getImageFile() { return imageFile; }
    public void setIdCardSide(String side) { idCardSide = side; }
    public String getIdCardSide() { return idCardSide; }
    public void setDetectDirection(boolean detect) { detectDirection = detect; }
    public void setImageQuality(int quality) { imageQuality = quality; }
}
