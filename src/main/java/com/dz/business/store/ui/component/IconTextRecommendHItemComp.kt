/*
 * Shows one recommendation chip inside the horizontal recommend list. bindData marks the chip
 * selected from the item's type. The click handler, registered once in initListener, reads
 * whatever item is currently bound through mData, records its trace, routes its action URL and
 * tags the clicked view.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreIconTextRecommendHorizontalCompBinding
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.trace.SourceTrace
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

class IconTextRecommendHItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<StoreIconTextRecommendHorizontalCompBinding, ColumnItem>(
    context,
    attrs,
    defStyle
) {

    override fun initData() {

    }

    override fun initView() {

    }

    /**
     * The handler reads mData at click time, so it always acts on the latest bound item. When
     * sourceNode is null, routing and tagging still happen but without a recorded trace.
     */
    override fun initListener() {
        registerClickAction(this) {
            mData?.sourceNode?.let { sourceNode ->
                SourceTrace.record(sourceNode)
            }
            SchemeRouter.routeUrl(mData?.action)
            it.applyPropertiesWithDefaults(
                channelId = mData?.sourceNode?.channelId,
                channelName = mData?.sourceNode?.channelName,
                columnId = mData?.sourceNode?.columnId,
                columnName = mData?.sourceNode?.columnName
            )
        }
    }

    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        data?.let {
            // Only type 4 counts as selected: it shows the icon and switches both the background
            // and the title into their selected state.
            val isSelected = it.type == 4
            if (isSelected) {
                mViewBinding.ivIcon.visibility = VISIBLE
            } else {
                mViewBinding.ivIcon.visibility = GONE
            }
            mViewBinding.tvTitle.text = it.title
            mViewBinding.vBg.isSelected = isSelected
            mViewBinding.tvTitle.isSelected = isSelected
        }
    }
}
