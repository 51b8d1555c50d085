/*
 * Drives the shelf screen: shows local books first, then loads the server shelf and merges it with
 * them, pages further server data, and sends delete requests. Full loads publish to shelfData,
 * while extra pages go unmerged to remoteShelfData. Every server response passes through
 * updatePageState, which keeps pageFlag and hasMore in step. lastRefreshTime, set at each full
 * load, lets checkNeedRefresh decide when to reload. Results and errors reach the screen through a
 * ShelfCallback bound via VMEventBinder.
 */
package com.dz.business.shelf.vm

import android.graphics.Bitmap
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.dz.isSubclassOf
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.Recyclable
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.base.vm.event.VMEventBinder
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfKvData
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.network.ShelfApi
import com.dz.business.shelf.ui.component.BookCoverComponent
import com.dz.business.shelf.utils.ShelfDataUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.withTag
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ShelfVM : PageVM<RouteIntent>(), Recyclable<ShelfVM.ShelfCallback> {
    val shelfData = CommLiveData<ShelfBean?>()
    val remoteShelfData = CommLiveData<ShelfBean?>()

    var refresh: Boolean = false // 是否是刷新操作
        private set
    var pageFlag: String? = null
        private set
    var hasMore: Boolean = false // 是否还有更多数据
        private set
    var pageIndex: Int = 1
    var shelfId: String? = null
    /**
     * A fixed two-slot array that callers change in place, since the reference cannot be replaced.
     */
    val scrollPosition = intArrayOf(0, 0)
    private var lastRefreshTime = 0L
    var coverBitmap: Bitmap? = null
    //书籍列表缓存
    val shelfBooks = mutableListOf<ShelfBookInfo>()
    var editing = false

    // 获取回调的方法，使用 VMEventBinder 获取
    fun getEventCallback(): ShelfCallback? {
        // Returns null when nothing is bound or the bound listener is not a ShelfCallback.
        return VMEventBinder.getCallback(this) as? ShelfCallback
    }

    /**
     * 书架刷新请求返回后的回调
     */
    interface ShelfCallback : RequestEventListener {
        /**
         * replaceType comes from the response and defaults to 1 when the response has none.
         */
        fun onShelfUpdated(requestBooks: List<ShelfRequestBook>, shelfBean: ShelfBean, replaceType: Int)
    }

    /**
     * 加载书架数据
     * @param isRefresh 是否刷新
     */
    fun loadShelfData(isRefresh: Boolean) {
        refresh = isRefresh
        // Set when the load starts, not when it succeeds, so a failed load still resets the
        // one-minute window in checkNeedRefresh.
        lastRefreshTime = SystemClock.elapsedRealtime()
        // Declared outside the coroutine so the onFinish lambda can check whether local data was
        // found.
        var localBean: ShelfBean? = null
        viewModelScope.launch {
            // A refresh skips the local read and leaves the current list in place until the server
            // answers.
            if (!isRefresh) {
                //最新本地书籍
                localBean = withContext(Dispatchers.IO) {
                    ShelfDataUtil.getLocalShelfData()
                }
                localBean?.let {
                    //不是刷新数据
                    shelfData.value = it
                }
            }
            ShelfApi.get().getShelf()
                .withTag(uiId)
                .setParams("")
                .onFinish {
                    //第一次进入书架界面时更新UI
                    if (!isRefresh&&localBean == null) {
                        statusComponent.asLoading().dispatch()
                    }
                }
                .onResult { resultModel ->
                    val shelfBean = resultModel.data as? ShelfBean
                    shelfBean?.let {
                        updatePageState(it)
                        it.limitChapterNum?.let{limitChapterNum ->
                            ShelfKvData.limitChapterNum = limitChapterNum.toInt()
                            ShelfBookInfo.setLimitChapterNum(ShelfKvData.limitChapterNum)
                        }
                        // shelfData and the synced flag are set only inside this callback, so they
                        // wait for the merge to finish.
                        ShelfDataUtil.mergeServerLocalBooks(it){data->
                            shelfData.value = data
                            AppDataKv.hasSyncOVBooks = true//标记已经同步过云端数据
                        }
                        // When the server gives no limit, 27 is used.
                        ShelfDataUtil.maxShelfBookCount = it.limitNum ?: 27
                    }
                    // Runs even when the response data is not a ShelfBean, so the loading status
                    // never stays on.
                    statusComponent.asHidden().dispatch()
                }
                .onError { exception ->
                    getEventCallback()?.onRequestError(
                        exception,
                        shelfData.value != null
                    )
                }
                .execute()
        }
    }

    // 检查是否需要刷新
    fun checkNeedRefresh(readHasUpdate: Boolean, needUploadBookList: Boolean, ifNeedRefresh: (Boolean) -> Unit) {
        // The limit is 60 * 1000 = 60000 ms, so a load 90 seconds ago triggers a refresh and
        // returns early.
        if (SystemClock.elapsedRealtime() - lastRefreshTime > 60 * 1000L) {
            ifNeedRefresh.invoke(true)
            LogUtil.d("checkNeedRefreshShelf", "needUploadBookList ：大于1分钟")
            return
        }
        // Inside the minute, a refresh is triggered only when reading changed and no book list
        // upload is pending; otherwise the callback is not called at all and never gets false.
        if(readHasUpdate&&!needUploadBookList){
            ifNeedRefresh.invoke(true)
        }
    }

    private fun onDeleteStart(){
        ShelfMainVM.refreshing = true
        // The shared refreshing flag set here is cleared in both the result and the error branch
        // of deleteBooks.
        statusComponent.asLoading().dispatch()
    }

    /**
     * 删除书籍
     */
    fun deleteBooks(beanType: Int, replaceType: Int, deleteBook: List<ShelfRequestBook>, ids: Int, action: String?) {

        // ids is sent as bookshelfLeaveNum and action as pageFlag, so action serves as the page
        // flag for this request.
        ShelfApi.get().getShelfRefresh()
            .withTag(uiId)
            .setShelfParams(beanType, replaceType, deleteBook, bookshelfLeaveNum = ids, pageFlag = action)
            .onFinish {
                onDeleteStart()
            }
            .onResult { result ->
                ShelfMainVM.refreshing = false
                statusComponent.asHidden().dispatch()
                (result.data as? ShelfBean)?.let {
                    updatePageState(it)
                    // The listener gets the books from this delete request together with the new
                    // shelf bean.
                    getEventCallback()?.onShelfUpdated(deleteBook,it,it.replaceType?:1)
                }

            }
            .onError {
                ShelfMainVM.refreshing = false
                statusComponent.asHidden().dispatch()
                ToastUtil.showIfNotEmpty(it.message)

            }.execute()
    }


    /**
     * 加载书架数据
     * @param pageFlag 分页标识
     */
    fun loadShelf(pageFlag: String) {
        // The result is not merged with local books and does not touch shelfData.
        ShelfApi.get().getShelf()
            .withTag(uiId)
            .setParams(pageFlag)
            .onFinish {

            }
            .onResult { result ->
                updatePageState((result.data as? ShelfBean))
                remoteShelfData.value = (result.data as? ShelfBean)
            }
            .onError {
                // Reports true for existing data, since extra pages are only loaded after a shelf
                // is shown.
                getEventCallback()?.onRequestError(it, true)
            }
            .execute()
    }

    /**
     * 更新页面状态
     * @param shelfBean 书架数据
     */
    fun updatePageState(shelfBean: ShelfBean?) {
        // A null bean clears pageFlag; hasMore is true only for the value 1, so null, 0 or 2 all
        // give false.
        pageFlag = shelfBean?.pageFlag
        hasMore = shelfBean?.hasMore == 1
    }

    /**
     * 初始化书籍信息
     * @param cells 书架书籍信息列表
     */
    fun collectShelfBooks(cells: List<RecyclerCell<*>>?) {
        // Cleared first so the cache matches only the current cells. A null list still calls
        // setShelfBooks with an empty list.
        shelfBooks.clear()

        // 遍历书籍列表
        cells?.forEachIndexed { _, cell ->
            // 判断书籍类型是否为BookCoverComponent
            val cellViewClass = cell.cellViewClass
            if (cellViewClass?.isSubclassOf(BookCoverComponent::class.java) == true) {
                // Cells whose data is not a ShelfBookInfo and marketing books are skipped, so only
                // real shelf books are cached.
                if(cell.data as? ShelfBookInfo == null|| (cell.data as? ShelfBookInfo)?.isMarketingBook == true) return@forEachIndexed
                shelfBooks.add(cell.data as? ShelfBookInfo ?: return@forEachIndexed)
            }
        }

        // 更新书籍信息
        ShelfDataUtil.setShelfBooks(shelfBooks)
    }

    // 获取轮播图
    fun getBanners(shelfBean: ShelfBean): List<Banner>? {
        return shelfBean.bannerList
    }

    /**
     * 回收资源
     */
    override fun recycle() {
        VMEventBinder.unbind(this)
    }

    /**
     * 绑定书架事件回调
     */
    fun bindEvent(
        owner: LifecycleOwner,
        callback: ShelfCallback,
    ) {
        // Binds the callback to the owner's lifecycle with this VM as key; recycle removes it.
        VMEventBinder.bind(this, owner, callback)
    }
}
