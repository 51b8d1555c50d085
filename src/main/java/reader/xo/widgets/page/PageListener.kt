package reader.xo.widgets.page

/**
 * Page turn events of a [PageLayout]. In every callback `next` true means toward the previous
 * page.
 */
interface PageListener {
    fun onNextPageCancel(next: Boolean)

    fun onNextPageShow(next: Boolean)

    /** No page lies in that direction. */
    fun onTurnEndPage(next: Boolean)

    fun onPageAnimStart()

    fun onPageAnimEnd()

    fun onSingleTap(x: Int, y: Int)

    fun onLongTap(x: Int, y: Int)

    fun onLongPressMove(startPageX: Int, startPageY: Int, x: Int, y: Int)

    fun onLongPressMoveEnd(startPageX: Int, startPageY: Int, x: Int, y: Int)
}
