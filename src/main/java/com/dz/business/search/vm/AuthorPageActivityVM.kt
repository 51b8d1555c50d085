/*
 * Loads the book list for the author page from the search-result endpoint one page at a time,
 * publishes each response in authorResult, and turns responses into recycler cells. Request errors
 * go to a RequestEventListener that observeEvents registers with VMEventBinder, and recycle
 * removes it. eventCallback and eventHandler look the listener up each time they are read, so they
 * reflect whatever the binder holds at that moment. The tracking methods send search click, search
 * action and page-view events.
 */
package com.dz.business.search.vm

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.search.intent.AuthorPageIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.EventCallback
import com.dz.business.base.vm.event.Recyclable
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.base.vm.event.VMEventBinder
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.data.SearchResultBean
import com.dz.business.search.network.SearchApi
import com.dz.business.search.ui.component.SearchAuthorPageItem
import com.dz.business.search.ui.component.SearchEmptyItem
import com.dz.business.track.base.withParam
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.withTag
import com.dz.foundation.ui.view.recycler.RecyclerCell

class AuthorPageActivityVM : PageVM<AuthorPageIntent>(), Recyclable<RequestEventListener> {

    /**
     * Set to the raw response data of each successful loadAuthorBooks call; the page turns it into
     * cells with buildCells.
     */
    val authorResult = CommLiveData<SearchResultBean>()

    /**
     * The same object as eventCallback, typed as the broader EventCallback.
     */
    val eventHandler: EventCallback?
        get() = eventCallback

    val eventCallback: RequestEventListener?
        get() = VMEventBinder.getCallback(this) as RequestEventListener?

    private fun createEmptyCell(): RecyclerCell<*> = RecyclerCell<Any>(SearchEmptyItem::class.java)

    fun createBookCell(data: SearchBookInfo): RecyclerCell<SearchBookInfo> =
        RecyclerCell(SearchAuthorPageItem::class.java, data)

    /**
     * A non-empty bookList gives one SearchAuthorPageItem cell per book. An empty or null list
     * gives a single empty cell only on page 1. So a later page with no books, or null data,
     * returns an empty list and appends nothing.
     */
    fun buildCells(data: SearchResultBean?): MutableList<RecyclerCell<*>> {
        val cells = mutableListOf<RecyclerCell<*>>()
        //若搜索结果有数据
        if (!data?.bookList.isNullOrEmpty()) {
            data?.bookList?.forEach {
                // Modifies the book objects in the response: each one gets the keyword of the
                // whole result.
                it.keyWord = data.keyWord
                cells.add(createBookCell(it))
            }
        } else {
            if (data?.page == 1) {
                //若无搜索结果 第一页加个空白页
                cells.add(createEmptyCell())
            }
        }
        return cells
    }

    fun loadAuthorBooks(keyWord: String, page: Int, pageSize: Int) {
        // pageSize is sent through withType. Tagging with uiId ties the request to this page.
        SearchApi.create().searchResult().withKeyWord(keyWord).withPage(page)
            .withType(pageSize)
            .withTag(uiId)
            .onFinish {
                // Only the first page shows the loading status; later pages load without it.
                if (page == 1) statusComponent.asLoading().dispatch()
            }
            .onResult {
                authorResult.value = it.data
                statusComponent.asHidden().dispatch()
            }
            .onError {
                statusComponent.asHidden().dispatch()
                // The flag is true for any page after the first, so a failure on page 3 passes
                // true and one on page 1 passes false.
                eventCallback?.onRequestError(it, page > 1)
            }
            .execute()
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

    fun observe(owner: LifecycleOwner, callback: EventCallback?) {
        // callback must be a RequestEventListener or null. Any other EventCallback fails the cast.
        observeEvents(owner, callback as RequestEventListener)
    }

    fun observeEvents(owner: LifecycleOwner, listener: RequestEventListener) {
        VMEventBinder.bind(this, owner, listener)
    }

    /**
     * Unbinds this VM from VMEventBinder, so the listener set by observeEvents is dropped.
     */
    override fun recycle() {
        VMEventBinder.unbind(this)
    }
}
