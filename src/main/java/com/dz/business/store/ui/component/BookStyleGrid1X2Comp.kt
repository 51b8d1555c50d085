/*
 * Shows a list of books as BookStyleSingle3Comp cells inside a nested DzRecyclerView. bindData
 * refreshes the existing cells in place when the book count is unchanged; otherwise it rebuilds
 * every cell. changeData calls bindData and then schedules a delayed exposure check through a
 * DzExposeRvItemUtil that initData creates. Item animations and nested scrolling are switched off
 * on the inner list, and the other overrides forward exposure and recycler bookkeeping to shared
 * extension functions.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.R
import com.dz.business.store.data.BookListBean
import com.dz.business.store.databinding.StoreBookStyleGrid1x2CompBinding
import com.dz.foundation.ui.view.recycler.DzExposeRvItemUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.decideExposeViewWithItemCell
import com.dz.foundation.ui.view.recycler.exposeRvItems
import com.dz.foundation.ui.view.recycler.findNestedRecyclerViewWithJudge
import com.dz.foundation.ui.view.recycler.getItemCell
import com.dz.foundation.ui.view.recycler.getItemRecyclerView
import com.dz.foundation.ui.view.recycler.getRecyclerItemPosition
import com.dz.foundation.ui.view.recycler.onCreateItem
import com.dz.foundation.ui.view.recycler.setExposeEnable
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 布局-1x2样式comp
 */
class BookStyleGrid1X2Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBookStyleGrid1x2CompBinding, BookListBean>(context, attrs, defStyleAttr) {
    
    /**
     * This is created in initData. Until then it is null, and changeData silently skips the
     * exposure check.
     */
    private var dzExposeRvItemUtil: DzExposeRvItemUtil? = null
    
    override fun initView() {
        mViewBinding.rv.itemAnimator = null
        // With nested scrolling disabled, the inner list does not take part in nested scrolling
        // with its parent.
        mViewBinding.rv.isNestedScrollingEnabled = false
    }
    
    override fun initData() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.common_card_FFFFFFFF))
        dzExposeRvItemUtil = DzExposeRvItemUtil()
    }
    
    override fun initListener() {
       
    }
    
    override fun onExpose(isExpose: Boolean) {
        setExposeEnable(isExpose)
    }
    
    override fun decideExposeView() {
        decideExposeViewWithItemCell()
    }
    
    override fun getRecyclerViewItemPosition(): Int {
        return getRecyclerItemPosition();
    }
    
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return getItemCell();
    }
    
    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return findNestedRecyclerViewWithJudge(view)
    }
    
    override fun nestExpose(rv: DzRecyclerView) {
        exposeRvItems(rv);
    }
    
    override fun getRecyclerView(): DzRecyclerView? {
        return getItemRecyclerView();
    }
    
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams {
        return onCreateItem(recyclerView, view)
    }
    
    override fun bindData(data: BookListBean?) {
        // Null data, or a null or empty books list, returns early and leaves the cells from the
        // previous bind on screen.
        data ?: return
        val books = data.books
        if (books.isNullOrEmpty()) return
        
        val rvCells = mViewBinding.rv.getAllCells()
        // A matching count keeps the existing cell objects: each cell gets the book at its index,
        // and a single notifyDataSetChanged redraws them. For example, 2 cells with 2 books update
        // in place, while 2 cells with 3 books go to the rebuild branch.
        if(!rvCells.isNullOrEmpty() && rvCells.size == books.size) {
            rvCells.forEachIndexed { index, cell ->
                if(index < books.size) {
                    cell.setData(books.get(index))
                }
            }
            mViewBinding.rv.notifyDataSetChanged()
        } else {
            // Any count mismatch clears every cell and creates one BookStyleSingle3Comp cell per
            // book, in book order, all added with one addCells call.
            mViewBinding.rv.removeAllCells()
            val cells = mutableListOf<RecyclerCell<*>>()
            for (book in books) {
                val recyclerCell = RecyclerCell<Any>().apply {
                    setCellViewClass(BookStyleSingle3Comp::class.java)
                    setData(book)
                }
                cells.add(recyclerCell)
            }
            mViewBinding.rv.addCells(cells)
        }
    }
    
    fun changeData(data: BookListBean?) {
        // The exposure check is scheduled only after bindData has updated or replaced the cells,
        // so it runs against the new contents of the list.
        bindData(data);
        dzExposeRvItemUtil?.checkExposeDelayed(mViewBinding.rv)
    }
    
}
