/*
 * Loads in-memory text by splitting the string into newline-terminated paragraphs. Only index 0
 * may become a title, either because the content declares one or because a non-empty chapter name
 * is prepended as its own title paragraph.
 */
package reader.xo.plugin

import reader.xo.base.ReaderCallback
import reader.xo.base.XoContent
import reader.book.core.PagedDocument
import reader.xo.utils.XoReaderParseUtil

class StringPlugin : BasePlugin() {
    override fun load(xoDoc: PagedDocument, callback: ReaderCallback?) {
        val content = xoDoc.file.content as XoContent.StringContent
        val paragraph = XoReaderParseUtil.parseParagraph(content.str)
        var isTitle = content.containsTitle
        // 内容不含标题时，以章节名作为标题段落
        if (!content.containsTitle && xoDoc.file.chapterName.isNotEmpty()) {
            paragraph.add(0, xoDoc.file.chapterName + '\n')
            isTitle = true
        }
        for (j in paragraph.indices) {
            val isTitle = isTitle && j == 0
            addParagraph(xoDoc, paragraph[j], if (isTitle) 1 else 0, callback)
        }
    }
}
