package com.fenvatia.cydjsj.im.takephoto.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 拍照/选图的文件工具
 */
public class TakePhotoUtils {

    /**
     * 新图片的保存路径（应用图片目录下，以时间命名）
     */
    public static String createImagePath(Context context) {
        File dir = context.getExternalFilesDir("pictures");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    public static Bitmap decodeStream(InputStream inputStream) {
        try {
            return BitmapFactory.decodeStream(inputStream);
        } finally {
            try {
                if (inputStream != null) inputStream.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 以 JPEG 保存图片，recycle 为 true 时保存后回收
     */
    public static boolean saveBitmap(String path, Bitmap bitmap, boolean recycle) {
        if (bitmap == null || path == null) return false;
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (recycle) bitmap.recycle();
        }
    }
}
