/*
 * Shows a vertical, continuously scrolling document as a stack of page views placed by one shared
 * Y offset, viewYOffset. Drags from ScrollTouchHelper, Scroller-driven flings and animations, and
 * direct page jumps all end in setYOffset. setYOffset clamps the offset to the document's total
 * height, and requestInvalidate then picks the pages that overlap the viewport, reuses or creates
 * a ReaderContentView for each, and moves it by translationY. flingStartIndex and animStartIndex
 * mark which Scroller motion is running, and starting either one first stops both. When
 * AnimType.STORY is set, an interceptor behind RVDCInterceptorProxy gets the first say on offset
 * changes, fling bounds and scroll end.
 */
package reader.xo.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.Scroller

import androidx.core.view.children

import kotlin.math.max

import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.TextSection
import reader.xo.base.story.IReaderRefresh
import reader.xo.base.story.RefreshAddEnum
import reader.xo.block.BaseBlockView
import reader.xo.block.StoryRefreshView
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.book.core.DocManager
import reader.book.core.Page2
import reader.book.core.PageIndex
import reader.xo.ext.dp2px
import reader.xo.widgets.refresh.RVDCInterceptorProxy
import reader.xo.widgets.refresh.RVDCRefreshInterceptor
import common.xo.log.Logger

/**
 * Views are never removed once added: pages that scroll out stay as INVISIBLE children in
 * recycleList until a later layout reuses them.
 */
