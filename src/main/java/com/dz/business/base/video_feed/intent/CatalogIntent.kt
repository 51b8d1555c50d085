/*
 * Dialog route intent that hands the catalog a chapter list together with book id, name, current
 * chapter and favourite state.
 */
package com.dz.business.base.video_feed.intent

import com.dz.business.base.video_feed.data.CatalogChapterInfo
import com.dz.platform.common.router.DialogRouteIntent

/**
 * 目录挂件
 */
class CatalogIntent: DialogRouteIntent() {
    var chapterList: List<CatalogChapterInfo>? = null

    var bookId: String? = null

    var currentChapterId: String? = null

    /**
     * Independent of currentChapterId, so callers must set the two consistently.
     */
    var currentChapterIndex: Int? = null

    /**是否收藏*/
    var favourite: Boolean? = null

    var bookName: String? = null
}
