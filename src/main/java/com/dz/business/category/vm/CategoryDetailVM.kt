/*
 * Loads books for a category one page at a time under the chosen filters and turns each response
 * into list cells. load sends the query tagged with uiId. On success it publishes the response to
 * detailLiveData and hides the status view, and on failure it hides the status and reports the
 * error to the bound RequestEventListener. buildItems turns a response into a filter cell, book
 * cells or an empty cell, stores the filter options as condition and adds the books to books
 * across pages. The getChecked* methods and getFilterSummary read that stored condition, so they
 * return null or the default summary until a response with filter options has been built.
 */
package com.dz.business.category.vm

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.category.intent.CategoryDetailIntent
import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.Recyclable
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.base.vm.event.VMEventBinder
import com.dz.business.category.data.CategoryBookBean
import com.dz.business.category.data.CategoryConditionBean
import com.dz.business.category.data.CategoryDetailBean
import com.dz.business.category.network.CategoryApi
import com.dz.business.category.ui.component.CategoryBookEmptyComp
import com.dz.business.category.ui.component.CategoryBookNetErrorComp
import com.dz.business.category.ui.component.CategoryDetailBookItem
import com.dz.business.category.ui.component.CategoryFilterComp
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.fromRouteIntent
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.withTag
import com.dz.foundation.ui.view.recycler.RecyclerCell

