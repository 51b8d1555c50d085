/*
 * Shows one ranked book in a list treated as rows of three: from the position and
 * ColumnItem.outItemCount it decides whether the item is in the final row and sizes itself, then
 * fills cover, rank colour, title, description, a cover tag, an optional comment score and a
 * mark-plus-word-count line. List plumbing and exposure checks go to RecyclerItemUtils. onExpose
 * uses exposeBookId to report again when the bound id changes, and a click calls
 * BookClickTracker.reportColumnItemExpose.
 */
package com.dz.business.store.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.component.CoverData
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleSingle5CompBinding
import com.dz.business.store.util.BookClickTracker
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 排行榜-单列
 */
class BookStyleSingle5Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<StoreBookStyleSingle5CompBinding, ColumnItem>(
    context,
    attrs,
    defStyle
) {

    /**
     * Last id passed to BookClickTracker by onExpose, empty at first, compared with the bound id
     * to spot a rebind.
     */
    private var exposeBookId = ""

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, view)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(dzRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, dzRecyclerView)
    }

    /**
     * Reports on a true call, or on a false one when the bound id differs from exposeBookId, then
     * stores the new id, or an empty string when there is none.
     */
    override fun onExpose(expose: Boolean) {
        if (expose || exposeBookId != mData?.id) {
            exposeBookId = mData?.id ?: ""
            LogUtil.log("recyclerView曝光(上报)", "排行榜书籍${mData?.sourceNode?.contentName}")
            BookClickTracker.reportColumnItemClick(mData)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindRecyclerViewItem(data: ColumnItem, dp: Int) {
        super.onBindRecyclerViewItem(data, dp)
        data?.let {
            //计算最后一行个数
            var lastLineCount = it.outItemCount % 3
            if (lastLineCount == 0) {
                lastLineCount = 3
            }

            // Final-row items hide vSpace and span the parent width; the others show vSpace and
            // take a fixed 289dp width. Both branches set fresh LayoutParams on every bind, so a
            // recycled view never keeps the size from its previous position.
            if (dp >= it.outItemCount - lastLineCount) {
                // 最后一行填满父布局,不需要撑满预置宽度
                mViewBinding.vSpace.visibility = GONE
                setLayoutParams(RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            } else {
                mViewBinding.vSpace.visibility = VISIBLE
                // 重新设置子View的宽度
                setLayoutParams(RecyclerView.LayoutParams(DimenUtils.dp(289), ViewGroup.LayoutParams.WRAP_CONTENT))
            }

            mViewBinding.ivBookCover.bindData(CoverData(it.img))
            // Positions 0 to 2 get their own rank text colours; all later positions share
            // common_7A7B7F_8A8A8A.
            when (dp + 1) {
                1 -> {
                    mViewBinding.tvRank.setTextColor(getColor(R.color.store_D69E35))
                }

                2 -> {
                    mViewBinding.tvRank.setTextColor(getColor(R.color.store_7296AA))
                }

                3 -> {
                    mViewBinding.tvRank.setTextColor(getColor(R.color.store_A17763))
                }
                else -> {
                    mViewBinding.tvRank.setTextColor(getColor(R.color.common_7A7B7F_8A8A8A))
                }
            }
            mViewBinding.tvRank.text = (dp + 1).toString()
            mViewBinding.tvBookName.text = it.title
            mViewBinding.tvDesc.text = it.desc

            // Only a bookCoverTag of exactly 3 shows the tag; null or any other value hides it.
            mViewBinding.tvBookCoverTag.visibility = if ((it.bookCoverTag == 3)) VISIBLE else GONE

            // TextUtils.isEmpty is true for null as well as "", so either hides the score, and the
            // text is set only when it is shown.
            if (TextUtils.isEmpty(it.commentScore)) {
                mViewBinding.tvCommentScore.visibility = GONE
            } else {
                mViewBinding.tvCommentScore.visibility = VISIBLE
                mViewBinding.tvCommentScore.text = it.commentScore
            }

            // 首个标签 · 字数
            if (it.bookMark != null && it.bookMark?.getOrNull(0) != null) {
                // With a first mark "A" and totalWordSize "12" the line reads "A · 12"; when there
                // is no first mark only the word size is shown.
                mViewBinding.tvTotalWordSize.text = it.bookMark?.getOrNull(0) + " · " + it.totalWordSize
            } else {
                mViewBinding.tvTotalWordSize.text = it.totalWordSize
            }
        }
    }

    override fun initView() {
        // The lambda reads mData at click time, so the report carries the book bound when the
        // click happens.
        registerClickAction(this) {
            BookClickTracker.reportColumnItemExpose(mData, this)
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
