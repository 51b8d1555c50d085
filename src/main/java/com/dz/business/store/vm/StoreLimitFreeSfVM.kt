/*
 * Loads a list of columns by channel and title, along with a countdown, and turns the columns into
 * recycler cells. loadData sends the route intent's channelId and title. handleSuccess sets
 * countDownSeconds, then for each column has StoreCellFactory bind source nodes and append
 * single-book cells, with a column divider between neighbouring columns. An empty column list
 * publishes an empty list, while a null body leaves both the list and the countdown unchanged. UI
 * callbacks go through the listener bound in VMEventBinder.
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
import com.dz.business.track.trace.fromRouteIntent
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.RecyclerCell

class StoreLimitFreeSfVM : PageVM<LimitFreeIntent>(), Recyclable<RequestEventListener> {
    private val listData = CommLiveData<List<RecyclerCell<*>>>()
    val listLiveData: CommLiveData<List<RecyclerCell<*>>> get() = listData

    /** 倒计时总秒数（由服务端 countDown 毫秒转换来） */
    var countDownSeconds: Long = 0
        /**
         * Only handleSuccess writes it, so it keeps its last value when a response has a null
         * body.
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
        // channelId and title are passed as they are, even when null, with no check before
        // sending.
        StoreApi.getApi().title()
            .setChannelId(routeIntent?.channelId)
            .setTitle(routeIntent?.title)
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
        private fun notifyEmptyState(vm: StoreLimitFreeSfVM) {
            vm.uiEvent?.onLoadingChanged(vm.hasData())
        }

        private fun handleSuccess(vm: StoreLimitFreeSfVM, response: HttpResponseModel<StoreData>) {
            val data = response.data
            // Worked example: countDown 90500 ms gives 2 + 90 = 92 seconds, since integer division
            // drops the 500 ms. A countDown of 999 gives 2 + 0 = 2, and 0 or null gives 0.
            if (data != null) {
                // 毫秒转秒，有倒计时时多加 2 秒
                vm.countDownSeconds =
                    (if ((data.countDown ?: 0L) > 0L) 2 else 0) + (data.countDown ?: 0L) / 1000
                if (!data.columnList.isNullOrEmpty()) {
                    val cellList = mutableListOf<RecyclerCell<*>>()
                    data.columnList.forEachIndexed { index, storeColumn ->
                        val sourceNode = vm.routeIntent?.fromRouteIntent()
                        StoreCellFactory.bindSourceNodes(sourceNode, storeColumn)
                        StoreCellFactory.addSingleBookCells(storeColumn, cellList)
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
            // Sent for a null body too.
            vm.uiEvent?.onRequestFinished()
        }

        private fun handleError(vm: StoreLimitFreeSfVM, exception: RequestException) {
            vm.uiEvent?.onRequestError(exception, vm.hasData())
        }
    }
}
