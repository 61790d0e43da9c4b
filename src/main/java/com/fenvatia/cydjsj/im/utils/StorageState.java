/*
 * Reports whether external storage is mounted and writable.
 */
package com.fenvatia.cydjsj.im.utils;

import android.os.Environment;

public class StorageState {

    private static StorageState instance = new StorageState();

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();

        // Read-only mounts and every other state return false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }
}
