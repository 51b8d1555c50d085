/*
 * View model that runs the demo logout request and publishes the outcome as an Int through
 * statusLiveData. On success it posts the server's status; on error it posts 0 and stores the
 * message in errorMessage.
 */
package com.dz.business.demo.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.demo.network.DemoNetwork
import com.dz.business.personal.data.LogoutStatus
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.router.RouteIntent

class ActionListActivityVM : PageVM<RouteIntent>() {

    companion object

    var errorMessage: String? = null
    val statusLiveData = CommLiveData<Int>()

    fun logout() {
        DemoNetwork.instance.logout()
            .onResponse { response: HttpResponseModel<LogoutStatus> ->
                val data = response.data
                // If data or its status is null, nothing is posted, so observers get no update for
                // that response.
                data?.let {
                    val status: Int? = data.status
                    status?.let {
                        statusLiveData.value = status!!.toInt()
                    }
                }
            }.onError {
                // The value 0 is posted before errorMessage is set, so an observer reacting to 0
                // may still read the previous message.
                statusLiveData.value = 0
                errorMessage = it.message
            }.execute()

    }

}
