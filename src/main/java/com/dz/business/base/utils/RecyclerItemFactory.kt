package com.dz.business.base.utils

import com.dz.foundation.ui.view.recycler.CellView
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * Builds list cells: one cell of a view class with its data, or one cell per item of a list (the
 * optional bind sees each item with its index before its cell is made).
 */
object RecyclerItemFactory {
    fun <M> createItem(dzClass: Class<out CellView<*>>, data: M?): RecyclerCell<M> =
        RecyclerCell<M>().setCellViewClass(dzClass).setData(data)

    fun <M> createItems(
        dzClass: Class<out CellView<*>>,
        itemList: List<M>?,
        bind: ((index: Int, data: M) -> Unit)? = null
    ): List<RecyclerCell<M>> = itemList.orEmpty().mapIndexed { index, data ->
        bind?.invoke(index, data)
        createItem(dzClass, data)
    }
}

fun <M> createItems(dzClass: Class<out CellView<*>>, itemList: List<M>?): List<RecyclerCell<M>> =
    RecyclerItemFactory.createItems(dzClass, itemList)

fun <M> createItem(dzClass: Class<out CellView<*>>, data: M?): RecyclerCell<M> =
    RecyclerItemFactory.createItem(dzClass, data)
