/*
 * Drives one rank channel page: it asks StoreApi for rank data by channel, rank id, tag id, date
 * type and index id, and turns each response into recycler cells for the left tab column, the tag
 * list and the book list. loadFirstPage reports to the view through
 * onRequestFinished/onRequestError, while loadRankBooks (used by tab clicks and paging) reports
 * through the onSub* callbacks. Both paths feed applyRankData, which reads and updates shared
 * paging state (columnId, lastIndexId, rankIndex, tagName, tagPos). The view is reached only after
 * bindUi has registered it with VMEventBinder, and recycle removes that binding.
 */
package com.dz.business.store.vm

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.Recyclable
import com.dz.business.base.vm.event.VMEventBinder
import com.dz.business.store.data.RankBook
import com.dz.business.store.data.RankSubChannelVo
import com.dz.business.store.data.RankTagVo
import com.dz.business.store.data.StoreRankData
import com.dz.business.store.network.StoreApi
import com.dz.business.store.ui.component.BookStyleSingle6Comp
import com.dz.business.store.ui.component.ListDividerBook24Comp
import com.dz.business.store.ui.component.RankLeftTapComp
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * Implements Recyclable so that recycle drops the VMEventBinder registration made in bindUi.
 */
class StoreRankChildPageVM : PageVM<RouteIntent>(), Recyclable<ColumnRankView> {

    //	左侧分榜单数据组
    val tabItems: CommLiveData<List<RecyclerCell<*>>> = CommLiveData()

    //	记录当前使用的 榜单id，榜单名称
    val selectedTab = CommLiveData<RankSubChannelVo>()

    //	书籍列表数据
    val bookItems: CommLiveData<List<RecyclerCell<*>>> = CommLiveData()

    //	书籍列表加载更多数据
    val moreBookItems: CommLiveData<List<RecyclerCell<*>>> = CommLiveData()

    /**
     * Replaced only by loads that both reset the list and force a tag refresh.
     */
    val tagList: CommLiveData<List<RankTagVo>> = CommLiveData()

    /**
     * Sent to the server as the date type through toString; a tab click sets it back to 0.
     */
    var page: Int? = 0

    /**
     * True only when the last applied response had hasMore equal to 1.
     */
    var hasMore: Boolean = false

    //	下一页索引
    var lastIndexId: String? = null

    //	当前榜单id
    var columnId: String? = null

    //榜单分类id
    var tagId: String? = null

    var switching: Boolean = false

    //	榜单分类名
    var tagName: String? = null

    //榜单分类pos
    var tagPos: String? = null

    //频道信息
    var channelId: String? = null
    /**
     * channelName is copied onto every tab bean and every book's source node; channelPos goes only
     * into the source nodes.
     */
    var channelName: String? = null
    var channelPos: String? = null

    /**
     * Running book number across pages: a reset sets it to -1 and each book increments it before
     * use, so a first page of 20 books is numbered 0 to 19 and the next appended page starts at
     * 20.
     */
    var rankIndex = -1

    //	榜单名
    var columnName: String? = null

    /**
     * Set as the action listener on every tab cell; a click makes the tab current, restarts paging
     * and reloads with a reset list and fresh tags.
     */
    val tabListener = object : RankLeftTapComp.TabSelectListener {
        override fun onTabSelected(tabBean: RankSubChannelVo) {
            switching = true
            selectedTab.value = tabBean
            //记录当前榜单id
            columnId = tabBean.rankId
            // Paging goes back to the start so the new rank is not requested from the old rank's
            // index id.
            page = 0
            lastIndexId = null
            loadRankBooks(forceLoadTab = true)

        }

    }

    /**
     * Sends no index id, so it always requests the first page; success applies the data as a reset
     * with tag refresh.
     */
    fun loadFirstPage() {
        StoreApi.getApi().rank().setRankChannelId(channelId).setRankId(columnId)
            .setTagId(tagId).setDateType(page.toString())
            .onFinish { onLoadComplete() }
            .onResult { onRefreshSuccess(it) }
            .onError { throwable ->
                onPageError(vm = this, throwable)
            }
            .execute()
    }

