package com.dortanor.utils.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/** File helpers. */
public final class FileUtils {

    private FileUtils() {
    }

    public static File getFileByPath(String filePath) {
        return TextUtils.isEmpty(filePath) ? null : new File(filePath);
    }

    /** Where a taken picture is saved (ID card photos for OCR). */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
