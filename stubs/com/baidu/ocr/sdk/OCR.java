// Stand-in for Baidu OCR (a recognition server, not served): the server cannot be reached here, so a recognition ends in onError (283504, network error) unless a
// test hands the server's JSON answer first with setTestAnswer; the access token is granted locally.
// Answers come on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.sdk.utils.IDCardResultParser;

public class OCR {
    private static OCR instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String testAnswer;
    private AccessToken token;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    /** Tests only: the server's JSON answer to the following recognitions (null: unreachable). */
    public void setTestAnswer(String json) {
        testAnswer = json;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        token = new AccessToken("stand-in." + ak);
        main.post(() -> listener.onResult(token));
    }

    public String getLicense() {
        return token == null ? "" : token.getAccessToken();
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        String answer = testAnswer;
        main.post(() -> {
            if (answer == null) {
                listener.onError(new OCRError(283504, "Network error"));
                return;
            }
            try {
                listener.onResult(new IDCardResultParser(params.getIdCardSide()).parse(answer));
            } catch (OCRError e) {
                listener.onError(e);
            }
        });
    }

    public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognizeLicense(listener);
    }

    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognizeLicense(listener);
    }

    private void recognizeLicense(OnResultListener<OcrResponseResult> listener) {
        String answer = testAnswer;
        main.post(() -> {
            if (answer == null) {
                listener.onError(new OCRError(283504, "Network error"));
                return;
            }
            OcrResponseResult result = new OcrResponseResult();
            result.setJsonRes(answer);
            listener.onResult(result);
        });
    }

    public void release() {
        token = null;
    }
}
