// Replacement for update-app (WVector, not served): UpdateAppManager under the callers' obfuscated name; checks the update URL and downloads the apk through the app's HttpManager. a(callback) is checkNewApp or download by its argument; a_2 is the Builder.
package com.vector.update_app;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class c_2 {

    private final a_2 builder;
    private b_2 updateApp;

    private c_2(a_2 builder) {
        this.builder = builder;
    }

    /** checkNewApp */
    public void a(d callback) {
        callback.b();
        Map<String, String> params = new HashMap<>();
        try {
            params.put("version", builder.activity.getPackageManager().getPackageInfo(builder.activity.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        HttpManager.Callback response = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.a();
                b_2 bean = callback.a(result);
                if (bean != null && bean.isUpdate()) {
                    File dir = builder.activity.getExternalCacheDir() != null ? builder.activity.getExternalCacheDir() : builder.activity.getCacheDir();
                    bean.setTargetPath(dir.getAbsolutePath());
                    updateApp = bean;
                    callback.a(bean, c_2.this);
                } else {
                    callback.b("没有新版本");
                }
            }

            @Override
            public void onError(String error) {
                callback.a();
                callback.b(error);
            }
        };
        if (builder.post) {
            builder.httpManager.asyncPost(builder.updateUrl, params, response);
        } else {
            builder.httpManager.asyncGet(builder.updateUrl, params, response);
        }
    }

    /** download: the apk through the app's HttpManager; onFinish returning true installs it. */
    public void a(DownloadService.b_2 callback) {
        File target = com.vector.update_app.b.a_2.a(updateApp);
        builder.httpManager.download(updateApp.getApkFileUrl(), target.getParent(), target.getName(), new HttpManager.FileCallback() {
            @Override
            public void onProgress(float progress, long total) {
                callback.a(progress * 100, total);
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onResponse(File file) {
                if (callback.a(file)) {
                    com.vector.update_app.b.a_2.a(builder.activity, file);
                }
            }

            @Override
            public void onBefore() {
                callback.a();
            }
        });
    }

    public static class a_2 {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private boolean post;

        /** setActivity */
        public a_2 a(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** setHttpManager */
        public a_2 a(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        /** setUpdateUrl */
        public a_2 c(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        /** setPost */
        public a_2 a(boolean post) {
            this.post = post;
            return this;
        }

        /** setThemeColor, of the library's own dialog, which these callers replace. */
        public a_2 a(int themeColor) {
            return this;
        }

        /** setUpdateDialogFragmentListener, of the library's own dialog. */
        public a_2 a(com.vector.update_app.a.c_2 listener) {
            return this;
        }

        /** build */
        public c_2 l() {
            return new c_2(this);
        }
    }
}
