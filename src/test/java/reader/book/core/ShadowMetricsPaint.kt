package reader.book.core

import android.graphics.Paint
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPaint

/**
 * Test helper: Robolectric's legacy Paint measures every char as 1 px and reports zero font
 * metrics, which gives lines no height. Here a char is one text size wide and a line about 1.15
 * text sizes high, as with a CJK font.
 */
@Implements(Paint::class)
class ShadowMetricsPaint : ShadowPaint() {
    @Implementation
    override fun measureText(text: CharArray, index: Int, count: Int): Float = count * textSize

    @Implementation
    override fun measureText(text: String): Float = text.length * textSize

    @Implementation
    fun getFontMetrics(metrics: Paint.FontMetrics?): Float {
        metrics?.apply {
            top = -textSize
            ascent = -0.9f * textSize
            descent = 0.25f * textSize
            bottom = 0.3f * textSize
            leading = 0f
        }
        return 1.15f * textSize
    }
}
