/*
 * The two scenes a VideoPlayEvent can carry.
 */
package com.dz.business.base.video

/**
 * 短剧播放场景：首页推荐流、播放详情页
 */
enum class VideoScene {
    HOME,
    DETAIL
}
