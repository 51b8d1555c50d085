/*
 * Implements ShelfService. Listener and book-existence calls go to ShelfDataUtil and ShelfMainVM,
 * adding a book goes through a shelf refresh request, and adding or removing a followed item goes
 * through the video shelf update request. Each request uses the caller's isLoading flag as a
 * guard: calls return at once while it is true, it is set before the request and it is reset in
 * the onEnd handler. Successful results are also posted to ShelfDataEvents, VideoShelfEvents and
 * ShelfEvent routes, and may open a dialog.
 */
package com.dz.business.shelf

import androidx.fragment.app.Fragment
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.shelf.ShelfBooksCallback
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.shelf.ShelfLoadCallback
import com.dz.business.base.shelf.ShelfService
import com.dz.business.repository.entity.BookEntity
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.data.VideoShelfBean
import com.dz.business.shelf.data.VideoShelfRequestBook
import com.dz.business.shelf.network.ShelfApi
import com.dz.business.shelf.ui.page.ShelfMainFragment
import com.dz.business.shelf.utils.ShelfDataUtil
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import kotlinx.coroutines.runBlocking

class ShelfMSImpl : ShelfService {

    override fun addBooksListener(shelfBooksCallback: ShelfBooksCallback?) {
        ShelfDataUtil.addListener(shelfBooksCallback)
    }

    override fun removeBooksListener(shelfBooksCallback: ShelfBooksCallback?) {
        ShelfDataUtil.removeListener(shelfBooksCallback)
    }

    override fun hasBooks(): Boolean {
        return ShelfMainVM.hasShelfBooks()
    }

    /**
     * Wraps one book into a one-item request list, and is ignored while a previous request on the
     * same callback is still loading.
     */
    override fun syncBookState(bookId: String, chapterId: String, source: String, addType: String, callback: ShelfLoadCallback) {
        if (callback.isLoading) return
        val shelfRequestBooks = ArrayList<ShelfRequestBook>()
        val shelfRequestBook = ShelfRequestBook()
        shelfRequestBook.bookId = bookId
        shelfRequestBook.chapterId = chapterId
        shelfRequestBook.source = source
        shelfRequestBooks.add(shelfRequestBook)
        callback.isLoading = true
        onAddShelf(shelfRequestBooks, addType, callback)
    }

    override fun getCurrentBook(): BookEntity? {
        // Blocks the calling thread until the DAO query returns.
        val currentBook = runBlocking {
            RepositoryDaoProvider.getBookDao().queryFirstOnShelf()
        }
        return currentBook
    }

    override fun getShelfFragment(): Fragment {
        return ShelfMainFragment()
    }

    /**
     * Sends an add request for one followed item with the given source and addType.
     */
    override fun queryBooks(
        bookId: String,
        source: String,
        addType: String,
        callback: ShelfService.Callback2
    ) {
        if (callback.isLoading) return
        val shelfBooksOld = ArrayList<VideoShelfRequestBook>()
        val shelfRequestBookOld = VideoShelfRequestBook(bookId)
        shelfRequestBookOld.source = source
        shelfBooksOld.add(shelfRequestBookOld)
        callback.isLoading = true
        onAddFavorite(shelfBooksOld, bookId, addType, callback)
    }

    /** The service's queryBook: takes the followed drama off the shelf (1154). */
    override fun queryBook(bookId: String, callback: ShelfService.Callback2) = removeFavorite(bookId, callback)

    /**
     * Removes one followed item by id; isLoading is set before the request is built, so a second
     * call returns early.
     */
    fun removeFavorite(
        bookId: String,
        callback: ShelfService.Callback2
    ) {
        if (callback.isLoading) return
        callback.isLoading = true
        val shelfBooksOld = ArrayList<VideoShelfRequestBook>()
        val shelfRequestBookOld = VideoShelfRequestBook(bookId)
        shelfBooksOld.add(shelfRequestBookOld)
        val service: ShelfApi = ShelfApi.get()
        // The onFinish handler is where callback.onStart is called, and onEnd clears isLoading.
        service.getVideoShelfUpdate().setRemoveBookIdInfos(shelfBooksOld).onFinish {
            onRemoveFavoriteFinished(callback)
        }.onResult {
            onRemoveFavoriteResponse(bookId, callback, it)
        }.onError {
            onRemoveFavoriteError(callback, it)
        }.onEnd {
            onRemoveFavoriteEnd(callback)
        }.execute()
    }

    private fun onRemoveFavoriteFinished(callback: ShelfService.Callback2) {
        callback.onStart()
    }

