package reader.xo.widgets.page.anim

import android.graphics.Bitmap
import reader.xo.widgets.page.PageListener

/** What a [PageAnim] needs from the view it animates. toPre/usePre/prev: toward the previous page. */
interface PageAnimDelegate {
    var viewWidth: Int
    var viewHeight: Int
    var currentBmp: Bitmap?
    var nextBmp: Bitmap?
    var pageListener: PageListener?

    fun invalidateView()

    /** Captures the current page into currentBmp and the page turned to into nextBmp. */
    fun prepareBitmap(usePre: Boolean)

    /** Makes the page turned to the current one. */
    fun showNextPage(toPre: Boolean)

    fun startAutoScroll(sx: Int, sy: Int, dx: Int, dy: Int, duration: Int)

    fun hasNext(prev: Boolean): Boolean
}
