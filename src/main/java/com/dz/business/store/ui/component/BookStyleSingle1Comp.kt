/*
 * Shows one full-row book card from a ColumnItem: cover, title, description, score, a status and
 * meta line, up to three tags, and an optional rank badge. initView colours the score, and
 * initData adds side padding and the card background. bindData then fills every view, setting
 * visibility in both branches so that a reused view shows nothing stale. List lookup and exposure
 * go through RecyclerItemUtils, and onExpose reports through BookClickTracker only when the item
 * turns visible.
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
import com.dz.business.base.view.RankHintBean
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleSingle1CompBinding
import com.dz.business.store.util.BookClickTracker
import com.dz.business.store.util.StoreStyleConfigProxy
import com.dz.business.store.vm.StoreCellFactory
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookStyleSingle1Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<StoreBookStyleSingle1CompBinding, ColumnItem>(context, attrs, defStyle) {
    override fun initView() {
        // The score colour changes only when StoreStyleConfigProxy returns a value; otherwise it
        // keeps the colour from the layout.
        StoreStyleConfigProxy.getScoreTextColor()?.let {
            mViewBinding.tvScore.setTextColor(getColor(it))
        }
    }

    override fun initData() {
        // Equal left and right padding of StoreCellFactory.spaceSize insets the card. The white
        // background goes on clRoot, so the padding strip stays uncoloured.
        setPadding(StoreCellFactory.spaceSize, 0, StoreCellFactory.spaceSize, 0)
        mViewBinding.clRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.common_card_FFFFFFFF))
    }

    override fun initListener() {
        // mData is read when the click fires, so the report uses the item most recently bound.
        registerClickAction(this) {
            BookClickTracker.reportColumnItemExpose(
                mData,
                this
            )
        }
    }

    /**
     * Like the hooks below, this hands this view to RecyclerItemUtils to find the parent list, the
     * position and the cell, and to run exposure, including for nested lists.
     */
    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(exposeView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, exposeView)
    }

    override fun nestExpose(nestedRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestedRecyclerView)
    }

    override fun onCreateRecyclerViewItem(parent: DzRecyclerView, item: View): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, parent, item)
    }

    /**
     * A hide event is ignored; only becoming visible logs and reports.
     */
    override fun onExpose(isVisible: Boolean) {
        if (isVisible) {
            LogUtil.Logger.log("recyclerView曝光(上报)", "一行单本曝光：${mData?.sourceNode?.contentName}")
            BookClickTracker.reportColumnItemClick(mData)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        data?.let {
            mViewBinding.ivBookCover.bindData(CoverData(it.img, it.bookCoverTag))
            mViewBinding.tvBookName.text = it.title
            mViewBinding.tvBookDesc.text = it.desc
            // A null score shows an empty text rather than a stale one.
            mViewBinding.tvScore.text = it.commentScore ?: ""

            if (it.status != 1) {
                mViewBinding.tvStatus.visibility = View.GONE
            }else {
                mViewBinding.tvStatus.text = it.statusTips ?: ""
                mViewBinding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.common_FF5C8CCA))
                mViewBinding.tvStatus.visibility = View.VISIBLE
            }

            // Joins word count and read count. For example, "30w" and "2k" with status 1 give "·
            // 30w · 2k", and with status 0 they give "30w · 2k". Only readUv gives "2k".
            var sortice = it.readUv ?: ""
            if (!it.totalWordSize.isNullOrEmpty()) {
                sortice =  it.totalWordSize.toString()  + " · " + sortice
            }
            if (it.status == 1) {
                sortice = "· $sortice"
            }
            mViewBinding.tvStatusDesc.text = sortice
            // This depends on the status block above having set tvStatus visibility. An empty meta
            // line and a hidden tag collapse the row and let the description use two lines.
            if (sortice.isEmpty() && mViewBinding.tvStatus.visibility == View.GONE) {
                mViewBinding.tvBookDesc.setLines(2)
                mViewBinding.llStatus.visibility = View.GONE
            }else {
                mViewBinding.tvBookDesc.setLines(1)
                mViewBinding.llStatus.visibility = View.VISIBLE
            }

            // Takes at most the first three marks; a null or empty list hides the tag layout.
            val bookMarks = if ((it.bookMark?.size ?: 0) > 3) it.bookMark?.subList(0, 3) else it.bookMark
            if(bookMarks.isNullOrEmpty()) {
                mViewBinding.flTag.visibility = View.GONE
            }else {
                mViewBinding.flTag.visibility = View.VISIBLE
                mViewBinding.flTag.bindData(bookMarks)
            }
            // A present rankVo shows the badge, with its fields passed through NullSafeUtil
            // helpers before RankHintBean is built. A null rankVo hides the badge.
            if (it.rankVo != null) {
                mViewBinding.tagRankView.visibility = View.VISIBLE
                mViewBinding.tagRankView.bindData(
                    RankHintBean(NullSafeUtil.nullToEmpty(it.rankVo.tagName),
                        NullSafeUtil.nullToEmpty(it.rankVo.rankName),
                        NullSafeUtil.nullToEmpty(it.rankVo.index),
                        NullSafeUtil.intOrZero(it.rankVo.tagSort)))
            }else {
                mViewBinding.tagRankView.visibility = View.GONE
            }
        }
    }
}
