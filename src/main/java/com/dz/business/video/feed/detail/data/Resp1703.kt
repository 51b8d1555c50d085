/*
 * Response bean with two nullable DrawAdvertConf fields and one nullable OperationBean, each
 * defaulting to null.
 */
package com.dz.business.video.feed.detail.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.video.data.DrawAdvertConf

class Resp1703 : BaseBean() {
    var drawAdvertConf: DrawAdvertConf? = null
    var bottomAdvertOperate: OperationBean? = null
    var mainPageDrawAdvertConf: DrawAdvertConf? = null
}
