/*
 * Shows a divider row in a store list; it binds no data, and its look comes entirely from its
 * layout binding. List placement and exposure are delegated to RecyclerItemUtils, as in the other
 * store components.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.databinding.StoreDividerBook24CompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 分割线
 */
class ListDividerBook24Comp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<StoreDividerBook24CompBinding, Any>(context, attrs, defStyle) {
    override fun initData() {

    }

    override fun initListener() {
    }

    override fun initView() {

    }

    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        // Layout params come from RecyclerItemUtils, based on this view, the hosting list and the
        // item view.
        return RecyclerItemUtils.createItemLayoutParams(this, rv, itemView)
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

    override fun getNestRecyclerView(container: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, container)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(rv: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, rv)
    }

    override fun onExpose(isExpose: Boolean) {
        // The divider logs no show event; the exposure flag is only passed on to setExposeEnable.
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    /**
     * Accepts any value, including null. It hands the value to the superclass and draws nothing
     * from it.
     */
    override fun bindData(data: Any?) {
        super.bindData(data)
    }
}
