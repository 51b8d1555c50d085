/*
 * Holds one screen page's lines, its owning document and an optional block, and derives the page's
 * height from its top, spacing, bottom padding and the block's measured height.
 */
package reader.book.core

import reader.xo.base.PageInfo
import reader.xo.base.PageType
import reader.xo.block.Block

/**
 * 每页对应屏幕的一页
 */
class Page2(
    var parent: PagedDocument,
    val type: PageType,
) {
    val lines = ArrayList<XoLine>()
    var contentIndex = -1
    var pageTop = 0f //页顶部位置
    var spacing = 0f //排版区域的间隔
    var block: Block? = null
    var paddingBottom = 0f

    fun lastCharIndex(): Int {
        // The index of the last char of the last line whose lineIndex is 0, or -1 when there is
        // no such line.
        val line = lines.findLast { it.lineIndex == 0 }
        return line?.chars?.lastOrNull()?.index ?: -1
    }

    /**
     * With pageTop 10, spacing 5, paddingBottom 20 and a block measuring 100, orientation 2 gives
     * 15 + max(20, 100) = 115, any other orientation gives 35 + 100 = 135, and no block gives 35.
     */
    fun pageHeight(): Float {
        var height = pageTop + spacing + paddingBottom
        val block = block
        if (block != null) {
            val top = pageTop + spacing
            height = if (block.orientation == 2) {
                top + paddingBottom.coerceAtLeast(block.measureHeight.toFloat())
            } else {
                height + block.measureHeight
            }
        }
        return height
    }

    fun hasContent() = type == PageType.CONTENT && lines.isNotEmpty()

    fun toPageInfo(): PageInfo {
        // The last argument is the size of the parent's contentPages, not a count of this page's
        // lines.
        return PageInfo(parent.file, type, block, contentIndex, parent.contentPages.size)
    }

    override fun toString(): String {
        return "XoPage(parent=$parent, type=$type, contentIndex=$contentIndex, " +
                "pageTop=$pageTop, pageBottom=${pageHeight()})"
    }
}
