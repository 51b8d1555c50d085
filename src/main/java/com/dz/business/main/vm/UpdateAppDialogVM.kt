/*
 * Works out where the update APK is stored: an apk folder under the storage path, with a file name
 * built from the version and the package name.
 */
package com.dz.business.main.vm

import android.content.Context
import com.dz.business.base.main.intent.UpdateAppDialogIntent
import com.dz.business.base.vm.PageVM
import com.dz.foundation.base.utils.FileUtils
import java.io.File

class UpdateAppDialogVM : PageVM<UpdateAppDialogIntent>() {
    /**
     * Example: version 2.1 in package a.b gives 2.1.a.b, with no .apk suffix.
     */
    fun buildApkFileName(context: Context, version: String): String {
        return version + "." + context.packageName
    }

    val apkDirPath: String?
        get() = (FileUtils.getStoragePath() + File.separator + "apk" + File.separator)
}
