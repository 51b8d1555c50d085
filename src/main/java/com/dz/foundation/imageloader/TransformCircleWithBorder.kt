/*
 * Glide transformation that crops the center square of a bitmap and draws it as a circle outlined
 * by a stroked ring of borderWidth and borderColor. The border paint is built once in init and
 * reused for every transform.
 */
package com.dz.foundation.imageloader

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 图片的圆形变换 带 border
 */
class TransformCircleWithBorder(val borderWidth: Int, borderColor: Int) : BitmapTransformation() {
    var borderPaint: Paint


    init {
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint.isDither = true
        borderPaint.color = borderColor
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth.toFloat()
    }


    private fun circleCrop(pool: BitmapPool, bitmap: Bitmap): Bitmap {
        // Example: a 200x300 bitmap with borderWidth 10 gives size 195, x 2 and y 52, which is a
        // centered square.
        val size = bitmap.width.coerceAtMost(bitmap.height) - borderWidth / 2
        val x = (bitmap.width - size) / 2
        val y = (bitmap.height - size) / 2
        val squared = Bitmap.createBitmap(bitmap, x, y, size, size)
        val result = pool[size, size, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(result)
        val paint = Paint()
        paint.shader = BitmapShader(
            squared,
            Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
        )
        paint.isAntiAlias = true
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)
        // The stroke is centered on its circle, so pulling the radius in by half the border keeps
        // most of the ring inside the bitmap.
        canvas.drawCircle(r, r, r - borderWidth / 2, borderPaint)
        return result
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap? {
        return circleCrop(pool, toTransform)
    }



    override fun updateDiskCacheKey(messageDigest: MessageDigest) {

    }
}
