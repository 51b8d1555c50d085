/*
 * Shows the user's shelf books as a horizontal list in a store column and keeps it in sync with
 * the shelf through a books callback that is registered only while the view is attached to a
 * window. Each shelf update runs setBookListData, which either posts a store event and stops, or
 * resizes the nested list to the book count, scrolls back to the start when the first book
 * changed, and rebinds every cell. Each cell gets a ColumnItem whose tracking SourceNode combines
 * column fields from the bound ReadingPositionBean, per-book fields and an id made once in
 * initData. Touch interception keeps mostly horizontal drags inside the nested list.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dz.business.base.shelf.ShelfBooksCallback
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.base.shelf.ShelfService
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.store.StoreEvents
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.ReadingPositionBean
import com.dz.business.store.databinding.StoreColumnReadingCompBinding
import com.dz.business.store.util.StoreStyleConfigProxy
import com.dz.business.store.vm.StoreCellFactory
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

import java.util.UUID
import kotlin.math.abs

class ColumnReadingComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreColumnReadingCompBinding, ReadingPositionBean>(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Random UUID set once in initData and copied into every item's SourceNode, so all items from
     * one component instance share the same itemDataId.
     */
    private var mItemDataId: String? = null

    /**
     * Touch-down coordinates, compared against later move events in onInterceptTouchEvent.
     */
    private var mStartX = 0f
    private var mStartY = 0f

    //书架回调
    private val mOnShelfFirstPageBooksChangedListener = object : ShelfBooksCallback {
        // Called by the shelf service only between the add in onAttachedToWindow and the remove in
        // onDetachedFromWindow.
        override fun onShelfBooks(firstPageBookList: List<ShelfBookInfo>) {
            setBookListData(firstPageBookList)
        }
    }

    /**
     * 增加item
     */
    private fun addItems(itemSize: Int) {
        // Appends itemSize empty cells, each rendered by BookStyleSingle7Comp; setBookListData
        // fills in their data right afterwards.
        val newCells = mutableListOf<RecyclerCell<Any>>()
        for (idx in 0 until itemSize) {
            val newCell = RecyclerCell<Any>()
            newCell.setCellViewClass(BookStyleSingle7Comp::class.java)
            newCells.add(newCell)
        }
        mViewBinding.rv.addCells(newCells)
    }

    /**
     * True when no book has isMarketingBook false, which includes an empty list: [marketing,
     * marketing] gives true, [marketing, normal] gives false.
     */
    private fun hasNoShelfBooks(list: List<ShelfBookInfo>): Boolean {
        list.forEach {
            if (!it.isMarketingBook) {
                return false
            }
        }
        return true
    }

    /**
     * 移除item
     */
    private fun removeItems(itemSize: Int) {
        // Start index is current cell count minus itemSize: with 5 cells and itemSize 2 it is 3.
        val posIdx = mViewBinding.rv.allCells.size - itemSize
        mViewBinding.rv.removeCellsFormPosition(posIdx)
    }

    private fun setBookListData(bookList: List<ShelfBookInfo>) {
        //上次阅读
        if (hasNoShelfBooks(bookList)) {
            // With only marketing books or none, nothing is rebound and the old cells stay as they
            // are; this return also keeps bookList[0] below from running on an empty list.
            StoreEvents.getEventBus().getEvents().postEvent(Any())
            return
        }
        mViewBinding.ivPlaceholder.visibility = View.GONE
        val totalSize = bookList.size
        val curSize = mViewBinding.rv.allCells.size
        // Brings the cell count to the book count: 3 cells and 5 books gives diffSize 2, so two
        // cells are added; 5 cells and 3 books gives -2, so two are removed.
        val diffSize = totalSize.minus(curSize)
        val diff = abs(diffSize)
        if (diffSize > 0) {
            addItems(diff)
        } else if (diffSize < 0) {
            removeItems(diff)
        }

        //列表处理
        val curBookId = bookList[0].bookId
        // Reads the first cell's old data before it is overwritten; if its id differs from the new
        // first book, the list jumps back to the start so that book is visible. With a single cell
        // no scroll happens.
        if (mViewBinding.rv.allCells.size > 1) {
            val cellData = mViewBinding.rv.allCells[0].data
            if (cellData is ColumnItem && !TextUtils.equals(
                    cellData.id,
                    curBookId
                )
            ) {
                mViewBinding.rv.scrollToPosition(0)
            }
        }

        val cellSize = mViewBinding.rv.allCells.size
        // After resizing, cellSize equals bookList.size, so bookList[index] stays in range; every
        // cell gets a fresh ColumnItem and notifyDataSetChanged redraws them all.
        for (index in 0 until cellSize) {
            val newItemData = translate2ColumnItem(bookList[index], index)
            mViewBinding.rv.getCell(index).data = newItemData
        }
        mViewBinding.rv.notifyDataSetChanged()
    }

    /**
     * Fills only id, cover, title, the comma-split roleName values, dot info and short tag,
     * leaving the other fields null; position becomes the node's contentPos.
     */
    private fun translate2ColumnItem(
        shelfBookInfo: ShelfBookInfo,
        position: Int
    ): ColumnItem {
        //转为ColumnItem
        val rankItem = ColumnItem(
            action = null,
            author = null,
            desc = null,
            totalWordSize = null,
            readUv = null,
            statusTips = null,
            status = null,
            commentScore = null,
            id = shelfBookInfo.bookId,
            img = shelfBookInfo.coverWap,
            items = null,
            title = shelfBookInfo.bookName,
            bookCoverTag = null,
            isHasRedDot = null,
            bookMark = shelfBookInfo.roleName?.split(","),
            rankVo = null,
            rankTag = null,
            userTacticInfo = null,
            bigDataDotInfoVo = shelfBookInfo.bigDataDotInfoVo,
            shortTag = shelfBookInfo.shortTag
        )
        // Corner tips travel in the untyped extendAny field.
        rankItem.extendAny = shelfBookInfo.cornerTips

        //构建追加参数
        val node = SourceNode()
        node.origin = "nsc"
        // Column fields come from the bound bean and fall back to empty strings when no bean has
        // been bound yet.
        node.channelId = mData?.channelId ?: ""
        node.channelPos = mData?.channelPos ?: ""
        node.channelName = mData?.channelName ?: ""
        node.columnPos = mData?.columnPos ?: ""
        //优先使用打点栏目id
        if (mData?.dotColumnId.isNullOrEmpty()) {
            node.columnId = mData?.columnId ?: ""
        } else {
            node.columnId = mData?.dotColumnId ?: ""
        }

        node.columnName = mData?.columnName ?: ""
        node.contentPos = "$position"
        node.contentId = shelfBookInfo.bookId ?: ""
        node.contentName = shelfBookInfo.bookName ?: ""
        // Log, experiment and strategy ids are copied from the book's bigDataDotInfoVo, or empty
        // when it is null.
        node.logId = rankItem.bigDataDotInfoVo?.logId ?: ""
        node.expId = rankItem.bigDataDotInfoVo?.expId ?: ""
        node.strategyId = rankItem.bigDataDotInfoVo?.strategyId ?: ""
        node.strategyName = rankItem.bigDataDotInfoVo?.strategyName ?: ""
        node.contentType = "reader"
        node.itemDataId = mItemDataId
        rankItem.sourceNode = node
        return rankItem
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun initData() {
        // Runs once per component, so the id stays the same across every shelf update.
        mItemDataId = UUID.randomUUID().toString()
    }

    override fun initListener() {
        // Records a read_record SourceNode before starting the shelf router's readRecord route, so
        // the trace is in place when that route starts.
        registerClickAction(mViewBinding.tvAction) {
            val node = SourceNode()
            node.origin = "nsc"
            node.contentType = "read_record"
            SourceTrace.record(node)

            ShelfMR.getRouter().readRecord().start()
        }
    }

    override fun initView() {
        setPadding(StoreCellFactory.spaceSize, 0, StoreCellFactory.spaceSize, 0)
        // With no item animator, the full notifyDataSetChanged rebinds do not animate.
        mViewBinding.rv.itemAnimator = null
        // Each style override is applied only when the proxy returns a non-null value; otherwise
        // the layout's defaults stay.
        StoreStyleConfigProxy.getReadingBgRes()?.let {
            mViewBinding.ivBg.setBackgroundResource(it)
        }
        StoreStyleConfigProxy.getTitleColorRes()?.let {
            mViewBinding.tvTitle.setTextColor(getColor(it))
        }
        StoreStyleConfigProxy.getActionTextColor()?.let {
            mViewBinding.tvAction.setTextColor(it)
        }
    }

    override fun nestExpose(dzRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, dzRecyclerView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the removal in onDetachedFromWindow; when ShelfService.service is null no
        // listener is added and the list never fills.
        ShelfService.service?.addBooksListener(mOnShelfFirstPageBooksChangedListener)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        child: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, child)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering stops shelf callbacks from reaching a detached view.
        ShelfService.service?.removeBooksListener(mOnShelfFirstPageBooksChangedListener)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    override fun bindData(data: ReadingPositionBean?) {
        super.bindData(data)
        mViewBinding.tvTitle.text = data?.columnName
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Touches above the list's top edge, such as on the title or action text, pass through
        // without changing the parent's interception.
        if (e.y < mViewBinding.rv.top) {
            return super.onInterceptTouchEvent(e)
        }
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartX = e.x
                mStartY = e.y
                // On press inside the list, the parent is told not to intercept until the
                // direction of movement is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.x - mStartX)
                val dy = abs(e.y - mStartY)
                // Horizontal movement must exceed half the vertical: dx 30 with dy 50 keeps the
                // gesture (30 > 25), while dx 20 with dy 50 hands it back so the parent can scroll
                // vertically.
                if (dx > dy * 0.5) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // The result always comes from the superclass; this method only changes whether the parent
        // may intercept.
        return super.onInterceptTouchEvent(e)
    }

}
