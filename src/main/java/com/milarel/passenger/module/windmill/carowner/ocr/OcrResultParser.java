/*
 * Parses a recognition service's JSON reply into a GeneralResult. An error reply or unparsable
 * text is turned into a thrown OCRError instead.
 */
package com.milarel.passenger.module.windmill.carowner.ocr;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.ResponseResult;
import com.baidu.ocr.sdk.utils.Parser;

import org.json.JSONException;
import org.json.JSONObject;

public class OcrResultParser implements Parser<ResponseResult> {

    @Override
    public ResponseResult parse(String json) throws OCRError {

        return parseResponse(json);
    }

    public ResponseResult parseResponse(String json) throws OCRError {
        try {
            JSONObject result = new JSONObject(json);

            // Any reply carrying error_code is treated as a failure, and its log_id is kept on the
            // error for tracing.
            if (result.has("error_code")) {
                OCRError error = new OCRError(result.optInt("error_code"), result.optString("error_msg"));
                error.setLogId(result.optLong("log_id"));
                throw error;
            }
            GeneralResult generalResult = new GeneralResult();
            generalResult.setLogId(result.optLong("log_id"));
            // Direction defaults to -1 when the reply omits it, while the other numbers default to
            // 0.
            generalResult.setDirection(result.optInt("direction", -1));
            generalResult.setWordsResultNumber(result.optInt("words_result_num"));
            generalResult.setJsonRes(result.optJSONObject("words_result").toString());
            return generalResult;
        } catch (JSONException je) {
            // Malformed JSON is wrapped, with the raw reply text included in the message.
            throw new OCRError(283505, "Server illegal response " + json, je);
        }
    }
}
