package com.dz.business.base.detail

import com.dz.business.base.video.VideoScene

/**
 * 状态改变后的参数
 * @property status 前后页状态
 * @property scene 源页面
 */
data class PageStatusChangedParam(val status: PageStatus, val scene: VideoScene)
