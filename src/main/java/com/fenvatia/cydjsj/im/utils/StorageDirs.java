/*
 * Manages the app's storage directory tree under one base path. init picks the base path, falling
 * back to a per-package folder on external storage. It then creates a subdirectory for each
 * StorageDir value and a .nomedia marker. getDirPath and getFilePath build paths by plain
 * concatenation, so init must run before them.
 */
package com.fenvatia.cydjsj.im.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

class StorageDirs {

    protected static String NO_MEDIA_NAME = ".nomedia";
    private static StorageDirs instance;

    // 基础路径
    private String basePath = null;

    private StorageDirs() {
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized StorageDirs getInstance() {
        if (instance == null) {
            instance = new StorageDirs();
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void init(Context context, String basePath) {
        // A given path is used only if it exists or can be created and is not a plain file; a
        // trailing slash is added, so /data/app becomes /data/app/.
        if (!TextUtils.isEmpty(basePath)) {
            File fileBasePath = new File(basePath);

            if (!fileBasePath.exists()) {
                fileBasePath.mkdirs();
            }

            if (fileBasePath.exists() && !fileBasePath.isFile()) {
                this.basePath = basePath;

                if (!basePath.endsWith("/")) {
                    this.basePath = basePath + "/";
                }
            }
        }

        // Covers both an empty argument and a path that could not be used as a directory.
        if (TextUtils.isEmpty(this.basePath)) {
            setDefaultBasePath(context);
        }

        createDirectories();
    }

    /**
     * 设置默认路径 为外部存储路径/包名/
     */
    private void setDefaultBasePath(Context context) {
        basePath = Environment.getExternalStorageDirectory().getPath() + "/" + context.getPackageName() + "/";
    }

    /**
     * 创建在StorageDir中预先定义的目录
     */
    private void createDirectories() {
        File fileBasePath = new File(basePath);

        // A plain file at the base path would block mkdirs for the subdirectories, so it is
        // removed.
        if (fileBasePath.exists() && !fileBasePath.isDirectory()) {
            fileBasePath.delete();
        }

        StorageDir[] arrStorages = StorageDir.values();

        boolean hasCreatedAll = true;
        for (StorageDir sd : arrStorages) {
            // &= does not short-circuit, so every directory is attempted even after one fails.
            hasCreatedAll &= ensureDirectory(this.basePath + sd.getDirName());
        }

        // The .nomedia marker is written only when all subdirectories exist.
        if (hasCreatedAll) {
            createNoMediaFile(basePath);
        }
    }

    private boolean ensureDirectory(String dirPath) {
        File paths = new File(dirPath);
        boolean isDirectoryExist = paths.exists();
        if (!isDirectoryExist) {
            boolean result = paths.mkdirs();
            if (result) {
                isDirectoryExist = true;
            }
        }

        return isDirectoryExist;

    }

    /**
     * some pictures could be detected by Android phone. Thus, create a file named ".nomedia"
     * so that pictures loaded to this folder would be ignored when they are shown.
     */
    private void createNoMediaFile(String path) {
        // basePath already ends with a slash; File normalizes the doubled separator.
        File nomediafile = new File(path + "/" + NO_MEDIA_NAME);

        try {
            if (!nomediafile.exists()) {
                nomediafile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取文件的全路径
     */
    public String getFilePath(String fileName, StorageDir dir) {
        // Passes false for both flags, so the path is returned without checking that the file
        // exists.
        return buildPath(fileName, dir, false, false);
    }

    /**
     * 拼接路径，根据is_dir参数决定待添加的是文件还是目录 需要注意的是：如果is_dir为false，传入的参数必须为文件名
     */
    private String buildPath(String name, StorageDir dir, boolean is_dir, boolean bMustexisted) {
        String dirPath = getDirPath(dir);
        StringBuilder sb = new StringBuilder(dirPath);
        if (!is_dir) {
            sb.append(name);
        }

        String resultPath = sb.toString();
        File file = new File(resultPath);

        // When existence is required, the path is returned only if it exists and is a directory or
        // a file as is_dir asks; otherwise the result is empty text.
        if (!bMustexisted) {
            return resultPath;
        } else if (file.exists() && ((is_dir && file.isDirectory()) || (!is_dir && !file.isDirectory()))) {
            return resultPath;
        }

        return "";
    }

    /**
     * 返回目录路径
     */
    public String getDirPath(StorageDir dir) {
        // Before init, basePath is null and the result starts with the text null.
        return basePath + dir.getDirName();
    }
}
