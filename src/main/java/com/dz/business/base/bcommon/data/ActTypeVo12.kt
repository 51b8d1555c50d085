/*
 * Holds an activity payload of recommendation text, three labels and two nullable countdowns, of
 * which the popup fallback one is in seconds.
 */
package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean

class ActTypeVo12 : BaseBean(){
    /**
     * 推荐语
     */
    var recommendReason: String? = null
    var label1: String? = null
    var label2: String? = null
    var label3: String? = null
    /**
     * 弹窗兜底下钻时间（秒）
     */
    var popCountDownSeconds: Int? = null
    /**
     * 主页弹窗时长
     */
    var mainPageCountDown: Int? = null
}
