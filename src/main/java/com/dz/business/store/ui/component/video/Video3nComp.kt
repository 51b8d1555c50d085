/*
 * Lays out a store column's items as a three-column grid of Video3nItemComp cells inside a nested
 * DzRecyclerView. initView fixes the padding, span count and spacing once, and bindData replaces
 * the list on each bind. Exposure is passed down by enabling or disabling it on the nested list,
 * and the remaining overrides delegate list-item plumbing to RecyclerItemUtils.
 */
package com.dz.business.store.ui.component.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.adapter.GridHorFixedItemDecoration
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreVideo3nCompBinding
import com.dz.business.store.vm.StoreCellFactory
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class Video3nComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreVideo3nCompBinding, StoreColumn?>(context, attrs, defStyleAttr) {

    override fun initView() {
        // Horizontal padding uses StoreCellFactory.spaceSize on both sides, with no vertical
        // padding.
        setPadding(StoreCellFactory.spaceSize, 0, StoreCellFactory.spaceSize, 0)
        // With the item animator removed, replacing the list on a rebind applies without change
        // animations.
        mViewBinding.rv.itemAnimator = null
        mViewBinding.rv.setGridSpanCount(3)
        // The fixed dp sizes are handed to GridHorFixedItemDecoration as given.
        mViewBinding.rv.addItemDecoration(
            GridHorFixedItemDecoration(
                DimenUtils.dp(109),
                DimenUtils.dp(12)
            )
        )
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        // Null data leaves whatever list was set by the previous bind.
        data?.let {
            mViewBinding.rv.setListData(it.items) {
                // Every item is wrapped in its own RecyclerCell that renders through
                // Video3nItemComp.
                RecyclerCell(Video3nItemComp::class.java, it)
            }
        }
    }

    override fun onExpose(expose: Boolean) {
        // Turns exposure handling on or off for this component as its own visibility changes.
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getNestRecyclerView(recyclerView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, recyclerView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }
}
