/*
 * Shows one recommended book cell on the bookshelf and reports its exposures and clicks to
 * tracking. When the recycler binds a ShelfBookInfo, setViewData fills the title, tag, rating,
 * cover and name. It also attaches a new SourceNode to that same data object. The click handler
 * and onExpose read that node back, so an item must be bound before it can send hive events.
 * Clicks pass a one-second throttle that all instances share through the companion timestamp. An
 * accepted click sends tracking events, hands the book and cover view to mActionListener and tags
 * the clicked view with content properties.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.shelf.R
import com.dz.business.shelf.databinding.ShelfBookItemRecCompBinding
import com.dz.business.shelf.utils.ShelfHelper
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.track.applyProperties
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.business.shelf.ui.component.BookCoverComponent.ShelfItemListener

/**
 * DESC：书架推荐位组件
 *
 */
class ShelfBookItemRecComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfBookItemRecCompBinding, ShelfBookInfo>(
    context, attrs, defStyleAttr
), ActionListenerHolder<ShelfItemListener> {

    /**
     * Receives bindBookCover on each click that passes the throttle. When it is null, tracking
     * still runs but no listener is told.
     */
    override var mActionListener: ShelfItemListener? = null

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    /**
     * Returns the same ImageView that a click hands to mActionListener, so callers can reach the
     * cover outside a click.
     */
    fun getBookCoverView(): ImageView {
        return mViewBinding.ivCover
    }

    override fun initData() {

    }

    override fun initView() {
        setBackgroundColor(getColor(R.color.common_FFFFFFFF_FF242424))
    }

    override fun initListener() {
        registerClickAction(mViewBinding.root, 200L) {
            // A click before any data is bound does nothing.
            mData?.let { mData->
                val currentTime = SystemClock.elapsedRealtime()
                // This throttle sits on top of the value given to registerClickAction: a click
                // within 1000 ms of the last accepted one is dropped. Example: accepted at 5000, a
                // tap at 5600 gives 600 and is dropped. The stamp is not moved, so a tap at 6100
                // gives 1100 and passes.
                if (currentTime - lastClickShelfBookTime<1000){
                    return@registerClickAction
                }
                // The timestamp lives in the companion, so an accepted click on any recommended
                // cell blocks clicks on all of them for the next second.
                lastClickShelfBookTime = currentTime
                //上报
                mData.userTacticInfo?.let { userTacticInfo ->
                    TrackEvents.get()
                        .positionActionEvent()
                        .setAction(2)
                        .setOtypeId(mData.id)
                        .setTitle(mData.bookName)
                        .setTactics(userTacticInfo)
                        .setContentId(mData.bookId)
                        .setContentName(mData.bookName)
                        .setContentType("reader")
                        .send()
                }
                // The node set by setViewData also feeds the exposure event in onExpose, so click
                // and exposure carry the same fields.
                mData.sourceNode?.let {
                    TrackEvents.get().hiveExposureEvent()
                        .asClick(it).send()
                }
                mActionListener?.bindBookCover(mData, mViewBinding.ivCover)

                // Here it is the click lambda's own parameter, because the inner let renamed its
                // value to mData. contentExt reads the component's mData property, not that local.
                it.applyProperties(
                    title = mData.bookName,
                    contentType = "reader",
                    contentId = mData.bookId,
                    contentName = mData.bookName,
                    contentExt = this@ShelfBookItemRecComp.mData?.trackContentExt
                )

              // The click also calls ShelfHelper.exitEditModeDelayed, but only while
              // ShelfMainVM.loading is true.
              if (ShelfMainVM.loading){
                  ShelfHelper.exitEditModeDelayed()
              }
            }
        }
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    override fun onBindRecyclerViewItem(data: ShelfBookInfo, position: Int) {
        super.onBindRecyclerViewItem(data, position)
        data?.let {
            setViewData(data, position)
        }
    }

    /**
     * tvTitle shows introduction while tvName shows bookName. The cover loads with 4 dp rounded
     * corners and passes the shelf default drawable in both drawable slots.
     */
    private fun setViewData(data: ShelfBookInfo?, position: Int) {
        data?.let {
            mViewBinding.tvTitle.text = it.introduction
            mViewBinding.tvTag.text = it.labelInfo
            mViewBinding.rating.text = it.comScore
            mViewBinding.ivCover.loadRoundImg(
                it.coverWap,
                4.dp,
                R.drawable.dz_default_book_shelf,
                R.drawable.dz_default_book_shelf
            )
            mViewBinding.tvName.text = it.bookName

            // Each bind builds a new SourceNode and replaces the old one, so the node follows the
            // latest position. A missing book id, name or strategy field becomes an empty string.
            data.sourceNode = SourceNode().apply {
                origin = "sj"
                channelId = "sjtjw_wndz"
                channelName = "书架推荐位_为你定制"
                contentId = data.bookId ?: ""
                contentName = data.bookName ?: ""
                // Position is counted from the first book item, not from the adapter start:
                // position 5 with firstBookItemPos 3 gives 2.
                contentPos = (position - data.firstBookItemPos).toString()
                contentType = "reader"
                logId = data.bigDataDotInfoVo?.logId ?: ""
                expId = data.bigDataDotInfoVo?.expId ?: ""
                strategyId = data.bigDataDotInfoVo?.strategyId ?: ""
                strategyName = data.bigDataDotInfoVo?.strategyName ?: ""
            }
        }
    }

    override fun getNestRecyclerView(parentView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, parentView)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    /**
     * Only the visible transition reports anything; expose false sends nothing here. Action 1
     * marks exposure, where the click path uses action 2, and only this event sets the activity
     * id. Each of the two events is skipped when its source field is null.
     */
    override fun onExpose(expose: Boolean) {
        if (expose) {
            mData?.let { itData ->
                itData.userTacticInfo?.let { userTacticInfo ->
                    TrackEvents.get()
                        .positionActionEvent()
                        .setAction(1)
                        .setActivityId(itData.id)
                        .setOtypeId(itData.id)
                        .setTitle(itData.bookName)
                        .setTactics(userTacticInfo)
                        .setContentId(itData.bookId)
                        .setContentName(itData.bookName)
                        .setContentType("reader")
                        .send()
                }
            }

            mData?.let {
                it.sourceNode?.let {
                    TrackEvents.get().hiveExposureEvent()
                        .asExposure(it).send()
                }
            }
        }
    }



    companion object {
        private var lastClickShelfBookTime: Long = -1L
    }
}
