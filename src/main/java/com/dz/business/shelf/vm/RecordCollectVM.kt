/*
 * Loads the video shelf page by page, deletes books, and publishes results through two live data
 * fields. Both a refresh (loadShelf) and a book deletion feed handleShelfData with isRefreshed
 * true, which replaces shelfLiveData. loadMore feeds moreLiveData instead. handleShelfData also
 * stores the page flag and hasMore that the next loadMore uses, so loadMore depends on a
 * successful earlier load. Request errors go to the RequestEventListener bound through
 * VMEventBinder, together with whether books are already shown. recycle drops that binding.
 */
package com.dz.business.shelf.vm

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.Recyclable
import com.dz.business.base.vm.event.VMEventBinder
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.shelf.data.VideoShelfBean
import com.dz.business.shelf.data.VideoShelfRequestBook
import com.dz.business.shelf.network.ShelfApi
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.autosize.AutoSizeHelper
import com.dz.platform.common.toast.ToastUtil

class RecordCollectVM : PageVM<RouteIntent>(), Recyclable<RequestEventListener> {
    val shelfLiveData = CommLiveData<VideoShelfBean?>()
    val moreLiveData = CommLiveData<VideoShelfBean?>()

    /**
     * Paging cursor taken from the last successful response. It stays null until one arrives, and
     * a response with null data leaves it unchanged.
     */
    private var pageFlag: String? = null
    var hasMore = false
        private set

    /**
     * Load shelf data
     */
    fun loadShelf() {
        ShelfApi.get().getVideoShelfPage()
            .onFinish {
                // Shows the loading status only while shelfLiveData holds no books, so a list
                // already on screen is not covered.
                if (!hasBooks()) {
                    statusComponent.asLoading().dispatch()
                }
            }
            .onResult { onRefreshSuccess(it) }
            .onError { onRefreshError(it) }
            .execute()
    }

    /**
     * Load more shelf data with pagination
     */
    fun loadMore() {
        // Sends the stored cursor. Unlike loadShelf, it never touches the page status.
        ShelfApi.get().getVideoShelfPage()
            .setPageFlag(pageFlag)
            .onResult { onLoadMoreSuccess(it) }
            .onError { onLoadMoreError(it) }
            .execute()
    }

    private fun onRefreshSuccess(response: HttpResponseModel<VideoShelfBean>) {
        val videoShelfBean = response.data
        // A response without data changes nothing: no live data update and no new cursor.
        videoShelfBean?.let { handleShelfData(it, isRefreshed = true) }
    }

    /**
     * The listener gets hasBooks() so it can handle a failure differently when books are already
     * on screen. Load-more errors are reported the same way.
     */
    private fun onRefreshError(exception: RequestException) {
        (VMEventBinder.getCallback(this) as? RequestEventListener)?.onRequestError(exception, hasBooks())
    }

    private fun onLoadMoreSuccess(response: HttpResponseModel<VideoShelfBean>) {
        val videoShelfBean = response.data
        videoShelfBean?.let { handleShelfData(it, isRefreshed = false) }
    }

    private fun onLoadMoreError(exception: RequestException) {
        (VMEventBinder.getCallback(this) as? RequestEventListener)?.onRequestError(exception, hasBooks())
    }

    fun handleShelfData(videoShelfBean: VideoShelfBean, isRefreshed: Boolean) {
        pageFlag = videoShelfBean.pageFlag
        // Only the exact value 1 means more pages. For example, 0, 2 or null all give false.
        hasMore = videoShelfBean.hasMore == 1
        // Runs before the live data is set, so observers react after the activity has been
        // adapted.
        getActivity()?.let { AutoSizeHelper.adaptToDesign(it) }
        if (isRefreshed) {
            shelfLiveData.value = videoShelfBean
        } else {
            moreLiveData.value = videoShelfBean
        }
    }

    fun deleteBooks(deleteBooks: List<VideoShelfRequestBook>) {
        ShelfApi.get().getVideoShelfUpdate()
            .setRemoveBookIdInfos(deleteBooks)
            .onFinish { showLoading() }
            .onResult { onDeleteSuccess(it, deleteBooks) }
            .onError { onDeleteError(it) }
            .execute()
    }

    private fun showLoading() {
        statusComponent.asLoading().dispatch()
    }

    private fun onDeleteSuccess(
        response: HttpResponseModel<VideoShelfBean>,
        deleteBooks: List<VideoShelfRequestBook>
    ) {
        statusComponent.asHidden().dispatch()
        val videoShelfBean = response.data
        // With null response data, only the status is hidden. No ids are posted and no dialog is
        // shown.
        videoShelfBean?.let {
            handleShelfData(it, isRefreshed = true)
            // Emit deleted IDs
            val ids = deleteBooks.map { b -> b.bookId.orEmpty() }
            ShelfEvent.getEventRouter().getSelectedIdsEvent().postEvent(ids)
            it.showPushGuideDialog()
        }
    }

    private fun onDeleteError(exception: RequestException) {
        statusComponent.asHidden().dispatch()
        ToastUtil.showIfNotEmpty(exception.message)
    }

    private fun hasBooks(): Boolean {
        // Checks only shelfLiveData. Books that arrived through moreLiveData do not count.
        return !shelfLiveData.value?.bookshelfBooks.isNullOrEmpty()
    }

    override fun recycle() {
        VMEventBinder.unbind(this)
    }
}
