/*
 * Builds the base request map of device fields (OS release prefixed with "android", brand, model
 * and a fixed SDK version) that each certificate request then extends.
 */
package com.dz.platform.dzcert

import android.os.Build

internal class DeviceInfo2 {
    companion object {
        /** 获取设备信息 [brand,model,osVersion,sdkVersion]*/
        fun getDeviceInfo() = mutableMapOf<String, Any?>(
            "osVersion" to getOsVersion(), "brand" to Build.BRAND, "model" to Build.MODEL, "sdkVersion" to getSdkVersion()
        )

        internal fun getSdkVersion() = "1.0.0.01"
        private fun getOsVersion() = "android${android.os.Build.VERSION.RELEASE}"
    }
}
