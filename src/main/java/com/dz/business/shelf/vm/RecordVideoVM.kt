/*
 * Loads the user's video read records page by page and deletes chosen records through ShelfApi,
 * publishing each page to recordList and the deleted ids to deletedIds. pageFlag is the paging
 * cursor: a refresh resets it to empty, and each response with data replaces it, so later
 * non-refresh calls continue from the last page. Whether the call was a refresh decides how an
 * error is shown: a full error status on refresh, a toast otherwise. The RequestEventListener is
 * bound and looked up through VMEventBinder with this VM as key, and recycle removes that binding.
 */
package com.dz.business.shelf.vm

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.Recyclable
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.base.vm.event.VMEventBinder
import com.dz.business.shelf.data.ReadRecordDeleteBean
import com.dz.business.shelf.data.RecordVideoBean
import com.dz.business.shelf.data.VideoUserReadRecordVo
import com.dz.business.shelf.network.ShelfApi
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.toast.ToastUtil

class RecordVideoVM : PageVM<RouteIntent>(), Recyclable<RequestEventListener> {

    /**
     * Stays null until the first refresh or response sets it, so a first call with isRefresh false
     * sends null as the flag.
     */
    private var pageFlag: String? = null
    var refresh: Boolean = false
        private set
    /**
     * True only when the last response with data had hasMore equal to 1; a 0 or missing value
     * gives false.
     */
    var hasMore: Boolean = false
        private set

    // 稳定的 LiveData 对象，用于绑定数据
    val recordList = CommLiveData<List<VideoUserReadRecordVo>>()
    /**
     * Holds the ids that were sent in the last delete request the server accepted.
     */
    val deletedIds = CommLiveData<List<String>>()

    fun loadRecords(isRefresh: Boolean) {
        refresh = isRefresh
        if (isRefresh) {
            pageFlag = ""
        }
        ShelfApi.get().getRecordVideo().setPageFlag(pageFlag)
            .onFinish({
                // The loading status is shown only for a refresh, so loading more pages keeps the
                // current list on screen.
                showLoading(isRefresh)
            })
            .onResult {
                handleRecordResponse(it)
            }
            .onError {
                handleRequestError(isRefresh, it)
            }
            .execute()
    }

    //成功返回删除的id
    fun deleteRecords(deleteList: List<String>) {
        ShelfApi.get().getReadRecordDelete().setBookIdList(deleteList.toMutableList())
            .onFinish {
                onRequestFinished()
            }
            .onResult {
                handleDeleteSuccess(deleteList, it)
            }
            .onError {
                handleDeleteError(it)
            }
            .execute()
    }

    fun hasRecords(): Boolean {
        // The error path passes this to the listener, so it can tell whether records are already
        // on screen.
        return !recordList.value.isNullOrEmpty()
    }

    fun bindEvent(
        owner: LifecycleOwner,
        callback: RequestEventListener,
    ) {
        VMEventBinder.bind(this, owner, callback)
    }

    fun getEventCallback(): RequestEventListener? {
        return VMEventBinder.getCallback(this) as? RequestEventListener
    }

    override fun recycle() {
        VMEventBinder.unbind(this)
    }
    private fun showLoading(isRefresh: Boolean) {
        if (isRefresh) {
            statusComponent.asLoading().dispatch()
        }
    }

    private fun handleRecordResponse(response: HttpResponseModel<RecordVideoBean>) {
        val data = response.data
        if (data != null) {
            statusComponent.asHidden().dispatch()
            pageFlag = data.pageFlag
            hasMore = data.hasMore == 1
        }
        // 即使是空数据也要更新列表
        recordList.value = response.data?.userReadRecordVos
    }

    private fun handleRequestError(isRefresh: Boolean, exception: RequestException) {
        // The listener is told first; nothing is told when no listener is bound.
        getEventCallback()?.onRequestError(exception, hasRecords())
        if (isRefresh) {
            statusComponent.withError(exception).dispatch()
        } else {
            ToastUtil.showIfNotEmpty(exception.message)
        }
    }

    private fun onRequestFinished() {
        statusComponent.asLoading().dispatch()
    }

    private fun handleDeleteSuccess(deleteList: List<String>, it: HttpResponseModel<ReadRecordDeleteBean>) {
        statusComponent.asHidden().dispatch()
        // An isDelete of 1 publishes the requested ids; 0, another value or missing data only
        // shows the failure toast.
        if (it.data?.isDelete == 1) {
            deletedIds.value = deleteList
        } else {
            ToastUtil.showIfNotEmpty("删除失败")
        }
    }

    private fun handleDeleteError(exception: RequestException) {
        statusComponent.asHidden().dispatch()
        ToastUtil.showIfNotEmpty(exception.message)
    }

}
