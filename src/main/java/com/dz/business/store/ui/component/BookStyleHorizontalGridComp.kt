/*
 * Shows one book card for a horizontally scrolling grid from a ColumnItem: cover, title,
 * description, a status and meta line, up to three tags, and a fixed card width chosen by
 * isLastRow. bindData fills every view, and each branch sets visibility or size both ways so that
 * a reused view keeps no earlier state. The list lookup and exposure hooks all go through
 * RecyclerItemUtils with this view. onExpose sends a BookClickTracker report only when the item
 * becomes visible.
 */
package com.dz.business.store.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.component.CoverData
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleHorizontalGridCompBinding
import com.dz.business.store.util.BookClickTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookStyleHorizontalGridComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<StoreBookStyleHorizontalGridCompBinding, ColumnItem>(context, attrs, defStyle) {
    /**
     * 初始化视图方法
     */
    override fun initView() {

    }

    /**
     * 初始化数据
     */
    override fun initData() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.common_card_FFFFFFFF))
    }

    /**
     * 初始化事件或监听
     */
    override fun initListener() {
        // The lambda reads mData at click time, so the report carries whatever item the latest
        // bindData bound.
        registerClickAction(this) {
            BookClickTracker.reportColumnItemExpose(
                mData,
                this
            )
        }
    }

    /**
     * Like the hooks below, this passes this view to RecyclerItemUtils, which finds the enclosing
     * DzRecyclerView, the item position and the cell, and handles exposure of nested lists.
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
     * Only a change to visible reports; a false isVisible does nothing, and the log may print null
     * when nothing is bound.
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
            // The status tag shows only when status is exactly 1, with statusTips or an empty
            // string; any other value hides it.
            if (it.status != 1) {
                mViewBinding.tvStatus.visibility = View.GONE
            }else {
                mViewBinding.tvStatus.text = it.statusTips ?: ""
                mViewBinding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.common_FF5C8CCA))
                mViewBinding.tvStatus.visibility = View.VISIBLE
            }

            // Builds the meta line. For example, totalWordSize "30w", readUv "2k" and status 1
            // give "· 30w · 2k". No word count and status 0 give "2k". A word count with no readUv
            // gives "30w · ".
            var sortice = it.readUv ?: ""
            if (!it.totalWordSize.isNullOrEmpty()) {
                sortice =  it.totalWordSize.toString()  + " · " + sortice
            }
            if (it.status == 1) {
                sortice = "· $sortice"
            }
            mViewBinding.tvStatusDesc.text = sortice
            // This must run after the status block because it reads tvStatus visibility. With no
            // meta text and no tag, the row is hidden and the description gets two lines. When
            // status is 1 the text is at least "· ", so the row stays visible.
            if (sortice.isEmpty() && mViewBinding.tvStatus.visibility == View.GONE) {
                mViewBinding.tvBookDesc.setLines(2)
                mViewBinding.llStatus.visibility = View.GONE
            }else {
                mViewBinding.tvBookDesc.setLines(1)
                mViewBinding.llStatus.visibility = View.VISIBLE
            }

            // Caps tags at three: five marks show the first three through subList. A null or empty
            // list hides the tag layout.
            val bookMarks = if ((it.bookMark?.size ?: 0) > 3) it.bookMark?.subList(0, 3) else it.bookMark
            if(bookMarks.isNullOrEmpty()) {
                mViewBinding.flTag.visibility = View.GONE
            }else {
                mViewBinding.flTag.visibility = View.VISIBLE
                mViewBinding.flTag.setTagColorResId(R.color.common_5C000000_FF8A8A8A)
                mViewBinding.flTag.setTagSolidResId(R.color.common_F8F8F8_2E2E2E)
                mViewBinding.flTag.bindData(bookMarks)
            }

            // The width comes from a dimension resource chosen by isLastRow, and the height wraps
            // its content. New params are set on every bind, so the card never keeps the other
            // width.
            if (it.isLastRow) {
                val params = ConstraintLayout.LayoutParams(
                    context.resources.getDimensionPixelSize(R.dimen.common_dp337),
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                mViewBinding.parentConstraint.layoutParams = params
            }else {
                val params = ConstraintLayout.LayoutParams(
                    context.resources.getDimensionPixelSize(R.dimen.common_dp315),
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                mViewBinding.parentConstraint.layoutParams = params
            }
        }
    }

}
