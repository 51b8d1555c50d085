/*
 * Drives a real XoReader view under Robolectric. create builds the configs, makes the reader, and
 * measures and lays it out at 360×640; open then loads a string chapter and pumps the main looper
 * until Recorder has seen a page. The tests turn pages with and without animation, run past the
 * end, reopen at a saved position, follow text-to-speech sections, drag the vertical view, cross
 * into a following chapter, change the font size and load a missing file. Most assertions read
 * what the reader reported through Recorder.
 */
package reader.xo.widgets

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reader.book.core.ShadowMetricsPaint
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.ReaderCallback
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.config.AnimType
import reader.xo.config.ReaderConfigs
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMetricsPaint::class])
class XoReaderTest {

    /**
     * Records the pages shown with their action, end-of-chapter reports, error codes and started
     * loads. It returns text unchanged, adds no extra blocks and gives no chapter before any file.
     */
    private class Recorder : ReaderCallback {
        val shown = mutableListOf<Pair<PageAction, List<PageInfo>>>()
        val noMore = mutableListOf<Boolean>()
        val errors = mutableListOf<Int>()
        override fun convertText(content: String) = content
        override fun onMenuAreaClick() {}
        val loading = mutableListOf<String>()
        override fun onLoadStart(file: XoFile) { loading += file.fid }
        override fun onLoadEnd(file: XoFile) {}
        override fun onError(file: XoFile?, errorCode: Int) { errors += errorCode }
        override fun onPageShow(list: MutableList<PageInfo>, action: PageAction) { shown += action to list.toList() }
        override fun getPreFile(xoFile: XoFile, isClickPre: Boolean): XoFile? = null
        var next: XoFile? = null
        /**
         * The next chapter is offered only after c1, so c2 itself has none.
         */
        override fun getNextFile(xoFile: XoFile, isClicked: Boolean): XoFile? = next.takeIf { xoFile.fid == "c1" }
        override fun onNoMorePage(list: List<PageInfo>, isStart: Boolean) { noMore += isStart }
        override fun createExtAfterPage(file: XoFile, pageIndex: Int, nextOrigPageCount: Int, curPageMaxWidth: Int): Block? = null
        override fun createExtBeforePage(file: XoFile, pageIndex: Int, nextOrigPageCount: Int, curPageMaxWidth: Int): Block? = null
    }

    private val text = (1..30).joinToString("\n") { "第${it}段，白日依山尽，黄河入海流。欲穷千里目，更上一层楼。" }
    private val callback = Recorder()
    private lateinit var reader: XoReader

    @Before
    fun setUp() = create(AnimType.COVER)

