/*
 * Drives the paged book-filter page and turns each response into recycler cells. The first
 * response that arrives while no filter data exists supplies the filter options. Their sex
 * defaults are applied, they are stored in filterData and they appear as a BookFilterComp cell.
 * When that cell reports a change through filterListener, paging resets to page 1, filterChanged
 * is set and the books reload. loadBooks reads the checked sex, sort, word count and category from
 * filterData, falling back to the route intent's sex and to 0. Each response's cells are published
 * through listData, and hasMore copies the server's flag.
 */
package com.dz.business.store.vm

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.store.intent.BookFilterIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.Recyclable
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.store.data.ArithmeticBookEndVo
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.FilterBookBean
import com.dz.business.store.network.StoreApi
import com.dz.business.store.ui.component.BookEmptyComp
import com.dz.business.store.ui.component.BookFilterComp
import com.dz.business.store.ui.component.BookStyleSingle1Comp
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.fromRouteIntent
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onFinish
import com.dz.foundation.ui.view.recycler.RecyclerCell

class StoreBookFilterVM : PageVM<BookFilterIntent>(), Recyclable<RequestEventListener> {
    /**
     * 筛选数据
     */
    val filterData = CommLiveData<ArithmeticBookEndVo?>()

    /**
     * 列表数据
     */
    val listData = CommLiveData<MutableList<RecyclerCell<*>>?> ()

    /**
     * 列表源数据
     */
    val items = mutableListOf<RecyclerCell<*>>()

    /**
     * Page sent by the next loadBooks; page 1 resets bookIndex and is the only page that can add
     * the empty-result cell.
     */
    var page = 1
    /**
     * Copied from each response's data; the setter is private, so only loadBooks updates it.
     */
    var hasMore: Int? = null
        private set
    /**
     * Set once any response carries non-null data.
     */
    var loadedOnce = false

    /**
     * 书籍索引
     */
    private var bookIndex = -1

    /**
     * 筛选状态是否改变
     */
    var filterChanged = false

    /**
     * Attached to the filter cell as its actionListener, so changes made in that cell come back
     * here.
     */
    private val filterListener = object : BookFilterComp.FilterChangeListener {
        override fun onFilterChanged(data: ArithmeticBookEndVo) {
            // The new selection is stored before reloading, so loadBooks sends the new checks;
            // because filterData is no longer null, no second filter cell is built.
            filterData.value = data
            page = 1
            filterChanged = true
            loadBooks()
        }
    }

    override fun recycle() {
        super<Recyclable>.recycle()
    }


    /**
     * 获取选中的性别
     */
    fun getCheckedSex(): Int? {
        // Sex of the first checked entry; null when there is no filter data or nothing is checked.
        return filterData.value?.sexVoList?.firstOrNull { it.isCheck == true }?.sex
    }

    /**
     * 获取选中的排序
     */
    fun getCheckedSort(): Int? {
        return filterData.value?.sortList?.firstOrNull { it.isCheck == true }?.sort
    }

    /**
     * 获取选中的字数
     */
    fun getCheckedWordNum(): Int? {
        return filterData.value?.wordNumList?.firstOrNull { it.isCheck == true }?.wordNum
    }

    /**
     * 获取选中的标签
     */
    fun getCheckedCategoryId(): String? {
        // Picks the sub-category list by sex: 1 uses the male list and 2 the female list; any
        // other or null sex gives null, which loadBooks sends as an empty string.
        return when (getCheckedSex()) {
            1 -> {
                filterData.value?.bookEndCategoryVo?.maleSubCategoryVoList?.firstOrNull { it.isCheck == true }?.id
            }
            2 -> {
                filterData.value?.bookEndCategoryVo?.femaleSubCategoryVoList?.firstOrNull { it.isCheck == true }?.id
            }
            else -> null
        }
    }

