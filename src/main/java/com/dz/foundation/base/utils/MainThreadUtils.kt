/*
 * Compares the calling thread's looper with the main looper; a thread without a looper reports
 * false.
 */
package com.dz.foundation.base.utils

import android.os.Looper

/**
 * 主线程工具类
 * 用于判断当前是否在主线程
 */
object MainThreadUtils {
    
    /**
     * 判断当前是否在主线程
     * @return true表示在主线程，false表示在子线程
     */
    @JvmStatic
    fun isMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }
}
