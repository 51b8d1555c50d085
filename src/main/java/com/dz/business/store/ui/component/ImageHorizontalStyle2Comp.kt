/*
 * Shows a store column as a horizontal row of image cells, like ImageHorizontalComp but with
 * smaller 96 by 73 dp covers. bindData writes that size onto every ColumnItem before passing the
 * list to the inner RecyclerView, which creates an ImageStyleComp per item. While a touch lands on
 * the list, the saved DOWN coordinates are compared with each MOVE. This decides whether the
 * parent may scroll or must leave the gesture to the row. Exposure reports only the first item's
 * source node.
 */
package com.dz.business.store.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreCompImageStyle2HorizontalBinding
import com.dz.business.store.util.ColumnItemActions
import com.dz.business.store.vm.StoreCellFactory
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlin.math.abs

class ImageHorizontalStyle2Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<StoreCompImageStyle2HorizontalBinding, StoreColumn>(context, attrs, defStyle) {
    /**
     * Coordinates of the current gesture's ACTION_DOWN. They are the reference for every MOVE
     * distance.
     */
    private var mStartX = 0f
    private var mStartY = 0f
    override fun initData() {}
    override fun initListener() {}
    override fun initView() {
        // No item animator, so rebinding the list replaces cells without animation.
        setPadding(StoreCellFactory.spaceSize, 0, StoreCellFactory.spaceSize, 0)
        mViewBinding.rv.itemAnimator = null
    }

    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, rv, itemView)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getNestRecyclerView(container: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, container)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(rv: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, rv)
    }

    override fun onExpose(isExpose: Boolean) {
        if (isExpose) {
            // If items is empty, the get(0) failure stays inside runCatching and no report is
            // sent.
            runCatching {
                mData?.items?.get(0)?.let {
                    ColumnItemActions.reportSourceNode(it)
                }
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Only touches at or below the list's top run the logic below; higher touches go straight
        // to the superclass.
        if (event.y < mViewBinding.rv.top) return super.onInterceptTouchEvent(event)
        when (event.action) {
            // Disallowing at DOWN keeps the parent from grabbing the gesture before any movement
            // shows its direction.
            MotionEvent.ACTION_DOWN -> {
                mStartX = event.x
                mStartY = event.y
                //通知父view不要拦截事件
                parent.requestDisallowInterceptTouchEvent(true)
            }

            // The row keeps the gesture while horizontal travel exceeds half the vertical travel.
            // For example, from (0, 0) to (40, 60), 40 > 30 keeps it. From (20, 60), 20 is not
            // above 30, so the parent may intercept.
            MotionEvent.ACTION_MOVE -> {
                val endX: Float = event.x
                val endY: Float = event.y
                val disX: Float = abs(endX - mStartX)
                val disY: Float = abs(endY - mStartY)
                //若X轴滑动距离大于Y轴滑动距离的一半则不允许父view拦截
                if (disX > disY * 0.5) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            // Releasing on CANCEL and UP returns interception to the parent for the next gesture.
            MotionEvent.ACTION_CANCEL -> {
                //恢复父view拦截事件
                parent.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)

        }
        // This view never intercepts on its own account; it returns the superclass result.
        return super.onInterceptTouchEvent(event)
    }


    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        // Null data or null items skips rebinding entirely.
        data?.items?.let {
            it.forEach { item1 ->
                item1.bookCoverWidthPx = DimenUtils.dp(96)
                item1.bookCoverHighPx = DimenUtils.dp(73)
            }
            // The 96 by 73 dp size must be on the items before the cells bind, because
            // ImageStyleComp reads it there to size its image.
            mViewBinding.rv.setListData(it) { item ->
                RecyclerItemFactory.createItem(
                    dzClass = ImageStyleComp::class.java, data = item as? ColumnItem
                )
            }
        }
    }


}
