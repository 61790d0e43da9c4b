// Replacement for RxEasyHttp (not served): body.ProgressResponseCallBack, progress of an upload.
package com.zhouyou.http.body;

public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
