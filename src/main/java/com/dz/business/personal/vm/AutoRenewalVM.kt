/*
 * Backs the auto-renewal screen with two separate requests. fetchRenewalInfo loads order status
 * into renewalInfoData and never touches the page status. fetchRenewalItem loads gift data, drives
 * loading, empty and error states, and posts only the first item when the response qualifies.
 * Callers reach the data through the getters.
 */
package com.dz.business.personal.vm

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.network.AutoRenewalRep1017
import com.dz.business.personal.network.AutoRenewalRep1022
import com.dz.business.personal.network.AutoRenewalRep1022Item
import com.dz.business.personal.network.PersonalApi
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent

class AutoRenewalVM : PageVM<RouteIntent>() {


    private val renewalItemData = CommLiveData<AutoRenewalRep1022Item>()
    private val renewalInfoData = CommLiveData<AutoRenewalRep1017>()


    fun getRenewalItem(): CommLiveData<AutoRenewalRep1022Item> {
        return renewalItemData
    }

    fun getRenewalInfo(): CommLiveData<AutoRenewalRep1017> {
        return renewalInfoData
    }

    /**
     * fetchRenewalInfo 获取信息
     */
    fun fetchRenewalInfo() {
        // Failures go to onRenewalInfoError, which does nothing, so observers simply get no
        // update.
        PersonalApi.get()
            .getOrderStatus()
            .onResult {
                onRenewalInfoSuccess(it)
            }
            .onError {
                onRenewalInfoError(exception = it)
            }.execute()
    }


    fun fetchRenewalItem() {
        PersonalApi.get()
            .getGifts()
            .onFinish {
                showLoading()
            }
            .onResult {
                onRenewalItemSuccess(it)
            }
            .onError {
                onRenewalItemError(it)
            }
            .execute()
    }

    //region ## 续费管理

    private fun onRenewalItemError(error: RequestException) {
        statusComponent.withError(error).dispatch()
    }

    private fun showLoading() {
        statusComponent.asLoading().dispatch()
    }

    /**
     * A row is posted only when status == 1 and infos is non-empty. For example, status 1 with [a,
     * b] posts a and hides the status. Status 0, empty infos or null data show the empty state
     * instead.
     */
    private fun onRenewalItemSuccess(res: HttpResponseModel<AutoRenewalRep1022>) {
        val model = res.data?.takeIf {
            (it.status == 1) && !it.infos.isNullOrEmpty()
        }
        model?.infos?.getOrNull(0)?.let {
            renewalItemData.value = it
            statusComponent.asHidden().dispatch()
            // The return skips the empty-state dispatch below.
            return
        }
        statusComponent.asEmpty().dispatch()
    }


    //endregion

    private fun onRenewalInfoError(exception: RequestException) {

    }

    private fun onRenewalInfoSuccess(res: HttpResponseModel<AutoRenewalRep1017>) {
        // Null data leaves the previous value in place.
        res.data?.also {
            renewalInfoData.value = it
        }
    }


}
