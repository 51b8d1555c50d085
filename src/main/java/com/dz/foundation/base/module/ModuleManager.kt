/*
 * Finds the module classes named in the application's manifest meta-data, creates each through its
 * no-argument constructor and keeps them sorted by ascending priority. forEach and onAppExit walk
 * that list, so they reach no module until loadModules has filled it.
 */
package com.dz.foundation.base.module

import android.app.Application
import android.content.pm.PackageManager
import com.dz.foundation.base.utils.LogUtil

/**
 * 模块管理：从清单 meta-data 找到模块，反射创建，按优先级升序排列并分发生命周期。
 */
object ModuleManager {

    private const val TAG = "ModuleManager"

    /** 已创建的模块，按优先级升序 */
    @JvmStatic
    var modules: List<LibModule> = emptyList()
        private set

    /**
     * 只在首次调用时查找模块；清单里尚未进入构建的模块类被跳过。
     */
    @JvmStatic
    fun loadModules(application: Application): List<LibModule> {
        // A second call returns the first result; when the first call found no modules the list is
        // still empty, so the search runs again.
        if (modules.isNotEmpty()) {
            return modules
        }
        val found = mutableListOf<LibModule>()
        val metaData = try {
            application.packageManager.getApplicationInfo(
                application.packageName, PackageManager.GET_META_DATA
            ).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtil.printStackTrace(e)
            null
        }
        // Only keys whose value equals META_VALUE count as modules; without a meta-data bundle
        // nothing is loaded.
        metaData?.keySet()?.forEach { key ->
            if (metaData.get(key) == LibModule.META_VALUE) {
                createModule(key)?.let { found.add(it) }
            }
        }
        // sortedBy is stable: modules of equal priority keep the manifest order.
        modules = found.sortedBy { it.priority }
        return modules
    }

    private fun createModule(className: String): LibModule? {
        return try {
            // Any failure, whether the class is missing, lacks a usable no-argument constructor or
            // is not a LibModule, is logged and that entry is skipped.
            Class.forName(className).newInstance() as LibModule
        } catch (e: Throwable) {
            LogUtil.e(TAG, "skip module $className: $e")
            null
        }
    }

    @JvmStatic
    fun forEach(action: (LibModule) -> Unit) {
        modules.forEach(action)
    }

    /**
     * 应用退出时通知各模块
     */
    @JvmStatic
    fun onAppExit() {
        forEach { it.onAppExit() }
    }
}
