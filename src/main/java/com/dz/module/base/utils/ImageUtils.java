/*
 * Compresses a Bitmap into bytes that aim to fit a limit in kilobytes. The bitmap is first scaled
 * down by a power of two so it fits the activity's screen, then encoded as lossless PNG. If the
 * PNG is too large, it is re-encoded as JPEG at falling quality.
 */
package com.dz.module.base.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import com.dz.module.base.utils.log.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Description 图片工具类
 */
public class ImageUtils {

    private ImageUtils() {

    }

    public static byte[] compressBitmap(Activity context, Bitmap bitmap, int sizelimit, boolean recycle) {
        if (null == bitmap || bitmap.isRecycled()) return null;

        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float hh = dm.heightPixels;// 屏幕高度（像素）
        float ww = dm.widthPixels;// 屏幕宽度（像素）

        int be = 1;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;// 只读边,不读内容
        opts.inJustDecodeBounds = false;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w <= ww && h <= hh) {
            be = 1;
        } else {
            // 缩放比,用高或者宽其中较大的一个数据进行计算,取不小于该比值的2的幂
            double ratio = w >= h ? (double) (w / ww) : h / hh;
            be = (int) Math.pow(2.0d, Math.ceil(Math.log(ratio) / Math.log(2.0d)));
        }

        opts.inSampleSize = be;// 设置缩放比
        Bitmap src = be > 1 ? Bitmap.createScaledBitmap(bitmap, Math.max(1, w / be), Math.max(1, h / be), true) : bitmap;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        src.compress(Bitmap.CompressFormat.PNG, 100, baos);
        System.out.println(baos.toByteArray().length);
        int options = 100;
        // Quality runs 100, 95 and on down to 10, then the loop stops and keeps the last output
        // even if it is still too large; a PNG already within sizelimit*1024 bytes is returned as
        // is.
        while (baos.toByteArray().length > sizelimit * 1024) {// 循环判断如果压缩后图片是否大于size
            if (options < 10) {
                break;
            }
            baos.reset();// 重置baos即清空baos
            src.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 5;
            LogUtils.d("baos.toByteArray().length:" + baos.toByteArray().length);
        }
        try {
            return baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                baos.flush();
                baos.close();
                // A scaled copy is recycled here; the caller's bitmap is recycled only when
                // recycle is true.
                if (src != bitmap) src.recycle();
                if (recycle) bitmap.recycle();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;

    }

}
