/*
 * Writes a bitmap as a PNG under ChatConfig.PICTURE_DIR and returns the saved file's absolute
 * path. It returns null when the bitmap is null or writing fails. The directory is created on
 * first use, and an existing file of the same name is overwritten.
 */
package com.fenvatia.cydjsj.im.utils;

import android.graphics.Bitmap;

import com.fenvatia.cydjsj.im.common.ChatConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaver {

    public static String saveBitmap(Bitmap bitmap, String fileName) {
        if(bitmap == null){
            return null;
        }

        FileOutputStream fos = null;
        String path = null;
        try {
            File pictures = new File(ChatConfig.PICTURE_DIR);
            if(!pictures.exists()){
                pictures.mkdirs();
            }
            File picture = new File(ChatConfig.PICTURE_DIR, fileName + ".png");
            // Returns false without error if the file already exists; the stream opened below then
            // truncates it.
            picture.createNewFile();

            fos = new FileOutputStream(picture);
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            // Set only after the write, so an exception leaves path null.
            path = picture.getAbsolutePath();


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        finally {
            // Closing in finally releases the file handle even when compress or flush throws.
            if(fos != null){
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return path;
    }
}
