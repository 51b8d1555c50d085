/*
 * Draws a slide turn by shifting both captured bitmaps by the same offsetX.
 */
package reader.xo.widgets.page.anim

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

/** Both pages move together, side by side. */
open class PageSlideAnim(context: Context, delegate: PageAnimDelegate) : PageAnim(context, delegate) {
    override fun drawTurn(canvas: Canvas, current: Bitmap, next: Bitmap) {
        val width = delegate.viewWidth.toFloat()
        canvas.drawBitmap(current, offsetX, 0f, null)
        // The incoming page sits one width beside the current one: to its left going back, to its
        // right going forward.
        canvas.drawBitmap(next, if (toPre) offsetX - width else offsetX + width, 0f, null)
    }
}
