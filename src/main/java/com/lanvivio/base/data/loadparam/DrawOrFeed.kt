package com.lanvivio.base.data.loadparam

/**
 * Whether a feed load is for an immersive (draw) page or a plain feed slot.
 */
enum class DrawOrFeed {
    DRAW,
    FEED
}
