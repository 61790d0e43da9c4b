package com.dortanor.utils.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Resource helpers. */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /** The text of a file under assets/, or null. */
    public static String readAssets2String(String assetsFilePath) {
        try (InputStream is = Utils.getApp().getAssets().open(assetsFilePath)) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) os.write(buffer, 0, len);
            return os.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
