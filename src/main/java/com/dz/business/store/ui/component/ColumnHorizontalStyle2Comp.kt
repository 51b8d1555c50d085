/*
 * Hosts the horizontal style-2 column, binding the column's items into an inner DzRecyclerView and
 * creating one ColumnHorizontalStyle2BookComp per item through RecyclerItemFactory. As a cell of
 * the outer list, it passes its exposure and layout callbacks to RecyclerItemUtils.
 * onInterceptTouchEvent settles the scroll conflict for each gesture. It saves the down point in
 * mStartX and mStartY, then on every move either blocks the parent or lets it intercept, depending
 * on which direction dominates. The result it returns is always the superclass result, so only the
 * parent's permission changes.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreCompColumnHorizontalStyle2Binding
import com.dz.business.store.vm.StoreCellFactory
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description 横滑样式2栏目组件
 */
class ColumnHorizontalStyle2Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<StoreCompColumnHorizontalStyle2Binding, StoreColumn>(
    context, attrs, defStyle
) {
    /** 滑动监听：按下屏幕时的坐标x */
    private var mStartX: Float = 0f

    /** 滑动监听：按下屏幕时的坐标y */
    private var mStartY: Float = 0f

    override fun initData() {}

    override fun initView() {
        // Padding is spaceSize on the left and right, with no vertical padding.
        setPadding(StoreCellFactory.spaceSize, 0, StoreCellFactory.spaceSize, 0)
        mViewBinding.rv.apply {
            // With no item animator, item changes in the inner list show up without animation.
            itemAnimator = null
        }

    }

    override fun initListener() {
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun onExpose(isExpose: Boolean) {
        // This column reports nothing itself and only passes the flag to setExposeEnable, while
        // each book cell reports in its own onExpose.
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        // Layout params come from RecyclerItemUtils here, while the book cell sets fixed
        // wrap-content params.
        return RecyclerItemUtils.createItemLayoutParams(this, parent, itemView)
    }

    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        // A null column or a null items list leaves the inner list showing what it already had.
        data ?: return
        data.items?.let {
            // The lambda's data shadows the column parameter and stands for each item of
            // data.items.
            mViewBinding.rv.setListData(it) { data ->
                RecyclerItemFactory.createItem(ColumnHorizontalStyle2BookComp::class.java, data)
            }
        }
    }

    /**
     * 事件的拦截处理，用以处理嵌套滑动
     * @param event 触摸事件
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // A touch above the top of rv skips the tracking below, so a down there does not update
        // the saved start point.
        val eventY = event.y
        // 如果y坐标小于recyclerView的top值，则不处理触摸
        if (eventY < mViewBinding.rv.top) return super.onInterceptTouchEvent(event)
        when (event.action) {
            // 当手指按下的时候
            MotionEvent.ACTION_DOWN -> {
                // Every ACTION_MOVE in this gesture measures against these coordinates.
                mStartX = event.x
                mStartY = event.y
                // 请求父容器不拦截 自己处理
                parent.requestDisallowInterceptTouchEvent(true)
            }

            // 当手指移动的时候
            MotionEvent.ACTION_MOVE -> {
                val endX = Math.abs(event.x - mStartX)
                val endY = Math.abs(event.y - mStartY)
                // Horizontal motion wins unless vertical motion is more than twice as large. For
                // example, dx 30 and dy 50 gives 30 > 25, which blocks the parent, while dx 20 and
                // dy 50 gives 20 > 25 false, which lets the parent scroll. When both are 0 the
                // parent is allowed.
                if (endX > endY * 0.5) {
                    // 以横向滑动为主，请求父容器不拦截
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            // 当手指离开的时候
            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)

            // Cancel clears the request just as up does, so the parent is not left blocked when
            // the next gesture starts.
            MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.onInterceptTouchEvent(event)
    }
}
