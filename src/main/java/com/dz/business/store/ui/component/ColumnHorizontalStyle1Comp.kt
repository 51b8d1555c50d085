/*
 * Shows a horizontally scrolling row of book cells rendered by BookStyleHorizontal1Comp, in which
 * the first item starts with a larger cover than the rest. setItems writes cover sizes into each
 * ColumnItem before the cells are built. As the row scrolls, the listener takes the first two
 * visible cells, gets new cover data from them scaled by how far the first cell has left the view,
 * and writes that data back with updateCell. LeftPagerSnapHelper snaps the row, item animations
 * are off, and onInterceptTouchEvent keeps the parent from taking horizontal drags that start at
 * or below the list.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreColumnHorizontalStyle1CompBinding
import com.dz.business.store.util.LeftPagerSnapHelper
import com.dz.business.store.vm.StoreCellFactory
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.utils.ShapeDrawables
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * des:大+小横滑布局
 */
class ColumnHorizontalStyle1Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    UIConstraintComponent<StoreColumnHorizontalStyle1CompBinding, StoreColumn>(
        context,
        attrs,
        defStyleAttr
    ) {

    override fun initListener() {
        mViewBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This expects a LinearLayoutManager, and it expects both visible positions to
                // hold BookStyleHorizontal1Comp views.
                val linearLayoutManager: LinearLayoutManager =
                    mViewBinding.rv.layoutManager as LinearLayoutManager
                val firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                val secondItemPosition = firstItemPosition + 1

                // When the first visible item is the last cell, there is no neighbour to pair it
                // with, so nothing is updated.
                if (secondItemPosition > mViewBinding.rv.allCells.size - 1) return
                val firstItem: BookStyleHorizontal1Comp =
                    linearLayoutManager.findViewByPosition(firstItemPosition) as BookStyleHorizontal1Comp
                val secondItem: BookStyleHorizontal1Comp =
                    linearLayoutManager.findViewByPosition(secondItemPosition) as BookStyleHorizontal1Comp
                // scrollBy is the fraction of the first item scrolled past the left edge. For
                // example, width 200 and left -50 give 0.25.
                val scrollBy = kotlin.math.abs(firstItem.left.toFloat() / firstItem.width)
                // The updates are posted, so they run after this scroll callback returns rather
                // than inside it.
                mViewBinding.rv.post {
                    // When moving toward later items (dx > 0), 0.25 goes to the small-cover call
                    // for the first item and to the big-cover call for the second. Moving back
                    // swaps those calls and passes 1 - 0.25 = 0.75.
                    if (dx > 0) {
                        mViewBinding.rv.updateCell(
                            firstItemPosition,
                            firstItem.bookCoverToSmallDate(scrollBy)
                        )
                        mViewBinding.rv.updateCell(
                            secondItemPosition,
                            secondItem.bookCoverToBigDate(scrollBy)
                        )
                    } else {
                        mViewBinding.rv.updateCell(
                            firstItemPosition,
                            firstItem.bookCoverToBigDate(1 - scrollBy)
                        )
                        mViewBinding.rv.updateCell(
                            secondItemPosition,
                            secondItem.bookCoverToSmallDate(1 - scrollBy)
                        )
                    }
                }
            }
        })
    }

    override fun initData() {
    }

    override fun initView() {
        setPadding(StoreCellFactory.spaceSize, 0, StoreCellFactory.spaceSize, 0)
        // The list gets a filled background with an 8dp radius and an 8dp bottomRight.
        mViewBinding.rv.background = ShapeDrawables.createGradientDrawable(
            solidColor = getColor(R.color.common_FFFFFFFF_FF242424),
            radius = 8f.dp,
            bottomRight = 8f.dp,
        )
        // With no item animator, the updateCell changes made during scrolling show without change
        // animations.
        mViewBinding.rv.itemAnimator = null
        LeftPagerSnapHelper().attachToRecyclerView(mViewBinding.rv)
    }

    private var mStartX = 0f
    private var mStartY = 0f
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Touches above the list's top go to default handling and leave the parent's flag
        // unchanged.
        if (ev.y < mViewBinding.rv.top) {
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartX = ev.x
                mStartY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = kotlin.math.abs(ev.x - mStartX)
                val deltaY = kotlin.math.abs(ev.y - mStartY)
                // This uses the same rule as the grid: dx 10 and dy 30 give 10 < 15, so the parent
                // may intercept.
                parent.requestDisallowInterceptTouchEvent(deltaX > deltaY * 0.5)
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun bindData(column: StoreColumn?) {
        super.bindData(column)
        if (column == null) return
        // A null column or a null item list leaves the row as it was.
        val items = column.items ?: return
        setItems(items)
    }

    private fun setItems(list: List<ColumnItem>) {
        list.forEachIndexed { index, columnItem ->
            if (index == 0) {
                // Index 0 gets an 85 by 113 dp cover and every later item gets 73 by 97 dp. These
                // sizes are stored on the items themselves before setListData builds the cells.
                columnItem.bookCoverWidthPx = 85.dp
                columnItem.bookCoverHighPx = 113.dp
            } else {
                columnItem.bookCoverWidthPx = 73.dp
                columnItem.bookCoverHighPx = 97.dp
            }
        }
        mViewBinding.rv.setListData(list) { columnItem ->
            RecyclerCell(BookStyleHorizontal1Comp::class.java, columnItem)
        }
    }

    /**
     * This override and those below only delegate to RecyclerItemUtils with this component.
     */
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, view)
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

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View,
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, view)
    }

    override fun onExpose(visible: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, visible)
    }
}
