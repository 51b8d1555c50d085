package com.dz.business.video.ui.component.comp

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoLayerHost
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.player.utils.ProgressRecorder
import com.bytedance.playerkit.utils.event.Dispatcher
import com.dz.business.base.video_feed.VideoFeedFragmentService
import com.dz.business.video.VideoEvent
import com.dz.business.video.VideoPlayerManager
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.VideoPlayerInfo
import com.dz.business.video.feed.utils.DrawAdItemManager
import com.dz.business.video.ui.component.layer.CompLayer
import com.dz.business.video.ui.component.layer.DefinitionLayer
import com.dz.business.video.ui.component.layer.FilingLayer
import com.dz.business.video.ui.component.layer.ImmersiveLayer
import com.dz.business.video.ui.component.layer.InfoBackgroundLayer
import com.dz.business.video.ui.component.layer.LayerCompAdapter
import com.dz.business.video.ui.component.layer.PauseLayer2
import com.dz.business.video.ui.component.layer.ProgressBarLayer
import com.dz.business.video.ui.component.layer.SpeedLayer
import com.dz.platform.common.base.ui.component.UIComponent
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The vertical pager of episodes that the feed and the play page drive: one page a [PageItem], each
 * video page a [VideoView] under the layers (the page's own comps through a [CompLayer] each, the
 * progress bar, pause, speed, definition and filing layers), on the play page without a bottom advert the episode
 * selector under it (the feed module's, through [VideoFeedFragmentService]). One [PlaybackController] plays the
 * selected page; the player's events reach [videoPlayerManager] as [VideoEvent]s, with 4001 when a page is
 * selected and 4008 when the selected page's data is updated. Pulling down asks to refresh, pulling up
 * at the last page asks for more, and coming near the end asks for the next page ahead of time.
 */
class VideoPlayerComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface ActionListener {
        /** Pulled down at the first page. */
        fun onRefresh()

        /** Pulled up at the last page. */
        fun onLoadMore()

        /** Came near the end of the list: the next page may be loaded ahead. */
        fun onScrollEnd()

        /** The pager moved by this part of a page. */
        fun onScrollOffsetChanged(offset: Float)
    }

    val videoPlayerManager: VideoPlayerManager? = VideoPlayerManager()

    /** Height under the video that each page keeps for its bottom view (the episode selector), 0 without one. */
    var videoBottomViewHeight: Float = 0f
        private set

    private val items = mutableListOf<PageItem>()
    private val controller = PlaybackController()
    private val refreshLayout = SmartRefreshLayout(context)
    private val viewPager = ViewPager2(context)
    private val adapter = PageAdapter()

    private var layerCompAdapter: LayerCompAdapter? = null
    private var isDetailPage = false
    private var actionListener: ActionListener? = null
    private var currentItem: PageItem? = null
    private var speed = 1.0f

    private val playbackListener = Dispatcher.EventListener { event ->
        // A player released because its page was left or the comp went away is not the page's news.
        if (event.code() == 2008) return@EventListener
        videoPlayerManager?.dispatchEvent(VideoEvent.fromEvent(event))
    }

    init {
        viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = adapter
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                actionListener?.onScrollOffsetChanged(positionOffset)
            }

            override fun onPageSelected(position: Int) {
                post { playCurrent() }
                if (position >= items.size - 2) {
                    actionListener?.onScrollEnd()
                }
            }
        })
        refreshLayout.setRefreshContent(viewPager)
        refreshLayout.setOnRefreshListener { actionListener?.onRefresh() }
        refreshLayout.setOnLoadMoreListener { actionListener?.onLoadMore() }
        addView(refreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        controller.addPlaybackListener(playbackListener)
    }

    /**
     * Whether the owner's resume must not start the playback again; the play page clears it once a reward ad
     * has unlocked the episode. Nothing here starts a playback on resume, so the flag is only kept.
     */
    private var interceptStartPlaybackOnResume = false

    fun setInterceptStartPlaybackOnResume(intercept: Boolean) {
        interceptStartPlaybackOnResume = intercept
    }

    /**
     * Page events follow the owner's lifecycle; the player pauses with it and is released when it ends.
     */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        videoPlayerManager?.bindLifecycle(owner)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> pausePlay()
                Lifecycle.Event.ON_DESTROY -> controller.unbind()
                else -> {}
            }
        })
    }

    /**
     * The layers each video page gets: the comps of [adapter] and the player's own; a detail page also
     * goes immersive while it plays.
     */
    fun initVideoSceneView(adapter: LayerCompAdapter, isDetailPage: Boolean, showBottomAdvert: Boolean) {
        layerCompAdapter = adapter
        this.isDetailPage = isDetailPage
        // Without a bottom advert each page keeps the feed module's episode selector under its video.
        videoBottomViewHeight = if (showBottomAdvert) 48 * resources.displayMetrics.density else 0f
    }

    fun setRefreshEnable(enable: Boolean) {
        refreshLayout.setEnableRefresh(enable)
    }

    fun setRefreshDragVisibility(visible: Boolean) {
        refreshLayout.refreshHeader?.view?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setLoadMoreEnable(enable: Boolean) {
        refreshLayout.setEnableLoadMore(enable)
    }

    fun setActionListener(listener: ActionListener?) {
        actionListener = listener
    }

    fun dismissRefreshing() {
        refreshLayout.finishRefresh()
    }

    fun dismissLoadingMore() {
        refreshLayout.finishLoadMore()
    }

    /** A new list: the pager starts again at its first page and plays it. */
    fun bindData(info: VideoPlayerInfo) {
        items.clear()
        info.pageItemList?.let { items.addAll(it) }
        currentItem = null
        adapter.notifyDataSetChanged()
        viewPager.setCurrentItem(0, false)
        post { playCurrent() }
    }

    fun appendPlayerData(info: VideoPlayerInfo) {
        val added = info.pageItemList ?: return
        val start = items.size
        items.addAll(added)
        adapter.notifyItemRangeInserted(start, added.size)
    }

    fun selectItem(index: Int, smooth: Boolean) {
        if (index !in items.indices) return
        if (viewPager.currentItem == index) {
            post { playCurrent() }
        } else {
            viewPager.setCurrentItem(index, smooth)
        }
    }

    fun findItemIndex(item: PageItem?): Int = items.indexOfFirst { it === item }

    fun getItemSize(): Int = items.size

    fun getPageItem(index: Int): PageItem? = items.getOrNull(index)

    fun insertItem(index: Int, item: PageItem) {
        val at = index.coerceIn(0, items.size)
        items.add(at, item)
        adapter.notifyItemInserted(at)
    }

    fun deleteItem(index: Int) {
        if (index !in items.indices) return
        items.removeAt(index)
        adapter.notifyItemRemoved(index)
    }

    /** The page shows the item's new data; the selected page plays it again from its source. */
    fun updatePageItem(item: PageItem) {
        val index = findItemIndex(item)
        if (index < 0) return
        val holder = holderAt(index)
        if (holder == null) {
            adapter.notifyItemChanged(index)
            return
        }
        holder.bind(item)
        if (index == viewPager.currentItem) {
            videoPlayerManager?.dispatchEvent(VideoEvent(4008).apply { pageItem = item })
            playCurrent()
        }
    }

    /** The layers read the item again; the playback goes on. */
    fun updatePageItemOnlyExtraData(item: PageItem) {
        val holder = holderAt(findItemIndex(item)) ?: return
        holder.videoView.refreshDataSource(holder.videoView.dataSource)
    }

    /** The item's episode starts next time where its chapter says it stands. */
    fun recordItemProgress(item: PageItem) {
        val position = item.data?.chapterInfo?.currentPlayPosition ?: return
        ProgressRecorder.recordProgress(item.getItemVid(), position)
    }

    fun setSpeed(speed: Float) {
        this.speed = speed
        controller.player()?.setSpeed(speed)
    }

    fun selectTrack(definition: String) {
        val player = controller.player() ?: return
        val track = player.dataSource?.getTracks(1)?.firstOrNull { it.quality?.qualityDesc == definition } ?: return
        player.selectTrack(track)
    }

    fun pausePlay() {
        controller.pausePlayback()
    }

    fun resumePlay() {
        val item = getPageItem(viewPager.currentItem) ?: return
        if (item.userClickPauseState) return
        playCurrent()
    }

    fun checkToReplayCurrentVideo() {
        resumePlay()
    }

    /** As a tap on the video: the pause layer pauses or resumes it. */
    fun asUserClickPause() {
        holderAt(viewPager.currentItem)?.videoView?.performClick()
    }

    /** The selected episode from its start. */
    fun replayCurrentVideo() {
        val item = getPageItem(viewPager.currentItem) ?: return
        item.userClickPauseState = false
        val player = controller.player()
        if (player != null && !player.isReleased && !player.isCompleted) {
            player.seekTo(0)
        } else {
            ProgressRecorder.removeProgress(controller.videoView()?.dataSource?.mediaId)
        }
        playCurrent()
    }

    fun onBackPress(): Boolean = holderAt(viewPager.currentItem)?.host?.onBackPressed() ?: false

    /** Shrinks the selected video from the top as the page below it is pulled up by [offset]. */
    fun scaleVideoPlayerView(containerHeight: Int, offset: Float, range: Float) {
        val view = holderAt(viewPager.currentItem)?.videoView ?: return
        if (containerHeight <= 0 || range <= 0f) return
        val scale = (1f - offset.coerceIn(0f, range) / containerHeight).coerceIn(0f, 1f)
        view.pivotX = view.width / 2f
        view.pivotY = 0f
        view.scaleX = scale
        view.scaleY = scale
    }

    fun checkToResetDisplayViewHeight() {
        val view = holderAt(viewPager.currentItem)?.videoView ?: return
        view.scaleX = 1f
        view.scaleY = 1f
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        viewPager.registerOnPageChangeCallback(callback)
    }

    fun unregisterOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        viewPager.unregisterOnPageChangeCallback(callback)
    }

    private fun recyclerView(): RecyclerView? = viewPager.getChildAt(0) as? RecyclerView

    private fun holderAt(index: Int): PageHolder? =
        if (index < 0) null else recyclerView()?.findViewHolderForAdapterPosition(index) as? PageHolder

    /**
     * Binds the controller to the selected page and plays it, unless the user paused it; the page's
     * observers hear 4001 when the selected item changes. Runs again when the page's view is attached.
     */
    private fun playCurrent() {
        val index = viewPager.currentItem
        val item = items.getOrNull(index) ?: return
        val holder = holderAt(index) ?: return
        if (controller.videoView() !== holder.videoView) {
            controller.bind(holder.videoView)
        }
        if (currentItem !== item) {
            currentItem = item
            videoPlayerManager?.dispatchEvent(VideoEvent(4001).apply { pageItem = item })
        }
        if (item.type != PageItem.PageType.VIDEO || item.userClickPauseState) return
        holder.videoView.startPlayback()
        controller.player()?.setSpeed(speed)
    }

    private inner class PageHolder(root: FrameLayout) : RecyclerView.ViewHolder(root) {
        val videoView = VideoView(root.context)
        val host = VideoLayerHost(root.context)
        // A draw-ad page's ad, over the page's layers (DrawAdItemManager's slot binds its view here).
        val adFrame = FrameLayout(root.context).apply { isClickable = true; setBackgroundColor(Color.BLACK) }
        var item: PageItem? = null

        @Suppress("UNCHECKED_CAST")
        val bottomView = (if (videoBottomViewHeight > 0) VideoFeedFragmentService.service?.createComponent(root) else null)
            as UIComponent<*, PageItem>?

        init {
            root.addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                bottomMargin = videoBottomViewHeight.toInt()
            })
            // The selector hides its own container on pages that are no episode.
            bottomView?.let { root.addView(FrameLayout(root.context).apply { addView(it as View) },
                LayoutParams(LayoutParams.MATCH_PARENT, videoBottomViewHeight.toInt(), Gravity.BOTTOM)) }
            host.addLayer(InfoBackgroundLayer())
            layerCompAdapter?.let { compAdapter ->
                compAdapter.getLayerItems().forEach { host.addLayer(CompLayer(compAdapter, it)) }
            }
            host.addLayer(ProgressBarLayer())
            host.addLayer(PauseLayer2())
            host.addLayer(SpeedLayer())
            host.addLayer(DefinitionLayer())
            host.addLayer(FilingLayer())
            if (isDetailPage) host.addLayer(ImmersiveLayer(true))
            host.attachToVideoView(videoView)
            root.addView(adFrame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }

        fun bind(item: PageItem) {
            this.item = item
            // Only an episode that plays shows its picture; the layers over it (the pay card of a locked one) stay.
            videoView.displayView.visibility = if (item.type == PageItem.PageType.VIDEO) View.VISIBLE else View.INVISIBLE
            videoView.bindDataSource(item.toVideoItem().mediaSource)
            bottomView?.bindData(item)
            adFrame.visibility = if (item.type == PageItem.PageType.AD) View.VISIBLE else View.GONE
            (item.drawAdData?.payload as? DrawAdItemManager.AdSlot2)?.bindContainer(adFrame)
        }
    }

    private inner class PageAdapter : RecyclerView.Adapter<PageHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
            PageHolder(FrameLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            })

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int = items.size

        override fun onViewAttachedToWindow(holder: PageHolder) {
            if (holder.bindingAdapterPosition == viewPager.currentItem) {
                post { playCurrent() }
            }
        }
    }
}
