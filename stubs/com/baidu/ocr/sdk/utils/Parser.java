// Stand-in for Baidu OCR (a recognition server, not served): reads a JSON answer.
package com.baidu.ocr.sdk.utils;

import com.baidu.ocr.sdk.exception.OCRError;

public interface Parser<T> {
    T parse(String json) throws OCRError;
}
