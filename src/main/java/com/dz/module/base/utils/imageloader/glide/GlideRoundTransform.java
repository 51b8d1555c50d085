/*
 * A Glide bitmap transformation that redraws the whole source at the same size with rounded
 * corners. The corner radius comes from dp times the system display density. The one-argument
 * constructor leaves the radius at 0, which draws a plain rectangle. The requested output size is
 * ignored, and the radius is part of the disk cache key.
 */
package com.dz.module.base.utils.imageloader.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Corner radius in pixels. For example, 8 dp at density 2.0 gives 16 px.
     */
    private float radius;

    public GlideRoundTransform(Context context) {
    }

    /**
     * 设置圆角半径（dp）
     */
    public GlideRoundTransform(Context context, int dp) {
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Keeps the source size and reuses a pooled bitmap when one is available.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // Paints only inside the rounded rectangle, so the corners outside it keep the bitmap's
        // starting transparent pixels.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Each radius gives a different key, so results for 16 px and 8 px corners do not share
        // disk cache entries.
        messageDigest.update((getClass().getName() + radius).getBytes(Key.CHARSET));
    }
}
