package reader.xo.widgets.page.anim

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader

/** The upper page slides off (or back on) over the page below, with a shadow on its edge. */
open class PageCoverAnim(context: Context, delegate: PageAnimDelegate) : PageAnim(context, delegate) {
    private val shadowPaint = Paint()
    private val shadowWidth = 30f

    override fun drawTurn(canvas: Canvas, current: Bitmap, next: Bitmap) {
        val width = delegate.viewWidth.toFloat()
        // Forward: the current page moves left over the next one. Back: the previous page comes in
        // from the left over the current one.
        val (below, above, left) = if (toPre) Triple(current, next, offsetX - width) else Triple(next, current, offsetX)
        canvas.drawBitmap(below, 0f, 0f, null)
        canvas.drawBitmap(above, left, 0f, null)
        val edge = left + width
        shadowPaint.shader = LinearGradient(edge, 0f, edge + shadowWidth, 0f, 0x66000000, Color.TRANSPARENT, Shader.TileMode.CLAMP)
        canvas.drawRect(edge, 0f, edge + shadowWidth, delegate.viewHeight.toFloat(), shadowPaint)
    }
}