    /**
     * Configs are built before the reader is made. setUp calls this with COVER, and the scroll
     * tests call it again with SCROLL, which replaces the reader.
     */
    private fun create(anim: AnimType) {
        ReaderConfigs.Builder().setFontSize(16).setAnimType(anim)
            .setContentPadding(20, 0, 20, 0).build(RuntimeEnvironment.getApplication())
        reader = XoReader(RuntimeEnvironment.getApplication())
        reader.callback = callback
        reader.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY))
        reader.layout(0, 0, 360, 640)
    }

    /**
     * Advances the main looper 16 ms at a time, with a 2 ms real sleep between steps, until
     * until() holds or waitMs of wall time has passed. The default until never holds, so idle(200)
     * waits the full 200 ms.
     */
    private fun idle(waitMs: Long = 10_000, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + waitMs
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(2)
        } while (!until() && System.currentTimeMillis() < end)
    }

    private fun open(): Int {
        reader.loadDocument(XoFile("c1", XoContent.StringContent(text, false), chapterName = "第一章"))
        idle { callback.shown.isNotEmpty() }
        // The page count comes from the first page shown.
        return callback.shown.first().second.first().contentPageCount
    }

    /**
     * single() fails if more than one page is current.
     */
    private fun currentContentIndex() = reader.getCurrentPage().single().contentIndex

    @Test
    fun aPageTurnMovesThePosition() {
        val pages = open()
        assertTrue("expected several pages, got $pages", pages > 2)
        assertEquals(PageAction.DRAW, callback.shown.first().first)
        assertEquals(0, currentContentIndex())

        // An unanimated turn takes effect before the call returns, so the position is read with no
        // idling.
        reader.turnNextPage(false)

        assertEquals(1, currentContentIndex())
        assertEquals(PageAction.FORWARD, callback.shown.last().first)
        assertEquals(1, reader.getCurrentDocInfo().pageIndex)
    }

    @Test
    fun anAnimatedTurnEndsOnTheNextPage() {
        open()
        val panel = reader.getChildAt(0) as ReaderHorizontalPanel

        reader.turnNextPage(true)
        // Nothing draws the view, so computeScroll is called by hand on each step to move the
        // animation along until it stops.
        idle { panel.computeScroll(); !panel.isAnimRunning() }

        assertEquals(1, currentContentIndex())
    }

    @Test
    fun turningPastTheLastPageStaysAndReportsNoMorePages() {
        val pages = open()
        repeat(pages - 1) { reader.turnNextPage(false) }
        idle(200)
        assertEquals(pages - 1, currentContentIndex())

        reader.turnNextPage(false)

        assertEquals(pages - 1, currentContentIndex())
        // The single false entry shows the end of the chapter (not its start) was reported, and
        // only once.
        assertEquals(listOf(false), callback.noMore)
    }

    @Test
    fun aSavedCharPositionOpensOnItsPage() {
        val pages = open()
        // A position past the last char opens the last page.
        reader.loadDocument(XoFile("c1", XoContent.StringContent(text, false), chapterName = "第一章", pos = Int.MAX_VALUE))
        idle { callback.shown.size > 1 }

        assertEquals(pages - 1, currentContentIndex())
    }

    @Test
    fun readingAloudFollowsTheSpokenParagraph() {
        open()
        reader.startTtsMode("c1")
        idle(200)
        val sections = reader.getTextSectionList("c1")!!
        // Section 20 lies beyond the first page, as the next line checks.
        val later = sections[20]
        assertTrue(!reader.checkCurrentPageContainsTextSection(later))

        reader.syncTextSection("c1", later)
        idle(200)

        assertTrue(reader.checkCurrentPageContainsTextSection(later))
        assertTrue(currentContentIndex() > 0)
    }

    @Test
    fun aDragScrollsTheVerticalView() {
        create(AnimType.SCROLL)
        open()
        val before = reader.getCurrentDocInfo()

        var t = 0L
        fun touch(action: Int, y: Float) {
            reader.dispatchTouchEvent(MotionEvent.obtain(0, t, action, 180f, y, 0))
            t += 16
        }
        touch(MotionEvent.ACTION_DOWN, 550f)
        // Twenty-four moves of 20 px drag the finger from 550 up to 70, 480 px in all, 16 ms
        // apart.
        for (y in 530 downTo 70 step 20) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, 70f)
        idle(200)

        // In scroll mode the panel checked is the reader's second child.
        val panel = reader.getChildAt(1) as ReaderVerticalPanel
        assertEquals(0, before.pageIndex)
        // The view has scrolled either onto a later page or to an offset of at least 400.
        assertTrue(panel.currentIndex!!.let { it.index > 0 || it.offset >= 400f })
    }

    @Test
    fun aTurnBackInTheVerticalViewShowsThePageBefore() {
        create(AnimType.SCROLL)
        open()
        val panel = reader.getChildAt(1) as ReaderVerticalPanel
        reader.turnNextPage(false)
        reader.turnNextPage(false)
        assertEquals(2, panel.currentIndex!!.index)

        reader.turnPrePage(false)

        assertEquals(1, panel.currentIndex!!.index)
    }

    @Test
    fun turningOnPreloadsTheNextChapterAndCrossesIntoIt() {
        callback.next = XoFile("c2", XoContent.StringContent("第二章\n新的一章开始了。", true))
        val pages = open()
        repeat(pages - 1) {
            reader.turnNextPage(false)
            idle(100)
        }
        // On the last page of c1, the next chapter is not shown yet.
        assertEquals(listOf("c1"), reader.getCurrentPage().map { it.fid })

        reader.turnNextPage(false)

        assertEquals("c2", reader.getCurrentPage().single().fid)
        assertEquals(0, currentContentIndex())
        // With a next chapter available, no end-of-chapter report is made.
        assertTrue(callback.noMore.isEmpty())
    }

    @Test
    fun aFontSizeChangeLaysTheOpenChapterOutAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // In this test the reader is placed in an activity's window before the chapter is opened.
        activity.setContentView(reader, ViewGroup.LayoutParams(360, 640))
        val pages = open()

        ReaderConfigs.setFontSize(24)
        idle { callback.shown.size > 1 }

        assertEquals(PageAction.REFRESH, callback.shown.last().first)
        // Larger text needs more pages.
        assertTrue(callback.shown.last().second.single().contentPageCount > pages)
    }

    @Test
    fun aFileThatCannotBeOpenedIsReportedWithItsCode() {
        reader.loadDocument(XoFile("bad", XoContent.FileContent("/no/such/book.txt")))
        idle { callback.errors.isNotEmpty() }

        assertEquals(listOf("bad"), callback.loading)
        // The load was started once, failed with code 100 and showed no page.
        assertEquals(listOf(100), callback.errors)
        assertTrue(callback.shown.isEmpty())
    }
}
