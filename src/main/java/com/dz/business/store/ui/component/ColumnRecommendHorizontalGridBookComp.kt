/*
 * Shows a store column's items as a horizontally scrolling recycler of IconTextRecommendHItemComp
 * cells, and reports a column-show event when the component is exposed. bindData picks the layout
 * manager from the item count and fills the list. onInterceptTouchEvent shares the touch-down
 * point with later move events to decide whether the parent may take over the gesture.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.dz.business.base.R
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreColumnRecommendHorizontalGridCompBinding
import com.dz.business.store.vm.StoreCellFactory
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlin.math.abs

/** 横向推荐列表，不少于12项时两行展示 **/
class ColumnRecommendHorizontalGridBookComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<StoreColumnRecommendHorizontalGridCompBinding, StoreColumn>(
    context,
    attrs,
    defStyle
) {
    /**
     * Touch-down coordinates saved in ACTION_DOWN and compared against every following
     * ACTION_MOVE.
     */
    private var mStartX = 0f
    private var mStartY = 0f

    /**
     * Only an exposure (expose == true) is reported, and only with the first item's sourceNode and
     * column fields; an empty or null item list sends nothing.
     */
    override fun onExpose(expose: Boolean) {
        if (expose) {
            mData?.items?.getOrNull(0)?.let {
                TrackEvents.get().columnShowEvent()
                    .setOrigin(it.sourceNode?.origin)
                    .setChannelId(it.sourceNode?.channelId)
                    .setChannelName(it.sourceNode?.channelName)
                    .setColumnId(it.outColumnId)
                    .setColumnName(it.outColumnName)
                    .setColumnDesc(it.itemDataId).send()
            }
        }
    }

    override fun initData() {

    }

    override fun initView() {
        setPadding(StoreCellFactory.spaceSize, 0, StoreCellFactory.spaceSize, 0)
    }

    override fun initListener() {

    }

    /**
     * For example, 11 items get a single-row linear layout, while 12 or more get a staggered
     * layout with a span count of 2. A null item list leaves the recycler untouched.
     */
    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        data?.items?.let { items ->
            if (items.size < 12) {
                mViewBinding.rv.setLinearHorizontalLayoutManager()
            } else {
                mViewBinding.rv.setStaggeredHorizontalLayoutManager(2)
            }
            // Flags the recycler so its item widths wrap their content, set before the list data
            // is handed over.
            mViewBinding.rv.setTag(R.id.dzui_rv_item_width_wrap, true)
            mViewBinding.rv.setListData(items) {
                RecyclerCell(IconTextRecommendHItemComp::class.java, it)
            }
        }
    }



    /**
     * Always returns the superclass result; this method only steers whether the parent may
     * intercept.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartX = event.x
                mStartY = event.y
                // On touch-down, parents are first blocked from intercepting, so the move check
                // below gets to decide.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // 水平滑动距离大于垂直滑动距离，视为水平滑动，不拦截事件
                val deltaX = abs(event.x - mStartX)
                val deltaY = abs(event.y - mStartY)
                // Horizontal wins once deltaX exceeds half of deltaY: for example, deltaX 10 and
                // deltaY 15 gives 10 > 7.5, so parents stay blocked.
                if (deltaX > deltaY * 0.5) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    // 垂直滑动，拦截事件，交给父容器处理
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // When the gesture ends, parent interception is restored so the next gesture
                // starts neutral.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
