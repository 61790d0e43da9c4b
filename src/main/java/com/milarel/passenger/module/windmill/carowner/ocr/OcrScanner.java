/*
 * Sends a photo file to the Baidu OCR SDK for vehicle-license or driving-license recognition and
 * hands the outcome to the caller's callback as a single string. Both methods build the same
 * request from the file path. On success the callback gets the recognized JSON; on failure it gets
 * the error message. Callers therefore receive both cases through the one method and must tell
 * them apart themselves.
 */
package com.milarel.passenger.module.windmill.carowner.ocr;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;

/**
 * Ocr统一扫描入口
 */

public class OcrScanner {

    /**
     * Called from inside the SDK's result listener, with either the result JSON or an error
     * message.
     */
    public interface ResultCallback {
        void deliverResult(String result);
    }

    /**
     * 行驶证识别
     */
    public static void scanVehicleLicense(Context context, String licenseFilePath, ResultCallback callback) {
        OcrRequestParams param = new OcrRequestParams();
        // The SDK reads the image to recognize from this file.
        param.setImageFile(new File(licenseFilePath));
        OCR.getInstance(context).recognizeVehicleLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult responseResult) {
                callback.deliverResult(responseResult.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                callback.deliverResult(error.getMessage());
            }
        });
    }

    /**
     * 驾驶证识别
     */
    public static void scanDrivingLicense(Context context, String licenseFilePath, ResultCallback callback) {
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(licenseFilePath));
        OCR.getInstance(context).recognizeDrivingLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult responseResult) {
                callback.deliverResult(responseResult.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                callback.deliverResult(error.getMessage());
            }
        });
    }
}
