/*
 * Verifies a teenager-mode password with the server and reports the outcome through resultLiveData
 * as stateSuccess, stateFailed or stateError, setting errorMessage for the latter two.
 * disablePassword and enablePassword only write the young-mode flag in AppDataKv.
 */
package com.dz.business.teenager.vm

import com.dz.business.base.data.AppDataKv
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.teenager.network.TeenagerNetwork
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult

class TeenagerPasswordActivityVM : PageVM<TeenagerPasswordIntent>() {
    var resultLiveData = CommLiveData<Int>()
    val stateFailed = 1
    val stateError = 2
    var stateSuccess = 0
    var errorMessage: String? = null

    fun disablePassword() {
        AppDataKv.isYoungMode = 0
    }

    fun enablePassword() {
        AppDataKv.isYoungMode = 1
    }

    /**
     * 验证密码
     */
    fun verifyPassword(
        password: String,
        state: Int,
    ) {
        TeenagerNetwork.get()
            .password
            .verify(
                password,
                state,
            )
            .onResult {
                statusComponent.asHidden().dispatch()
                val data = it.data
                // Only status 1 counts as success; a missing body or any other status is a failure
                // carrying the server message, which may be null.
                if (data?.status == 1) {
                    resultLiveData.value = stateSuccess
                } else {
                    errorMessage = it.data?.msg
                    resultLiveData.value = stateFailed
                }
            }
            .onError { exception ->
                statusComponent.asHidden().dispatch()
                // The exception message may be null, leaving errorMessage null.
                errorMessage = exception.message
                resultLiveData.value = stateError
            }.onFinish {
                // This handler dispatches the loading state, while the result and error handlers
                // dispatch hidden.
                statusComponent.asLoading().dispatch()
            }.execute()
    }
}
