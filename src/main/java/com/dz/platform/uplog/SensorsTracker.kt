/*
 * Wraps the Sensors analytics SDK behind one object. It starts the SDK with a fixed configuration
 * and forwards events, login ids and view clicks to the SDK's shared instance. Dynamic super
 * properties are supplied through a lambda adapter. Every method except init goes through
 * SensorsDataAPI.sharedInstance(), so init must run first.
 */
package com.dz.platform.uplog

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.dz.foundation.base.utils.LogUtil
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties
import org.json.JSONObject

/**
 * Describe: 神策埋点上报工具
 *
 */
object SensorsTracker {

    fun init(context: Context) {
        val sa = SAConfigOptions("https://analytics.example/sa?project=default")
        // 关闭 AndroidId 采集
        sa.disableDeviceId()
        // APP_START | APP_END | APP_CLICK | APP_VIEW_SCREEN
        sa.setAutoTrackEventType(15).enableLog(LogUtil.Logger.isEnabled()).enableTrackPageLeave(true, true)
        // Starting here builds the shared instance that all the other methods use.
        SensorsDataAPI.startWithConfigOptions(
            context, sa
        )

    }



    /**
     *清空超级属性
     */
    fun clearSuperProperties() {
        SensorsDataAPI.sharedInstance().clearSuperProperties()
    }

    /**
     *删除所有事件
     */
    fun deleteAll() {
        SensorsDataAPI.sharedInstance().deleteAll()
    }


    fun track(eventName: String, jsonLog: JSONObject) {
        // Each event and its properties are written to the debug log before being sent.
        LogUtil.Logger.d("sensorLog","eventName:" + eventName+ " jsonLog=" + jsonLog)
        SensorsDataAPI.sharedInstance().track(eventName, jsonLog)
    }

    fun login(id: String) {
        // An empty id is ignored, so the SDK login id is left as it was.
        if (TextUtils.isEmpty(id)) {
            return
        }
        SensorsDataAPI.sharedInstance().login(id)
    }

    fun ignoreView(view: View) {
        SensorsDataAPI.sharedInstance().ignoreView(view)
    }

    /**
     * 统计View的点击事件。可以动态为 View 设置自定义属性
     * @param view        Android View
     * @param obj         view 的自定义属性
     */
    fun trackViewAppClick(view: View, obj: JSONObject?) {
        SensorsDataAPI.sharedInstance().trackViewAppClick(view, obj)
    }


    /**
     * Adapts a Kotlin lambda to the SDK callback interface, so the block runs each time the SDK
     * asks for properties.
     */
    private class DynamicSuperPropertiesAdapter(val block: () -> JSONObject) :
        SensorsDataDynamicSuperProperties {
        override fun getDynamicSuperProperties() = block.invoke()
    }

    /**
     * 注册SDK的动态公共属性，在发送每一个事件前都会调用此回调获取即将发送的事件的动态公共属性。
     * @param block 获取动态公共属性 code block
     */
    fun registerDynamicSuperProperties(
        block: () -> JSONObject
    ) {
        // The catch covers only the registration call. Exceptions thrown later by the block run
        // inside the SDK, not here.
        try {
            SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(
                DynamicSuperPropertiesAdapter(block)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
