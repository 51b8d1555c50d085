/*
 * Adds gutter lines to the slide turn: PageSlideAnim draws both spreads, then a 2 px strip is
 * drawn at the middle of each.
 */
package reader.xo.widgets.page.anim

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

/** Two-page spreads slide as a whole; the gutter between the pages is marked. */
class PageDualAnim(context: Context, delegate: PageAnimDelegate) : PageSlideAnim(context, delegate) {
    private val gutterPaint = Paint().apply { color = 0x22000000 }

    override fun drawTurn(canvas: Canvas, current: Bitmap, next: Bitmap) {
        super.drawTurn(canvas, current, next)
        val width = delegate.viewWidth.toFloat()
        // gutter is the moving middle of the current spread, and other is the middle of the
        // incoming one, a width away: width 1000 and offsetX -300 going forward give 200 and 1200.
        val gutter = width / 2 + offsetX
        val other = if (toPre) gutter - width else gutter + width
        canvas.drawRect(gutter - 1, 0f, gutter + 1, delegate.viewHeight.toFloat(), gutterPaint)
        canvas.drawRect(other - 1, 0f, other + 1, delegate.viewHeight.toFloat(), gutterPaint)
    }
}
