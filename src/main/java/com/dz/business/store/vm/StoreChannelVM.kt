/*
 * Turns paged store-channel responses into RecyclerCell lists. refresh() and loadChannelPage()
 * both request data through StoreApi and pass the response to applyChannelData. applyChannelData
 * filters columns by channelType, tags each item and builds cells through StoreCellFactory. It
 * then publishes them to liveDataList on refresh or to loadMoreLiveData on load-more. The state
 * shared across pages (pageNumber, itemCount and currentColumn) lets a new page continue the
 * previous page's last column, and refresh resets it before applying. loadChannelPage reads
 * currentColumn to choose its pageFlag, so it depends on an earlier applyChannelData call.
 */
package com.dz.business.store.vm

import androidx.lifecycle.MutableLiveData
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.Recyclable
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.data.StoreData
import com.dz.business.store.network.StoreApi
import com.dz.business.store.ui.component.BookStyleSingle1Comp
import com.dz.business.store.ui.component.ColumnGuessLikeGroupComp
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onFinish
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.autosize.AutoSizeHelper
import com.dz.foundation.ui.view.recycler.RecyclerCell
import java.util.UUID

/**
 * 书城频道 ViewModel
 */
class StoreChannelVM : PageVM<RouteIntent>(), Recyclable<RequestEventListener> {

    /**
     * Holds the cells of the latest refresh and is replaced as a whole; hasItems() checks it to
     * tell error and loading handlers whether content is already on screen.
     */
    val liveDataList = CommLiveData<List<RecyclerCell<*>>>()

    /**
     * 加载更多结果单独的LiveData
     */
    val loadMoreLiveData = CommLiveData<List<RecyclerCell<*>>>()

    /**
     * applyChannelData never writes this list; restoreItems pushes it back into liveDataList.
     */
    var items: List<RecyclerCell<*>> = arrayListOf()

    /**
     * Set only by applyPendant, from the pendant config carried in StoreData.
     */
    val pendantLiveData = MutableLiveData<OperationBean>()

    /**
     * A running column index across pages rather than a page count: each built column increments
     * it, and refresh resets it to 0. For example, a first page with 3 columns leaves it at 3, so
     * the next page's columns get 3, 4 and so on.
     */
    var pageNumber = 0

    var channelType: Int = 0

    /**
     * True only when the response's hasMore equals 1.
     */
    var hasMore: Boolean = false

    /**
     * True when this load-more page's first column was appended to the previous page's last
     * column; the main loop then skips that column.
     */
    var merged: Boolean = false

    /** 模块ID */
    var moduleId: String = ""

    var position: Int = 0

    var channelTitle: String = ""

    var sourceId: String = ""

    override fun recycle() {
        super<Recyclable>.recycle()
    }

    /**
     * 按频道类型过滤栏目模板
     */
    fun filterColumns(list: List<StoreColumn>?): List<StoreColumn>? {
        // Type 1 keeps only the listed templates, so templates ["13","rank2","23"] become
        // ["13","rank2"].
        if (channelType == 1) {
            return list?.filter {
                it.template in listOf(
                    "pushBookColumn2",
                    "13",
                    "15",
                    "16",
                    "pushBookColumn4",
                    "rank2"
                )
            }
        }
        // Type 4 keeps only template "23".
        if (channelType == 4) {
            return list?.filter {
                it.template == "23"
            }
        }
        // Other types drop the same templates as type 1 except "rank2", which stays; a null list
        // stays null.
        return list?.filter {
            it.template !in listOf(
                "pushBookColumn2",
                "13",
                "15",
                "16",
                "pushBookColumn4"
            )
        }
    }

