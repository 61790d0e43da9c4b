package com.fenvatia.cydjsj.im.utils;

/**
 * 计算图片解码的采样率：不小于期望尺寸的最大 2 的幂
 */
public class SampleSizeCalculator {

    public static int calculate(int width, int height, int desiredWidth, int desiredHeight) {
        int sampleSize = 1;
        if (width <= 0 || height <= 0 || desiredWidth <= 0 || desiredHeight <= 0) {
            return sampleSize;
        }
        while (width / (sampleSize * 2) >= desiredWidth && height / (sampleSize * 2) >= desiredHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
