/*
 * Groups static helpers for app files: reading a bundled asset into a string, shrinking a photo to
 * a JPEG under a size limit, resolving cache and storage directories, checking a file's size, and
 * building file or content URIs for install or sharing. Every member lives in the companion
 * object, so callers use the class name with no instance. The only shared state is the storage
 * path that getStoragePath caches on first use.
 */
package com.dz.foundation.base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.content.FileProvider

import com.dz.foundation.base.module.AppModule
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset

class FileUtils {
    companion object {
        /**
         * Cached storage directory: null until getStoragePath resolves it, then reused on every
         * later call.
         */
        private var cachePath: String? = null

        /**
         * Reads the whole asset in 1 KB chunks and decodes it as UTF-8. A null path throws
         * NullPointerException from the !!, which the IOException handler does not catch. An
         * unreadable asset is logged and yields an empty string, so callers cannot tell it from an
         * empty file.
         */
        fun readAssetText(assetManager: AssetManager, path: String?): String {
            var instream: InputStream? = null
            var outstream: ByteArrayOutputStream? = null
            try {
                instream = assetManager.open(path!!)
                // 50 KB is only the starting capacity; the buffer grows for larger assets.
                outstream = ByteArrayOutputStream(50 * 1024)
                val buffer = ByteArray(1024)
                var len = -1
                // read returns -1 at end of stream, and len holds the last chunk's count so only
                // the filled part of buffer is copied.
                while (instream.read(buffer).also { len = it } != -1) {
                    outstream.write(buffer, 0, len)
                }
                return String(outstream.toByteArray(), Charset.forName("utf-8"))
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Runs on both success and failure, after the returned string has already been
                // built.
                closeQuietly(outstream, instream)
            }
            return ""
        }

        /**
         * @param path 原图路径
         * @param maxSize 压缩最大值maxSize  单位（KB）
         * @param outputPath 输出路径
         * @return 压缩是否成功
         */

        fun compressImage(path: String, maxSize: Int, outputPath: String): Boolean {

            var isSuccess = false

            // inSampleSize 2 decodes at half width and half height, a quarter of the pixels,
            // before any quality steps.
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = false
                inSampleSize = 2
            }
            // A null bitmap skips all work, and the method returns false.
            val bitmap: Bitmap? = NBSBitmapFactoryInstrumentation.decodeFile(path, options)
            bitmap?.let {

                val baos = ByteArrayOutputStream()
                // The first pass uses quality 100; if it already fits, it is written as is.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)

                // This is the quality for the next pass. The loop tries 90, 80 and so on down to
                // 10, at most nine re-encodes, and stops once the size fits or quality reaches 0.
                var workingDir = 90
                // 循环判断压缩后图片是否大于maxSize,大于继续压缩
                while (baos.toByteArray().size / 1024 > maxSize && workingDir > 0) {
                    // 重置baos即清空baos
                    baos.reset()
                    // 这里压缩workingDir%，把压缩后的数据存放到baos中
                    bitmap.compress(Bitmap.CompressFormat.JPEG, workingDir, baos)
                    // 每次都减少10

                    workingDir -= 10
                }

                // Sizes use integer division by 1024, so up to 1023 bytes over the limit still
                // pass: with maxSize 100, a 103,423-byte result counts as 100 KB and is written.
                // If it is still too big after quality 10, the method writes no file and returns
                // false.
                if (baos.toByteArray().size / 1024 > maxSize) {
                    isSuccess = false
                    baos.close()
                } else {
                    var out: FileOutputStream? = null
                    try {
                        // This creates or truncates outputPath; any write error lands in the catch
                        // and returns false.
                        out = FileOutputStream(File(outputPath))
                        baos.writeTo(out)
                        out.flush()
                        out.close()
                        baos.close()
                        isSuccess = true
                    } catch (e: Exception) {
                        closeQuietly(out)
                        baos.close()
                        isSuccess = false
                    }
                }

                // The bitmap is recycled on both outcomes, so it must not be used after this
                // point.
                bitmap.recycle()
            }
            return isSuccess
        }


        /*
        获取应用缓存目录路径
         */
        fun getCacheDirPath(): String {
            // The trailing separator lets callers append a file name directly.
            return AppModule.getApplication().cacheDir.absolutePath + File.separator
        }

        /**
         * size is in KB, compared with integer division: a 2,047-byte file counts as 1 KB, so it
         * is not larger than 1. A missing path or a directory returns false.
         */
        fun isFileLargerThan(path: String, size: Int): Boolean {
            val file = File(path)
            if (file.exists() && file.isFile) {
                val inputStream = FileInputStream(file)
                val fSize = inputStream.channel.size()
                if (fSize / 1024 > size) {
                    return true
                }
            }
            return false
        }

        fun closeQuietly(vararg closeables: Closeable?) {
            // Null entries are skipped, and an IOException on one entry is logged without stopping
            // the rest.
            for (closeable in closeables) {
                if (closeable != null) {
                    try {
                        closeable.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        fun getStoragePath(): String? {
            // The first call resolves the app-specific external files root, and later calls reuse
            // the cached value.
            if (TextUtils.isEmpty(cachePath)) {
                val cacheDir = AppModule.getApplication().getExternalFilesDir("")
                if (null != cacheDir) {
                    cachePath = cacheDir.path
                }
            }
            if (!TextUtils.isEmpty(cachePath)) {
                return cachePath
            }
            // If external storage gives no directory, the internal files directory is used and
            // cached. Later calls keep it even if external storage becomes available.
            cachePath = AppModule.getApplication().filesDir.absolutePath
            return cachePath
        }

        fun installApk(context: Context, file: File) {
            val intent = Intent(Intent.ACTION_VIEW)
            // Needed because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            //兼容7.0的写法
            val uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Uri.fromFile(file)
            } else {
                // This lets the installer read the content URI. The authority packageName +
                // ".fileprovider" must match a FileProvider declared for the app, or getUriForFile
                // throws.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",
                    file
                )
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            context.startActivity(intent)
        }

        fun getFileUri(activity: Activity, file: File): Uri {
            // API 24 is the same cut-off as in installApk. No read grant is added here; granting
            // access is left to whoever sends the URI.
            return if (Build.VERSION.SDK_INT >= 24) {
                FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".fileprovider",
                    file
                )
            } else {
                Uri.fromFile(file)
            }
        }
    }

}
