/*
 * Reads device facts from Build and the resource configuration: SDK level, model, brand, dark mode
 * and a generated device id. It also reports whether the device is on a fixed model list and runs
 * below Android 9.
 */
package com.dz.foundation.base.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils

class DeviceCompat {

    companion object {
        private val affectedModels = arrayOf<String?>(
            "vivo Y85A",
            "MI 8",
        )

        @JvmStatic
        fun isAffectedDevice(): Boolean {
            // The match is exact and case-sensitive on Build.MODEL. On API 28 or later the result
            // is false whatever the model.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && affectedModels.any {
                    TextUtils.equals(Build.MODEL, it)
                }) {
                return true
            }
            return false
        }

        val sdkVersion: Int
            get() {
                try {
                    return Build.VERSION.SDK_INT
                } catch (e: Exception) {
                    // 如果获取版本号失败，返回 -1 以表示未知版本
                    return -1
                }
            }


        val model: String
            get() = Build.MODEL

        val brand: String
            get() = Build.BRAND

        fun generateDeviceId(): String {
            // 生成设备 ID："A" + IdFactory 生成的 ID + TextUtils2 生成的 6 位字符串
            return "A" + IdFactory.generate() + TextUtils2.generate(6)
        }

        // 判断是否为暗黑模式
        fun isDarkMode(context: Context): Boolean {
            // uiMode also carries device-type bits. The mask keeps only the night bits, so both NO
            // and UNDEFINED give false.
            val currentNightMode: Int = (context.getResources().getConfiguration().uiMode
                    and Configuration.UI_MODE_NIGHT_MASK)
            return currentNightMode == Configuration.UI_MODE_NIGHT_YES
        }
    }
}
