/*
 * One selectable gear in a batch-order list. bindData copies the gear's chapter count, amount
 * text, selected flag and corner mark into the layout. A tap anywhere on the item reports the
 * bound gear to the BatchGearListener. The item never changes its own selection, because clRoot's
 * selected state only mirrors data.isSelected. A visible selection change therefore needs the gear
 * data updated and the item rebound. The recycler overrides delegate to RecyclerItemUtils.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.reader.data.BatchOrderGear
import com.dz.business.reader.databinding.ReaderBatchOrderGearItemCompBinding
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BatchOrderGearItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBatchOrderGearItemCompBinding, BatchOrderGear>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<BatchGearListener> {

    /**
     * Assigned through ActionListenerHolder by the host. While it is null, taps are silently
     * dropped.
     */
    override var mActionListener: BatchGearListener? = null

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        // The tap reports the last bound mData. If nothing is bound, mData is null and no callback
        // fires.
        registerClickAction(this) {
            this.mData?.run {
                mActionListener?.onBatchGearSelected(this)
            }
        }
    }

    override fun bindData(data: BatchOrderGear?) {
        super.bindData(data)
        // A null gear skips setViewData, leaving the previously shown values in place.
        data?.run { setViewData(this) }
    }

    private fun setViewData(data: BatchOrderGear) {
        mViewBinding.run {
            tvChapterNum.text = data.batchNum.toString()
            tvAmount.text = data.amountText
            // The selected state is set only here, from the data, never from a click.
            clRoot.isSelected = data.isSelected
            // Both branches are needed because recycled items may still show an earlier gear's
            // mark. A null or empty mark hides the badge with GONE, so it takes no layout space.
            if (data.cornerMark.isNullOrEmpty()) {
                tvCorner.visibility = View.GONE
            } else {
                tvCorner.visibility = View.VISIBLE
                tvCorner.text = data.cornerMark
            }
        }
    }

    override fun getRecyclerView(): DzRecyclerView =
        RecyclerItemUtils.getItemRecyclerView(this)

    override fun getRecyclerCell(): RecyclerCell<*>? =
        RecyclerItemUtils.getItemCell(this)

    override fun getRecyclerViewItemPosition() =
        RecyclerItemUtils.getItemPosition(this)

    override fun getNestRecyclerView(view: View): DzRecyclerView? =
        RecyclerItemUtils.findNestedRecyclerView(this, view)

    override fun nestExpose(recyclerView: DzRecyclerView) =
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)

    override fun onExpose(isExpose: Boolean) =
        RecyclerItemUtils.setExposeEnable(this, isExpose)

    override fun decideExposeView() =
        RecyclerItemUtils.exposeItem(this)

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        cell: View
    ): RecyclerView.LayoutParams? =
        RecyclerItemUtils.createItemLayoutParams(this, recyclerView, cell)
}
