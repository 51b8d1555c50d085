/*
 * Loads the paged read-record list from the network, tracks edit mode and selected records, and
 * deletes the selected books. `reqData` is the single entry point for loading: `reload` asks for
 * the first page, and `loadMore` sends the `pageFlag` saved from the previous response. First
 * pages reach `booksLiveData`, while later pages go to `loadMoreLiveData`. A successful delete
 * calls `reload`, which also empties the selection. Only one read-record request is kept, and it
 * is cancelled before the next one starts.
 */
package com.dz.business.shelf.vm

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.EventCallback
import com.dz.business.base.vm.event.EventOwner
import com.dz.business.shelf.data.ReadRecordBean
import com.dz.business.shelf.data.UserReadRecordVo
import com.dz.business.shelf.network.ReadRecordRequest
import com.dz.business.shelf.network.ShelfNetwork
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.toast.ToastManager

class ReadRecordActivityVM : PageVM<RouteIntent>(), EventOwner<ReadRecordActivityVM.ReadRecordCallback> {

    /**
     * Paging cursor from the last successful response. It is sent only when loading more, and a
     * first-page request sends null.
     */
    private var pageFlag: String? = null
    /**
     * True only when the server returns `hasMore` equal to 1.
     */
    var hasMore: Boolean = false

    val loadMoreLiveData: CommLiveData<List<UserReadRecordVo>> = CommLiveData()

    /**
     * Cleared when a first-page load finishes or fails, and when a delete fails.
     */
    var loading: Boolean = false
    var needRefresh: Boolean = false
    /**
     * Holds the latest read-record request so `reqData` can cancel it before starting another.
     */
    private var request: ReadRecordRequest? = null

    // 编辑模式的状态
    var editMode: Boolean = false

    fun toggleEditMode() {
        editMode = !editMode
    }

    // 选中的记录
    var selectedRecords: MutableList<UserReadRecordVo> = mutableListOf()
        private set

    // 选择/取消选择记录的方法
    fun selectRecord(data: UserReadRecordVo) {
        // The caller must set `isSelected` first, since this only mirrors it. The list allows
        // duplicates, so selecting the same record twice adds it twice, and `remove` drops only
        // one copy.
        if (data.isSelected) {
            selectedRecords.add(data)
        } else {
            selectedRecords.remove(data)
        }
    }

    fun clearSelectedRecords() {
        selectedRecords.clear()
    }

    /**
     * Sends the `bookId` of every selected record. If the response has `isDelete` == 1, it sets
     * `needRefresh` and reloads with the loading state. Otherwise it shows a toast, and the
     * selection stays intact.
     */
    fun deleteReadRecord() {
        // 取出需要删除的 bookId 列表
        val bookIds = selectedRecords.map { it.bookId }.toMutableList()

        // 发起网络请求
        val request = ShelfNetwork.get().deleteReadRecord().setParams(bookIds)
        request.onFinish {
                statusPoster().showLoading().post()
                loading = true
            }.onResponse {
                statusPoster().showSuccess().post()
                val data = it.data
                if(data?.isDelete == 1){
                    needRefresh = true
                    // 删除成功后刷新列表
                    reload(true)

                }else{
                    // 删除失败
                    ToastManager.showToast("删除失败")
                    loading = false
                }
            }.onError {
                statusPoster().showSuccess().post()
                ToastManager.showToast(it.message)
                loading = false
            }.doRequest()

    }

    private val recordLiveData: CommLiveData<List<UserReadRecordVo>> = CommLiveData()
    val booksLiveData: CommLiveData<List<UserReadRecordVo>>
        get() = recordLiveData

    fun loadMore() {
        this.reqData(true,false)
    }

    /**
     * Only an explicit true shows the loading state; null and false do not.
     */
    fun reload(showLoading: Boolean?=true) {
        // 清空选中的记录列表
        selectedRecords = mutableListOf()

        // 重新请求数据
        reqData(false, showLoading == true)
    }



    // 请求阅读记录
    fun reqData(isLoadMore: Boolean, isShowLoading: Boolean) {
        request?.cancel()
        // A null flag asks for the first page.
        val request =  ShelfNetwork.get().readRecord().setParams(if(isLoadMore) pageFlag else null).onFinish {
                    if(!isLoadMore&&isShowLoading){
                        statusPoster().showLoading().post()
                    }
                }
        val success: (HttpResponseModel<ReadRecordBean>) -> Unit = {
            if(!isLoadMore){
                statusPoster().showSuccess().post()
            }
            val data = it.data
            if(data!=null){
                pageFlag = data.pageFlag
                hasMore = data.hasMore == 1
                // Each new record takes the current edit mode, so fresh rows match the screen.
                data.userReadRecordVos?.forEach {
                    it.editMode = editMode
                }
                // Load-more results leave `loading` unchanged, and only first-page results reset
                // it.
                if(isLoadMore){
                    loadMoreLiveData.value = data.userReadRecordVos

                }else{
                    recordLiveData.value = data.userReadRecordVos
                    loading = false
                }
            }
        }
        // `onLoadFinished` fires only here, on failure. Load-more errors show a toast, while
        // first-page errors switch the page to its failure status.
        val fail: (RequestException) -> Unit = {
            getEvent()?.onLoadFinished(isLoadMore)
            if(isLoadMore){
                ToastManager.showToast(it.message)
            }else{
                statusPoster().showFail(it).post()
                loading = false
            }
        }
        this.request = request.onResponse(success).onError(fail)
        this.request?.doRequest()
    }

    interface ReadRecordCallback: EventCallback{
        fun onLoadFinished(isLoadMore: Boolean)

    }

    override fun observe(owner: LifecycleOwner, callback: ReadRecordCallback) {
        super<EventOwner>.observe(owner, callback)
    }

    override fun getEvent(): ReadRecordCallback? {
        return super<EventOwner>.getEvent()
    }

    override fun recycle() {
        super<EventOwner>.recycle()
    }

}
