/*
 * Shows a header with an icon and title above a nested list, and renders every child item of the
 * bound ColumnItem with BookStyleSingle2Comp. bindData fills the header and rebuilds the nested
 * cells, and each child gets the parent's collection dot info. A tap on llAction first records a
 * SourceNode built from the bound item's sourceNode, then routes the item's action URL, then
 * attaches tracking properties to the tapped view. onInterceptTouchEvent keeps the parent from
 * taking mostly horizontal drags that start at or below the nested list. The exposure and position
 * hooks only pass this component to RecyclerItemUtils.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreColumnGuessLikeGroupCompBinding
import com.dz.business.store.vm.StoreCellFactory
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.imageloader.loadImage
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * des:猜你喜欢
 */
class ColumnGuessLikeGroupComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    UIConstraintComponent<StoreColumnGuessLikeGroupCompBinding, ColumnItem>(context, attrs, defStyleAttr) {

    override fun initListener() {
        // The trace is recorded before routeUrl is called. When the bound item or its sourceNode
        // is null, nothing is recorded, but routing and the tracking properties still run.
        registerClickAction(mViewBinding.llAction) {
            if (mData?.sourceNode != null) {
                mData?.sourceNode?.let { oldSourceNode ->
                    val contentType = SchemeRouter.getActionFromUrl(mData?.action ?: "") ?: ""
                    // For this content type, origin is replaced by a fixed literal and only
                    // channelId and channelPos are carried over. The column fields and channelName
                    // are dropped.
                    if (contentType == "book_category_list") {
                        SourceTrace.record(SourceNode().apply {
                            origin = "flyj"
                            channelId = oldSourceNode.channelId
                            channelPos = oldSourceNode.channelPos
                            this.contentType = contentType
                        })
                    } else {
                        // Any other content type copies the channel and column fields of the old
                        // node unchanged and sets only contentType anew.
                        SourceTrace.record(SourceNode().apply {
                            origin = oldSourceNode.origin
                            channelId = oldSourceNode.channelId
                            channelPos = oldSourceNode.channelPos
                            channelName = oldSourceNode.channelName
                            columnId = oldSourceNode.columnId
                            columnPos = oldSourceNode.columnPos
                            columnName = oldSourceNode.columnName
                            this.contentType = contentType
                        })
                    }
                }
            }
            SchemeRouter.routeUrl(mData?.action)
            // The properties are applied to the tapped view. Each one taken from sourceNode is
            // null when sourceNode is null.
            it.applyPropertiesWithDefaults(
                channelId = mData?.sourceNode?.channelId,
                channelName = mData?.sourceNode?.channelName,
                columnId = mData?.sourceNode?.columnId,
                columnName = mData?.sourceNode?.columnName,
                contentName = mData?.title,
            )
        }
    }

    /**
     * The body is empty and the superclass version is not called.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {}

    override fun initData() {
        mViewBinding.clRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.common_card_FFFFFFFF))
    }

    override fun initView() {
        setPadding(StoreCellFactory.spaceSize, 0, StoreCellFactory.spaceSize, 0)
    }

    private var mStartX = 0f
    private var mStartY = 0f
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Touches above the nested list's top go straight to default handling and leave the
        // parent's intercept flag unchanged.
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
                // The parent stays barred while horizontal travel exceeds half the vertical
                // travel. For example, dx 30 and dy 50 give 30 > 25, so it stays barred, while dx
                // 20 and dy 50 give 20 < 25, so the parent may intercept.
                parent.requestDisallowInterceptTouchEvent(deltaX > deltaY * 0.5)
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> parent.requestDisallowInterceptTouchEvent(false)
        }
        // Both paths return the superclass result, so this view only steers the parent and never
        // claims the gesture through this override.
        return super.onInterceptTouchEvent(ev)
    }

    override fun bindData(item: ColumnItem?) {
        super.bindData(item)
        if (item == null) return
        mViewBinding.ivIcon.loadImage(item.img)
        mViewBinding.tvTitle.text = item.title

        val list = item.items
        // The header is filled before this check. A null or empty child list returns before
        // removeAllCells, so the nested list keeps its earlier cells.
        if (list.isNullOrEmpty()) return
        mViewBinding.rv.removeAllCells()
        val cellList = ArrayList<RecyclerCell<ColumnItem>>()
        list.forEach { columnItem ->
            val cell = RecyclerCell<ColumnItem>()
            cell.cellViewClass = BookStyleSingle2Comp::class.java
            // Every pass sets collPos on the parent's single collection dot info object to the
            // parent's contentPos. Each child then holds a reference to that same object, not a
            // copy.
            item.collectionDotInfoVo?.collPos = item.sourceNode?.contentPos
            columnItem.sCollectionDotInfoVo = item.collectionDotInfoVo
            cell.data = columnItem
            cellList.add(cell)
        }
        mViewBinding.rv.addCells(cellList)
    }

    /**
     * This override and those below only delegate to RecyclerItemUtils, passing this component
     * and, where given, the view or list.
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
