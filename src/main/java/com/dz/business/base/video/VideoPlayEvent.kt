package com.dz.business.base.video

/**
 * 继续播放事件，带播放场景
 */
class VideoPlayEvent(val scene: VideoScene)
