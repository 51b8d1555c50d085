/*
 * Writes a five-chapter book into a temporary folder and checks how LocalFileUtils.scanFile splits
 * it: one chapter per heading line, with byte ranges that read back the exact text through
 * getChapterContent in both GBK and UTF-8. A file with no headings must split into chunks that end
 * at line breaks. The tests also check charset detection and the ReaderException codes that
 * buildPages throws for file content it cannot read.
 */
package reader.xo.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reader.book.core.BookParser
import reader.book.core.PageLayout2
import reader.xo.base.ReaderException
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LocalFileUtilsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Each chapter is its heading line plus 30 paragraphs, and every line ends in a newline, so
     * the chapters joined make the whole file.
     */
    private val chapters = (1..5).map { n ->
        "第${n}章 山中岁月\n" + (1..30).joinToString("\n") { "　　这是第${n}章的第${it}段，山间的风吹过竹林，溪水潺潺地流向远方。" } + "\n"
    }

    private fun book(charset: String): File =
        tmp.newFile("book-$charset.txt").apply { writeBytes(chapters.joinToString("").toByteArray(charset(charset))) }

    private fun assertSplitsIntoChapters(file: File) {
        val book = LocalFileUtils.scanFile(file)!!
        val list = book.chapters!!
        assertEquals(listOf("第1章 山中岁月", "第2章 山中岁月", "第3章 山中岁月", "第4章 山中岁月", "第5章 山中岁月"), list.map { it.chapterName })
        list.forEachIndexed { i, chapter ->
            assertEquals(chapters[i], LocalFileUtils.getChapterContent(file.path, book.charset, chapter))
        }
        // endPos is a byte offset, so the last chapter ends at the file's length.
        assertEquals(file.length(), list.last().endPos)
    }

    @Test
    fun gbkAndUtf8FilesSplitIntoTheirChapters() {
        assertSplitsIntoChapters(book("GBK"))
        assertSplitsIntoChapters(book("UTF-8"))
    }

    @Test
    fun unknownCharsetFallsBackToUtf8AndAMissingCharsetIsDetected() {
        assertEquals("UTF-8", BookParser.detectCharset(tmp.newFile("empty.txt")))

        val gbk = book("GBK")
        val second = LocalFileUtils.scanFile(gbk)!!.chapters!![1]
        // A null charset is detected from the file, so the GBK bytes still decode to the second
        // chapter.
        assertEquals(chapters[1], LocalFileUtils.getChapterContent(gbk.path, null, second))
        val doc = PageLayout2.buildPages(
            XoFile("t", XoContent.FileContent(gbk.path, null, second.startPos, second.endPos, containsTitle = true))
        )
        assertEquals(chapters[1], String(doc.chars.flatMap { it.charArray.toList() }.toCharArray()))
    }

    @Test
    fun textWithoutHeadingsSplitsIntoChunksOnLineEnds() {
        val line = "没有章节标题的一行文字，用来填满文件。\n"
        val file = tmp.newFile("plain.txt").apply { writeText(line.repeat(2000)) }
        val list = LocalFileUtils.scanFile(file)!!.chapters!!
        assertEquals("第1章", list[0].chapterName)
        assertEquals(file.length(), list.last().endPos)
        // Each chunk starts where the one before it ends, with no gap or overlap.
        for (i in 1 until list.size) assertEquals(list[i - 1].endPos, list[i].startPos)
        assertTrue(list.all { LocalFileUtils.getChapterContent(file.path, "UTF-8", it)!!.endsWith("\n") })
    }

    @Test
    fun unreadableFilesAreRefusedWithTheirCodes() {
        val txt = book("UTF-8")
        fun code(content: XoContent.FileContent): Int = try {
            PageLayout2.buildPages(XoFile("f", content)); -1
        } catch (e: ReaderException) { e.code }

        assertEquals(100, code(XoContent.FileContent(File(tmp.root, "missing.txt").path)))
        // The codes are 100 for a missing file, 101 for an empty range (start and end both 40),
        // 102 for a CRC one off from the file's own, and 103 for an empty file named .epub. A
        // result of -1 would mean nothing was thrown.
        assertEquals(101, code(XoContent.FileContent(txt.path, "UTF-8", 40, 40)))
        assertEquals(102, code(XoContent.FileContent(txt.path, "UTF-8", enableCRC = true, crc32 = LocalFileUtils.calculateFileCRC32(txt) + 1)))
        assertEquals(103, code(XoContent.FileContent(tmp.newFile("book.epub").path)))
    }
}
