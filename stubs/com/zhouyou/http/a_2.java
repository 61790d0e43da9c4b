// Replacement for RxEasyHttp (not served): EasyHttp, the entry point: base URL, interceptors, post(url).
package com.zhouyou.http;

import com.zhouyou.http.i.d;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class a_2 {
    /** Java system property that points the app at another server (the stand-in), e.g. http://127.0.0.1:PORT/api/ */
    public static final String BASE_URL_PROPERTY = "passenger.api.baseUrl";

    private static String baseUrl;
    private static final List<Interceptor> interceptors = new ArrayList<>();
    private static OkHttpClient client;

    private a_2() {
    }

    /** EasyHttp.setBaseUrl: the app's own server, unless the system property names another. */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        return url != null && !url.isEmpty() ? url : baseUrl;
    }

    /** EasyHttp.addInterceptor, e.g. one that adds the session token header. */
    public static synchronized void addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        client = null;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS);
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            client = builder.build();
        }
        return client;
    }

    /** EasyHttp.post(url): url is a path under the base URL, or a full URL. */
    public static d b(String url) {
        return new d(url);
    }
}
