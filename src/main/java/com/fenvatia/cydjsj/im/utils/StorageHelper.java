package com.fenvatia.cydjsj.im.utils;

import android.content.Context;

/**
 * IM 存储初始化入口：basePath 为空时使用 外部存储/包名/
 */
public class StorageHelper {

    public static void init(Context context, String basePath) {
        StorageDirs.getInstance().init(context, basePath);
    }
}
