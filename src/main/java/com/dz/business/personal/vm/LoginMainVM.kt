/*
 * Decides which login method the main login page shows first and which ones appear as
 * alternatives. loadIntent reads loginType: 0 builds the layout from the shared companion
 * loginModes list, 1 fixes the phone method (mode 5) for binding a phone number, and any other
 * value is rejected. The results are exposed through selectedMode, otherModes and titleLiveData.
 */
package com.dz.business.personal.vm

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.personal.data.LoginModeBean
import com.dz.business.base.personal.intent.LoginMainIntent
import com.dz.business.personal.data.PersonalSettingsStore

/**
 * @Description 登录主页面 ViewModel
 */
class LoginMainVM : LoginBaseVM<LoginMainIntent>() {

    var loginType2 = 0

    var selectedMode: LoginModeBean? = null
    val titleLiveData = CommLiveData<String>()
    val otherModes = mutableListOf<LoginModeBean>()
    val otherModeEnabledLiveData = CommLiveData<Boolean?>()

    init {
        // 设置其他登录方式及只显示微信时的显示切换开关
        otherModeEnabledLiveData.value = PersonalSettingsStore.getFlag() == 1
    }

    fun loadIntent(): Boolean {
        routeIntent?.let {
            loginType2 = it.loginType
            when (it.loginType) {
                0 -> applyLoginModes(it)
                1 -> {
                    titleLiveData.value = it.title ?: "绑定手机号"
                    selectedMode = LoginModeBean(5, "")
                }

                else -> return false
            }
            return true
        }
        return false
    }

    /**
     * Example: with loginModes holding modes 1, 4 and 5 and a mainLoginMode of 5, selectedMode is
     * 5 and otherModes is [1]. With a mainLoginMode of 0, the first listed mode, 1, is selected
     * and otherModes is [5].
     */
    fun applyLoginModes(routeIntent: LoginMainIntent) {
        otherModes.clear()
        loginModes.forEach {
            when (it.loginMode) {
                4 -> return@forEach // 隐藏一键登录
                else -> {
                    if (routeIntent.mainLoginMode > 0) {
                        // 如果设置了主登录方式，则该方式显示在最上面，其余显示在下面
                        if (it.loginMode == routeIntent.mainLoginMode) {
                            selectedMode = it
                        } else
                            otherModes.add(it)
                    } else {
                        if (selectedMode == null) { // 将列表首个登录方式设置为作为主登录方式显示
                            selectedMode = it
                        } else
                            otherModes.add(it)
                    }
                }
            }
        }
        // Falls back to phone login for an empty list, a list holding only mode 4, or a
        // mainLoginMode that is not in the list.
        selectedMode ?: run { selectedMode = LoginModeBean(5, "") }
        if (routeIntent.showOtherLoginMode.not()) { // 不显示其他登录方式
            otherModes.clear()
        }
        selectedMode?.apply {
            titleLiveData.value = when (loginMode) {
                5 -> "手机号登录"
                1 -> "微信登录"
                else -> "登录"
            }
        }
    }

    companion object {
        /**
         * Shared by every instance and read by applyLoginModes, so it has to be filled before
         * loadIntent runs if the page is to offer more than the phone fallback.
         */
        internal var loginModes: MutableList<LoginModeBean> = mutableListOf()

        fun getLoginModes(): List<LoginModeBean> = loginModes

    }
}
