package com.lanvivio.base.data.loadparam

/**
 * When a feed ad's video starts by itself: always, or on Wi-Fi only.
 */
enum class AutoPlayMode {
    ALWAYS, WIFI
}
