/*
 * Finds the name of the current process by several means. getProcessName tries each lookup in turn
 * and returns the first non-empty answer. The individual lookups can also be called alone, and
 * each returns null when its source gives nothing.
 */
package com.dz.foundation.base.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class ProcessNameUtils {

    companion object {

        fun getProcessNameFromCmdline(): String? {
            var reader: BufferedReader? = null
            try {
                // cmdline holds the process name followed by NUL-separated arguments. Trimming
                // every character up to ' ' strips NUL padding and whitespace at both ends, and an
                // empty file makes readLine return null, which is passed back.
                reader = BufferedReader(FileReader("/proc/" + Process.myPid() + "/cmdline"));
                var processName = reader.readLine();
                if (!TextUtils.isEmpty(processName)) {
                    processName = processName.trim { it <= ' ' }
                }
                return processName
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (exception: IOException) {
                        exception.printStackTrace()
                    }
                }
            }
            return null;
        }


        /**
         * Android P 及以上获取当前进程名称
         */
        fun getProcessNameFromApplication(): String? {
            // Application.getProcessName exists only from API 28, so older versions return null
            // and let getProcessName try the next source.
            return if (Build.VERSION.SDK_INT >= 28) {
                Application.getProcessName()
            } else {
                null
            }

        }

        /**
         * 通过当前进程id去遍历进程名称
         */
        fun getProcessNameFromActivityManager(context: Context): String? {
            val pid = Process.myPid()
            // Scans the running processes for the one whose pid matches this process; a null list
            // or no match gives null.
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningAppList: List<ActivityManager.RunningAppProcessInfo>? =
                am.getRunningAppProcesses()
            if (runningAppList != null) {
                for (processInfo in runningAppList) {
                    if (processInfo.pid == pid) {
                        return processInfo.processName
                    }
                }
            }
            return null
        }

        /**
         * 反射获取当前进程名称
         * @return 当前进程名称
         */
        fun getCurrentProcessNameReflect(): String? {
            try {
                // Loads ActivityThread without initialising it and invokes its static
                // currentProcessName with a null receiver. A missing method, blocked access or a
                // non-String result all end in null.
                val aClass =
                    Class.forName(
                        "android.app.ActivityThread",
                        false,
                        Application::class.java.classLoader,
                    )
                val currentProcessName =
                    aClass.getDeclaredMethod(
                        "currentProcessName",
                    )
                currentProcessName.isAccessible = true
                val result = currentProcessName.invoke(null)
                if (result is String) {
                    return result
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
            return null
        }

        /**
         * 通过多种方式获取进程名称
         */
        fun getProcessName(context: Context): String? {
            var processName: String? = null
            // Sources are tried in the order API, cmdline, reflection, then ActivityManager. Each
            // also stores its result in processName so it can be tested and returned in one step.
            // The ActivityManager answer is returned as is, even when it is null.
            if (!TextUtils.isEmpty((getProcessNameFromApplication()).also {
                    processName = it
                })
            ) {
                return processName
            }

            if (!TextUtils.isEmpty((getProcessNameFromCmdline()).also { processName = it })) {
                return processName
            }
            if (!TextUtils.isEmpty((getCurrentProcessNameReflect()).also { processName = it })) {
                return processName
            }

            return getProcessNameFromActivityManager(context)
        }


    }

}
