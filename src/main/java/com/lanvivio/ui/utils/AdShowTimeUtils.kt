package com.lanvivio.ui.utils

import android.os.SystemClock
import com.lanvivio.common.util.DzLog

/**
 * Adds up how long a template's ad was on screen: from each change to visible until the next
 * change to hidden. -1 until it was first seen.
 */
class AdShowTimeUtils(private val tag: String) {

    private var total = -1L
    private var visibleSince = -1L

    fun onVisibleChange(visible: Boolean) {
        val now = SystemClock.elapsedRealtime()
        if (visible && visibleSince < 0) {
            visibleSince = now
            if (total < 0) total = 0
        } else if (!visible && visibleSince >= 0) {
            total += now - visibleSince
            visibleSince = -1
        }
        DzLog.d("AdShowTimeUtils", "$tag visible=$visible total=$total")
    }

    fun getAdShowTimeInForeground(): Long {
        if (visibleSince >= 0) return total + SystemClock.elapsedRealtime() - visibleSince
        return total
    }
}
