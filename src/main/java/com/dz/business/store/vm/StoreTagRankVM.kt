/*
 * Loads one tag's ranking for the name and tag id in the route intent and shows it as a single
 * rounded card: a top cap cell, the books with dividers between them, and a bottom cap cell. Each
 * book gets a tracking source node and a running rank number starting at 0. The status component
 * shows loading when the request finishes, then hidden on success, empty with a message when the
 * list is empty, or error on failure.
 */
package com.dz.business.store.vm

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.store.intent.TagRankIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.store.data.TagRankBook
import com.dz.business.store.data.TagRankData
import com.dz.business.store.network.StoreApi
import com.dz.business.store.ui.component.BookStyleTagRankBookComp
import com.dz.business.store.ui.component.ListDividerBookComp
import com.dz.business.store.ui.component.RoundBottomComp
import com.dz.business.store.ui.component.RoundTopComp
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.RecyclerCell

class StoreTagRankVM : PageVM<TagRankIntent>() {

    val rankItems = CommLiveData<List<RecyclerCell<*>>>()

    /**
     * Reset to -1 for each response and incremented before each book, so the first book is 0.
     */
    var rankIndex = -1

    fun loadRankBooks() {
        StoreApi.getApi().tagRank()
            .setRankName(routeIntent?.rankName)
            .setTagId(routeIntent?.tagId)
            .onFinish({ showLoading(vm = this) })
            .onResult {
                onRankLoaded(vm = this, response = it)
            }
            .onError { throwable ->
                onRequestError(vm = this, throwable)
            }
            .execute()
    }

    private fun onRequestError(
        vm: StoreTagRankVM, throwable: RequestException,
    ) {
        vm.statusComponent.withError(throwable).dispatch()
    }

    private fun showLoading(vm: StoreTagRankVM) {
        vm.statusComponent.asLoading().dispatch()
    }

    private fun onRankLoaded(vm: StoreTagRankVM, response: HttpResponseModel<TagRankData>) {
        // Null data leaves the items and the status unchanged.
        response.data?.let { result ->
            vm.rankIndex = -1
            if (!result.rankList.isNullOrEmpty()) {
                val books = mutableListOf<RecyclerCell<*>>()
                // Top rounded cap opens the card.
                books.add(RecyclerCell<Any>().apply { cellViewClass = RoundTopComp::class.java })
                result.rankList.forEachIndexed { index, rankBook ->
                    val sourceNode = SourceNode().apply {
                        // Source nodes use the tag id and the intent title as column id and name,
                        // and the book's index as its position.
                        origin = "sjbqphb"
                        channelId = "sjbqphb"
                        channelName = originName
                        columnId = vm.routeIntent?.tagId.orEmpty()
                        columnName = vm.routeIntent?.title.orEmpty()

                        contentId = rankBook.bookId.orEmpty()
                        contentName = rankBook.bookName.orEmpty()
                        contentPos = index.toString()
                        logId = rankBook.bigDataDotInfoVo?.logId.orEmpty()
                        expId = rankBook.bigDataDotInfoVo?.expId.orEmpty()
                        strategyId = rankBook.bigDataDotInfoVo?.strategyId.orEmpty()
                        strategyName = rankBook.bigDataDotInfoVo?.strategyName.orEmpty()
                        contentType = "book_detail"
                    }
                    rankBook.sourceNode = sourceNode
                    rankIndex++
                    books.add(RecyclerCell<TagRankBook>().apply {
                        cellViewClass = BookStyleTagRankBookComp::class.java
                        data = rankBook.apply {
                            this.rankIndex = vm.rankIndex
                        }
                    })
                    // Two books give top cap, book, divider, book, bottom cap: five cells.
                    if (index != result.rankList.size - 1) {
                        books.add(RecyclerCell<Any>().apply { cellViewClass = ListDividerBookComp::class.java })
                    }
                }
                books.add(RecyclerCell<Any>().apply { cellViewClass = RoundBottomComp::class.java })
                vm.rankItems.value = books
                // The loaded state is shown only after rankItems holds the full card.
                vm.statusComponent.asHidden().dispatch()
            } else {
                // A null or empty list shows the empty status and leaves rankItems as it was.
                vm.statusComponent.asEmpty().withDescription("很抱歉没有更多书籍了~").dispatch()
            }
        }
    }
}
