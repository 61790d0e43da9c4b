// Stand-in for Baidu OCR's camera (native quality control, not here): CameraNativeHelper under the callers'
// ProGuard name: a(context, token, callback) = init, a() = release. Nothing native loads, so there is no
// error to report and the camera runs without local quality control.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class b_2 {
    /** CameraNativeInitCallback: a(errorCode, exception) reports a failed init. */
    public interface a_2 {
        void a(int errorCode, Throwable e);
    }

    public static void a(Context context, String token, a_2 callback) {
    }

    public static void a() {
    }
}
