// Stand-in for Baidu OCR (a recognition server, not served): a parsed words answer.
package com.baidu.ocr.sdk.model;

public class GeneralResult extends ResponseResult {
    private int direction;
    private int wordsResultNumber;

    public int getDirection() { return direction; }
    public void setDirection(int direction) { this.direction = direction; }
    public int getWordsResultNumber() { return wordsResultNumber; }
    public void setWordsResultNumber(int number) { wordsResultNumber = number; }
}
