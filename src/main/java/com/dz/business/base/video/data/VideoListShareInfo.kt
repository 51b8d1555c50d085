/*
 * Bundles per-list playback settings such as speed, HD support and 1080p trial info, while the
 * companion holds auto-jump and serial-mode values shared process-wide.
 */
package com.dz.business.base.video.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean

class VideoListShareInfo : BaseBean() {
    var bookAlias: String? = null //剧名
    var playSpeed: Float = 1f //播放速度
    var supportHD: Int = 0 //是否支持高清
    var showContentAreaChapterSelector: Boolean = false //是否在播放区域展示选集
    var tryOut1080Info: TryOut1080pInfo? = null //1080P试看信息
    var recHintOpera: OperationBean? = null
    var videoLoadInfo: Any? = null //加载视频信息
    var hint: BookHint? = null

    /**
     * These are static mutable fields, so a value set for one list stays visible to every instance
     * until it is reassigned.
     */
    companion object {
        //是否连续剧模式（推荐页 viewTabType 为 2）
        var isSerials: Boolean = false
        //是否高亮查看全部选集操作
        var highlightLookAllChapterAction: Boolean = false
        //自动跳转倒计时时长
        var autoJumpCountDownDuration: Int? = null
        //累计播放时长
        var autoJumpTotalPayDuration: Int? = null
        //连续播放时长
        var autoJumpUninterruptedPlayDuration: Int? = null
    }
}
