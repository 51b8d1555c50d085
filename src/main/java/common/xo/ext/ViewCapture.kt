package common.xo.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ViewCapture {
    /**
     * Draws the view as it stands into the given bitmap, which must be at least the view's size.
     */
    @JvmStatic
    fun capture(view: View, bitmap: Bitmap) {
        val canvas = Canvas(bitmap)
        canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
        view.draw(canvas)
    }
}
