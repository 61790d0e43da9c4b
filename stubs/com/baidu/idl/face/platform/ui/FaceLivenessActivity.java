// Stand-in for Baidu's face liveness screen (a camera and native detector, not here): no camera sees a face,
// so the check ends in Error_DetectTimeout unless a test hands setTestAnswer(OK, face picture) first; the
// ending reaches a(status, message, base64 images) once the screen is up, as onLivenessCompletion does.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.widget.TextView;

import com.baidu.idl.face.platform.d_2;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    private static d_2 testStatus;
    private static Bitmap testFace;

    /** Whether the check has completed successfully (mIsCompletion). */
    protected boolean w;
    private boolean answered;

    /** Tests only: how the following checks end, and the face they see. */
    public static void setTestAnswer(d_2 status, Bitmap face) {
        testStatus = status;
        testFace = face;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hint = new TextView(this);
        hint.setText("请把脸移入框内");
        setContentView(hint);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (answered) return;
        answered = true;
        getWindow().getDecorView().post(() -> {
            d_2 status = testStatus == null ? d_2.Error_DetectTimeout : testStatus;
            HashMap<String, String> images = new HashMap<>();
            if (status == d_2.OK && testFace != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                testFace.compress(Bitmap.CompressFormat.JPEG, 90, out);
                images.put("bestImage0", Base64.encodeToString(out.toByteArray(), Base64.DEFAULT));
            }
            a(status, status == d_2.OK ? "活体检测成功" : "检测超时", images);
        });
    }

    /** onLivenessCompletion. */
    public void a(d_2 status, String message, HashMap<String, String> base64ImageMap) {
        w = status == d_2.OK && !base64ImageMap.isEmpty();
    }

    /** base64ToBitmap. */
    public Bitmap a(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