    /**
     * 统一处理分页数据：填充埋点字段、构建 Cell、更新 LiveData。
     *
     * @param isRefresh 为 true 时更新 liveDataList，否则更新 loadMoreLiveData
     */
    fun applyChannelData(channelId: String, data: StoreData?, isRefresh: Boolean) {
        // A null response leaves every field unchanged, including hasMore and moduleId.
        data ?: return

        moduleId = data.moduleId ?: ""

        hasMore = data.hasMore == 1

        val column = filterColumns(data.columnList)
        val newCells = mutableListOf<RecyclerCell<*>>()

        // When nothing survives filtering, an empty list is published, which clears the screen on
        // refresh; pageNumber and currentColumn are not touched.
        if (column.isNullOrEmpty()) {
            when {
                //数据为空，刷新的时候 清空所有cell
                isRefresh ->
                    liveDataList.value = newCells
                else ->
                    loadMoreLiveData.value = newCells
            }
            return
        }


        // Every call assigns fresh random itemDataId values, so the same item gets a new id on
        // each load.
        column.forEach { col ->
            col.items?.forEach { item ->
                item.outColumnId = col.id
                item.outColumnName = col.title
                // 每次生成新的 itemDataId
                item.itemDataId = UUID.randomUUID().toString()
            }
        }
        merged = false
        if (!isRefresh) {
            // 比对前一页的最后一个栏目和本页的首个栏目，判断是否需要合并
            val firstColumn = column.first()
            // A merge needs the same id and type as the previous page's last column, and that type
            // must be newGuessYouLike or sj with template 4; refresh clears currentColumn, so this
            // can only match on load-more.
            if (firstColumn.id == currentColumn?.id &&
                firstColumn.type == currentColumn?.type &&
                (currentColumn?.type == "newGuessYouLike" ||
                        (currentColumn?.type == "sj" && currentColumn?.template == "4"))
            ) {
                // id相同 且（type为猜你喜欢 或 （type为书籍 且 模型是竖N)）--》 需要合并
                LogUtil.d("栏目需要合并", "id相同 且（type为猜你喜欢 或 （type为书籍 且 模型是竖N)")
                // 合并进入cell
                merged = true
                // itemCount accumulates the sizes of the continued column's earlier pages.
                // pageNumber - 1 is that column's index: if the last page ended at pageNumber 3,
                // the continued column was index 2.
                itemCount += currentColumn!!.items!!.size
                StoreCellFactory.bindColumnSources(
                    "nsc", channelId, sourceId,
                    pageNumber - 1,
                    channelTitle,
                    firstColumn,
                    itemCount
                )
                // Each merged item becomes a divider plus one cell: a group component when it has
                // nested items, and a single-book component otherwise.
                firstColumn.items?.forEach {
                    // 每个条目前添加一条分割线
                    newCells.add(StoreCellFactory.listDividerBookCell())
                    if (!it.items.isNullOrEmpty()) {
                        newCells.add(RecyclerCell<ColumnItem>().apply {
                            setCellViewClass(ColumnGuessLikeGroupComp::class.java)
                            setData(it)
                        })
                    } else {
                        newCells.add(RecyclerCell<ColumnItem>().apply {
                            setCellViewClass(BookStyleSingle1Comp::class.java)
                            setData(it)
                        })
                    }
                }
                // 合并结束后添加底部圆角
                newCells.add(StoreCellFactory.roundBottomCell())
            }
            // Without a merge, a column divider separates the previous page from this one, but
            // only if the first column has items.
            if (!merged) {
                if (!firstColumn.items.isNullOrEmpty()) {
                    newCells.add(StoreCellFactory.listDividerColumnCell())
                }
            }
        }
        // The skipped merged column also skips pageNumber++, so the index it already used is not
        // counted twice.
        column.forEachIndexed { index, col ->
            if (merged && index == 0) { // 首个栏目已合并，跳过
                return@forEachIndexed
            }
            StoreCellFactory.bindColumnSources(
                "nsc", channelId, sourceId,
                pageNumber,
                channelTitle,
                col,
            )
            StoreCellFactory.buildColumnCells(channelId, sourceId, channelTitle, pageNumber, col, newCells)
            // Dividers go only between columns, never after the last one, and never for channel
            // types 1 and 4. A column without items gets one only if its type is "reading".
            if (!isSpecialType() && index < column.size - 1) {
                if (!col.items.isNullOrEmpty() || col.type == "reading") {
                    newCells.add(StoreCellFactory.listDividerColumnCell())
                }
            }
            // 栏目序号递增
            pageNumber++
        }
        getActivity()?.let {
            AutoSizeHelper.adaptToDesign(it)
        }
        // After publishing, this page's last column becomes currentColumn, which drives the next
        // merge check and pageFlag choice.
        if (isRefresh) {
            //刷新的直接替换
            liveDataList.value = newCells
        } else {
            loadMoreLiveData.value = newCells
        }
        // 用最后一页的最后一个栏目作为记录
        currentColumn = column.last()
    }

    /**
     * 是否有数据项
     */
    fun hasItems(): Boolean {
        // Only refresh data counts; load-more cells in loadMoreLiveData are ignored.
        return !liveDataList.value.isNullOrEmpty()
    }

    // 前一页的最后栏目，用于与下一页首个栏目比对是否需要合并
    private var currentColumn: StoreColumn? = null
    private var itemCount: Int = 0


    /**
     * 清空加载更多数据，并将 items 重新设为列表数据
     */
    fun restoreItems() {
        // Clearing load-more first, then restoring items, keeps the two LiveData lists from
        // showing stale pages together.
        loadMoreLiveData.value = arrayListOf()
        liveDataList.value = items
    }

    /**
     * Channel types 1 and 4 get no column dividers.
     */
    fun isSpecialType(): Boolean {
        return channelType == 1 || channelType == 4
    }

    /**
     * 加载下一页
     */
    fun loadChannelPage(channelId: String) {
        // pageFlag is sent only when the last column is newGuessYouLike or has template 13, 15, 16
        // or 23, and is null otherwise. moduleId comes from the most recent response.
        StoreApi.getApi()
            .channelPageRequest()
            .setChannelId(channelId)
            .setIfFirst(false)
            .setPageFlag(
                if (currentColumn?.type == "newGuessYouLike"
                    || currentColumn?.template == "13"
                    || currentColumn?.template == "15"
                    || currentColumn?.template == "16"
                    || currentColumn?.template == "23"
                )
                    currentColumn?.pageFlag else null
            )
            .setModuleId(moduleId)
            .setFirstReadTime()
            .setLoadMore()
            .onResult { model ->
                applyChannelData(channelId, model.data, false)
            }
            .onError { e ->
                uiEvent?.onRequestError(e, hasItems())
            }.execute()
    }

    /**
     * 应用挂件配置信息
     */
    fun applyPendant(result: StoreData) {
        // 挂件配置信息
        pendantLiveData.value = result.pendant
    }

    /**
     * 刷新接口，拉取最新数据
     */
    fun refresh(channelId: String) {
        // On error, the current cells stay in place and hasItems() reports whether any exist.
        StoreApi.getApi()
            .channelRefreshRequest()
            .setChannelId(channelId)
            .setIfFirst(false)
            .resetPageFlag()
            .setFirstReadTime()
            .onFinish {
                // The loading callback receives whether refresh content exists, so it can tell a
                // full-screen load from an in-place one.
                uiEvent?.onLoadingChanged(hasItems())

            }
            .onResult { model ->
                pageNumber = 0

                // The reset must happen before applyChannelData, so the new first page starts at
                // index 0 and is not merged into a column from the old data.
                itemCount = 0
                currentColumn = null
                applyChannelData(channelId, model.data, true)
                uiEvent?.onRequestFinished()
            }
            .onError { e ->
                uiEvent?.onRequestError(e, hasItems())
            }.execute()
    }

}
