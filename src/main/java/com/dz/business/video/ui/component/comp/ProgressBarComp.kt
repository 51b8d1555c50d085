/*
 * Seek bar for video playback that shows playback progress and buffered progress, draws a pay
 * point, and lets the user drag to seek. Touches reach it in two ways: the component intercepts
 * every touch meant for its children, and bindTouchInterceptor registers a TouchInterceptor on an
 * activity-level TouchInterceptorConstraintLayout. Both routes feed ProgressTouchHelper, which is
 * created in initView, drives the seek bar and reports drags to the SeekListener passed to
 * setOnSeekListener. Because the helper is only built in initView, setDuration forwarding and
 * setOnSeekListener are dropped before it exists. setDuration should run before setCurrentPosition
 * and setPreviewPosition, since both divide by the stored duration.
 */
package com.dz.business.video.ui.component.comp

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.volc.vod.scenekit.utils.TimeUtils
import com.dz.business.base.view.TouchInterceptorConstraintLayout
import com.dz.business.base.view.TouchInterceptorConstraintLayout.TouchInterceptor
import com.dz.business.video.R
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.databinding.VideoProgressBarCompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.custom.ActionListener
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.ViewUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlin.math.max

/**
 * 视频播放进度条组件类，用于管理视频播放的进度、缓存、预览时间等功能。
 *
 * @param context 上下文对象
 * @param attrs 用于配置组件的 XML 属性集，可选参数
 * @param defStyleAttr 默认样式属性，可选参数
 */
