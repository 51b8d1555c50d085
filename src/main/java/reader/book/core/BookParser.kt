/*
 * Builds a byte-offset chapter index for a plain-text file as an XoBook, and reads a chapter's
 * text back from those offsets. parseBook detects the charset and any byte order mark, then picks
 * the heading rule that matches most often in a sample from the start of the file. It then streams
 * the file in blocks cut at line ends and records each heading's byte offset as a chapter start.
 * Without a usable rule it splits the file into numbered fixed-size chunks instead.
 * readChapterText later decodes the bytes between startPos and endPos, so it needs the same
 * charset the offsets were built with.
 */
package reader.book.core

import common.xo.log.Logger
import reader.xo.base.XoBook
import reader.xo.base.XoChapter
import reader.xo.icu.CharsetDetector
import reader.xo.utils.LocalFileUtils
import java.io.BufferedInputStream
import java.io.File
import java.nio.charset.Charset
import java.util.regex.Pattern

object BookParser {

    // Candidate chapter heading rules; the one matching most often in the first block is used.
    val chapterPatterns = listOf(
        "^([ \u3000\\t]{0,4})(?:序章|楔子|正文(?!完|结)|终章|后记|尾声|番外|第[\\s\u3000]*[\\d〇零一二两三四五六七八九十百千万壹贰叁肆伍陆柒捌玖拾佰仟]+[\\s\u3000]*(?:章|节|卷|回|集|部|篇)).{0,30}$",
        "^([ \u3000\\t]{0,4})(?:[Cc]hapter|[Ss]ection|[Pp]art|\uFF30\uFF21\uFF32\uFF34|[Nn][Oo]\\.|[Ee]pisode|[Cc]h\\.|[Ss]ec\\.)\\s{0,4}\\d{1,4}.{0,30}$",
        "^([ \u3000\\t]{0,4})(?:[\u2606\u2605\u2726\u2727\u203B\u00A7].{1,30}|(?:内容|文章)?简介|文案|前言|序章|楔子|正文(?!完|结)|终章|后记|尾声|番外)[ \u3000]{0,4}$",
        "^([ \u3000\\t]{0,4})(\\d{1,5}[、，.．]?)?[ \u3000\\t]*(第[\\d〇零一二三四五六七八九十百千万]{1,8})[\\s\u3000]*(章|回|卷|集|篇).{0,30}$",
        "^([ \u3000\\t]{0,4})([=\\-~]{3,6}).{1,40}?([=\\-~]{3,6})$",
        "^([ \u3000\\t]{0,4})\\d{1,5}[\\s\u3000]*[:：,.，、_—\\-\\|~].{1,30}$",
        "^([ \u3000\\t]{0,4})\\d{1,5}[:：,.， 、_—\\-\\|].{1,30}$"
    )

    /**
     * Runs the detector over the file's stream and returns the name of its match, or "UTF-8" when
     * it reports none; use closes the stream in both cases.
     */
    fun detectCharset(file: File): String {
        val name = file.inputStream().use { fis ->
            val detector = CharsetDetector()
            detector.setText(BufferedInputStream(fis))
            val match = detector.detect()
            match?.name
        }
        return name ?: "UTF-8"
    }

    /**
     * Returns null for a missing file or a negative or empty range. Otherwise it skips to startPos
     * and decodes what one read of at most endPos - startPos bytes returns. A null or empty
     * charset triggers detection, which reads the file again.
     */
    fun readChapterText(filePath: File, charset: String?, chapter: XoChapter): String? {
        if (!filePath.exists() || chapter.startPos < 0 || chapter.endPos <= chapter.startPos) {
            return null
        }
        val len = (chapter.endPos - chapter.startPos).toInt()
        val useCharset = if (charset.isNullOrEmpty()) detectCharset(filePath) else charset
        filePath.inputStream().use { fis ->
            fis.skip(chapter.startPos)
            val bs = ByteArray(len)
            val read = fis.read(bs, 0, len)
            if (read > 0) {
                return String(bs, 0, read, Charset.forName(useCharset))
            }
        }
        return null
    }

