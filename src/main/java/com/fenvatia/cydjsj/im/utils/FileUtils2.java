package com.fenvatia.cydjsj.im.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class FileUtils2 {

    /**
     * Returns the number of bytes in the source. Returns -1 when either path is empty, the source
     * is missing, or I/O fails.
     */
    public static long copyFile(String srcFilePath, String destFilePath) {
        if (TextUtils.isEmpty(srcFilePath) || TextUtils.isEmpty(destFilePath)) {
            return -1;
        }

        File srcFile = new File(srcFilePath);
        if (!srcFile.exists()) {
            return -1;
        }

        // An identical path returns at once. Opening the output stream first would truncate the
        // source before it was read.
        if (srcFilePath.equals(destFilePath)) {
            return srcFile.length();
        }

        FileChannel fin = null;
        FileChannel fout = null;

        try {
            fin = new FileInputStream(srcFile).getChannel();
            File destFile = createFile(destFilePath);
            if (destFile == null) {
                return -1;
            }
            fout = new FileOutputStream(destFile).getChannel();

            ByteBuffer buffer = ByteBuffer.allocateDirect(4 * 1024);
            while (true) {
                int count = fin.read(buffer);
                if (count == -1) {
                    break;
                }
                ((Buffer) buffer).flip();
                // The buffer is flipped before the write so that only the bytes just read are
                // written. It is cleared afterwards so the next read refills it from the start.
                fout.write(buffer);
                ((Buffer) buffer).clear();
            }
            return srcFile.length();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fin != null) {
                    fin.close();
                }

                if (fout != null) {
                    fout.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * The path must contain a parent directory. An existing file is returned unchanged, and the
     * FileOutputStream in copyFile then truncates it.
     */
    public static File createFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        File file = new File(path);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        try {
            file.createNewFile();
            return file;
        } catch (IOException e) {
            // On failure, any partly created file is removed and null is returned.
            if (file.exists()) {
                file.delete();
            }
            return null;
        }
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        if(file.exists()){
            // The file is renamed before deletion so its original path is free at once. If the
            // rename fails, the file is deleted under its original name.
            return renameToTemp(file).delete();
        }
        return false;
    }

    /**
     * 将文件重命名为 时间戳_tmp，失败时返回原文件
     */
    private static File renameToTemp(File src){
        // The parent path plus a millisecond timestamp gives, for example,
        // "/dir/1700000000000_tmp".
        String destPath = src.getParent() + "/" + System.currentTimeMillis() + "_tmp";
        File tmp = new File(destPath);
        return src.renameTo(tmp) ? tmp : src;
    }
}
