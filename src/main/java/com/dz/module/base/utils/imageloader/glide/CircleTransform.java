/*
 * A Glide bitmap transformation that takes the centred square of the source and paints it as a
 * filled circle, with an optional stroke border. transform ignores the requested output size, so
 * the result's side is always the shorter side of the source. The disk cache key records whether
 * there is a border, and its width and colour, so bordered and plain results are cached apart.
 */
package com.dz.module.base.utils.imageloader.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleTransform extends BitmapTransformation {

    /**
     * Border width in pixels, from the system display density times dpSize. For example, 2 dp at
     * density 3.0 gives 6 px.
     */
    private float mBorderWidth;
    /**
     * Stays null with the one-argument constructor, and then no border is drawn.
     */
    private Paint mBorderPaint;

    public CircleTransform(Context context) {

    }

    public CircleTransform(Context context, int dpSize, int color) {
        mBorderWidth = Resources.getSystem().getDisplayMetrics().density * dpSize;

        mBorderPaint = new Paint();
        mBorderPaint.setDither(true);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(color);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }

    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        int size = Math.min(source.getWidth(), source.getHeight());
        // Reuses a pooled square bitmap when one is available, and otherwise allocates a new one.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        // Offsets that centre the square. For example, a 300×200 source gives size 200, x 50 and y
        // 0, so the shader shifts left by 50 and source column 50 lands at column 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (mBorderPaint != null) {
            // The stroke is centred on its path, so pulling the radius in by half the width keeps
            // it inside the bitmap. With size 200 and width 6, r is 100, the path radius is 97,
            // and the stroke covers 94 to 100.
            float borderRadius = r - mBorderWidth / 2;
            canvas.drawCircle(r, r, borderRadius, mBorderPaint);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        String key = CircleTransform.class.getName() + ";"
                + (mBorderPaint == null ? "none" : mBorderWidth + ";" + mBorderPaint.getColor());
        messageDigest.update(key.getBytes(Key.CHARSET));
    }
}
