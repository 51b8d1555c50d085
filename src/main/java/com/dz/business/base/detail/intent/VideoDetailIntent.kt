/*
 * Dialog intent carrying the bookId, chapter id and episode index to open.
 */
package com.dz.business.base.detail.intent

import com.dz.platform.common.router.DialogRouteIntent

class VideoDetailIntent : DialogRouteIntent() {

    // 需要加载的剧id
    var bookId: String? = null

    // 需要播放的视频对应的章节id
    var currentChapterId: String? = null

    // 当前的第几集
    var currentChapterIndex: Int? = null
    /**
     * Defaults to HOME when the caller sets no scene.
     */
    var sourceScene: VideoDetailSceneEnum = VideoDetailSceneEnum.HOME
}
