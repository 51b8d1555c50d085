/*
 * Renders one video-shelf entry as a grid cell and switches its behaviour on the shared
 * ShelfMainVM.loading flag, which the inline comments treat as edit state. onBindRecyclerViewItem
 * stores the position, builds a SourceNode for tracking and calls setViewData; clicks and exposure
 * then reuse that node. Outside edit state a click opens the play-detail page, behind a 1000 ms
 * gate shared by all cells. Inside edit state a click toggles the item's isSelected flag and
 * notifies the ShelfRefreshView listener. A long click asks the shelf, through the exit-edit
 * event, to enter edit state with this book.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.shelf.R
import com.dz.business.shelf.data.VideoShelfBookInfo
import com.dz.business.shelf.databinding.ShelfCollectItemCompBinding
import com.dz.business.shelf.utils.ShelfRefreshView
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.track.applyProperties
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.custom.bindActionListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 网格样式的短剧书架视图
 * */
class VideoShelfItemGridComp @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfCollectItemCompBinding, VideoShelfBookInfo>(
    context, attr, defStyleAttr
), ActionListenerHolder<ShelfRefreshView> {

    /**
     * Rebuilt on every bind and null until the first one; while null, click and exposure tracking
     * are skipped.
     */
    private var sourceNode: SourceNode? = null
    override var mActionListener: ShelfRefreshView? = null
    /**
     * Position from the latest bind, copied into the SourceNode's contentPos.
     */
    private var pos = 0

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        // Both branches need bound data, so with mData null the click does nothing.
        registerClickAction(mViewBinding.clRoot,200L){ view ->//收藏
            mData?.let {
                if (!ShelfMainVM.loading) {
                    val now = SystemClock.elapsedRealtime()
                    // Gate shared across cells: if a click is accepted at 5000 ms, one at 5800 ms
                    // (gap 800) is dropped and one at 6000 ms passes. Only accepted clicks move
                    // the timestamp.
                    if (now - lastClickShelfBookTime < 1000) {
                        // 点击过快，丢弃本次事件
                        return@registerClickAction
                    }
                    lastClickShelfBookTime = now
                    // Sends the click event before navigating, using the node built at bind time.
                    sourceNode?.let { node ->
                        TrackEvents.get().hiveExposureEvent().asClick(node).send()
                    }
                    VideoFeedMR.get().playDetail().apply {
                        bookId = mData?.bookId
                        start()
                    }
                    view.applyProperties(
                        positionName = "剧封",
                        contentType = "收藏",
                        bookId = it.bookId
                    )
                } else {//编辑
                    // Flips isSelected on the data object itself, so setViewData shows the same
                    // choice when that object is bound again. The listener is then asked to
                    // refresh its empty-state display.
                    if (!mData?.isSelected!!) {
                        mData?.isSelected = true
                        setSelectBook(mData?.isSelected!!)
                    } else {
                        mData?.isSelected = false
                        setSelectBook(mData?.isSelected!!)
                    }
                    mActionListener?.showEmptyState()
                }
            }
        }
        mViewBinding.clRoot.setOnLongClickListener {
            // Ignored while already in edit state or while the listener reports a refresh in
            // progress. Returning true in every case consumes the long press, so no click follows
            // it.
            if (!ShelfMainVM.loading && mActionListener?.isRefreshing() != true) {
                it?.applyProperties(
                    positionName = "进入编辑状态",
                    contentType = "收藏"
                )
                val editBookMode = EditBookMode(true, mData?.bookId)
                ShelfEvent.getEventRouter().getExitEditEvent().postEvent(editBookMode)
            }
            return@setOnLongClickListener true
        }

    }

    private fun setViewData(data: VideoShelfBookInfo?) {
        if (data != null) {
            // The select and shadow overlays appear only in edit state, and the select icon
            // follows the item's stored isSelected flag.
            if (ShelfMainVM.loading) {
                mViewBinding.ivSelect.visibility = View.VISIBLE
                mViewBinding.ivShadow.visibility = View.VISIBLE
                setSelectBook(data.isSelected)
            } else {
                mViewBinding.ivSelect.visibility = View.GONE
                mViewBinding.ivShadow.visibility = View.GONE
            }
            val progress = data.progressDes
            // A null or empty progress text hides the label instead of showing a blank.
            if (progress.isNullOrEmpty()) {
                mViewBinding.tvReadRecord.visibility = View.GONE
            } else {
                mViewBinding.tvReadRecord.visibility = View.VISIBLE
                mViewBinding.tvReadRecord.text = progress
            }
            //加载图片
            mViewBinding.ivBook.loadRoundImg(
                data.coverWap,
                DimenUtils.dp2px(4),
                R.drawable.dz_default_book_shelf,
                R.drawable.dz_default_book_shelf
            )
            mViewBinding.tvName.text = data.bookName
        }
    }

    /**
     * Only swaps the icon; callers keep data.isSelected in step with it.
     */
    private fun setSelectBook(isSelect: Boolean) {
        if (isSelect) {
            mViewBinding.ivSelect.setImageResource(R.drawable.shelf_ic_book_selected)
        } else {
            mViewBinding.ivSelect.setImageResource(R.drawable.shelf_ic_book_unselected)
        }
    }

    override fun getNestRecyclerView(nest: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, nest)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun onCreateRecyclerViewItem(
        mRecyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, mRecyclerView, itemView)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    /**
     * Only the exposed case is handled: it logs and sends a hive exposure for the bound node.
     * Unlike the other hooks, it does not forward to RecyclerItemUtils.setExposeEnable.
     */
    override fun onExpose(isExpose: Boolean) {
        if (isExpose) {//列表曝光
            LogUtil.log("hive曝光", "我的收藏页面：${mData?.bookName}")
            sourceNode?.let { node ->
                TrackEvents.get().hiveExposureEvent().asExposure(node).send()
            }
        }
    }

    override fun setActionListener(listener: ShelfRefreshView?) {
        mActionListener = listener
    }

    override fun onBindRecyclerViewItem(data: VideoShelfBookInfo, position: Int) {
        super.onBindRecyclerViewItem(data, position)
        pos = position
        data?.let {
            sourceNode = SourceNode().apply {
                origin = "sj"
                channelId = "sjzj"
                channelName = "书架追剧"
                // A null bookId or bookName becomes an empty string. A bind at position 3, for
                // example, gives contentPos "3".
                contentId = data.bookId ?: ""
                contentName = data.bookName ?: ""
                contentPos = pos.toString()
                contentType = "play_detail"
            }
            setViewData(it)
        }
    }

    companion object {
        /**
         * Kept in the companion, so the 1000 ms gate spans every cell. The starting value of -1
         * makes the first click's gap far larger than the limit.
         */
        private var lastClickShelfBookTime = -1L
    }
}
