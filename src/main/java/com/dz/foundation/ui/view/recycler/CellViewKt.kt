/*
 * Extension functions that let a CellView call the RecyclerItemUtils helpers on itself. Each one
 * passes this as the first argument and forwards its other arguments unchanged. The second name of
 * each pair only calls the first, so changing the first changes both.
 */
package com.dz.foundation.ui.view.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/*
 * CellView 的写法简化：各函数同 [RecyclerItemUtils] 里的同名（或同义）方法。
 */

fun CellView<*>.getItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

/** 同 [getItemPosition] */
fun CellView<*>.getRecyclerItemPosition(): Int = getItemPosition()

/**
 * The result is nullable, so callers must handle a view that yields no cell.
 */
fun CellView<*>.getItemCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

fun CellView<*>.getItemRecyclerView(): DzRecyclerView? = RecyclerItemUtils.getItemRecyclerView(this)

fun CellView<*>.setExposeEnable(exposed: Boolean) = RecyclerItemUtils.setExposeEnable(this, exposed)

fun CellView<*>.exposeItem() = RecyclerItemUtils.exposeItem(this)

/** 同 [exposeItem] */
fun CellView<*>.decideExposeViewWithItemCell() = exposeItem()

/**
 * The view argument may be null and is handed to the helper unchanged, together with this cell
 * view.
 */
fun CellView<*>.findNestedRecyclerView(view: View?): DzRecyclerView? =
    RecyclerItemUtils.findNestedRecyclerView(this, view)

/** 同 [findNestedRecyclerView] */
fun CellView<*>.findNestedRecyclerViewWithJudge(view: View?): DzRecyclerView? = findNestedRecyclerView(view)

fun CellView<*>.exposeRecyclerViewItems(recyclerView: DzRecyclerView?) =
    RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)

/** 同 [exposeRecyclerViewItems] */
fun CellView<*>.exposeRvItems(recyclerView: DzRecyclerView?) = exposeRecyclerViewItems(recyclerView)

/**
 * Both arguments may be null, while the returned layout params are non-null.
 */
fun CellView<*>.createItemLayoutParams(recyclerView: DzRecyclerView?, itemView: View?): RecyclerView.LayoutParams =
    RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)

/** 同 [createItemLayoutParams] */
fun CellView<*>.onCreateItem(recyclerView: DzRecyclerView?, itemView: View?): RecyclerView.LayoutParams =
    createItemLayoutParams(recyclerView, itemView)