    /**
     * 加载书籍
     */
    fun loadBooks() {
        val request = StoreApi.getApi().bookFilter()
        val intent = routeIntent
        // A missing route intent or channel id becomes an empty string.
        val channelId = intent?.channelId ?: ""
        //是否已有筛选项
        val hasFilterData = filterData.value != null
        //获取筛选标签
        val checkCategoryId = getCheckedCategoryId()
        //获取筛选性别
        val sex = getCheckedSex() ?: intent?.sex
        //获取筛选排序
        val orderType = getCheckedSort() ?: 0
        //获取筛选字数
        val wordNum = getCheckedWordNum() ?: 0
        //加载数据
        request.applyFilter(
            channelId = channelId,
            isHasCondition = if (hasFilterData) 1 else 0,
            categoryId = checkCategoryId.orEmpty(),
            sex = sex,
            sort = orderType,
            wordNum = wordNum,
            titleName = intent?.title,
            page = page
        ).onFinish {
            // Only the first page dispatches the loading status and resets bookIndex to -1, so the
            // first book is numbered 0.
            if (page == 1) {
                statusComponent.asLoading().dispatch()
                bookIndex = -1
            }
        }.onResult {
            it.data?.let { data ->
                loadedOnce = true

                // Tracking source from the route intent, shared by the filter data and every book
                // item on this page.
                val source = routeIntent?.fromRouteIntent()

                val list = mutableListOf<RecyclerCell<*>>()

                //检索条件
                if (filterData.value == null) {
                    // Filter options are read only while filterData is null, which in practice
                    // means the first load; options in later responses are ignored.
                    data.arithmeticBookEndVo?.let {
                        //查看有无默认选中
                        it.sexVoList?.forEach { sexItem ->
                            sexItem.isCheck = sexItem.isDefault == 1
                        }
                        it.maxCategoryRow = 2
                        it.sourceNode = source
                        filterData.value = it
                        list.add(RecyclerCell<Any>().apply {
                            setCellViewClass(BookFilterComp::class.java)
                            setData(it)
                            actionListener = filterListener
                        })
                    }
                }

                // bookIndex carries over across pages: if page 1 has 10 books at indexes 0–9, page
                // 2 starts at 10.
                data.bookList?.forEach { item ->
                    bookIndex++
                    list.add(RecyclerCell<ColumnItem>().apply {
                        setCellViewClass(BookStyleSingle1Comp::class.java)
                        setData(buildBookItem(item, source, bookIndex))
                    })
                }

                // The empty placeholder appears only on page 1; an empty later page adds no cells.
                if (page == 1 && data.bookList.isNullOrEmpty()) {
                    list.add(RecyclerCell<Any>().apply {
                        setCellViewClass(BookEmptyComp::class.java)
                    })
                }

                hasMore = it.data?.hasMore
                // listData holds only this response's cells, which are the filter cell (first load
                // only), the books and the placeholder, and earlier pages are not included.
                listData.value = list
            }
            statusComponent.asHidden().dispatch()
        }.onError {
            statusComponent.asHidden().dispatch()
            // page > 1 is passed as the second flag, so a failure while loading more pages is
            // reported apart from a first-page failure.
            uiEvent?.onRequestError(it, page > 1)
        }.execute()
    }

    /**
     * 构建书籍Item数据
     */
    fun buildBookItem(bookBean: FilterBookBean, preSource: SourceNode?, index: Int): ColumnItem {
        // Positional mapping of FilterBookBean into ColumnItem; readUv fills the fifth slot, which
        // ColumnRankCompVM leaves null.
        val item = ColumnItem(
            null, null, bookBean.introduction, bookBean.totalWordSize, bookBean.readUv, null, null,
            bookBean.comScore, bookBean.bookId, bookBean.coverWap, null, bookBean.bookName,
            bookBean.bookCoverTag, null, bookBean.tags, null, null, null,
            bookBean.bigDataDotInfoVo, bookBean.shortTag
        )
        // Origin is always blank and itemDataId is not set here. Channel and column fields come
        // from preSource, and missing values become empty strings.
        item.sourceNode = SourceNode().apply {
            origin = ""
            channelId = preSource?.channelId.orEmpty()
            channelPos = preSource?.channelPos.orEmpty()
            channelName = preSource?.channelName.orEmpty()
            columnId = preSource?.columnId.orEmpty()
            columnPos = preSource?.columnPos.orEmpty()
            columnName = preSource?.columnName.orEmpty()
            contentId = bookBean.bookId.orEmpty()
            contentPos = index.toString()
            contentName = bookBean.bookName.orEmpty()
            logId = item.bigDataDotInfoVo?.logId ?: ""
            expId = item.bigDataDotInfoVo?.expId ?: ""
            strategyId = item.bigDataDotInfoVo?.strategyId ?: ""
            strategyName = item.bigDataDotInfoVo?.strategyName ?: ""
            contentType = "book_detail"
        }
        return item
    }
}
