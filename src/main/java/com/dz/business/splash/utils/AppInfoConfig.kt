package com.dz.business.splash.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * The build's source-control info for the debug report: the application's manifest meta-data
 * entries named GIT_*, one "NAME:value" line each (none when the build set none).
 */
class AppInfoConfig private constructor(private val entries: List<String>) {

    override fun toString(): String = entries.joinToString("\n")

    companion object {
        fun getInstance(context: Context): AppInfoConfig {
            val metaData = try {
                context.packageManager.getApplicationInfo(
                    context.packageName, PackageManager.GET_META_DATA
                ).metaData
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            val entries = metaData?.keySet()?.filter { it.startsWith("GIT_") }?.sorted()
                ?.map { "$it:${metaData.get(it)}" } ?: emptyList()
            return AppInfoConfig(entries)
        }
    }
}
