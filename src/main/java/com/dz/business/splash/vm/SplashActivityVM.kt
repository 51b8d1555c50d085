/*
 * Runs splash-screen startup work. loadInitData asks InitUtil for init data. On success, it
 * publishes the data through initLiveData when a userId is present, reports the push token, sets
 * the crash-report user id and notifies ResultNotifier listeners with the opening-screen and ad
 * fields. reportPushToken runs only when FeatureService reports enabled. It registers with
 * PushCore and sends the received token with a channel code from getPushChannelCode to the server.
 */
package com.dz.business.splash.vm

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.splash.SplashInitCallback
import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.api.FeatureService
import com.dz.business.base.utils.ResultNotifier
import com.dz.business.base.vm.PageVM
import com.dz.business.splash.data.HoldPopSwitchBean
import com.dz.business.splash.network.SplashApi
import com.dz.business.splash.utils.InitUtil
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import com.dz.platform.bugly.BuglyHelper
import com.dz.platform.push.pushbase.PushCallback
import com.dz.platform.push.pushcore.PushCore

class SplashActivityVM : PageVM<RouteIntent>() {

    /**
     * Observers receive a value only when the init bean has a non-null userId.
     */
    val initLiveData = CommLiveData<InitBean>()
    val holdPopSwitchLiveData = CommLiveData<HoldPopSwitchBean>()

    /**
     * 获取初始化数据
     */
    fun loadInitData() {
        InitUtil.requestInit(object : SplashInitCallback {
            override fun onInitSuccess(initBean: InitBean?) {
                // A null bean or a null userId skips only this publish; the push report,
                // crash-report id and notification below still run.
                if(initBean?.userId != null){
                    initLiveData.value = initBean
                }
                LogUtil.log("上报push信息","用户注册成功，开始上报")
                reportPushToken()
                // An empty string is used when no user id is available.
                BuglyHelper.instance.setUserId(initBean?.userId?:"")
                LogUtil.log("SplashActivityVM","advert=${initBean?.advert}")
                // Every field passed here is null when initBean is null.
                ResultNotifier.notifyListeners(ResultNotifier.OperationResult(18, initBean?.openScreenOpera, initBean?.advert,initBean?.ocpcInfoVo))
            }

            // Errors are swallowed, so initLiveData receives nothing on failure.
            override fun onInitError(e: RequestException) {
            }


        })
    }

    fun reportPushToken(){
        // The "!= true" check treats a null service the same as disabled.
        if (FeatureService.get()?.isEnabled() != true) return
        PushCore.getInstance().register(AppModule.getApplication(), object : PushCallback {
            override fun onTokenReceived(pushType: String, registerId: String) {
                LogUtil.log("上报push信息", "读取本地push信息：pushType=$pushType  cid = $registerId")
                // execute sends the request; the callback only logs the result, and only when data
                // is present.
                SplashApi.create().fetchPushConfig().withCidAndPlatform(registerId,getPushChannelCode(pushType)).onResult {
                    it.data?.let { data ->
                        LogUtil.log("上报push信息", "上报结果成功 ${data.status == 1}")
                    }
                }.execute()

            }

            // Token errors are ignored, so nothing is reported for that push type.
            override fun onTokenError(pushType: String, msg: String) {

            }
        })
    }

    /**
     * Maps a vendor push type to the server channel code, so "oppo" gives "3". Any unlisted type,
     * including a different casing such as "Huawei", gives "".
     */
    fun getPushChannelCode(pushType: String):String{
        when(pushType){
            "huawei" -> return "2"

            "oppo" ->  return "3"

            "vivo" ->  return "4"

            "xiaomi" ->  return "5"

            "honor" ->  return "6"

            else -> return ""
        }

    }
}
