// Stand-in for Baidu OCR (a recognition server, not served): it reads the picture it is given from the plain form beside the picture's file
// (the same name with .txt, one "field: value" a line, the card's own field names) and answers the server's JSON for those fields;
// a picture without a form is not recognised (onError 282103). The access token is granted locally. Answers come on the main thread.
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

public class OCR {
    private static OCR instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AccessToken token;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    /** The text form beside a picture: "card.jpg" is read from "card.txt". */
    public static File formOf(File picture) {
        String name = picture.getName();
        return new File(picture.getParentFile(), (name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name) + ".txt");
    }

    /** The server's answer for the picture: its form's fields as words_result, or null when nothing can be read from it. */
    private static String read(File picture) {
        File form = picture == null ? null : formOf(picture);
        if (form == null || !picture.isFile() || !form.isFile()) return null;
        try {
            JSONObject words = new JSONObject();
            for (String line : new String(Files.readAllBytes(form.toPath()), StandardCharsets.UTF_8).split("\n")) {
                String[] field = line.split("[:：]", 2);
                if (field.length == 2) words.put(field[0].trim(), new JSONObject().put("words", field[1].trim()));
            }
            return words.length() == 0 ? null : new JSONObject().put("log_id", System.currentTimeMillis()).put("direction", 0)
                    .put("words_result_num", words.length()).put("words_result", words).toString();
        } catch (java.io.IOException | JSONException e) {
            return null;
        }
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        token = new AccessToken("stand-in." + ak);
        main.post(() -> listener.onResult(token));
    }

    public String getLicense() {
        return token == null ? "" : token.getAccessToken();
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        String answer = read(params.getImageFile());
        main.post(() -> {
            if (answer == null) {
                listener.onError(new OCRError(282103, "target recognize error"));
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
        recognizeLicense(params, listener);
    }

    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognizeLicense(params, listener);
    }

    private void recognizeLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        String answer = read(params.getImageFile());
        main.post(() -> {
            if (answer == null) {
                listener.onError(new OCRError(282103, "target recognize error"));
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
