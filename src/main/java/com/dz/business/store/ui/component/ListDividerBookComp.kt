/*
 * A store list cell that shows nothing from data. initView sets the left and right padding to
 * StoreCellFactory.spaceSize and the top and bottom padding to zero. bindData only passes its
 * value on to the base class. Every recycler hook here forwards to RecyclerItemUtils with this
 * view as the item, so the class keeps no state of its own and its list behaviour follows that
 * helper.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.databinding.StoreDividerBookCompBinding
import com.dz.business.store.vm.StoreCellFactory
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @className: ListDividerBookComp
 * @packageName: com.dz.business.store.ui.component
 * @descriptor: 分割线
 */
class ListDividerBookComp @JvmOverloads constructor(
    nContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreDividerBookCompBinding, Any>(
    nContext, attrs, defStyleAttr
) {
    override fun initData() {

    }

    /**
     * The data is typed Any and is never read here; the base class call is its only effect.
     */
    override fun bindData(data: Any?) {
        super.bindData(data)
    }

    override fun initView() {
        // Only the side insets come from StoreCellFactory.spaceSize; vertical padding is forced to
        // 0, so the cell's height is left to its layout.
        setPadding(
            StoreCellFactory.spaceSize,
            0,
            StoreCellFactory.spaceSize,
            0
        )
    }

    override fun initListener() {

    }


    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getNestRecyclerView(parentItemView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, parentItemView)
    }

    /**
     * Layout params come from RecyclerItemUtils, given the host list and the parent item view; a
     * null result is returned unchanged.
     */
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, parentItemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, parentItemView)
    }

    /**
     * The exposable flag goes to RecyclerItemUtils as is, with no extra rule added here.
     */
    override fun onExpose(exposable: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, exposable)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

}
