/*
 * Shows the shelf top bar with three tappable entries: welfare, reading record and search. Each
 * tap is routed to a handler inherited from ShelfBaseTopBarActionsComp. RecyclerView lookups,
 * layout params and exposure work are all passed to RecyclerItemUtils with this view as the item.
 */
package com.dz.business.styles.style3.shelf.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.shelf.ui.component.ShelfBaseTopBarActionsComp
import com.dz.business.styles.style2.databinding.Style3ShelfTopBarActionsBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils

class ShelfTopBarActionsCompStyle3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ShelfBaseTopBarActionsComp<Style3ShelfTopBarActionsBinding>(
    context,
    attrs,
    defStyleAttr
) {

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(holderView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, holderView)
    }

    override fun nestExpose(nestRv: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRv)
    }

    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, rv, itemView)
    }

    /**
     * Unlike the book cell, this sends no tracking event; it only passes the exposure flag on to
     * RecyclerItemUtils.setExposeEnable.
     */
    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun initListener() {
        // registerClickAction is called here without an interval argument, unlike the book cell,
        // which passes 200L.
        registerClickAction(mViewBinding.rlWelfare) { onClickWelfare() }
        registerClickAction(mViewBinding.rlReadRecord) { onClickReadRecord() }
        registerClickAction(mViewBinding.rlSearch) { onClickSearch() }
    }

}
