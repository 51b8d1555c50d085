/*
 * Renders one recommended book row: a 1-based rank number, a medal icon for the first three, the
 * cover, name, heat and optional tags. onBindRecyclerViewItem also builds a new SourceNode on the
 * book, choosing ranking or no-result channel fields by recommendType. The click handler and
 * onExpose both pass that node to BookItemUtil. Because the node is built only during binding,
 * clicks and exposure reports use the values from the most recent bind.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.search.R
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchHomeRecBookItemBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.ClickStatUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadObject
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.findActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 推荐书籍item
 */
class SearchHomeRecBookItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyle: Int = 0,
) : UIConstraintComponent<SearchHomeRecBookItemBinding, SearchBookInfo>(
    context, attrs, defStyle
) {

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.clRoot) {
            // A click before any data is bound does nothing, since mData is null.
            mData?.let {
                ClickStatUtils.trackClick(findActivity())
                BookItemUtil.onBookItemClick(
                    it.bookId,
                    shortTag = it.shortTag,
                    sourceNode = it.sourceNode
                )
            }
        }
    }

    override fun initView() {
    }

    override fun onBindRecyclerViewItem(data: SearchBookInfo, position: Int) {
        super.onBindRecyclerViewItem(data, position)
        data?.let { bookInfo ->
            mViewBinding.tvSort.text = (position + 1).toString()
            // Positions 0, 1 and 2 get the first, second and third medal icons. Any later row,
            // such as position 5 shown as "6", gets the plain rank icon.
            when (position) {
                0 -> {
                    mViewBinding.ivSort.setImageResource(R.drawable.common_rank_one_icon)
                }
                1 -> {
                    mViewBinding.ivSort.setImageResource(R.drawable.common_rank_two_icon)
                }
                2 -> {
                    mViewBinding.ivSort.setImageResource(R.drawable.common_rank_three_icon)
                }
                else -> {
                    mViewBinding.ivSort.setImageResource(R.drawable.common_rank_icon)
                }
            }
            // The cover corners use a 3dp radius converted to pixels, and the same default book
            // drawable is passed for both image fallbacks.
            mViewBinding.ivBook.loadObject(
                bookInfo.coverWap,
                DimenUtils.dpToPx(3),
                R.drawable.dz_default_book_search,
                R.drawable.dz_default_book_search
            )
            mViewBinding.tvBookName.text = bookInfo.bookName
            mViewBinding.tvHotNum.text = bookInfo.heat
            // Null or empty tags set the tag layout to GONE, so it takes no space.
            if (!bookInfo.tags.isNullOrEmpty()) {
                mViewBinding.flTag.visibility = View.VISIBLE
                mViewBinding.flTag.bindData(bookInfo.tags)
            } else {
                mViewBinding.flTag.visibility = View.GONE
            }

            // On every bind this replaces any SourceNode already stored on the book.
            val sourceNode = SourceNode()
            sourceNode.origin = "ssym"
            // recommendType 1 selects the ranking channel and leaves the column fields empty. Any
            // other value, for example 2 with keyword "abc", gives channel "sswjgy", columnId
            // "gjc", columnName "abc" and columnPos "1".
            sourceNode.channelId = if (bookInfo.recommendType == 1) "rank" else "sswjgy"
            sourceNode.channelName = if (bookInfo.recommendType == 1) "搜索排行" else "搜索无结果页"
            sourceNode.columnId = if (bookInfo.recommendType == 1) "" else "gjc"
            // A null keyword becomes an empty column name.
            sourceNode.columnName = if (bookInfo.recommendType == 1) "" else bookInfo.keyWord ?: ""
            sourceNode.columnPos = if (bookInfo.recommendType == 1) "" else "1"
            sourceNode.contentId = bookInfo.bookId ?: ""
            sourceNode.contentName = bookInfo.bookName ?: ""
            // contentPos stays 0-based, so it is one less than the number shown in tvSort.
            sourceNode.contentPos = position.toString()
            sourceNode.contentType = "reader"
            // When bigDataDotInfoVo is missing, logId, expId and the strategy fields are set to
            // empty strings instead of null.
            sourceNode.logId = bookInfo.bigDataDotInfoVo?.logId ?: ""
            sourceNode.expId = bookInfo.bigDataDotInfoVo?.expId ?: ""
            sourceNode.strategyId = bookInfo.bigDataDotInfoVo?.strategyId ?: ""
            sourceNode.strategyName = bookInfo.bigDataDotInfoVo?.strategyName ?: ""
            bookInfo.sourceNode = sourceNode
        }
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, itemView)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun onCreateRecyclerViewItem(
        dzRecyclerView: DzRecyclerView,
        recyclerItemView: View,
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, dzRecyclerView, recyclerItemView)
    }

    override fun onExpose(value: Boolean) {
        // Only the change to visible is reported, sending the book id, shortTag and the last-built
        // SourceNode to BookItemUtil.reportTrack. Unlike the other components, this override does
        // not call RecyclerItemUtils.setExposeEnable.
        if (value) {
            BookItemUtil.reportTrack(
                mData?.bookId,
                shortTag = mData?.shortTag,
                sourceNode = mData?.sourceNode
            )
        }
    }
}
