/*
 * Shows a block of text as a single laid-out page drawn straight onto the canvas. Setting text or
 * a size change calls reload, which posts to the view's queue, clears the old page and starts a
 * coroutine in the view tree's lifecycle scope. That coroutine builds and paginates a
 * PagedDocument on Dispatchers.IO and then stores page 0 on the main thread for onDraw. Without a
 * lifecycle owner the reload waits for onAttachedToWindow.
 */
package reader.xo.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import common.xo.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.book.core.Page2
import reader.book.core.PageLayout2
import reader.book.core.PagedDocument
import reader.book.core.XoSize
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.xo.plugin.PluginFactory

/**
 * 文本栏
 */
class ReaderTextView : View {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * Every assignment reloads, even when the value is the same.
     */
    var text: String? = null
        set(value) {
            field = value
            reload()
        }

    /**
     * Read only when a load starts, so changing it alone takes effect on the next reload.
     */
    var containsTitle: Boolean = false

    /**
     * Set when reload finds no lifecycle scope; onAttachedToWindow clears it and retries once.
     */
    private var flagPendingReload = false
    private var loadJob: Job? = null

    private val viewScope: LifecycleCoroutineScope?
        get() {
            return ViewTreeLifecycleOwner.get(this)?.lifecycle?.coroutineScope
        }

    internal var mPage: Page2? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (flagPendingReload) {
            flagPendingReload = false
            reload()
        }
    }

    /**
     * Nothing is drawn until a load has finished; only the first page is drawn, so text beyond it
     * is not shown.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        mPage?.also { page ->
            PageLayout2.drawPage(
                canvas,
                page,
                width,
                height,
                0f - page.spacing,
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Logger.log("ReaderTextView - onSizeChanged: w=$w, h=$h, oldw=$oldw, oldh=$oldh, hasCode: ${hashCode()}")
        reload()
    }

    @MainThread
    fun reload() {
        Logger.log("ReaderTextView - reload - ${hashCode()}")

        // Posting runs the work on the main thread after pending layout, and the old page is
        // cleared first, so a null text or zero size leaves the view blank.
        post {
            mPage = null
            invalidate()
            val text = this.text
            // Cancelling the previous job keeps an older, slower load from overwriting the page of
            // a newer one.
            loadJob?.cancel()

            if (width != 0 && height != 0 && text != null) {
                val viewScope = this.viewScope
                if (viewScope == null) {
                    // Not attached to a lifecycle yet; reload once attached
                    flagPendingReload = true
                    return@post
                }

                loadJob = viewScope.launch {
                    // width and height are read inside the IO block when it runs, so a size change
                    // after launch is picked up by the reload that onSizeChanged starts.
                    val doc = withContext(Dispatchers.IO) {
                        val size = XoSize(width, height)

                        val content = XoContent.StringContent(text, containsTitle)
                        val file = XoFile("", content)
                        val doc = PagedDocument(file, size.width, size.height)

                        val plugin = PluginFactory.createPlugin(doc.file)
                        plugin?.load(doc, null)

                        // Pagination has to finish before getPage(0) on the main thread can return
                        // the laid-out page.
                        PageLayout2.paginate(doc, null)
                        doc
                    }

                    withContext(Dispatchers.Main) {
                        mPage = doc.getPage(0)
                        invalidate()
                    }
                }
            }
        }
    }
}
