/*
 * Builds a horizontal row of IconTextHComp entries from a TransformerBean's list, spacing them
 * with flexible gap views, and sends a column show event when the component is exposed. Each
 * bindData call clears the row and rebuilds it, and every entry's click records its SourceNode,
 * routes to the entry's action and applies track properties. The recycler and exposure hooks
 * delegate to RecyclerItemUtils.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.dz.business.store.data.TransformerBean
import com.dz.business.store.databinding.StoreColumnRecommendBookCompBinding
import com.dz.business.store.vm.StoreCellFactory
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

class ColumnRecommendBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreColumnRecommendBookCompBinding, TransformerBean>(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Zero width with weight 1, so every gap in the row takes an equal share of the width the
     * entries leave free.
     */
    private fun getGapView(): View {
        return View(context).apply {
            layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f)
        }
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    /**
     * No setup is needed here; all content is built in bindData.
     */
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
        setPadding(StoreCellFactory.spaceSize, 0, StoreCellFactory.spaceSize, 0)
    }

    override fun nestExpose(dzRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, dzRecyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        child: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, child)
    }

    override fun onExpose(expose: Boolean) {
        // Sends only when exposed and only for the first list entry's source node and column
        // fields; an empty list sends nothing.
        if (expose) {
            mData?.list?.firstOrNull()?.apply {
                TrackEvents.get().columnShowEvent().setOrigin(sourceNode?.origin)
                    .setChannelId(sourceNode?.channelId)
                    .setChannelName(sourceNode?.channelName)
                    .setColumnId(outColumnId)
                    .setColumnName(outColumnName)
                    .setColumnDesc(itemDataId).send()
            }
        }
    }

    override fun bindData(data: TransformerBean?) {
        super.bindData(data)
        // A null bean or an empty list leaves the views from the previous bind in place.
        if (data == null) return
        if (data.list.isNotEmpty() == true) {
            val size = data.list.size
            // Clearing first keeps repeated binds from stacking duplicate entries.
            mViewBinding.llContent.removeAllViews()
            // Gap layout by size, A, B, C being entries and G gaps: two entries give G A G G B G,
            // three give A G B G C, and one gives A G, which pushes the single entry to the left.
            data.list.forEachIndexed { index, item ->
                if (size == 2) {
                    mViewBinding.llContent.addView(getGapView())
                }
                val comp = IconTextHComp(context)
                comp.layoutParams = LinearLayout.LayoutParams(
                    WRAP_CONTENT, MATCH_PARENT
                )
                comp.bindData(item)
                // On click the item's SourceNode is recorded before routing to item.action, then
                // the channel and column values from that node are passed to
                // applyPropertiesWithDefaults.
                comp.registerClickAction(comp) {
                    item.sourceNode?.let {
                        SourceTrace.record(it)
                    }
                    SchemeRouter.routeUrl(item.action)
                    it.applyPropertiesWithDefaults(
                        channelId = item.sourceNode?.channelId,
                        channelName = item.sourceNode?.channelName,
                        columnId = item.sourceNode?.columnId,
                        columnName = item.sourceNode?.columnName
                    )
                }
                mViewBinding.llContent.addView(comp)
                if (size > 2) {
                    if (index < size - 1) {
                        mViewBinding.llContent.addView(getGapView())
                    }
                } else {
                    mViewBinding.llContent.addView(getGapView())
                }
            }
        }
    }
}
