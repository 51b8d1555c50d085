/*
 * Shows a catalog bar for a bound PageItem whose caption gives the total episode count, and when
 * the bar is tapped it posts the item's video data through the feed load-info event and records a
 * track event. bindData passes the item to the base class first and then writes the caption. The
 * tap handler is registered once, in initListener, and reads mData at tap time, so it always acts
 * on the most recently bound item. All recycler and exposure overrides hand `this` to
 * RecyclerItemUtils and return its result.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.track.trackView
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.FeedEvents
import com.dz.business.video.feed.databinding.VideoFeedVideoChapterSelectorComp2Binding
import com.dz.foundation.ui.view.custom.ActionListener
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.custom.bindActionListener
import com.dz.foundation.ui.view.custom.getActionListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class VideoChapterSelectorComp2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<VideoFeedVideoChapterSelectorComp2Binding, PageItem>(context, attrs, defStyleAttr),
    ActionListenerHolder<VideoChapterSelectorComp2.ActionListener2> {

    interface ActionListener2 : com.dz.foundation.ui.view.custom.ActionListener2

    override fun initData() {

    }

    override fun initListener() {
        // Click registration happens once here; rebinding changes which item a later tap posts
        // without registering again.
        mViewBinding.clBottomAction.let { target ->
            registerClickAction(target) {
                goToCatalog()
                // The track call is made on the tapped view passed into the lambda, after the
                // event has been posted.
                it.trackView("二级播放器选集按钮")
            }
        }
    }

    override fun initView() {

    }

    override fun bindData(data: PageItem?) {
        super.bindData(data)
        // The caption is built from the data parameter, while goToCatalog reads mData.
        setViewData(data)
    }

    /**
     * Stored through setActionListener; no callback on it is invoked in this class.
     */
    override var mActionListener: ActionListener2? = null

    override fun setActionListener(listener: ActionListener2?) {
        mActionListener = listener
    }

    private fun goToCatalog() {
        // If mData or its data is null, nothing is posted and the tap does only the tracking.
        mData?.data?.let { FeedEvents.getEvents().loadInfoEvent().postEvent(it) }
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

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, view)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, view)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    /**
     * 显示组件
     */
    fun show() {
        visibility = VISIBLE
    }


    private fun setViewData(data: PageItem?) {
        // A null item or null data leaves the previous caption in place; a null totalChapterNum
        // shows 0, e.g. 80 gives "选集 · 全80集 · 天天看爽剧".
        data?.data?.let { videoInfo ->
            mViewBinding.tvCatalog.text =
                ("选集 · 全" + (videoInfo.totalChapterNum ?: 0) + "集 · " + "天天看爽剧")
        }
    }


}