class ReaderVerticalDocView @JvmOverloads constructor(
    val docManager: DocManager,
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IReaderRefresh {


    /**
     * The first four values are the states mScrollState takes while a drag gesture is running.
     */
    companion object {
        const val STATE_INIT = 0
        const val DISABLE_UP = 1
        const val DISABLE_DOWN = 2
        const val SCROLL = 3
        /**
         * Tolerance used by setYOffset: at the end of the document the offset is clamped to
         * totalHeight - viewHeight plus this amount.
         */
        const val FLOAT_ERROR_RANGE = 0.001f
    }

    /**
     * Set only in onSizeChanged and 0 before the first size pass; the clamping in setYOffset and
     * canScrollVertically read them on every call.
     */
    var viewHeight = 0
    var viewWidth = 0
    /**
     * Same coordinate space as Page2.pageTop; setYOffset keeps it between 0 and totalHeight -
     * viewHeight + FLOAT_ERROR_RANGE.
     */
    var viewYOffset = 0f //view y方向的偏移量,值为0代表着呈现文档的第0页
    /**
     * Called at the end of every requestInvalidate with the pages now overlapping the viewport.
     */
    var resetStatusBlock: ((List<Page2>) -> Unit)? = null

    /**
     * Cleared by a manual drag or turnPage, and set again only by checkTextSectionSync when the
     * spoken paragraph is on screen; syncTextSection auto-scrolls only while it is true.
     */
    var textSectionSyncEnable: Boolean = true
        set(value) {
            field = value
            Logger.log("ReaderPanelVertical setTextSectionSyncEnable:$value")
        }

    /**
     * Set in onDown only when a fling was running, and cleared 300 ms later; onSingleTap ignores
     * taps while it is set.
     */
    var shouldInterceptClick = false //因翻动时中止滚动惯性 点击监听拦截

    /**
     * Non-null exactly while a fling started by startFling is running; computeScroll and stopFling
     * use it as the running flag.
     */
    var flingStartIndex: PageIndex? = null //用于fling处理 fling启动的时页码Index
    /**
     * Scroller motions here always start at 0, so computeScroll applies currY minus this value as
     * a delta; it must go back to 0 before each new fling or animation.
     */
    private var mLastScrollerY: Int = 0 // 上次滚动的位置。
    /**
     * Set in onScrollStart and reset in onScrollEnd; animToYOffset refuses to start while it is
     * anything but STATE_INIT.
     */
    private var mScrollState: Int = STATE_INIT //缓存的 scroll state

    /**
     * Pages overlapping the viewport at the last requestInvalidate; it is compared with the next
     * result to decide whether docManager.showPages runs.
     */
    private val currentPageList = ArrayList<Page2>()
    /**
     * animToPageIndex places its target this far below the top edge, so the target line does not
     * sit flush against the top.
     */
    private val syncTopSpace: Int = 80.dp2px() //跟随系统tts 上边偏移量
    /**
     * Rebuilt on every requestInvalidate: it maps each visible page to the child view drawing it.
     */
    private val usedViewMap: HashMap<Page2, ReaderContentView> = HashMap()
    /**
     * Views that showed pages no longer visible; they stay attached as children and are taken from
     * the end first.
     */
    private val recycleList: ArrayList<ReaderContentView> = ArrayList()
    /**
     * Non-null exactly while an animation started by animToYOffset is running.
     */
    private var animStartIndex: PageIndex? = null //动画启动的时页码Index

    /**
     * Shared by flings and animations; they never run together because each start calls stopFling
     * and stopAnim.
     */
    val scroller = Scroller(context)

    /**
     * Every interceptor hook goes through this proxy; setAnimType installs or removes the actual
     * interceptor.
     */
    private val mRVDCInterceptorProxy: RVDCInterceptorProxy by lazy { RVDCInterceptorProxy() }

    init {
        // Page views are shifted with translationY, so clipping is off to let them draw past their
        // laid-out bounds.
        clipChildren = false
        setWillNotDraw(false) //onDraw执行 可业务自定义边界线位置绘制
    }

    /**
     * Turns raw touch events from onInterceptTouchEvent and onTouchEvent into the callbacks below.
     */
    val scrollHelper: ScrollTouchHelper = ScrollTouchHelper(this,
        object : ScrollTouchHelper.TouchListener {
            override fun onDown(x: Int, y: Int) {
                if (flingStartIndex != null) { //中止惯性滚动后 延时恢复点击功能
                    shouldInterceptClick = true
                    postDelayed({
                        shouldInterceptClick = false
                    }, 300)
                }
                // Both stops do nothing unless their motion is running; if one is, they redraw
                // with PageAction.REFRESH.
                stopFling()
                stopAnim()
            }

            override fun onFling(velocityX: Float, velocityY: Float) {
                startFling(velocityY)
            }

            override fun onScroll(xOffset: Float, yOffset: Float) {
                textSectionSyncEnable = false //手动翻页后 取消页面跟随语音朗读滚动
                // yOffset is a delta here; dispatcherSetYOffset adds it to the current offset.
                dispatcherSetYOffset(yOffset)
            }

            override fun onScrollStart(x1: Int, y1: Int, x2: Int, y2: Int) {
                val dy = (y2 - y1)
                // dy = y2 - y1 is passed as the direction. For example, at offset 0 a dy of -10
                // cannot scroll, so the state is DISABLE_UP; a dy of 0 always counts as SCROLL.
                mScrollState = if (canScrollVertically(dy)) {
                    SCROLL
                } else {
                    if (dy < 0) DISABLE_UP else DISABLE_DOWN
                }
                mRVDCInterceptorProxy.onScrollStart(x1, y1, x2, y2)
            }

            override fun onScrollEnd(x1: Int, y1: Int, x2: Int, y2: Int): Boolean {
                // The result is true when the interceptor handled the gesture, or when an edge
                // state had a current page, even if the edge check below fails; it is false only
                // for SCROLL or when there is no current page.
                var consumedBack = true
                if (mRVDCInterceptorProxy.interceptOnScrollEnd(x1, y1, x2, y2)) {
                    consumedBack = true
                } else if (mScrollState == DISABLE_UP && currentIndex != null) {
                    //顶部到达 通知业务层面
                    if (!canScrollVertically(-1)) {
                        // The edge is checked again because the offset may have moved during the
                        // gesture; false tells docManager that the start was reached.
                        docManager.onTurnEnd(currentPageList, false)
                    }
                } else if (mScrollState == DISABLE_DOWN && currentIndex != null) {
                    //底部到达 通知业务层面
                    if (!canScrollVertically(1)) {
                        // true tells docManager that the end of the document was reached.
                        docManager.onTurnEnd(currentPageList, true)
                    }
                } else {
                    consumedBack = false
                }
                mScrollState = STATE_INIT //重置ScrollState
                return consumedBack
            }

            override fun onLongTap(x: Int, y: Int) {
            }

            override fun onSingleTap(x: Int, y: Int) {
                if (!shouldInterceptClick) {
                    //fling滚动时 拦截单击事件
                    val reader = docManager.reader
                    // Nothing happens if the reader has no callback set.
                    reader.callback?.onMenuAreaClick()
                }
            }

            override fun onLongPressMove(x: Int, y: Int, x1: Int, y1: Int) {
            }

            override fun onLongPressMoveEnd(x: Int, y: Int, x1: Int, y1: Int) {
            }
        })

    /**
     * Any offset change from a drag or Scroller frame goes through here. A positive delta counts
     * as FORWARD, and zero or a negative delta as BACKWARD; the interceptor can consume the change
     * entirely.
     */
    private fun dispatcherSetYOffset(yOffset: Float) {
        if (mRVDCInterceptorProxy.interceptSetYOffset(yOffset)) {
            return
        }
        val action = if (yOffset > 0) PageAction.FORWARD else PageAction.BACKWARD
        setYOffset(viewYOffset + yOffset, action)
    }

    /**
     * Hides every view in use, keeps the ones whose page is still in pageList, moves the rest to
     * recycleList, and clears usedViewMap so the caller can refill it.
     */
    private fun recycleContentView(pageList: List<Page2>): HashMap<Page2, ReaderContentView> {
        val retMap = HashMap<Page2, ReaderContentView>()
        for (entry in usedViewMap) {
            val page = entry.key
            val view = entry.value
            view.visibility = View.INVISIBLE
            if (pageList.contains(page)) {
                retMap[page] = view
            } else {
                recycleList.add(view)
            }
        }
        usedViewMap.clear()
        return retMap
    }

    /**
     * Picks the visible pages, assigns views to them, positions those views, and notifies
     * listeners. Kept views come first, then recycled views, and a new child only when both are
     * used up.
     */
    private fun requestInvalidate(action: PageAction) {
        val top = viewYOffset
        val bottom = top + viewHeight
        val allPages = ArrayList<Page2>()
        docManager.docList.forEach {
            allPages.addAll(it.pageList)
        }
        // A page is kept if its top lies in [top, bottom), or if it starts above top and
        // pageHeight() is greater than top; pageHeight() is compared here as a Y coordinate. For
        // top=1000 and bottom=2000, a page with pageTop 800 and pageHeight() 1200 is kept, while
        // one with pageTop 2000 is not.
        val pList = allPages.filter {
            val pageTop = it.pageTop
            ((pageTop >= top && pageTop < bottom) || pageTop < top && it.pageHeight() > top)
        }
        // The old list is copied before it is overwritten so the comparison below can detect a
        // change.
        val oldCurrentPageList = ArrayList(currentPageList)
        currentPageList.clear()
        currentPageList.addAll(pList)
        val allocViewMap = recycleContentView(pList)
        for (page in pList) {
            var view = allocViewMap[page]
            if (view == null) {
                view = recycleList.removeLastOrNull()
            }
            if (view == null) {
                view = ReaderContentView(docManager, context)
                // MATCH_PARENT in both directions. Views are placed only through
                // translationY, never through layout.
                val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                addView(view, lp)
            }
            usedViewMap[page] = view
            placeContentViewTranslationY(view, page) //展示 页Y位置移动
        }
        resetStatusBlock?.invoke(currentPageList)
        // List equality depends on order; showPages runs only when the visible set changed, or
        // after setCurrent has cleared the list.
        if (pList != oldCurrentPageList) {
            docManager.showPages(pList, action)
        }
        invalidate()
    }

    /**
     * Places the view at pageTop + spacing - viewYOffset; for example, pageTop 1500, spacing 20
     * and offset 1000 give translationY 520.
     */
    private fun placeContentViewTranslationY(contentView: ReaderContentView, page: Page2) {
        contentView.apply {
            visibility = View.VISIBLE
            val newContentViewTranslationY = page.pageTop + page.spacing - viewYOffset //新位置
            translationY = newContentViewTranslationY
            bindData(page)
        }
    }

    /**
     * Clamps the offset, handles crossing into another document, then relays out. With totalHeight
     * 5000 and viewHeight 2000, a request of 3500 becomes 3000.001, a request of -30 becomes 0,
     * and a view taller than the document always gets 0.
     */
    private fun setYOffset(yOffset: Float, action: PageAction) {
        // Read before the offset changes so the file IDs of the start and end pages can be
        // compared.
        val startIndex = currentIndex
        viewYOffset = yOffset
        // 边界纠正
        val totalHeight = docManager.totalHeight.toFloat()
        val viewHeightF = viewHeight.toFloat()
        if (viewHeightF >= totalHeight) {
            viewYOffset = 0f //修正滚动位置 处理非滚动可视的情况
        } else {
            if (yOffset + viewHeightF - totalHeight > FLOAT_ERROR_RANGE) { //检测是否滚动到最后一页
                viewYOffset = totalHeight - viewHeightF + FLOAT_ERROR_RANGE
            } else if (yOffset < 0) { //检测是否滚动到第一页
                viewYOffset = 0f //修正不足一个页面滑动时候 偏移量移动到最小0位置
            }
        }

        val endIndex = currentIndex //终点页信息
        // This applies only when a forward move lands in a different file. If that file sets
        // stopFlingWhenEnter, the fling stops without its own redraw and the offset snaps to the
        // top of the entered page; requestInvalidate below then draws once.
        if (null != startIndex && null != endIndex && !TextUtils.equals(
                endIndex.fid, startIndex.fid
            ) && action == PageAction.FORWARD
        ) { // 向后滚动进入了另一个文档
            docManager.pageAt(endIndex)?.apply {
                if (parent.file.stopFlingWhenEnter) { //进入目标页时 停止滚动动画 状态进行恢复
                    stopFling(false)
                    viewYOffset = pageTop.toFloat()
                }
            }
        }
        requestInvalidate(action)
    }

    /**
     * Scroller coordinates are relative to a start of 0, so the bounds are distances from the
     * current offset. With totalHeight 5000, viewHeight 2000 and offset 1000, maxY is 2000 and
     * becomes 2050 without an interceptor value, and minY is -1000. setYOffset still clamps each
     * frame.
     */
    private fun startFling(initialVelocityY: Float): Boolean {
        mLastScrollerY = 0 //重置 用于fling
        stopAnim() //启动fling前先终止动画
        stopFling() //启动fling前先终止上一个fling
        // With no current page no fling starts and false is returned, but any previous motion has
        // already been stopped.
        val startIndex = currentIndex ?: return false
        flingStartIndex = startIndex
        val maxY = docManager.totalHeight - viewHeight - viewYOffset
        val finalMaxY = mRVDCInterceptorProxy.flingMaxY(maxY)?.toFloat() ?: (maxY + 50) //业务层配置 滚动间距
        val minY = -1 * viewYOffset
        val finalMinY = mRVDCInterceptorProxy.flingMixY(minY)?.toFloat() ?: minY
        scroller.fling(
            //开启Scroller滚动惯性
            0, 0, //startX startY
            0, -initialVelocityY.toInt(), //velocityX velocityY 滚动速率
            0, 0, //minX maxX
            finalMinY.toInt(), finalMaxY.toInt() //minY maxY
        )
        invalidate() //通知系统绘制
        return true
    }

    private fun stopAnim() {
        if (null != animStartIndex) {
            animStartIndex = null
            scroller.forceFinished(true)
            mLastScrollerY = 0 // 重置 用于fling
            requestInvalidate(PageAction.REFRESH)
        }
    }

    /**
     * Callers pass false when they redraw right afterwards themselves, as setYOffset and turnPage
     * do.
     */
    private fun stopFling(needInvalidate: Boolean = true) {
        if (null != flingStartIndex) {
            flingStartIndex = null
            scroller.forceFinished(true)
            mLastScrollerY = 0 //重置 用于fling
            if (needInvalidate) requestInvalidate(PageAction.REFRESH)
        }
    }

    /**
     * A width or height of -1 is replaced by this view's size; nothing happens unless the STORY
     * interceptor is installed.
     */
    override fun addExtRefreshView(
        refreshAddEnum: RefreshAddEnum,
        storyRefreshView: StoryRefreshView,
        width: Int,
        height: Int
    ) {
        val interceptor = mRVDCInterceptorProxy.interceptor
        if (interceptor is RVDCRefreshInterceptor) {
            interceptor.addExtRefreshView(
                refreshAddEnum,
                storyRefreshView,
                if (width == -1) viewWidth else width,
                if (height == -1) viewHeight else height
            )
        }
    }

    /**
     * 动画滚动至指定页码
     */
    fun animToPageIndex(pageIndex: PageIndex) {
        // The target is the page's top plus its in-page offset, minus syncTopSpace, but never
        // above the first page of the same document. For example, with target 3040 and first page
        // top 2900, a result under 2900 becomes 2900.
        val page = docManager.pageAt(pageIndex) ?: return
        val yOffset = page.pageTop + pageIndex.offset //当前偏移量
        val firstPage = page.parent.getPage(0)
        val firstTop = firstPage?.pageTop ?: yOffset //第0页边界值
        animToYOffset(max(yOffset - syncTopSpace, firstTop).toFloat())
    }

    /**
     * The end test compares the bottom of the viewport with totalHeight; direction 0 always
     * reports true.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        return when {
            direction > 0 -> {
                viewYOffset + viewHeight < docManager.totalHeight
            }

            direction < 0 -> {
                viewYOffset > 0
            }

            else -> {
                true
            }
        }
    }

    /**
     * Only schedules the motion; computeScroll then applies it frame by frame. The distance is
     * truncated to Int, and any overshoot past the document is clamped by setYOffset.
     */
    private fun animToYOffset(targetYOffset: Float) {
        if (mScrollState == SCROLL || mScrollState == DISABLE_UP || mScrollState == DISABLE_DOWN) {
            // 如果正在滚动，中断请求
            return
        }
        val startIndex = currentIndex ?: return
        if (null != flingStartIndex) {
            stopFling()
        }
        stopAnim()
        animStartIndex = startIndex
        // Animation length comes from ReaderConfigs, so page turns and paragraph sync share one
        // duration.
        val scrollDuration = ReaderConfigs.readerScrollAnimDuration
        scroller.startScroll(0, 0, 0, (targetYOffset - viewYOffset).toInt(), scrollDuration)
        invalidate()
    }

    /**
     * Uses the same visibility filter as requestInvalidate, then walks each matching page's lines
     * from pageTop + spacing. It returns true for the first line of the spoken paragraph that
     * overlaps the viewport. It can set textSectionSyncEnable to true but never sets it to false.
     */
    fun checkTextSectionSync(textSection: TextSection?): Boolean {
        textSection ?: return false
        val top = viewYOffset
        val bottom = top + viewHeight

        val allPages = ArrayList<Page2>()
        docManager.docList.forEach {
            allPages.addAll(it.pageList)
        }
        val pList = allPages.filter {
            val pageTop = it.pageTop
            ((pageTop >= top && pageTop < bottom) || pageTop < top && it.pageHeight() > top)
        }
        //1.页面跟 sectionFid一致
        //2.从顶部起始的行高计算 计算段落Index是否与语音朗读一致
        for (page in pList) {
            if (!TextUtils.equals(page.parent.file.fid, textSection.fid)) {
                continue
            }
            var sumHeight = page.pageTop + page.spacing
            for (line in page.lines) {
                val paragraph = line.paragraph
                if (null != paragraph && //段落号进行比较
                    sumHeight < viewHeight + viewYOffset && //行顶部在界面下端之上
                    (sumHeight + line.topSpace + line.contentHeight) > viewYOffset && //行底部在界面上端之下
                    paragraph.pIndex == textSection.paragraphIndex
                ) { //段落号一致
                    textSectionSyncEnable = true
                    return true
                }
                // totalHeight advances the running Y to the next line; the overlap test above uses
                // only topSpace + contentHeight.
                sumHeight += line.totalHeight
            }
        }
        return false
    }

    /**
     * Runs each frame while invalidate keeps being called. A running fling takes priority over an
     * animation, and once the Scroller finishes, the matching marker is cleared through stopFling
     * or stopAnim.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            val flingStartIndex = flingStartIndex
            val animStartIndex = animStartIndex
            val startIndex = flingStartIndex ?: animStartIndex
            if (startIndex != null) {
                val pageInfo = docManager.pageAt(startIndex)
                // If the start page no longer resolves, no delta is applied, but frames continue
                // until the Scroller finishes.
                if (pageInfo != null) {
                    val scrollerY = scroller.currY
                    dispatcherSetYOffset((scrollerY - mLastScrollerY).toFloat())
                    mLastScrollerY = scrollerY
                }
                invalidate()
            }
        } else {
            if (flingStartIndex != null) {
                stopFling()
            } else {
                if (animStartIndex != null) {
                    stopAnim()
                }
            }
        }
        // The interceptor's own scrolling is driven on every call, whether or not the Scroller is
        // active.
        mRVDCInterceptorProxy.computeScroll()
    }

    /**
     * Linear scan of every page of every document; it returns the first page whose top is at or
     * above the offset and whose pageHeight() lies below it. For example, offset 1000 and pageTop
     * 800 give an in-page offset of 200; it returns null when no page matches.
     */
    val currentIndex: PageIndex?
        get() {
            for (wz in docManager.docList) {
                val size = wz.pageList.size
                for (index in 0 until size) {
                    val page = wz.getPage(index)
                    if (null != page) {
                        val startY = page.pageTop
                        if (startY <= viewYOffset && page.pageHeight() > viewYOffset) {
                            val pageOffset =
                                viewYOffset - startY
                            return PageIndex(wz.file.fid, index, pageOffset)
                        }
                    }
                }
            }
            return null
        }

    /**
     * Built from the pages chosen by the last requestInvalidate, in that order.
     */
    val pageInfo: List<PageInfo>
        get() {
            val list: MutableList<PageInfo> = ArrayList()
            for (page in currentPageList) {
                list.add(page.toPageInfo())
            }
            return list
        }

    /**
     * Recycled views are INVISIBLE, so only blocks on currently shown pages are returned.
     */
    val subBlockView: List<BaseBlockView>
        get() {
            val list = ArrayList<BaseBlockView>()
            for (view in children) {
                if (view.visibility == View.VISIBLE && view is ReaderContentView) {
                    list.addAll(view.getSubBlockView())
                }
            }
            return list
        }

    //对应外部滚动调用
    override fun isExtRefreshViewExist(refreshAddEnum: RefreshAddEnum): Boolean {
        val interceptor = mRVDCInterceptorProxy.interceptor
        if (interceptor is RVDCRefreshInterceptor) {
            return interceptor.isExtRefreshViewExist(refreshAddEnum)
        }
        return false
    }

    /**
     * A null event skips the gesture helper and goes to FrameLayout's default.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            return scrollHelper.onInterceptTouchEvent(ev)
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The interceptor sees the children after the normal MATCH_PARENT layout has run.
        mRVDCInterceptorProxy.onLayout(children, changed, l, t, r, b)
    }

    /**
     * Only records the new size; page views are not repositioned until the next offset change or
     * redraw.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (viewWidth == w && viewHeight == h) {
            return
        }
        viewWidth = w
        viewHeight = h
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return scrollHelper.onTouchEvent(event)
    }

    override fun removeExtRefreshView(refreshAddEnum: RefreshAddEnum) {
        val interceptor = mRVDCInterceptorProxy.interceptor
        if (interceptor is RVDCRefreshInterceptor) {
            interceptor.removeExtRefreshView(refreshAddEnum)
        }
    }

    fun setAnimType(animType: AnimType) {
        if (animType === AnimType.STORY) {
            // Each call with STORY installs a fresh interceptor.
            mRVDCInterceptorProxy.setInterceptor(RVDCRefreshInterceptor(this))
        } else {
            mRVDCInterceptorProxy.removeInterceptor()
        }
    }

    /**
     * Recycled views are updated too, so a reused view already matches the current style.
     */
    fun setColorStyle(colorStyle: ColorStyle) {
        mRVDCInterceptorProxy.setColorStyle(colorStyle)
        for (rv in usedViewMap.values) {
            rv.setColorStyle(colorStyle)
        }
        for (rv in recycleList) {
            rv.setColorStyle(colorStyle)
        }
    }

    /**
     * Clearing currentPageList forces requestInvalidate to call showPages. A null or unresolved
     * index scrolls to offset 0, and the interceptor receives the unclamped offset.
     */
    fun setCurrent(pageIndex: PageIndex?, action: PageAction) {
        stopAnim()
        currentPageList.clear()
        val page = if (pageIndex != null) docManager.pageAt(pageIndex) else null
        val yOffset = if (pageIndex != null && page != null) {
            (page.pageTop + pageIndex.offset.toFloat())
        } else 0f
        setYOffset(yOffset, action)
        mRVDCInterceptorProxy.setCurrent(yOffset, action)
    }

    fun setFontSize(fontSize: Int) {
        mRVDCInterceptorProxy.setFontSize(fontSize)
        for (rv in usedViewMap.values) {
            rv.setFontSize(fontSize)
        }
        for (rv in recycleList) {
            rv.setFontSize(fontSize)
        }
    }

    fun setLayoutStyle(layoutStyle: LayoutStyle) {
        mRVDCInterceptorProxy.setLayoutStyle(layoutStyle)
        for (rv in usedViewMap.values) {
            rv.setLayoutStyle(layoutStyle)
        }
        for (rv in recycleList) {
            rv.setLayoutStyle(layoutStyle)
        }
    }

    /**
     * Checks first so that a paragraph already on screen turns syncing back on. The scroll itself
     * is animated and is ignored during a drag, and a REFRESH redraw always follows.
     */
    fun syncTextSection(fid: String, textSection: TextSection?) {
        checkTextSectionSync(textSection)
        if (textSectionSyncEnable && textSection != null) {
            Logger.log("ReaderScrollView syncTextSection fid:${textSection.fid} paragraphIndex:${textSection.paragraphIndex}")
            docManager.findDoc(textSection.fid)?.let {
                val pageIndex: PageIndex = it.pagePositionForParagraph(textSection.paragraphIndex)
                animToPageIndex(pageIndex)
            }
        }
        requestInvalidate(PageAction.REFRESH)
    }

    /**
     * At the end, docManager is notified instead of scrolling. Otherwise animated turns move 4/5
     * of the screen (viewHeight 2000 gives 1600 with integer division), and immediate turns jump
     * to the next page index, or two ahead in dual mode.
     */
    fun turnNextPage(anim: Boolean) {
        Logger.log("ReaderScrollView turnNextPage anim:$anim")
        if (!canScrollVertically(1)) {
            docManager.onTurnEnd(currentPageList, true)
        } else {
            if (anim) {
                val offset = this.viewHeight * 4 / 5 //每次往后翻五分之四屏
                animToYOffset(viewYOffset + offset)
            } else {
                val currIndex = currentIndex
                var nextIndex = if (currIndex != null) docManager.nextIndex(currIndex) else null
                if (ReaderConfigs.dualEnable) { //双页模式翻两页
                    nextIndex = if (nextIndex != null) docManager.nextIndex(nextIndex) else null
                }
                setCurrent(nextIndex, PageAction.FORWARD)
            }
        }
    }

    /**
     * The fling is stopped without a redraw because setCurrent redraws right after.
     */
    fun turnPage(pageIndex: PageIndex) {
        textSectionSyncEnable = false
        stopFling(false)
        setCurrent(pageIndex, PageAction.REFRESH)
    }

    /**
     * Mirror of turnNextPage toward the start, using docManager.previousIndex and
     * PageAction.BACKWARD.
     */
    fun turnPrePage(anim: Boolean) {
        Logger.log("ReaderScrollView turnPrePage anim:$anim")
        if (!canScrollVertically(-1)) {
            docManager.onTurnEnd(currentPageList, false)
        } else {
            if (anim) {
                val offset = this.viewHeight * 4 / 5 // 每次往前翻五分之四屏
                animToYOffset(viewYOffset - offset)
            } else {
                val currIndex = currentIndex
                var preIndex = if (currIndex != null) docManager.previousIndex(currIndex) else null
                if (ReaderConfigs.dualEnable) { //双页模式翻两页
                    preIndex = if (preIndex != null) docManager.previousIndex(preIndex) else null
                }
                setCurrent(preIndex, PageAction.BACKWARD)
            }
        }
    }

}
