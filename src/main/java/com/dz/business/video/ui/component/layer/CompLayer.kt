/*
 * Hosts a component built by a LayerCompAdapter inside a player layer and relays playback events
 * to it. createView asks the adapter for the comp and links it back to this layer; before that
 * comp is null and every forwarding call does nothing. Controller bind and unbind add or remove
 * the event listener and mark the page selected or unselected. Data-source binds push a PageItem,
 * and the notify methods let other layers such as PauseLayer2 pass user actions on.
 */
package com.dz.business.video.ui.component.layer

import android.view.View
import android.view.ViewGroup
import com.bytedance.playerkit.player.event.InfoProgressUpdate
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.playerkit.utils.event.Event
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer
import com.dz.business.video.data.PageItem
import com.dz.business.video.ui.component.comp.BaseVideoLayerComp
import com.dz.foundation.base.utils.LogUtil

/**
 * Layer that hosts the comp created by the adapter for its layer item.
 */
open class CompLayer(
    private val mLayerCompAdapter: LayerCompAdapter,
    private val mLayerItem: LayerCompAdapter.LayerItem
) : BaseLayer() {

    private var comp: BaseVideoLayerComp<*>? = null

    override fun createView(parent: ViewGroup): View? {
        LogUtil.log("CompLayer", "createView")
        // The adapter may return null, in which case no view is added and comp stays null.
        comp = mLayerCompAdapter.createComp(parent, mLayerItem)
        comp?.setLayer(this)
        return comp
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        controller.addPlaybackListener(eventListener)
        comp?.onPageSelected()
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        controller.removePlaybackListener(eventListener)
        comp?.onPageUnSelected()
    }

    override fun onBindVideoView(videoView: VideoView) {
        super.onBindVideoView(videoView)
        show()
    }

    override fun onVideoViewBindDataSource(dataSource: MediaSource) {
        // When no PageItem can be derived from the current data source, the method returns without
        // binding anything.
        comp?.bindData(getPageItem() ?: return)
        
    }

    fun notifySeekBarDragStop(
        currentPosition: Long,
        duration: Long
    ) {
        comp?.onSeekBarUserDragStop(currentPosition, duration)
    }

    fun notifyPlayActionClick(isPause: Boolean) {
        comp?.onPlayActionButtonClick(isPause)
    }

    fun notifyScrollRtlStop(ratio: Float) {
        comp?.onScrollRTLStop(ratio)
    }

    override fun onVideoViewRefreshDataSource(dataSource: MediaSource?) {
        comp?.bindData(getPageItem() ?: return)
    }

    /**
     * Rebuilt from the layer's current data source on every call, so it is null whenever no
     * VideoItem or page data is attached.
     */
    private fun getPageItem(): PageItem? {
        return PageItem.fromVideoItem(VideoItem.get(dataSource()))
    }

    private val eventListener: Dispatcher.EventListener =
        Dispatcher.EventListener { event: Event ->
            when (event.code()) {
                1001, 1002, 2004 -> {
                    // 保存视频宽高
                    player()?.let { player ->
                        if (player.videoWidth > 0) {
                            getPageItem()?.data?.chapterInfo?.let { chapterInfo ->
                                chapterInfo.videoWidth = player.videoWidth
                                chapterInfo.videoHeight = player.videoHeight
                            }
                        }
                    }

                    // All three codes save the size, but only 2004 also notifies the comp.
                    if (event.code() == 2004) {
                        comp?.onPlayStateStarted()
                    }
                }

                2005 -> {
                    comp?.onPlayStatePaused()
                }

                3012 -> {
                    // Code 3012 carries an InfoProgressUpdate payload, whose position and duration
                    // go straight to the comp.
                    val build = event.cast(
                        InfoProgressUpdate::class.java
                    )
                    comp?.onProgressUpdate(build.currentPosition, build.duration)
                }

                3015 -> {
                    comp?.onTrackChanged()
                }
            }
        }

    override fun tag(): String {
        // The tag is the comp class name, so two layer items with the same class share one tag.
        return mLayerItem.layerClass.name
    }
}
