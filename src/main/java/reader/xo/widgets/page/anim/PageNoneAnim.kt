package reader.xo.widgets.page.anim

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

/** The page changes at once: a released drag or a click turns without any motion. */
class PageNoneAnim(context: Context, delegate: PageAnimDelegate) : PageAnim(context, delegate) {
    override fun touchScroll(x: Int, y: Int, downX: Int, downY: Int) {}

    override fun touchScrollEnd(x: Int, y: Int, downX: Int, downY: Int) {
        if (isAnimStart()) finishAnim()
    }

    override fun performClick(x: Int, y: Int) {
        super.performClick(x, y)
        if (isAnimStart()) finishAnim()
    }

    override fun drawTurn(canvas: Canvas, current: Bitmap, next: Bitmap) {
        canvas.drawBitmap(current, 0f, 0f, null)
    }
}