    private fun onRemoveFavoriteResponse(
        bookId: String,
        callback: ShelfService.Callback2,
        it: HttpResponseModel<VideoShelfBean>
    ) {
        // On success, the returned bean goes to VideoShelfEvents and the id goes to ShelfEvent's
        // select event before the callback is told.
        if (it.isSuccess) {
            VideoShelfEvents.instance.videoShelfEvent.postEvent(it.data)
            ShelfEvent.getEventRouter().getSelectEvent().postEvent(bookId)
            callback.onSuccess(bookId)
            (it.data)?.showPushGuideDialog()
        } else {
            // A server-side failure passes no exception, only the response message.
            callback.onError(null, it.msg.toString())
        }
    }

    private fun onRemoveFavoriteError(callback: ShelfService.Callback2, it: RequestException) {
        // For response-code failures the cause's message is preferred, with the fixed text used
        // when the cause has none.
        if (it.isResponseCodeException()) {
            callback.onError(it, it.cause?.message ?: "取消收藏失败")
        } else {
            callback.onError(it, "取消收藏失败")
        }
    }

    private fun onRemoveFavoriteEnd(callback: ShelfService.Callback2) {
        callback.isLoading = false
    }

    private fun onAddFavorite(
        addReqBookList: ArrayList<VideoShelfRequestBook>,
        bookId: String,
        addType: String,
        callback: ShelfService.Callback2
    ) {
        val service: ShelfApi = ShelfApi.get()
        // addType is sent with the list, and the handlers mirror those of removeFavorite.
        service.getVideoShelfUpdate().setBookIdInfos(addReqBookList, addType)
            .onFinish {
                onFavoriteFinished(callback)
            }.onResult {
                onAddFavoriteResponse(callback, bookId, it)
            }.onError {
                onAddFavoriteError(callback, it)
            }.onEnd {
                onAddFavoriteEnd(callback)
            }.execute()
    }

    private fun onFavoriteFinished(callback: ShelfService.Callback2) {
        callback.onStart()
    }

    private fun onAddFavoriteResponse(
        callback: ShelfService.Callback2,
        bookId: String,
        it: HttpResponseModel<VideoShelfBean>
    ) {
        if (it.isSuccess) {
            // Unlike removal, success posts ShelfEvent's refresh event, and only after onSuccess.
            VideoShelfEvents.instance.videoShelfEvent.postEvent(it.data)
            callback.onSuccess(bookId)
            ShelfEvent.getEventRouter().getRefreshEvent().postEvent(bookId)
            (it.data)?.showPushGuideDialog()
        } else {
            callback.onError(null, it.msg.toString())
        }
    }

    private fun onAddFavoriteError(callback: ShelfService.Callback2, it: RequestException) {
        if (it.isResponseCodeException()) {
            callback.onError(it, it.cause?.message ?: "添加收藏失败")
        } else {
            callback.onError(it, "添加收藏失败")
        }
    }

    private fun onAddFavoriteEnd(callback: ShelfService.Callback2) {
        callback.isLoading = false
    }

    //同步书架状态
    private fun onAddShelf(
        addReqBookList: MutableList<ShelfRequestBook>,
        addType: String,
        callback: ShelfLoadCallback
    ) {
        // Sends a shelf refresh with type 1, carrying the books to add.
        ShelfApi.get().getShelfRefresh()
            .setShelfParams(
                type = 1,
                bookList = addReqBookList,
                addType = addType
            )
            .onFinish {
                callback.onComplete()
            }.onResult {
                // Cast to nullable, so a missing body skips both the merge and the dialog.
                val shelfBean = it.data as ShelfBean?
                if (shelfBean?.bookshelfBooks != null) {
                    // The merged server and local shelf is republished through ShelfDataEvents.
                    ShelfDataUtil.mergeServerLocalBooks(shelfBean) { mergeData ->
                        mergeShelfData(mergeData)
                    }
                    // Only the first returned book is reported: it is converted with
                    // toBookEntity(0), flagged add_to_shelf = 1, passed to onSuccess and posted as
                    // a book update.
                    if (shelfBean.bookshelfBooks!!.size > 0 && shelfBean.bookshelfBooks!![0] != null) {
                        val entity = shelfBean.bookshelfBooks!![0]?.toBookEntity(0)
                        entity?.add_to_shelf = 1
                        entity?.let { callback.onSuccess(it) }
                        //通知书架更新
                        ShelfEvent.getEventRouter().getBookUpdateEvent().postEvent(entity)
                    }
                }
                // Runs whether or not books came back, and the dialog is shown on the top
                // activity.
                shelfBean?.pushConfOpera?.let { pushConfOpera ->
                    MarketingDialogManager.showDialog(
                        ActivityTracker.getTopActivity(),
                        pushConfOpera
                    )
                }
            }.onError {
                // Network errors reach the callback unchanged.
                callback.onError(it)
            }.onEnd {
                // Reset in onEnd so that the next syncBookState call is accepted.
                callback.isLoading = false
            }.execute()
    }

    private fun mergeShelfData(mergeData: ShelfBean) {
        // Subscribers to shelfBeanEvent receive the merged bean.
        ShelfDataEvents.instance.shelfBeanEvent.postEvent(mergeData)
    }
}
