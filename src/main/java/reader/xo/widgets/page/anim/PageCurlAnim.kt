package reader.xo.widgets.page.anim

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader

/**
 * The page is folded back along a vertical line: left of the fold the turning page still shows,
 * right of it the page below, and the folded-over back of the page lies just left of the fold,
 * mirrored and dimmed.
 */
class PageCurlAnim(context: Context, delegate: PageAnimDelegate) : PageAnim(context, delegate) {
    private val backPaint = Paint().apply { alpha = 120 }
    private val shadowPaint = Paint()
    private val mirror = Matrix()

    override fun drawTurn(canvas: Canvas, current: Bitmap, next: Bitmap) {
        val width = delegate.viewWidth.toFloat()
        val height = delegate.viewHeight.toFloat()
        // The turning page is the current one going forward and the previous one going back.
        val (turning, below) = if (toPre) next to current else current to next
        // The fold runs from the right edge (nothing turned) to the left edge (all turned).
        val fold = if (toPre) offsetX else width + offsetX
        val back = (width - fold) / 2
        canvas.drawBitmap(below, 0f, 0f, null)
        canvas.save()
        canvas.clipRect(0f, 0f, fold - back, height)
        canvas.drawBitmap(turning, 0f, 0f, null)
        canvas.restore()
        // The back of the page: the strip beyond the fold, mirrored about it.
        canvas.save()
        canvas.clipRect(fold - back, 0f, fold, height)
        mirror.setScale(-1f, 1f)
        mirror.postTranslate(2 * fold, 0f)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(turning, mirror, backPaint)
        canvas.restore()
        shadowPaint.shader = LinearGradient(fold, 0f, fold + 25f, 0f, 0x55000000, Color.TRANSPARENT, Shader.TileMode.CLAMP)
        canvas.drawRect(fold, 0f, fold + 25f, height, shadowPaint)
    }
}
