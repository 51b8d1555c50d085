/*
 * Shows one ranking as a horizontal, paging list of BookStyleSingle5Comp cells, loaded through
 * ColumnRankCompVM. bindData gives the view model the source node, channel id and rank id, caches
 * any items the bean already carries, and calls loadData. The view model reports back through
 * statusListener and dataListener, set in initListener; these feed the status view and
 * setBookList. Every call on the view model goes through ?., so nothing happens until initData has
 * created it. A touch override claims horizontal drags from the parent, and a snap helper aligns
 * each page to the left edge.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.vm.createComponentVM
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreRankDataBean
import com.dz.business.store.databinding.StoreBookStyleGridRankCompBinding
import com.dz.business.store.util.StaggeredHorizontalItemSpaceDecoration
import com.dz.business.store.vm.ColumnRankCompVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzExposeRvItemUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlin.math.abs

class BookStyleGridRankComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBookStyleGridRankCompBinding, StoreRankDataBean>(
    context, attrs, defStyleAttr
) {
    /**
     * Stays null until initData runs; before that, bindData, the listeners and clearCacheData do
     * nothing.
     */
    private var mViewModel: ColumnRankCompVM? = null
    /**
     * Stores the ACTION_DOWN coordinates so ACTION_MOVE can measure the drag from them.
     */
    private var mStartX: Float = 0f
    private var mStartY: Float = 0f
    /**
     * Holds the list and rankShow last drawn by setBookList, used to skip identical rebuilds.
     */
    private var currentBooks: List<ColumnItem>? = null
    private var currentRankShow: Int? = null
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun initData() {
        mViewModel = createComponentVM(ColumnRankCompVM::class.java)
        dzExposeRvItemUtil = DzExposeRvItemUtil()
        // Attaches paging snap behaviour to the list, using the left-edge alignment of
        // MyPagerSnapHelper.
        MyPagerSnapHelper().attachToRecyclerView(mViewBinding.rv)
    }

    override fun initListener() {
        mViewModel?.statusListener = { status ->
            mViewBinding.compStatus.bindData(status)
        }
        mViewModel?.dataListener = {
            setBookList(it)
        }
    }

    override fun initView() {
        // No item animator, so change animations do not play when setBookList replaces all cells.
        mViewBinding.rv.setItemAnimator(null)
        mViewBinding.rv.setNestedScrollingEnabled(false)
        // Keeps up to 3 offscreen item views cached, so they can come back without binding again.
        mViewBinding.rv.setItemViewCacheSize(3)
        mViewBinding.rv.setFlingVelocityXScale(0.1f)
        mViewBinding.rv.addItemDecoration(
            StaggeredHorizontalItemSpaceDecoration(
                DimenUtils.dpToPx(10)
            )
        )
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(itemRv: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, itemRv)
    }

    override fun onCreateRecyclerViewItem(
        itemRv: DzRecyclerView, childView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, itemRv, childView)
    }

    override fun getNestRecyclerView(childView: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, childView)
    }

    private var dzExposeRvItemUtil: DzExposeRvItemUtil? = null

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartX = event.x
                mStartY = event.y
                // Stops the parent from intercepting as soon as a touch starts, so the decision
                // can be made on the first move.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val endX = event.x
                val endY = event.y
                // Example: a move of disX 30 and disY 50 gives 30 > 25, so the parent stays
                // blocked. A move of disX 20 and disY 50 gives 20 < 25, so the parent may take the
                // vertical scroll.
                val disX = abs(endX - mStartX)
                val disY = abs(endY - mStartY)
                // Keep the touch while the gesture is mainly horizontal
                parent.requestDisallowInterceptTouchEvent(disX > disY * 0.5)
            }

            MotionEvent.ACTION_UP -> {
                // On release or cancel, the parent may intercept again for the next gesture.
                parent.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Only the parent's permission is managed here; whether this view intercepts is still left
        // to the superclass.
        return super.onInterceptTouchEvent(event)
    }

    override fun bindData(data: StoreRankDataBean?) {
        super.bindData(data)
        data?.run {
            // A missing sourceNode keeps the value the view model already had.
            data.rankData.sourceNode?.let {
                mViewModel?.sourceNode = it
            }
            mViewModel?.rankSort = data.channelId
            mViewModel?.rankTag = data.rankData.id
            // Items that came with the bean are cached under the rank id as a string before
            // loadData runs.
            if (!rankData.items.isNullOrEmpty()) {
                rankData.items?.let {
                    mViewModel?.putCache(data.rankData.id.toString(), it)
                }
            }
            // loadData runs on every bind, and its result reaches setBookList through
            // dataListener.
            mViewModel?.loadData()
            // Each newly bound ranking starts from its first page.
            mViewBinding.rv.scrollToPosition(0)
        }
    }

    /**
     * 当列表发生变化时直接移除并重新添加
     */
    private fun setBookList(list: List<ColumnItem>?) {
        // Skips the rebuild only when both the list, compared with ==, and rankShow match the last
        // render.
        if (currentBooks == list && currentRankShow == mData?.rankShow) {
            return
        }
        // A null or empty list keeps the old cells and does not update currentBooks, so a later
        // non-empty list is still drawn.
        if (list.isNullOrEmpty()) {
            return
        }
        currentBooks = list
        currentRankShow = mData?.rankShow
        mViewBinding.rv.removeAllCells()
        val itemCellList = mutableListOf<RecyclerCell<*>>()
        list.forEach {
            val itemCell = RecyclerCell<Any>()
            itemCell.setCellViewClass(BookStyleSingle5Comp::class.java)
            // Each item is changed in place before it becomes cell data. For a 10-item list, every
            // item gets outItemCount 10, the view model's title and rankId, and the current
            // rankShow.
            it.sTagName = mViewModel?.title
            it.sTagPos = mViewModel?.rankId
            it.outItemCount = list.size
            it.rankShow = mData?.rankShow
            itemCell.setData(it)
            itemCellList.add(itemCell)
        }
        mViewBinding.rv.addCells(itemCellList)
        // The exposure check is scheduled only after the new cells have been added.
        dzExposeRvItemUtil?.checkExposeDelayed(mViewBinding.rv)
    }

    /**
     * PagerSnapHelper centres the target view by default. This subclass instead returns the
     * distance that brings the target's left edge to the layout manager's left padding. Example:
     * left 120 px and padding 16 px give a scroll of 104 px, with y always 0.
     */
    class MyPagerSnapHelper : PagerSnapHelper() {
        override fun calculateDistanceToFinalSnap(
            layoutManager: RecyclerView.LayoutManager, targetView: View
        ): IntArray? {

            return intArrayOf(targetView.left - layoutManager.paddingLeft, 0)
        }
    }

    /**
     * Clears the view model's cache; does nothing if initData has not run yet.
     */
    fun clearCacheData() {
        mViewModel?.clearCache()
    }
}
