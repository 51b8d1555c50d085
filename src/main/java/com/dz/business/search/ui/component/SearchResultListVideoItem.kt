/*
 * Shows one search-result video entry in a recycler list: the cover, the title and introduction
 * with the search keyword highlighted, and a chapter line followed by up to three tags. When the
 * list binds an item, onBindRecyclerViewItem saves the position, and bindData fills the views and
 * then builds a SourceNode that it stores on the bound SearchBookInfo. The click handler and the
 * exposure handler both pass that stored sourceNode to BookItemUtil with media type "video". So
 * the node they report is the one built at the last bind. The recycler hooks hand their work to
 * RecyclerItemUtils.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.search.R
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchResultListVideoItemBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.BitmapUtils
import com.dz.foundation.base.utils.ClickStatUtils
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.loadObject
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecycleItemView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.findActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SearchResultListVideoItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) :
    UIConstraintComponent<SearchResultListVideoItemBinding, SearchBookInfo>(
        context, attrs, defStyleAttr
    ), RecycleItemView<SearchBookInfo> {
    /**
     * Adapter position from the latest onBindRecyclerViewItem, starting at 0; genSourceNode writes
     * it into contentPos.
     */
    private var mPosition: Int = 0
    override fun initView() {

    }

    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.run {
            // mData is read at click time, so a click before any data is bound does nothing.
            // Otherwise the click is recorded against the hosting activity, and the item opens
            // with the sourceNode built during binding.
            registerClickAction(clRoot) {
                mData?.run {
                    ClickStatUtils.recordClick(this@SearchResultListVideoItem.findActivity())
                    BookItemUtil.onBookItemClick(
                        originBookId = this.bookId,
                        shortTag = shortTag,
                        sourceNode = this.sourceNode,
                        mediaType = "video"
                    )
                }
            }
        }
    }

    /**
     * 生成 sourceNode
     */
    private fun genSourceNode() {
        // Runs only when data is bound. Null text fields become empty strings, and columnPos is
        // always "0". contentPos comes from mPosition, so an item bound at position 3 reports "3".
        this.mData?.let {
            val sourceNode = SourceNode()
            sourceNode.origin = "ssym"
            sourceNode.channelId = "ssjgy"
            sourceNode.channelName = "搜索结果页"
            sourceNode.columnId = "gjc"
            sourceNode.columnName = it.keyWord ?: ""
            sourceNode.columnPos = 0.toString()
            sourceNode.contentId = it.bookId ?: ""
            sourceNode.contentName = it.bookName ?: ""
            sourceNode.contentPos = mPosition.toString()
            sourceNode.contentType = "play_detail"
            sourceNode.logId = it.bigDataDotInfoVo?.logId ?: ""
            sourceNode.expId = it.bigDataDotInfoVo?.expId ?: ""
            sourceNode.strategyId = it.bigDataDotInfoVo?.strategyId ?: ""
            sourceNode.strategyName = it.bigDataDotInfoVo?.strategyName ?: ""
            // Replaces any sourceNode already on the data object; the click and exposure handlers
            // read it from mData.
            it.sourceNode = sourceNode
        }
    }

    override fun bindData(data: SearchBookInfo?) {
        super.bindData(data)
        data?.run {
            mViewBinding.run {
                ivBook.loadObject(
                    coverWap,
                    4.dp,
                    R.drawable.dz_default_book_search,
                    R.drawable.dz_default_book_search
                )
                tvBookName.text = BitmapUtils.highlightKeywords(
                    bookName, keyWord, getColor(R.color.common_FFFA3123)
                )
                // A null or empty introduction hides the view and skips highlighting; the old text
                // stays in the hidden view.
                tvIntroduction.isVisible = !TextUtils.isEmpty(introduction)
                if (tvIntroduction.isVisible) {
                    tvIntroduction.text = BitmapUtils.highlightKeywords(
                        introduction, keyWord, getColor(R.color.common_FFFA3123)
                    )
                }
                // Only the first three bookMark entries are used. For example, totalChapterStr
                // "20" with marks [A, B, C, D] shows "20 · A · B · C". A null or empty bookMark
                // shows just totalChapterStr.
                val tags = bookMark?.take(3)?.joinToString(" · ")
                tvTotalChapter.text =
                    "${totalChapterStr}${if (!TextUtils.isEmpty(tags)) " · $tags" else ""}"
            }
            // Called after the views are filled, so it reads the same data and the position saved
            // just before.
            genSourceNode()
        }
    }

    /**
     * The overrides from here on hand exposure, nested-list lookup, cell and position lookup, and
     * layout params to RecyclerItemUtils.
     */
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(disallowInterceptView: View): DzRecyclerView? =
        RecyclerItemUtils.findNestedRecyclerView(this, disallowInterceptView)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemUtils.getItemRecyclerView(this)

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams? =
        RecyclerItemUtils.createItemLayoutParams(this, parent, itemView)

    override fun onBindRecyclerViewItem(itemData: SearchBookInfo, position: Int) {
        // Set before super so that any binding the call triggers sees the new position when the
        // source node is built.
        mPosition = position
        super.onBindRecyclerViewItem(itemData, position)
        // Only the first item gets 20dp of top padding. Every item keeps 20dp at the bottom, which
        // leaves a 20dp gap between neighbours.
        if (position == 0) mViewBinding.clRoot.setPadding(
            16.dp, 20.dp, 16.dp, 20.dp
        )
        else mViewBinding.clRoot.setPadding(16.dp, 0.dp, 16.dp, 20.dp)
    }

    override fun onExpose(exposure: Boolean) {
        // Reports only when the item becomes exposed. If no data is bound, null ids and a null
        // sourceNode are passed.
        if (exposure) {
            BookItemUtil.reportTrack(
                originBookId = mData?.bookId,
                shortTag = mData?.shortTag,
                sourceNode = mData?.sourceNode,
                mediaType = "video"
            )
        }
    }
}
