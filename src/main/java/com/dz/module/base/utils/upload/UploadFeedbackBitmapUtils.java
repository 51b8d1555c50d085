/*
 * Shrinks image files while decoding them: each decoder first reads only the file's bounds, picks
 * a power-of-two sample size from them, then decodes for real at that reduced size; the second
 * decoder also stores pixels as RGB_565.
 */
package com.dz.module.base.utils.upload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class UploadFeedbackBitmapUtils {
    /**
     *
     * 功能：计算图片采样数
     *
     * @param options
     * BitmapFactory.Options
     * @param reqWidth
     * 需要的宽度
     * @param reqHeight
     * 需要的高度
     * @return 采样数(原始图片边长/降低后图片边长 = 采样数)
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {


        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        // 计算出实际宽高和目标宽高的比率
        int heightRatio = 1;
        int widthRatio = 1;
        // Each side's ratio doubles until the integer quotient no longer exceeds the request, e.g.
        // height 4000 with reqHeight 1000 goes 1, 2, 4 and stops because 4000/4 = 1000; failed
        // bounds leave outHeight at -1, so the ratio stays 1.
        if (height > reqHeight) {
            while ((height / heightRatio) > reqHeight) {
                heightRatio *= 2;
            }
        }
        if (width > reqWidth) {
            while ((width / widthRatio) > reqWidth) {
                widthRatio *= 2;
            }
        }
        // Taking the larger ratio makes both sides fit: a 4000x3000 image with 1000x1000 requested
        // yields 4 and 4, decoding to about 1000x750.
        return Math.max(heightRatio, widthRatio);
    }

    /**
     * 方法一：获取指定大小的图片，Options.inSampleSize使用方法
     */
    public static Bitmap decodeSampledBitmapFromPathName(String pathName, int reqWidth, int reqHeight) {
        // 第一次解析将inJustDecodeBounds设置为true,来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // In bounds-only mode this call returns no bitmap and only fills outWidth and outHeight.
        BitmapFactory.decodeFile(pathName, options);
        // 调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(pathName, options);
    }


    /**
     * 方法二：使用RGB_565，由每个像素4个字节变为每个像素2个字节
     */
    public static Bitmap decodeSampledBitmapFromPathName2(String pathName, int reqWidth, int reqHeight) {
        // 第一次解析将inJustDecodeBounds设置为true,来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        // 调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // 使用获取到的inSampleSize值再次解析图片
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // Bounds-only mode must be switched off again, or this decode would also return no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(pathName, options);
    }

}
