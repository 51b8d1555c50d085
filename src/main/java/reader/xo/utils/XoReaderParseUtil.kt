/*
 * Splits text into paragraphs that each end just after a newline, and can wrap those pieces as
 * TextSection records with running character offsets.
 */
package reader.xo.utils

import android.text.TextUtils
import reader.xo.base.TextSection

object XoReaderParseUtil {
    /**
     * 将连续的文字进行分段
     */
    fun parseParagraph(content: String): ArrayList<String> {
        val out = arrayListOf<String>()
        if (!TextUtils.isEmpty(content)) {
            val chars = content.toCharArray()
            var blockpos = 0
            // For example, "ab\n\ncd" yields "ab\n", "\n" and "cd". Text without a trailing
            // newline keeps its last piece, and empty input yields an empty list.
            for (i in chars.indices) {
                if (chars[i] == '\n') {
                    val paragraph = String(chars, blockpos, i - blockpos + 1)// 段落包含结尾的\n
                    blockpos = i + 1
                    out.add(paragraph)
                }
            }
            if (blockpos < chars.size) {
                val paragraph = String(chars, blockpos, chars.size - blockpos)
                out.add(paragraph)
            }
        }
        return out
    }

    fun parseParagraph(fid: String, content: String): List<TextSection> {
        // Blank content returns no sections even when it contains newlines, while the
        // single-argument overload would still split it into pieces.
        if (content.isBlank()) {
            return emptyList()
        }
        val sections = parseParagraph(content)
        val out = ArrayList<TextSection>(sections.size)
        // begin and end are inclusive char offsets into content. For example, "ab\ncd" gives
        // 0..2 and 3..4.
        var wordOffset = 0
        sections.forEachIndexed { idx, s ->
            val section = TextSection(
                fid = fid,
                paragraphIndex = idx,
                text = s,
                begin = wordOffset,
                end = wordOffset + s.length - 1,
            )
            // Every piece has at least one char, so end is never below begin and the offsets stay
            // contiguous.
            wordOffset += s.length
            out.add(section)
        }
        return out
    }
}
