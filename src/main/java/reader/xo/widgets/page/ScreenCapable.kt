package reader.xo.widgets.page

import android.graphics.Bitmap

/** A page view that can draw itself into a bitmap of its size for the turn animations. */
interface ScreenCapable {
    fun captureScreen(bitmap: Bitmap)
}
