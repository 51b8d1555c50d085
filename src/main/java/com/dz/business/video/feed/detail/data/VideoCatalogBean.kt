/*
 * Immutable catalog payload holding a nullable chapter list, group number and operation bean, with
 * data-class equality over these three.
 */
package com.dz.business.video.feed.detail.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.video_feed.data.CatalogChapterInfo

data class VideoCatalogBean(val chapterList: List<CatalogChapterInfo>?, val groupNum: Int?, val chooseSetPageOpera: OperationBean?) : BaseBean()
