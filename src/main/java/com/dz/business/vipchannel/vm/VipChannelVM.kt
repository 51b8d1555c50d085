/*
 * Loads the VIP channel page and turns the response into a list of RecyclerView cells.
 * requestFirstPage resets the paging counters and fetches the channel. bindChannelData then builds
 * an optional membership component cell followed by column cells and posts them to
 * contentLiveData. requestMore fetches later pages using the moduleId and, for guess-you-like
 * columns, the pageFlag kept from the previous response, and posts those cells to columnLiveData.
 * pageNo, itemCount and lastColumn carry state between pages, so a page whose first column
 * continues the previous page's last column can be merged into it.
 */
package com.dz.business.vipchannel.vm

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.Recyclable
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.base.vm.event.VMEventBinder
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.ui.component.BookStyleSingle1Comp
import com.dz.business.store.ui.component.ColumnGuessLikeGroupComp
import com.dz.business.store.vm.StoreCellFactory
import com.dz.business.vipchannel.data.VipChannelData
import com.dz.business.vipchannel.network.VipChannelApi
import com.dz.business.vipchannel.ui.component.ColumnVipComp
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.RecyclerCell
import java.util.ArrayList
import java.util.UUID

class VipChannelVM : PageVM<RouteIntent>(), Recyclable<RequestEventListener> {

    /**
     * Holds the first page's cells; hasListData looks only at this list.
     */
    val contentLiveData = CommLiveData<List<RecyclerCell<*>>>()

    /**
     * Holds the cells from each later page, posted apart from the first page's list.
     */
    val columnLiveData = CommLiveData<List<RecyclerCell<*>>>()

    /**
     * Running module position used for tracking. It goes up once per emitted column and is set to
     * 1 when the membership component takes the first slot.
     */
    var pageNo: Int = 0
    var hasMore: Boolean = false
    var lastColumn: StoreColumn? = null
    var hasBanner = false
    var requestPage: Int = 0
    var itemList: List<RecyclerCell<*>> = ArrayList()

    var itemCount = 0 // 合并栏目时 = 上一个itemCount + 上一个栏目的item的size
    /**
     * Receives the pay button text reported through the membership component's action listener.
     */
    val payTextLiveData = CommLiveData<String>()

    /**
     * Saved from each response and sent back by requestMore.
     */
    var moduleId: String? = ""
    var columnMerged: Boolean = false

    var channelId = ""
    var channelName = ""

    var sortParam: String = "0"

    var svipPageValid = false

    val defaultListener: RequestEventListener?
        get() = uiEvent

    /**
     * Tells the loading and error callbacks whether first-page content is already loaded.
     */
    fun hasListData(): Boolean {
        return contentLiveData.value.isNullOrEmpty().not()
    }

