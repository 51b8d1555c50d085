/*
 * Row in the gear list that shows one batch-unlock option: its price, struck-through original
 * price, chapter count and selected state. Data arrives through bindData and is drawn by
 * setViewData. A tap anywhere on the row passes the bound gear to the GearClickListener, which the
 * owner assigns to mActionListener.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.reader.data.BatchUnlockGear
import com.dz.business.reader.databinding.ReaderBatchUnlockGearItemCompBinding
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BatchUnlockGearItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBatchUnlockGearItemCompBinding, BatchUnlockGear>(
    context,
    attrs,
    defStyleAttr
),
    ActionListenerHolder<BatchUnlockGearItemComp.GearClickListener> {

    /**
     * Assigned by the owner; clicks are dropped while it is null.
     */
    override var mActionListener: GearClickListener? = null

    override fun bindData(data: BatchUnlockGear?) {
        super.bindData(data)
        // A null bind leaves the previous texts and selected state on screen.
        data?.also {
            setViewData(it)
        }
    }

    private fun setViewData(gear: BatchUnlockGear) {
        mViewBinding.apply {
            tvMoney.text = gear.priceText
            tvOriginPriceValue.text = gear.srcPriceText
            // The strike-through flag is OR-ed into the existing paint flags, so rebinding the
            // same view keeps it set without clearing other flags.
            tvOriginPriceValue.paintFlags = tvOriginPriceValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The row's selected state is taken from the data on each bind, so a change in
            // selection shows only after the gear is rebound.
            clRoot.setSelected(gear.isSelected)
            tvChapterNum.text = gear.unlockNum.toString()
        }
    }

    override fun initData() {}

    override fun initListener() {
        // The whole row is the click target; nothing is reported before data has been bound.
        registerClickAction(this) {
            mData?.also {
                mActionListener?.onGearClick(it)
            }
        }
    }

    override fun initView() {}

    /**
     * Recycler item hooks delegate to RecyclerItemUtils with this row.
     */
    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, itemView)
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

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    /**
     * Contract the owning list uses to learn which gear was tapped.
     */
    interface GearClickListener : ActionListener2 {
        fun onGearClick(data: BatchUnlockGear)
    }
}
