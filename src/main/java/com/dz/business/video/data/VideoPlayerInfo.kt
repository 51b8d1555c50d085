/*
 * Bean wrapping the player's list of page items.
 */
package com.dz.business.video.data

import com.dz.business.base.data.bean.BaseBean

class VideoPlayerInfo : BaseBean() {
    /**
     * Null means no list was given.
     */
    var pageItemList: MutableList<PageItem>? = null
}
