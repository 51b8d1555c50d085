/*
 * Shows two entries from a store column side by side: the first item in the llNewFree slot and the
 * second in llVip, each with a title and a circular image. Clicking a slot looks up the item at
 * the same index, records its source node, routes to its action and tags the click with channel
 * and column properties. Exposure sends a column show event built from the first item only, and
 * recycler placement is delegated to RecyclerItemUtils.
 */
package com.dz.business.store.ui.component.staggered

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreColumnRecommendPushBookCompBinding
import com.dz.business.store.vm.StoreCellFactory
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.imageloader.ImageRule
import com.dz.foundation.imageloader.loadImageWithListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

class ColumnRecommendPushBook4Comp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    UIConstraintComponent<StoreColumnRecommendPushBookCompBinding, StoreColumn>(
        context, attrs, defStyleAttr
    ) {
    override fun initListener() {
        // Index 0 belongs to this slot. A missing item or a null action makes the click do
        // nothing, with no trace, no routing and no properties.
        registerClickAction(mViewBinding.llNewFree) {
            mData?.items?.getOrNull(0)?.let { item ->
                val action = item.action
                if (action != null) {

                    // The source node is recorded before routing. A null node skips the record,
                    // but the route still runs.
                    item.sourceNode?.apply {
                        SourceTrace.record(this)
                    }
                    SchemeRouter.routeUrl(action)
                    // The click tracking properties are set on the lambda's argument. All of them
                    // come from the item's source node, so each one is null when the node is null.
                    it.applyPropertiesWithDefaults(
                        channelId = item.sourceNode?.channelId,
                        channelName = item.sourceNode?.channelName,
                        columnId = item.sourceNode?.columnId,
                        columnName = item.sourceNode?.columnName,
                    )
                }
            }
        }
        // Follows the same flow as the first slot, but uses the item at index 1.
        registerClickAction(mViewBinding.llVip) {
            mData?.items?.getOrNull(1)?.let { item ->
                val action = item.action
                if (action != null) {

                    item.sourceNode?.apply {
                        SourceTrace.record(this)
                    }
                    SchemeRouter.routeUrl(action)

                    it.applyPropertiesWithDefaults(
                        channelId = item.sourceNode?.channelId,
                        channelName = item.sourceNode?.channelName,
                        columnId = item.sourceNode?.columnId,
                        columnName = item.sourceNode?.columnName,
                    )
                }
            }
        }
    }

    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        // Only slots that have an item are written, and items past index 1 are ignored. Any
        // exception thrown while binding is caught and dropped.
        try {
            data?.items?.getOrNull(0)?.let {
                mViewBinding.tvNewFree.text = it.title
                mViewBinding.ivNewFree.loadImageWithListener(it.img, imgRule = ImageRule.Circle)
            }

            data?.items?.getOrNull(1)?.let {
                mViewBinding.tvVip.text = it.title
                mViewBinding.ivVip.loadImageWithListener(it.img, imgRule = ImageRule.Circle)
            }
        } catch (e: Exception) {
        }
    }

    override fun initData() {
    }


    /**
     * Adds horizontal padding of StoreCellFactory.spaceSize on both sides and none vertically.
     */
    override fun initView() {
        this.setPadding(StoreCellFactory.spaceSize, 0, StoreCellFactory.spaceSize, 0)
    }


    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemUtils.getItemRecyclerView(this)
    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)
    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)
    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView, child: View
    ): RecyclerView.LayoutParams = RecyclerItemUtils.createItemLayoutParams(this, parent, child)


    /**
     * Nothing is sent when exposed is false, and exposure is not passed on to RecyclerItemUtils
     * here.
     */
    override fun onExpose(exposed: Boolean) {
        if (exposed) {
            // Only the first item is reported. Origin and channel come from its source node, the
            // column ID and name come from outColumnId and outColumnName, and the column
            // description carries itemDataId.
            this.mData?.items?.getOrNull(0)?.let {
                TrackEvents.get()
                    .columnShowEvent()
                    .setOrigin(it.sourceNode?.origin)
                    .setChannelId(it.sourceNode?.channelId)
                    .setChannelName(it.sourceNode?.channelName)
                    .setColumnId(it.outColumnId)
                    .setColumnName(it.outColumnName)
                    .setColumnDesc(it.itemDataId)
                    .send()
            }

        }
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(targetView: View): DzRecyclerView? =
        RecyclerItemUtils.findNestedRecyclerView(this, targetView)

    override fun nestExpose(rv: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, rv)
    }

}
