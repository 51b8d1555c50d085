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
        dzClass: Class<out V>,
        data: M,
        listener: ActionListener2? = null
    ): RecyclerCell<M> = RecyclerCell<M>(dzClass, data).setActionListener(listener)

    fun <V : CellView<*>, M> createItems(
        dzClass: Class<out V>,
        itemList: List<M>?,
        listener: ActionListener2? = null,
        bind: ((index: Int, data: M) -> Unit)? = null
    ): List<RecyclerCell<M>> = itemList.orEmpty().mapIndexed { index, item ->
        bind?.invoke(index, item)
        createItem(dzClass, item, listener)
    }
}

fun <V : CellView<*>, M> createItems(dzClass: Class<out V>, itemList: List<M>?): List<RecyclerCell<M>> =
    RecyclerItemFactory.createItems(dzClass, itemList)

fun <V : CellView<*>, M> createItem(dzClass: Class<out V>, data: M): RecyclerCell<M> =
    RecyclerItemFactory.createItem(dzClass, data)
