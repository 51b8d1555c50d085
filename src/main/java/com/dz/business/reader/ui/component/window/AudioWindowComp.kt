/*
 * A draggable floating window for read-aloud mode that sits over the reader: it shows the book
 * cover, spins the cover while speech is playing, and shows paragraph progress in a bar. Touches
 * inside the container are stolen from child views once they move past the touch slop, and each
 * move shifts the view's margins. On release, the view slides to the nearer side edge and into the
 * allowed vertical band, then records its position. Position, cover angle and cover colour live in
 * the companion object, so a new instance picks them up in bindData. The view registers with
 * AudioOpener while attached to a window and refreshes itself on its callbacks.
 */
package com.dz.business.reader.ui.component.window

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import com.dz.business.base.utils.PaletteUtil
import com.dz.business.base.utils.intOrZero
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderCompAudioWindowBinding
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.business.track.applyProperties
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.dp
import com.dz.foundation.base.utils.dpToPx
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.widget.setShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil

import kotlin.math.abs

import reader.xo.base.TextSection

/**
 * 语音朗读悬浮窗（UIConstraintComp）
 */
class AudioWindowComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderCompAudioWindowBinding, String>(
    context,
    attrs,
    defStyleAttr
), AudioOpener.AudioListener {

    /**
     * Minimum finger travel in pixels before onInterceptTouchEvent treats a move as a drag instead
     * of a tap on a child view.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Raw screen coordinates of the last handled touch; each move adds the difference from these
     * to the margins, then overwrites them.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Set on the first handled move. It lets a drag continue after the finger leaves the
     * container, and on release it decides whether to snap.
     */
    private var isDragging = false

    private val minMargin = 100.dpToPx

    /**
     * Lower limit on the top margin after a snap or restore. coerceAtLeast keeps it at least 50dp
     * above minMargin, so coerceIn never gets an empty range on short screens: if screen height
     * minus 282dp is under 150dp, the limit becomes 150dp.
     */
    private val maxMargin =
        (DisplayUtils.screenHeight - 282.dpToPx).coerceAtLeast(minMargin + 50.dpToPx)

    /**
     * Gap kept between the window and the left or right screen edge after snapping.
     */
    private val leftMargin = 16.dpToPx

    /**
     * Static state shared by every instance, so the window's place, angle and colour carry over
     * when the component is recreated.
     */
    companion object {
        private var lastLeftMargin: Int = 16.dpToPx
        private var lastTopMargin: Int = DisplayUtils.screenHeight - 282.dpToPx
        private var lastRotation = 0f

        /**
         * Cover URL paired with the colour extracted from it, reused only while the cover stays
         * the same.
         */
        private var bgPair: Pair<String, Int>? = null
    }

    /**
     * 触摸时是否进行事件拦截,如果返回true,则拦截事件,否则不拦截事件
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val isTouchInView = isTouchInContainer(ev)
        return when (ev.action) {
            // Records where the press started but never intercepts here, so taps still reach the
            // play, close and cover buttons.
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.rawX
                lastY = ev.rawY
                false
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isTouchInView) {
                    return false
                }
                val deltaX = abs(ev.rawX - lastX)
                val deltaY = abs(ev.rawY - lastY)
                // Example: with a slop of 16px, a 20px move inside the container returns true, and
                // the following events go to onTouchEvent.
                deltaX > touchSlop || deltaY > touchSlop
            }

            else -> false
        }
    }

    /**
     * 触摸时进行事件响应,如果返回true,则拦截事件,否则不拦截事件
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val isTouchInView = isTouchInContainer(event)
        // A press outside the container returns false, so touches on the rest of the view's area
        // fall through to views underneath.
        if (!isTouchInView && event.action == MotionEvent.ACTION_DOWN) {
            return false
        }
        val params = layoutParams as ViewGroup.MarginLayoutParams
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                // A move outside the container before any drag has started is consumed but does
                // not move the window.
                if (!isTouchInContainer(event) && !isDragging) return true
                // The difference is truncated to an int. Example: rawX going from 100.0 to 103.7
                // moves the window by 3px.
                val deltaX = (event.rawX - lastX).toInt()
                val deltaY = (event.rawY - lastY).toInt()
                params.leftMargin += deltaX
                params.topMargin += deltaY
                // Assigning the params again requests a new layout, so the new margins take
                // effect.
                layoutParams = params
                lastX = event.rawX
                lastY = event.rawY
                isDragging = true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    isDragging = false
                    // Posted so the snap reads the margins after the final move has been laid out.
                    post { autoStickEdge() } // 吸边动画
                }
                return true
            }
        }
        return true // 表示已处理
    }

    // ============ 吸边动画 ============
    private fun autoStickEdge() {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        // Example: screen width 1080, view width 200, left margin 500 gives a centre of 600, which
        // is not below 540, so the target is 1080 − 200 − 16dp.
        val centerX = params.leftMargin + mViewBinding.root.width / 2
        val targetLeft =
            if (centerX < DisplayUtils.screenWidth / 2
            ) leftMargin else DisplayUtils.screenWidth - mViewBinding.root.width - leftMargin
        val targetTop = params.topMargin.coerceIn(minMargin, maxMargin)
        val verticalAnim = createStickVerticalAnim(params, targetTop)
        val horizontalAnim = createStickHorizontalAnim(params, targetLeft)
        val animatorSet = AnimatorSet()
        // Both 300ms animators write into the same params object, so the window moves diagonally
        // to its snapped spot.
        animatorSet.playTogether(verticalAnim, horizontalAnim)
        animatorSet.start()
    }

    /**
     * 调整左右距离
     */
    private fun createStickHorizontalAnim(
        params: ViewGroup.MarginLayoutParams, targetLeft: Int
    ): ValueAnimator {
        val stickAnim = ValueAnimator.ofInt(params.leftMargin, targetLeft)
        stickAnim.duration = 300
        stickAnim.interpolator = DecelerateInterpolator()
        stickAnim.addUpdateListener {
            params.leftMargin = it.animatedValue as Int
            layoutParams = params
        }
        stickAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Only the horizontal animator saves the position. Because params is shared, the
                // top margin it reads is the one the vertical animator has written.
                saveLastPosition(params.leftMargin, params.topMargin)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        return stickAnim
    }

    /**
     * 调整上下距离
     */
    private fun createStickVerticalAnim(
        params: ViewGroup.MarginLayoutParams, targetTop: Int
    ): ValueAnimator {
        val stickAnim = ValueAnimator.ofInt(params.topMargin, targetTop)
        stickAnim.duration = 300
        stickAnim.interpolator = DecelerateInterpolator()
        stickAnim.addUpdateListener {
            params.topMargin = it.animatedValue as Int
            layoutParams = params
        }
        return stickAnim
    }

    private var rotationAnimator: ObjectAnimator? = null

    // ============ 封面旋转动画 ============
    private fun startCoverRotation() {
        // Cancels any running spin first, so that only one animator drives the cover.
        rotationAnimator?.cancel()
        rotationAnimator = ObjectAnimator.ofFloat(
            mViewBinding.ivCover, "rotation", mViewBinding.ivCover.rotation, mViewBinding.ivCover.rotation + 360f
        ).apply {
            // One turn every 10 seconds, repeating without end until cancelled.
            this.duration = 10000
            this.interpolator = LinearInterpolator()
            this.repeatCount = ObjectAnimator.INFINITE
            addUpdateListener {
                lastRotation = mViewBinding.ivCover.rotation % 360 // 记录当前角度
            }
            start()
        }
    }

    /**
     * Sets the icon and spin from the playing state read now. Only when isToggle is true does it
     * then ask AudioOpener to flip play and pause.
     */
    private fun togglePlayState(isToggle: Boolean) {
        if (AudioOpener.instance.isTtsPlaying()) {
            mViewBinding.btnPlay.setImageResource(R.drawable.reader_ic_audio_window_resume)
            startCoverRotation()
        } else {
            mViewBinding.btnPlay.setImageResource(R.drawable.reader_ic_audio_window_pause)
            pauseCoverRotation()
        }
        if (isToggle) AudioOpener.instance.toggle()
    }

    private fun pauseCoverRotation() {
        rotationAnimator?.cancel()
        rotationAnimator = null
        // Keeps the paused angle below 360, so setupViews can restore it on the next instance.
        lastRotation = mViewBinding.ivCover.rotation % 360 // 记录当前角度
    }

    // ============ 其他工具方法 ============
    private fun isTouchInContainer(event: MotionEvent): Boolean {
        // Compares raw screen coordinates with the container's on-screen bounds. The edges count
        // as inside.
        val location = IntArray(2)
        mViewBinding.layoutContainer.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + mViewBinding.layoutContainer.width
        val bottom = top + mViewBinding.layoutContainer.height
        return event.rawX >= left && event.rawX <= right && event.rawY >= top && event.rawY <= bottom
    }

    private fun getPlayBtnText(): String {
        return if (AudioOpener.instance.isTtsPlaying()) {
            context.getString(R.string.reader_pause) // "暂停"
        } else {
            context.getString(R.string.reader_play) // "播放"
        }
    }

    private fun restoreLastPosition() {
        // Does nothing if the view has no margin-based layout params yet.
        val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.leftMargin = lastLeftMargin
        params.topMargin =
            lastTopMargin.coerceIn(minMargin, maxMargin)
        layoutParams = params
    }

    private fun saveLastPosition(x: Int, y: Int) {
        lastLeftMargin = x
        lastTopMargin = y
    }

    private fun setImageBg() {
        val bookEntity = AudioOpener.instance.getCurrentBook()
        // Cover and background change only when the current book has a cover URL.
        bookEntity?.coverurl?.let {
            mViewBinding.ivCover.load(
                it,
                placeHolder = R.drawable.reader_ic_default_small_circle,
                error = R.drawable.reader_ic_default_small_circle
            )
            setBgColor(it)
        }
    }

    private fun setBgColor(cover: String) {
        // 缓存的颜色只在封面相同时复用
        (if (bgPair?.first == cover) bgPair else null) ?: let {
            lastRotation = 0f
            PaletteUtil.getDominantColorFromUrl(context, cover, getColor(R.color.common_FF9F8F8F)) {
                bgPair = (cover to it)
                mViewBinding.layoutContainer.setShapeBackground(
                    color = it, cornerRadius = 23f.dp
                )
            }
            return
        }
        // On a cache hit, the cached colour is applied right away.
        mViewBinding.layoutContainer.setShapeBackground(color = bgPair?.second ?: return, cornerRadius = 23f.dp)
    }

    private fun setupViews() {
        // Runs before the rotation is assigned, so a reset angle from setBgColor is the one
        // applied.
        setImageBg()
        mViewBinding.pb.max = AudioOpener.instance.getParagraphCount()
        mViewBinding.pb.progress = AudioOpener.instance.getParagraphIndex()
        mViewBinding.pb.invalidate()
        mViewBinding.ivCover.rotation = lastRotation
        togglePlayState(false)
    }

    override fun initData() {}

    override fun initListener() {
        registerClickAction(mViewBinding.flPlay) {
            // The label is read before togglePlayState(true), so it names the action the tap
            // performs.
            mViewBinding.flPlay.applyProperties(elementContent = getPlayBtnText())
            togglePlayState(true)
        }
        registerClickAction(mViewBinding.vClose) {
            AudioOpener.instance.exitWithoutAlert()
            ToastUtil.showIfNotEmpty("您已退出语音朗读模式")
        }
        registerClickAction(mViewBinding.ivCover) {
            AudioOpener.instance.navigateToChapter()
        }
    }

    override fun initView() {
        mViewBinding.flPlay.applyProperties()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listener registration follows attachment to a window, so a detached window receives no
        // callbacks.
        AudioOpener.instance.addListener(this)
    }

    override fun onDetachedFromWindow() {
        // Pausing first saves the current cover angle before the view leaves the window.
        pauseCoverRotation()
        super.onDetachedFromWindow()
        AudioOpener.instance.removeListener(this)
    }

    override fun bindData(data: String?) {
        super.bindData(data)
        // The view stays hidden until the posted block has restored its position, so it never
        // shows at the default place first; if it is detached by then, nothing is done.
        visibility = GONE
        post {
            if (!isAttachedToWindow()) {
                return@post
            }
            restoreLastPosition()
            setupViews()
            visibility = VISIBLE
        }
    }

    override fun onBookOpen(bookInfo: BookEntity) {
        super.onBookOpen(bookInfo)
        setupViews()
    }

    override fun onChapterOpen(bookId: String, currentChapterEntity: ChapterEntity?) {
        // The first value is the chapter's paragraph count and the second the current paragraph
        // index; they set the bar's max and progress.
        val afterParagraphCount = AudioOpener.instance.getParagraphCount()
        val beforeParagraphCount = AudioOpener.instance.getParagraphIndex()

        LogUtil.d(
            "AudioOpener",
            "onChapterOpen  chapterId = ${currentChapterEntity?.chapter_name} totalParagraph=$afterParagraphCount currentParagraph = $beforeParagraphCount"
        )
        mViewBinding.pb.max = afterParagraphCount
        mViewBinding.pb.progress = beforeParagraphCount
    }

    override fun onTextSectionSelected(
        bookId: String, chapterId: String, textSection: TextSection?
    ) {
        // Progress follows the paragraph index of the selected text section.
        mViewBinding.pb.progress = textSection?.paragraphIndex.intOrZero()
    }

    override fun onPlayStatusChanged(playStatus: Int) {
        // Any status change refreshes the icon and spin to match playback without toggling it
        // again.
        togglePlayState(false)
    }
}
