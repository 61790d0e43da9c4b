// Replacement for RxEasyHttp (not served): exception.ApiException, a failed request as a code and a message.
package com.zhouyou.http.e;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class a_2 extends Exception {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int TIMEOUT_ERROR = 1005;

    private final int code;

    public a_2(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }

    /** getCode */
    public int a() {
        return code;
    }

    /** handleException: the code and message the subscribers show for a failure. */
    public static a_2 a(Throwable e) {
        if (e instanceof a_2) {
            return (a_2) e;
        }
        if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            return new a_2(e, PARSE_ERROR, "解析错误");
        }
        if (e instanceof SocketTimeoutException) {
            return new a_2(e, TIMEOUT_ERROR, "网络连接超时");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new a_2(e, NETWORK_ERROR, "网络连接失败");
        }
        if (e instanceof IOException) {
            return new a_2(e, NETWORK_ERROR, "网络错误");
        }
        return new a_2(e, UNKNOWN, "未知错误");
    }
}
