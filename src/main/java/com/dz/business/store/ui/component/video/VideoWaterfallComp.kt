/*
 * Renders one waterfall-layout cover from a ColumnItem, filling the cover, name and score in
 * bindData. Tracking reaches BookClickTracker by two paths: the tap handler registered on the
 * whole component, and onExpose. Both paths pass mData, so they describe the last item bound.
 */
package com.dz.business.store.ui.component.video

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.ui.component.CoverData
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreVideoWaterfallCompBinding
import com.dz.business.store.util.BookClickTracker
import com.dz.foundation.ui.view.recycler.RecyclerViewItem
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 瀑布流封面
 */
class VideoWaterfallComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreVideoWaterfallCompBinding, ColumnItem>(context, attrs, defStyleAttr),
    RecyclerViewItem<ColumnItem> {

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(this) {
            BookClickTracker.reportColumnItemExpose(mData, this)
        }
    }

    override fun initView() {
    }

    override fun onExpose(canExpose: Boolean) {
        // Only a true canExpose leads to a tracker call; false does nothing.
        if (canExpose) {
            BookClickTracker.reportColumnItemClick(mData)
        }
    }

    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        // A null item skips every update, so a reused view keeps its earlier cover and text.
        data?.run {
            mViewBinding.ivCover.bindData(
                CoverData(
                    img,
                    bookCoverTag,
                    false,
                    0f
                )
            )
            mViewBinding.tvName.text = title
            // commentScore is shown as given, with no formatting or fallback for an empty value.
            mViewBinding.tvScore.text = commentScore
        }
    }
}
