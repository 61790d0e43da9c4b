// Stand-in for Baidu OCR's camera screen (a device camera, not here): "takes" the picture a test handed
// with setTestPicture (a picture file, copied with the text form beside it that the OCR stand-in reads; else a blank
// card-sized photo), writes it to the outputFilePath extra and returns RESULT_OK with the contentType extra, as the
// real screen does after the shutter.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.baidu.ocr.sdk.OCR;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";

    private static File testPicture;

    /** Tests only: the picture the next shots take (what the camera is pointed at). */
    public static void setTestPicture(File picture) {
        testPicture = picture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        int result = RESULT_CANCELED;
        if (path != null) {
            try {
                File output = new File(path);
                Files.deleteIfExists(OCR.formOf(output).toPath());
                if (testPicture != null) {
                    Files.copy(testPicture.toPath(), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    if (OCR.formOf(testPicture).isFile()) Files.copy(OCR.formOf(testPicture).toPath(), OCR.formOf(output).toPath());
                } else {
                    Bitmap picture = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
                    picture.eraseColor(Color.WHITE);
                    try (FileOutputStream out = new FileOutputStream(output)) {
                        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                }
                result = RESULT_OK;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setResult(result, new Intent().putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE)));
        finish();
    }
}
