/*
 * Loads a book collection for its page, exposes it through collectionLiveData, and moves the
 * shared status component between loading, hidden, empty and error states. A response is accepted
 * only when its code is 0 and its contents list is non-empty; any other response shows the empty
 * state with a fixed message. buildCatalogItemNode reads the current collectionLiveData value, so
 * it should be called only after a successful load.
 */
package com.dz.business.bookdetail.vm

import com.dz.business.base.bookdetail.intent.BookCollectionDetailIntent
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.bookdetail.data.BookCollectionDetailData
import com.dz.business.bookdetail.data.CollectionCatalogItemData
import com.dz.business.bookdetail.network.BookDetailApi
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.fromRouteIntent
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException

class BookCollectionDetailVM : PageVM<BookCollectionDetailIntent>() {
    val collectionLiveData: CommLiveData<BookCollectionDetailData> = CommLiveData()

    /**
     * Copies the source node from the route intent, marks it as reader content and serializes it;
     * returns null when there is no route intent or node.
     */
    fun getSourceNodeJson(): String? {
        return routeIntent?.fromRouteIntent()?.apply {
            contentType = "reader"
        }?.toJson();
    }

    fun loadCollection(id: String?) {
        BookDetailApi
            .getApi()
            .getBookCollectionDetail()
            .setId(id)
            .onFinish {
                showLoadingStatus()
            }
            .onResult {
                handleCollectionResponse(it)
            }
            .onError {
                handleRequestError(it)
            }
            .execute()
    }

    private fun showLoadingStatus() {
        statusComponent.asLoading().dispatch()
    }

    /**
     * A null data body, a non-zero code, and a null or empty contents list all end in the empty
     * state; only the remaining case publishes the data and hides the status view.
     */
    private fun handleCollectionResponse(httpResponseModel: HttpResponseModel<BookCollectionDetailData>) {
        httpResponseModel.data?.let { data ->
            if (data.code != 0) {
                showEmptyStatus()
                return
            }
            if (
                httpResponseModel.data?.contents.takeIf { !it.isNullOrEmpty() } != null
            ) {
                httpResponseModel.data?.let { data ->
                    collectionLiveData.value = data
                    statusComponent.asHidden().dispatch()
                }
            } else {
                showEmptyStatus()
            }
        } ?: showEmptyStatus()
    }

    private fun showEmptyStatus() {
        statusComponent.asEmpty().withDescription("暂无数据,请稍后再试~").dispatch()
    }

    private fun handleRequestError(requestException: RequestException) {
        statusComponent.withError(requestException).dispatch()
    }

    fun buildCatalogItemNode(
        collectionCatalogItemData: CollectionCatalogItemData
    ): SourceNode {
        val node = SourceNode().apply {
            origin = "short_collection_detail"
            // Calling toString() on a null receiver in Kotlin yields "null", so before any data
            // has loaded these two fields hold that text rather than an empty string.
            columnId = collectionLiveData.value?.id.toString()
            columnName = collectionLiveData.value?.name.toString()
            contentId = collectionCatalogItemData.bookId.orEmpty()
            contentName = collectionCatalogItemData.bookName.orEmpty()
            contentPos = collectionCatalogItemData.index.toString()
            contentType = "reader"
        }
        return node
    }
}
