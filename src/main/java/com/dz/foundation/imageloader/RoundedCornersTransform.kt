/*
 * Glide bitmap transformation that first center-crops the decoded image to the requested size,
 * then masks it with a rounded rectangle whose rounded corners are chosen by cornerType. transform
 * runs CenterCrop, then roundBitmap gets a same-sized ARGB_8888 target from the pool and paints
 * the crop through a shader. drawCorners turns the corner type into the eight radii that
 * drawRoundedPath passes to Path.addRoundRect. radius and cornerType are per-instance state read
 * at draw time. For caching, every instance equals every other and writes the same fixed ID to the
 * disk key.
 */
package com.dz.foundation.imageloader

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.security.MessageDigest

open class RoundedCornersTransform : CenterCrop() {
    /**
     * Corner radius in pixels of the cropped bitmap, written into each rounded slot of the radii
     * array.
     */
    private var radius = 0f
    /**
     * Nullable; a null value reaches the else branch of drawCorners and throws a RuntimeException.
     */
    private var cornerType: CornerType? = CornerType.ALL

    enum class CornerType {
        ALL,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        TOP_LEFT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_LEFT,
        TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT
    }


    /**
     * A null crop returns null. The output has exactly the input's size, so the shader paints the
     * source pixel for pixel with no scaling.
     */
    private fun roundBitmap(pool: BitmapPool, bitmap: Bitmap?): Bitmap? {
        bitmap ?: return null
        val width = bitmap.width
        val height = bitmap.height
        // Reuses a pooled bitmap of matching size and config when the pool gives one, and
        // otherwise allocates a new one.
        var result = pool[bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888]
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(result)
        val paint = Paint()
        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val path = Path()
        drawCorners(canvas, paint, path, width, height)
        return result
    }

    /**
     * Radii are four (x, y) pairs in Path.addRoundRect order: top-left, top-right, bottom-right,
     * bottom-left. Example: BOTTOM_RIGHT sets indices 4 and 5 to radius, so only that corner is
     * curved and the other three stay square. The else branch only fires for a null cornerType,
     * since every enum constant has its own branch.
     */
    fun drawCorners(canvas: Canvas, paint: Paint, path: Path, width: Int, height: Int) {
        when (cornerType) {
            CornerType.ALL -> drawRoundedPath(
                floatArrayOf(
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius
                ), canvas, paint, path, width, height
            )

            CornerType.TOP_LEFT -> drawRoundedPath(
                floatArrayOf(
                    radius,
                    radius,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f
                ), canvas, paint, path, width, height
            )

            CornerType.TOP_RIGHT -> drawRoundedPath(
                floatArrayOf(
                    0f,
                    0f,
                    radius,
                    radius,
                    0f,
                    0f,
                    0f,
                    0f
                ), canvas, paint, path, width, height
            )

            CornerType.BOTTOM_LEFT -> drawRoundedPath(
                floatArrayOf(
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    radius,
                    radius
                ), canvas, paint, path, width, height
            )

            CornerType.BOTTOM_RIGHT -> drawRoundedPath(
                floatArrayOf(
                    0f,
                    0f,
                    0f,
                    0f,
                    radius,
                    radius,
                    0f,
                    0f
                ), canvas, paint, path, width, height
            )

            CornerType.TOP -> drawRoundedPath(
                floatArrayOf(
                    radius,
                    radius,
                    radius,
                    radius,
                    0f,
                    0f,
                    0f,
                    0f
                ), canvas, paint, path, width, height
            )

            CornerType.BOTTOM -> drawRoundedPath(
                floatArrayOf(
                    0f,
                    0f,
                    0f,
                    0f,
                    radius,
                    radius,
                    radius,
                    radius
                ), canvas, paint, path, width, height
            )

            CornerType.LEFT -> drawRoundedPath(
                floatArrayOf(
                    radius,
                    radius,
                    0f,
                    0f,
                    0f,
                    0f,
                    radius,
                    radius
                ), canvas, paint, path, width, height
            )

            CornerType.RIGHT -> drawRoundedPath(
                floatArrayOf(
                    0f,
                    0f,
                    radius,
                    radius,
                    radius,
                    radius,
                    0f,
                    0f
                ), canvas, paint, path, width, height
            )

            CornerType.TOP_LEFT_BOTTOM_RIGHT -> drawRoundedPath(
                floatArrayOf(
                    radius,
                    radius,
                    0f,
                    0f,
                    radius,
                    radius,
                    0f,
                    0f
                ), canvas, paint, path, width, height
            )

            CornerType.TOP_RIGHT_BOTTOM_LEFT -> drawRoundedPath(
                floatArrayOf(
                    0f,
                    0f,
                    radius,
                    radius,
                    0f,
                    0f,
                    radius,
                    radius
                ), canvas, paint, path, width, height
            )

            CornerType.TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT -> drawRoundedPath(
                floatArrayOf(
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    0f,
                    0f
                ), canvas, paint, path, width, height
            )

            CornerType.TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT -> drawRoundedPath(
                floatArrayOf(
                    0f,
                    0f,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius
                ), canvas, paint, path, width, height
            )

            else -> throw RuntimeException("RoundedCorners type not belong to CornerType")
        }
    }

    /**
     * Any RoundedCornersTransform, including subclasses, equals any other whatever its radius or
     * corner type. Glide compares transformations through equals and hashCode when it keys its
     * memory cache.
     */
    override fun equals(o: Any?): Boolean {
        return o is RoundedCornersTransform
    }

    /**
     * Constant so that it agrees with equals, since equal instances must share a hash code.
     */
    override fun hashCode(): Int {
        return -215397833
    }

    fun drawRoundedPath(
        radii: FloatArray,
        canvas: Canvas,
        paint: Paint,
        path: Path,
        width: Int,
        height: Int
    ) {
        // addRoundRect appends to the path, so this relies on roundBitmap passing a new Path each
        // time; a reused path would draw the earlier shape as well.
        path.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            radii,
            Path.Direction.CW
        )
        // Only pixels inside the path are painted. Those outside keep whatever the target bitmap
        // held, which is transparent for a freshly created one.
        canvas.drawPath(path, paint)
    }


    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap? {
        // CenterCrop scales and crops to outWidth by outHeight first, so the corner radius applies
        // to the final output size, not to the source.
        val transformed = super.transform(pool, toTransform, outWidth, outHeight)
        return roundBitmap(pool, transformed)
    }


    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Only the fixed ID bytes go into the disk cache key, so radius and corner type do not
        // change it.
        messageDigest.update(ID_BYTES)
    }

    companion object {
        private const val ID =
            "com.dz.foundation.imageloaderGlideRoundedCornersTransform.1"
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }
}
