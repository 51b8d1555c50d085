/*
 * Turns one paragraph string into grapheme-level XoChar records and appends them, together with a
 * Paragraph entry, to a PagedDocument. The shown plugins implement load by splitting their source
 * into paragraphs and passing each one through addParagraph. The text first passes through the
 * optional callback conversion. A character BreakIterator then classifies each grapheme cluster, a
 * line BreakIterator marks where wrapping may occur, and a backward pass relabels trailing
 * whitespace. Paragraph and char indices are global, because each call continues from the
 * document's current paragraph and char counts, so paragraphs must be added in reading order.
 */
package reader.xo.plugin

import reader.xo.base.ReaderCallback
import reader.book.core.PagedDocument
import reader.book.core.Paragraph
import reader.book.core.XoChar
import java.text.BreakIterator

abstract class BasePlugin {
    companion object {
        /**
         * @param callback 用于文本转换,如繁简体等
         * @param pType   段落类型 0 普通段落  1 标题
         */
        fun addParagraph(xoDoc: PagedDocument, paragraph: String, pType: Int, callback: ReaderCallback?) {
            var text = paragraph
            if (callback != null) text = callback.convertText(paragraph)
            val chars = arrayListOf<XoChar>()
            val paragraphPageLayout = arrayListOf<PageLayout2>()
            var visitor: BreakIterator?
            // 根据输入文本生成对应字符的list
            visitor = BreakIterator.getCharacterInstance()
            if (visitor != null) {
                visitor.setText(text)
                var start = visitor.first()
                var end = visitor.next()
                var lastChar = true
                // Leading whitespace keeps lastChar true, so it gets type 2. The first newline,
                // multi-unit cluster or ordinary char clears lastChar, and any later whitespace
                // gets type 1. For example, "  ab \n" gives the types 2,2,0,0,1,3.
                while (end != BreakIterator.DONE) {
                    val len = end - start
                    val charArray = text.substring(start, end).toCharArray() // GraphemeCluster
                    var charData: XoChar = XoChar(charArray, false, 0, 0, 0f, 0f, 0f, 0f, null)
                    // 确定字符类型: 0 普通字符 1 空白 2 段首/段尾空白 3 换行 4 多码元字符
                    if (charData.charArray.first() == '\n') {
                        charData.charType = 3
                        lastChar = false
                    } else if (len > 1) {
                        charData.charType = 4
                        lastChar = false
                    } else {
                        val c = charData.charArray[0]
                        if (Character.isWhitespace(c) || c == '\uFEFF' || c == '　' || c == ' ' ||
                            c == '\u00A0' || c == '\u2003' || c == '\u2002'
                        ) {
                            charData.charType = if (lastChar) 2
                            else 1
                        } else {
                            charData.charType = 0
                            lastChar = false
                        }
                    }
                    chars.add(charData)
                    // Records each cluster's offset and length in text, so that line-break offsets
                    // can be mapped back to entries in chars by position.
                    paragraphPageLayout.add(PageLayout2(start, len))
                    start = end
                    end = visitor.next()
                }
            }
            // 根据候选换行点标记可换行的字符
            visitor = BreakIterator.getLineInstance()
            if (visitor != null) {
                visitor.setText(text)
                var candidate = visitor.first()
                // Each candidate offset marks the cluster that contains it. Because first() is 0,
                // the first char of a non-empty paragraph is always marked, while the final
                // offset, which equals the text length, matches no cluster.
                while (candidate != BreakIterator.DONE) {
                    val count = paragraphPageLayout.size
                    for (j in 0 until count) {
                        val charTextInfo = paragraphPageLayout[j]
                        if (charTextInfo.start <= candidate && charTextInfo.start + charTextInfo.len > candidate) {
                            chars[j].breakLine = true
                            break
                        }
                    }
                    candidate = visitor.next()
                }
            }
            // 从段尾向前将空白标为段尾空白；段落只含空白和换行时 condition 为 true
            var condition = true
            if (chars.isNotEmpty()) {
                var j: Int = chars.size - 1
                // Continuing the example, the newline is skipped, the space after b becomes 2, and
                // b stops the pass with condition false. An empty chars list leaves condition
                // true.
                while (j >= 0) {
                    when (chars[j].charType) {
                        2, 1 -> chars[j].charType = 2
                        3 -> {}
                        else -> {
                            condition = false
                            break
                        }
                    }
                    j--
                }
            }
            val p = Paragraph(pType, condition, 0, 0, 0, "p_style_text")
            // pIndex and startCharIndex are read before anything is appended, so they equal the
            // positions this paragraph and its first char will occupy.
            p.pIndex = xoDoc.paragraphList.size
            p.startCharIndex = xoDoc.chars.size
            p.charSize = chars.size
            p.styleTag = when (p.pType) {
                1 -> "p_style_dz_title"
                else -> "p_style_text"
            }
            xoDoc.paragraphList.add(p)
            for ((i, item) in chars.withIndex()) {
                item.index = i + p.startCharIndex
                xoDoc.chars.add(item)
            }
        }
    }

    /**
     * In the shown implementations, load reads the XoFile held by xoDoc and calls addParagraph
     * once per paragraph, passing the callback through.
     */
    abstract fun load(xoDoc: PagedDocument, callback: ReaderCallback?)
}