class ProgressBarComp : UIConstraintComponent<VideoProgressBarCompBinding, VideoLoadInfo>,
    ActionListenerHolder<ProgressBarComp.ActionListener2> {

    /**
     * 隐藏进度条上的预览时间显示。
     * 这个方法将当前播放时间、总时长及分隔符视图设置为不可见。
     */
    fun dismissPeekTime() {
        mViewBinding.currentProgress.visibility = GONE
        mViewBinding.duration.visibility = GONE
        mViewBinding.divider.visibility = GONE
    }

    /**
     * Held for ActionListenerHolder. It is read back through getActionListener and replaced
     * through setActionListener.
     */
    @Suppress("UNCHECKED_CAST")
    override var mActionListener: ActionListener2? = null

    /**
     * Fraction of the duration passed as the pay point each time a style method runs. It is 0 for
     * a zero or negative preview position; for example, position 30000 with duration 120000 gives
     * 0.25.
     */
    private var previewPercent = 0.0
    /**
     * Created in initView. Until then, touch handling, setDuration forwarding and
     * setOnSeekListener have no effect.
     */
    private var progressTouchHelper: ProgressTouchHelper? = null
    /**
     * Lets setSeekBarTouchStyle skip the layout and drawable changes when the bar is already in
     * touch style. The normal and pause styles clear it.
     */
    private var seekBarIsTouchStyle = false // seekBar当前是否是touch形态
    private fun setProgressDrawable(@DrawableRes progressDrawable: Int) {
        mViewBinding.seekBar.progressDrawable =
            ResourcesCompat.getDrawable(resources, progressDrawable, null)
    }

    private fun setThumbDrawable(@DrawableRes thumbDrawable: Int) {
        mViewBinding.seekBar.thumb =
            ResourcesCompat.getDrawable(resources, thumbDrawable, null)
    }


    /**
     * 用于绑定触摸事件的拦截监听器，以处理自定义触摸行为。
     */

    private val mTouchInterceptor: TouchInterceptor = object : TouchInterceptor {
        // Every event is passed to the helper first. The event is consumed only while the current
        // gesture began inside the bar's hit area.
        override fun consumeTouchEvent(event: MotionEvent): Boolean {
            progressTouchHelper?.handleTouchEvent(event)
            return progressTouchHelper?.isTouchDownIn ?: false
        }

        // Intercepts only once the helper has recognised a mostly horizontal drag. At that point
        // the parent is also asked not to intercept, so the rest of the gesture stays with this
        // bar.
        override fun interceptTouchEvent(event: MotionEvent): Boolean {
            LogUtil.Logger.log("ProgressBarComp", "interceptTouchEvent  event.action=" + event.action + " ")
            progressTouchHelper?.handleTouchEvent(event)
            if (progressTouchHelper?.isSeeking == true)
                requestDisallowInterceptTouchEvent(true)
            return progressTouchHelper?.isSeeking ?: false
        }

    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * 绑定触摸事件拦截器。
     * 此方法将自定义的触摸事件拦截器绑定到所在Activity的触摸拦截容器上，以实现特定的触摸事件处理逻辑。
     */
    fun bindTouchInterceptor() {
        LogUtil.Logger.log("ProgressBarComp", "bindTouchInterceptor}")
        // The container is found by resource name in the hosting activity. If the activity, the id
        // or the view is missing, nothing is bound.
        val activity = ViewUtils.findActivity(this)
        if (activity != null) {
            val resId = (context.resources.getIdentifier(
                "touch_interceptor_content_view", "id", context.packageName
            ))
            if (resId != 0) {
                activity.findViewById<TouchInterceptorConstraintLayout>(resId)
                    ?.bindTouchInterceptor(mTouchInterceptor)
            }
        }
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    /**
     * 获取动作监听器。
     *
     * @return 返回之前设置的动作监听器实例，用于处理动作事件。
     *
     */
    fun getActionListener(): ActionListener2? {
        return mActionListener
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    /**
     * 初始化数据，此处为空实现。
     */
    override fun initData() {}

    /**
     * 初始化监听器，此处为空实现。
     */
    override fun initListener() {

    }

    /**
     * 初始化视图组件，配置SeekBar及其触摸监听器。
     *
     * 此方法初始化了进度条的触摸辅助类，并设置了SeekBar的触摸监听器，
     * 以便正确地处理用户的触摸事件。
     * 它还设置了SeekBar的顶部内边距。
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // The helper reads mViewBinding.seekBar in its constructor, so it can only be built here,
        // once the binding exists.
        progressTouchHelper = ProgressTouchHelper(this)
        val seekBar = mViewBinding.seekBar
        /**
         * 让seekbar 触摸无效  @see [interceptTouchEvent]
         */
        seekBar.setOnTouchListener { v, event -> false }
        // A 46dp top padding keeps the track in the lower part of the 49 to 62dp heights that the
        // style methods set.
        seekBar.setPadding(0, DimenUtils.dp(SEEK_BAR_PADDING_TOP).toInt(), 0, 0)
    }


    /**
     * 检查进度条上的显示时间是否可见。
     *
     * 本函数用于判断当前进度条上的时间显示控件是否设置为可见。
     * 它通过检查控件的可见性属性来返回结果。
     *
     * @return 返回布尔值，如果进度条上的显示时间可见，则返回true；否则，返回false。
     */
    fun isPeekTimeShowing(): Boolean {
        // Only the current-time label is checked. showPeekTime and dismissPeekTime always toggle
        // all three views together, so this one stands for the group.
        return this.mViewBinding.currentProgress.visibility == View.VISIBLE
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, parent, itemView)
    }

    override fun onExpose(value: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, value)
    }

    /**
     * 处理拦截触摸事件的方法
     *
     * @param ev 触摸事件对象，包含了触摸事件的相关信息
     * @return 总是返回true，拦截所有传给子视图的触摸事件
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true keeps touches from reaching the seek bar or other children directly.
        // Dragging is driven through ProgressTouchHelper instead.
        return true
    }


    /**
     * 设置一个动作监听器来响应用户的交互动作。
     *
     * @param l 用于设置的动作监听器。
     */
    override fun setActionListener(l: ActionListener2?) {
        super.setActionListener(l)
    }

    /**
     * 设置视频的缓存百分比。
     *
     * @param value 视频的缓存百分比，范围为0到100。
     */
    fun setCachePercent(value: Int) {
        // Scales a 0 to 100 percentage onto the bar's max. For example, with max 120000 a value of
        // 25 gives a secondary progress of 30000.
        mViewBinding.seekBar.secondaryProgress =
            (value * (mViewBinding.seekBar.max / 100f)).toInt()
    }

    /**
     * 设置当前视频播放的位置。
     *
     * @param position 当前播放位置。
     */
    fun setCurrentPosition(position: Long, reset: Boolean? = false) {
        // While the user is dragging, playback position updates are ignored so they don't move the
        // thumb under the finger. Passing reset = true forces the update anyway.
        if (progressTouchHelper?.isTracking == true && reset != true) return
        // Maps the position onto the bar's max. For example, position 30000 of duration 120000,
        // with max 120000, gives progress 30000.
        this.mViewBinding.seekBar.progress =
            ((position.toFloat() / mDuration) * this.mViewBinding.seekBar.max).toInt()
    }

    private var mDuration: Long = 0
    fun setDuration(duration: Long) {
        mDuration = duration
        // The max is the duration itself but never below 100, so short durations still get a
        // range. For example, 120000 gives max 120000 and 50 gives max 100.
        this.mViewBinding.seekBar.max = max(mDuration.toDouble(), 100.0).toInt()
        progressTouchHelper?.setDuration(duration)
    }

    fun setOnSeekListener(l: SeekListener?) {
        progressTouchHelper?.setSeekListener(l)
    }

    /**
     * 设置进度条预览时间。
     *
     * @param currentTime 当前播放时间。
     * @param totalTime 总时间。
     */
    fun setPeekTimeProgress(currentTime: Long, totalTime: Long) {
        this.mViewBinding.currentProgress.text = TimeUtils.time2String(currentTime)
        this.mViewBinding.duration.text = TimeUtils.time2String(totalTime)
    }

    /**
     * 设置预览进度
     * 如果预览位置小于等于0，则将预览百分比设置为0
     * 如果预览位置大于0，则按总时长计算预览百分比
     *
     */
    fun setPreviewPosition(position: Long) {
        LogUtil.Logger.log("ProgressBarComp", "setPreviewPosition  previewPosition=$position mDuration=$mDuration")
        // Only stores the fraction. The pay point on the bar changes at the next style call, which
        // reads previewPercent.
        if (position <= 0) {
            previewPercent = 0.0
        } else {

            // Divides by mDuration, so setDuration must have been called with the real duration
            // first.
            previewPercent = position/mDuration.toDouble()
        }

    }

    /**
     * 进入seekBar普通样式
     */
    fun setSeekBarNormalStyle() {
        // Each style method sets the bar height and the progress and thumb drawables, then passes
        // a style-specific dp value and previewPercent to setPayPointData.
        seekBarIsTouchStyle = false
        val seekBar = mViewBinding.seekBar
        val lp = seekBar.layoutParams
        lp.height = DimenUtils.dp(49).toInt()
        seekBar.layoutParams = lp
        setProgressDrawable(R.drawable.video_bottom_progress_seekbar_normal)
        setThumbDrawable(R.drawable.video_seekbar_thumb_normal)

        //设置收费点
        this.mViewBinding.seekBar.setPayPointData(DimenUtils.dpF(1.5f), previewPercent)
    }

    /**
     * 进入seekBar暂停样式
     */
    fun setSeekBarPauseStyle() {
        seekBarIsTouchStyle = false
        val seekBar = mViewBinding.seekBar
        val lp = seekBar.layoutParams
        lp.height = DimenUtils.dp(53).toInt()
        seekBar.layoutParams = lp
        setProgressDrawable(R.drawable.video_bottom_progress_seekbar_pause)
        setThumbDrawable(R.drawable.video_seekbar_thumb_pause)

        //设置收费点
        this.mViewBinding.seekBar.setPayPointData(DimenUtils.dpF(3.5f), previewPercent)
    }

    /**
     * 进入进度条的触摸状态
     *
     * 该方法用于切换进度条到触摸状态，调整进度条的高度、进度样式和拇指样式
     * 如果已经处于触摸状态，则不会重复设置相同的效果
     */
     fun setSeekBarTouchStyle() {
        // Height and drawables change only when entering touch style. The pay point is refreshed
        // on every call, so a new previewPercent shows even when the style is unchanged.
        if (!seekBarIsTouchStyle) {
            seekBarIsTouchStyle = true
            val seekBar = mViewBinding.seekBar
            val lp = seekBar.layoutParams
            lp.height = DimenUtils.dp(62).toInt()
            seekBar.layoutParams = lp
            setProgressDrawable(R.drawable.video_bottom_progress_seekbar_touch)
            setThumbDrawable(R.drawable.video_seekbar_thumb_touch)
        }

        //视频计费点更新
        this.mViewBinding.seekBar.setPayPointData(DimenUtils.dpF(8f), previewPercent)
    }

    /**
     * 设置进度条是否可用
     */
    fun setSeekEnabled(enable: Boolean) {
        this.mViewBinding.seekBar.setEnabled(enable)
    }

    fun showPeekTime() {
        this.mViewBinding.currentProgress.isVisible = true
        this.mViewBinding.duration.isVisible = true
        this.mViewBinding.divider.isVisible = true
    }


    /**
     * 解除当前视图与触摸事件拦截器的绑定操作
     */
    fun unBindTouchInterceptor() {
        // 记录解绑操作，便于调试
        LogUtil.Logger.log("ProgressBarComp", "unBindTouchInterceptor}")

        // 重置进度拖动助手状态
        progressTouchHelper?.reset()

        // 查找并解除与当前视图关联的Activity中的触摸拦截器绑定
        val activity = ViewUtils.findActivity(this)
        if (activity != null) {
            // 获取触摸事件内容视图的ID
            val resId = (context.resources.getIdentifier(
                "touch_interceptor_content_view", "id", context.packageName
            ))

            // 检查资源ID是否存在
            if (resId != 0) {
                // 查找触摸事件内容视图并解除触摸事件拦截器的绑定
                val constraintLayout = activity.findViewById<TouchInterceptorConstraintLayout>(resId)
                // The helper was reset above, so any drag in progress has ended and the parent may
                // intercept again before the interceptor is removed.
                if (constraintLayout != null) {
                    constraintLayout.unBindTouchInterceptor(mTouchInterceptor)
                }
            }
        }
    }

    /**
     * The base binding runs first, then setViewData receives the same data.
     */
    override fun bindData(data: VideoLoadInfo?) {
        super.bindData(data)
        setViewData(data)
    }

    private fun setViewData(data: VideoLoadInfo?) {

    }
    companion object {
        private const val SEEK_BAR_PADDING_TOP = 46;
    }

    /**
     * Receives drag events from ProgressTouchHelper. onUserSeekStart fires on every qualifying
     * move event rather than once per drag, each time followed by onUserSeekPeeking.
     */
    interface SeekListener {
        /**
         * 当用户开始seek的时候
         */
        fun onUserSeekStart()

        /**
         * 当用户seek过程中，需要进行视频预览的时候，这里返回当前视频到哪个地方
         */
        fun onUserSeekPeeking(previewTime: Long)

        /**
         * 当用户结束seek的时候
         *
         * @param startPoint 开始拖动时，视频当前所在的位置。
         * @param endPoint   结束拖动时，视频最终所在的位置。
         */
        fun onUserSeekStop(startPoint: Long, endPoint: Long)
    }

    /**
     * 进度条组件的动作监听器
     */
    interface ActionListener2 : com.dz.foundation.ui.view.custom.ActionListener2 {

    }
}
