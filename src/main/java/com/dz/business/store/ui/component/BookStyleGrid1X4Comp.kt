/*
 * Shows the books of a BookListBean as a four-column grid of BookStyleSingle2Comp cells inside one
 * item of an outer recycler list. initView sets up the grid and initData sets padding and
 * background. bindData then either refreshes the existing cells in place or rebuilds them all. The
 * recycler and exposure overrides pass this component on to RecyclerItemUtils, so cell lookup,
 * position and exposure are handled there.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.R
import com.dz.business.store.adapter.GridHorFixedItemDecoration
import com.dz.business.store.data.BookListBean
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleGrid1x4CompBinding
import com.dz.business.store.vm.StoreCellFactory
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookStyleGrid1X4Comp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBookStyleGrid1x4CompBinding, BookListBean>(
    context, attrs, defStyleAttr
) {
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
        // The same StoreCellFactory.spaceSize inset is used on the left and right, and there is no
        // vertical padding.
        setPadding(StoreCellFactory.spaceSize, 0, StoreCellFactory.spaceSize, 0)
        mViewBinding.rv.setBackgroundColor(
            ContextCompat.getColor(
                context, R.color.common_card_FFFFFFFF
            )
        )
    }

    override fun initListener() {

    }

    override fun initView() {
        // Lays books out four per row, so 8 books fill two rows and 6 books leave the second row
        // half filled.
        mViewBinding.rv.setGridLayoutManager(4)
        // Both sizes are converted from dp to px before being given to the decoration, so they
        // scale with screen density.
        mViewBinding.rv.addItemDecoration(
            GridHorFixedItemDecoration(
                DimenUtils.dpToPx(73), DimenUtils.dpToPx(10)
            )
        )
        // With nested scrolling off, the inner grid does not send nested scroll events to the
        // scrolling parent it sits in.
        mViewBinding.rv.setNestedScrollingEnabled(false)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun nestExpose(itemRv: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, itemRv)
    }

    override fun onCreateRecyclerViewItem(
        itemRv: DzRecyclerView, childView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, itemRv, childView)
    }

    override fun getNestRecyclerView(childView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, childView)
    }

    override fun bindData(data: BookListBean?) {
        super.bindData(data)
        // A null or empty book list leaves the cells from the previous bind on screen.
        if (!data?.books.isNullOrEmpty()) {
            val cells = mViewBinding.rv.getAllCells()
            // Same number of cells: only refresh the data of the existing cells
            if (!cells.isNullOrEmpty() && cells.size == data?.books?.size) {
                for (position in cells.indices) {
                    val itemDate = cells[position]
                    if (position < (data?.books?.size
                            ?: 0)
                    ) {
                        itemDate.setData(data?.books?.get(position) as Any)
                    }
                }
                mViewBinding.rv.notifyDataSetChanged()
                // Returning here skips the rebuild below, which is only for a changed book count.
                return
            }
            // Any size mismatch clears all cells, for example 4 cells and 8 books, or no cells
            // yet. Then one BookStyleSingle2Comp cell is built per book, in list order.
            mViewBinding.rv.removeAllCells()
            val itemCellList = mutableListOf<RecyclerCell<*>>()
            data?.books?.forEach {
                val itemCell = RecyclerCell<Any>()
                itemCell.setCellViewClass(BookStyleSingle2Comp::class.java)
                itemCell.setData(it)
                itemCellList.add(itemCell)
            }
            // All new cells are added in one batch after the loop.
            mViewBinding.rv.addCells(itemCellList)
        }
    }
}
