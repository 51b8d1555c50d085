/*
 * Loads category channels once, builds one CategoryChannelFragment per channel and publishes the
 * list through channelsLiveData. Later calls only move the selection to the first channel whose
 * sex matches, reporting it through selectedPositionLiveData. The fragments list doubles as the
 * loaded flag: while it is empty, selectBySex sends a request. statusComponent shows loading,
 * hidden or error, and loading and error appear only while nothing is loaded.
 */
package com.dz.business.category.vm

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.dz.business.base.vm.PageVM
import com.dz.business.category.data.CategoryChannel
import com.dz.business.category.network.CategoryApi
import com.dz.business.category.ui.CategoryChannelFragment
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.router.RouteIntent

class CategoryVM : PageVM<RouteIntent>() {

    /**
     * Set once per successful load, after fragments has been rebuilt, so the list and the
     * fragments share the same order.
     */
    val channelsLiveData = MutableLiveData<List<CategoryChannel>?>()

    /**
     * One fragment per channel, in channel order; whether this is empty decides between requesting
     * and only reselecting.
     */
    val fragments = mutableListOf<Fragment>()

    // 当前选中的位置，初始化为0
    var selectedPosition: Int = 0

    /**
     * Set only by the reselect branch; the initial load reports its pick through selectedPosition
     * alone.
     */
    val selectedPositionLiveData = MutableLiveData<Int?>()

    /**
     * Kept for the sex lookup in later calls; null until a response carries data.
     */
    private var channels: List<CategoryChannel>? = null

    /**
     * Loads the channels on first use, otherwise selects the channel matching the given sex.
     */
    fun selectBySex(sex: String?) {
        if (fragments.isEmpty()) {
            CategoryApi.create().categoryMainRequest().withSex(sex)
                .onFinish {
                    // Loading is dispatched here only when no fragments exist yet.
                    if (fragments.isEmpty()) {
                        statusComponent.asLoading().dispatch()
                    }
                }
                .onResult { response ->
                    response.data?.let {
                        // Cleared before rebuilding so a repeated response does not append
                        // duplicate fragments.
                        fragments.clear()
                        channels = it.categoryChannelList
                        it.categoryChannelList?.forEachIndexed { index, channel ->
                            if (channel.isCheck == 1) {
                                // If several channels have isCheck 1, the last one wins; if none
                                // do, selectedPosition keeps its previous value.
                                selectedPosition = index
                            }
                            val fragment = CategoryChannelFragment()
                            val bundle = Bundle().apply {
                                putString("channelId", channel.channelId)
                                // The index is passed as a string, so index 2 becomes "2".
                                putString("channelPos", index.toString())
                                putString("channelName", channel.name)
                                channel.isCheck?.let { check ->
                                    if (check == 1) {
                                        // Only the checked channel's fragment receives the whole
                                        // response data as channelData.
                                        putSerializable("channelData", it)
                                    }
                                }
                            }
                            fragment.arguments = bundle
                            fragments.add(fragment)
                        }
                        channelsLiveData.value = it.categoryChannelList
                        statusComponent.asHidden().dispatch()
                    }
                }
                .onError {
                    // A failure after a successful load leaves the current page as it is.
                    if (fragments.isEmpty()) {
                        statusComponent
                            .withError(it)
                            .withIcon(159)
                            .dispatch()
                    }
                }
                .execute()
        } else {
            // A null or empty sex leaves the selection unchanged.
            if (!sex.isNullOrEmpty()) {
                if (channels?.isNotEmpty() == true) {
                    // With channel sexes ["1", "2"], sex "2" gives index 1; no match gives -1,
                    // which falls back to 0 below.
                    val channelIndex = channels?.indexOfFirst { it.sex == sex } ?: 0
                    selectedPosition =
                        if (channelIndex != -1) channelIndex else 0
                    selectedPositionLiveData.value = selectedPosition
                }
            }
        }
    }

}
