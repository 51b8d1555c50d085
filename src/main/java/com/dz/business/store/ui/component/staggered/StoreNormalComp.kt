/*
 * Shows one book card in the staggered feed. It fills a cover with its tag, then the title,
 * description, score, a joined tag line and an optional rank line from a ColumnItem. Clicks and
 * exposures hand the current mData to BookClickTracker. The nested-recycler hooks delegate to
 * RecyclerItemUtils in the same way the other staggered components do.
 */
package com.dz.business.store.ui.component.staggered

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dz.business.base.ui.component.CoverData
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreCompNormalBinding
import com.dz.business.store.util.BookClickTracker
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 瀑布流中，普通的书籍的样式
 */
class StoreNormalComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<StoreCompNormalBinding, ColumnItem>(context, attrs, defStyle) {

    /**
     * Joins the non-empty bookMark entries and the word-size text with " · ". For example, ["A",
     * "", "B"] with "120k" gives "A · B · 120k", and null marks with "120k" gives "120k". When
     * every input is null or empty, the result is an empty string.
     */
    private fun buildTagLine(bookMark: List<String>?, totalWordSize: String?): String {
        val parts = mutableListOf<String>()
        bookMark?.filter { it.isNotEmpty() }?.let(parts::addAll)
        val sizeText = totalWordSize.orEmpty().takeIf { it.isNotEmpty() }
        sizeText?.let(parts::add)
        return parts.joinToString(" · ")
    }

    override fun initData() {

    }

    override fun initListener() {
        // The tracker receives whatever mData holds at tap time, which can be null if no data has
        // been bound yet.
        registerClickAction(this) {
            BookClickTracker.reportColumnItemExpose(mData, this)
        }
    }

    override fun initView() {

    }

    override fun bindData(data: ColumnItem?) {
        super.bindData(data)

        // When data is null, nothing is rebound and the previous item's texts stay visible.
        data?.let { item ->
            mViewBinding.ivCover.bindStaggeredData(
                CoverData(
                    item.img,
                    item.bookCoverTag,
                    false,
                    DimenUtils.dpToPx(3f)
                )
            )
            mViewBinding.tvName.text = item.title
            mViewBinding.tvDesc.text = item.desc
            mViewBinding.tvScore.text = item.commentScore
            mViewBinding.tvStatus.text = buildTagLine(item.bookMark, item.totalWordSize) // 状态
            // For a rankVo with tagName "Hot", rankName "List" and index 3, the text becomes
            // "HotList  3": the two names are joined with no separator, followed by two spaces
            // before the index.
            item.rankVo?.let { //排行榜
                mViewBinding.tvRank.visibility = View.VISIBLE
                mViewBinding.tvRank.text = "${item.rankVo.tagName}${item.rankVo.rankName}  ${item.rankVo.index}"
            }?: let {
                mViewBinding.tvRank.visibility = View.GONE
            }
        }
    }
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(containerRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, containerRecyclerView)
    }

    override fun onExpose(exposed: Boolean) {
        // Only the transition to exposed reports; a false value sends nothing.
        if (exposed) {
            // 上报曝光埋点
            BookClickTracker.reportColumnItemClick(mData)
        }
    }

    // ================== Nested Recycler Extensions Implementation ==================

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, itemView)
    }

    override fun onCreateRecyclerViewItem(parent: DzRecyclerView, child: View): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, parent, child)
    }
}
