/*
 * Shows one page of a document. onDraw paints the page content through PageLayout2.drawPage, and
 * at most one block view is bound per bindData call and added as a child. Block views are pooled
 * in five ViewMaps chosen by page type. bindData calls recycle on every map first, then fetches a
 * pooled view or creates one through the reader's blockViewProvider, and binds it. Colour, font
 * size and layout style changes are passed on to each of the five maps.
 */
package reader.xo.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.view.children
import reader.book.core.DocManager
import reader.book.core.Page2
import reader.book.core.PageLayout2
import reader.xo.base.PageType
import reader.xo.base.ViewMap
import reader.xo.block.BaseBlockView
import reader.xo.block.Block
import reader.xo.block.BlockViewProvider
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs

class ReaderContentView(
    val docManager: DocManager,
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    private var mBlock: Block? = null

    /**
     * The page being shown. onDraw paints it, and it is replaced on every bindData call.
     */
    private var mPage: Page2? = null

    /**
     * EXT_BEFORE_PAGE and EXT_AFTER_PAGE share one pool. Every type not matched here, including
     * CONTENT, uses appendViewMap.
     */
    private val emptyViewMap = ViewMap()
    private var loadingViewMap = ViewMap()
    private val extPageViewMap = ViewMap()
    private val extContentViewMap = ViewMap()
    private val appendViewMap = ViewMap()

    init {
        // FrameLayout skips onDraw by default, so without this call the page content would never
        // be painted.
        setWillNotDraw(false)
    }

    private fun bindBlockView(
        page: Page2, block: Block,
        view: BaseBlockView, params: LayoutParams,
        translateY: Float
    ) {
        // The view is marked in the map that belongs to its page type, which is the same map
        // getBlockView took it from.
        val viewMap = getViewMap(page.type)

        viewMap.markUsed(block.type, view)

        view.layoutParams = params

        view.translationY = translateY

        // Rebinding is skipped only when both the file and the block are the same instances
        // already held by the view. Layout params and translation are still updated.
        if (view.mFile === page.parent.file && view.mBlock === block) {
            return
        }

        view.bindData(page.parent.file, block)
    }

    /**
     * Returns null when no provider is set, or when the provider returns no view for this block
     * type.
     */
    private fun createBlockView(type: Int, ptype: PageType): BaseBlockView? {
        val provider: BlockViewProvider? = docManager.reader.blockViewProvider
        return when (ptype) {
            PageType.EMPTY -> {
                provider?.createEmptyView(type)
            }

            PageType.LOADING -> {
                provider?.createLoadingView(type)
            }

            PageType.EXT_BEFORE_PAGE, PageType.EXT_AFTER_PAGE -> {
                provider?.createExtPageView(type)
            }

            PageType.EXT_CONTENT -> {
                provider?.createExtContentView(type)
            }

            else -> {
                provider?.createAppendView(type)
            }
        }
    }

    /**
     * A view taken from the pool is already a child. A newly created view is added once and given
     * the current colour, layout and font settings.
     */
    private fun getBlockView(type: Int, ptype: PageType): BaseBlockView? {
        val viewMap = getViewMap(ptype)

        var view: BaseBlockView? = viewMap.getFirst(type)
        if (view == null) {
            view = createBlockView(type, ptype)
            view?.let {
                addView(it)
                it.setColorStyle(ReaderConfigs.colorStyle)
                it.setLayoutStyle(ReaderConfigs.layoutStyle)
                it.setFontSize(ReaderConfigs.fontSize)
            }
        }
        return view
    }

    private fun getViewMap(ptype: PageType): ViewMap {
        return when (ptype) {
            PageType.EMPTY -> {
                emptyViewMap
            }

            PageType.LOADING -> {
                loadingViewMap
            }

            PageType.EXT_BEFORE_PAGE, PageType.EXT_AFTER_PAGE -> {
                extPageViewMap
            }

            PageType.EXT_CONTENT -> {
                extContentViewMap
            }

            else -> {
                appendViewMap
            }
        }
    }

    private fun recycleViewMap() {
        emptyViewMap.recycle()
        loadingViewMap.recycle()
        extPageViewMap.recycle()
        extContentViewMap.recycle()
        appendViewMap.recycle()
    }

    /**
     * Only visible children that are block views get the capture callbacks. beforeCapture below
     * follows the same rule.
     */
    fun afterCapture() {
        children.forEach {
            if (it.visibility == VISIBLE && it is BaseBlockView) {
                it.afterCapture()
            }
        }
    }

    fun beforeCapture() {
        children.forEach {
            if (it.visibility == VISIBLE && it is BaseBlockView) {
                it.beforeCapture()
            }
        }
    }

    /**
     * Every pool is recycled before the new page's block is fetched, so a view from the previous
     * page can be picked up again.
     */
    fun bindData(page: Page2?) {
        mPage = page
        recycleViewMap()
        mPage?.let { p ->
            p.block?.let { block ->
                // A content block of orientation 1 that overflows the page height is not shown
                if (p.type == PageType.CONTENT
                    && block.orientation == 1
                    && (p.paddingBottom + block.measureHeight) > p.parent.measureHeight
                ) {
                    return@let
                }

                // The block view is centred horizontally at the block's measured size.
                getBlockView(block.type, p.type)?.let { view ->
                    val params = LayoutParams(
                        block.measureWidth,
                        block.measureHeight
                    )
                    params.gravity = Gravity.CENTER_HORIZONTAL

                    // For example, with paddingBottom 300 and measureHeight 500 on a page 1000
                    // tall, 800 fits, so the view is shifted down by 300. With measureHeight 800,
                    // the total is 1100, and the block is skipped above.
                    val translate =
                        if (block.orientation == 1) p.paddingBottom.toFloat() else 0f
                    bindBlockView(p, block, view, params, translate)
                }
            }
        }

        // A redraw is requested even when no block was bound, so the page content itself gets
        // repainted.
        invalidate()
    }

    /**
     * Returns a new list holding only the visible block-view children, in child order.
     */
    fun getSubBlockView(): List<BaseBlockView> {
        val list = mutableListOf<BaseBlockView>()
        children.forEach {
            if (it.visibility == VISIBLE && it is BaseBlockView) {
                list.add(it)
            }
        }
        return list
    }


    /**
     * The page is drawn at the document's measured size, with a vertical offset equal to the
     * negative of the page spacing.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPage?.let { p ->
            val paint = PageLayout2.strokePaint
            val doc = p.parent
            PageLayout2.drawPage(
                canvas,
                p,
                doc.measureWidth,
                doc.measureHeight,
                -p.spacing
            )
        }
    }

    /**
     * These setters act only on views held in the pools and do not invalidate this view
     * themselves.
     */
    fun setColorStyle(colorStyle: ColorStyle) {
        loadingViewMap.resetColorStyle(colorStyle)
        emptyViewMap.resetColorStyle(colorStyle)
        extPageViewMap.resetColorStyle(colorStyle)
        extContentViewMap.resetColorStyle(colorStyle)
        appendViewMap.resetColorStyle(colorStyle)
    }

    fun setFontSize(fontSize: Int) {
        loadingViewMap.resetFontSize(fontSize)
        emptyViewMap.resetFontSize(fontSize)
        extPageViewMap.resetFontSize(fontSize)
        extContentViewMap.resetFontSize(fontSize)
        appendViewMap.resetFontSize(fontSize)
    }

    fun setLayoutStyle(layoutStyle: LayoutStyle) {
        loadingViewMap.resetLayoutStyle(layoutStyle)
        emptyViewMap.resetLayoutStyle(layoutStyle)
        extPageViewMap.resetLayoutStyle(layoutStyle)
        extContentViewMap.resetLayoutStyle(layoutStyle)
        appendViewMap.resetLayoutStyle(layoutStyle)
    }
}
