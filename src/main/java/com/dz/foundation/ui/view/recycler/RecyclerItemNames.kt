package com.dz.foundation.ui.view.recycler

/*
 * 同一类型在调用处的其他名字。
 */

/** 列表 item 视图，同 [CellView] */
typealias RecyclerViewItem<M> = CellView<M>

/** 列表 item 视图，同 [CellView] */
typealias RecycleItemView<M> = CellView<M>

/** 列表里的一格，同 [RecyclerCell] */
typealias DzRecyclerViewCell<VD> = RecyclerCell<VD>

/** 用作列表 item 的组件（CellView 的部分由组件基类实现） */
interface RecyclerItemViewHost

/** 用作列表 item、参与曝光的组件（CellView 的部分由组件基类实现） */
interface RecyclerViewExposeComponent

/** 同 [RecyclerCell.setCellViewClass] */
fun <VD> RecyclerCell<VD>.setViewClass(viewClass: Class<out CellView<*>>?): RecyclerCell<VD> = setCellViewClass(viewClass)

/** 同 [RecyclerCell.setData] */
fun <VD> RecyclerCell<VD>.setViewData(data: VD): RecyclerCell<VD> = setData(data)

/** 同 [RecyclerCell.cellViewClass] */
var RecyclerCell<*>.viewClass: Class<out CellView<*>>?
    get() = cellViewClass
    set(value) {
        cellViewClass = value
    }

/** 同 [RecyclerCell.data] */
var <VD> RecyclerCell<VD>.viewData: VD
    get() = data
    set(value) {
        data = value
    }

/** 同 [RecyclerCell.spanCount] */
var RecyclerCell<*>.spanSize: Int
    get() = spanCount
    set(value) {
        spanCount = value
    }
