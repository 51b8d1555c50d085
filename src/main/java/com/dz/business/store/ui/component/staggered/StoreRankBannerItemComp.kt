/*
 * Renders one numbered entry of a ranking list. Binding happens in onBindRecyclerViewItem because
 * the adapter position is needed. The position drives the 1-based badge number and its color,
 * while the item supplies the cover, title, description and a single tag drawn in fixed colors.
 * Clicks and exposures pass mData to BookClickTracker, and the nested-recycler hooks delegate to
 * RecyclerItemUtils.
 */
package com.dz.business.store.ui.component.staggered

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreCompRankBannerItemBinding
import com.dz.business.store.util.BookClickTracker
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.setShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 瀑布流头-排行item
 */
class StoreRankBannerItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): UIConstraintComponent<StoreCompRankBannerItemBinding, ColumnItem>(
    context, attrs, defStyle
) {

    override fun initData() {

    }

    override fun initListener() {
        // mData is read at tap time, so the tracker gets the item from the latest bind, or null if
        // none has happened.
        registerClickAction(this) {
            BookClickTracker.reportColumnItemExpose(mData, this)
        }
    }

    override fun initView() {
    }

    /**
     * The badge depends on the position argument, so it is correct only if the adapter passes the
     * item's index within the ranking list.
     */
    override fun onBindRecyclerViewItem(data: ColumnItem, position: Int) {
        super.onBindRecyclerViewItem(data, position)
        data?.let { item ->
            mViewBinding.ivCover.bindData(item.img)
            mViewBinding.tvName.text = item.title
            mViewBinding.tvDesc.text = item.desc
            // take(1) passes a list of at most one tag. A null bookMark passes null to the tag
            // view.
            mViewBinding.compTag.bindData(item.bookMark?.take(1)) // 排行榜只展示第一个标签

            // Both colors are reset on every bind, so a recycled view never keeps colors from
            // elsewhere.
            mViewBinding.compTag.setItemBackgroundColor(getColor(R.color.common_FFF8F8F8_FF2E2E2E))
            mViewBinding.compTag.setItemTextColor(getColor(R.color.common_FF9C9C9C_FF8A8A8A))

            // The badge is 1-based, so position 0 shows "1" and position 2 shows "3".
            mViewBinding.tvPos.text = (position + 1).toString()
            // Position 1 (badge "2") and position 2 (badge "3") each get their own color. Position
            // 0 and every position from 3 up share the color in the else branch. In every case
            // only the left corners are rounded, with a 4dp radius.
            when (position) {
                1 -> mViewBinding.tvPos.setShapeBackground(
                    solidColor = getColor(R.color.common_FFFF762B),
                    leftTopRadius = DimenUtils.dpToPx(4f),
                    leftBottomRadius = DimenUtils.dpToPx(4f)
                )
                2 -> mViewBinding.tvPos.setShapeBackground(
                    solidColor = getColor(R.color.common_FFFFA322),
                    leftTopRadius = DimenUtils.dpToPx(4f),
                    leftBottomRadius = DimenUtils.dpToPx(4f)
                )
                else -> mViewBinding.tvPos.setShapeBackground(
                    solidColor = getColor(R.color.common_FFFD3F0D),
                    leftTopRadius = DimenUtils.dpToPx(4f),
                    leftBottomRadius = DimenUtils.dpToPx(4f)
                )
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
        if (exposed) {
            // Exposure reporting happens only when exposed is true and reads mData as it stands at
            // that moment.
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
