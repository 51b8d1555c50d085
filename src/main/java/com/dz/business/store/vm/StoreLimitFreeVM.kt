/*
 * Loads a channel's columns and countdown and turns them into recycler cells. loadData requests by
 * the route intent's channelId. handleSuccess sets countDownSeconds, then for each column binds
 * sub-source nodes from the page title and the column index, and has
 * StoreCellFactory.buildColumnCells append that column's cells, with a divider between
 * neighbouring columns. A null body leaves the list and the countdown as they were, while an empty
 * column list publishes an empty list. onRequestFinished follows every successful response. Events
 * reach the UI only through the listener bound in VMEventBinder.
 */
package com.dz.business.store.vm

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.store.intent.LimitFreeIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.EventCallback
import com.dz.business.base.vm.event.Recyclable
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.base.vm.event.VMEventBinder
import com.dz.business.store.data.StoreData
import com.dz.business.store.network.StoreApi
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * 限免VM
 *
 */
class StoreLimitFreeVM : PageVM<LimitFreeIntent>(), Recyclable<RequestEventListener> {
    private val listData = CommLiveData<List<RecyclerCell<*>>>()
    val listLiveData: CommLiveData<List<RecyclerCell<*>>> get() = listData

    /** 倒计时总秒数（由服务端 countDown 毫秒转换来） */
    var countDownSeconds: Long = 0
        /**
         * Only handleSuccess writes it, so a response with a null body keeps the previous value.
         */
        private set

    override val eventReceiver: EventCallback? get() = uiEvent

    /**
     * 页面回收
     */
    override fun recycle() {
        VMEventBinder.unbind(this)
    }

    /**
     * 回调从VM到UI消息的实例
     */
    override val uiEvent: RequestEventListener?
        get() = VMEventBinder.getCallback(this) as RequestEventListener?

    override fun registerEvent(owner: LifecycleOwner, callback: EventCallback?) {
        // The cast assumes the callback is a RequestEventListener or null. A null callback binds
        // nothing.
        attachEvent(owner, callback as RequestEventListener?)
    }

    /**
     * 绑定来自VM的消息流
     */
    fun attachEvent(owner: LifecycleOwner, callback: RequestEventListener?) {
        callback?.let { VMEventBinder.bind(this, owner, it) }
    }

    /**
     * 数据加载
     */
    fun loadData() {
        // Only channelId is sent. The route title is used later for the source nodes and cells,
        // not in the request.
        StoreApi.getApi().channel()
            .setChannelId(routeIntent?.channelId)
            .onFinish {
                notifyEmptyState(this)
            }.onResult {
                handleSuccess(this, it)
            }.onError {
                handleError(this, it)
            }.execute()
    }

    /**
     * True only once a non-null, non-empty list has been published.
     */
    fun hasData() = listLiveData.value.isNullOrEmpty().not()

    companion object {
        private fun notifyEmptyState(vm: StoreLimitFreeVM) {
            vm.uiEvent?.onLoadingChanged(vm.hasData())
        }

        private fun handleSuccess(vm: StoreLimitFreeVM, response: HttpResponseModel<StoreData>) {
            val data = response.data
            // Worked example: countDown 5000 ms gives 2 + 5 = 7 seconds, and 0 or null gives 0.
            if (data != null) {
                // 毫秒转秒，有倒计时时多加 2 秒
                vm.countDownSeconds =
                    (if ((data.countDown ?: 0L) > 0L) 2 else 0) + (data.countDown ?: 0L) / 1000
                if (!data.columnList.isNullOrEmpty()) {
                    val cellList = mutableListOf<RecyclerCell<*>>()
                    // The column index is passed as a position string to bindSubSourceNodes and as
                    // an Int to buildColumnCells. A null title becomes an empty string for both.
                    data.columnList.forEachIndexed { index, storeColumn ->
                        StoreCellFactory.bindSubSourceNodes(
                            vm.routeIntent?.title ?: "",
                            index.toString(),
                            storeColumn
                        )
                        // Besides the title and index, this passes the fixed values "xm" and "".
                        // The column's cells are appended into the shared cellList in column
                        // order.
                        StoreCellFactory.buildColumnCells(
                            "xm",
                            "",
                            vm.routeIntent?.title ?: "",
                            index,
                            storeColumn,
                            cellList
                        )
                        // Divider only between columns, none after the last one.
                        if (index < data.columnList.size - 1) {
                            cellList.add(StoreCellFactory.listDividerColumnCell())
                        }
                    }
                    vm.listData.value = cellList
                } else {
                    // Publishing an empty list makes hasData false, so the UI sees the request
                    // produced no content.
                    vm.listData.value = mutableListOf()
                }
            }
            vm.uiEvent?.onRequestFinished()
        }

        // Passes whether a list is already shown alongside the exception, so the UI can keep
        // existing content on a failed reload.
        private fun handleError(vm: StoreLimitFreeVM, exception: RequestException) {
            vm.uiEvent?.onRequestError(exception, vm.hasData())
        }
    }
}
