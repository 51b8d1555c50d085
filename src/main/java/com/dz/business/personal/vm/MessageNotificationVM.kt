/*
 * Loads the push-notification switch list for a settings page and sends changes to single
 * switches. loadMessageStatus stores the list in a live data object that is read through
 * getPushSwitchInfos, and it drives the page's status component. The empty and error states show
 * only while no non-empty list is held, so a failed reload leaves earlier rows in place.
 * updatePushSwitch reports success to the page's switch callback only when the response has a zero
 * code.
 */
package com.dz.business.personal.vm

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.data.MessageStatusResp
import com.dz.business.personal.data.PushSwitchInfo
import com.dz.business.personal.network.PersonalApi
import com.dz.business.personal.ui.component.SettingItemStyle6Comp
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.toast.ToastUtil

class MessageNotificationVM : PageVM<RouteIntent>() {

    private val pushSwitchInfos = CommLiveData<List<PushSwitchInfo>>()

    fun loadMessageStatus() {
        PersonalApi.get().getMessages()
            .onFinish {
                // This check runs when the request finishes: if the held list is null or empty at
                // that point, the page falls back to its empty state.
                if (!hasPushSwitchInfos()) {
                    statusComponent.asEmpty().dispatch()
                }
            }
            .onResult { response ->
                handleStatusResponse(response)
            }
            .onError { e ->
                if (!hasPushSwitchInfos()) {
                    statusComponent.withError(e)
                        .dispatch()
                }
            }
            .execute()
    }

    fun updatePushSwitch(
        key: String?,
        value: Boolean,
        switchCallback: SettingItemStyle6Comp.SwitchCallback
    ) {
        // A network failure only shows a toast, and the switch callback is not called in that
        // case.
        PersonalApi.get().getAdConfig().setKeyAndStatus(key, value)
            .onResult { response ->
                handleSwitchResponse(switchCallback, value, response)
            }.onError { e ->
                showNetworkError(e)
            }
            .execute()
    }

    private fun handleStatusResponse(response: HttpResponseModel<MessageStatusResp>) {
        // The status view is hidden first, so a result that carries no data still clears the
        // loading state but keeps the held list.
        statusComponent.asHidden()
            .dispatch()
        val data = response.data ?: return
        pushSwitchInfos.value = data.pushSwitchInfoList
    }

    private fun handleSwitchResponse(
        switchCallback: SettingItemStyle6Comp.SwitchCallback,
        value: Boolean, response: HttpResponseModel<MessageStatusResp>
    ) {
        val data = response.data ?: return
        // With no data or a non-zero code nothing runs: there is no callback and no toast. Which
        // toast shows depends on the new switch value.
        if (data.code == 0) {
            switchCallback.onSuccess()
            if (value) {
                ToastUtil.showIfNotEmpty("\u5c06\u4ee5\u63a8\u9001\u7684\u5f62\u5f0f\u63d0\u9192")
            } else {
                ToastUtil.showIfNotEmpty("\u5c06\u4e0d\u518d\u53d1\u9001\u63a8\u9001\u901a\u77e5")
            }
        }
    }

    private fun showNetworkError(e: RequestException) {
        ToastUtil.showIfNotEmpty("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
    }

    fun hasPushSwitchInfos(): Boolean {
        val infos = pushSwitchInfos.value
        return !(infos == null || infos.isEmpty())
    }

    fun getPushSwitchInfos() = pushSwitchInfos
}
