/*
 * Shows one reader page, or in dual mode two consecutive pages side by side, with top and bottom
 * status bars around the content. bindData turns a PageIndex into mainPage and, in dual mode, the
 * page that follows it across all docs. invalidatePage then hands both pages to the two
 * ReaderContentView children. The status views are built on the first bindData, and a ColorStyle
 * set before or after that point reaches them either way. onDraw paints the background under the
 * children, and dispatchDraw paints a spine shadow over them only when dualEnable is true.
 */
package reader.xo.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import common.xo.ext.ViewCapture
import common.xo.ext.dp

import reader.xo.R
import reader.xo.base.PageInfo
import reader.xo.block.BaseBlockView
import reader.xo.block.StatusBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.book.core.DocManager
import reader.book.core.Page2
import reader.book.core.PageIndex
import reader.xo.widgets.page.ScreenCapable

/**
 * docManager supplies the pages through pageAt and docList, and it supplies the optional
 * blockViewProvider for the status views.
 */
class ReaderHorizontalDocView(val docManager: DocManager, context: Context, set: AttributeSet? = null) :
    ConstraintLayout(context, set), ScreenCapable {
    /**
     * Both content views are created in init and never reassigned, so every other method can use
     * them without a check.
     */
    private lateinit var mainContentView: ReaderContentView
    private lateinit var secondContentView: ReaderContentView
    /**
     * Stays null until the first bindData calls initStatusView, so every use goes through a safe
     * call.
     */
    private var topStatusView: StatusBlockView? = null
    private var bottomStatusView: StatusBlockView? = null

    /**
     * The setter only toggles the second view's visibility; secondPage is filled only by bindData,
     * so call bindData after enabling to show a second page.
     */
    var dualEnable: Boolean = false
        set(value) {
            field = value
            resetSecondContentVisibility()
        }

    var mainPage: Page2? = null
        private set
    var mainPageIndex: PageIndex? = null
        private set
    var secondPage: Page2? = null
        private set

    init {
        // A ViewGroup skips onDraw unless this flag is cleared, and drawBg runs from onDraw.
        setWillNotDraw(false)

        // The id must be set before getMainContentViewParams runs below, because those constraints
        // read it.
        id = R.id.readerPageView01

        mainContentView = ReaderContentView(docManager, context)
        mainContentView.id = R.id.readerMainContentView
        // The main view is constrained to the second view's id before that view exists;
        // ConstraintLayout resolves ids by value, so the order of adding is not a problem.
        addView(mainContentView, getMainContentViewParams())

        secondContentView = ReaderContentView(docManager, context)
        secondContentView.id = R.id.readerSecondContentView
        // Top and bottom follow the main view, so its padding margins also apply to the second
        // page.
        secondContentView.layoutParams = LayoutParams(0, 0).apply {
            topToTop = R.id.readerMainContentView
            bottomToBottom = R.id.readerMainContentView
            leftToRight = R.id.readerMainContentView
            rightToRight = id
        }
        addView(secondContentView)
        resetSecondContentVisibility()
    }

    /**
     * Set only through setColorStyle; each read is guarded by isInitialized.
     */
    private lateinit var mColorStyle: ColorStyle

    private var isStatusViewInit = false
    private var bgDrawable: Drawable? = null


    private val bgRect = Rect()
    /**
     * A configured background bitmap wins and is stretched to the full view bounds. Otherwise the
     * style's bgColor is used, and if neither exists nothing is painted.
     */
    private fun drawBg(canvas: Canvas) {
        val bitmap = ReaderConfigs.getBgBitmap(context)

        when {
            bitmap != null -> {
                bgRect.set(0, 0, width, height)
                canvas.drawBitmap(bitmap, null, bgRect, null)
            }

            ::mColorStyle.isInitialized -> {
                canvas.drawColor(mColorStyle.bgColor)
            }
        }
    }

    /**
     * A size of 0 means match constraints. The margins are read from ReaderConfigs on each call,
     * which lets resetSafeArea pick up new padding.
     */
    private fun getMainContentViewParams(): LayoutParams {
        return LayoutParams(0, 0).apply {
            topToTop = id
            bottomToBottom = id
            leftToLeft = id
            rightToLeft = R.id.readerSecondContentView

            topMargin = ReaderConfigs.paddingTop
            bottomMargin = ReaderConfigs.paddingBottom
        }
    }

    /**
     * The bar sits above the main content, so its position follows the content's top margin and
     * not the parent's top edge.
     */
    private fun getTopStatusViewParams(): LayoutParams {
        return LayoutParams(0, ReaderConfigs.topStatusHeight).apply {
            bottomToTop = R.id.readerMainContentView
            leftToLeft = id
            rightToRight = id
            bottomMargin = ReaderConfigs.topStatusSpacing
        }
    }

    /**
     * Mirrors the top bar: it is anchored under the main content with its own spacing.
     */
    private fun getBottomStatusViewParams(): LayoutParams {
        return LayoutParams(0, ReaderConfigs.bottomStatusHeight).apply {
            topToBottom = R.id.readerMainContentView
            leftToLeft = id
            rightToRight = id
            topMargin = ReaderConfigs.bottomStatusSpacing
        }
    }

    private fun initStatusView() {
        // Runs once, on the first bindData. A colour style set before this point is applied to the
        // new views here.
        if (!isStatusViewInit) {
            //init top status view
            val topStatusView = docManager.reader.blockViewProvider?.createTopStatusView()
                ?: TopStatusView(context)
            topStatusView.id = R.id.readerTopStatusView
            addView(topStatusView, getTopStatusViewParams())
            this.topStatusView = topStatusView
            //init bottom status view
            val bottomStatusView = docManager.reader.blockViewProvider?.createBottomStatusView()
                ?: BottomStatusView(context)
            bottomStatusView.id = R.id.readerBottomStatusView
            addView(bottomStatusView, getBottomStatusViewParams())
            this.bottomStatusView = bottomStatusView
            if (::mColorStyle.isInitialized) {
                topStatusView.setColorStyle(mColorStyle)
                bottomStatusView.setColorStyle(mColorStyle)
            }

            isStatusViewInit = true
        }
    }

    private fun resetSecondContentVisibility() {
        secondContentView.visibility = if (dualEnable) VISIBLE else GONE
    }

    /**
     * Each call resets both pages first, so a null index leaves both content views empty and both
     * status bars INVISIBLE.
     */
    fun bindData(mainPageIndex: PageIndex?) {
        initStatusView()

        mainPage = null
        secondPage = null
        this.mainPageIndex = mainPageIndex

        if (mainPageIndex != null) {
            val docManager = docManager

            // A local extension that only wraps pageAt for the given index.
            fun DocManager.firstPage(): Page2? {
                return pageAt(mainPageIndex)
            }

            val mainPage = docManager.firstPage()
            this.mainPage = mainPage

            if (dualEnable) {
                // Flattens the pages of every doc in order and returns the one after currentPage.
                // For example, with docs of 3 and 2 pages and the main page being the third of the
                // first doc (flat index 2), it returns the second doc's first page (index 3). A
                // main page that is last overall, null, or not found gives null.
                fun DocManager.secondPage(currentPage: Page2?): Page2? {
                    //each page in each doc
                    val allLines = ArrayList<Page2>()
                    docList.forEach {
                        allLines.addAll(it.pageList)
                    }

                    //find the index of the current page
                    val currentPageIndex = allLines.indexOf(currentPage)
                    if (currentPageIndex != -1) {
                        //get the page after the current page
                        val nextIndex = currentPageIndex + 1
                        if (nextIndex < allLines.size) {
                            return allLines[nextIndex]
                        }
                    }
                    return null
                }

                val secondPage = docManager.secondPage(mainPage)
                this.secondPage = secondPage
            }
        }
        // Both bars describe only the main page, even when a second page is shown.
        val pageInfo = mainPage?.toPageInfo()
        topStatusView?.setStatusInfo(pageInfo, false)
        bottomStatusView?.setStatusInfo(pageInfo, false)
        // The main page's file decides whether each bar shows. INVISIBLE rather than GONE keeps
        // the bars' space, so the content layout does not shift.
        mainPage?.let {
            val xoFile = it.parent.file
            topStatusView?.visibility = if (xoFile.showTopStatus) VISIBLE else INVISIBLE
            bottomStatusView?.visibility = if (xoFile.showBottomStatus) VISIBLE else INVISIBLE
        } ?: let {
            topStatusView?.visibility = INVISIBLE
            bottomStatusView?.visibility = INVISIBLE
        }
        invalidatePage()
    }

    /**
     * The prepare, capture, restore order must hold: both views are prepared before the single
     * capture of the whole layout, and both are restored after it.
     */
    override fun captureScreen(bitmap: Bitmap) {
        mainContentView.beforeCapture()
        secondContentView.beforeCapture()
        ViewCapture.capture(this, bitmap)
        mainContentView.afterCapture()
        secondContentView.afterCapture()
    }

    /**
     * True if either shown page belongs to the file with this fid and has a line whose paragraph
     * has this pIndex. Lines without a paragraph never match.
     */
    fun containsParagraph(fid: String, pIndex: Int): Boolean {
        mainPage?.let {
            if (it.parent.file.fid == fid) {
                if (it.lines.any { line ->
                        line.paragraph?.pIndex == pIndex
                    }) {
                    return true
                }
            }
        }
        secondPage?.let {
            if (it.parent.file.fid == fid) {
                if (it.lines.any { line ->
                        line.paragraph?.pIndex == pIndex
                    }) {
                    return true
                }
            }
        }
        return false
    }

    private val shadowPath = Path()
    private val shadowPaint = Paint()
    private val shadowRadius = 6.dp.toFloat()
    val shadowReverseColors = intArrayOf(
        0x666666,
        0x20666666
    )
    /**
     * The same two colours in reverse order, so the right-side gradient mirrors the left one
     * across the spine.
     */
    val shadowColors = intArrayOf(
        shadowReverseColors[1],
        shadowReverseColors[0]
    )

    private val bgPath = Path()
    private val bgPaint = Paint().apply {
        color = Color.BLACK
    }

    private fun getGradient(
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        colors: IntArray,
    ): LinearGradient {
        // Stops at 0 and 1 span the given start and end points exactly, and CLAMP extends the end
        // colours beyond them.
        return LinearGradient(
            startX,
            startY,
            endX,
            endY,
            colors,
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )
    }

    public override fun dispatchDraw(canvas: Canvas) {
        // Drawing after super puts the spine on top of both pages' content.
        super.dispatchDraw(canvas)

        if (!dualEnable) {
            return
        }

        val width = getWidth()
        val height = getHeight()
        val centerX = width / 2f
        // The full height, which is the bottom edge; it is used as the lower end of the shadow
        // strip.
        val centerY = height.toFloat()

        //draw left shadow
        shadowPath.reset()
        // The left shadow is a strip shadowRadius wide ending at centerX. Quarter arcs round its
        // top-right and bottom-right corners toward the spine, and the gradient runs from centerX
        // - shadowRadius to centerX.
        shadowPath.moveTo(centerX - shadowRadius, 0f)
        shadowPath.arcTo(
            centerX - shadowRadius * 2,
            0f,
            centerX,
            shadowRadius * 2,
            -90f,
            90f,
            false
        )
        shadowPath.lineTo(centerX, centerY - shadowRadius)
        shadowPath.arcTo(
            centerX - shadowRadius * 2,
            centerY - shadowRadius * 2,
            centerX,
            centerY,
            0f,
            90f,
            false
        )
        shadowPath.close()
        shadowPaint.shader = getGradient(
            centerX - shadowRadius,
            0f,
            centerX,
            0f,
            shadowReverseColors
        )
        canvas.drawPath(shadowPath, shadowPaint)

        //draw left bg
        bgPath.reset()
        // The same strip as a plain rectangle minus the rounded shadow, which leaves only the
        // corner slivers outside the arcs to be filled in black.
        bgPath.moveTo(centerX - shadowRadius, 0f)
        bgPath.lineTo(centerX, 0f)
        bgPath.lineTo(centerX, centerY)
        bgPath.lineTo(centerX - shadowRadius, centerY)
        bgPath.close()
        bgPath.op(shadowPath, Path.Op.DIFFERENCE)
        canvas.drawPath(bgPath, bgPaint)

        //draw right shadow
        shadowPath.reset()
        // The right side mirrors the left: the strip runs from centerX to centerX + shadowRadius,
        // and the arcs round its top-left and bottom-left corners.
        shadowPath.moveTo(centerX + shadowRadius, 0f)
        //arc top right
        shadowPath.arcTo(
            centerX,
            0f,
            centerX + shadowRadius * 2,
            shadowRadius * 2,
            -90f,
            -90f,
            false
        )
        //arc bottom right
        shadowPath.lineTo(centerX, centerY - shadowRadius)
        shadowPath.arcTo(
            centerX,
            centerY - shadowRadius * 2,
            centerX + shadowRadius * 2,
            centerY,
            -180f,
            -90f,
            false
        )
        shadowPath.close()
        shadowPaint.shader = getGradient(
            centerX,
            0f,
            centerX + shadowRadius,
            0f,
            shadowColors
        )
        canvas.drawPath(shadowPath, shadowPaint)

        //draw right bg
        bgPath.reset()
        // The right-hand rectangle minus the right shadow, which again leaves only the corner
        // slivers for the black paint.
        bgPath.moveTo(centerX + shadowRadius, 0f)
        bgPath.lineTo(centerX, 0f)
        bgPath.lineTo(centerX, centerY)
        bgPath.lineTo(centerX + shadowRadius, centerY)
        bgPath.close()
        bgPath.op(shadowPath, Path.Op.DIFFERENCE)
        canvas.drawPath(bgPath, bgPaint)
    }

    //region background
    public override fun onDraw(canvas: Canvas) {
        // onDraw runs before the children are drawn, so the background stays beneath the page
        // content.
        super.onDraw(canvas)
        drawBg(canvas)
    }
    //endregion

    //region properties that need to redraw
    fun invalidatePage() {
        // Pushes the pages already held to the content views without resolving them again; a null
        // secondPage clears the second view.
        mainContentView.bindData(mainPage)
        secondContentView.bindData(secondPage)
    }

    fun setColorStyle(colorStyle: ColorStyle) {
        // An equal style is ignored, so repeated calls do not redraw.
        if (!::mColorStyle.isInitialized || this.mColorStyle != colorStyle) {
            bgDrawable = null
            this.mColorStyle = colorStyle

            topStatusView?.setColorStyle(colorStyle)
            bottomStatusView?.setColorStyle(colorStyle)
            mainContentView.setColorStyle(colorStyle)
            secondContentView.setColorStyle(colorStyle)

            // Requests onDraw so drawBg repaints with the new bgColor.
            invalidate()
        }
    }

    fun setFontSize(fontSize: Int) {
        mainContentView.setFontSize(fontSize)
        secondContentView.setFontSize(fontSize)
    }

    fun setLayoutStyle(layoutStyle: LayoutStyle) {
        mainContentView.setLayoutStyle(layoutStyle)
        secondContentView.setLayoutStyle(layoutStyle)
    }

    //endregion

    fun resetSafeArea() {
        // Rebuilds the params so the current ReaderConfigs padding applies.
        mainContentView.layoutParams = getMainContentViewParams()
    }

    fun setTopStatusViewSize() {
        // The main content is re-laid out as well, since both status bars are anchored to it.
        topStatusView?.layoutParams = getTopStatusViewParams()
        resetSafeArea()
    }

    fun setBottomStatusViewSize() {
        bottomStatusView?.layoutParams = getBottomStatusViewParams()
        resetSafeArea()
    }

    fun getPageList(): List<Page2> {
        // Holds 0 to 2 pages, with the main page always first.
        val pageList = ArrayList<Page2>()
        mainPage?.let {
            pageList.add(it)
        }
        secondPage?.let {
            pageList.add(it)
        }
        return pageList
    }

    fun getPageInfo(): List<PageInfo> {
        val pageInfoList = ArrayList<PageInfo>()
        mainPage?.let {
            pageInfoList.add(it.toPageInfo())
        }
        secondPage?.let {
            pageInfoList.add(it.toPageInfo())
        }
        return pageInfoList
    }

    fun getSubBlockView(): List<BaseBlockView> {
        val subBlockView = ArrayList<BaseBlockView>()
        subBlockView.addAll(mainContentView.getSubBlockView())
        subBlockView.addAll(secondContentView.getSubBlockView())
        return subBlockView
    }

    fun getLastPage(): Page2? {
        // In dual mode this is the right-hand page if one exists; otherwise it is the main page.
        return secondPage ?: mainPage
    }
}
