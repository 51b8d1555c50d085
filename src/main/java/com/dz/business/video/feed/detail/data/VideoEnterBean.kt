/*
 * Holds the play page's entry response in mutable properties. Every property starts as null except
 * supportHD, which starts at 0, so readers must cope with any part being absent.
 */
package com.dz.business.video.feed.detail.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.video.data.DrawAdvertConf
import com.dz.business.base.video.data.TryOut1080pInfo
import com.dz.business.base.video.data.VideoChapterInfo
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.data.VideoOrderPageVo

/**
 * 2301 进入播放详情：剧的信息、首批章节及播放页的运营配置
 */
class VideoEnterBean : BaseBean() {
    var bookInfo: VideoLoadInfo? = null //剧及当前章节
    var chapterList: List<VideoChapterInfo>? = null //首批章节
    /**
     * A nullable Int, so when the count is missing the reader has to choose its own fallback.
     */
    var preloadNum: Int? = null //预拉取章节数
    /**
     * Kept as an Int flag rather than a Boolean, and 0 when unset.
     */
    var supportHD: Int = 0 //是否支持高清
    var orderPageVo: VideoOrderPageVo? = null //付费页
    var player1080pSwitchVo: TryOut1080pInfo? = null //1080P试看
    var drawAdvertConf: DrawAdvertConf? = null //插屏(draw)广告配置
    var bottomAdvertOperate: OperationBean? = null //底部广告位
    var playerHintOpera: OperationBean? = null //播放页提示运营位
    var exPlayerOpera: OperationBean? = null //播放页弹窗运营位
    var homePageOverlay: OperationBean? = null //首页浮层运营位
    var toast: String? = null
}
