/*
 * Turns a nested outline tree into a flat list of XoChapter entries in depth-first order, with
 * each child one level deeper than its parent. Only entries that have a title become chapters, but
 * the children of every entry are still visited.
 */
package reader.book.core

import android.text.TextUtils
import com.artifex.mupdf.fitz.Document
import com.artifex.mupdf.fitz.Outline
import reader.xo.base.XoChapter

internal abstract class OutlineParser {
    companion object {
        @JvmStatic
        fun buildChapters(list: ArrayList<XoChapter>, document: Document, outlines: Array<Outline>, level: Int) {
            for (outline in outlines) {
                var chapter = XoChapter()
                if (!TextUtils.isEmpty(outline.title)) {
                    val location = document.resolveLink(outline)
                    val page = document.pageNumberFromLocation(location).toLong()
                    list.lastOrNull()?.let {
                        // When a new chapter is found, the previous chapter ends one page before
                        // it. For example, if the previous chapter starts on page 4 and the new
                        // one on page 9, the previous endPos becomes 8. If both start on page 4,
                        // endPos stays 4. The endPos of the final chapter is not set here.
                        it.endPos = if(page > it.startPos) page - 1 else page
                    }
                    chapter = XoChapter(chapterName = outline.title, startPos = page, level = level)
                    list.add(chapter)
                }
                if (outline.down != null) {
                    buildChapters(list, document, outline.down, level+1)
                }
            }
        }
    }
}
