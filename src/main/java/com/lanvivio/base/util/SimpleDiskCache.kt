/*
 * Keeps a directory of cached files under a byte cap by deleting the least recently accessed ones
 * first. Access times are stored in KVWrapper, keyed by each file's absolute path. markAccessed
 * writes these times and the sorting steps read them, so a file that was never marked counts as
 * time 0 and is deleted first. enforceLimit trims on the caller's thread, enforceLimitASync runs
 * it on the class's IO scope, and close cancels that scope.
 */
package com.lanvivio.base.util

import com.lanvivio.base.util.sp.KVWrapper
import com.lanvivio.common.util.DzLog
import com.liulishuo.filedownloader.util.J
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The default cap is 500 × 1024 × 1024 = 524,288,000 bytes.
 */
class SimpleDiskCache(
    private val cacheDir: File,
    private val maxSize: Long = 500L * 1024 * 1024
) {
    /**
     * SupervisorJob keeps one failed trim job from cancelling the scope, so later
     * enforceLimitASync calls still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        // A failed mkdirs is only logged; afterwards listFiles returns null and the other methods
        // return early.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            DzLog.e("SkyLoader", "缓存目录创建失败: ${cacheDir.absolutePath}")
        }
    }

    // 最近访问时间，由 markAccessed 记录
    private fun fileLastModified(file: File): Long = KVWrapper.get(file.absolutePath, 0L)

    /**
     * Subtracts the summed entry lengths from maxSize, so the result turns negative once the
     * directory is over the cap; an unlistable directory reports the whole maxSize as free.
     */
    suspend fun available(): Long = withContext(Dispatchers.IO) {
        val files = cacheDir.listFiles() ?: return@withContext maxSize
        var usedSize = 0L
        for (file in files) {
            usedSize += file.length()
        }
        maxSize - usedSize
    }

    fun close() {
        scope.cancel()
    }

    fun enforceLimit() {
        // Ascending order puts the oldest access time first; files with no recorded time default
        // to 0 and lead the list.
        val downloadedFiles = cacheDir.listFiles()?.sortedBy {
            fileLastModified(it)
        } ?: return
        var totalSize = downloadedFiles.sumOf { it.length() }
        // 按最近访问时间从早到晚删除，直到总大小不超过上限
        for (file in downloadedFiles) {
            // Example: with a cap of 500 MB, a total of 620 MB, and oldest files of 80 MB and 50
            // MB, it deletes 80 (540 left), then 50 (490 left), then stops at the next file.
            if (totalSize > maxSize) {
                val length = file.length()
                totalSize -= length
                file.delete()
                // Dropping the key stops a later file at the same path from inheriting the old
                // access time.
                KVWrapper.remove(file.absolutePath)
                DzLog.e(
                    "SkyLoader",
                    "删除缓存文件: ${file.name} , 大小:${String.format("%.2f", length / 1024.0 / 1024.0)}MB"
                )
            } else {
                return
            }
        }
    }

    fun enforceLimitASync() {
        scope.launch {
            enforceLimit()
        }
    }

    fun markAccessed(file: File) {
        KVWrapper.put(file.absolutePath, System.currentTimeMillis())
    }

    fun printCacheStatus() {
        val files = cacheDir.listFiles()?.sortedBy {
            fileLastModified(it)
        } ?: return
        DzLog.d("SkyLoader", "=== Cache Status (max=${maxSize / 1024 / 1024}MB) ===")
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        var totalSize = 0L
        files.forEach { file ->
            val size = file.length()
            val sizeMB = size / 1024.0 / 1024.0
            val timestamp = fileLastModified(file)
            val lastModified = dateFormat.format(Date(timestamp))
            DzLog.d("SkyLoader", "${file.name} - ${String.format("%.2f", sizeMB)} MB - $lastModified")
            totalSize += size
        }
        DzLog.d("SkyLoader", "TOTAL: ${String.format("%.2f", totalSize / 1024.0 / 1024.0)} MB")
    }
}

val dzAdVideoParentPath =
    J.mfxsdq() + File.separator + "dzadsdk" + File.separator + "video" + File.separator

/**
 * Shared instance with the default cap, rooted at the video path above.
 */
val rewardDiskCacheMgr = SimpleDiskCache(File(dzAdVideoParentPath))
