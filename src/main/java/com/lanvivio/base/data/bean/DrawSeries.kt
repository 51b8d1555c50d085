package com.lanvivio.base.data.bean

/**
 * The draw (immersive) placements of one slot.
 */
class DrawSeries(val slotId: String, val swipes: List<DrawSwipe>)

/**
 * Where in a draw page's swipes the ads of a slot go, and how they are inserted.
 */
class DrawSwipe(val slotId: String) {
    var subSlotId: String? = null
    var startIndex: Int = 0
    var endIndex: Int = 0
    var insertType: Int = 0
    var bean: AdStrategyMatrixBean? = null
}
