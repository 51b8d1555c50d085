/*
 * Fetches login configuration through PersonalNetwork.fetchLoginModes, stores its privacy and pop
 * flags in LoginConfigStore, and replaces the shared LoginMainVM.loginModes list with the returned
 * modes. Entries for mode 1 and mode 4 also pass their appId to the WeChat entry activity and to
 * LoginEntranceVM. The request object is returned after doRequest, and block is invoked from
 * onEnd.
 */
package com.dz.business.personal.vm

import com.dz.business.personal.data.LoginConfigStore
import com.dz.business.personal.network.LoginModesRequest
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResponse
import com.dz.platform.login.wechat.BaseWXEnTryActivity

object LoginModeVM {

    fun getLoginModes(hasLimitTime: Boolean? = null, block: (() -> Unit)?): LoginModesRequest {
        val loginModes = PersonalNetwork.getSharedInstance().fetchLoginModes()
        loginModes
            .onFinish {
                // A null or false hasLimitTime schedules no timeout.
                if (hasLimitTime == true) {
                    // 有时限时，2 秒后触发请求的超时处理
                    TaskManager.delayTask(2000) {
                        loginModes.timeout()
                    }
                }
            }
            .onResponse {
                it.data?.run {
                    // Missing flags are stored as 0.
                    LoginConfigStore.saveCheckPrivacy(checkPrivacy ?: 0)
                    LoginConfigStore.savePop(pop ?: 0)
                    // The list is cleared before adding so that only the latest response's modes
                    // remain; a null loginModeList leaves it empty, while null data leaves it
                    // unchanged.
                    LoginMainVM.loginModes.clear()
                    this.loginModeList?.run {
                        LoginMainVM.loginModes.addAll(this@run)
                        this@run.forEach {
                            // Entries with a missing or empty appId are skipped, so a blank id never
                            // overwrites a stored one.
                            if (it.appId.isNullOrEmpty())
                                return@forEach
                            // Other mode values stay in the list but save no appId, and the
                            // non-empty check above is what makes the !! below hold.
                            when (it.loginMode) {
                                1 -> {
                                    BaseWXEnTryActivity.saveWxAppId(it.appId!!)
                                }

                                4 -> {
                                    LoginEntranceVM.saveLoginAppId(it.appId!!)
                                }
                            }
                        }
                    }
                }
            }
            .onError {
                LogUtil.e("login", "获取登录配置信息失败")
                LoginMainVM.loginModes.clear()
            }
            .onEnd {
                block?.invoke()
            }.doRequest()
        return loginModes
    }
}
