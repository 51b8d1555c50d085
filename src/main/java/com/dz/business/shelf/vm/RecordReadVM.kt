/*
 * Loads reading records page by page and deletes selected records. loadRecords either restarts
 * from the first page or continues from the stored pageFlag. Successful reads publish to
 * readRecordLiveData. Confirmed deletions publish the requested ids to deletedIdsLiveData. On
 * errors, a refresh shows an error status and a load-more shows a toast. Both also notify the
 * RequestEventListener bound through VMEventBinder. recycle drops that binding.
 */
package com.dz.business.shelf.vm

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.Recyclable
import com.dz.business.base.vm.event.VMEventBinder
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.shelf.data.ReadRecordBean
import com.dz.business.shelf.data.ReadRecordDeleteBean
import com.dz.business.shelf.network.ShelfApi
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.toast.ToastUtil

class RecordReadVM : PageVM<RouteIntent>(), Recyclable<RequestEventListener> {
    val readRecordLiveData = CommLiveData<ReadRecordBean?>()
    val deletedIdsLiveData = CommLiveData<List<String>?>()

    /**
     * Both the cursor and hasMore are publicly writable here, so outside code can change where the
     * next page starts.
     */
    var pageFlag: String? = null
    var hasMore = false
    var refreshing = false
        private set

    /**
     * refresh defaults to true. Calling loadRecords(false) continues from pageFlag.
     */
    fun loadRecords(refresh: Boolean = true) {
        refreshing = refresh
        // A refresh overwrites the stored cursor so the previous page position is not sent.
        if (refresh) {
            pageFlag = ""
        }

        ShelfApi.get().readRecord()
            .setPageFlag(pageFlag)
            .onFinish { showLoadingIf(refresh) }
            .onResult {
                onReadSuccess(it)
            }
            .onError {
                onReadError(refresh, it)
            }.execute()
    }

    private fun showLoadingIf(show: Boolean) {
        if (show) {
            statusComponent.asLoading().dispatch()
        }
    }

    private fun onReadSuccess(response: HttpResponseModel<ReadRecordBean>) {
        val readRecordBean = response.data
        // Status, cursor and hasMore are updated only when data is present. For example, hasMore
        // is true only when the response's hasMore equals 1.
        readRecordBean?.let {
            statusComponent.asHidden().dispatch()
            pageFlag = it.pageFlag
            hasMore = it.hasMore == 1
        }
        // Set even when data is null, which clears the records, so hasRecords() then returns
        // false.
        readRecordLiveData.value = response.data
    }

    /**
     * The listener is told about every failure along with hasRecords(). Only a refresh replaces
     * the page with an error status.
     */
    private fun onReadError(refresh: Boolean, exception: RequestException) {
        (VMEventBinder.getCallback(this) as? RequestEventListener)?.onRequestError(exception, hasRecords())
        if (refresh) {
            statusComponent.withError(exception).dispatch()
        } else {
            ToastUtil.showIfNotEmpty(exception.message)
        }
    }

    fun deleteReadRecords(recordIds: List<String>) {
        // Passes a mutable copy, so the caller's list is not handed to the request.
        ShelfApi.get().getReadRecordDelete()
            .setBookIdList(recordIds.toMutableList())
            .onFinish { showLoading() }
            .onResult {
                onDeleteSuccess(it, recordIds)
            }
            .onError {
                onDeleteError(it)
            }
            .execute()
    }

    private fun showLoading() {
        statusComponent.asLoading().dispatch()
    }

    private fun onDeleteSuccess(
        response: HttpResponseModel<ReadRecordDeleteBean>,
        deletedIds: List<String>
    ) {
        statusComponent.asHidden().dispatch()
        val recordDeleteBean = response.data
        // Success needs both non-null data and isDelete equal to 1. Any other response shows a
        // fixed failure toast and publishes nothing.
        if (recordDeleteBean != null && recordDeleteBean.isDelete == 1) {
            deletedIdsLiveData.value = deletedIds
        } else {
            ToastUtil.showIfNotEmpty("删除失败")
        }
    }

    private fun onDeleteError(exception: RequestException) {
        statusComponent.asHidden().dispatch()
        ToastUtil.showIfNotEmpty(exception.message)
    }

    /**
     * True only when the bean exists and its userReadRecordVos list is non-null and non-empty.
     */
    fun hasRecords(): Boolean {
        val recordBean = readRecordLiveData.value
        return (recordBean != null) &&
                (recordBean.userReadRecordVos != null) &&
                recordBean.userReadRecordVos?.isNotEmpty() == true
    }

    /**
     * Unbinds this VM from VMEventBinder, so errors after this point reach no listener.
     */
    override fun recycle() {
        VMEventBinder.unbind(this)
    }
}