    fun bindChannelData(channelId: String, data: VipChannelData?, isFirst: Boolean) {
        data?.run {
            // Only the value 1 means that more pages exist.
            this@VipChannelVM.hasMore = hasMore == 1
            this@VipChannelVM.moduleId = this.moduleId
            hasBanner = banner?.items.isNullOrEmpty().not()
            val componentList = ArrayList<RecyclerCell<*>>()
            if (isFirst) {
                // Only the first page can carry the membership component; when it is absent,
                // svipPageValid becomes false.
                svipRechargeListPage?.let {
                    // The component takes the slot before the columns, so the first column is
                    // tracked at position 1.
                    pageNo = 1
                    svipPageValid = it.isValid
                    RecyclerCell<Any>().apply {
                        cellViewClass = ColumnVipComp::class.java
                        setActionListener(object : ColumnVipComp.PayActionListener {
                            override fun onPayButtonTextChanged(payText: String) {
                                payTextLiveData.value = payText
                            }
                        })
                        // 组件曝光track
                        banner?.items?.forEachIndexed { index, item ->
                            StoreCellFactory.bindPushBookSource(
                                "mainvip",
                                channelId,
                                "0",
                                0, // 数据不会带，填充固定值
                                channelName,
                                index,// 当前推送图在列表中的下标
                                banner,
                                item
                            )
                        }
                        it.bannerData = banner
                        it.channelData = channel
                        it.isNewData =true
                        setData(it)
                        componentList.add(this)
                    }
                } ?: let {
                    svipPageValid = false
                }
            }
            // Null columns are dropped. An empty result goes to the run branch below, which still
            // posts componentList (possibly holding only the membership cell) and leaves
            // lastColumn unchanged.
            columnList?.filterNotNull()?.takeIf { it.isNotEmpty() }?.also { list ->
                list.forEach {
                    it.items?.forEach { bookItem ->
                        bookItem.outColumnId = it.id
                        bookItem.outColumnName = it.title
                        // A random id for each book keeps entries distinct even when the same book
                        // appears in several columns or pages.
                        bookItem.itemDataId = UUID.randomUUID().toString()
                    }
                }
                // 非第一页数据，可能需要合并前面请求最后一个栏目的数据
                if (!isFirst) {
                    // Only the first column of a later page can continue the previous page's last
                    // column.
                    val column = list.first()
                    // 相同的栏目 id, type
                    // type:如果是【猜你喜欢】 或 type：如果Item_type是【书籍】模板是【竖版】（4）时需要合并同id的item
                    if (column.id == lastColumn?.id && column.type == lastColumn?.type) {
                        if (lastColumn?.type == "newGuessYouLike" ||
                            (lastColumn?.type == "sj" && lastColumn?.template == "4")
                        ) {
                            LogUtil.Logger.log(
                                "栏目需要合并",
                                "id相同 且（type为猜你喜欢 或 （type为书籍 且 模型是竖N)"
                            )
                            columnMerged = true
                            // Example: if itemCount was 0 and the previous column held 6 items,
                            // itemCount becomes 6 and is passed to bindColumnSources for the new
                            // items.
                            itemCount += lastColumn!!.items!!.size
                            StoreCellFactory.bindColumnSources(
                                "mainvip",
                                channelId,
                                sortParam,
                                pageNo - 1, // 合并部分，取前一个栏目的模块位置，固定一下值
                                channelName,
                                column,
                                itemCount
                            )
                            // Each merged item is drawn as a divider plus a group cell when it has
                            // nested items, or a single-book cell otherwise. The run ends with a
                            // rounded bottom cell.
                            column.items?.forEachIndexed { _, itemsBean ->
                                componentList.add(StoreCellFactory.listDividerBookCell())
                                if (itemsBean.items.isNullOrEmpty().not()) {
                                    RecyclerCell<Any>().apply {
                                        cellViewClass = ColumnGuessLikeGroupComp::class.java
                                        setData(itemsBean)
                                        componentList.add(this)
                                    }
                                } else {
                                    RecyclerCell<Any>().apply {
                                        cellViewClass = BookStyleSingle1Comp::class.java
                                        setData(itemsBean)
                                        componentList.add(this)
                                    }
                                }
                            }
                            val pagingBottom = StoreCellFactory.roundBottomCell()
                            componentList.add(pagingBottom)
                        }
                    }

                    // 合并页分割线，合并时不需要添加横条
                    if (!columnMerged) {
                        column.items?.let {
                            if (it.isNotEmpty()) {
                                val divider = StoreCellFactory.listDividerColumnCell()
                                componentList.add(divider)
                            }
                        }
                    }
                }
                // While columnMerged is set, index 0 is skipped because its items were already
                // emitted above, and it does not advance pageNo.
                list.forEachIndexed { index, column ->
                    if (!(columnMerged && index == 0)) {
                        column.positionType = 1
                        StoreCellFactory.apply {
                            // 栏目模块添加track相关属性
                            bindColumnSources(
                                "mainvip",
                                channelId,
                                sortParam,
                                pageNo,
                                channelName,
                                column
                            )
                            // 栏目模块构建
                            buildColumnCells(
                                channelId,
                                sortParam,
                                channelName,
                                pageNo,
                                column,
                                componentList
                            )
                            // Dividers go only between columns, never after the last one, and only
                            // for columns that have items or are of type reading.
                            if (index < list.size - 1) {
                                if (!column.items.isNullOrEmpty() || column.type == "reading") {
                                    val divider = listDividerColumnCell()
                                    componentList.add(divider)
                                }
                            }
                        }
                        // Example: a first page with the membership cell and three columns tracks
                        // them at positions 1, 2 and 3 and leaves pageNo at 4.
                        pageNo += 1
                    }
                }
                if (isFirst) {
                    contentLiveData.value = componentList
                } else {
                    columnLiveData.value = componentList
                }
                // Kept for the next page's merge check and for guessPageFlag.
                lastColumn = list.last()
            } ?: run {
                if (isFirst) {
                    contentLiveData.value = componentList
                } else {
                    columnLiveData.value = componentList
                }
            }
        }
    }

    fun requestFirstPage() {
        VipChannelApi.api.getChannelList().onFinish {
            defaultListener?.onLoadingChanged(hasListData())
        }.onResult {
            // Counters and lastColumn are reset before binding, so the new first page starts at
            // position 0 and cannot merge with an earlier page.
            pageNo = 0
            itemCount = 0
            lastColumn = null
            // channelId and channelName keep their old values when the response has no channel.
            it.data?.channel?.let { channel ->
                channelId = channel.channelId ?: ""
                channelName = channel.channelName ?: ""
            }
            bindChannelData(channelId, it.data, isFirst = true)
            defaultListener?.onRequestFinished()
        }.onError {
            defaultListener?.onRequestError(it, hasListData())
        }.execute()
    }

    /**
     * Later pages are bound with isFirst = false, so no membership component is built and the
     * cells go to columnLiveData.
     */
    fun requestMore() {
            VipChannelApi.api.getChannelDetail()
                .withChannelId(
                    channelId
                )
                .withNeedChannel(false)
                .withPageFlag(guessPageFlag())
                .withModuleId(
                    moduleId,
                )
                .onResult {
                    bindChannelData(channelId, it.data, isFirst = false)
                }
                .onError {
                    defaultListener?.onRequestError(it, hasListData())
                }.execute()
    }

    // 猜你喜欢栏目分页时带上分页标识
    private fun guessPageFlag(): String? {
        // Any other last column, or none at all, sends null.
        return if (lastColumn?.type == "newGuessYouLike") {
            lastColumn?.pageFlag
        } else {
            null
        }
    }

    /**
     * Empties the later-page list and sets the first-page list back to itemList.
     */
    fun clearList() {
        columnLiveData.value = ArrayList()
        contentLiveData.value = itemList
    }

    /**
     * Registers listener through VMEventBinder for lifecycleOwner; recycle unbinds it.
     */
    fun bind(lifecycleOwner: LifecycleOwner, listener: RequestEventListener) {
        VMEventBinder.bind(this, lifecycleOwner, listener)
    }

    override fun recycle() {
        VMEventBinder.unbind(this)
    }
}
