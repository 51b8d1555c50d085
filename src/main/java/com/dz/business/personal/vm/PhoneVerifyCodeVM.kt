/*
 * Requests a phone verification code and reports progress to a listener bound through
 * VMEventBinder. bind attaches the listener to a lifecycle owner and recycle detaches it.
 * getEventReceiver looks the listener up on every call, so each callback is skipped when nothing
 * is bound. requestVerifyCode signals loading and sends the account and type, and the companion
 * handlers then put the response into verCodeResult or the message into errorMessage before
 * notifying the listener.
 */
package com.dz.business.personal.vm

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.ComponentVM
import com.dz.business.base.vm.event.Recyclable
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.base.vm.event.VMEventBinder
import com.dz.business.personal.data.VerCodeBean
import com.dz.business.personal.network.PersonalApi
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.foundation.network.requester.RequestException

class PhoneVerifyCodeVM : ComponentVM(), Recyclable<RequestEventListener> {

    companion object {
        /**
         * Holds 60000 ms, shared by every instance through the companion object and not read
         * within this class.
         */
        var countdownInterval = 60000L

        private fun onSendCodeError(
            vm: PhoneVerifyCodeVM,
            it: RequestException
        ) {
            vm.errorMessage.setValue(it.message)
            // The exception is passed to the listener's onRequestError together with false.
            vm.getEventReceiver()?.onRequestError(it, false)
        }

        private fun onSendCodeSuccess(
            vm: PhoneVerifyCodeVM,
            it: HttpResponseModel<VerCodeBean>
        ) {
            Logger.d("login_ver_code", "获取验证码返回数据：" + it.data)
            vm.verCodeResult.setValue(it)
            vm.getEventReceiver()?.onRequestFinished()
        }

        private fun onSendCodeComplete(
            vm: PhoneVerifyCodeVM
        ) {
            // Registered through onStart, which runs when the request ends, so the loading
            // indicator is cleared here rather than in the success or error handlers.
            vm.getEventReceiver()?.onLoadingChanged(false)
        }
    }

    /**
     * Sent with the phone number in every request, so it has to be set before requestVerifyCode is
     * called.
     */
    var type = 0
    val loading = CommLiveData<Boolean>()
    val errorMessage = CommLiveData<String?>()
    var verCodeResult =
        CommLiveData<HttpResponseModel<VerCodeBean>>()

    init {
        loading.setValue(false)
    }

    fun getEventReceiver(): RequestEventListener? {
        // Returns null when no listener was bound or when recycle has unbound it.
        return VMEventBinder.getCallback(this) as RequestEventListener?
    }

    fun bind(lifecycleOwner: LifecycleOwner, listener: RequestEventListener) {
        VMEventBinder.bind(this, lifecycleOwner, listener)
    }

    override fun recycle() {
        VMEventBinder.unbind(this)
    }

    /**
     * Loading true is reported before the request is built; loading false comes from the handler
     * registered with onStart.
     */
    fun requestVerifyCode(account: String) {
        getEventReceiver()?.onLoadingChanged(true)

        PersonalApi.get().getUserVip()
            .setPhoneAndType(account, type)
            .onStart { onSendCodeComplete(this) }
            .onResponse { onSendCodeSuccess(this, it) }
            .onError { onSendCodeError(this, it) }
            .execute()
    }

}
