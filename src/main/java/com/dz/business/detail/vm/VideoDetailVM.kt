/*
 * A view model for the video detail page. It loads detail data and posts it to one of two live
 * data fields, keeps the chapter catalog and its 30-chapter groups, toggles the shelf collection,
 * and binds detail events to a lifecycle. updateChapters sets the catalog and selection that
 * getSubChapters groups lazily. recycle undoes bindEvent.
 */
package com.dz.business.detail.vm

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.detail.intent.VideoDetailIntent
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.shelf.ShelfService
import com.dz.business.base.utils.alsoNullToEmpty
import com.dz.business.base.video_feed.data.CatalogChapterInfo
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.PageSceneEnum
import com.dz.business.base.vm.event.Recyclable
import com.dz.business.base.vm.event.VMEventBinder
import com.dz.business.detail.data.ReadDetailBookVo
import com.dz.business.detail.data.Rep1304
import com.dz.business.detail.data.VideoSubChapter
import com.dz.business.detail.event.DetailEvent
import com.dz.business.detail.network.DetailApi
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onFinish
import kotlin.math.roundToInt

class VideoDetailVM : PageVM<VideoDetailIntent>(), Recyclable<DetailEvent> {
    val nextPageDetail = CommLiveData<Rep1304>()
    val firstPageDetail = CommLiveData<Rep1304>()
    val subChapterLiveData = CommLiveData<List<VideoSubChapter>>()
    val catalogLiveData = CommLiveData<List<CatalogChapterInfo>>()
    val chapterIndexLiveData = CommLiveData<Int>()
    /**
     * Cached group list, filled lazily by getSubChapters and rebuilt in place by updateChapters;
     * the same instance is posted to subChapterLiveData.
     */
    private var subChapters: MutableList<VideoSubChapter> = mutableListOf()
    var selectedIndex: Int = 0
        private set
    /**
     * Decides which shelf call toggleCollect makes; nothing in this class changes it.
     */
    var collected: Boolean = false
    var catalogChapters: List<CatalogChapterInfo>? = null
        private set


    /**
     * Holds pixels: 57 dp converted by dp2pxF.
     */
    val offsetDp = DimenUtils.dp2pxF(57)


    /**
     * Five times offsetDp, rounded; at density 3, 171f becomes 855.
     */
    val offsetPx = (5 * offsetDp).roundToInt()

    /**
     * Index 1 posts the response to firstPageDetail untouched; any other index first stamps source
     * nodes on the book list and posts to nextPageDetail.
     */
    fun loadDetail(index: Int = 0) {
        val request = DetailApi.get().fetchDetail()!!
            .withBookAndChapter(routeIntent?.bookId, routeIntent?.currentChapterId).onFinish {
                uiEvent?.onPageStarted(PageSceneEnum.CREATE)
            }.onResult {
                if (it.data != null) {
                    if (index == 1) {
                        firstPageDetail.value = it.data
                    } else {
                        val vos = it.data?.readDetailBookVos
                        if (vos != null) {
                            fillSourceNodes(vos)
                        }
                        nextPageDetail.value = it.data
                    }
                }

                // Runs even when data is null, passing true so the page can show its empty state.
                uiEvent?.onPageStateChanged(PageSceneEnum.CREATE, it.data == null)

            }.onError {
                uiEvent?.onPageFailed(PageSceneEnum.CREATE, it)
            }
        request.execute()
    }

    fun trackPageShow(title: String) {
        TrackEvents.get()
            .pageShowEvent()
            .title(title)
            .send()
    }


    /**
     * With no catalog set the size is 0, so the list stays empty and the build is retried on the
     * next call.
     */
    fun getSubChapters(): MutableList<VideoSubChapter> {
        if (subChapters.isEmpty()) {
            subChapters.addAll(
                buildSubChapters(
                    catalogChapters?.size ?: 0,
                    selectedIndex
                )
            )
        }
        return subChapters
    }

    // Splits the catalog into groups of 30 chapters, marking the group that holds the selected index
    fun buildSubChapters(count: Int, selectedIndex: Int): MutableList<VideoSubChapter> {
        // Ceiling division: count 65 gives 3 groups, [0,30), [30,60) and [60,65); selectedIndex 42
        // marks only the second.
        val size = (count + 29) / 30
        val list = mutableListOf<VideoSubChapter>()
        for (i in 0 until size) {
            val start = i * 30
            val end = (start + 30).coerceAtMost(count)
            val sel = selectedIndex in start until end
            list.add(VideoSubChapter(if (sel) 1 else 0, start, end, i))
        }
        return list
    }

    fun bindEvent(owner: LifecycleOwner, event: DetailEvent) {
        VMEventBinder.bind(this, owner, event)
    }

    /**
     * When no shelf service is available, nothing happens and no callback runs.
     */
    fun toggleCollect() {
        if (collected) {
            val service = ShelfService.service
            service?.queryBook(
                routeIntent?.bookId.alsoNullToEmpty(),
                RemoveCollectCallback()
            )
        } else { //加入书架
            val service = ShelfService.service
            service?.queryBooks(
                routeIntent?.bookId ?: "",
                routeIntent?.routeSource ?: "",
                "节目详情页",
                AddCollectCallback()
            )
        }

    }

    override fun recycle() {
        VMEventBinder.unbind(this)
    }

    /**
     * Each book gets a new SourceNode with fixed channel values, and its list position is used as
     * contentPos.
     */
    fun fillSourceNodes(vos: List<ReadDetailBookVo>) {
        vos.forEachIndexed { index, vo ->
            vo.sourceNode = SourceNode().apply {
                origin = "jmxqy"
                channelId = "jj"
                channelName = "简介"
                channelPos = "0"
                contentId = vo.bookId.alsoNullToEmpty()
                contentName = vo.bookName.alsoNullToEmpty()
                contentPos = index.toString()
                contentType = "play_detail"
            }
        }
    }

    /**
     * Groups are rebuilt from selectedIndex, while isCurrentSelected is set by matching chapter
     * ids against the route's chapter. Both are computed independently before the catalog is
     * posted. The chapter objects are changed in place.
     */
    fun updateChapters(selectedIndex: Int, chapters: List<CatalogChapterInfo>) {
        this.selectedIndex = selectedIndex
        this.catalogChapters = chapters
        subChapters.clear()
        subChapters.addAll(buildSubChapters(chapters.size, selectedIndex))
        subChapterLiveData.value = subChapters
        chapters.forEach {
            it.bookId = routeIntent?.bookId
            it.isCurrentSelected = (it.chapterId == routeIntent?.currentChapterId)
        }
        catalogLiveData.value = chapters
    }
}
