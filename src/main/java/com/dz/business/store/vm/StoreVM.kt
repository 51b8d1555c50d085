/*
 * Loads the store's channel list once, builds one StoreChannelFragment per channel and publishes
 * the channels and search words through LiveData. loadData sends the request. On success
 * onChannelsLoaded rebuilds channelFragments, sets currentIndex from the checked channel and hides
 * the status view. On error, the error view is shown only while no fragments exist.
 * refreshCurrentChannel relies on the same fragment list and index, and reportTask is a separate
 * request whose response is discarded.
 */
package com.dz.business.store.vm

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.vm.PageVM
import com.dz.business.store.data.SearchInfoVo
import com.dz.business.store.data.StoreChannel
import com.dz.business.store.data.StoreData
import com.dz.business.store.network.StoreApi
import com.dz.business.store.ui.page.StoreChannelFragment
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import java.io.Serializable

class StoreVM : PageVM<RouteIntent>() {

    val channelListLive = MutableLiveData<List<StoreChannel>>()
    val searchWordsLive = MutableLiveData<List<SearchInfoVo>>()
    /**
     * One fragment per channel in response order, so an index here matches the same position in
     * channelListLive's list.
     */
    val channelFragments = mutableListOf<Fragment>()
    /**
     * Set to the index of the channel whose isCheck is 1; it stays 0 when none is checked, and the
     * last checked channel wins if several are.
     */
    var currentIndex = 0

    /**
     * 加载数据
     */
    fun loadData() {
        // A successful load makes later calls do nothing, while after a failed load the list is
        // still empty, so calling again retries.
        if (channelFragments.isNotEmpty()) return
        
        StoreApi.getApi()
            .store()
            .setNeedChannel(true)
            .applySex()
            .applyLastChannel()
            .applyPersonalize()
            .onFinish { showLoadingState() }
            .onResponse { resp ->
                onChannelsLoaded(resp)
            }
            .onError { e ->
                onLoadError(e)
            }
            .execute()
    }

    fun refreshCurrentChannel() {
        // Guards against a stale index, for example currentIndex 3 with only 2 fragments returns
        // without doing anything.
        if (channelFragments.isEmpty() || currentIndex >= channelFragments.size) return
        // The cast holds because createChannelFragment only adds StoreChannelFragment instances.
        val current = channelFragments[currentIndex] as StoreChannelFragment
        current.scheduleExposeCheck()
    }

    /**
     * 展示加载状态
     */
    private fun showLoadingState() {
        statusComponent.asLoading().dispatch()
    }

    /**
     * 处理加载错误
     */
    private fun onLoadError(it: RequestException) {
        // Once channels are on screen, a failed request leaves them and the status view unchanged.
        if (channelFragments.isEmpty()) {
            statusComponent.withError(it).withIcon(159).dispatch()
        }
    }

    /**
     * 处理频道数据加载完成
     */
    private fun onChannelsLoaded(resp: HttpResponseModel<StoreData>) {
        // A response without data returns before clearing, so the existing fragments and LiveData
        // values stay as they were.
        val store = resp.data ?: return
        
        // Clearing first keeps fragment positions aligned with the new channel list.
        channelFragments.clear()
        store.channelList?.forEachIndexed { index, info ->
            if (info.isCheck == 1) {
                currentIndex = index
            }
            createChannelFragment(info, index, resp)
        }
        
        val words = store.words
        // Missing or empty words keep the previous searchWordsLive value.
        if (!words.isNullOrEmpty()) {
            searchWordsLive.value = words
        }
        
        channelListLive.value = store.channelList
        
        statusComponent.asHidden().dispatch()
    }

    /**
     * 创建频道 Fragment
     */
    private fun createChannelFragment(info: StoreChannel, index: Int, resp: HttpResponseModel<StoreData>) {
        val fragment = StoreChannelFragment()
        val bundle = Bundle()
        bundle.putString("channelId", info.channelId)
        bundle.putString("channelPos", index.toString())
        bundle.putString("channelName", info.channelName)
        bundle.putInt("channelType", NullSafeUtil.intOrZero(info.channelType))
        // Only the checked channel's fragment receives the full StoreData, while the others get
        // just id, position, name and type.
        if (info.isCheck == 1) {
            bundle.putSerializable("channelData", resp.data as Serializable)
        }
        fragment.arguments = bundle
        channelFragments.add(fragment)
    }

    fun reportTask() {
        StoreApi.getApi()
            .upReportTask()
            .setActionType("15")
            .onResponse { ignoreResponse(it) }
            .execute()
    }

    private fun ignoreResponse(it: HttpResponseModel<*>) {
        // 忽略响应
    }
}
