// Stand-in for Baidu OCR (a recognition server, not served): reads the server's ID card JSON (words_result keyed by the card's Chinese field names).
package com.baidu.ocr.sdk.utils;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

import org.json.JSONException;
import org.json.JSONObject;

public class IDCardResultParser implements Parser<IDCardResult> {
    private final String idCardSide;

    public IDCardResultParser(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    private static Word word(JSONObject words, String key) {
        JSONObject field = words == null ? null : words.optJSONObject(key);
        return field == null ? null : new Word(field.optString("words"));
    }

    @Override
    public IDCardResult parse(String json) throws OCRError {
        try {
            JSONObject root = new JSONObject(json);
            if (root.has("error_code")) {
                OCRError error = new OCRError(root.optInt("error_code"), root.optString("error_msg"));
                error.setLogId(root.optLong("log_id"));
                throw error;
            }
            IDCardResult result = new IDCardResult();
            result.setLogId(root.optLong("log_id"));
            result.setJsonRes(json);
            result.setDirection(root.optInt("direction", -1));
            result.setWordsResultNumber(root.optInt("words_result_num"));
            JSONObject words = root.optJSONObject("words_result");
            if (IDCardParams.ID_CARD_SIDE_FRONT.equals(idCardSide)) {
                result.setName(word(words, "姓名"));
                result.setGender(word(words, "性别"));
                result.setEthnic(word(words, "民族"));
                result.setBirthday(word(words, "出生"));
                result.setAddress(word(words, "住址"));
                result.setIdNumber(word(words, "公民身份号码"));
            }
            return result;
        } catch (JSONException e) {
            throw new OCRError(283505, "Server illegal response " + json, e);
        }
    }
}
