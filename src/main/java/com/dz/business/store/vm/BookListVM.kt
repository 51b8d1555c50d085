/*
 * Loads a store page's content one page at a time, either as columns or as the books of one
 * collection, using ids taken from the route intent. Each loader sends a request carrying the
 * shared pageFlag cursor. On success it stores the next cursor, publishes a BookListData wrapper
 * to LiveData and attaches a SourceNode tracking record to every received item. Outcome
 * notifications go to a PageSceneCallback registered through observeScene and removed by recycle.
 * Both loaders share pageFlag and loadedCount, so switching loaders with a LOAD scene sends the
 * other loader's cursor.
 */
package com.dz.business.store.vm

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.store.intent.BookListIntent
import com.dz.business.base.utils.NullSafeUtil.nullToEmpty
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.EventCallback
import com.dz.business.base.vm.event.Recyclable
import com.dz.business.base.vm.event.VMEventBinder
import com.dz.business.store.data.StoreBookListDetailItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.data.StoreRequest1125Data
import com.dz.business.store.data.StoreRequest1126Data
import com.dz.business.store.network.StoreApi
import com.dz.business.store.ui.scene.PageSceneCallback
import com.dz.business.store.ui.scene.PageSceneEnum
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.fromRouteIntent
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult

class BookListVM : PageVM<BookListIntent>(), Recyclable<PageSceneCallback> {
    /**
     * Running count of items received since the last reset; it offsets tracking positions so they
     * continue across pages instead of restarting at 0.
     */
    private var loadedCount: Int = 0

    /**
     * Emits each page of columns together with the scene that requested it and whether the server
     * reported hasMore == 1.
     */
    val columnsLiveData = CommLiveData<BookListData<List<StoreColumn>?>>()
    // 标记页面是否还有下一页请求
    private var pageFlag = ""

    // 无分栏时书单
    val bookListLiveData = CommLiveData<StoreRequest1126Data?>()
    /**
     * Books of a collection page; on CREATE the first book is left out of this list.
     */
    val bookItemsLiveData = CommLiveData<BookListData<List<StoreBookListDetailItem>?>>()


    fun loadColumnList(pScene: PageSceneEnum) {
        // Any scene other than LOAD starts over by clearing the cursor and restarting positions at
        // 0, whereas LOAD keeps both to fetch the next page.
        if (pScene != PageSceneEnum.LOAD) {
            pageFlag = ""
            loadedCount = 0
        }
        StoreApi.getApi().columnPage().setColumnId(nullToEmpty(routeIntent?.columnId))
            .setSex(routeIntent?.sex)
            .setPageFlag(pageFlag)
            .onFinish { onColumnListFinished(this@BookListVM, pScene) }
            .onResult({ onColumnListSuccess(this@BookListVM, pScene, it) }).onError({ onColumnListError(this@BookListVM, pScene, it)})
            .execute()
    }

    private fun onColumnListSuccess(vm: BookListVM, pScene: PageSceneEnum, response: HttpResponseModel<StoreRequest1125Data>) {
        val responseData = response.data
        responseData?.let { data ->
            vm.pageFlag = nullToEmpty(data.pageFlag)
            vm.columnsLiveData.value = BookListData(
                pScene, data.hasMore == 1, data.columnList?.toMutableList()
            )

           // Positions continue from earlier pages: with loadedCount 10, the third column of this
           // page is tracked at column position 12.
           data.columnList?.forEachIndexed { index, column ->
                vm.trackColumnItems(vm.loadedCount + index, column)
            }
            vm.loadedCount += (data.columnList?.size ?: 0)
        }
        (vm.getSceneView() as PageSceneCallback?)?.onPageStart(pScene)
    }


    private fun onColumnListError(vm: BookListVM, pScene: PageSceneEnum, errorInfo: RequestException) {
        (vm.getSceneView() as PageSceneCallback?)?.onLoadError(errorInfo, pScene)
    }

    private fun onColumnListFinished(vm: BookListVM, pScene: PageSceneEnum) {
        (vm.getSceneView() as PageSceneCallback?)?.onPageEnd(pScene)
    }

    fun loadBookListByCollection(pScene: PageSceneEnum) {
        if (pScene != PageSceneEnum.LOAD) {
            pageFlag = ""
            loadedCount = 0
        }
        StoreApi.getApi().collection().setCollectionId(nullToEmpty(routeIntent?.collectionId))
            .setPageFlag(pageFlag)
            .onFinish { onBookListFinished(this@BookListVM, pScene) }
            .onResult({ onBookListSuccess(this@BookListVM, pScene, it)}).onError({ onBookListError(this@BookListVM, pScene, it) })
            .execute()
    }


