/*
 * Reads image dimensions and decodes downsampled bitmaps from files. Size lookups decode bounds
 * only, without allocating pixels. decodeScaled reads those bounds, turns them into a sample size
 * through SampleSizeCalculator, and hands that size to decodeSampled. When the first decode
 * returns null, decodeSampled makes a second attempt through retryDecode.
 */
package com.fenvatia.cydjsj.im.utils;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    public static int[] getImageSizeFromPath(String path) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opt);
        // If the file cannot be decoded, BitmapFactory leaves both values at -1.
        return new int[]{opt.outWidth, opt.outHeight};
    }

    public static Bitmap decodeSampled(String path, int sampleSize) {
        Bitmap ret = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel instead of the 4 used by ARGB_8888, which halves
        // memory.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // A sample size of 4 keeps a quarter of the width and height, so 4000x3000 decodes to
        // 1000x750.
        options.inSampleSize = sampleSize;
        try {
            ret = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
            return null;
        }

        ret = retryDecode(ret, options, path);
        if (ret == null) {
            return null;
        }
        return ret;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static Bitmap retryDecode(Bitmap ret, BitmapFactory.Options options, String path) {
        if (Build.VERSION.SDK_INT >= 11) {
            // Recycles a reuse bitmap held in options when the decode did not return it, and
            // clears the field so the retry does not reuse it.
            if (ret != options.inBitmap && options.inBitmap != null) {
                options.inBitmap.recycle();
                options.inBitmap = null;
            }
        }
        // A null result gets one more decode with the same options; if that also fails, null is
        // returned.
        if (ret == null) {
            try {

                ret = BitmapFactory.decodeFile(path, options);

            } catch (OutOfMemoryError outofMem) {
                outofMem.printStackTrace();
            }
        }
        return ret;
    }

    public static int[] getImageSizeFromFile(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // The finally block still closes the stream after this return.
            return getImageSizeFromStream(in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // A missing file yields 0x0, where the path-based lookup yields -1 values.
        return new int[]{0, 0};
    }

    public static int[] getImageSizeFromStream(InputStream in) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        // Reads only the header and leaves the stream open for the caller to close.
        BitmapFactory.decodeStream(in, null, opt);
        return new int[]{opt.outWidth, opt.outHeight};
    }

    public static Bitmap decodeScaled(String path, int expectedWidth, int expectedHeight) {
        int scale = computeSampleSize(path, expectedWidth, expectedHeight);
        return decodeSampled(path, scale);
    }

    public static int computeSampleSize(String path, int desiredWidth, int desiredHeight) {
        int[] size = getImageSizeFromPath(path);
        return SampleSizeCalculator.calculate(size[0], size[1], desiredWidth, desiredHeight);
    }
}
