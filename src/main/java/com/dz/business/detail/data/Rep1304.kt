package com.dz.business.detail.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.video.data.ActorCardInfoVo
import com.dz.business.base.video.data.BookHint
import com.dz.business.base.video_feed.data.CatalogChapterInfo
import com.dz.business.base.view.VideoCornerVo

/**
 * Desc:  剧集详情数据模型
 *
 */
data class Rep1304(
    /** 集数列表  */
    val chapterList: List<CatalogChapterInfo>?  = null,

    /** 分组数  */
    val groupNum: Int?  = null,

    /** 选集页运营位  */
    val chooseSetPageOpera: OperationBean? = null,

    /** 短剧名称  */
    val bookName: String? = null,

    /** 封面  */
    val coverWap: String? = null,

    /** 限免内容  */
    val limitTimeText: String? = null,

    /** 角标  */
    val corner: VideoCornerVo? = null,

    /** 书籍提示  */
    val hint: BookHint? = null,

    /** 简介  */
    val introduction: String? = null,

    /** 上架状态  */
    var onTheShelf: Int? = null,

    /** 章节总数  */
    val totalChapterNum: Int? = null,

    /** 结束时间  */
    val endTimeDate: Long?  = null,

    /** 剧集列表  */
    val readDetailBookVos: List<ReadDetailBookVo>? = null,

    /** 标签列表  */
    val tags: List<String>? = null,

    /** 演员卡片信息  */
    val actorCardInfoVos: List<ActorCardInfoVo>? = null
) : BaseBean() {

}
