// Stand-in for Baidu's face liveness SDK (camera and native detector, not here): its bitmap file helper
// under the callers' ProGuard name: a(bitmap, path) saves the face picture as JPEG.
package com.baidu.idl.face.platform.f;

import android.graphics.Bitmap;

import java.io.FileOutputStream;

public class c_2 {
    public static boolean a(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
