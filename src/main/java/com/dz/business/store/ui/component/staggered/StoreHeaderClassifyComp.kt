/*
 * Builds a row of category tiles from a list of ColumnItem. Each tile is a FrameLayout that stacks
 * a rounded, center-cropped cover image under a centered title, and all tiles share the row's
 * space through equal weights. Every bind clears the row and rebuilds it from the list. A tap
 * records the item's source trace, routes to its action URL and attaches channel and column
 * properties. Exposure is reported once for the whole row using only the first item, and the
 * nested-recycler hooks pass this view to RecyclerItemUtils.
 */
package com.dz.business.store.ui.component.staggered

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreCompHeaderClasssifyBinding
import com.dz.business.track.applyProperties
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * 瀑布流头-分类
 */
class StoreHeaderClassifyComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): UIConstraintComponent<StoreCompHeaderClasssifyBinding, List<ColumnItem>>(
    context, attrs, defStyle
) {

    override fun initData() {

    }

    override fun initListener() {

    }

    /**
     * The rebuild runs only when data is non-null, so binding null leaves the tiles from the
     * previous bind on screen.
     */
    override fun bindData(data: List<ColumnItem>?) {
        super.bindData(data)

        // Clearing first matters when the component is recycled: without it, every bind would
        // append another full set of tiles next to the old ones.
        data?.let { itemList ->
            mViewBinding.llRoot.removeAllViews()
            itemList.forEachIndexed { index, item ->
                val llItem = FrameLayout(context)
                // Every tile gets weight 1, so n tiles split the row's space into n equal parts,
                // whatever their content.
                val llItemParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1f
                )
                // Only inner edges get 2.5dp, so neighbours end up 5dp apart and the outer edges
                // stay flush. With three tiles the margins are (0, 2.5), (2.5, 2.5), (2.5, 0). A
                // single tile takes the index 0 branch even though it is also the last, so it
                // keeps a 2.5dp right margin.
                if (index == 0) {
                    llItemParams.leftMargin = 0
                    llItemParams.rightMargin = DimenUtils.dpToPx(2.5f).toInt()
                } else if (index == itemList.size - 1) {
                    llItemParams.leftMargin = DimenUtils.dpToPx(2.5f).toInt()
                    llItemParams.rightMargin = 0
                } else {
                    llItemParams.leftMargin = DimenUtils.dpToPx(2.5f).toInt()
                    llItemParams.rightMargin = DimenUtils.dpToPx(2.5f).toInt()
                }
                llItem.layoutParams = llItemParams
                // The trace is recorded before routing. The tracking properties are then applied
                // to the lambda's argument from the item's sourceNode. When sourceNode is null, no
                // trace is recorded and every property is passed as null.
                registerClickAction(llItem) {
                    item.sourceNode?.let {
                        SourceTrace.record(it)
                    }
                    SchemeRouter.routeUrl(item.action)
                    val sourceNode = item.sourceNode
                    it.applyProperties(
                        channelId = sourceNode?.channelId,
                        channelName = sourceNode?.channelName,
                        columnId = sourceNode?.columnId,
                        columnName = sourceNode?.columnName
                    )

                }
                val ivCover = ImageView(context)
                ivCover.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                ivCover.scaleType = ImageView.ScaleType.CENTER_CROP
                // The image corners are rounded with a 4dp radius, converted to pixels.
                ivCover.loadRoundImg(
                    item.img,
                    DimenUtils.dpToPxInt(4),
                )

                // The title is added after the cover, and FrameLayout draws children in order, so
                // the text sits on top of the image at its center.
                val tvTitle = TextView(context)
                tvTitle.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
                tvTitle.text = item.title

                tvTitle.setTextColor(
                    ContextCompat.getColor(
                        tvTitle.context,
                        R.color.common_FF333333_FF8A8A8A
                    )
                )
                // getDimension already returns pixels, so the unit must be PX; using SP here would
                // scale the size a second time.
                tvTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    tvTitle.resources.getDimension(R.dimen.common_dp14)
                )
                llItem.addView(ivCover)
                llItem.addView(tvTitle)
                mViewBinding.llRoot.addView(llItem)
            }
        }

    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(containerRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, containerRecyclerView)
    }

    /**
     * Only the first item's source and column fields are sent, as a single column event for the
     * row. A null or empty list sends nothing.
     */
    override fun onExpose(exposed: Boolean) {
        if (exposed) {
            val item = mData?.firstOrNull()
            if (item != null) {
                // 上报曝光埋点
                TrackEvents.get().columnShowEvent()
                    .setOrigin(item.sourceNode?.origin)
                    .setChannelId(item.sourceNode?.channelId)
                    .setChannelName(item.sourceNode?.channelName)
                    .setColumnId(item.outColumnId)
                    .setColumnName(item.outColumnName)
                    .setColumnDesc(item.itemDataId)
                    .send()
            }
        }
    }

    override fun initView() {
        // The 5dp horizontal padding sits outside the tiles, so it adds to the 0 outer margins of
        // the first and last tile.
        setPadding(DimenUtils.dpToPxInt(5), 0, DimenUtils.dpToPxInt(5), 0)
    }

    // ================== Nested Recycler Extensions Implementation ==================

    override fun getRecyclerViewItemPosition(): Int {
        // All five nested-recycler hooks delegate to RecyclerItemUtils with this view, so
        // position, cell, parent recycler and layout params are resolved there rather than stored
        // here.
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
