/*
 * Draws a title bar with a back button and an HD button, and forwards taps on each to the listener
 * stored in mActionListener. show/hide switch the whole bar between VISIBLE and GONE, and
 * showHD/hideHD do the same for the HD icon alone. The class is typed on VideoLoadInfo but does
 * not override bindData, so bound data does not change the bar's content. The recycler and
 * exposure overrides all delegate to RecyclerItemUtils with `this`.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.databinding.VideoFeedTitleBarCompBinding
import com.dz.foundation.ui.view.custom.ActionListener
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.custom.bindActionListener
import com.dz.foundation.ui.view.custom.getActionListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class VideoTitleBarComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedTitleBarCompBinding, VideoLoadInfo>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<VideoTitleBarComp.ActionListener2> {
    /**
     * A host implements these two callbacks to react to the bar's buttons.
     */
    interface ActionListener2 : com.dz.foundation.ui.view.custom.ActionListener2 {
        fun onBackClick()
        fun onHdClick()
    }

    override fun initData() {

    }

    override fun initListener() {
        // Both listeners are registered once and read mActionListener at tap time, so a listener
        // set later still receives taps; with no listener, taps are dropped.
        registerClickAction(mViewBinding.ivBack) {
            mActionListener?.onBackClick()
        }
        registerClickAction(mViewBinding.ivHd) {
            mActionListener?.onHdClick()
        }

    }

    override fun initView() {

    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)

    }

    fun getActionListener(): ActionListener2? {
        return mActionListener
    }

    override fun getNestRecyclerView(v: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, v)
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
     * 隐藏组件
     */
    fun hide() {
        visibility = GONE
    }

    /**
     * 隐藏高清
     */
    fun hideHD() {
        // GONE also removes the icon's space from layout; showHD makes it visible again.
        mViewBinding.ivHd.visibility = GONE
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, view)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, view: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, view)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    /**
     * Null until setActionListener is called.
     */
    override var mActionListener: ActionListener2? = null
    override fun setActionListener(listener: ActionListener2?) {
        mActionListener = listener
    }

    /**
     * 显示组件
     */
    fun show() {
        visibility = VISIBLE
    }

    /**
     * 显示高清
     */
    fun showHD() {
        mViewBinding.ivHd.visibility = VISIBLE
    }
}
