package com.dz.business.base.utils

import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.recycler.CellView
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * Builds list cells: each item becomes a [RecyclerCell] of the given cell view, with the given
 * action listener.
 */
object RecyclerItemFactory {

    fun <V : CellView<*>, M> createItem(
        viewClass: Class<V>,
        item: M,
        listener: ActionListener2? = null
    ): RecyclerCell<M> = RecyclerCell<M>(viewClass, item).setActionListener2(listener)

    fun <V : CellView<*>, M> createItems(
        viewClass: Class<V>,
        items: List<M>,
        listener: ActionListener2? = null
    ): List<RecyclerCell<M>> = items.map { createItem(viewClass, it, listener) }
}
