/*
 * Drives a paged list: each load cancels the request still running, picks the page number, builds
 * the subclass's request with page and pageFlag parameters, and on success merges the converted
 * children into items through applyData. Subclasses supply only the start page, the request and
 * the child conversion. Results and failures reach the view through loadState, refreshState and
 * toastMessage. page, pageFlag and hasMore carry the paging position from one call to the next.
 */
package com.dz.business.personal.vm

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.base.RefreshLoadMoreBean
import com.dz.business.personal.base.RefreshLoadMoreChildBean
import com.dz.foundation.base.meta.addParam
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent

abstract class RefreshLoadMoreVM<PB : RefreshLoadMoreBean, CB : RefreshLoadMoreChildBean> : PageVM<RouteIntent>() {
    //数据请求
    private var request: BaseDataRequest<HttpResponseModel<PB>>? = null

    //分页加载-是否有下一页
    var hasMore = false
        private set

    //分页加载-当前子项列表
    var currentItems: List<CB>? = null
        private set

    //分页加载异常
    var lastError: RequestException? = null

    //起始页码
    abstract fun getStartPage(): Int

    var page = 1

    var pageFlag: String? = ""

    //数据加载状态
    var loadState = CommLiveData<Int>()
    var toastMessage = CommLiveData<String>()

    //数据加载总集
    val items = mutableListOf<CB>()

    //刷新视图状态
    val refreshState = CommLiveData<Int>()

    /**
     * 重置，刷新列表
     */
    fun refresh() {
        loadPage(true)
    }

    /**
     * 重置，刷新列表,显示加载页面
     */
    fun refreshWithLoading() {
        loadPage(true, true)
    }

    /**
     * 加载更多
     */
    fun loadMore() {
        loadPage(false)
    }

    /**
     * 加载页数据
     * @param isRefresh  刷新
     * @param isForceLoading 加载中
     */
    protected fun loadPage(
        isRefresh: Boolean,
        isForceLoading: Boolean = false,
    ) {
        // Cancels any earlier request so that this one replaces it; at most one request is held in
        // the request field.
        request?.cancel()
        page = if (isRefresh) getStartPage() else page + 1
        // Snapshot of the page this call asks for, used by onError to roll back. Example with
        // start page 1: loadMore from page 2 asks for 3; if that fails while page is still 3, page
        // returns to 2, so the next loadMore asks for 3 again.
        val requestPage = page
        val temp = createRequest()
            .addParam("page", page)
            .addParam("pageFlag", pageFlag ?: "")
        request =
            temp.onResult { bean ->
                val body = bean.data
                if (body != null) {
                    // 1：加载成功
                    loadState.value = 1
                    applyData(body)
                } else {
                    // 3：无数据
                    loadState.value = 3
                }
            }.onError { throwable ->
                if (!isRefresh && page == requestPage) {
                    page = requestPage - 1
                }
                // The full-page error state is set only when nothing has been listed yet; with
                // items already shown, a failure keeps them and only sends the toast message.
                if (items.isEmpty()) {
                    lastError = throwable
                    // 4：加载失败
                    loadState.value = 4
                }
                toastMessage.value = throwable.message
            }
        request?.execute()
        if (isForceLoading) {
            statusComponent.asLoading().dispatch()
        }
    }

    /**
     * 创建请求
     */
    protected abstract fun createRequest(): BaseDataRequest<HttpResponseModel<PB>>

    /**
     * 转换子项
     * @param dataBean 数据实体类
     */
    protected abstract fun convertItems(dataBean: PB): List<CB>?

    /**
     * 数据分页加载处理
     */
    private fun applyData(bean: PB) {
        // hasMore is true only when the server sends exactly 1, and the pageFlag returned here is
        // sent with the next request.
        hasMore = bean.hasMore == 1
        pageFlag = bean.pageFlag
        //初始页，清空数据列表
        if (page == getStartPage()) {
            // A response for the start page replaces the whole list instead of appending to it.
            items.clear()
        }
        currentItems = convertItems(bean)
        currentItems?.let {
            items.addAll(it)
        }
        //无数据
        if (items.isEmpty()) {
            // onResult has already set loadState to 1; an empty combined list overrides that with
            // 3.
            loadState.value = 3
        }
        when {
            // A page above the start reports load-more finished (1) and the start page reports
            // refresh finished (0); a page below the start sets neither.
            page > getStartPage() -> {
                // 1：加载更多完成
                refreshState.value = 1
            }

            page == getStartPage() -> {
                // 0：刷新完成
                refreshState.value = 0
            }
        }
    }
}
