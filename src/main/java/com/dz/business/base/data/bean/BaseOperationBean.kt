/*
 * Base bean for operation slots, with nested ad info and a countdown given in milliseconds.
 */
package com.dz.business.base.data.bean

open class BaseOperationBean (
        var id : String? = null, // ID
        var activityId: String? = null,
        var advertInfoVo: AdInfo? = null, // 广告位信息
        var waitMilliSec: Long? = null, // 倒计时值，单位毫秒
        var userTacticInfo: UserTacticInfoBean? = null,// 兜底方案
): BaseBean()
