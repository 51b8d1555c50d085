/*
 * Fetches the account balance, writes it into the shared AppDataKv amount and award fields, and
 * posts a recharge event. Success and failure both post the event; they differ in the values
 * written and in loadedLiveData, which is set to true or false.
 */
package com.dz.business.personal.vm

import com.dz.business.base.data.AppDataKv
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.data.BalanceBean
import com.dz.business.personal.network.PersonalApi
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent

class MyAccountVM : PageVM<RouteIntent>() {

    private var errorMessage: String? = ""

    fun getErrorMessage() = errorMessage

    fun loadBalance() {
        PersonalApi.get().getCoinRecords()
            .onResult { response ->
                handleBalanceResponse(response)
            }
            .onError { e ->
                handleBalanceError(e)
            }
            .execute()
    }

    private fun handleBalanceResponse(response: HttpResponseModel<BalanceBean>) {
        // A response with no data changes nothing and posts no event.
        val data = response.data ?: return
        // A missing amount or award is stored as -1, the same value the error path writes. For
        // example, amount 30 with a null award stores 30 and -1.
        AppDataKv.amount = data.amount ?: -1
        AppDataKv.award = data.award ?: -1
        loadedLiveData.value = true
        PersonalME.get().rechargeEvent().postEvent(1)
    }

    private fun handleBalanceError(e: RequestException) {
        // The exception message, which may be null, is kept for getErrorMessage.
        errorMessage = e.message
        loadedLiveData.value = false
        AppDataKv.amount = -1
        AppDataKv.award = -1
        PersonalME.get().rechargeEvent().postEvent(1)
    }

    private val loadedLiveData: CommLiveData<Boolean> = CommLiveData()

    fun getLoadedLiveData() = loadedLiveData
}
