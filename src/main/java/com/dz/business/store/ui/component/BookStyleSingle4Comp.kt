/*
 * Shows one book of a general column as a list row, filling cover with its tag, name,
 * introduction, status tip and author from a CommonItemBook passed to bindData. List plumbing and
 * exposure checks go to RecyclerItemUtils. onExpose calls BookClickTracker.reportCommonBookClick
 * whenever expose is true, keeping no per-id state, and a click on the row calls
 * reportCommonBookExpose. Nothing here reads the adapter position.
 */
package com.dz.business.store.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.component.CoverData
import com.dz.business.store.R
import com.dz.business.store.data.CommonItemBook
import com.dz.business.store.databinding.StoreBookStyleSingle4CompBinding
import com.dz.business.store.util.BookClickTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 通用栏目-单列
 */
class BookStyleSingle4Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<StoreBookStyleSingle4CompBinding, CommonItemBook>(
    context,
    attrs,
    defStyle
) {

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

    /**
     * Nothing is remembered between calls, so every true call reports, even repeatedly for the
     * same book.
     */
    override fun onExpose(expose: Boolean) {
        if (expose) {
            LogUtil.log("recyclerView曝光(上报)", "通用栏目 ${mData?.sourceNode?.contentName}")
            BookClickTracker.reportCommonBookClick(mData)
        }
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(dzRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, dzRecyclerView)
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: CommonItemBook?) {
        super.bindData(data)
        data?.let {
            mViewBinding.ivBookCover.bindData(CoverData(it.coverWap, it.bookCoverTag))
            mViewBinding.tvBookName.text = it.bookName
            mViewBinding.tvBookDesc.text = it.introduction
            // A null statusTips sets empty text, so a reused view never keeps the previous book's
            // tip.
            mViewBinding.tvStatus.text = it.statusTips ?: ""
            // Only status 0 uses common_FFE55749; every other value, including unexpected ones,
            // uses common_FF5C8CCA.
            if (it.status == 0) {
                mViewBinding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.common_FFE55749))
            } else {
                mViewBinding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.common_FF5C8CCA))
            }
            mViewBinding.tvAuthor.text = " · ${it.author}"
        }
    }

    override fun initView() {

    }

    override fun initData() {
        // Set once at init, so every reused row keeps this background whatever data is bound
        // later.
        setBackgroundColor(ContextCompat.getColor(context, R.color.common_card_FFFFFFFF))
    }

    override fun initListener() {
        // The lambda reads mData at click time, so it reports the book currently bound to this
        // row.
        registerClickAction(this) {
            BookClickTracker.reportCommonBookExpose(mData, this)
        }
    }
}
