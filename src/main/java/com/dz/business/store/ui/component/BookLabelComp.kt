/*
 * Displays one label's text as a recycler item. Every recycler and exposure hook forwards to
 * RecyclerItemUtils with this view, so the item's cell, position, layout params, nested list and
 * exposure are all resolved there. The component keeps no state of its own beyond the bound label
 * and the view binding.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.data.LabelBean
import com.dz.business.store.databinding.StoreLabelCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 标签组件
 *
 */
class BookLabelComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreLabelCompBinding, LabelBean>(context, attrs, defStyleAttr) {

    /**
     * No setup is needed here. The label has no listeners, and its only content comes from
     * bindData.
     */
    override fun initData() {}

    override fun initListener() {}

    override fun initView() {}

    override fun bindData(label: LabelBean?) {
        // A null label leaves whatever text was bound before. The view is not cleared.
        if (label != null) {
            mViewBinding.tvLabel.text = label.text
        }
    }

    override fun getRecyclerCell(): RecyclerCell<*>? =
        RecyclerItemUtils.getItemCell(this)

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams =
        RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)

    override fun getRecyclerView(): DzRecyclerView? =
        RecyclerItemUtils.getItemRecyclerView(this)

    override fun getRecyclerViewItemPosition(): Int =
        RecyclerItemUtils.getItemPosition(this)

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? =
        RecyclerItemUtils.findNestedRecyclerView(this, itemView)

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }

    /**
     * Exposure here only passes the flag to RecyclerItemUtils.setExposeEnable. This component
     * sends no tracking report of its own, unlike the book components.
     */
    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }
}
