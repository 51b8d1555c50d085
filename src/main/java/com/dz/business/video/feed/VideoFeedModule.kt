/*
 * Module lifecycle hook. On creation it registers VideoFeedProvider with DzServiceManager as the
 * implementation of VideoFeedFragmentService. It then binds routes from VideoFeedMR to the
 * play-detail activity and three dialogs. The protocol-agreement and app-exit callbacks do
 * nothing.
 */
package com.dz.business.video.feed

import com.dz.business.base.video_feed.VideoFeedFragmentService
import com.dz.business.base.video_feed.VideoFeedMR
import com.dz.business.video.feed.detail.ui.component.AdUnlockContinueDialog
import com.dz.business.video.feed.detail.ui.component.DefinitionDialog
import com.dz.business.video.feed.detail.ui.component.SpeedDialog
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.foundation.router.navigate

/**
 * 视频流模块
 */
class VideoFeedModule : LibModule() {
    override fun onCreate() {
        DzServiceManager.register(
            VideoFeedFragmentService::class.java, VideoFeedProvider::class.java
        )

        // Each navigate call pairs a route taken from the same VideoFeedMR instance with the class
        // to open for that route.
        VideoFeedMR.get().let {
            navigate(it.playDetail(), PlayDetailActivity::class.java)
            navigate(it.speedDialog(), SpeedDialog::class.java)
            navigate(it.definitionDialog(), DefinitionDialog::class.java)
            navigate(it.adContinueUnlock(), AdUnlockContinueDialog::class.java)
        }

    }

    override fun onAgreeProtocol(agree: Boolean) {

    }

    override fun onAppExit() {
    }
}
