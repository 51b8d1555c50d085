package reader.xo.widgets.refresh

import android.view.View
import reader.xo.base.PageAction
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

/**
 * Hooks into the vertical doc view's scrolling and layout (used by the story refresh views). An
 * intercept returning true has handled the event; a fling bound returning null keeps the view's
 * own bound.
 */
interface IRVDCInterceptor {
    fun computeScroll()

    fun destroy()

    fun flingMaxY(maxY: Float): Float?

    fun flingMixY(minY: Float): Float?

    fun interceptOnScrollEnd(oldX: Int, oldY: Int, currentX: Int, currentY: Int): Boolean

    fun interceptSetYOffset(dy: Float): Boolean

    fun onLayout(children: Sequence<View>, changed: Boolean, l: Int, t: Int, r: Int, b: Int)

    fun onScrollStart(oldX: Int, oldY: Int, currentX: Int, currentY: Int)

    fun setAnimType(type: AnimType)

    fun setColorStyle(colorStyle: ColorStyle)

    fun setCurrent(beforeOffset: Float, action: PageAction)

    fun setFontSize(fontSize: Int)

    fun setLayoutStyle(layoutStyle: LayoutStyle)
}
