/*
 * Interpolates alpha, red, green and blue separately and then reassembles them.
 */
package com.dz.foundation.ui.view.tabbar

/**
 * ARGB 颜色按 [fraction]（0..1）在两色间插值。
 */
object ColorEvaluator {
    @JvmStatic
    fun evaluate(fraction: Float, startColor: Int, endColor: Int): Int {
        fun channel(shift: Int): Int {
            val start = (startColor shr shift) and 0xff
            val end = (endColor shr shift) and 0xff
            // For example, a channel going from 16 to 48 at 0.5 gives 16 + 16 = 32.
            return (start + (fraction * (end - start)).toInt()) and 0xff
        }
        return (channel(24) shl 24) or (channel(16) shl 16) or (channel(8) shl 8) or channel(0)
    }
}
