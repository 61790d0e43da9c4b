package com.fenvatia.cydjsj.im.utils;

/**
 * IM 存储目录（相对于基础路径）
 */
public enum StorageDir {
    DIR_IMAGE("image/"),
    DIR_VOICE("voice/"),
    DIR_FILE("file/"),
    DIR_TEMP("temp/");

    private final String dirName;

    StorageDir(String dirName) {
        this.dirName = dirName;
    }

    public String getDirName() {
        return dirName;
    }
}
