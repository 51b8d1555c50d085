/*
 * Writes a minimal PDF and checks that LocalFileUtils.scanFile lists it with one chapter per page.
 * It then checks that an XoReader in PDF_SCROLL mode opens it at the requested index and reports
 * that page to its IPdfListener. The reader is configured, sized and given the listener before
 * loadDocument, and the test then pumps the main looper until a page is shown or ten seconds pass.
 */
package reader.xo.widgets.pdf

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.xo.config.AnimType
import reader.xo.config.ReaderConfigs
import reader.xo.utils.LocalFileUtils
import reader.xo.widgets.XoReader
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReaderPdfPanelTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Object 1 is the catalog, object 2 the page tree, and page i is object i + 2, so for 3 pages
     * the kids are objects 3, 4 and 5. Each page is 300 by 400 points with no content.
     */
    private fun pdf(pages: Int): File = tmp.newFile("book.pdf").apply {
        val kids = (1..pages).joinToString(" ") { "${it + 2} 0 R" }
        val body = StringBuilder("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n")
        body.append("2 0 obj << /Type /Pages /Kids [$kids] /Count $pages >> endobj\n")
        for (i in 1..pages) body.append("${i + 2} 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 300 400] >> endobj\n")
        writeText(body.append("%%EOF\n").toString())
    }

    @Test
    fun aPdfOpensOnItsPageAndListsOneChapterPerPage() {
        val file = pdf(3)
        val book = LocalFileUtils.scanFile(file)!!
        assertEquals(1, book.pdfChapterStyle)
        // Chapters are named by page number, starting from 1.
        assertEquals(listOf("1", "2", "3"), book.chapters!!.map { it.chapterName })
        assertTrue(book.chapters!!.all { it.data!!.isNotEmpty() })

        ReaderConfigs.Builder().setAnimType(AnimType.PDF_SCROLL).build(RuntimeEnvironment.getApplication())
        val reader = XoReader(RuntimeEnvironment.getApplication())
        val shown = mutableListOf<PDFIndex>()
        reader.setPdfListener(object : IPdfListener {
            override fun onError(e: PDFException) {}
            override fun loadStart() {}
            override fun loadEnd() {}
            override fun onPageShow(pdfIndex: PDFIndex) { shown += pdfIndex }
            override fun onNoMorePage(isEnd: Boolean) {}
            override fun onMenuAreaClick() {}
        })
        reader.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY))
        reader.layout(0, 0, 360, 640)
        reader.loadDocument(XoFile("p1", XoContent.PdfContent(file.path, index = 1)))
        val end = System.currentTimeMillis() + 10_000
        while (shown.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(2)
        }

        // Both the first page shown and the reader's current info carry index 1, as requested.
        assertEquals(1, shown.first().index)
        assertEquals(1, reader.getPdfApiCallback()!!.getPdfCurInfo()!!.index)
    }
}
