/*
 * Shows a book group's header and at most four of its books, letting the user page through larger
 * groups four at a time. fourSortBooks holds the four books on screen, and rotateIndex holds the
 * position the next page starts from. Both bindData and the action click refill them through
 * setFourSortBook.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import bookgroup.BookGroupData
import bookgroup.StoreGroupInfo
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreGroupGoodCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookGroupGoodComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreGroupGoodCompBinding, StoreGroupInfo>(context, attrs, defStyleAttr) {
    private val fourSortBooks = mutableListOf<ColumnItem>()
    private var rotateIndex = 0

    override fun bindData(data: StoreGroupInfo?) {
        super.bindData(data)
        data?.run {
            mViewBinding.tvTitle.text = header().title()
            mViewBinding.tvAction.text = header().actionText()
            if (books().size <= 4) {
                mViewBinding.llAction.visibility = View.GONE
                mViewBinding.bookComp.bindData(BookGroupData(books(), data.columnInfo()))
            } else {
                mViewBinding.llAction.visibility = View.VISIBLE
                // The current four are kept across rebinds of the same group, so a refresh does
                // not advance the rotation.
                val groupChanged = !books().containsAll(fourSortBooks)
                if (groupChanged || rotateIndex >= books().size) rotateIndex = 0
                if (groupChanged || fourSortBooks.isEmpty() || fourSortBooks.size < 4) {
                    setFourSortBook(books())
                }
                mViewBinding.bookComp.bindData(BookGroupData(fourSortBooks, data.columnInfo()))
            }
        }
    }


    /**
     * Takes four consecutive books starting at rotateIndex and wraps at the end. With six books, a
     * start of 0 gives 0,1,2,3 and leaves the index at 4; the next call gives 4,5,0,1 and leaves
     * it at 2. datas must be non-empty.
     */
    private fun setFourSortBook(datas: List<ColumnItem>) {
        fourSortBooks.clear()
        for (i in 0 until 4) {
            fourSortBooks.add(datas[rotateIndex])
            if (++rotateIndex > datas.size - 1) rotateIndex = 0
        }
    }

    override fun initListener() {
        // Continues from the index left by the last fill; the action is only visible for groups of
        // more than four books.
        clickTrack(mViewBinding.llAction) {
            mData?.run {
                setFourSortBook(books())
                mViewBinding.bookComp.bindData(
                    BookGroupData(
                        fourSortBooks,
                        this.columnInfo()
                    )
                )
            }
        }
    }

    override fun initData() {}

    override fun initView() {}

    companion object
}
