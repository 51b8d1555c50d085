/*
 * Satisfies ReaderPanel for the PDF panel with empty bodies and constant answers, so any caller of
 * the text reader interface gets null, false or an empty list.
 */
package reader.xo.widgets.pdf

import reader.book.core.PageIndex
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.TextSection
import reader.xo.block.BaseBlockView
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.widgets.ReaderPanel

/**
 * The text-mode side of the PDF panel: a PDF has no text documents, pages of a DocManager or read
 * aloud paragraphs, so these calls change nothing and find nothing.
 */
class ReaderPaneImpl : ReaderPanel {
    /**
     * Null means there is no text position, and callers must treat it as none.
     */
    override fun getCurrentIndex(): PageIndex? = null

    override fun setCurrentIndex(index: PageIndex?, action: PageAction) {}

    override fun setAnimType(type: AnimType) {}

    override fun setColorStyle(colorStyle: ColorStyle) {}

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {}

    override fun setFontSize(fontSize: Int) {}

    override fun setTopStatusViewSize() {}

    override fun setBottomStatusViewSize() {}

    override fun resetSafeArea() {}

    override fun turnToPage(pageInfo: PageInfo) {}

    override fun turnNextPage(animate: Boolean) {}

    override fun turnPrePage(animate: Boolean) {}

    override fun goToParagraph(paragraphIndex: Int) {}

    override fun syncTextSection(fid: String, textSection: TextSection?) {}

    /**
     * Always false, so no text section is ever reported as in sync.
     */
    override fun checkTextSectionSync(textSection: TextSection?): Boolean = false

    override fun enableTextSectionSync(enable: Boolean) {}

    /**
     * Null here, whereas the block-view getters below answer an empty list.
     */
    override fun getCurrentPageInfo(): List<PageInfo>? = null

    /**
     * Empty lists let callers loop over block views without a null check; the next two getters do
     * the same.
     */
    override fun getBlockViewInCurrentScreen(): List<BaseBlockView> = emptyList()

    override fun getBlockViewInPreScreen(): List<BaseBlockView> = emptyList()

    override fun getBlockViewInNextScreen(): List<BaseBlockView> = emptyList()
}
