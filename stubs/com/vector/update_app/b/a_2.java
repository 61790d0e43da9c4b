// Replacement for update-app (WVector, not served): utils.AppUpdateUtils under the callers' obfuscated name. d(bean) appIsDownloaded, a(bean) getAppFile, a(context, file) installApp: a plain stand-in that installs nothing.
package com.vector.update_app.b;

import android.content.Context;

import com.vector.update_app.b_2;

import java.io.File;

public class a_2 {

    public static boolean d(b_2 updateApp) {
        return a(updateApp).exists();
    }

    public static File a(b_2 updateApp) {
        String url = updateApp.getApkFileUrl() == null ? "" : updateApp.getApkFileUrl();
        String name = url.substring(url.lastIndexOf('/') + 1);
        return new File(updateApp.getTargetPath(), name.isEmpty() ? "update.apk" : name);
    }

    public static void a(Context context, File appFile) {
    }
}
