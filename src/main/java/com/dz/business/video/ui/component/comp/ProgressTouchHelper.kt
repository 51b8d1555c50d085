/*
 * Turns raw touch events on the progress bar into seek gestures. A gesture counts only when
 * ACTION_DOWN passes the hit test, which covers the bar plus 50dp below it. Moves become a seek
 * once horizontal travel exceeds the system touch slop while vertical travel stays under it. From
 * then on the bar's progress follows the finger relative to where the drag began, and the listener
 * receives start and peek callbacks. ACTION_UP or ACTION_CANCEL reports the start and end times,
 * clears every flag and lets the parent intercept again.
 */
package com.dz.business.video.ui.component.comp

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.SeekBar
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

internal class ProgressTouchHelper(private val progressBarComp: ProgressBarComp) {
    /**
     * 该类用于处理进度条的触摸交互，
     * 包含处理进度条拖动等触摸事件的方法，并通过监听器回调进度变化。
     */


    /**
     * 进度条组件中的seekBar
     */
    private val seekBar: SeekBar = progressBarComp.mViewBinding.seekBar


    private var touchSlop: Int = 50

    /**
     * seekbar开始拖动前的需要记录的当前X轴的位置
     */
    private var seekStartX = 0f

    /**
     * seekbar开始拖动需要记录的当前进度进度
     */
    private var startProgress = 0f

    /**
     * 是否处于seekbar正在拖动中
     */
    var isTracking: Boolean = false
        private set

    /**
     * 是否处于水平滑动中
     */
    var isSeeking: Boolean = false
        private set


    /**
     * Total length used to turn progress fractions into peek and stop times. While it is 0, every
     * reported time is 0.
     */
    private var duration = 0L


    /**
     * Set from the hit test on each ACTION_DOWN and cleared on up, cancel or reset. While it is
     * false, every event is ignored.
     */
    var isTouchDownIn: Boolean = false
        private set

    private var lastTouchY = 0f
    private var downX = 0f
    private var downY = 0f


    private var moveX = 0f


    private var seekListener: ProgressBarComp.SeekListener? = null


    /**
     * 判断触摸点是否位于指定视图区域内，视图底部额外扩展50dp。
     *
     * @param view     需要检查的视图。
     * @param event    触摸事件，包含触摸点的位置信息。
     * @return 触摸点位于区域内返回true；视图为null或触摸点不在区域内返回false。
     */
    fun isTouchInView(
        view: View?,
        event: MotionEvent?
    ): Boolean {
        var result = false
        if (view == null) return result
        val x = event!!.x.toInt()
        val y = event.y.toInt()
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.width
        val bottom = top + view.height + DimenUtils.dp(50)
        result = x in left..right && y >= top && y <= bottom

        return result
    }

    /**
     * 设置视频的总时长。
     *
     * @param duration 视频的总时长。
     */
    fun setDuration(duration: Long) {
        this.duration = duration
    }

    /**
     * 重置状态
     */
    fun reset() {
        this.isTracking = false
        this.isTouchDownIn = false
        this.isSeeking = false
        // Also called from ProgressBarComp.unBindTouchInterceptor, so the parent is allowed to
        // intercept touches again even if a gesture never received ACTION_UP.
        progressBarComp.parent.requestDisallowInterceptTouchEvent(false)
    }

