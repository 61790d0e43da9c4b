// Stand-in for Baidu OCR's camera screen (a device camera, not here): "takes" the picture a test handed
// with setTestPicture (else a blank card-sized photo), writes it to the outputFilePath extra as JPEG and
// returns RESULT_OK with the contentType extra, as the real screen does after the shutter.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.io.FileOutputStream;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";

    private static Bitmap testPicture;

    /** Tests only: the picture the next shots take. */
    public static void setTestPicture(Bitmap picture) {
        testPicture = picture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap picture = testPicture;
        if (picture == null) {
            picture = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.WHITE);
        }
        String path = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        int result = RESULT_CANCELED;
        if (path != null) {
            try (FileOutputStream out = new FileOutputStream(path)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
                result = RESULT_OK;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setResult(result, new Intent().putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE)));
        finish();
    }
}
