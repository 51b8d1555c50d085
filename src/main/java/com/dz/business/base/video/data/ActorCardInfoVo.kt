package com.dz.business.base.video.data

import com.dz.business.base.data.bean.BaseBean

/**
 * One cast member on a drama's catalog page (2303, 2304): photo, name and the link its card opens.
 */
class ActorCardInfoVo : BaseBean() {
    var icon: String? = null
    var name: String? = null
    var action: String? = null
}
