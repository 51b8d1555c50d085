package com.dz.business.personal.data

/**
 * A settings row (style 2): title, details text on the right, an optional arrow and divider line.
 * Callers name the line and details switches isShowLine/isShowExtra; the row reads showLine/showDetails.
 */
class SettingItem(
    val title: String,
    var details: String,
    isShowLine: Boolean = true,
    isShowExtra: Boolean = true,
    val isTransparent: Boolean = false,
    var checked: Boolean = false,
    val switch: Boolean = false,
    val showArrow: Boolean = true
) {
    val showLine: Boolean = isShowLine
    val showDetails: Boolean = isShowExtra
    val content: String get() = details
}
