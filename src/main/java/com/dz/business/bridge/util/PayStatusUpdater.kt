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
        // 2 means installed and 1 means not installed. The Weixin result is written to
        // noDd100 and the Alipay result to noDd300.
        kv.noDd100 =
            if (checker.isWeixinInstalled(AppModule.getApplication())) 2
            else 1
        kv.noDd300 =
            if (checker.isAlipayInstalled(AppModule.getApplication())) 2
            else 1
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
        kv.noDd100 =
            if (checker.isWeixinInstalled(AppModule.getApplication())) 2
            else 1
        kv.noDd300 =
            if (checker.isAlipayInstalled(AppModule.getApplication())) 2
            else 1
    }
}
