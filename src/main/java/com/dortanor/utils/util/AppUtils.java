package com.dortanor.utils.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Version of the installed app. */
public final class AppUtils {

    private AppUtils() {
    }

    private static PackageInfo packageInfo() {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getAppVersionCode() {
        PackageInfo pi = packageInfo();
        return pi == null ? -1 : pi.versionCode;
    }

    public static String getAppVersionName() {
        PackageInfo pi = packageInfo();
        return pi == null ? "" : pi.versionName;
    }
}