    private fun onBookListSuccess(vm: BookListVM, pScene: PageSceneEnum, response: HttpResponseModel<StoreRequest1126Data>) {
        val responseData = response.data
        responseData?.let { data ->
            vm.pageFlag = nullToEmpty(data.pageFlag)
            var bookList = data.books?.toMutableList()
            // On CREATE the full response goes to bookListLiveData, and the first book is dropped
            // from the item list only; LOAD pages keep all their books.
            if (pScene == PageSceneEnum.CREATE) {
                vm.bookListLiveData.value = data
                if (!bookList.isNullOrEmpty()) {
                    bookList.removeFirst()
                }
            }
            vm.bookItemsLiveData.value = BookListData(pScene, data.hasMore == 1, bookList)

            // Tracking walks data.books, not bookList, so the dropped first book is still tagged
            // and counted: a CREATE page of 5 books emits 4 items, tags positions 0 to 4 and
            // leaves loadedCount at 5.
            data.books?.forEachIndexed { index, storeBookListDetailItem ->
                vm.trackBookItem(vm.loadedCount + index, storeBookListDetailItem)
            }
            vm.loadedCount += (data.books?.size ?: 0)
        }
        (vm.getSceneView() as PageSceneCallback?)?.onPageStart(pScene)
    }


    private fun onBookListFinished(vm: BookListVM, pScene: PageSceneEnum) {
        (vm.getSceneView() as PageSceneCallback?)?.onPageEnd(pScene)
    }


    private fun onBookListError(vm: BookListVM, pScene: PageSceneEnum, errorInfo: RequestException) {
        (vm.getSceneView() as PageSceneCallback?)?.onLoadError(errorInfo, pScene)
    }

    /**
     * Builds one SourceNode for each item inside the column, using the passed column position and
     * the item's index within the column as content position; missing ids, titles and analytics
     * fields become empty strings.
     */
    private fun trackColumnItems(index: Int, column: StoreColumn) {
        column.items?.forEachIndexed { itemIndex, item ->
            SourceNode().apply {
                origin = "subnsc"
                channelId = ""
                channelPos = ""
                channelName = "书单推荐"
                columnId = column.id ?: ""
                columnPos = index.toString()
                columnName = column.title ?: ""
                contentId = item.id ?: ""
                contentPos = itemIndex.toString()
                contentName = item.title ?: ""
                logId = item.bigDataDotInfoVo?.logId ?: ""
                expId = item.bigDataDotInfoVo?.expId ?: ""
                strategyId = item.bigDataDotInfoVo?.strategyId ?: ""
                strategyName = item.bigDataDotInfoVo?.strategyName ?: ""
            }.also {
                item.sourceNode = it
            }
        }
    }

    /**
     * Copies the channel and column fields from the route's source node via fromRouteIntent, then
     * adds this book's id, name and position; each field reads routeIntent again, and any missing
     * value becomes empty.
     */
    private fun trackBookItem(index: Int, storeBookListDetailItem: StoreBookListDetailItem) {
        SourceNode().apply {
            origin = nullToEmpty(routeIntent?.fromRouteIntent()?.origin)
            channelId = nullToEmpty(routeIntent?.fromRouteIntent()?.channelId)
            channelPos = nullToEmpty(routeIntent?.fromRouteIntent()?.channelPos)
            channelName = nullToEmpty(routeIntent?.fromRouteIntent()?.channelName)
            columnId = nullToEmpty(routeIntent?.fromRouteIntent()?.columnId)
            columnPos = nullToEmpty(routeIntent?.fromRouteIntent()?.columnPos)
            columnName = nullToEmpty(routeIntent?.fromRouteIntent()?.columnName)
            contentId = nullToEmpty(storeBookListDetailItem.bookId)
            contentPos = index.toString()
            contentName = nullToEmpty(storeBookListDetailItem.bookName)
            logId = storeBookListDetailItem.bigDataDotInfoVo?.logId ?: ""
            expId = storeBookListDetailItem.bigDataDotInfoVo?.expId ?: ""
            strategyId = storeBookListDetailItem.bigDataDotInfoVo?.strategyId ?: ""
            strategyName = storeBookListDetailItem.bigDataDotInfoVo?.strategyName ?: ""
        }.also { storeBookListDetailItem.sourceNode = it }
    }

    /**
     * 获取页面回调
     */
    fun getSceneView(): EventCallback? {
        // Returns null when no callback is bound, and every ?. notification in the handlers above
        // is then skipped.
        return obtainScene()
    }

    /**
     * refresh holds the scene that triggered the request, not a boolean, and data may be null when
     * the response had no list.
     */
    data class BookListData<T>(
        val refresh: PageSceneEnum, val hasMore: Boolean, val data: T
    )

    /**
     * 获取页面回调
     */
    fun obtainScene(): PageSceneCallback? = VMEventBinder.getCallback(this) as PageSceneCallback?

    /**
     * 监听页面回调结果
     * @param owner 页面生命周期容器
     * @param callback 页面回调接收器
     */
    fun observeScene(owner: LifecycleOwner, callback: PageSceneCallback) {
        /**
         * The callback stays reachable through getSceneView until recycle unbinds it.
         */
        VMEventBinder.bind(this, owner, callback)
    }

    /**
     * 移除页面回调的监听事件
     */
    override fun recycle() {
        VMEventBinder.unbind(this)
    }
}
