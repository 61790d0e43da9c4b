/*
 * Turns the face-liveness screen's result callback into an activity result for the caller. On an
 * OK status with the inherited flag w set, it decodes the base64 images in map order and saves the
 * first one that decodes to the app's face-image file, then returns that file's path. On any of
 * the three timeout statuses it returns an empty path and a retry message. Both outcomes use
 * RESULT_OK, so callers must read GetFaceStatus to tell them apart. Any other status leaves the
 * screen open.
 */
package com.milarel.passenger.module.face;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.baidu.idl.face.platform.d_2;
import com.baidu.idl.face.platform.f.c_2;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.utils.AppFileHelper;
import com.dortanor.utils.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 描    述： 人脸识别Activity
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void a(d_2 status, String message,
                     HashMap<String, String> base64ImageMap) {
        super.a(status, message, base64ImageMap);
        LogUtils.e("活体检测","状态码："+status,"是否完成："+w);
        // 这里只取了BASE64编码的图片

        if (status == d_2.OK && w) {
            // Entries whose decode gives null are skipped. The break after the first saved bitmap
            // means at most one image is returned, and if none decodes, the screen stays open.
            for (Map.Entry<String, String> entry : base64ImageMap.entrySet()) {
                String base64ImageString = entry.getValue();
                Bitmap bitmap = a(base64ImageString);
                if (bitmap != null) {
                    String fileName = AppFileHelper.getFaceImageFile(AppApplication.getInstance().getApplicationContext()).getAbsolutePath();
                    c_2.a(bitmap, fileName);
                    Intent intent = new Intent();
                    // The status is sent as its enum ordinal, so the receiver depends on the
                    // declaration order of the status constants.
                    intent.putExtra("GetFaceStatus", status.ordinal());
                    intent.putExtra("GetFaceFilePath", fileName);
                    intent.putExtra("GetFaceErrorMsg", "");
                    setResult(RESULT_OK,intent);
                    finish();
                    break;
                }
            }
        } else if (status == d_2.Error_DetectTimeout
                || status == d_2.Error_LivenessTimeout
                || status == d_2.Error_Timeout) {
            // A timeout still reports RESULT_OK. The empty path and the message are what mark it
            // as a failure.
            Intent intent = new Intent();
            intent.putExtra("GetFaceStatus", status.ordinal());
            intent.putExtra("GetFaceFilePath", "");
            intent.putExtra("GetFaceErrorMsg", "认证超时，请重试");
            setResult(RESULT_OK,intent);
            finish();
        }
    }

}
