/*
 * Trial-play limits plus local progress state recorded during playback.
 */
package com.dz.business.video.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 短剧试播信息
 */
class TryPlayInfoVo(
    val seconds: Int?,//试播时长
    val endType: Int?//达到试播时长后，执行的动作
) : BaseBean() {
    var currentPosition: Long? = null //记录当前播放时长
    /**
     * Nullable, but starts as false rather than null.
     */
    var previewEnd: Boolean? = false //试播结束
}
