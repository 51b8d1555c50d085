/*
 * Shows a titled, horizontally scrolling grid built with setGridHorizontalLayoutManager(3), and
 * renders each cell with BookStyleHorizontalGridComp. bindData marks which items fall in the final
 * group of up to three, then hands the list to setListData. MyPagerSnapHelper, attached in
 * initData, snaps the grid so that the target cell's left edge sits on the list's left padding.
 * onInterceptTouchEvent keeps the parent from taking mostly horizontal drags anywhere in this
 * component. The remaining hooks delegate to RecyclerItemUtils.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.R
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreColumnHorizontalGridCompBinding
import com.dz.business.store.vm.StoreCellFactory
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * des:横向网格布局
 */
class ColumnHorizontalGridComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    UIConstraintComponent<StoreColumnHorizontalGridCompBinding, StoreColumn>(
        context,
        attrs,
        defStyleAttr
    ) {

    override fun initListener() {}
    override fun initData() {
        // This attaches the snap helper with the distance rule defined in MyPagerSnapHelper below.
        MyPagerSnapHelper().attachToRecyclerView(mViewBinding.rv)
    }

    override fun initView() {
        setPadding(StoreCellFactory.spaceSize, 0, StoreCellFactory.spaceSize, 0)
    }

    private var mStartX = 0f
    private var mStartY = 0f
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // There is no check on where the touch starts, so the title area is covered too. A down
        // event bars the parent, and a move keeps it barred while dx exceeds half of dy: dx 40 and
        // dy 60 give 40 > 30, so it stays barred. An up or cancel event lifts the bar.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartX = ev.x
                mStartY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = kotlin.math.abs(ev.x - mStartX)
                val deltaY = kotlin.math.abs(ev.y - mStartY)
                parent.requestDisallowInterceptTouchEvent(deltaX > deltaY * 0.5)
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
                -> parent.requestDisallowInterceptTouchEvent(false)
        }
        // The superclass result is always returned; only the parent's flag is changed.
        return super.onInterceptTouchEvent(ev)
    }

    override fun bindData(column: StoreColumn?) {
        super.bindData(column)
        if (column == null) return
        // A column without items returns before the title is set, so the previous title stays.
        val items = column.items ?: return
        mViewBinding.title.text = column.title
        // The layout manager and the width tag are set again on every bind, before setListData
        // runs.
        mViewBinding.rv.setGridHorizontalLayoutManager(3)
        mViewBinding.rv.setTag(R.id.dzui_rv_item_width_wrap, true)
        items.forEachIndexed { index, columnItem ->
            val count = if (items.size.rem(3) == 0) 3 else items.size.rem(3)
            val lastRowIndex = items.size - count
            columnItem.isLastRow = index >= lastRowIndex
        }
        mViewBinding.rv.setListData(items) { columnItem ->
            RecyclerCell(BookStyleHorizontalGridComp::class.java, columnItem)
        }
    }

    /**
     * This override and those below only pass this component to RecyclerItemUtils.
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

    /**
     * 将目标item的左边缘对齐到列表左侧padding处
     */
    class MyPagerSnapHelper : PagerSnapHelper() {
        override fun calculateDistanceToFinalSnap(
            layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager,
            targetView: View,
        ): IntArray? {
            // Only a horizontal distance is returned. A target at left 120 with paddingLeft 16
            // scrolls by 104, which puts its left edge on the padding. The vertical part is always
            // 0.
            return intArrayOf(targetView.left - layoutManager.paddingLeft, 0)
        }
    }
}
