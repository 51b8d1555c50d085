/*
 * Turns over-scroll drags on the vertical doc view into pull-to-refresh gestures.
 * interceptSetYOffset either leaves a drag delta to the content, when it can still scroll, or
 * passes it to refreshHeader/refreshFooter; these add a damped amount to mStoryViewOffset and
 * scroll the whole docView by it, negative above the top for the header and positive past the
 * bottom for the footer. The style enum records which edge owns the gesture, and the state enum
 * tracks its progress and pushes each change to that edge's view. On scroll end a 500 ms
 * scrollerStory animation starts, computeScroll advances it each frame, and handleViewRefresh
 * fires onRefreshListener when the offset lands on its target.
 */
package reader.xo.widgets.refresh

import android.view.View
import android.widget.Scroller
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.properties.Delegates
import reader.xo.R
import reader.xo.base.PageAction
import reader.xo.base.story.IReaderRefresh
import reader.xo.base.story.RefreshAddEnum
import reader.xo.block.StoryRefreshView
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.widgets.ReaderVerticalDocView

/**
 * 为 ReaderVerticalDocView 处理顶部和底部的刷新视图
 */
internal class RVDCRefreshInterceptor(private val docView: ReaderVerticalDocView) :
    IRVDCInterceptor, IReaderRefresh {

    private var mHeaderView: StoryRefreshView? = null
    private var mFooterView: StoryRefreshView? = null
    private val scrollerStory: Scroller = Scroller(docView.context)
    /**
     * Pull distance in px, passed straight to docView.scrollTo: at most 0 for the header, at least
     * 0 for the footer, 0 when idle; drags clamp it to one header or footer height.
     */
    private var mStoryViewOffset: Float = 0f
    /**
     * Edge that owns the current gesture; refreshHeader/refreshFooter set it and only resetValue
     * clears it.
     */
    private var mStoryRefreshStyleEnum = StoryRefreshStyleEnum.REFRESH_NONE
    /**
     * Set each time footer damping is computed and cleared in onScrollStart, so
     * interceptOnScrollEnd can tell whether this gesture ever reached the footer.
     */
    private var isFooterViewChange: Boolean = false
    /**
     * Assigning the same value does nothing; a change goes to the active edge's view only, and
     * none is sent while the style is REFRESH_NONE.
     */
    private var mStoryRefreshStateEnum: StoryRefreshStateEnum by Delegates.observable(
        initialValue = StoryRefreshStateEnum.NONE,
        onChange = { _, old, new ->
            if (old != new) {
                val refreshView = when (mStoryRefreshStyleEnum) {
                    StoryRefreshStyleEnum.REFRESH_HEADER -> {
                        mHeaderView
                    }
                    StoryRefreshStyleEnum.REFRESH_FOOTER -> {
                        mFooterView
                    }
                    else -> {
                        null
                    }
                }
                refreshView?.refreshProcess(new)
            }
        }
    )

    private fun refreshHeader(ySpace: Float) {
        // A fling coming down into the top is stopped here, and that delta is dropped, so it does
        // not pull the header open.
        if (ySpace < 0f && !docView.scroller.isFinished) {
            docView.scroller.forceFinished(true)
            return
        }
        mHeaderView ?: return
        mStoryRefreshStyleEnum = StoryRefreshStyleEnum.REFRESH_HEADER
        // Damping is chosen from the offset before this delta: with damping location 100, damping
        // 0.5 and offset -120, a delta of -20 moves it to -130.
        mStoryViewOffset += ySpace * getMHeaderDamping()
        if (mStoryViewOffset > 0f) {
            mStoryViewOffset = 0f
            // Pushing back past the top closes the header and ends header mode.
            resetValue()
        } else if (abs(mStoryViewOffset) > MAX_REFRESH_HEADER_HEIGHT) {
            mStoryViewOffset = -MAX_REFRESH_HEADER_HEIGHT
        }
        docView.scrollTo(0, mStoryViewOffset.toInt())
    }

    private fun refreshFooter(ySpace: Float): Float {
        mFooterView ?: return 0f
        mStoryRefreshStyleEnum = StoryRefreshStyleEnum.REFRESH_FOOTER
        // While a fling runs, a delta that would pass the footer damping location stops exactly at
        // that location and kills the fling.
        if (ySpace > 0 && !docView.scroller.isFinished) {
            if (mStoryViewOffset + ySpace > getMFooterDampingLocation()) {
                mStoryViewOffset = getMFooterDampingLocation().toFloat()
                docView.scrollTo(0, mStoryViewOffset.toInt())
                docView.scroller.forceFinished(true)
                return 0f
            }
        }
        mStoryViewOffset += ySpace * getMFooterDamping()
        val maxY = 0f
        // 返回 footer 收回后剩余的偏移量
        val overflow = when {
            // Footer pushed fully back: the excess is returned, e.g. offset 10 plus a delta of -30
            // at damping 1 gives -20, which the caller feeds back in.
            mStoryViewOffset < maxY -> {
                val temp = mStoryViewOffset - maxY
                mStoryViewOffset = maxY
                resetValue()
                temp
            }
            mStoryViewOffset > MAX_REFRESH_FOOTER_HEIGHT -> {
                mStoryViewOffset = MAX_REFRESH_FOOTER_HEIGHT
                0f
            }
            else -> {
                0f
            }
        }
        docView.scrollTo(0, mStoryViewOffset.toInt())
        return overflow
    }

    private fun resetValue() {
        mStoryViewOffset = 0f
        mStoryRefreshStateEnum = StoryRefreshStateEnum.NONE
        mStoryRefreshStyleEnum = StoryRefreshStyleEnum.REFRESH_NONE
    }

    private fun getMHeaderDampingLocation(): Int {
        return mHeaderView?.mDampingLocation ?: 0
    }

    private fun getMHeaderDamping(): Float {
        // Besides returning the damping, this sets the state: past the damping location it is
        // REFRESH with the view's damping (0.5 if no header), otherwise START at 1:1.
        if (abs(mStoryViewOffset) > getMHeaderDampingLocation()) {
            mStoryRefreshStateEnum = StoryRefreshStateEnum.REFRESH
            return mHeaderView?.mDamping ?: 0.5f
        }
        mStoryRefreshStateEnum = StoryRefreshStateEnum.START
        return 1.0f
    }

    private fun getMFooterDampingLocation(): Int {
        return mFooterView?.mDampingLocation ?: 0
    }

    private fun getMDampingSpace(): Int {
        return mFooterView?.mDampingSpace ?: 0
    }

    private fun getMFooterDamping(): Float {
        isFooterViewChange = true
        // Three zones, for example with location 80 and space 40: offset 80 or less is START, 100
        // is READY, 130 is REFRESH.
        if (mStoryViewOffset > getMFooterDampingLocation()) {
            mStoryRefreshStateEnum =
                if (mStoryViewOffset > getMFooterDampingLocation() + getMDampingSpace()) {
                    StoryRefreshStateEnum.REFRESH
                } else {
                    StoryRefreshStateEnum.READY
                }
            return mFooterView?.mDamping ?: 0.5f
        }
        mStoryRefreshStateEnum = StoryRefreshStateEnum.START
        return 1.0f
    }

    private fun finishRefreshFooter() {
        val refreshView = mFooterView
        if (refreshView != null) {
            val dVal = when (mStoryRefreshStateEnum) {
                StoryRefreshStateEnum.READY -> {
                    // READY springs back to the damping location; the delta is negative when the
                    // offset lies beyond it.
                    getMFooterDampingLocation() - mStoryViewOffset
                }
                StoryRefreshStateEnum.REFRESH -> {
                    // ceil makes sure the int end point reaches the full footer height, e.g.
                    // offset 130.5 and height 150 give start 130 + 20 = 150, which
                    // handleViewRefresh needs (at least the height).
                    ceil(MAX_REFRESH_FOOTER_HEIGHT - mStoryViewOffset)
                }
                else -> {
                    // Any other state leaves the footer where it is, with no animation.
                    return
                }
            }
            scrollerStory.startScroll(
                0,
                mStoryViewOffset.toInt(),
                0,
                dVal.toInt(),
                500
            )
            docView.invalidate()
        }
    }

    private fun finishRefreshHeader() {
        val refreshView = mHeaderView
        if (refreshView != null) {
            when {
                refreshView.isAutoScrollerRefresh ||
                        mStoryRefreshStateEnum == StoryRefreshStateEnum.START -> {
                    // Animates back to 0, e.g. from -150 by +150; if the state was REFRESH,
                    // handleViewRefresh calls the listener when 0 is reached.
                    scrollerStory.startScroll(
                        0,
                        mStoryViewOffset.toInt(),
                        0,
                        abs(mStoryViewOffset.toInt()),
                        500
                    )
                    docView.invalidate()
                }
                !refreshView.isAutoScrollerRefresh &&
                        mStoryRefreshStateEnum == StoryRefreshStateEnum.REFRESH -> {
                    // Without auto-scroll the listener fires at once and the header stays open at
                    // its current offset.
                    refreshView.onRefreshListener()
                }
            }
        }
    }

    private fun handleViewRefresh() {
        // Runs on each animation frame; the header finishes only at exactly 0, where the listener
        // fires if it was REFRESH and all state is cleared.
        if (mStoryViewOffset == 0F && mStoryRefreshStyleEnum == StoryRefreshStyleEnum.REFRESH_HEADER) {
            if (mStoryRefreshStateEnum == StoryRefreshStateEnum.REFRESH) {
                mHeaderView?.onRefreshListener()
            }
            scrollerStory.forceFinished(true)
            resetValue()//重置值并设置状态
        } else if (mStoryViewOffset >= MAX_REFRESH_FOOTER_HEIGHT &&
            mStoryRefreshStyleEnum == StoryRefreshStyleEnum.REFRESH_FOOTER
        ) {
            scrollerStory.forceFinished(true)
            mFooterView?.onRefreshListener()
        }
    }

    override fun addExtRefreshView(
        refreshAddEnum: RefreshAddEnum,
        storyRefreshView: StoryRefreshView,
        width: Int,
        height: Int
    ) {
        // Any view already on that edge is removed first, so each edge holds at most one.
        removeExtRefreshView(refreshAddEnum)
        when (refreshAddEnum) {
            RefreshAddEnum.REFRESH_HEADER -> {
                // The id is how onLayout finds and places this child.
                storyRefreshView.id = R.id.storyHeaderView
                mHeaderView = storyRefreshView
                // The view's height becomes the largest drag distance for that edge.
                MAX_REFRESH_HEADER_HEIGHT = height.toFloat()
            }
            RefreshAddEnum.REFRESH_FOOTER -> {
                storyRefreshView.id = R.id.storyFooterView
                mFooterView = storyRefreshView
                MAX_REFRESH_FOOTER_HEIGHT = height.toFloat()
            }
            else -> {
            }
        }
        docView.addView(
            storyRefreshView,
            width,
            height
        )
    }

    override fun computeScroll() {
        when {
            // While animating, the offset follows the scroller and the view scrolls with it.
            scrollerStory.computeScrollOffset() -> {
                mStoryViewOffset = scrollerStory.currY.toFloat()
                handleViewRefresh()
                docView.scrollTo(scrollerStory.currX, scrollerStory.currY)
                docView.invalidate()
            }
            mStoryRefreshStyleEnum == StoryRefreshStyleEnum.REFRESH_HEADER -> {
                // When idle, the damping getter runs only to bring the state in line with the
                // current offset.
                getMHeaderDamping()//scroller 静止时根据当前偏移更新刷新状态
            }
            mStoryRefreshStyleEnum == StoryRefreshStyleEnum.REFRESH_FOOTER -> {
                getMFooterDamping()
            }
        }

    }

    override fun destroy() {
        removeExtRefreshView(RefreshAddEnum.REFRESH_HEADER)
        removeExtRefreshView(RefreshAddEnum.REFRESH_FOOTER)
    }

    override fun flingMaxY(maxY: Float): Float? {
        return if (mFooterView != null) {
            (maxY + MAX_REFRESH_FOOTER_HEIGHT)
        } else {
            null
        }
    }

    override fun flingMixY(minY: Float): Float? {
        // With a footer of 150 and minY of -100 this returns -750; outside that range, or with no
        // footer, it returns null.
        return if (mFooterView != null &&
            abs(minY) in 0f..MAX_REFRESH_FOOTER_HEIGHT
        ) {
            -(MAX_REFRESH_FOOTER_HEIGHT * 5)
        } else {
            null
        }
    }

    override fun interceptOnScrollEnd(
        oldX: Int,
        oldY: Int,
        currentX: Int,
        currentY: Int
    ): Boolean {
        // Negative off means the position moved up since the scroll began.
        val off = currentY - oldY
        when {
            // Header mode matches first, so if off is not negative, the footer branch is skipped
            // and false is returned.
            mStoryRefreshStyleEnum == StoryRefreshStyleEnum.REFRESH_HEADER -> {
                if (off < 0) {
                    finishRefreshHeader()
                    return true
                }
            }
            mFooterView != null -> {
                // The only case the footer side does not consume: an upward move that never
                // touched the footer while nothing is in progress.
                if (off < 0 && !isFooterViewChange &&
                    mStoryRefreshStateEnum == StoryRefreshStateEnum.NONE
                ) {
                    return false
                }
                if (mStoryRefreshStateEnum == StoryRefreshStateEnum.READY ||
                    mStoryRefreshStateEnum == StoryRefreshStateEnum.REFRESH
                ) {
                    finishRefreshFooter()
                } else {
                    // Footer touched but short of READY: handling goes to the doc view's fling
                    // logic.
                    docView.scrollHelper.handleOnFling()
                }
                return true
            }
        }
        return false
    }

    override fun interceptSetYOffset(dy: Float): Boolean {
        if (dy == 0f) {
            return false
        }
        when {
            // Positive dy closes an open header, or, once the content cannot scroll further, opens
            // the footer.
            dy > 0f -> {
                when {
                    mStoryRefreshStyleEnum == StoryRefreshStyleEnum.REFRESH_HEADER -> {
                        //header 正在拖拽时继续由 header 处理
                        refreshHeader(dy)
                        return true
                    }
                    docView.canScrollVertically(dy.toInt()) -> {
                        //内容仍可滚动时不拦截
                        return false
                    }
                    else -> {
                        //向上拖拽page底部
                        refreshFooter(dy)
                        return true
                    }
                }
            }
            else -> {
                when {
                    mStoryRefreshStyleEnum == StoryRefreshStyleEnum.REFRESH_FOOTER -> {
                        //footer 正在拖拽时继续由 footer 处理
                        val offset = refreshFooter(dy)
                        if (abs(offset) > 0F) {
                            //footer 收回后剩余的偏移量继续处理
                            interceptSetYOffset(offset)
                        }
                        return true
                    }
                    docView.canScrollVertically(dy.toInt()) -> {
                        //内容仍可滚动时不拦截
                        return false
                    }
                    else -> {
                        //向下拖拽page头部
                        refreshHeader(dy)
                        return true
                    }
                }
            }
        }
    }

    override fun isExtRefreshViewExist(refreshAddEnum: RefreshAddEnum): Boolean {
        return if (refreshAddEnum == RefreshAddEnum.REFRESH_HEADER) {
            mHeaderView != null
        } else {
            mFooterView != null
        }
    }

    override fun onLayout(
        children: Sequence<View>,
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        children.forEach {
            when (it.id) {
                R.id.storyHeaderView -> {//摆放header
                    // The header sits just above the top edge and the footer just below
                    // viewHeight, so they show only while docView is scrolled.
                    it.layout(0, -it.layoutParams.height, it.layoutParams.width, 0)
                }
                R.id.storyFooterView -> {//摆放footer
                    val top = docView.viewHeight
                    it.layout(0, top, it.layoutParams.width, top + it.layoutParams.height)
                }
            }
        }
    }

    override fun onScrollStart(oldX: Int, oldY: Int, currentX: Int, currentY: Int) {
        isFooterViewChange = false
        // A new touch stops any pending animation but keeps the current offset, so the drag
        // carries on from there.
        scrollerStory.forceFinished(true)
    }

    override fun removeExtRefreshView(refreshAddEnum: RefreshAddEnum) {
        when (refreshAddEnum) {
            RefreshAddEnum.REFRESH_HEADER -> {
                docView.removeView(mHeaderView)
                mHeaderView = null
                // Removing an inactive edge leaves the ongoing gesture alone; only the active one
                // resets the offset and scrolls back to 0.
                if (mStoryRefreshStyleEnum != StoryRefreshStyleEnum.REFRESH_HEADER) {
                    return
                }
            }
            RefreshAddEnum.REFRESH_FOOTER -> {
                docView.removeView(mFooterView)
                mFooterView = null
                if (mStoryRefreshStyleEnum != StoryRefreshStyleEnum.REFRESH_FOOTER) {
                    return
                }
            }
            else -> {
                return
            }
        }
        resetValue()
        docView.scrollTo(0, 0)
    }

    override fun setAnimType(type: AnimType) {

    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        mHeaderView?.setColorStyle(colorStyle)
        mFooterView?.setColorStyle(colorStyle)
    }

    override fun setCurrent(beforeOffset: Float, action: PageAction) {
        //footer 拖拽中且内容可继续向下滚动时复位
        if (mStoryRefreshStyleEnum == StoryRefreshStyleEnum.REFRESH_FOOTER &&
            docView.canScrollVertically(1) &&
            //正在刷新时不复位
            mStoryRefreshStateEnum != StoryRefreshStateEnum.REFRESH
        ) {
            resetValue()
            // resetValue has set the offset to 0, so this scrolls back to the top.
            docView.scrollTo(0, mStoryViewOffset.toInt())
        }
    }

    override fun setFontSize(fontSize: Int) {
        mHeaderView?.setFontSize(fontSize)
        mFooterView?.setFontSize(fontSize)
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        mHeaderView?.setLayoutStyle(layoutStyle)
        mFooterView?.setLayoutStyle(layoutStyle)
    }

    // 定义最大拖动距离
    private var MAX_REFRESH_HEADER_HEIGHT: Float = 0f
    /**
     * Both limits are set from the view height in addExtRefreshView and stay 0 until then; removal
     * does not reset them.
     */
    private var MAX_REFRESH_FOOTER_HEIGHT: Float = 0f
}
