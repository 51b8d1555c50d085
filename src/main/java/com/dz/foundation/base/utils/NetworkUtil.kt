/*
 * Two same-shaped entry points, both delegating to NetworkUtils2.isNetworkAvailable, so either
 * name gives the same answer.
 */
package com.dz.foundation.base.utils

import android.content.Context

/** 网络状态，同 [NetworkUtils2] */
object NetworkUtil {
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = NetworkUtils2.isNetworkAvailable(context)
}

/** 网络状态，同 [NetworkUtils2] */
object NetworkUtils {
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = NetworkUtils2.isNetworkAvailable(context)
}
