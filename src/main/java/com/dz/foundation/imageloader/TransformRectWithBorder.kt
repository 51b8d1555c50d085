/*
 * Glide transformation that draws a bitmap into a same-sized pooled bitmap as a rounded rectangle
 * inset by borderWidth, then strokes that same rectangle with borderPaint.
 */
package com.dz.foundation.imageloader

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class TransformRectWithBorder : BitmapTransformation() {
    var borderWidth = 0
    var cornerRadius = 0
    /**
     * Must be assigned before the first transform, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var borderPaint: Paint

    private fun drawRoundRectWithBorder(pool: BitmapPool, bitmap: Bitmap): Bitmap {
        val rectBitmap = pool[bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(rectBitmap)
        val paint = Paint()
        paint.shader = BitmapShader(
            bitmap,
            Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
        )
        paint.isAntiAlias = true
        // The image is not scaled, so the inset only hides a borderWidth strip on each edge, and
        // that strip stays unpainted.
        val rectF = RectF(
            borderWidth.toFloat(),
            borderWidth.toFloat(),
            bitmap.width - borderWidth.toFloat(),
            bitmap.height - borderWidth.toFloat()
        )
        canvas.drawRoundRect(rectF, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        // Drawn after the image so that the stroke lies on top of the image's edge.
        canvas.drawRoundRect(rectF, cornerRadius.toFloat(), cornerRadius.toFloat(), borderPaint)
        return rectBitmap
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        return drawRoundRectWithBorder(pool, toTransform)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {

    }
}
