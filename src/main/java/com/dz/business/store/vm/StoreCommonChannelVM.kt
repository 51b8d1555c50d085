/*
 * Loads one unpaged common channel for the route intent's channelId and builds RecyclerCells
 * through StoreCellFactory, publishing them to columnLiveData. Before building, each item is
 * tagged with its column's id and title. statusComponent is switched between loading, empty,
 * hidden and error along the way. channelType comes from the response and decides whether dividers
 * go between columns.
 */
package com.dz.business.store.vm

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.store.intent.StoreCommonChannelIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.store.network.StoreApi
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onFinish
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * 通用频道VM
 */
class StoreCommonChannelVM : PageVM<StoreCommonChannelIntent>() {

    val columnLiveData = CommLiveData<List<RecyclerCell<*>>>()
    /**
     * Null until a response sets it; null counts as not special.
     */
    var channelType: Int? = null

    fun isSpecialType(): Boolean {
        return channelType == 1 || channelType == 4
    }

    fun loadData() {
        StoreApi.getApi()
            .commonChannel()
            .setChannelId(this.routeIntent?.channelId)
            .onFinish { statusComponent.asLoading().dispatch() }
            .onResult { model ->
                model.data?.run {
                    // A null or empty column list clears the cells and shows the empty state with
                    // a message.
                    if (columnList.isNullOrEmpty()) {
                        columnLiveData.value = mutableListOf()
                        statusComponent.asEmpty()
                            .withDescription("很抱歉没有更多书籍了~")
                            .dispatch()
                    } else {
                        columnList.forEach { column ->
                            column.items?.forEach { item ->
                                item.outColumnId = column.id
                                item.outColumnName = column.title
                            }
                        }
                        val newCells = mutableListOf<RecyclerCell<*>>()
                        // Set before the loop because isSpecialType() inside the loop reads it.
                        this@StoreCommonChannelVM.channelType = model.data?.channelType
                        // The column index serves as the position, the source id is empty, and a
                        // missing channel id or title becomes an empty string.
                        columnList.forEachIndexed { index, it ->
                            StoreCellFactory.bindColumnSources("subnsc", this@StoreCommonChannelVM.routeIntent?.channelId?:"", "", index,  this@StoreCommonChannelVM.routeIntent?.title?:"" , it)
                            StoreCellFactory.buildColumnCells(this@StoreCommonChannelVM.routeIntent?.channelId?:"", "", this@StoreCommonChannelVM.routeIntent?.title?:"", index, it, newCells)
                            // For example, with 3 columns in a non-special channel, dividers
                            // follow indexes 0 and 1 only.
                            if (!isSpecialType() && index < columnList.size - 1) {
                                //非特例频道，栏目之间添加分割线
                                newCells.add(StoreCellFactory.listDividerColumnCell())
                            }
                        }
                        columnLiveData.value = newCells
                        // The status overlay is hidden only after the cells are published.
                        statusComponent.asHidden().dispatch()
                    }
                }
            }
            .onError { e ->
                statusComponent.withError(e).dispatch()
            }
            .execute()
    }

}
