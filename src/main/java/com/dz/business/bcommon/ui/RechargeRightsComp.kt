/*
 * Shows a list of recharge rights in a RecyclerView, with one RechargeRightsItemComp cell per
 * RightsItemData. bindData hides the whole component for a null or empty list. Otherwise it shows
 * the component, scrolls back to the start and replaces every cell. The recycler exposure
 * overrides forward to RecyclerItemUtils with this component.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.data.RightsItemData
import com.dz.business.bcommon.databinding.BcommonRechargeRightsCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargeRightsComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<BcommonRechargeRightsCompBinding, List<RightsItemData>>(context, attrs, defStyle) {

    /**
     * Like the other recycler overrides here, this passes this component to the matching
     * RecyclerItemUtils helper.
     */
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, child: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, child)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<Any>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getNestRecyclerView(parent: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, parent)
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView() {
        // Item animations are turned off, so removing and re-adding all cells on each bind does
        // not animate.
        mViewBinding.rv.itemAnimator = null
    }

    override fun bindData(data: List<RightsItemData>?) {
        super.bindData(data)
        // A null or empty list hides the component and returns before touching the cells, so the
        // previous cells stay in the hidden list.
        val list = data?.takeIf { it.isNotEmpty() }
        if (list == null) {
            visibility = GONE
            return
        }
        // After the component is shown, the list scrolls to position 0 with offset 0 when its
        // layout manager is a LinearLayoutManager, so a rebind starts at the first item.
        visibility = VISIBLE
        (mViewBinding.rv.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
        mViewBinding.rv.removeAllCells()
        // One cell is built per item, in list order; for example, three items give three
        // RechargeRightsItemComp cells, which replace whatever was bound before.
        val cells = list.map { item ->
            RecyclerCell<RightsItemData>().apply {
                cellViewClass = RechargeRightsItemComp::class.java
                this.data = item
            }
        }
        mViewBinding.rv.addCells(cells)
    }
}
