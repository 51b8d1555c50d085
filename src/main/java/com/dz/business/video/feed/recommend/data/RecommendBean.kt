/*
 * Holds one page of the recommended video feed: the list of videos, paging markers such as
 * hasMore, pageFlag and lastPage, two operation slots, the draw ad config and a view tab type.
 */
package com.dz.business.video.feed.recommend.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.video.data.DrawAdvertConf
import com.dz.business.video.data.VideoLoadInfo

data class RecommendBean(
    val books: List<VideoLoadInfo>?,
    val hasMore: Int?,//是否有更多标记
    val pageFlag: String?,
    val lastPage: String?,
    val validPlayTime: Long?,
    val recHintOpera: OperationBean?,
    val recPendantOpera: OperationBean?,
    val drawAdvertConf: DrawAdvertConf?,
    val viewTabType: Int?
):BaseBean() {
    /**
     * Declared outside the constructor, so it starts as null and is assigned after the object is
     * created.
     */
    var startRequestTime: Long? = null

}
