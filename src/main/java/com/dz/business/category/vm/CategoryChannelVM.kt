/*
 * Requests a channel's category data and turns it into two lists: one entry per top-level category
 * for the category selector, and a flat list of grid cells for the content. loadCategories sends
 * the request, and a result goes through buildItems, which publishes both LiveData values before
 * the listener is told the request finished. Loading changes and errors go to a
 * RequestEventListener held by VMEventBinder. bindEventsTo attaches that listener to a lifecycle
 * owner and recycle detaches it, and with nothing bound these calls are skipped. channelName and
 * channelPos should be set before a load, because they are copied into every sub-category item.
 */
package com.dz.business.category.vm

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.Recyclable
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.base.vm.event.VMEventBinder
import com.dz.business.category.data.Category
import com.dz.business.category.data.CategoryMainData
import com.dz.business.category.data.CategorySecondBean
import com.dz.business.category.data.SubCategoryVo
import com.dz.business.category.network.CategoryApi
import com.dz.business.category.ui.component.CategoryBottomBrandComp
import com.dz.business.category.ui.component.CategoryHotItemComp
import com.dz.business.category.ui.component.CategoryItemComp
import com.dz.business.category.ui.component.CategoryTitleBean
import com.dz.business.category.ui.component.CategoryTitleComp
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.RecyclerCell

class CategoryChannelVM : PageVM<RouteIntent>(), Recyclable<RequestEventListener> {

    val categories = CommLiveData<List<CategorySecondBean>>()

    val items = CommLiveData<List<RecyclerCell<*>>>()

    var pageIndex = 0
    var channelName: String = ""
    var channelPos: String = ""

    /**
     * This tells the listener whether content is already on screen, so that loading and error
     * states can be handled differently in each case.
     */
    private fun hasItems(): Boolean = !items.value.isNullOrEmpty()

    fun loadCategories(categoryId: String) {
        CategoryApi.create().categoryMainRequest().withChannelId(categoryId)
            .onFinish {
                eventHandlerRoute?.onLoadingChanged(hasItems())
            }
            .onResult {
                onSuccess(categoryId, it)
            }
            .onError { exception ->
                eventHandlerRoute?.onRequestError(exception, hasItems())
            }.execute()

    }


    private fun onSuccess(topCategoryId: String, data: HttpResponseModel<CategoryMainData>) {
        buildItems(data.data, topCategoryId)
        eventHandlerRoute?.onRequestFinished()
    }

    fun buildItems(
        data: CategoryMainData?,
        topCategoryId: String
    ) {
        // Null data leaves both LiveData values untouched, so whatever was shown before stays.
        if (null == data) return

        val categorySecondBeans = arrayListOf<CategorySecondBean>()
        val cells = arrayListOf<RecyclerCell<*>>()

        data.categoryList?.forEachIndexed { index, category ->
            categorySecondBeans.add(CategorySecondBean(category.id, category.title, index == 0))

            val title = RecyclerCell<CategoryTitleBean>().apply {
                cellViewClass = CategoryTitleComp::class.java
                this.data = CategoryTitleBean(category.id, category.subTitle)
                // A title takes 6 spans, and sub-items take 3 for type 1 and 2 otherwise, so
                // against the title's 6 a row holds two hot items or three regular items.
                spanCount = 6
            }

            cells.add(title)

            category.subCategoryVoList?.forEach {

                val item = RecyclerCell<SubCategoryVo>().apply {

                    if (category.type == 1) {
                        cellViewClass = CategoryHotItemComp::class.java
                    } else {
                        cellViewClass = CategoryItemComp::class.java
                    }

                    // Each sub-category object is tagged in place with its parent category,
                    // channel and column position, and a null sub-category stays null as the cell
                    // data.
                    this.data = it?.apply {
                        outId = category.id
                        channelId = topCategoryId
                        channelName = this@CategoryChannelVM.channelName
                        channelPos = this@CategoryChannelVM.channelPos
                        // The column position is the category's index in the list, stored as a
                        // string.
                        columnPos = index.toString()
                        scColumnName = category.title
                        scColumnId = category.id
                    }

                    spanCount = if (category.type == 1) {
                        3
                    } else {
                        2
                    }
                }
                cells.add(item)
            }

        }

        // For example, two categories give 10 cells in all when the first is of type 1 with four
        // sub-categories and the second is another type with three: a title, four hot cells, a
        // title, three regular cells and a brand cell.
        val listCategory: List<Category> = data.categoryList ?: mutableListOf()
        // The brand footer is added only when at least one category exists, so an empty category
        // list publishes two empty lists.
        if (listCategory.isNotEmpty()) {
            val brandCell = RecyclerCell<Any>().apply {
                cellViewClass = CategoryBottomBrandComp::class.java
                spanCount = 6
            }
            cells.add(brandCell)
        }

        categories.value = categorySecondBeans
        items.value = cells
    }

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

}
