package com.dz.business.main.vm

import android.content.Context
import com.dz.business.base.main.intent.UpdateAppDialogIntent
import com.dz.business.base.vm.PageVM
import com.dz.foundation.base.utils.FileUtils
import java.io.File

/**
 * 非Wi-Fi流量下询问更新
 */
class UpdateAppNoWifiDialogVM : PageVM<UpdateAppDialogIntent>() {
    /**
     * Example: version "1.2.0" gives "1.2.0." followed by the package name.
     */
    fun buildApkFileName(context: Context, version: String): String {
        return version + "." + context.packageName
    }

    /**
     * The same folder as the Wi-Fi dialog's: the storage path, then "apk", then a separator.
     */
    val apkDirPath: String?
        get() = (FileUtils.getStoragePath() + File.separator + "apk" + File.separator)
}