class CategoryDetailVM : PageVM<CategoryDetailIntent>(),
    Recyclable<RequestEventListener> {

    /**
     * This holds every book built since the last page-1 response and is cleared only when page 1
     * arrives.
     */
    val books: MutableList<BaseBookInfo> = mutableListOf()
    /**
     * This is replaced each time a response carries filter options, and a response without them
     * keeps the previous value.
     */
    private var condition: CategoryConditionBean? = null

    val eventHandlerRoute: RequestEventListener?
        get() {
            return VMEventBinder.getCallback(this) as RequestEventListener?
        }

    fun bindEventsTo(owner: LifecycleOwner, listener: RequestEventListener) {
        VMEventBinder.bind(this, owner, listener)
    }

    override fun recycle() {
        VMEventBinder.unbind(this)
    }

    val detailLiveData: CommLiveData<CategoryDetailBean> =
        CommLiveData<CategoryDetailBean>()

    fun buildItems(
        data: CategoryDetailBean?,
        tagClickListener: CategoryFilterComp.TagClickListener,
    ): MutableList<RecyclerCell<*>> {
        val items: MutableList<RecyclerCell<*>> = mutableListOf()
        // Null data gives an empty list and touches neither books nor condition.
        if (null == data) {
            return items
        }

        val categorySecondVo = data.categorySecondVo
        if (null != categorySecondVo) {
            condition = categorySecondVo
            // When the filter cell is present, it is always the first cell.
            items.add(createFilterItem(categorySecondVo, tagClickListener))
        }

        if (data.page == 1) {
            books.clear()
        }

        val bookVOs = data.bookList
        if (bookVOs.isNullOrEmpty()) {
            // An empty later page adds nothing, so the list simply stops growing, and only an
            // empty first page shows the empty cell.
            if (data.page == 1) {
                items.add(createEmptyItem())
            }

        } else {

            for (book in bookVOs) {
                // fromRouteIntent is called for each book, and the node is stamped with the
                // intent's category id and name, or an empty string when either is missing.
                val sourceNode: SourceNode? = routeIntent?.fromRouteIntent()
                if (sourceNode != null) {
                    sourceNode.columnId = routeIntent?.categoryId ?: ""
                    sourceNode.columnName = routeIntent?.categoryName ?:""
                }

                book.sourceNode = sourceNode
                items.add(createBookItem(book))
            }
            // Books are added after their cells are built, so books keeps the cell order across
            // pages.
            books.addAll(bookVOs)
        }

        return items
    }

    /**
     * 加载分类详情数据
     */
    fun load(
        bookType: String?,
        pageSize: Int,
        wordNumId: Int?,
        sort: Int?,
        bookStatusId: Int?,
        page: Int
    ) {
        CategoryApi.create().categoryDetailRequest()
            .withQuery(
                bookType, pageSize, wordNumId, sort, bookStatusId, page,routeIntent?.twoCategoryName)
            .withTag(uiId)
            .onFinish {
                if (page == 1) {
                    statusComponent.asLoading().dispatch()
                }
            }
            .onResult {
                onSuccess(it)
            }
            .onError { exception ->
                onLoadError(page, exception)
            }.execute()
    }

    private fun onSuccess(data: HttpResponseModel<CategoryDetailBean>) {
        detailLiveData.value = data.data
        statusComponent.asHidden().dispatch()
    }

    private fun onLoadError(page: Int, exception: RequestException) {
        statusComponent.asHidden().dispatch()
        // For pages after the first, the listener is told that content is already shown, so the
        // loaded pages can stay, while a first-page failure is reported as having no content.
        eventHandlerRoute?.onRequestError(exception, page > 1)
    }

    fun createFilterItem(
        data: CategoryConditionBean?,
        tagClickListener: CategoryFilterComp.TagClickListener?,
    ): RecyclerCell<CategoryConditionBean> {
        return RecyclerCell<CategoryConditionBean>().apply {
            cellViewClass = CategoryFilterComp::class.java
            this.data = data
            // Attaching the listener makes taps on filter tags reach the caller.
            actionListener =  tagClickListener
        }
    }

    fun createBookItem(
        data: CategoryBookBean?,
    ): RecyclerCell<CategoryBookBean> {
        return RecyclerCell<CategoryBookBean>().apply {
            cellViewClass = CategoryDetailBookItem::class.java
            this.data = data
        }
    }

    fun createEmptyItem(): RecyclerCell<String> {
        return RecyclerCell<String>().apply {
            cellViewClass = CategoryBookEmptyComp::class.java
            this.data = ""
        }
    }


    /**
     * The error cell carries a RefreshActionListener for the cell to call.
     */
    fun createNetErrorItem(actionListener: CategoryBookNetErrorComp.RefreshActionListener): RecyclerCell<String> {
        return RecyclerCell<String>().apply {
            cellViewClass = CategoryBookNetErrorComp::class.java
            this.data = ""
            this.actionListener = actionListener
        }
    }

    fun getCheckedBookStatus(): Int? {
        // This returns the first checked status, or null when there is no condition, no list or no
        // checked entry, and getCheckedWordNum and getCheckedSort work the same way.
        return condition?.bookStatusVoList?.firstOrNull {
            it.isCheck
        }?.bookStatus

    }

    fun getCheckedWordNum(): Int? {
        return  condition?.wordNumList?.firstOrNull {
            it.isCheck
        }?.wordNum
    }

    fun getCheckedSort(): Int? {
        return  condition?.sortList?.firstOrNull {
            it.isCheck
        }?.sort
    }

    fun getFilterSummary(): String {
        val sBuild: StringBuilder = StringBuilder("")
        if (null != condition) {
            condition?.bookStatusVoList?.let {
                if (it.isNotEmpty()) {
                    for (i in it.indices) {
                        // Index 0 is skipped for book status and word number, so checking their
                        // first option adds nothing, while every sort option counts, including the
                        // first.
                        if (it[i].isCheck && i != 0) {
                            sBuild.append("${it[i].name}")
                        }
                    }
                }
            }
            condition?.wordNumList?.let {
                if (it.isNotEmpty()) {
                    for (i in it.indices) {
                        if (it[i].isCheck && i != 0) {
                            // Entries after the first are joined with a middle dot; for example,
                            // status option 1 "A" checked, word option 0 checked and sort "B"
                            // checked give "A·B".
                            sBuild.append(if (TextUtils.isEmpty(sBuild)) "${it[i].name}" else "·${it[i].name}")
                        }
                    }
                }
            }
            condition?.sortList?.let {
                if (it.isNotEmpty()) {
                    for (i in it.indices) {
                        if (it[i].isCheck) {
                            sBuild.append(if (TextUtils.isEmpty(sBuild)) "${it[i].name}" else "·${it[i].name}")
                        }
                    }
                }
            }
        }
        if (TextUtils.isEmpty(sBuild)) {
            // When no filter adds any text, the default sort label is returned.
            sBuild.append("综合排序")
        }
        return sBuild.toString()
    }
}
