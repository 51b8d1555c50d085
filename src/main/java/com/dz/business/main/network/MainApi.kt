/*
 * Maps each HttpGet code to the request class that carries its response type; the factory builds
 * the implementation through NetworkManager.
 */
package com.dz.business.main.network

import com.dz.foundation.network.NetworkManager
import com.dz.foundation.network.RequestLifecycle
import com.dz.foundation.network.annotation.HttpGet

interface MainApi: RequestLifecycle {
    companion object {
        /**
         * Because this is a getter, each access calls NetworkManager.createApi again.
         */
        val factory: MainApi
            get() = NetworkManager.createApi(MainApi::class.java)
    }

    /**
     * 活动点击
     */
    @HttpGet("1523")
    fun activityClick(): ActivityClickRequest

    @HttpGet("1533")
    fun response1533():Response1533Request

    /**
     * 首页弹窗信息
     */
    @HttpGet("1112")
    fun homeDialogInfo(): HomeDialogInfoRequest

    /**
     * 快捷方式
     */
    @HttpGet("1701")
    fun shortcut(): ShortcutRequest
}
