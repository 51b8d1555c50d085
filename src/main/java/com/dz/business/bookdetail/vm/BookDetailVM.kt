/*
 * Loads the details of a book into bookDetailLiveData and reports cover color choices for a book.
 * loadBookDetail first reads the book's current chapter id from the local book DAO on the IO
 * dispatcher, then sends the detail request with that id and the route source. On success the
 * status view is hidden; on failure it shows the error.
 */
package com.dz.business.bookdetail.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.bcommon.data.BookDetailData
import com.dz.business.base.bookdetail.intent.BookDetailIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.bookdetail.network.BookDetailApi
import com.dz.business.track.trace.fromRouteIntent
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookDetailVM : PageVM<BookDetailIntent>() {
    val bookDetailLiveData = MutableLiveData<BookDetailData>()

    /**
     * Fire-and-forget: sends the book id together with the hex color and alpha, with no result or
     * error handler attached.
     */
    fun reportBookClick(bookId: String?, hexColor: String?, hexAlpha: String?) {
        BookDetailApi.getApi().getBookTheme()
            .setBookId(bookId)
            .setHexColor(hexColor)
            .setHexAlpha(hexAlpha)
            .execute()
    }

    /**
     * Returns the route intent's source node as JSON with this book's id and name, or an empty
     * string when there is no route intent or node.
     */
    fun buildSourceNodeJson(bookId: String, bookName: String): String {
        routeIntent?.fromRouteIntent()?.apply {
            contentId = bookId
            contentName = bookName
        }?.toJson()?.let {
            return it
        }
        return ""
    }

    fun loadBookDetail(bookId: String) {
        if (bookId.isEmpty()) return
        viewModelScope.launch {
            // The DAO query runs off the main thread; a book that is not stored locally yields
            // null, which is sent as an empty chapter id.
            val curCid = withContext(Dispatchers.IO) {
                val dao = RepositoryDaoProvider.bookDao
                dao.queryByBid(bookId)?.cur_cid
            }
            BookDetailApi
                .getApi()
                .getBookDetail()
                .setBookId(bookId)
                .setChapterId(curCid ?: "")
                .setSource(routeIntent?.bookRouteSource.orEmpty())
                .onFinish {
                    statusComponent.asLoading().dispatch()
                }
                .onResult {
                    // data is posted as received, even when it is null.
                    bookDetailLiveData.value = it.data
                    statusComponent.asHidden().dispatch()
                }
                .onError {
                    statusComponent.withError(it).dispatch()
                }
                .execute()
        }
    }
}
