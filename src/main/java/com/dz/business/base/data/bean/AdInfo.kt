/*
 * Holds a popup ad slot's settings, all nullable and unset until filled in.
 */
package com.dz.business.base.data.bean

class AdInfo : BaseBean() {
    var adCountDown: Int? = null
    var advertId: String? = null
    var countDownSeconds: Int? = null
    var locationId: Int? = null
    var popWindowStyle: Int? = null

    // 弹窗广告等待多少秒自动关闭，值等于0不显示秒数
    var popWindowCountDown: Int? = null
    var preloadSeries: Int? = null
}