    private fun onRefreshSuccess(it: HttpResponseModel<StoreRankData>) {
        // When data is null nothing is applied, but the view is still told the request finished.
        it.data?.let { applyRankData(data = it, true, forceLoadTab = true) }
        getUiView()?.onRequestFinished()
    }

    /**
     * Builds cells from one response: with resetList true the books replace bookItems, otherwise
     * they go to moreBookItems as an appended page. forceLoadTab defaults to resetList and only
     * matters when resetList is true. Null data changes nothing.
     */
    fun applyRankData(
        data: StoreRankData?,
        resetList: Boolean,
        forceLoadTab: Boolean = resetList
    ) {
        data?.let { rankData ->

            if (resetList) {
                rankIndex = -1
            }
            hasMore = rankData.hasMore == 1
            // The next loadRankBooks call sends this value as its index id.
            lastIndexId = rankData.lastIndexId
            //tab
            val rankTabs = mutableListOf<RecyclerCell<*>>()
            // Index of the tab flagged isDefault; it stays 0 when no tab is flagged, and the last
            // flagged tab wins if several are. Every book on this page uses it as columnPos.
            var defaultItemPos = 0
            var rankType: String? = null
            rankData.rankSubChannelVoList?.forEachIndexed { index, tabBean ->
                val tabComp = RecyclerCell<RankSubChannelVo>()
                tabComp.cellViewClass = RankLeftTapComp::class.java
                // Each tab bean gets this page's channel before it is handed to the tab cell.
                tabBean.channelId = channelId
                tabBean.channelName = channelName
                tabComp.data = tabBean
                tabComp.setActionListener(tabListener)
                rankTabs.add(tabComp)
                // The default tab sets the current tab, columnId and columnName; showDateType 1
                // maps to the day-rank label, 2 to the month-rank label, and any other value to
                // null.
                if (tabBean.isDefault == 1) {
                    selectedTab.value = tabBean
                    defaultItemPos = index
                    columnId = tabBean.rankId
                    columnName = tabBean.title
                    rankType = when (tabBean.showDateType) {
                        1 -> "日榜"
                        2 -> "月榜"
                        else -> {
                            null
                        }
                    }
                }


            }
            // The tab column is rebuilt from every response, appends included.
            tabItems.value = rankTabs
            //tag
            if (resetList && forceLoadTab) {
                // tagName and tagPos follow the tag whose id matches tagId.
                tagList.value = rankData.tagList
                rankData.tagList?.forEachIndexed { index, tagVo ->
                    if (tagId == tagVo.tagId) {
                        tagName = tagVo.tagName
                        tagPos = index.toString()
                    }
                }

                // With no matching name, the first tag is used and its position is "0".
                if (tagName.isNullOrEmpty() && !rankData.tagList.isNullOrEmpty()) {
                    tagName = rankData.tagList[0].tagName
                    tagPos = "0"
                }

            }
            //book
            val rankBooks = mutableListOf<RecyclerCell<*>>()
            // On an append a divider goes first, because dividers are only placed between books of
            // one response and the previous page ended on a book.
            if (!resetList && rankData.rankList?.isNotEmpty() == true) {
                val comp = RecyclerCell<Any>()
                comp.cellViewClass = ListDividerBook24Comp::class.java
                rankBooks.add(comp)
            }
            rankData.rankList?.forEachIndexed { index, rankBook ->
                val sourceNode = SourceNode().apply {
                    origin = "phb"
                    channelId = this@StoreRankChildPageVM.channelId.orEmpty()
                    channelName = this@StoreRankChildPageVM.channelName.orEmpty()
                    channelPos = this@StoreRankChildPageVM.channelPos.orEmpty()
                    columnId = this@StoreRankChildPageVM.columnId.orEmpty()
                    columnName = this@StoreRankChildPageVM.columnName.orEmpty()
                    columnPos = defaultItemPos.toString()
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
                rankBooks.add(RecyclerCell<RankBook>().apply {
                    cellViewClass = BookStyleSingle6Comp::class.java
                    // The book object is updated in place with its running number, the rank type
                    // label and the current tag fields.
                    this.data = rankBook.apply {
                        this.rankIndex = this@StoreRankChildPageVM.rankIndex
                        this.rankType = rankType
                        sTagName = this@StoreRankChildPageVM.tagName
                        sTagId = this@StoreRankChildPageVM.tagId
                        sTagPos = this@StoreRankChildPageVM.tagPos
                    }
                })
                // Dividers go only between books: three books give book, divider, book, divider,
                // book.
                if (index != rankData.rankList.size - 1) {
                    rankBooks.add(
                        RecyclerCell<Any>().apply {
                            cellViewClass = ListDividerBook24Comp::class.java
                        }
                    )
                }
            }

            if (resetList) {
                bookItems.value = rankBooks
            } else {
                moreBookItems.value = rankBooks
            }
        }

    }

    /**
     * 加载榜单数据
     *
     * @param resetList 是否重置列表
     * @param forceLoadTab 是否刷新标签数据
     */
    fun loadRankBooks(resetList: Boolean = true, forceLoadTab: Boolean = resetList) {

        // A reset empties the current tab and the book list before the request, so the view shows
        // no old books while the new ones load.
        if (resetList) {
            //首次加载，已加载的数据清空
            selectedTab.value = null
            bookItems.value = mutableListOf()
        }

        // Sends the current lastIndexId; tabListener clears it before a reset, and an append sends
        // the value stored by the previous response.
        StoreApi.getApi().rank().setRankChannelId(channelId).setRankId(columnId)
            .setTagId(tagId).setDateType(page.toString()).setIndexId(lastIndexId)
            .onFinish({ this@StoreRankChildPageVM.showLoadingIfReset(resetList) })
            .onResult {
                // resetList decides whether the result replaces bookItems or is posted to
                // moreBookItems.
                onPageSuccess(
                    vm = this@StoreRankChildPageVM,
                    clear = resetList,
                    forceLoadTab = forceLoadTab,
                    response = it
                )
            }
            .onError { throwable ->
                onPageFailed(vm = this@StoreRankChildPageVM, throwable)

            }.execute()
    }

    /**
     * The second argument tells the view whether books are already shown.
     */
    private fun onPageError(
        vm: StoreRankChildPageVM,
        throwable: RequestException,
    ) {
        vm.getUiView()?.onRequestError(
            throwable,
            vm.bookItems.value.orEmpty().isNotEmpty()
        )
    }

    /**
     * Paging and tab-switch failures always report true to the view.
     */
    private fun onPageFailed(
        vm: StoreRankChildPageVM,
        throwable: RequestException,
    ) {
        vm.getUiView()?.onSubRequestError(
            throwable,
            true
        )
    }

    /**
     * onSubRequestSuccess is sent even when response.data is null and nothing was applied.
     */
    private fun onPageSuccess(
        vm: StoreRankChildPageVM,
        clear: Boolean,
        forceLoadTab: Boolean,
        response: HttpResponseModel<StoreRankData>,
    ) {
        vm.applyRankData(
            data = response.data,
            resetList = clear,
            forceLoadTab = forceLoadTab
        )
        vm.getUiView()?.onSubRequestSuccess()
    }

    /** 重置列表时显示加载框 */
    private fun showLoadingIfReset(clear: Boolean) {
        // Wired to the onFinish hook of loadRankBooks; appends pass false and do nothing here.
        if (clear) getUiView()?.onSubRequestStart(false)
    }

    private fun onLoadComplete() {
        // Reports whether the book list has any cells when loadFirstPage finishes.
        getUiView()?.onLoadingChanged(bookItems.value.orEmpty().isNotEmpty())
    }

    override fun recycle() {
        VMEventBinder.unbind(this)
    }

    fun getUiView(): ColumnRankView? {
        // Returns null when no view has been bound through bindUi.
        return VMEventBinder.getCallback(this) as ColumnRankView?
    }

    fun bindUi(owner: LifecycleOwner, uiView: ColumnRankView?) {
        // A null view leaves the binder untouched.
        uiView?.let { VMEventBinder.bind(this, owner, it) }
    }
}
