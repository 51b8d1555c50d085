/*
 * Deletes files and folders on disk, and uses this to wipe the WebView GPU cache. clearDirectory
 * empties a folder recursively, and deleteDirectory removes a folder after emptying it.
 * clearWebViewGpuCache clears the WebViewChromiumPrefs preference file and then deletes the
 * GPUCache folder, but only on API 24 to 27.
 */
package com.dz.business.migrate.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.dz.foundation.base.utils.LogUtil;

import java.io.File;

/**
 * 文件删除
 */
public class FileCacheUtils {

    /**
     * Returns false for a missing path or a plain file. Otherwise it returns true only if at least
     * one subfolder was found; deleting plain files alone leaves it false. Example: a folder
     * holding only a.txt deletes the file and returns false.
     */
    public static boolean clearDirectory(String directory) {
        boolean hasChild = false;
        File files = new File(directory);

        if (!files.exists()) {
            return false;
        }

        if (!files.isDirectory()) {
            return false;
        }
        String[] filePaths = files.list();
        if (filePaths!=null && filePaths.length > 0) {
            for (int i = 0; i < filePaths.length; i++) {
                File file;
                // Avoids a doubled separator when the caller's path already ends with one.
                if (directory.endsWith(File.separator)) {
                    file = new File(directory + filePaths[i]);
                } else {
                    file = new File(directory + File.separator + filePaths[i]);
                }
                if (file.isFile()) {
                    file.delete();
                }
                if (file.isDirectory()) {
                    clearDirectory(directory + "/" + filePaths[i]);
                    // Each subfolder is emptied before it is deleted, because File.delete removes
                    // a directory only when it is empty.
                    deleteDirectory(directory + "/" + filePaths[i]);
                    hasChild = true;
                }
            }
        }
        return hasChild;
    }

    public static void deleteDirectory(String path) {
        try {
            clearDirectory(path);
            String filePath = path.toString();
            File fileDel = new File(filePath);
            // The result of delete is ignored; a folder that could not be emptied stays on disk
            // without any error.
            fileDel.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearWebViewGpuCache(Context context) {
        LogUtil.d("覆盖安装首次启动", "clearWebViewGPUCache");
        try {
            // N through O_MR1 is API 24 through 27; on any other version nothing is cleared.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                SharedPreferences.Editor editor = context.getSharedPreferences("WebViewChromiumPrefs", Context.MODE_PRIVATE).edit().clear();
                if (editor != null) {
                    editor.apply();
                }
                // getDataDir needs API 24, which the version check above guarantees.
                String gpuCacheDir = context.getDataDir() + File.separator + "/app_webview" + File.separator + "GPUCache";
                // Logs existence before and after the delete, so the log shows whether the folder
                // is gone.
                LogUtil.d("覆盖安装首次启动", "clearWebViewGPUCache gpuCacheDir:" + gpuCacheDir + " exists:" + new File(gpuCacheDir).exists());

                deleteDirectory(gpuCacheDir);
                LogUtil.d("覆盖安装首次启动", "clearWebViewGPUCache gpuCacheDir:" + gpuCacheDir + " exists:" + new File(gpuCacheDir).exists());
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }
}
