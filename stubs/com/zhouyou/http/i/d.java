// Replacement for RxEasyHttp (not served): request.PostRequest, a JSON or multipart POST run on OkHttp, answer parsed by Gson.
package com.zhouyou.http.i;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zhouyou.http.a_2;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.c.c_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class d {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final String url;
    private String json = "";
    private final Map<String, File> files = new LinkedHashMap<>();
    private ProgressResponseCallBack progress;

    public d(String url) {
        this.url = url;
    }

    /** upJson */
    public d a(String json) {
        this.json = json == null ? "" : json;
        return this;
    }

    /** params(key, file, callback): sends the request as multipart/form-data. */
    public d a(String key, File file, ProgressResponseCallBack callBack) {
        files.put(key, file);
        progress = callBack;
        return this;
    }

    /** execute(proxy): the parsed answer, fetched on the io scheduler and delivered on the main thread. */
    public <T> Observable<T> a(c_2<T> proxy) {
        return Observable.fromCallable(() -> this.<T>call(proxy.getType()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private <T> T call(Type type) throws IOException, com.zhouyou.http.e.a_2 {
        String base = a_2.getBaseUrl();
        String full = url.startsWith("http") || base == null ? url : base + url;
        RequestBody body;
        long length = 0;
        if (files.isEmpty()) {
            body = RequestBody.create(JSON, json);
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, File> entry : files.entrySet()) {
                File file = entry.getValue();
                length += file.length();
                multipart.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
            body = multipart.build();
        }
        Request request = new Request.Builder().url(full).post(body).build();
        try (Response response = a_2.getOkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new com.zhouyou.http.e.a_2(null, com.zhouyou.http.e.a_2.HTTP_ERROR, "网络错误(" + response.code() + ")");
            }
            if (progress != null) {
                progress.onResponseProgress(length, length, true);
            }
            T result = GSON.fromJson(response.body().string(), type);
            if (result == null) {
                throw new JsonParseException("empty answer from " + full);
            }
            return result;
        }
    }
}
