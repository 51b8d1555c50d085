/*
 * A Glide transformation that center-crops an image and then redraws it with rounded corners and
 * an optional border. transform runs CenterCrop and passes the result to roundBitmap, which paints
 * it through a BitmapShader onto an ARGB_8888 bitmap taken from the pool or newly created. The
 * radius, stroke color and stroke width are static, so all instances and all later transforms
 * share whatever values were set last. The same values form the key string used for the disk cache
 * key and for hashCode, while equals treats every instance as equal.
 */
package com.dz.foundation.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

/**
 * 描述: 圆角
 */
public class GlideRoundTransform extends CenterCrop {

    public static float radius = 0f;

    public static int strokeColor = 0;

    public static float strokeWidth = 0;

    public static Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        // The output bitmap has the same size as the cropped input.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        // A stroke color of 0 (fully transparent) means no border, so the plain rounded-rect path
        // is used instead.
        if (strokeColor != 0) {
            Paint paintBg = new Paint(Paint.ANTI_ALIAS_FLAG);
            paintBg.setColor(strokeColor);
            paintBg.setStyle(Paint.Style.STROKE);
            paintBg.setStrokeWidth(strokeWidth);

            drawRoundRectPath(canvas, paint, bitmap.getWidth(), bitmap.getHeight(), paintBg);
        } else {
            RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
        }
        return result;
    }

    public static void drawRoundRectPath(Canvas canvas, Paint paint, float width, float height, Paint paintBg) {
        // The shape is inset by half the stroke width, so a border centered on its edge stays
        // inside the bitmap. With width 4, the rectangle runs from 2 to width-2 and the stroke
        // covers 0 to 4.
        float halfWidth = strokeWidth / 2f;
        Path path = new Path();
        float[] radius = new float[8];
        // Each set bit gives one corner the radius. The lowest bit is read first for i = 3, so bit
        // 0 is the bottom-left corner and bit 3 is the top-left corner, following Path's x,y
        // radius pairs in the order top-left, top-right, bottom-right, bottom-left. The value 15
        // rounds all four corners.
        int temp = 15;  //1111
        for (int i = 3; i >= 0; i--) {
            int value = temp & 1;
            radius[i * 2 + 1] = value > 0 ? GlideRoundTransform.radius : 0;
            radius[i * 2] = value > 0 ? GlideRoundTransform.radius : 0;
            temp >>= 1;
        }
        RectF rectF = new RectF(halfWidth, halfWidth, width - halfWidth, height - halfWidth);
        path.addRoundRect(rectF, radius, Path.Direction.CW);
        // The image is filled first and the border is drawn over it.
        canvas.drawPath(path, paint);
        canvas.drawPath(path, paintBg);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool, bitmap);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Putting the settings in the key keeps results cached under different settings apart.
        messageDigest.update(keyString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Ignores radius and stroke, so any two instances compare as equal.
        return o instanceof GlideRoundTransform;
    }

    @Override
    public int hashCode() {
        return keyString().hashCode();
    }

    private static String keyString() {
        return GlideRoundTransform.class.getName() + "_" + radius + "_" + strokeColor + "_" + strokeWidth;
    }
}
