package com.lanvivio.base.data.bean

/**
 * Where the app download of a download ad stands.
 */
enum class DownloadState {
    READY_DOWNLOAD, DOWNLOADING, READY_INSTALL, INSTALLED
}
