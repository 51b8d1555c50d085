package com.dz.business.base.video.data

import com.dz.business.base.data.bean.AdInfo
import com.dz.business.base.data.bean.BaseBean

/**
 * The draw ads' settings in the drama feed and the play page (2125, 2703): when the first ad shows,
 * every how many watched chapters another follows, and the ad slot's info.
 */
class DrawAdvertConf : BaseBean() {
    var advertInfoVo: AdInfo? = null
    var buttonText: String? = null
    var drawChapterPro: Int? = null
    var drawFirstShow: Int? = null
    var drawFlowTime: Int? = null
    var drawInterval: Int? = null
    var drawMustShowInterval: Int? = null
    var drawValidPlayTime: Long? = null
}
