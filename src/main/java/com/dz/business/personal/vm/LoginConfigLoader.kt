/*
 * Requests the login configuration, then copies its privacy and pop flags into
 * PersonalSettingsStore and rebuilds the shared LoginMainVM.loginModes list. It also hands
 * mode-specific app ids to LoginEntranceVM or BaseWXEnTryActivity. loadLoginConfig wires the
 * request's callbacks and starts it, and applyLoginConfig runs only from the result callback. On
 * error the mode list is emptied, so readers of loginModes see either the latest server list or
 * nothing.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.LoginConfigBean
import com.dz.business.personal.data.PersonalSettingsStore
import com.dz.business.personal.network.LoginConfigRequest
import com.dz.business.personal.network.PersonalApi
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onStart
import com.dz.platform.login.wechat.BaseWXEnTryActivity

/**
 * 登录配置加载器
 */
object LoginConfigLoader {

    /**
     * 拉取登录配置并应用到本地数据源及全局状态。
     *
     * @param delayedCancel 为 true 时，请求开始 2 秒后取消该请求。
     * @param onFinish 请求结束时的回调。
     * @return 本次发起的请求
     */
    fun loadLoginConfig(delayedCancel: Boolean? = null, onFinish: (() -> Unit)?): LoginConfigRequest {
        val request = PersonalApi.get().getBookRecords()
        request
            .onFinish {
                // Only an explicit true schedules the cancel; null and false leave the request
                // alone, and the 2000 ms are counted from when the finish handler runs.
                if (delayedCancel == true) {
                    TaskManager.delayTask(2000) {
                        request.cancel()
                    }
                }
            }
            .onResult {
                applyLoginConfig(it)
            }
            .onError {
                LogUtil.e("login", "获取登录配置信息失败")
                // Clearing on failure stops modes from an earlier successful load from lingering.
                LoginMainVM.loginModes.clear()
            }
            .onStart {
                // The caller's onFinish callback is invoked from the start handler, so it runs
                // when the request begins.
                onFinish?.invoke()
            }
            .execute()
        return request
    }

    private fun applyLoginConfig(response: HttpResponseModel<LoginConfigBean>) {
        // A response without data returns early and leaves the stored flags and the mode list
        // untouched.
        val data = response.data ?: return
        // Missing flags are stored as 0.
        PersonalSettingsStore.checkPrivacy = data.checkPrivacy ?: 0
        PersonalSettingsStore.pop = data.pop ?: 0
        // Clearing before addAll replaces the list rather than appending, so repeated loads do not
        // duplicate modes.
        LoginMainVM.loginModes.clear()
        data.loginModeList?.let { list ->
            LoginMainVM.loginModes.addAll(list)
            list.forEach { mode ->
                if (mode.appId.isNullOrEmpty()) {
                    // Modes without an app id stay in loginModes but skip the setup below, so the
                    // !! unwraps act on the value checked here.
                    return@forEach
                }
                // Mode 4 passes its app id to LoginEntranceVM.init and mode 1 stores it on
                // BaseWXEnTryActivity; other mode values are ignored, and if several entries are
                // mode 1 the last one's id is left set.
                when (mode.loginMode) {
                    4 -> LoginEntranceVM.init(mode.appId!!)
                    1 -> BaseWXEnTryActivity.appId = mode.appId!!
                }
            }
        }
    }
}
