/*
 * Renders one book card in the horizontal style-2 column, showing a tagged cover, title,
 * description, and a line that joins word count and reader count. The component acts as a cell of
 * a DzRecyclerView and passes itself to RecyclerItemUtils for exposure, nested-list lookup,
 * position and cell access. Both a click and an exposure with isExpose true send the bound item to
 * BookClickTracker. The card wraps its content in both dimensions.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.component.CoverData
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreCompColumnHorizontalStyle2BookBinding
import com.dz.business.store.util.BookClickTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description 横滑样式2中的书籍组件
 */
class ColumnHorizontalStyle2BookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<StoreCompColumnHorizontalStyle2BookBinding, ColumnItem>(
    context, attrs, defStyle
) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        // The click target is the whole component, and mData is read when the click happens, so a
        // recycled view reports the item it was last bound to.
        registerClickAction(this) {
            BookClickTracker.reportColumnItemExpose(mData, this)
        }
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    /**
     * Only a true flag reports anything, and a false flag does nothing; with no bound data the log
     * still runs with a null content name.
     */
    override fun onExpose(isExpose: Boolean) {
        if (isExpose) {
            LogUtil.info("recyclerView曝光(上报)", "横滑样式2  " + mData?.sourceNode?.contentName)
            BookClickTracker.reportColumnItemClick(mData)
        }
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        // Both dimensions wrap content, so the card's size comes from its own layout and not from
        // the width of the list.
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        // super.bindData runs before this check, so a null item stores null but leaves the text
        // and cover from the previous bind on screen.
        data ?: return
        mViewBinding.compCover.bindData(CoverData(data.img, data.bookCoverTag))
        mViewBinding.tvBookName.text = NullSafeUtil.nullToEmpty(data.title)
        mViewBinding.tvDesc.text = NullSafeUtil.nullToEmpty(data.desc)
        // Word count and reader count share one text view, joined by a spaced vertical bar.
        mViewBinding.tvWords.text = "${NullSafeUtil.nullToEmpty(data.totalWordSize)} | ${NullSafeUtil.nullToEmpty(data.readUv)}"
    }
}
