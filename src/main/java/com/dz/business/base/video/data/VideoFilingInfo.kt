/*
 * Carries a chapter's filing number text and a duration.
 */
package com.dz.business.base.video.data

import com.dz.business.base.data.bean.BaseBean

class VideoFilingInfo : BaseBean() {
    var numInfo: String? =  null
    var duration: Long? = null
}
