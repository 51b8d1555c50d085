/*
 * Shows a pause or play icon over the video and toggles playback when togglePlayback is called
 * from outside, since clicks on this layer and the video view are ignored. Playback events decide
 * when the icon animates in or out, and each event is also passed to AudioFocusManager, which is
 * set up on controller bind and released on unbind. User pauses are stored on the current PageItem
 * and reported to the CompLayer.
 */
package com.dz.business.video.ui.component.layer

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.playerkit.utils.event.Event
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.AnimateLayer
import com.dz.business.video.R
import com.dz.business.video.data.PageItem
import com.dz.business.video.utils.AudioFocusManager

/** 暂停层，切换暂停与播放
 */
class PauseLayer2 : AnimateLayer() {


    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.video_pause_layer, parent, false)

        // 不响应点击
        view.setOnClickListener(null)
        view.isClickable = false

        return view
    }

    private var fadeAnimator: ObjectAnimator? = null
    private var scaleAnimator: ObjectAnimator? = null

    /**
     * The animators are kept in fields so the show and dismiss setups can retarget them; both run
     * together for 150 ms.
     */
    override fun createAnimator(): Animator {
        fadeAnimator = ObjectAnimator()
        scaleAnimator = ObjectAnimator()

        val animate = AnimatorSet()
        animate.playTogether(fadeAnimator, scaleAnimator)

        animate.interpolator = DecelerateInterpolator()
        animate.duration = 150L

        return animate
    }

    override fun initAnimateShowProperty(animator: Animator) {
        // On show, fadeAnimator and scaleAnimator pulse scaleX and scaleY from 1.0 to 1.1 and back
        // to 1.0 in parallel.
        fadeAnimator?.apply {
            setPropertyName("scaleX")
            setFloatValues(1.0f, 1.1f, 1.0f)
        }
        scaleAnimator?.apply {
            setPropertyName("scaleY")
            setFloatValues(1.0f, 1.1f, 1.0f)
        }
    }

    override fun initAnimateDismissProperty(animator: Animator) {
        // On dismiss the view fades from opaque to invisible while scaleY is held at 1.0.
        fadeAnimator?.apply {
            setPropertyName("alpha")
            setFloatValues(1.0f, 0f)
        }
        scaleAnimator?.apply {
            setPropertyName("scaleY")
            setFloatValues(1.0f, 1.0f)
        }
    }

    private val playbackListener = Dispatcher.EventListener { event: Event ->
        when (event.code()) {
            1004 -> {
                (view as ImageView?)?.setImageResource(R.drawable.video_ic_pause)
                animateShow(false)
            }

            2004 -> {
                pageItem?.userClickPauseState = false
            }

            1005, 1006 -> {
                // Codes 1005 and 1006 hide the icon without animation, while 1003, 3004 and 10002
                // fade it out.
                dismiss()
            }

            1003 -> animateDismiss()
            3004, 10002 -> {
                animateDismiss()
            }
        }
        // Runs after the when block for every event, including codes not handled above.
        reportEvent(event)
    }

    override fun onBindPlaybackController(controller: PlaybackController) {
        AudioFocusManager.initAudioManager()
        controller.addPlaybackListener(playbackListener)
    }

    override fun onUnbindPlaybackController(controller: PlaybackController) {
        AudioFocusManager.release()
        controller.removePlaybackListener(playbackListener)
        // Leaves the page's stored pause flag false after the controller is unbound.
        pageItem?.userClickPauseState = false
    }

    // 禁止 VideoView 单击事件
    override fun onVideoViewClick(videoView: VideoView) {
    }

    private fun isBlockingLayerShown(): Boolean {
        return layerHost()?.findLayer(ImmersiveLayer::class.java)?.isShown() ?: false
    }

    override fun onBindVideoView(videoView: VideoView) {
        // The view is created as soon as a video view is bound, not on first show.
        createView()
    }

    override fun resetViewAnimateProperty() {
        view?.apply {
            scaleX = 1f
            scaleY = 1f
            alpha = 1f
        }
    }

    override fun tag(): String {
        return "pause"
    }

    fun reportEvent(event: Event) {
        AudioFocusManager.onPlayerEvent(event)
    }

    fun togglePlayback(){
        val player = player()
        // Without a player in playback state, the call tries to start playback for the current
        // VideoItem instead.
        if(player != null && player.isInPlaybackState()){
            if(player.isPlaying){
                // While ImmersiveLayer is shown, the call only displays the play icon and leaves
                // the video playing.
                if (isBlockingLayerShown()) {
                    (view as ImageView?)?.setImageResource(R.drawable.video_ic_play)
                    animateShow(false)
                }else{
                    player.pause()
                    applyUserPause(true)
                }
            }else{
                player.start()
                applyUserPause(false)
            }
        }else{
            startPlaybackFor(VideoItem.get(dataSource()))
        }
    }

    fun startPlaybackFor(item: VideoItem?) {
        val mediaSource = item?.mediaSource ?: return
        // Playback is skipped when there are no tracks, the first track has no URL, or its URL is
        // the literal "empty".
        if (mediaSource.tracks.isNullOrEmpty() || mediaSource.tracks?.get(0)?.url.isNullOrEmpty()) {
            return
        }

        if (mediaSource.tracks?.get(0)?.url == "empty") {
            return
        }
        startPlayback()
    }

    private fun applyUserPause(pause: Boolean) {
        // The CompLayer is found through the host by class, so nothing is notified if that layer
        // is absent.
        pageItem?.userClickPauseState = pause
        layerHost()?.findLayer(CompLayer::class.java)?.notifyPlayActionClick(pause)
    }

    val pageItem : PageItem?
        get() {
        return PageItem.fromVideoItem(VideoItem.get(dataSource()))
    }
}
