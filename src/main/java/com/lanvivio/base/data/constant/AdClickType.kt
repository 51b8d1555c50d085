package com.lanvivio.base.data.constant

/**
 * How the user triggered the click that is reported.
 */
enum class AdClickType {
    TYPE_CLICK,
    TYPE_SHAKE
}
