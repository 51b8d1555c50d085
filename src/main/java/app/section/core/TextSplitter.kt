/*
 * Cleans Chinese text and cuts it into pieces of at most 60 chars each for speech requests.
 * splitText first normalizes whitespace and drops chars that GBK cannot encode through
 * stripNonGbk. It then cuts the text after each delimiter and merges consecutive short clauses
 * into a buffer. Most pieces therefore hold several clauses, and every piece stays within the
 * limit.
 */
package app.section.core

import android.text.TextUtils
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder

/**
 * 将中文文本按逗号、句号等分隔符切割成小段，每段不超过 60 个 UTF-16 字符（一个汉字 = 1 个 char）。
 */
object TextSplitter {

    private const val CHINESE_MAX_LENGTH = 60

    /**
     * 按 GBK 过滤，只保留 GBK 可编码的字符
     */
    @JvmStatic
    fun stripNonGbk(text: String): String {
        // If the platform has no GBK charset, the encoder is null and the text is returned
        // unchanged.
        val gbkEncoder: CharsetEncoder? = try {
            Charset.forName("GBK").newEncoder()
        } catch (e: Exception) { null }
        if (gbkEncoder == null) return text

        val sb = StringBuilder()
        for (ch in text.toCharArray()) {
            try {
                // Each char is tested on its own, so any char the encoder rejects in isolation is
                // dropped; an exception from one char also just drops that char.
                if (gbkEncoder.canEncode(ch)) {
                    sb.append(ch)
                }
            } catch (e: Exception) {}
        }
        return sb.toString()
    }

    @JvmStatic
    fun splitText(text: String): ArrayList<String> {
        val result = ArrayList<String>()
        var text = text
        try {
            text = text.replace("\uFEFF", "")
            // Runs of two or more ideographic spaces are removed entirely, while a single one
            // stays; runs of ASCII spaces collapse to one space.
            text = text.replace(Regex("\u3000{2,}"), "")
            text = text.replace(Regex(" {2,}"), " ")
            text = text.replace("\t", "")
            text = text.replace("\u00A0", "")
            text = text.replace("\u2003", "")
            text = text.replace("\u2002", "")
            text = text.replace("\r", "")
            // Line breaks collapse to a single newline, which the search below also treats as a
            // delimiter.
            text = text.replace(Regex("\n{1,}"), "\n")
            // 只保留 GBK 范围内字符
            text = stripNonGbk(text)
        } catch (e: Exception) { }

        // Cleaning can empty the text, for example when no char is GBK-encodable, and the result
        // is then an empty list.
        if (TextUtils.isEmpty(text)) return result

        val chars = text.toCharArray()

        var chinesePre = 0
        // 没有标点时整段文本作为第一段
        var chineseAfter = if (chars.isNotEmpty()) chars.size else -1

        // 查找第一个标点符号，确定第一段的结束位置
        for (i in chars.indices) {
            // The delimiter stays at the end of its segment because the end index is i + 1; text
            // with no delimiter forms one segment spanning all chars.
            if (",.!?:;，。！？：；、”\"》…\n".contains(chars[i])) {
                chinesePre = 0
                chineseAfter = i + 1
                break
            }
        }

        val ipeak = StringBuilder()
        // Worked example: 你好，世界。 gives the segments 你好， and 世界。; their lengths, 3 + 3, fit within
        // 60, so both are joined into one piece.
        while (chineseAfter != -1) {
            val currentSegmentLength = chineseAfter - chinesePre
            // A segment over 60 chars is cut at 60 and output on its own after the buffer is
            // flushed, and the rest is searched again. For example, 150 chars with no delimiter
            // give pieces of 60, 60 and 30.
            if (currentSegmentLength > CHINESE_MAX_LENGTH) {
                // 单段超过 60 字符，截断到 60 字符
                chineseAfter = chinesePre + CHINESE_MAX_LENGTH
                if (ipeak.isNotEmpty()) {
                    result.add(ipeak.toString())
                    ipeak.clear()
                }
                result.add(text.substring(chinesePre, chineseAfter))
            } else {
                // 累积拼接，拼上本段会超过 60 字符时先输出已累积的内容
                if (ipeak.length + currentSegmentLength > CHINESE_MAX_LENGTH && ipeak.isNotEmpty()) {
                    result.add(ipeak.toString())
                    ipeak.clear()
                }
                ipeak.append(text.subSequence(chinesePre, chineseAfter))
            }

            // 前移到下一个起始位置
            chinesePre = chineseAfter
            // The next delimiter is searched from the new start; if none is left, the segment runs
            // to the end of the text.
            if(chineseAfter < chars.size) {
                chineseAfter = chars.size
                for (i in chinesePre until chineseAfter) {
                    if (",.!?:;，。！？：；、”\"》…\n".contains(chars[i])) {
                        chineseAfter = i + 1
                        break
                    }
                }
            } else {
                // Reaching the end stops the loop, and whatever the buffer still holds is output
                // after it.
                chineseAfter = -1
            }
        }

        // 输出剩余文本
        if (ipeak.isNotEmpty()) {
            result.add(ipeak.toString())
        }

        return result
    }
}
