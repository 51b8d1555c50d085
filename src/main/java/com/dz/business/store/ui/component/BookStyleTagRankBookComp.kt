/*
 * Renders one book row in a tag ranking list from a TagRankBook, showing a rank badge, cover,
 * name, description and up to three tags on a white card. bindData turns the zero-based rankIndex
 * into a one-based label and picks the badge colour from it. Clicks and visibility changes send
 * the bound item to BookClickTracker. RecyclerView position, nesting, exposure and layout-param
 * queries are all handed to RecyclerItemUtils.
 */
package com.dz.business.store.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.component.CoverData
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.store.R
import com.dz.business.store.data.TagRankBook
import com.dz.business.store.databinding.StoreBookStyleTagRankCompBinding
import com.dz.business.store.util.BookClickTracker
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 通用：书籍-标签排行榜
 */
class BookStyleTagRankBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBookStyleTagRankCompBinding, TagRankBook>(context, attrs, defStyleAttr) {

    private val rankImgList =
        listOf(R.drawable.store_rank1, R.drawable.store_rank2, R.drawable.store_rank3, R.drawable.store_rank4)

    override fun initData() {
    }

    override fun initListener() {
        // 点击
        registerClickAction(this) { _ ->
            BookClickTracker.reportTagRankBookExpose(mData, this)
        }
    }

    override fun initView() {
        // The card background is set once at init, so binding never changes it.
        setBackgroundColor(ContextCompat.getColor(context, R.color.common_card_FFFFFFFF))
    }

    override fun onExpose(isViewExpose: Boolean) {
        // 曝光
        if (isViewExpose) {
            // Logs the item's content name on each exposure to visible, then reports the item;
            // becoming hidden reports nothing.
            LogUtil.Logger.d("recyclerView曝光(上报)", "标签排行榜 ${mData?.sourceNode?.contentName}")
            BookClickTracker.reportTagRankBookClick(mData)
        }
    }

    /**
     * The lint suppression covers setting the rank text from a number converted with toString.
     */
    @SuppressLint("SetTextI18n")
    override fun bindData(data: TagRankBook?) {
        super.bindData(data)
        // A null item skips binding, so a recycled row keeps its earlier content.
        data?.run {
            // A null rankIndex counts as 0, so it displays as rank 1; for example, rankIndex 2
            // displays "3" on the third colour.
            val rankIndex = NullSafeUtil.intOrZero(data.rankIndex) + 1
            when (rankIndex) {
                1 -> {
                    // Unlike the single-row rank style, the rank colour fills a badge background
                    // rounded only at the top-left and bottom-right by 4dp, and the text colour is
                    // left unchanged.
                    mViewBinding.tvRank.applyShapeBackground(
                        getColor(R.color.store_FFFD3F0D),
                        leftTopRadius = DimenUtils.dpF(4F),
                        rightBottomRadius = DimenUtils.dpF(4F)
                    )
                }
                2 -> {
                    mViewBinding.tvRank.applyShapeBackground(
                        getColor(R.color.store_FFFF762B),
                        leftTopRadius = DimenUtils.dpF(4F),
                        rightBottomRadius = DimenUtils.dpF(4F)
                    )
                }
                3 -> {
                    mViewBinding.tvRank.applyShapeBackground(
                        getColor(R.color.store_FFFFA322),
                        leftTopRadius = DimenUtils.dpF(4F),
                        rightBottomRadius = DimenUtils.dpF(4F)
                    )
                }
                else -> {
                    mViewBinding.tvRank.applyShapeBackground(
                        getColor(R.color.store_FF9C9C9C),
                        leftTopRadius = DimenUtils.dpF(4F),
                        rightBottomRadius = DimenUtils.dpF(4F)
                    )
                }
            }
            mViewBinding.tvRank.text = rankIndex.toString()
            // The cover is bound with a null tag, so this row never shows a cover corner tag even
            // if the data had one.
            mViewBinding.ivBookCover.bindData(CoverData(data.coverWap, null))
            mViewBinding.tvBookName.text = bookName
            mViewBinding.tvBookDesc.text = desc
            // More than three marks are cut to the first three; a null bookMark counts as size 0
            // and is passed on as null.
            mViewBinding.flTag.bindData(if ((data.bookMark?.size ?: 0) > 3) data.bookMark?.subList(0, 3) else data.bookMark)
        }
    }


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
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        // Item layout params come from the shared RecyclerItemUtils helper for this item and its
        // RecyclerView.
        val layoutParams =
            RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
        return layoutParams
    }

}
