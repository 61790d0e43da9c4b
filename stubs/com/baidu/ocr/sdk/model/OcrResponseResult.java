// Stand-in for Baidu OCR (a recognition server, not served): the answer to a licence recognition.
package com.baidu.ocr.sdk.model;

public class OcrResponseResult extends ResponseResult {
}
