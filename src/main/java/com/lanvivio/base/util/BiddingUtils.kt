/*
 * Divides a positive ecpm by 100, so 1234 gives 12.34. Zero or negative input gives 0.0.
 */
package com.lanvivio.base.util

/**
 *    竞价工具类
 */
fun getEcpmYuan(ecpm: Long): Double {
    return if (ecpm > 0) ecpm.toDouble() / 100 else 0.0
}
