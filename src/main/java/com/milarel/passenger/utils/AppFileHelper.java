package com.milarel.passenger.utils;

import android.content.Context;

import java.io.File;

/** Where the app keeps the pictures it takes. */
public final class AppFileHelper {

    private AppFileHelper() {
    }

    /** The picture of the face liveness check. */
    public static File getFaceImageFile(Context context) {
        return new File(context.getFilesDir(), "face.jpg");
    }

    /** A photo taken for the car owner's papers. */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }

    /** A photo of the car taken with the camera. */
    public static File getCameraOutputFile(Context context) {
        return new File(context.getFilesDir(), "camera_output.jpg");
    }
}
