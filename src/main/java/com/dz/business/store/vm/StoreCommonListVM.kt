/*
 * Loads one store column's books and turns them into recycler cells for a page. loadData requests
 * the column by the route intent's columnId. On success, handleBookList builds a list framed by a
 * round top cell and a round bottom cell, with one book cell per item and a divider between
 * neighbouring books, then publishes it to listData. Each book carries its own SourceNode, filled
 * from the route intent's source node, with the page's columnId and title as fallbacks. Events
 * reach the UI only while a listener is bound through attachEvent or registerEvent, and recycle
 * removes that binding.
 */
package com.dz.business.store.vm

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.store.intent.StoreCommonListIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.EventCallback
import com.dz.business.base.vm.event.Recyclable
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.base.vm.event.VMEventBinder
import com.dz.business.store.data.CommonItemBook
import com.dz.business.store.data.CommonListData
import com.dz.business.store.network.StoreApi
import com.dz.business.store.ui.component.BookStyleSingle4Comp
import com.dz.business.store.ui.component.ListDividerBookComp
import com.dz.business.store.ui.component.RoundBottomComp
import com.dz.business.store.ui.component.RoundTopComp
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.fromRouteIntent
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.RecyclerCell

class StoreCommonListVM :
    PageVM<StoreCommonListIntent>(), Recyclable<RequestEventListener> {
    /**
     * Backing store for listLiveData. Only handleBookList writes it, and hasData reads it to tell
     * the UI whether content is already on screen.
     */
    private val listData = CommLiveData<List<RecyclerCell<*>>>()

    val listLiveData: CommLiveData<List<RecyclerCell<*>>>
        get() = listData

    override val eventReceiver: EventCallback?
        get() = uiEvent

    /**
     * The cast assumes the callback is a RequestEventListener or null. A null callback binds
     * nothing.
     */
    override fun registerEvent(owner: LifecycleOwner, callback: EventCallback?) {
        attachEvent(owner, callback as RequestEventListener?)
    }

    override fun recycle() {
        VMEventBinder.unbind(this)
    }

    /**
     * Looked up from VMEventBinder on every access rather than held in a field. That is why every
     * callback site below uses ?. and quietly skips when no listener is bound.
     */
    override val uiEvent: RequestEventListener?
        get() = VMEventBinder.getCallback(this) as RequestEventListener?

    fun attachEvent(owner: LifecycleOwner, callback: RequestEventListener?) {
        callback?.let { VMEventBinder.bind(this, owner, it) }
    }

    fun loadData() {
        // columnId is forced non-null. Calling this while the route intent has no columnId throws
        // before any request is sent.
        StoreApi.getApi().column()
            .setColumnId(routeIntent?.columnId!!)
            .onFinish {
                // Passes hasData so the UI can tell an empty page from one that still shows an
                // earlier list.
                notifyEmptyState(this)
            }
            .onResult {
                handleBookList(this, it)
            }
            .onError {
                handleError(this, it)
            }
            .execute()
    }

    /**
     * True only once a non-null, non-empty list has been published.
     */
    fun hasData() = !listLiveData.value.isNullOrEmpty()

    companion object {
        private fun notifyEmptyState(vm: StoreCommonListVM) {
            vm.uiEvent?.onLoadingChanged(vm.hasData())
        }

        private fun handleError(vm: StoreCommonListVM, exception: RequestException) {
            vm.uiEvent?.onRequestError(exception, vm.hasData())
        }

        // A null body or an empty bookList leaves listData untouched, so any earlier list stays.
        // onRequestFinished is sent in every case.
        private fun handleBookList(vm: StoreCommonListVM, response: HttpResponseModel<CommonListData>) {
            val data = response.data
            if (data != null) {
                if (!data.bookList.isNullOrEmpty()) {
                    val cellList = mutableListOf<RecyclerCell<*>>()
                    cellList.add(
                        RecyclerCell<Any>().apply {
                            setCellViewClass(RoundTopComp::class.java)
                        }
                    )
                    // For three books the cells are top, book0, divider, book1, divider, book2,
                    // bottom: seven cells in all.
                    data.bookList.forEachIndexed { index: Int, itemBook: CommonItemBook ->
                        val sourceNode = vm.routeIntent?.fromRouteIntent()
                        val node = SourceNode()
                        node.origin = sourceNode?.origin ?: ""
                        node.channelId = sourceNode?.channelId ?: ""
                        node.channelPos = sourceNode?.channelPos ?: ""
                        node.channelName = sourceNode?.channelName ?: ""
                        node.columnPos = sourceNode?.columnPos ?: ""
                        // 来源节点没有栏目信息时取页面参数
                        node.columnId = (if (sourceNode?.columnId.isNullOrEmpty()) {
                            // The trailing !! throws if the source node has no column id and the
                            // route intent's columnId is also null.
                            vm.routeIntent?.columnId
                        } else {
                            sourceNode?.columnId
                        })!!
                        // Falls back to the page title. Empty if both the source columnName and
                        // the title are null or empty.
                        node.columnName = (if (sourceNode?.columnName.isNullOrEmpty()) {
                            vm.routeIntent?.title
                        } else {
                            sourceNode?.columnName
                        }) ?: ""
                        // Missing book fields become empty strings, so every node field is
                        // non-null.
                        node.contentId = itemBook.bookId ?: ""
                        node.contentName = itemBook.bookName ?: ""
                        // Zero-based index within bookList. It counts books only, not the frame or
                        // divider cells.
                        node.contentPos = index.toString()
                        node.logId = itemBook.bigDataDotInfoVo?.logId ?: ""
                        node.expId = itemBook.bigDataDotInfoVo?.expId ?: ""
                        node.strategyId = itemBook.bigDataDotInfoVo?.strategyId ?: ""
                        node.strategyName = itemBook.bigDataDotInfoVo?.strategyName ?: ""
                        node.contentType = "book_detail"
                        // The node is stored on the book object itself, which then becomes the
                        // book cell's data.
                        itemBook.sourceNode = node
                        cellList.add(
                            RecyclerCell<Any>().apply {
                                setCellViewClass(BookStyleSingle4Comp::class.java)
                                setData(itemBook)
                            }
                        )
                        // No divider after the last book, so the bottom frame follows it directly.
                        if (index != data.bookList.size - 1) {
                            cellList.add(
                                RecyclerCell<Any>().apply {
                                    setCellViewClass(ListDividerBookComp::class.java)
                                }
                            )
                        }
                    }
                    cellList.add(
                        RecyclerCell<Any>().apply {
                            setCellViewClass(RoundBottomComp::class.java)
                        }
                    )
                    // Replaces the whole list in one assignment.
                    vm.listData.value = cellList
                }
            }
            vm.uiEvent?.onRequestFinished()
        }
    }
}
