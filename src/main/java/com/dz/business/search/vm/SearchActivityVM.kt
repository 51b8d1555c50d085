/*
 * Drives the search page with three requests: hot searches, associated words and search results.
 * Each request publishes its data into its own CommLiveData. The hot-search request reports
 * progress through the page status component. The result request reports loading, completion and
 * errors to the RequestEventListener bound through observeEvents, and recycle unbinds it. The
 * tracking methods send the same click, search-action and page-view events as the author page.
 */
package com.dz.business.search.vm

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.search.intent.SearchIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.EventCallback
import com.dz.business.base.vm.event.Recyclable
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.base.vm.event.VMEventBinder
import com.dz.business.search.data.SearchAssociateBean
import com.dz.business.search.data.SearchHomeBean
import com.dz.business.search.data.SearchResultBean
import com.dz.business.search.network.SearchApi
import com.dz.business.track.base.withParam
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.withTag

class SearchActivityVM : PageVM<SearchIntent>(), Recyclable<RequestEventListener> {

    /**
     * Each LiveData is set only from the onResult of its own request.
     */
    val homeData = CommLiveData<SearchHomeBean>()
    val associateData = CommLiveData<SearchAssociateBean>()
    val resultData = CommLiveData<SearchResultBean>()

    val eventCallback: RequestEventListener?
        get() = VMEventBinder.getCallback(this) as RequestEventListener?

    val eventHandler: EventCallback?
        get() = eventCallback

    /**
     * 请求联想词
     */
    fun requestAssociate(keyWord: String) {
        // There is no error or finish handler here, so a failed request leaves associateData
        // unchanged.
        SearchApi.create().searchAssociate().withKeyWord(keyWord).withTag(uiId).onResult {
            associateData.value = it.data
        }.execute()
    }

    fun observe(owner: LifecycleOwner, callback: EventCallback?) {
        observeEvents(owner, callback as RequestEventListener)
    }

    fun observeEvents(owner: LifecycleOwner, listener: RequestEventListener) {
        VMEventBinder.bind(this, owner, listener)
    }

    override fun recycle() {
        VMEventBinder.unbind(this)
    }

    /**
     * 通用搜索点击事件
     * @param module 模块
     * @param zone 具体位置
     * @param adid 广告位置
     */
    fun trackSearchAd(module: String, zone: String, adid: String) {
        TrackEvents.get().hiveClickEvent().withModule(module).withZone(zone).withAdid(adid).send()
    }

    /**
     * 请求热搜
     */
    fun requestSearchHome() {
        // Unlike the result request, a failure here shows an error state through withError instead
        // of just hiding the status.
        SearchApi.create().searchHome().withTag(uiId).onFinish {
            statusComponent.asLoading().dispatch()
        }.onResult {
            homeData.value = it.data
            statusComponent.asHidden().dispatch()
        }.onError {
            statusComponent.withError(it).dispatch()
        }.execute()
    }

    /**
     * 请求搜索结果
     */
    fun requestSearchResult(keyWord: String, page: Int, pageSize: Int) {
        // Loading and completion go to the bound listener rather than the status component. The
        // page > 1 flag tells the listener whether this is a load-more request.
        SearchApi.create().searchResult().withKeyWord(keyWord).withPage(page)
            .withType(pageSize).withTag(uiId)
            .onFinish {
                eventCallback?.onLoadingChanged(page > 1)
            }
            .onResult {
                resultData.value = it.data
                // Called after resultData is assigned.
                eventCallback?.onRequestFinished()
            }.onError {
                // Hides any page-level status before reporting the error, with the same page > 1
                // flag.
                statusComponent.asHidden().dispatch()
                eventCallback?.onRequestError(it, page > 1)
            }.execute()
    }

    /**
     * 搜索结果
     * @param hasResult 是否有搜索结果
     * @param searchType 搜索类型
     * @param keyword 搜索关键词
     */
    fun trackSearchResult(hasResult: Boolean, searchType: String, keyword: String) {
        TrackEvents.get().searchActionEvent().setHasResult(hasResult).setSearchType(searchType)
            .setKeyword(keyword).send()
        //pv上报
        val te = TrackEvents.get().hivePvEvent().withPType("search_result")
        te.withParam("kw", keyword)
        // Result is 1 when there are results and 2 when there are none.
        te.withParam("result", if (hasResult) 1 else 2)
        te.withParam("type", searchType)
        te.send()
    }
}