    // Returns the index just past the last newline in block[0, offset), or offset if there is none.
    fun findLineEnd(charset: Charset, block: ByteArray, offset: Int): Int {
        // The newline is encoded in the target charset so that multi-byte encodings are matched as
        // whole units. The scan walks backwards and compares from the newline's last byte.
        val newLine = "\n".toByteArray(charset)
        var idx = offset - 1
        var pIdx = newLine.size - 1
        while (idx >= 0) {
            if (block[idx] != newLine[pIdx]) {
                pIdx = newLine.size - 1
            } else {
                if (pIdx == 0) break
                pIdx--
            }
            idx--
        }
        // Example with a one-byte newline: block "ab\ncd" and offset 5. idx stops at 2, so the
        // result is 3, the start of "cd". With no newline, idx reaches -1 and offset is returned
        // unchanged.
        return if (idx == -1) offset else idx + newLine.size
    }

    /**
     * Byte order marks that bomLength compares with the first four bytes of the file.
     */
    val utf8Bom = byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte())
    val utf32BeBom = byteArrayOf(0x00.toByte(), 0x00.toByte(), 0xFE.toByte(), 0xFF.toByte())
    val utf32LeBom = byteArrayOf(0xFF.toByte(), 0xFE.toByte(), 0x00.toByte(), 0x00.toByte())
    val utf16BeBom = byteArrayOf(0xFE.toByte(), 0xFF.toByte())
    val utf16LeBom = byteArrayOf(0xFF.toByte(), 0xFE.toByte())

    /**
     * Checks only prefix.size leading bytes, so bs must be at least that long; bomLength passes a
     * 4-byte array.
     */
    private fun startsWith(bs: ByteArray, prefix: ByteArray): Boolean {
        return prefix.indices.all { bs[it] == prefix[it] }
    }

    // Length of the byte order mark at the start of the file, 0 if none.
    private fun bomLength(file: File): Long {
        file.inputStream().use { fis ->
            val bs = ByteArray(4)
            fis.read(bs, 0, 4)
            // UTF-32 marks are tested first because the UTF-32LE mark begins with the same FF FE
            // bytes as the UTF-16LE mark, which would otherwise match and report 2.
            return when {
                startsWith(bs, utf32BeBom) -> 4
                startsWith(bs, utf32LeBom) -> 4
                startsWith(bs, utf8Bom) -> 3
                startsWith(bs, utf16BeBom) -> 2
                startsWith(bs, utf16LeBom) -> 2
                else -> 0
            }
        }
    }

    fun parseBook(file: File): XoBook {
        val remoteBook = XoBook()
        remoteBook.bookName = file.nameWithoutExtension
        remoteBook.fileSize = file.length()
        remoteBook.filePath = file.absolutePath
        remoteBook.charset = detectCharset(file)
        remoteBook.crc32 = LocalFileUtils.calculateFileCRC32(file)

        // The BOM is skipped in the heading path so it is not decoded as text. writeStart then
        // begins at bom, which keeps every offset absolute in the file.
        val bom = bomLength(file)
        val chs = Charset.forName(remoteBook.charset)

        val pattern: Pattern? = file.inputStream().use { fis ->
            if (bom > 0) fis.skip(bom)
            // The rule is chosen from at most 768 KiB returned by a single read. An empty file
            // yields no rule.
            val bs = ByteArray(1024 * 768)
            val r = fis.read(bs)
            if (r == -1) return@use null
            val text = String(bs, 0, r, chs)
            // Because max starts at 1, a rule must match at least twice to be chosen. The strict
            // comparison keeps the earlier rule on a tie, so counts 5, 12, 12 pick the second
            // rule.
            var max = 1
            var rule: Pattern? = null
            for (s in chapterPatterns) {
                val ptt = Pattern.compile(s, Pattern.MULTILINE)
                val matcher = ptt.matcher(text)
                var count = 0
                while (matcher.find()) {
                    count++
                }
                if (count > max) {
                    max = count
                    rule = ptt
                }
            }
            // The last rule, for bare numbered lines, is kept only with more than 20 matches;
            // otherwise the file falls back to fixed-size chunks.
            if (rule?.pattern() == chapterPatterns.last() && max <= 20) {
                return@use null
            }
            rule
        }

        val chapters = mutableListOf<XoChapter>()
        if (pattern != null) {
            Logger.log("chapter rule:" + pattern.pattern())
            file.inputStream().use { fis ->
                val bs = ByteArray(1024 * 768)
                fis.skip(bom)
                var remain = 0
                var writeStart: Long = bom
                while (true) {
                    // New bytes are appended after the remain bytes carried over from the previous
                    // block.
                    val read = fis.read(bs, remain, bs.size - remain)
                    if (read <= 0) {
                        break
                    }
                    val offset: Int
                    val write = remain + read
                    // A full buffer may end mid-line or mid-character, so it is cut after its last
                    // newline. A shorter fill is decoded whole.
                    if (write == bs.size) {
                        offset = findLineEnd(chs, bs, write)
                    } else offset = write
                    val text = String(bs, 0, offset, chs)
                    val matcher = pattern.matcher(text)
                    var join = 0
                    // join is the char index of the previous match start. joinBytes is the byte
                    // length of text[0, join), found by re-encoding each segment, so writeStart +
                    // joinBytes is the file offset of the current heading.
                    var joinBytes = 0L
                    while (matcher.find()) {
                        val end = matcher.start()
                        val s = text.substring(join, end)
                        val unSplit = s.toByteArray(chs)
                        joinBytes += unSplit.size
                        // Text before the first heading becomes a preface chapter starting at 0
                        // and is dropped if blank. A heading at char 0 of the first block gets no
                        // preface.
                        if (chapters.isEmpty()) {
                            if (end != 0) {
                                val x = XoChapter()
                                x.chapterName = "序章"
                                x.startPos = 0
                                x.endPos = writeStart + joinBytes
                                if (s.isNotBlank()) chapters += x
                            }
                        } else {
                            // Each heading closes the previous chapter, even one opened in an
                            // earlier block.
                            chapters.last().endPos = writeStart + joinBytes
                        }
                        val chapter = XoChapter()
                        chapter.chapterName = matcher.group().trim()
                        chapter.startPos = writeStart + joinBytes
                        chapter.containsTitle = true
                        chapters += chapter
                        join = end
                    }
                    // Keep the bytes after the last full line for the next read.
                    if (offset != write) {
                        val unWirte = write - offset
                        bs.copyInto(bs, 0, offset, offset + unWirte)
                    }
                    remain = write - offset
                    // Example: with a 3-byte BOM and a first block cut at 1000 bytes, writeStart
                    // goes from 3 to 1003.
                    writeStart += offset
                    // The last chapter is stretched to the end of the consumed bytes. The next
                    // heading or block moves this end again, so after the loop the last chapter
                    // ends at the last byte read.
                    chapters.lastOrNull()?.endPos = writeStart
                }
            }
        } else {
            Logger.log("chapter rule:null")
            // No heading rule found: split the file into fixed-size chunks.
            file.inputStream().use { fis ->
                val bs = ByteArray(1024 * 20)
                var remain = 0
                var i = 1
                var writeStart = 0L
                while (true) {
                    val read = fis.read(bs, remain, bs.size - remain)
                    if (read <= 0) {
                        return@use
                    }
                    val offset: Int
                    val write = remain + read
                    if (write == bs.size) {
                        offset = findLineEnd(chs, bs, write)
                    } else offset = write
                    val chapter = XoChapter()
                    chapter.chapterName = "第" + i + "章"
                    chapter.startPos = writeStart
                    writeStart += offset
                    // Example: cuts at 20000 and 19500 bytes give chapters [0, 20000) and [20000,
                    // 39500).
                    chapter.endPos = writeStart
                    chapters += chapter
                    i++
                    if (offset != write) {
                        val unWirte = write - offset
                        bs.copyInto(bs, 0, offset, offset + unWirte)
                    }
                    remain = write - offset
                }
            }
        }
        remoteBook.chapters = chapters
        return remoteBook
    }

}
