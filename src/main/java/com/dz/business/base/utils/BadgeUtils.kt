/*
 * Sets or clears the app's launcher icon badge, choosing a delivery route from Build.MANUFACTURER
 * and Build.BRAND. The public clearBadge goes through setBadge, which clamps the count and hands
 * it to one sender per matched manufacturer. Each sender either calls a launcher content provider
 * method with a Bundle, or sends a broadcast Intent. Every route catches its own exceptions and
 * only prints the stack trace, so a device without the expected launcher support gets no badge
 * change and no error.
 */
package com.dz.business.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import kotlin.math.max
import kotlin.math.min

object BadgeUtils {
    /**
     * True when at least one broadcast receiver matches the intent. The broadcast route uses it to
     * choose between sending the broadcast and falling back to the content-provider call.
     */
    private fun canHandleIntent(context: Context, intent: Intent): Boolean {
        val receivers =
            context.packageManager.queryBroadcastReceivers(intent, 0)
        return receivers.size > 0
    }
    private fun setHuaweiBadge(context: Context, count: Int, launcherClassName: String?) {
        try {
            // Negative counts become 0 here, although setBadge already passes a value in 0..99.
            val badgeCount = if (count < 0) 0 else count
            val bundle = Bundle().apply {
                putString("package", context.packageName)
                putString("class", launcherClassName)
                putInt("badgenumber", badgeCount)
            }
            val uri = Uri.parse("content://com.huawei.android.launcher.settings/badge/")
            context.contentResolver.call(uri, "change_badge", null, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a count of 0 through the same dispatch as any other count; one sender maps 0 to -1
     * before sending.
     */
    fun clearBadge(context: Context, launcherClassName: String?) {
        setBadge(context, 0, launcherClassName)
    }

    private fun setBadge(context: Context, count: Int, launcherClassName: String?) {
        try {
            // Caps the count into 0..99: 150 becomes 99, 5 stays 5, and 0 or -3 become 0.
            val badgeCount = if (count > 0) {
                max(0, min(count, 99))
            } else {
                0
            }

            val manufacturer = Build.MANUFACTURER
            // The first matching branch wins. Manufacturer comparisons ignore case, so any
            // capitalization of the listed strings matches. A device that matches none of the
            // branches gets no update.
            when {
                manufacturer.equals("xiaomi", ignoreCase = true) -> {
                    // no badge update on Xiaomi
                }

                manufacturer.equals("OPPO", ignoreCase = true) -> {
                    setOppoBadge(context, badgeCount)
                }

                manufacturer.equals("vivo", ignoreCase = true) -> {
                    setVivoBadge(context, badgeCount, launcherClassName)
                }

                manufacturer.equals("HUAWEI", ignoreCase = true) -> setHuaweiBadge(
                    context,
                    badgeCount,
                    launcherClassName
                )

                // Checks the brand rather than the manufacturer and compares case-sensitively. It
                // only catches devices whose manufacturer matched no earlier branch but whose
                // brand is exactly this text.
                Build.BRAND == "Huawei" -> setHuaweiBadge(context, badgeCount, launcherClassName)
                manufacturer.equals("HONOR", ignoreCase = true) -> {
                    setHonorBadge(context, badgeCount, launcherClassName)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setHonorBadge(context: Context, count: Int, launcherClassName: String?) {
        // Probes the first launcher provider with getType. If it reports no type (null or empty),
        // the second provider is probed; if that also reports none, uri stays null and no call is
        // made. These probes run outside the try below, so an exception from them propagates to
        // setBadge's catch.
        val uri: Uri?
        val honorUri = Uri.parse("content://com.hihonor.android.launcher.settings/badge/")
        val honorInfo = context.contentResolver.getType(honorUri)
        if (honorInfo.isNullOrEmpty()) {
            val huaweiUri = Uri.parse("content://com.huawei.android.launcher.settings/badge/")
            val huaweiInfo = context.contentResolver.getType(huaweiUri)
            uri = if (huaweiInfo.isNullOrEmpty()) {
                null
            } else {
                huaweiUri
            }
        } else {
            uri = honorUri
        }

        try {
            val bundle = Bundle().apply {
                putString("package", context.packageName)
                putString("class", launcherClassName)
                putInt("badgenumber", count)
            }
            uri?.let {
                context.contentResolver.call(it, "change_badge", null, bundle)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The lint suppression covers the raw integer flag passed to addFlags.
     */
    @SuppressLint("WrongConstant")
    private fun setVivoBadge(context: Context, count: Int, launcherClassName: String?) {
        try {
            val intent = Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM").apply {
                putExtra("packageName", context.packageName)
                putExtra("className", launcherClassName)
                putExtra("notificationNum", count)
                addFlags(0x01000000)
            }
            // Sent without checking for a receiver; a broadcast that no receiver matches has no
            // effect.
            context.sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setOppoBadge(context: Context, count: Int) {
        try {
            // Zero is sent as -1 and any other count as given, so a clear sends -1 and 7 sends 7;
            // the same value fills both number extras.
            val badgeCount = if (count == 0) -1 else count
            val intent = Intent("com.oppo.unsettledevent").apply {
                putExtra("pakeageName", context.packageName)
                putExtra("number", badgeCount)
                putExtra("upgradeNumber", badgeCount)
            }
            // The broadcast is used only if some receiver matches the action. Otherwise the
            // provider call runs instead; it catches Throwable itself, so its failures stay inside
            // this branch.
            if (canHandleIntent(context, intent)) {
                context.sendBroadcast(intent)
            } else {
                try {
                    val bundle = Bundle().apply { putInt("app_badge_count", badgeCount) }
                    context.contentResolver.call(Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount", null, bundle)
                } catch (e2: Throwable) {
                    e2.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
