/*
 * Feed ad slot holding its position, an on/off flag, optional config and a mutable payload.
 */
package com.dz.business.video.data

import com.dz.business.base.video.data.DrawAdvertConf

/**
 * 功能：Feeds推广广告的Item
 */
class DrawAdvertItem(
    val index: Int, private val enabled: Boolean, val advertConf: DrawAdvertConf?
) {
    /**
     * 是否启用
     */
    val isEnabled get() = enabled

    var payload: Any? = null
    /**
     * Stays 0 until a caller assigns it.
     */
    var rank: Int = 0 // 默认0
}
