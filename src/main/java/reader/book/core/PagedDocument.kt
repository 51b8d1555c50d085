/*
 * Lays out one XoFile as an ordered list of Page2 pages and converts between page positions,
 * character indexes and vertical offsets. addPage records extra pages by contentIndex in
 * extPageMap and bodyPageMap. rebuildPageList then merges them with contentPages into pageList.
 * Callers that add pages without synchronize must call rebuildPageList before pageList reflects
 * them. applyStyle pushes font size, colours and layout into every LayoutMeasurer the document
 * owns.
 */
package reader.book.core

import reader.xo.base.PageInfo
import reader.xo.base.PageType
import reader.xo.base.TextSection
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs

class PagedDocument(
    val file: XoFile,
    val measureWidth: Int = ReaderConfigs.pageWidth,
    val measureHeight: Int = ReaderConfigs.pageHeight,
    val paddingLeft: Int = ReaderConfigs.paddingLeft,
    val paddingRight: Int = ReaderConfigs.paddingRight
) {
    companion object {
        @JvmStatic
        fun applyStyle(
            doc: PagedDocument,
            style: ColorStyle = ReaderConfigs.colorStyle,
            fontSize: Int = ReaderConfigs.fontSize,
            layoutStyle: LayoutStyle = ReaderConfigs.layoutStyle
        ) {
            // The same fontSize, colour style and layout are applied to the text measurer, the
            // title measurer and every per-tag measurer.
            doc.textStyle.applyStyle(fontSize, style, layoutStyle)
            doc.titleStyle.applyStyle(fontSize, style, layoutStyle)
            doc.styleMap.values.forEach {
                it.applyStyle(fontSize, style, layoutStyle)
            }
        }
    }

    /**
     * CONTENT pages are found by contentIndex in the page list, falling back to contentIndex as the
     * list position. Other page types are looked up among the registered pages, giving null when
     * none exists for that index.
     */
    fun findPagePosition(pageInfo: PageInfo): PageIndex? {
        val index = when(pageInfo.type) {
            PageType.CONTENT -> contentPages.firstOrNull { it.contentIndex == pageInfo.contentIndex }
                ?.let { pageList.indexOf(it) }?.takeIf { it >= 0 } ?: pageInfo.contentIndex
            PageType.EXT_BEFORE_PAGE -> extPageMap[pageInfo.contentIndex]?.let { pageList.indexOf(it) }
            else -> bodyPageMap[pageInfo.contentIndex]?.let { pageList.indexOf(it) }
        }
        if(index == null) {
            return null
        }

        return PageIndex(file.fid, index, 0.0f)
    }

    var textSection: TextSection? = null
    var currentBlock: Block? = null
    val chars: ArrayList<XoChar> = ArrayList()
    internal val paragraphList: ArrayList<Paragraph> = ArrayList()
    internal val styleMap: HashMap<String, LayoutMeasurer> = HashMap()
    internal val textStyle: LayoutMeasurer = LayoutMeasurer(false, true)
    internal val titleStyle: LayoutMeasurer = LayoutMeasurer(true, false)
    internal val contentPages: ArrayList<Page2> = ArrayList()
    internal val pageList: ArrayList<Page2> = ArrayList()
    internal val bodyPageMap:HashMap<Int, Page2> = HashMap()
    internal val extPageMap:HashMap<Int, Page2> = HashMap()
    var pageStore: LayoutCache = LayoutCache()

    /**
     * The two fixed tags map to the title and text measurers. Any other tag resolves through
     * styleMap, and an unknown tag falls back to textStyle.
     */
    internal fun styleForTag(tag: String): LayoutMeasurer {
        return when(tag) {
            "p_style_dz_title" -> titleStyle
            "p_style_text" -> textStyle
            else -> styleMap[tag] ?: textStyle
        }
    }

    fun getPage(i: Int):Page2? {
        if (pageList.isEmpty() || i < 0 || i >= pageList.size) {
            return null
        }
        return pageList[i]
    }

    fun pagePositionForParagraph(pIndex: Int): PageIndex {
        // An out-of-range paragraph index is treated as character 0, which resolves to the start
        // of the first content page.
        val charIndex =  if(pIndex in paragraphList.indices) {
            paragraphList[pIndex].startCharIndex
        } else {
            0
        }
        return pagePositionAt(charIndex)
    }

    fun addPage(i: Int, block: Block, pageType: PageType,  synchronize: Boolean) {
        if(file.content is XoContent.ExtContent || file.content is XoContent.LoadingContent) {
            return
        }

        // A negative block height means the block uses the document's full page height.
        block.measureHeight = if(block.height < 0) measureHeight else block.height
        block.measureWidth = measureWidth
        val page = Page2(this, pageType)
        page.contentIndex = i
        page.block = block
        if(pageType == PageType.EXT_BEFORE_PAGE) {
            extPageMap[i] = page
        } else {
            bodyPageMap[i] = page
        }
        // Without synchronize, the page sits only in its map, so several pages can be added and
        // the list rebuilt once.
        if(synchronize) {
            rebuildPageList()
        }
    }

    fun charIndexAt(pageIndex: PageIndex): Int {
        val page = getPage(pageIndex.index)
        if(page != null) {
            if(page.hasContent()) {
                val pos = pageIndex.offset
                val firstLine = page.lines.firstOrNull {
                    it.lineIndex == 0
                }
                var charIndex = firstLine?.chars?.firstOrNull()?.index ?: -1
                if (pos > 0f) {
                    if(pos >= page.paddingBottom) {
                        return page.lastCharIndex()
                    }

                    var sh = page.spacing
                    for (line in page.lines) {
                        if ((sh + line.totalHeight) > pos && line.chars.isNotEmpty()) {
                            return line.chars.firstOrNull()?.index ?: -1
                        }
                        sh += line.totalHeight
                    }
                }
                return charIndex
            } else if(pageList.size > 1) {
                for(i in pageIndex.index + 1 until pageList.size) {
                    val page = pageList[i]
                    if(page.hasContent()) {
                        return page.lines.firstOrNull { it.lineIndex == 0 }?.chars?.firstOrNull()?.index ?: -1
                    }
                }
                for (i in (pageIndex.index - 1) downTo 0) {
                    val page = pageList[i]
                    if(page.hasContent()) {
                        return page.lastCharIndex()
                    }
                }
            }
        }
        return 0
    }

    /**
     * Maps a character index to a page and the top offset of the line holding it. A null offset
     * gives page 0, and an offset beyond chars.size gives the last page.
     */
    fun pagePositionAt(offset: Int?): PageIndex {
        if(offset == null) {
            return PageIndex(file.fid, 0, 0.0f)
        }
        if(offset > chars.size && pageList.size > 0){
            return PageIndex(file.fid, pageList.size - 1, 0.0f)
        }
        var pagePos = pageList.indexOfFirst {
            it.hasContent() && it.lastCharIndex() >= offset
        }
        var page = pageList.getOrNull(pagePos)
        if (pagePos < 0) {
            // When no page holds the offset, position 0 is used, but page stays null, so the
            // offset returned is 0.
            pagePos = 0
        }
        var lineHeight = 0.0f
        if(page != null) {
            var sh = page.spacing
            run loop@{
                page.lines.forEach {line->
                    val lastCharIndex = line.chars.lastOrNull()?.index ?: -1
                    if(lastCharIndex >= offset) {
                        lineHeight = sh
                        return@loop
                    }
                    sh += line.totalHeight
                }

            }

        }

        return PageIndex(file.fid, pagePos, lineHeight)
    }

    /**
     * Only pageList is cleared. contentPages and both maps are kept, and the list holds a single
     * page whose block is sized to this document.
     */
    fun resetPages(i:Int, page2Type: PageType) {
        pageList.clear()
        val page = Page2(this, page2Type)
        page.block = Block(file.fid, 0, 0, i, file.tag, 0).apply {
            measureWidth = this@PagedDocument.measureWidth
            measureHeight = this@PagedDocument.measureHeight
        }
        pageList.add(page)
    }

    /**
     * Equality uses only the file and the layout dimensions. Pages, styles and characters are
     * ignored, so documents with different layout state can still be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagedDocument) return false

        if (file != other.file) return false
        if (measureWidth != other.measureWidth) return false
        if (measureHeight != other.measureHeight) return false
        if (paddingLeft != other.paddingLeft) return false
        if (paddingRight != other.paddingRight) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal documents hash alike.
     */
    override fun hashCode(): Int {
        var result = file.hashCode()
        result = result * 31 + measureWidth
        result = result * 31 + measureHeight
        result = result * 31 + paddingLeft
        result = result * 31 + paddingRight
        return result
    }

    override fun toString(): String {
        return "XoDoc(fid='${file.fid}', contentPageCount=${contentPages.size}, totalPageCount=${pageList.size}, charCount=${chars.size})"
    }

    /**
     * For each content page, the list holds its ext page first, then the page itself, then its
     * body page. Example: content indexes 0 and 1, a body page at 0 and an ext page at 1 give [c0,
     * b0, e1, c1]. Map entries with no matching content page are left out.
     */
    internal fun rebuildPageList() {
        if(file.content is XoContent.ExtContent || file.content is XoContent.LoadingContent) {
            return
        }
        pageList.clear()
        contentPages.forEachIndexed { index, page2 ->
            extPageMap[page2.contentIndex]?.let {
                pageList.add(it)
            }
            pageList.add(page2)
            bodyPageMap[page2.contentIndex]?.let {
                pageList.add(it)
            }
        }

    }
}
