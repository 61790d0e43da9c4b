package com.dortanor.utils.util;

import android.util.DisplayMetrics;

/** Screen size in pixels. */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        DisplayMetrics dm = Utils.getApp().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight() {
        DisplayMetrics dm = Utils.getApp().getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
