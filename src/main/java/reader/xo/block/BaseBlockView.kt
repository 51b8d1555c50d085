/*
 * Base FrameLayout for block views, with a view type fixed at construction; bindData keeps the
 * file and block it is given, and the style, font and capture hooks do nothing here until
 * subclasses override them.
 */
package reader.xo.block

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import reader.xo.base.XoFile
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

/**
 *  Block视图
 */
open class BaseBlockView @JvmOverloads constructor(context: Context, val type: Int, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs) {
    /**
     * Null until bindData is first called; later calls replace it.
     */
    var mBlock: Block? = null
    var mFile: XoFile? = null
    open fun bindData(file: XoFile, block: Block) {
        mFile = file
        mBlock = block
    }

    open fun setColorStyle(colorStyle: ColorStyle) {}

    open fun beforeCapture() {}

    open fun afterCapture() {}

    open fun setFontSize(size: Int) {}

    open fun setLayoutStyle(layoutStyle: LayoutStyle) {}

    open fun onColorStyleChanged(colorStyle: ColorStyle) {}
}
