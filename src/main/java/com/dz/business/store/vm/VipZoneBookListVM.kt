/*
 * Loads a paged book list for the VIP zone type taken from the route intent and reports each
 * load's progress to a PageEventListener bound through VMEventBinder. loadPage sends the request
 * with the saved pageFlag. onLoadSuccess stores the next pageFlag, publishes the scene, the
 * hasMore flag and the books through bookListLive, and tells the listener whether the page is
 * empty, while onLoadFailed forwards the exception. The loading flag shared by these methods lets
 * only one request run at a time. Listener callbacks go to whatever VMEventBinder returns for this
 * VM and are skipped when that is null.
 */
package com.dz.business.store.vm

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.store.intent.VipZoneBookListIntent
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.EventCallback
import com.dz.business.base.vm.event.PageEventListener
import com.dz.business.base.vm.event.PageSceneEnum
import com.dz.business.base.vm.event.Recyclable
import com.dz.business.base.vm.event.VMEventBinder
import com.dz.business.store.data.BookCityVipZoneData
import com.dz.business.store.data.CategoryBookInfoVo
import com.dz.business.store.network.StoreApi
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.fromRouteIntent
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.requester.RequestException

class VipZoneBookListVM : PageVM<VipZoneBookListIntent>(), Recyclable<PageEventListener> {

    val bookListLive = CommLiveData<VipZoneBookListData<List<CategoryBookInfoVo>?>>()
    /**
     * The paging cursor sent with each request is null before the first response, replaced by each
     * response, and reset to an empty string for any scene other than LOAD.
     */
    private var pageFlag: String? = null
    /**
     * While this is true, loadPage returns at once; it is cleared on both success and failure.
     */
    private var loading = false

    fun createEventHandler(): PageEventListener? {
        return VMEventBinder.getCallback(this) as PageEventListener?
    }

    fun getEventHandler(): EventCallback? {
        return createEventHandler()
    }

    /**
     * The parameter is a general EventCallback, but the cast means it must be a PageEventListener
     * or the call throws.
     */
    fun observeEvents(lifecycleOwner: LifecycleOwner, handler: EventCallback) {
        bindEvents(lifecycleOwner, handler as PageEventListener)
    }

    override fun recycle() {
        VMEventBinder.unbind(this)
    }

    /**
     * 绑定事件
     */
    fun bindEvents(lifecycleOwner: LifecycleOwner, handler: PageEventListener) {
        VMEventBinder.bind(this, lifecycleOwner, handler)
    }

    /**
     * 加载页面
     */
    fun loadPage(scene: PageSceneEnum) {
        if (loading) return
        // Only LOAD continues from the saved pageFlag, and every other scene restarts paging with
        // an empty flag.
        if (scene != PageSceneEnum.LOAD) {
            pageFlag = ""
        }
        // A missing or empty type ends here without a request and without setting loading, and the
        // listener is told the page is empty.
        val type = routeIntent?.type.orEmpty()
        if (type.isEmpty()) {
            (getEventHandler() as PageEventListener?)?.onPageStateChanged(scene, true)
            return
        }
        // This is set only after the early return above, so that path never leaves loading stuck
        // at true.
        loading = true
        StoreApi.getApi()
            .vipZone()
            .setType(type)
            .setPageFlag(pageFlag)
            .onFinish { onLoadStart(scene) }
            .onResponse { onLoadSuccess(scene, it) }
            .onError { onLoadFailed(scene, it) }
            .execute()
    }

    /**
     * 处理页面加载开始
     */
    private fun onLoadStart(scene: PageSceneEnum) {
        (getEventHandler() as PageEventListener?)?.onPageStarted(scene)
    }

    /**
     * 处理页面加载成功
     */
    private fun onLoadSuccess(scene: PageSceneEnum, it: HttpResponseModel<BookCityVipZoneData>) {
        val vipZoneData = it.data
        pageFlag = vipZoneData?.pageFlag
        // Only the value 1 means there are more pages, and 0, null or missing data all count as no
        // more.
        val hasMore = vipZoneData?.hasMore == 1
        val list = vipZoneData?.bookList
        bookListLive.value = VipZoneBookListData(scene, hasMore, list)
        // This is cleared before the listener runs, so a loadPage started from its callback is not
        // ignored, and hasData already sees the new list.
        loading = false
        (getEventHandler() as PageEventListener?)?.onPageStateChanged(scene, !hasData())
    }

    /**
     * 处理页面加载失败
     */
    private fun onLoadFailed(scene: PageSceneEnum, it: RequestException) {
        // Cleared before notifying so a retry from onPageFailed goes through, while bookListLive
        // keeps its previous value.
        loading = false
        (getEventHandler() as PageEventListener?)?.onPageFailed(scene, it)
    }

    /**
     * Looks only at the latest emission, so an appended page with no books gives false even if
     * earlier pages had books.
     */
    fun hasData(): Boolean {
        val data = bookListLive.value?.data
        return !data.isNullOrEmpty()
    }

    /**
     * 附加书籍来源节点
     */
    fun attachBookNode(position: Int, data: CategoryBookInfoVo) {
        // Replaces any sourceNode the book already had.
        data.sourceNode = createBookSourceNode(position, data)
    }

    /**
     * 创建书籍来源节点
     */
    private fun createBookSourceNode(position: Int, data: CategoryBookInfoVo): SourceNode {
        // The channel and column fields come from the node derived from the route intent, which is
        // null when there is no route intent, and the content fields come from the book itself.
        val sourceNode = routeIntent?.fromRouteIntent()
        return SourceNode().apply {
            origin = NullSafeUtil.nullToEmpty(sourceNode?.origin)
            channelId = NullSafeUtil.nullToEmpty(sourceNode?.channelId)
            channelPos = NullSafeUtil.nullToEmpty(sourceNode?.channelPos)
            channelName = NullSafeUtil.nullToEmpty(sourceNode?.channelName)
            columnPos = NullSafeUtil.nullToEmpty(sourceNode?.columnPos)
            columnId = NullSafeUtil.nullToEmpty(sourceNode?.columnId)
            columnName = NullSafeUtil.nullToEmpty(sourceNode?.columnName)
            contentId = data.bookId.orEmpty()
            contentName = data.bookName.orEmpty()
            // Position is stored as text, for example 4 becomes "4".
            contentPos = position.toString()
            logId = NullSafeUtil.nullToEmpty(data.bigDataDotInfoVo?.logId)
            expId = NullSafeUtil.nullToEmpty(data.bigDataDotInfoVo?.expId)
            strategyId = NullSafeUtil.nullToEmpty(data.bigDataDotInfoVo?.strategyId)
            strategyName = NullSafeUtil.nullToEmpty(data.bigDataDotInfoVo?.strategyName)
            contentType = "reader"
        }
    }

    /**
     * The value bookListLive publishes, where Books is the list type, which may be null here.
     */
    data class VipZoneBookListData<Books>(
        val scene: PageSceneEnum,
        val hasMore: Boolean,
        val data: Books,
    )
}
