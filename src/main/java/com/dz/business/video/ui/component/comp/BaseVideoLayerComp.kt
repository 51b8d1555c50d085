/*
 * Base class for video overlay components bound to a PageItem. Subclasses supply initView,
 * initData and initListener, and override whichever empty playback callbacks they need. The shared
 * helpers reach the player through a CompLayer that is handed in with setLayer. Recycler exposure
 * and position queries are forwarded to RecyclerItemUtils, with this view passed as the item. Each
 * player or layer helper goes through a safe call on the layer, so until setLayer runs they do
 * nothing or return null.
 */
package com.dz.business.video.ui.component.comp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.video.data.PageItem
import com.dz.business.video.ui.component.layer.CompLayer
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

abstract class BaseVideoLayerComp<VB : ViewDataBinding>(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VB, PageItem>(context, attrs, defStyleAttr) {
    /**
     * Set only by setLayer. While it is null, show, hide, setLooping, setMute, getVideoDisplayView
     * and currentDefinition have no effect or return null.
     */
    private var mCompLayer: CompLayer? = null

    /**
     * 获取当前播放器的清晰度描述
     *
     * @return 清晰度描述，如果无法获取则返回null
     */
    fun currentDefinition() = mCompLayer?.player()?.getCurrentTrack(1)?.quality?.qualityDesc

    /**
     * Exposure is delegated to RecyclerItemUtils with this component as the recycler item. The
     * other recycler overrides below follow the same pattern.
     */
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    fun getCurrentDuration() {
        mCompLayer?.player()?.let {
            it.currentPosition
        }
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

    fun getVideoDisplayView(): View? {
        // Comes from the layer's video view, so the result is null when no layer is set or the
        // video view has no display view.
        return mCompLayer?.videoView()?.displayView
    }

    abstract override fun initData()

    abstract override fun initListener()

    /**
     * Empty hook for subclasses. Nothing in this class calls it.
     */
    open fun onTrackChanged() {
        //do nothing
    }

    abstract override fun initView()

    /**
     * 隐藏播放控件的视频层。
     * 该方法通过调用播放控件的隐藏方法来隐藏视频层。
     */
    fun hide() {
        mCompLayer?.hide()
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
     * 当页面被选择时回调此方法
     */
    open fun onPageSelected() {}

    /**
     * 当页面取消选择时调用此方法。
     */
    open fun onPageUnSelected() {}

    /**
     * 播放或暂停动作按钮点击事件处理函数。
     *
     * @param isPlay 是否为播放动作按钮。用于区分当前是开始或暂停动作触发的点击事件。
     */
    open fun onPlayActionButtonClick(isPlay: Boolean) {}

    /**
     * 当前播放位置发生变化。
     *
     * @param currentPosition 当前播放的位置。
     * @param duration 视频总长度。
     */
    open fun onProgressUpdate(currentPosition: Long, duration: Long) {}

    /**
     * 当播放状态暂停时调用。
     */
    open fun onPlayStatePaused() {}

    /**
     * 当开始播放时调用此方法。
     */
    open fun onPlayStateStarted() {}

    /**
     * 当滚动停止时调用此方法。
     *
     * @param offset 滚动的偏移量。
     */
    open fun onScrollRTLStop(offset: Float) {}

    /**
     * 用户通过拖动进度条完成进度调整后的回调方法。
     *
     * @param startPercent 开始拖动时的位置。
     * @param endPercent 结束拖动时的位置。
     */
    open fun onSeekBarUserDragStop(startPercent: Long, endPercent: Long) {}

    /**
     * 设置CompLayer对象。
     *
     * @param compLayer 要设置的CompLayer对象。
     */
    fun setLayer(compLayer: CompLayer) {
        mCompLayer = compLayer
    }

    fun setLooping(looping: Boolean) {
        mCompLayer?.player()?.setLooping(looping)
    }

    fun setMute(mute: Boolean) {
        // Skips the setter when the player already reports the requested mute state. With no layer
        // the comparison is false, but the next call is then also a no-op.
        if (mCompLayer?.player()?.isMuted == mute) return
        mCompLayer?.player()?.setMuted(mute)
    }

    /**
     * 显示播放控制器图层
     */
    fun show() {
        mCompLayer?.show()
    }
}
