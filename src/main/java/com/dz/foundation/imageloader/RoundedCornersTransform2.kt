/*
 * Glide transformation that crops the center of the source to the output's aspect ratio without
 * scaling it, then draws it through a shader as a rounded rectangle, with optional square corners
 * painted back in. The first transform call computes targetWidth and targetHeight, rescales
 * cornerRadius from output pixels to source pixels, and then sets alreadyScaled. Later calls on
 * the same instance reuse those values as they stand. The result comes from Glide's bitmap pool
 * and is returned wrapped as a BitmapResource.
 */
package com.dz.foundation.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import java.security.MessageDigest

class RoundedCornersTransform2 : Transformation<Bitmap> {
    private var bitmapPool: BitmapPool? = null
    private var cornerRadius = 0f
    private var skipTopLeft = false
    private var skipTopRight = false
    private var skipBottomLeft = false
    private var skipBottomRight = false
    private var alreadyScaled = false
    private var scale = 0f
    private var targetWidth = 0
    private var targetHeight = 0

    override fun transform(
        context: Context,
        resource: Resource<Bitmap?>,
        outWidth: Int,
        outHeight: Int
    ): Resource<Bitmap> {
        val src = resource.get() as Bitmap
        bitmapPool = Glide.get(context).bitmapPool
        // Runs once per instance, so later sources are cut to the first call's target size and
        // radius.
        if (!alreadyScaled) {
            // 按目标宽高比计算裁剪尺寸
            if (outWidth > outHeight) {
                // Landscape output. Example: output 300x200 with a 1000x1000 source gives scale
                // 0.667, width 1000 and height 666. With a 1000x500 source, 666 exceeds 500, so
                // scale becomes 1.5, height 500 and width 750.
                scale = outHeight.toFloat() / outWidth.toFloat()
                targetWidth = src.width
                targetHeight = (targetWidth * scale).toInt()
                if (targetHeight > src.height) {
                    scale = outWidth.toFloat() / outHeight.toFloat()
                    targetHeight = src.height
                    targetWidth = (targetHeight * scale).toInt()
                }
            } else if (outWidth < outHeight) {
                scale = outWidth.toFloat() / outHeight.toFloat()
                targetHeight = src.height
                targetWidth = (targetHeight * scale).toInt()
                if (targetWidth > src.width) {
                    scale = outHeight.toFloat() / outWidth.toFloat()
                    targetWidth = src.width
                    targetHeight = (targetWidth * scale).toInt()
                }
            } else {
                targetHeight = minOf(src.width, src.height)
                // For a square output, both sides take the shorter source side.
                targetWidth = targetHeight
            }

            // Maps the radius from view pixels to cropped-source pixels; with targetHeight 666 and
            // outHeight 200 it is multiplied by about 3.33.
            cornerRadius *= targetHeight.toFloat() / outHeight
        }
        val bitmap = bitmapPool!![targetWidth, targetHeight, Bitmap.Config.ARGB_8888]
            ?: Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        val paint = Paint()
        val shader: Shader = BitmapShader(
            src,
            Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
        )
        // 取中间部分的 不拉升不压缩处理
        val dx = (src.width - targetWidth) / 2 // 宽取中间
        val dy = (src.height - targetHeight) / 2 // 高取中间部分
        // Shifting the shader by the crop offset centers the source in the output; a 1000x500
        // source cut to 750 wide gives dx 125.
        if (dx != 0 || dy != 0) {
            val shaderMatrix = Matrix()
            shaderMatrix.setTranslate(-dx.toFloat(), -dy.toFloat())
            shader.setLocalMatrix(shaderMatrix)
        }
        paint.shader = shader
        paint.isAntiAlias = true
        canvas.drawRoundRect(
            RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()),
            cornerRadius, cornerRadius, paint
        )
        // 左上角
        if (skipTopLeft) {
            // Painting the square over the corner with the same shader fills in the curved cutout,
            // which leaves that corner sharp.
            canvas.drawRect(0f, 0f, cornerRadius, cornerRadius, paint)
        }
        // 右上角
        if (skipTopRight) {
            canvas.drawRect(
                (canvas.width - cornerRadius),
                0f,
                canvas.width.toFloat(),
                cornerRadius,
                paint
            )
        }
        // 左下角
        if (skipBottomLeft) {
            canvas.drawRect(
                0f,
                (canvas.height - cornerRadius),
                cornerRadius,
                canvas.height.toFloat(),
                paint
            )
        }
        // 右下角
        if (skipBottomRight) {
            canvas.drawRect(
                (canvas.width - cornerRadius),
                (canvas.height - cornerRadius),
                canvas.width.toFloat(),
                canvas.height.toFloat(),
                paint
            )
        }
        alreadyScaled = true
        return BitmapResource.obtain(bitmap, bitmapPool!!)!!
    }

    /**
     * Adds nothing to the disk cache key.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }
}
