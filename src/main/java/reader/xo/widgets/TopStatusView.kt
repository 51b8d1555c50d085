/*
 * Shows one line of status text across the top of a page. setStatusInfo fills it from a content
 * page's file, and setPdfInfo sets it directly. Size, padding and colour come from ReaderConfigs.
 */
package reader.xo.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import reader.xo.base.PageInfo
import reader.xo.block.StatusBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.ReaderConfigs

/**
 * Top status row: the chapter name of a content page (the book name for a PDF).
 */
class TopStatusView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : StatusBlockView(context, attributeSet) {
    /**
     * Padding takes ReaderConfigs' left and right padding. With maxLines 1, a long name doesn't
     * wrap.
     */
    private val textView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, ReaderConfigs.statusFontSize.toFloat())
        gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        maxLines = 1
        setPadding(ReaderConfigs.paddingLeft, 0, ReaderConfigs.paddingRight, 0)
    }

    init {
        addView(textView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Applies the current colour style at creation, so the text colour is right before any
        // style change arrives.
        setColorStyle(ReaderConfigs.colorStyle)
    }

    fun setPdfInfo(bookName: String) {
        textView.text = bookName
    }

    override fun setStatusInfo(statusInfo: PageInfo?, isTopStatus: Boolean) {
        super.setStatusInfo(statusInfo, isTopStatus)
        // A null page, or a null chapterName, leaves the text empty.
        textView.text = statusInfo?.file?.chapterName ?: ""
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        super.setColorStyle(colorStyle)
        textView.setTextColor(colorStyle.statusColor)
    }
}
