// Stand-in for Baidu OCR (a recognition server, not served): an answer, with its JSON.
package com.baidu.ocr.sdk.model;

public class ResponseResult {
    private long logId;
    private String jsonRes;

    public long getLogId() { return logId; }
    public void setLogId(long logId) { this.logId = logId; }
    public String getJsonRes() { return jsonRes; }
    public void setJsonRes(String jsonRes) { this.jsonRes = jsonRes; }
}
