package com.dz.business.base.video

/**
 * 恢复播放事件
 */
class ResumePlayEvent
