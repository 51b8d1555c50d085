/*
 * Renders one ranked book row inside a store RecyclerView, binding a RankBook's rank number,
 * cover, name, description and up to three tags. bindData fills the views from the bound item,
 * while initView applies an optional description colour from StoreStyleConfigProxy before any
 * binding. Click and visibility events send the bound item to BookClickTracker. All RecyclerView
 * position, nesting, exposure and layout-param queries are handed to RecyclerItemUtils with this
 * view as the item.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.component.CoverData
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.store.R
import com.dz.business.store.data.RankBook
import com.dz.business.store.databinding.StoreBookStyleSingle6CompBinding
import com.dz.business.store.util.BookClickTracker
import com.dz.business.store.util.StoreStyleConfigProxy
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 通用：书籍-榜单
 */
class BookStyleSingle6Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBookStyleSingle6CompBinding, RankBook>(context, attrs, defStyleAttr) {

    override fun initData() {
    }

    /**
     * The click handler covers the whole component and passes both the current mData and this view
     * to the tracker, so it reports whatever item was bound most recently.
     */
    override fun initListener() {
        // 点击
        registerClickAction(this) { _ ->
            BookClickTracker.reportRankBookExpose(mData, this)
        }
    }

    override fun initView() {
        // When the config gives no colour, the description keeps the colour set by the layout.
        StoreStyleConfigProxy.getBookDescColor()?.let {
            val color = getColor(it)
            mViewBinding.tvBookDesc.setTextColor(color)
        }
    }

    override fun onExpose(isViewExpose: Boolean) {
        // 曝光
        if (isViewExpose) {
            // This runs only on the change to visible; hiding the view sends nothing.
            BookClickTracker.reportRankBookClick(mData)
        }
    }

    /**
     * A null item leaves every view untouched, so a recycled view keeps the previous row's
     * content.
     */
    override fun bindData(data: RankBook?) {
        super.bindData(data)
        data?.run {
            // rankIndex is zero-based in the data and shown one-based; a null rankIndex becomes 0
            // and displays as 1.
            val rankIndex = NullSafeUtil.intOrZero(data.rankIndex) + 1
            // Ranks 1 to 3 each get their own colour resource and every other rank shares a grey
            // one, e.g. rankIndex 4 shows "5" in grey.
            when (rankIndex) {
                1 -> {
                    mViewBinding.tvRank.setTextColor(getColor(R.color.store_FFFD3F0D))
                }
                2 -> {
                    mViewBinding.tvRank.setTextColor(getColor(R.color.store_FFFF762B))
                }
                3 -> {
                    mViewBinding.tvRank.setTextColor(getColor(R.color.store_FFFFA322))
                }
                else -> {
                    mViewBinding.tvRank.setTextColor(getColor(R.color.store_FF9C9C9C))
                }
            }
            mViewBinding.tvRank.text = rankIndex.toString()
            mViewBinding.ivBookCover.bindData(CoverData(data.coverWap, data.bookCoverTag))
            mViewBinding.tvBookName.text = bookName
            mViewBinding.tvBookDesc.text = desc
            // Tags are capped at three, so five marks bind only the first three, and null entries
            // are dropped; a null bookMark passes null to the tag view.
            mViewBinding.flTag.bindData((if (NullSafeUtil.intOrZero(bookMark?.size) > 3) bookMark?.subList(0, 3) else bookMark)?.filterNotNull())
        }
    }

    /**
     * These overrides let the base component locate this item in its RecyclerView and run exposure
     * checks through RecyclerItemUtils.
     */
    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

    override fun getRecyclerView(): DzRecyclerView = RecyclerItemUtils.getItemRecyclerView(this)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }


    override fun getNestRecyclerView(mViewBinding: View): DzRecyclerView =
        RecyclerItemUtils.findNestedRecyclerView(this, mViewBinding)

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams? {
        // Layout params come from the shared helper, unlike the wrap-content params used by the
        // reading-row component.
        val layoutParams =
            RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
        return layoutParams
    }

}
