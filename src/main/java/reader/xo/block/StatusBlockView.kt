/*
 * Base FrameLayout for status bar views; both hooks do nothing here, so subclasses decide how the
 * page info, nullable or not, is shown at top or bottom and how colors apply.
 */
package reader.xo.block

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import reader.xo.base.PageInfo
import reader.xo.config.ColorStyle

open class StatusBlockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    open fun setStatusInfo(statusInfo: PageInfo?, isTopStatus: Boolean) {}

    open fun setColorStyle(colorStyle: ColorStyle) {}
}
