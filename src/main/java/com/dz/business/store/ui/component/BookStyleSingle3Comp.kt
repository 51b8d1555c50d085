/*
 * Shows one ranked book row inside a RecyclerView list, drawing cover, rank badge, title and
 * description from a ColumnItem. Cell, position, nested-list lookup, layout params and exposure
 * checks are handed to RecyclerItemUtils. The rank and its badge colour come from the adapter
 * position, so the same ColumnItem bound at another position shows a different rank. onExpose uses
 * exposeBookId to decide when to call BookClickTracker, and a click on the whole view calls
 * reportColumnItemExpose with the bound data.
 */
package com.dz.business.store.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.component.CoverData
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleSingle3CompBinding
import com.dz.business.store.util.BookClickTracker
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 排行榜-单列
 */
class BookStyleSingle3Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<StoreBookStyleSingle3CompBinding, ColumnItem>(
    context,
    attrs,
    defStyle
) {

    private val rankImgList = listOf(R.drawable.store_rank1, R.drawable.store_rank2, R.drawable.store_rank3)

    /**
     * Id of the item last passed to BookClickTracker in onExpose, empty until the first report;
     * comparing it with the bound id lets a recycled view report again once it holds another book.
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
     * Reports when expose is true, or when it is false but the bound id differs from exposeBookId;
     * e.g. with exposeBookId "b1" and a rebind to "b2", a false call still reports once and stores
     * "b2", and a later false call for "b2" does nothing.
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
            mViewBinding.ivBookCover.bindData(CoverData(it.img, null))
            // dp is treated as zero-based: positions 0, 1 and 2 become ranks 1 to 3 with their own
            // badge colours, every later position takes the store_FF9C9C9C branch, and all
            // branches pass the same 4dp corner values.
            when (dp + 1) {
                1 -> {
                    mViewBinding.tvRank.applyShapeBackground(color = getColor(R.color.store_FFFD3F0D), rtl = DimenUtils.dp(4f), rbr = DimenUtils.dp(4f))
                }

                2 -> {
                    mViewBinding.tvRank.applyShapeBackground(color = getColor(R.color.store_FFFF762B), rtl = DimenUtils.dp(4f), rbr = DimenUtils.dp(4f))
                }

                3 -> {
                    mViewBinding.tvRank.applyShapeBackground(color = getColor(R.color.store_FFFFA322), rtl = DimenUtils.dp(4f), rbr = DimenUtils.dp(4f))
                }
                else -> {
                    mViewBinding.tvRank.applyShapeBackground(color = getColor(R.color.store_FF9C9C9C), rtl = DimenUtils.dp(4f), rbr = DimenUtils.dp(4f))
                }
            }
            // Uses the same dp + 1 as the colour choice, so position 4 shows "5".
            mViewBinding.tvRank.text = (dp + 1).toString()
            mViewBinding.tvBookName.text = it.title
            mViewBinding.tvBookDesc.text = it.desc
        }
    }

    override fun initView() {
        // The lambda reads mData when the click happens, so it reports whichever item is bound at
        // that moment rather than the one bound at init.
        registerClickAction(this) {
            BookClickTracker.reportColumnItemExpose(mData, this)
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
