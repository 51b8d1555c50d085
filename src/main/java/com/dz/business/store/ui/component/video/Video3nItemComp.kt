/*
 * Renders one grid cell of the three-column video layout: the cover, title, an optional play count
 * and up to three tags from a ColumnItem. A click and an exposure each hand mData to
 * BookClickTracker, so both act on whatever item was bound last. The list-item hooks delegate to
 * RecyclerItemUtils so the cell can take part in the nested list's exposure handling.
 */
package com.dz.business.store.ui.component.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.component.CoverData
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreVideo3nItemCompBinding
import com.dz.business.store.util.BookClickTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class Video3nItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreVideo3nItemCompBinding, ColumnItem?>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initView() {
    }

    override fun initListener() {
        // The whole cell is the click target, and mData is read at click time rather than when the
        // listener is registered.
        registerClickAction(this) {
            BookClickTracker.reportColumnItemExpose(mData, this)
        }
    }

    override fun initData() {
    }

    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        // Null data keeps the previously shown contents.
        data?.let {
            // The cover view receives the image together with the cover tag in one CoverData.
            mViewBinding.ivBookCover.bindData(CoverData(it.img, it.bookCoverTag))
            mViewBinding.tvBookName.text = it.title
            // Both branches set visibility explicitly, so a reused view never keeps the play count
            // of an earlier item; a null or empty readUv hides it.
            if (it.readUv.isNullOrEmpty()) mViewBinding.tvPlayCount.visibility = GONE
            else {
                mViewBinding.tvPlayCount.visibility = VISIBLE
                mViewBinding.tvPlayCount.text = it.readUv
            }
            // Only the first three marks are shown; five marks give three tags, and null or empty
            // hides the tag row.
            val tags = it.bookMark?.take(3)
            if (tags.isNullOrEmpty()) mViewBinding.flTag.visibility = GONE
            else {
                mViewBinding.flTag.visibility = VISIBLE
                mViewBinding.flTag.bindData(tags)
            }
        }
    }

    override fun onExpose(expose: Boolean) {
        // Nothing is reported when exposure ends; only expose == true logs and reports.
        if (expose) {
            val contentName = mData?.sourceNode?.contentName
            LogUtil.log("recyclerView曝光(上报)", "剧3n样式  $contentName")
            BookClickTracker.reportColumnItemClick(mData)
        }
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getNestRecyclerView(recyclerView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, recyclerView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }
}
