/*
 * Inflates a background view for video info and shows it both when a video view is bound and
 * whenever a new data source is bound. This class itself never dismisses it.
 */
package com.dz.business.video.ui.component.layer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer
import com.dz.business.video.R

/** 视频信息背景图层，绑定视图或数据源时显示 */
open class InfoBackgroundLayer : BaseLayer() {
    override fun createView(parent: ViewGroup): View =
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.video_info_background_layer, parent, false)

    override fun onBindVideoView(videoView: VideoView) {
        // Base binding runs before show so the layer is attached to the video view when it is
        // shown.
        super.onBindVideoView(videoView)
        show()
    }

    override fun onVideoViewBindDataSource(dataSource: MediaSource) {
        show()
    }

    override fun tag(): String = "infoBackgroundLayer"
}
