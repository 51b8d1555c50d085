package com.lanvivio.base.data.bean

/**
 * Where a sky's material came from: a request now, the buffer, or a replenish load.
 */
enum class MaterialFrom {
    ONLINE,
    CACHE,
    REPLENISH
}
