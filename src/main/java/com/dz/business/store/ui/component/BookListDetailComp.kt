/*
 * Shows one book row on a book-list detail page: cover, name, rating, introduction, tags and shelf
 * state. It wires two click paths. The shelf button starts a shelf sync that reports back through
 * AddShelfCallback, which marks mData as shelved and calls bindData again. A tap elsewhere on the
 * row opens the book through BookItemUtil. Exposure sends a track report built from the bound
 * data. The recycler hooks delegate to RecyclerItemUtils.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.shelf.ShelfService
import com.dz.business.base.ui.component.CoverData
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.base.utils.toStringSafe
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.store.R
import com.dz.business.store.data.StoreBookListDetailItem
import com.dz.business.store.databinding.StoreCompBookListDetailBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookListDetailComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreCompBookListDetailBinding, StoreBookListDetailItem>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initData() {}

    override fun initListener() {
        // The request is sent only when onTheShelf is non-null and not 1. For example, 0 sends it,
        // while 1 or null (including a null mData) sends nothing.
        registerClickAction(mViewBinding.tvShelf) {
            mData?.onTheShelf?.takeIf {
                it != 1
            }?.let {
                // Missing ids are passed as empty strings, and sourceNode is passed in its safe
                // string form, along with a fixed page-label literal. The callback holds this
                // component so it can update mData and rebind after success.
                ShelfService.service?.syncBookState(
                    mData?.bookId.nullToEmpty(),
                    mData?.chapterId.nullToEmpty(),
                    mData?.sourceNode.toStringSafe(),
                    "书单详情页",
                    AddShelfCallback(this)
                )
            }
        }

        // A tap on the row itself opens the book with its shortTag and sourceNode. Before any data
        // is bound, mData is null and the tap does nothing.
        registerClickAction(this) {
            mData?.let {
                BookItemUtil.onBookItemClick(
                    it.bookId,
                    shortTag = it.shortTag,
                    sourceNode = it.sourceNode
                )
            }
        }
    }

    override fun initView() {}

    override fun bindData(item: StoreBookListDetailItem?) {
        super.bindData(item)

        item?.let { data ->
            mViewBinding.compCover.bindData(CoverData(data.coverWap, data.bookCoverTag, false))
            mViewBinding.tvDesc.text = data.introduction.nullToEmpty()
            mViewBinding.tvRating.text = data.comScore.nullToEmpty()
            mViewBinding.tvBookName.text = data.bookName.nullToEmpty()
            // Only a value of exactly 1 shows the shelved text, color and icon. A value of 0, null
            // or anything else shows the add-to-shelf state.
            when (data.onTheShelf) {
                1 -> {
                    mViewBinding.tvShelf.text = "已在书架"
                    mViewBinding.tvShelf.setTextColor(getColor(R.color.common_66FFFFFF))
                    mViewBinding.ivShelf.setImageResource(R.drawable.store_ic_book_list_detail_shelf)
                }

                else -> {
                    mViewBinding.tvShelf.text = "加入书架"
                    mViewBinding.tvShelf.setTextColor(getColor(R.color.common_B3FFFFFF))
                    mViewBinding.ivShelf.setImageResource(R.drawable.store_ic_book_list_detail_shelf_default)
                }
            }

            mViewBinding.tvBookName.text = data.bookName.nullToEmpty()
            // The tag colors are reapplied on every bind, after the tags themselves are bound.
            mViewBinding.flTag.bindData(item.tags)

            mViewBinding.flTag.setItemBackgroundColor(
                ContextCompat.getColor(
                    context,
                    com.dz.business.base.R.color.common_26FFFFFF
                )
            )
            mViewBinding.flTag.setItemTextColor(
                ContextCompat.getColor(
                    context,
                    com.dz.business.base.R.color.common_CCFFFFFF
                )
            )
        }
    }

    /**
     * This hook and the recycler hooks below forward to RecyclerItemUtils with this view.
     */
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams = RecyclerItemUtils.createItemLayoutParams(
        this,
        recyclerView,
        itemView
    )

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(
            this, nestRecyclerView
        )
    }

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? =
        RecyclerItemUtils.findNestedRecyclerView(
            this, itemView
        )

    override fun onExpose(expose: Boolean) {
        // Only a true exposure reports. The ids are read from mData at that moment, so a component
        // with no data passes nulls. A false exposure does nothing.
        if (expose) {
            BookItemUtil.reportTrack(
                originBookId = mData?.bookId,
                shortTag = mData?.shortTag,
                sourceNode = mData?.sourceNode,
            )
        }
    }

    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemUtils.getItemRecyclerView(this)

}