    /**
     * 返回MotionEvent动作的名称。
     *
     * @param event MotionEvent对象，包含动作事件的详细信息。
     * @return 根据给定的MotionEvent动作返回对应的动作名称。
     *         如果动作未知，则返回"ACTION_" + 动作值的字符串表示。
     */
    fun actionName(event: MotionEvent?): String {
        if (event == null)
            return "null"
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> "ACTION_DOWN"
            MotionEvent.ACTION_UP -> "ACTION_UP"
            MotionEvent.ACTION_CANCEL -> "ACTION_CANCEL"
            MotionEvent.ACTION_MOVE -> "ACTION_MOVE"
            else -> "ACTION_" + event.action
        }
    }

    /**
     * 处理触摸事件，对进度条滑块的交互进行管理。
     * 判断是否开始追踪滑块的移动以及响应滑动事件。
     *
     * @param event MotionEvent事件，包含触摸事件的类型和位置信息。
     */
    fun handleTouchEvent(event: MotionEvent) {

        if (event.action == MotionEvent.ACTION_DOWN) {
            isTouchDownIn =
                isTouchInView(progressBarComp, event)
        }

        LogUtil.Logger.log(
            "ProgressBarComp",
            "handleTouchEvent  event.action=" + event.action + " touchDownIn=" + isTouchDownIn
        )
        if (!isTouchDownIn) return
        touchSlop = ViewConfiguration.get(seekBar.context).scaledTouchSlop
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                LogUtil.Logger.log(
                    "ProgressBarComp",
                    "handleTouchEvent  event=ACTION_DOWN  MIN_DISTANCE= " + touchSlop
                )
                // The isTracking check keeps a second DOWN in the same gesture from moving the
                // start point. startProgress is a 0 to 1 fraction; for example, progress 30000 of
                // max 120000 gives 0.25.
                if (!isTracking) {
                    // 滑块在滚动
                    isTracking = true
                    seekStartX = event.x
                    startProgress = seekBar.progress * 1f / seekBar.max
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // 这里手指在对sb进行滑动操作
                moveX = event.x
                lastTouchY = event.y
                val deltaX = moveX - downX
                val deltaY = (lastTouchY - downY)

                LogUtil.Logger.log(
                    "ProgressBarComp",
                    "handleTouchEvent  event=move x = $deltaX y=$deltaY MIN_DISTANCE= $touchSlop"
                )
                // A seek needs horizontal travel above the slop and larger than the vertical
                // travel, with vertical travel still under the slop. Once set, isSeeking stays
                // true until up, cancel or reset, even if the finger later moves vertically.
                if (abs(deltaX) > touchSlop) {
                    if (abs(deltaX) > abs(deltaY) && abs(deltaY) < touchSlop) {
                        this.isSeeking = true
                    }
                }
                if (isTracking && this.isSeeking) {
                    if (abs(event.x - seekStartX) > ViewConfiguration.get(progressBarComp.context).scaledTouchSlop) {
                        this@ProgressTouchHelper.seekListener?.onUserSeekStart()
                        // The new fraction is the start fraction plus the finger's travel as a
                        // share of the bar width, clamped to 0..1. For example, a start of 0.25
                        // plus a 270px move on a 1080px bar gives 0.5, and with duration 120000
                        // the peek time is 60000.
                        var percentage = (startProgress
                                + ((event.x - seekStartX) / seekBar.width))
                        percentage = max(0f, min(1f, percentage))
                        seekBar.progress = (seekBar.max * percentage).toInt()
                        val peekTime = (percentage * duration).toInt().toLong()
                        this@ProgressTouchHelper.seekListener?.onUserSeekPeeking(peekTime.toLong())
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isTracking && this.isSeeking) {
                    // The start time comes from the fraction saved on DOWN and the end time from
                    // the bar's final progress. For example, 0.25 and 0.5 of 120000 are reported
                    // as 30000 and 60000.
                    val startDuration = (startProgress * duration)
                    val destDuration = (seekBar.progress * 1f / seekBar.max * duration).toLong()
                    this@ProgressTouchHelper.seekListener?.onUserSeekStop(
                        startDuration.toLong(),
                        destDuration
                    )
                }
                isTracking = false
                isTouchDownIn = false
                this.isSeeking = false
                // Undoes the requestDisallowInterceptTouchEvent made by ProgressBarComp once
                // seeking began.
                progressBarComp.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        LogUtil.Logger.log(
            "ProgressBarComp",
            "handleTouchEvent  event=" + this.actionName(event) + " "
        )
    }

    fun setSeekListener(listener: ProgressBarComp.SeekListener?) {
        this.seekListener = listener
    }



}
