package com.dz.business.base.utils

import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.recycler.CellView
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * Builds list cells: one cell of a view class with its data, or one cell per item of a list, with
 * the given action listener (the optional bind sees each item with its index before its cell is made).
 */
object RecyclerItemFactory {

    fun <V : CellView<*>, M> createItem(
        viewClass: Class<out V>,
        item: M,
        listener: ActionListener2? = null
    ): RecyclerCell<M> = RecyclerCell<M>(viewClass, item).setActionListener2(listener)

    fun <V : CellView<*>, M> createItems(
        viewClass: Class<out V>,
        items: List<M>?,
        listener: ActionListener2? = null,
        bind: ((index: Int, data: M) -> Unit)? = null
    ): List<RecyclerCell<M>> = items.orEmpty().mapIndexed { index, data ->
        bind?.invoke(index, data)
        createItem(viewClass, data, listener)
    }
}

fun <V : CellView<*>, M> createItems(viewClass: Class<out V>, items: List<M>?): List<RecyclerCell<M>> =
    RecyclerItemFactory.createItems(viewClass, items)

fun <V : CellView<*>, M> createItem(viewClass: Class<out V>, item: M): RecyclerCell<M> =
    RecyclerItemFactory.createItem(viewClass, item)
