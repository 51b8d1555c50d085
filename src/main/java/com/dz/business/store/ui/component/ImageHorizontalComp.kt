/*
 * Shows a store column as a horizontally scrolling row of image cells and keeps sideways drags
 * inside that row. bindData writes a fixed cover size onto each ColumnItem, then hands the list to
 * the inner RecyclerView, whose ImageStyleComp cells size their images from those fields. During a
 * touch, mStartX and mStartY hold the gesture's start point, and the parent's disallow-intercept
 * flag is toggled as the drag direction becomes clear. When the column is exposed, it reports the
 * source node of its first item.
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
import com.dz.business.store.databinding.StoreCompImageHorizontalBinding
import com.dz.business.store.util.ColumnItemActions
import com.dz.business.store.vm.StoreCellFactory
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlin.math.abs

class ImageHorizontalComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<StoreCompImageHorizontalBinding, StoreColumn>(context, attrs, defStyle) {
    /**
     * Gesture start point. It is written on ACTION_DOWN and read on every later ACTION_MOVE of the
     * same gesture.
     */
    private var mStartX = 0f
    private var mStartY = 0f
    override fun initData() {}
    override fun initListener() {}
    override fun initView() {
        // Padding uses the shared store spacing on the sides only. With no item animator,
        // setListData swaps cells without RecyclerView's default change animations.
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

    /**
     * runCatching absorbs the exception that get(0) throws on an empty items list, so an empty
     * column reports nothing.
     */
    override fun onExpose(isExpose: Boolean) {
        if (isExpose) {
            runCatching {
                mData?.items?.get(0)?.let {
                    ColumnItemActions.reportSourceNode(it)
                }
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Touches above the list's top edge skip the direction logic and leave the parent's flag
        // as it was.
        if (event.y < mViewBinding.rv.top) return super.onInterceptTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartX = event.x
                mStartY = event.y
                //通知父view不要拦截事件
                parent.requestDisallowInterceptTouchEvent(true)
            }

            // Example: DOWN at (100, 100) and MOVE to (130, 150) give disX 30 and disY 50. Since
            // 30 > 25, the row keeps the gesture. At (110, 150), disX 10 is not above 25, so the
            // parent may take the gesture as a vertical scroll.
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

            // CANCEL and UP both release the flag, so the parent can intercept again on the next
            // gesture.
            MotionEvent.ACTION_CANCEL -> {
                //恢复父view拦截事件
                parent.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)

        }
        // The flags only steer the parent; this view intercepts exactly as the superclass decides.
        return super.onInterceptTouchEvent(event)
    }


    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        // With null data or null items nothing is rebound, and the row keeps its previous cells.
        data?.items?.let {
            it.forEach { item1 ->
                item1.bookCoverWidthPx = DimenUtils.dp(142)
                item1.bookCoverHighPx = DimenUtils.dp(70)
            }
            // Sizes are stamped before this call because each ImageStyleComp cell reads them when
            // it binds. An entry that is not a ColumnItem gets null data.
            mViewBinding.rv.setListData(it) { item ->
                RecyclerItemFactory.createItem(
                    dzClass = ImageStyleComp::class.java, data = item as? ColumnItem
                )
            }
        }
    }


}
