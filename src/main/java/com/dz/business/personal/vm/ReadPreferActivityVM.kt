/*
 * Saves the user's reading preference on the server and reports the outcome through saveSuccess
 * and errorMessage. updatePrefer skips the request when the preference is unchanged; otherwise it
 * sends the request and records the new type when the status is 1. throttleClick lets at most one
 * action through per minute, and the onStart handler of each request clears that throttle.
 */
package com.dz.business.personal.vm

import android.content.Context
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.intent.ReadPreferIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.R
import com.dz.business.personal.data.UpdatePreferBean
import com.dz.business.personal.network.PersonalApi
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.foundation.network.requester.RequestException

class ReadPreferActivityVM : PageVM<ReadPreferIntent>() {
    companion object {
        private fun onUpdatePreferError(
            needToast: Boolean,
            vm: ReadPreferActivityVM,
            it: RequestException
        ) {
            if (needToast) {
                vm.errorMessage.setValue(it.message)
            }
        }

        private fun onUpdatePreferSuccess(
            vm: ReadPreferActivityVM,
            needToast: Boolean,
            context: Context,
            it: HttpResponseModel<UpdatePreferBean>
        ) {
            val updatePreferBean = it.data
            // Success needs data with status 1; a missing body or any other status counts as
            // failure and is shown only when needToast is set.
            if (updatePreferBean != null && updatePreferBean.status == 1) {
                vm.saveSuccess.setValue(true)
            } else {
                if (needToast) {
                    vm.errorMessage.setValue(context.getString(R.string.personal_network_error))
                }
            }
        }

        private fun resetRequestTime(vm: ReadPreferActivityVM) {
            vm.lastRequestTime = 0L
        }
    }

    /**
     * Seeded from AppDataKv and then updated in memory only; this class never writes it back.
     */
    private var preferType = AppDataKv.personReadPref
    private var lastRequestTime = 0L

    var saveSuccess = CommLiveData<Boolean>()
    var errorMessage = CommLiveData<String?>()

    fun updatePrefer(
        context: Context,
        needToast: Boolean,
        targetType: Int
    ) {
        // A type of 0 always goes to the server, even when it matches the stored one.
        if (preferType == targetType && targetType != 0) {
            saveSuccess.setValue(true)
        } else {
            PersonalApi.get().getPersonalPage()
                .updatePreferences(sex = targetType)
                .onResponse {
                    onUpdatePreferSuccess(this, needToast, context, it)
                    if (it.data?.status == 1) {
                        preferType = targetType
                    }
                }
                .onError {
                    onUpdatePreferError(needToast, this, it)
                }
                .onStart { resetRequestTime(this) }
                .execute()
        }
    }

    fun throttleClick(block: (Boolean) -> Unit) {
        // Example: with lastRequestTime at 0 the first call passes true, and a call 30 s later
        // passes false; after 60 s, or after a request starts and resets the time to 0, the next
        // call passes true again.
        if (System.currentTimeMillis() - lastRequestTime > 60 * 1000) {
            lastRequestTime = System.currentTimeMillis()
            block.invoke(true)
        } else {
            block.invoke(false)
        }
    }


}
