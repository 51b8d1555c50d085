/*
 * Pairs a rendered page bitmap with its page index and a rectangle used for vertical hit-testing.
 */
package reader.xo.widgets.pdf

import android.graphics.Bitmap
import android.graphics.Rect

data class XoPDFPage(
    var index: Int = -1,
    var bitmap: Bitmap,
) {
    /**
     * Sized from the bitmap at construction only; it is not updated if the bitmap is replaced
     * later.
     */
    var pageRect = Rect(0, 0, bitmapWidth, bitmapHeight)

    val bitmapHeight get() = bitmap.height
    val bitmapWidth get() = bitmap.width

    fun bitmapRecycle() {
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
    }

    /**
     * Only the y position is tested, at x=0, and bottom is exclusive. For a page at (0,0,100,200),
     * y=199 matches and y=200 does not.
     */
    fun contains(y: Int): Boolean {
        return pageRect.contains(0, y)
    }
}
