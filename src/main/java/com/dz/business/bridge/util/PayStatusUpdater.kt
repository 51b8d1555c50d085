package com.dz.business.bridge.util

import com.dz.business.base.data.AppDataKv
import com.dz.foundation.base.module.AppModule
import com.dz.platform.pay.base.util.PayAppInstallCache

object PayStatusUpdater {

    /**
     * 检测支付 App 安装状态（不刷新缓存），同步到 AppDataKv。
     */
    fun syncPayState() {
        val kv = AppDataKv
        val checker = PayAppInstallCache
        // 2 means installed and 1 means not installed. The Weixin result is written with
        // setNoDd100 and the Alipay result with setNoDd300.
        kv.setNoDd100(
            if (checker.isWeixinInstalled(AppModule.getApplication())) 2
            else 1
        )
        kv.setNoDd300(
            if (checker.isAlipayInstalled(AppModule.getApplication())) 2
            else 1
        )
    }

    /**
     * 刷新支付 App 安装状态缓存后同步到 AppDataKv。
     *
     * status 值含义：
     * - 1 = 没安装
     * - 2 = 已安装
     */
    fun initPayState() {
        // The cache is refreshed before the checks. syncPayState reads the cached state as it
        // stands.
        PayAppInstallCache.refreshInstallState(AppModule.getApplication())
        val kv = AppDataKv
        val checker = PayAppInstallCache
        kv.setNoDd100(
            if (checker.isWeixinInstalled(AppModule.getApplication())) 2
            else 1
        )
        kv.setNoDd300(
            if (checker.isAlipayInstalled(AppModule.getApplication())) 2
            else 1
        )
    }
}
