/*
 * Downloads an APK into a given directory and hands it to the installer, reusing a file already
 * fetched under the same name. downloadOrInstall checks the network and a shared downloading flag,
 * then either installs the stored file or starts DownloadHelper2 with a DownloadCallback. That
 * callback switches to the UI thread, and on success installs the file and records its name in
 * AppDataKv.updateAppName, the value isDownloaded and later requests compare against.
 */
package com.dz.business.main.util

import androidx.activity.ComponentActivity
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.main.MainEventBus
import com.dz.foundation.base.utils.DownloadHelper2
import com.dz.foundation.base.utils.FileUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.NetworkUtils2
import com.dz.platform.common.toast.ToastUtil
import java.io.File

object ApkDownloader {

    private fun startDownload(context: ComponentActivity, url: String, path: String, name: String) {
        // Clears the recorded name first, so a half-written file from this run is not taken as
        // finished if the download fails.
        AppDataKv.updateAppName = ""
        ToastUtil.showIfNotEmpty("下载中...")
        DownloadHelper2.startDownload(
            context,
            url,
            path,
            name,
            DownloadCallback(
                context,
                path,
                name
            )
        )
    }

    fun downloadOrInstall(path: String, name: String, context: ComponentActivity, url: String) {
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            ToastUtil.showIfNotEmpty("您的网络连接异常，请稍后重试！")
            return
        }
        if (downloading) {
            ToastUtil.showIfNotEmpty("下载中，请勿重复点击")
            return
        }
        // Set before branching; the branches that start no download reset it here, and otherwise
        // the callback resets it on success or failure.
        downloading = true
        val file = File(path, name)
        // A matching recorded name means an earlier download completed; if the file is still on
        // disk it is installed without downloading, else it is fetched again.
        if (AppDataKv.updateAppName == name) {
            if (file.isFile && file.exists()) {
                FileUtils.installApk(context, file)
                downloading = false
            } else {
                startDownload(context, url, path, name)
            }
        } else {
            // A file under an unrecorded name is stale and is deleted first; if the delete fails,
            // only the flag is cleared and the user gets no message.
            if (file.isFile && file.exists()) {
                if (file.delete()) {
                    startDownload(context, url, path, name)
                } else {
                    downloading = false
                }
            } else {
                startDownload(context, url, path, name)
            }
        }
    }

    fun isDownloaded(path: String, name: String): Boolean {
        val file = File(path, name)
        return AppDataKv.updateAppName == name && file.isFile && file.exists()
    }

    private var downloading: Boolean = false

    private class DownloadCallback(
        private val activity: ComponentActivity,
        private val path: String,
        private val name: String
    ) : DownloadHelper2.DownloadCallback {

        override fun onProgress(downloadedSize: Int, totalSize: Int) {
            if (totalSize > 0) {
                LogUtil.Logger.log("APP_DOWNLOAD", "下载进度：${downloadedSize / (totalSize / 100)}%")
            }
        }

        override fun onFailed(error: String) {
            activity.runOnUiThread { showToast(error) }
        }

        override fun onSuccess() {
            activity.runOnUiThread { installApk(activity, path, name) }
        }

        companion object {
            private fun showToast(error: String) {
                ToastUtil.showIfNotEmpty(error)
                downloading = false
            }

            /**
             * The name is recorded only after the install call, so isDownloaded stays false until
             * then.
             */
            private fun installApk(
                activity: ComponentActivity,
                path: String,
                name: String
            ) {
                LogUtil.Logger.log("APP_DOWNLOAD", "下载进度：100%")
                MainEventBus.service.getRefreshEvent().postEvent(true)
                FileUtils.installApk(activity, File(path, name))
                AppDataKv.updateAppName = name
                downloading = false
            }
        }
    }

}
