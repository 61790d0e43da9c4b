package com.milarel.passenger.utils;

import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 版本更新用的网络请求（OkHttp），结果回到主线程
 */
public class UpdateHttpManager implements HttpManager {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public void asyncGet(String url, Map<String, String> params, final HttpManager.Callback callBack) {
        HttpUrl parsed = HttpUrl.parse(redirect(url));
        if (parsed == null) {
            callBack.onError("bad url: " + url);
            return;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        enqueue(new Request.Builder().url(builder.build()).build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, final HttpManager.Callback callBack) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                body.add(e.getKey(), e.getValue());
            }
        }
        enqueue(new Request.Builder().url(redirect(url)).post(body.build()).build(), callBack);
    }

    /** The setting passenger.api.baseUrl (the stand-in server) takes the place of the host before "api/". */
    private static String redirect(String url) {
        String base = System.getProperty("passenger.api.baseUrl");
        int api = url.indexOf("/api/");
        return base == null || api < 0 ? url : base + url.substring(api + 5);
    }

    private void enqueue(Request request, final HttpManager.Callback callBack) {
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                MAIN.post(() -> callBack.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String text = response.body() != null ? response.body().string() : "";
                final boolean ok = response.isSuccessful();
                MAIN.post(() -> {
                    if (ok) callBack.onResponse(text);
                    else callBack.onError(text);
                });
            }
        });
    }

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        callback.onBefore();
        final File file = new File(path, fileName);
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                MAIN.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    final long total = response.body().contentLength();
                    long done = 0;
                    file.getParentFile().mkdirs();
                    try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            final float progress = total > 0 ? (float) done / total : 0;
                            MAIN.post(() -> callback.onProgress(progress, total));
                        }
                    }
                    MAIN.post(() -> callback.onResponse(file));
                } catch (final IOException e) {
                    MAIN.post(() -> callback.onError(String.valueOf(e.getMessage())));
                }
            }
        });
    }
}
