/*
 * Answers device and app queries, using the application given to init for the app ones. Before
 * init, the package name and the version name come back as empty strings. getAppName uses the
 * context it is passed and does not need init.
 */
package com.lanvivio.common.util

import android.app.Application
import android.content.Context
import android.os.Build

object DeviceUtils {

    private var application: Application? = null

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun isHuaWeiBrand(): Boolean {
        val brand = Build.BRAND ?: return false
        // Honor counts together with Huawei, and case is ignored.
        return brand.equals("huawei", ignoreCase = true) || brand.equals("honor", ignoreCase = true)
    }

    @JvmStatic
    fun getPackName(): String = application?.packageName ?: ""

    @JvmStatic
    fun getAppVersionName(): String {
        val app = application ?: return ""
        return try {
            // A PackageManager error or a null versionName both give an empty string.
            app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun getAppName(context: Context): String {
        return try {
            // Any failure while loading the label gives an empty string.
            context.applicationInfo.loadLabel(context.packageManager).toString()
        } catch (e: Exception) {
            ""
        }
    }
}
