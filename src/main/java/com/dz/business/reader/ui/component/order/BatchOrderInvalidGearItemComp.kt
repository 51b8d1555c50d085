/*
 * A display-only variant of the batch-order gear item. It binds the same BatchOrderGear fields
 * into its own layout, but holds no listener and registers no click action, so taps have no
 * effect. The recycler overrides delegate to RecyclerItemUtils, as in the selectable item.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.reader.data.BatchOrderGear
import com.dz.business.reader.databinding.ReaderBatchOrderInvalidGearItemCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BatchOrderInvalidGearItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBatchOrderInvalidGearItemCompBinding, BatchOrderGear>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initView() {
    }

    override fun initData() {
    }

    /**
     * Left empty on purpose, so the item stays non-interactive.
     */
    override fun initListener() {
    }

    override fun bindData(data: BatchOrderGear?) {
        super.bindData(data)
        // A null gear leaves the earlier contents on screen.
        data?.run { setViewData(this) }
    }

    private fun setViewData(data: BatchOrderGear) {
        mViewBinding.run {
            tvChapterNum.text = data.batchNum.toString()
            tvAmount.text = data.amountText
            // Selection still mirrors the data, so a gear marked selected is drawn that way even
            // though it cannot be chosen here.
            clRoot.isSelected = data.isSelected
            // Both branches reset the badge for reused views. A null or empty mark hides it
            // entirely.
            if (data.cornerMark.isNullOrEmpty()) {
                tvCorner.visibility = View.GONE
            } else {
                tvCorner.visibility = View.VISIBLE
                tvCorner.text = data.cornerMark
            }
        }
    }

    /**
     * Each recycler hook below forwards this view to RecyclerItemUtils.
     */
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
