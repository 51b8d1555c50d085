/*
 * Bundles book detail, chapter, ranking and share info, and every part defaults to null.
 */
package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean

data class BookDetailData(val bookDetail:BookDetail ?=null, val chapterInfo:ChapterInfo ?=null, val rankInfo:RankInfo?=null,val shareInfos:ShareInfoBean?=null) : BaseBean()
