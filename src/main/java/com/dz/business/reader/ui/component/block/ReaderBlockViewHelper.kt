package com.dz.business.reader.ui.component.block

import android.view.View

/**
 * A block view around a partial capture of the page (the engine draws the page into a bitmap
 * outside the layout pass): bound, a layout still pending is done first, so the bitmap shows the
 * block's current data; unbound, the view is redrawn in its normal pass.
 */
object ReaderBlockViewHelper {

    fun bindBlock(block: ReaderBlockView) {
        val view = block as? View ?: return
        if (view.isLayoutRequested && view.width > 0 && view.height > 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
            )
            view.layout(view.left, view.top, view.right, view.bottom)
        }
    }

    fun unbindBlock(block: ReaderBlockView) {
        (block as? View)?.invalidate()
    }
}
