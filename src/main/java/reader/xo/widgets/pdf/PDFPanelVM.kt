package reader.xo.widgets.pdf

import android.graphics.Bitmap
import com.artifex.mupdf.fitz.Document
import com.artifex.mupdf.fitz.RectI
import com.artifex.mupdf.fitz.android.AndroidDrawDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import reader.xo.base.XoContent
import reader.xo.config.AnimType
import reader.xo.ext.compress
import kotlin.math.min

/**
 * The PDF panel's state shared by its two doc views: the open document, the view size, and page
 * rendering into bitmaps fitted to the view width.
 */
class PDFPanelVM(private val panel: ReaderPdfPanel) {
    val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var document: Document? = null
    var countPages = 0
    var pdfContent: XoContent.PdfContent? = null
    /** Gap (px) below each page in the vertical view. */
    var space = 0
    var pdfIndex = 0
    var animType: AnimType = AnimType.PDF_SCROLL
    var viewWidth = 0
    var viewHeight = 0

    val pdfListener: IPdfListener?
        get() = panel.pdfListener

    /** A bitmap for one page; 1x1 until the view has a size. */
    fun createBitmap(): Bitmap =
        Bitmap.createBitmap(viewWidth.coerceAtLeast(1), viewHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)

    /**
     * Renders the page's index into its bitmap at the view width (the bitmap is replaced when the
     * size differs) and sets its rect to the bitmap size. An index outside the document leaves the
     * page blank.
     */
    @Synchronized
    fun layoutPage(xoPage: XoPDFPage) {
        val doc = document ?: return
        if (xoPage.index !in 0 until countPages || viewWidth <= 0) return
        val page = doc.loadPage(xoPage.index)
        try {
            val matrix = AndroidDrawDevice.fitPageWidth(page, viewWidth)
            val rect = RectI(page.bounds.transform(matrix))
            val w = rect.x1 - rect.x0
            val h = rect.y1 - rect.y0
            if (xoPage.bitmap.isRecycled || xoPage.bitmapWidth != w || xoPage.bitmapHeight != h) {
                if (!xoPage.bitmap.isRecycled) xoPage.bitmap.recycle()
                xoPage.bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            }
            val device = AndroidDrawDevice(xoPage.bitmap)
            try {
                page.run(device, matrix, null)
                device.close()
            } finally {
                device.destroy()
            }
            xoPage.pageRect.set(0, 0, w, h)
        } finally {
            page.destroy()
        }
    }

    fun generatePdfThumbnail(pageIndex: Int, targetWidth: Int, targetHeight: Int): ByteArray? {
        val doc = document ?: return null
        if (pageIndex !in 0 until countPages || targetWidth <= 0 || targetHeight <= 0) return null
        return runCatching {
            val page = doc.loadPage(pageIndex)
            try {
                val bounds = page.bounds
                val scale = min(targetWidth / (bounds.x1 - bounds.x0), targetHeight / (bounds.y1 - bounds.y0))
                val bitmap = AndroidDrawDevice.drawPageFitWidth(page, ((bounds.x1 - bounds.x0) * scale).toInt().coerceAtLeast(1))
                bitmap.compress(recycle = true)
            } finally {
                page.destroy()
            }
        }.getOrNull()
    }

    fun destroy() {
        mainScope.cancel()
        document?.destroy()
        document = null
    }
}
