/*
 * Lays a text chapter out with PageLayout2.buildPages under fixed ReaderConfigs and
 * ShadowMetricsPaint, which gives chars a width and lines a height. It then checks the document's
 * measured size, how the chapter splits into pages, and that the chars carry the whole text in
 * order. setUp runs before each test, so the expected sizes below follow from its numbers.
 */
package reader.book.core

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reader.xo.base.PageType
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.xo.config.ReaderConfigs

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMetricsPaint::class])
class PageLayout2Test {

    private val text = (1..40).joinToString("\n") { "第${it}段，春眠不觉晓，处处闻啼鸟。夜来风雨声，花落知多少。" }

    @Before
    fun setUp() {
        ReaderConfigs.Builder()
            .setFontSize(16)
            .setContentPadding(20, 0, 20, 0)
            .setTopStatusSize(20, 5)
            .setBottomStatusSize(20, 5)
            .build(RuntimeEnvironment.getApplication())
        ReaderConfigs.setViewSize(360, 640)
    }

    @Test
    fun chapterLaysOutIntoPagesHoldingAllItsCharsInOrder() {
        val doc = PageLayout2.buildPages(XoFile("c1", XoContent.StringContent(text, false), chapterName = "第一章"))

        assertEquals(360, doc.measureWidth)
        // The 640 px view loses the top and bottom status bars, 20 + 5 px each, which leaves 590
        // px for text.
        assertEquals(640 - 25 - 25, doc.measureHeight)
        val pages = (0 until doc.pageList.size).map { doc.getPage(it)!! }
        assertTrue("expected several pages, got ${pages.size}", pages.size > 3)
        assertTrue(pages.all { it.type == PageType.CONTENT })
        val laidOut = StringBuilder()
        for (page in pages) {
            // every line fits the page, and the lines fit the page height
            assertTrue(page.lines.sumOf { it.totalHeight.toDouble() } + page.spacing <= doc.measureHeight + 0.5)
            for (line in page.lines) {
                for (c in line.chars) {
                    // Only chars of type 0 are checked against the right edge. That edge is 360 px
                    // less the 20 px padding, with half a pixel allowed for float error.
                    if (c.charType == 0) assertTrue(c.x + c.width <= 360 - 20 + 0.5f)
                    laidOut.append(c.charArray)
                }
            }
        }
        // The chapter name comes first, followed by a line break, so all pages' chars joined give
        // the title, a newline and then the text.
        assertEquals("第一章\n" + text, laidOut.toString())
        // the position of a char maps back to the page holding it
        val last = doc.chars.size - 1
        assertEquals(pages.size - 1, doc.pagePositionAt(last).index)
    }

    @Test
    fun emptyChapterGivesOneEmptyPage() {
        val doc = PageLayout2.buildPages(XoFile("c2", XoContent.StringContent("", false)))

        assertEquals(1, doc.pageList.size)
        assertEquals(PageType.EMPTY, doc.getPage(0)!!.type)
        assertEquals(0, doc.contentPages.size)
    }
}
