/*
 * Adds left and right gaps to shelf grid cells so that each group of book covers gets its own
 * column layout. When position 0 is measured on a DzRecyclerView, updateMarketingPositions scans
 * every cell for the first non-marketing and the first marketing BookCoverComponent.
 * getItemOffsets then counts each cover or ShelfComponentMarker from its group's start to find its
 * column. Any other view gets no offset.
 */
package com.dz.business.shelf.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.isSubclassOf
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.shelf.ui.component.BookCoverComponent
import com.dz.business.shelf.ui.component.ShelfComponentMarker
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIComponent

/**
 * 书架内边距
 */
class ShelfSpaceItemDecoration(private val spacing: Int, private val spanCount: Int) :
    RecyclerView.ItemDecoration() {
    // 第一本非营销书籍的位置（没有时为 -1）
    private var leadingCount = -1
    // 第一本营销书籍的位置（没有时为 -1）
    private var trailingIndex = -1

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // 更新营销位信息（仅在第一个item时更新）
        if (position == 0 && parent is DzRecyclerView) {
            updateMarketingPositions(parent)
        }

        val layoutManager = parent.layoutManager
        // The child is looked up by adapter position through the layout manager. If it is not laid
        // out, the result is null, which matches no case below, so the item keeps a zero offset.
        val childView = layoutManager?.findViewByPosition(position)
        val bookCover = childView is BookCoverComponent
        val bookInfo = (childView as? UIComponent<*, *>)?.mData as? ShelfBookInfo
        // 检查是否为营销位书籍
        val isMarketingBook = bookCover && bookInfo?.isMarketingBook == true
        // 检查是否为非营销书籍或其他书架组件
        val isTopOrBottom = (bookCover && !isMarketingBook) || childView is ShelfComponentMarker

        // 判断是否为需要应用特殊间距的项目
        val shouldApplySpecialSpacing = isMarketingBook || isTopOrBottom
        if (!shouldApplySpecialSpacing) {
            return
        }

        // 计算有效位置
        val effectivePosition = position - if (isTopOrBottom) leadingCount else trailingIndex
        val column = effectivePosition % spanCount
        val totalSpacing = spacing / spanCount
        // Integer division, for example spacing 40 and spanCount 3: totalSpacing 13, edgeSpacing
        // 10. Column 0 gets left 10 and right 3, the last column gets left 3 and right 10, and a
        // middle column gets left 6 and right 7.
        val edgeSpacing = spacing / (spanCount + 1)

        when {
            column == 0 -> {
                outRect.left = edgeSpacing
                outRect.right = totalSpacing - edgeSpacing
            }

            column == spanCount - 1 -> {
                outRect.right = edgeSpacing
                outRect.left = totalSpacing - edgeSpacing
            }

            else -> {
                outRect.left = totalSpacing / 2
                outRect.right = totalSpacing - outRect.left
            }
        }
    }

    /**
     * 更新营销位信息
     */
    fun updateMarketingPositions(recyclerView: DzRecyclerView) {
        // 重新计算营销位信息
        leadingCount = recyclerView.getAllCells().indexOfFirst {
            it.cellViewClass?.isSubclassOf(BookCoverComponent::class.java) == true
                && (it.data as? ShelfBookInfo)?.isMarketingBook != true
        }
        trailingIndex = recyclerView.getAllCells().indexOfFirst {
            it.cellViewClass?.isSubclassOf(BookCoverComponent::class.java) == true
                && (it.data as? ShelfBookInfo)?.isMarketingBook == true
        }
    }
}
