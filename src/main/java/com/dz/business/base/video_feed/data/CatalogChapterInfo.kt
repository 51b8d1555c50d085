/*
 * Extends BaseChapterInfo with catalog fields: a selected flag, an optional VideoScene and a
 * nullable status.
 */
package com.dz.business.base.video_feed.data

import com.dz.business.base.data.bean.BaseChapterInfo
import com.dz.business.base.video.VideoScene

class CatalogChapterInfo : BaseChapterInfo() {
    var isCurrentSelected: Boolean = false

    var scene: VideoScene? = null

    var status: Int? = null
}
