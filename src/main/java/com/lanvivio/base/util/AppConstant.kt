/*
 * Global values, including the deep-link schemes that AppUtil.startDeepLink launches without
 * new-task flags.
 */
package com.lanvivio.base.util

/**
 *    全局参数
 */
object AppConstant {
    var USER_ID = ""

    const val TANX_VERSION = "3.0.2"

    val APP_HEMA_SCHEMES: Set<String> = setOf(
        "hmjc://app.client",
        "dz:app.client",
        "dz:android",
    )

    const val APPID_SEPERATOR = "###"
}
