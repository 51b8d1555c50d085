/*
 * Loads the list of rank channels once and builds one RankChannelFragment per channel, each with
 * its id, position and title in its arguments. The request uses the route intent's rankId and sex,
 * and the status component moves to loading, then to hidden on success or to error while no
 * fragments exist. The fragments list doubles as a loaded flag: once it has entries, loadChannels
 * returns at once.
 */
package com.dz.business.store.vm

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.store.intent.RankIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.store.data.BankChannelVo
import com.dz.business.store.data.StoreRankData
import com.dz.business.store.network.StoreApi
import com.dz.business.store.ui.page.RankChannelFragment
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException

class StoreRankVM: PageVM<RankIntent>() {

    val channelList = MutableLiveData<List<BankChannelVo>>()

    /**
     * Index of the last channel flagged isDefault; it stays 0 when none is flagged.
     */
    var selectedIndex: Int = 0

    val fragments = mutableListOf<Fragment>()

    fun loadChannels() {
        if (fragments.isNotEmpty()) return

        // onFinish shows the loading status, result builds the fragments and error may show an
        // error status.
        StoreApi.getApi().rank()
            .setRankId(routeIntent?.rankId)
            .setRankType(routeIntent?.sex)
            .onFinish({ showLoadingStatus(vm = this) })
            .onResult { onChannelsLoaded(vm = this, response = it) }
            .onError { throwable ->
                onChannelsError(vm = this, throwable)
            }
            .execute()
    }

    private fun showLoadingStatus(vm: StoreRankVM) {
        vm.statusComponent.asLoading().dispatch()
    }

    private fun onChannelsError(
        vm: StoreRankVM,
        throwable: RequestException,
    ) {
        // An error only replaces the page when no channel fragments exist yet.
        if (vm.fragments.isEmpty()) {
            vm.statusComponent.withError(throwable).dispatch()
        }
    }

    private fun onChannelsLoaded(
        vm: StoreRankVM,
        response: HttpResponseModel<StoreRankData>,
    ) {
        response.data?.let { result ->
            vm.fragments.clear()
            result.bankChannelVoList?.forEachIndexed { index, bankChannelVo ->
                if (bankChannelVo.isDefault == 1) {
                    vm.selectedIndex = index
                }
                vm.fragments.add(
                    RankChannelFragment().apply {
                        arguments = Bundle().apply {
                            putString("rankChannelId", bankChannelVo.rankChannelId)
                            putString("rankChannelPos", index.toString())
                            putString("rankChannelName", bankChannelVo.title)
                            // Only the default channel's fragment gets the whole response, under
                            // rankChannelData.
                            if (bankChannelVo.isDefault == 1) {
                                putSerializable(
                                    "rankChannelData",
                                    response.data
                                )
                            }
                        }
                    },
                )
            }
            // Published after the fragments are built, so an observer sees one fragment per
            // channel at the same index.
            vm.channelList.value = result.bankChannelVoList
            vm.statusComponent.asHidden().dispatch()
        }
    }
}
