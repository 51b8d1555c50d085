/*
 * Turns views and drawables into bitmaps, clips bitmaps to rounded corners, and colours keyword
 * characters in text. captureViewBitmap renders a view onto a white background and then passes the
 * result through roundCorners to give it 20dp corners; the other helpers stand alone.
 */
package com.dz.foundation.base.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import java.util.regex.Pattern

class BitmapUtils {

    companion object {

        //绘制View转bitmap
        fun captureViewBitmap(viewLayout: View): Bitmap {
            // The view must already be laid out, because a zero width or height makes createBitmap
            // throw. Painting white first makes the view's transparent areas white instead of
            // clear.
            val bitmap = Bitmap.createBitmap(viewLayout.width, viewLayout.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            viewLayout.draw(canvas)

            //设置圆角
            return roundCorners(bitmap, DimenUtils.dpToPx(20f))
        }

        /**
         * 为Bitmap增加圆角
         */

        fun roundCorners(bitmap: Bitmap, roundPx: Float): Bitmap {
            return try {
                val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(output)
                val paint = Paint()
                val rect = Rect(0, 0, bitmap.width, bitmap.height)
                val rectF = RectF(rect)
                paint.isAntiAlias = true
                // The rounded rectangle is drawn first as a mask; with SRC_IN the bitmap drawn
                // next keeps only the pixels where the mask is opaque, so the areas outside the
                // corner curves stay transparent.
                canvas.drawRoundRect(rectF, roundPx, roundPx, paint)
                paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
                val src = rect
                val dst = rect
                canvas.drawBitmap(bitmap, src, dst, paint)
                output
            } catch (e: Exception) {
                bitmap
            }
        }


        fun drawableToBitmap(drawable: Drawable?): Bitmap? {
            if (null == drawable) {
                return null
            }
            // A BitmapDrawable hands back its own bitmap object, so the caller shares it with the
            // drawable.
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }
            // Drawables without an intrinsic size report -1, so the floor of 2 keeps createBitmap
            // from getting a non-positive size; for example, a colour drawable yields a 2x2
            // bitmap.
            val width = Math.max(drawable.intrinsicWidth, 2)
            val height = Math.max(drawable.intrinsicHeight, 2)
            return try {
                val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(output)
                // The bounds are set to the whole canvas so the drawable fills the bitmap, and
                // this also changes the drawable's own bounds.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                output
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        /*
        设置自己的关键词显示
         */
        fun highlightKeywords(rawText: String?, keywords: String?, color: Int): SpannableStringBuilder {
            val text = SpannableStringBuilder(rawText)
            //将关键词转为字符数组，然后遍历，逐个字符设置颜色
            val words = keywords?.toCharArray()
            val wordList: MutableList<String> = arrayListOf()
            if (words != null) {
                for (word in words) {
                    if (!wordList.contains(word.toString())) {
                        wordList.add(word.toString())
                    }
                }
            }
            if (wordList.isNotEmpty()) {
                for (word in wordList) {
                    // Pattern.quote makes characters such as '.' or '*' match literally. A null or
                    // empty keywords string leaves the text uncoloured.
                    val p = Pattern.compile(Pattern.quote(word))
                    val m = p.matcher(text)
                    while (m.find()) {
                        text.setSpan(
                            ForegroundColorSpan(color),
                            m.start(),
                            m.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            return text
        }
    }
}
