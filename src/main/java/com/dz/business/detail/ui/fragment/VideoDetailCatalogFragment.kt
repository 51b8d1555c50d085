/*
 * Shows a video's episode catalog as a horizontal strip of group tabs above a vertical list of
 * chapter cells, both fed by a VideoDetailVM shared through the activity and keyed by the
 * param_uid argument. Chapter data goes into the view model through updateChapters, and its
 * subChapterLiveData and catalogLiveData rebuild the strip and the list. A tab click posts its
 * position to chapterIndexLiveData, and the list then scrolls a fixed offsetPx per tab. Manual
 * scrolling works the other way: the highlighted tab comes from the accumulated scroll offset.
 */
package com.dz.business.detail.ui.fragment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.detail.intent.VideoDetailSceneEnum
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.utils.ViewModelUtil
import com.dz.business.base.video.VideoScene
import com.dz.business.base.video_feed.data.CatalogChapterInfo
import com.dz.business.detail.data.Rep1304
import com.dz.business.detail.data.VideoSubChapter
import com.dz.business.detail.databinding.DetailFragmentVideoDetailCatalogBinding
import com.dz.business.detail.ui.component.CatalogItemComp
import com.dz.business.detail.ui.component.CatalogTabComp
import com.dz.business.detail.ui.view.CenterLayoutManager
import com.dz.business.detail.vm.VideoDetailVM
import com.dz.foundation.ui.view.recycler.RecyclerCell
import kotlin.math.roundToInt

class VideoDetailCatalogFragment :
  BaseFragment<DetailFragmentVideoDetailCatalogBinding, VideoDetailVM>() {

  /**
   * Chapter payload from the view model: initData takes nextPageDetail, and refreshData replaces
   * it with firstPageDetail.
   */
  private var detailData: Rep1304? = null
  /**
   * Index of the highlighted tab, written by tab clicks and by scroll tracking, so repeated scroll
   * callbacks for the same tab skip rebinding.
   */
  private var selectedIndex: Int = 0

  // 由 Tab 点击触发的滚动，下一次滚动回调不重新计算选中项
  private var isClickScrolling = false
  /**
   * Running sum of every dy the list has reported, used as the list's current vertical offset in
   * pixels; nothing here resets it.
   */
  private var scrollOffset = 0

  /**
   * Assigned only in initTopTabs, so smoothScrollTopTab needs initView to have run first.
   */
  private lateinit var mCenterLayoutManager: CenterLayoutManager

  override fun onFirstShow() {
    super.onFirstShow()
    mViewModel.trackPageShow(NullSafeUtil.nullToEmpty(title))
  }

  override fun initData() {
    this.title = "选集"
    arguments?.also {
      mViewModel = ViewModelUtil.getViewModel(
        requireActivity(),
        it.getString("param_uid", ""),
        VideoDetailVM::class.java
      )
      detailData = mViewModel.nextPageDetail.value
    }
  }

  override fun initListener() {
    mViewBinding.drv.addOnScrollListener(object : RecyclerView.OnScrollListener() {

      override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        updateSelectedChapter(dy)
      }
    })
  }

  override fun initView() {
    initTopTabs()
  }

  fun refreshData() {
    detailData = mViewModel.firstPageDetail.value
    // Reuses mViewModel.selectedIndex so a refresh keeps the current chapter. A missing chapter
    // list becomes empty.
    mViewModel.updateChapters(
      mViewModel.selectedIndex,
      detailData?.chapterList ?: ArrayList()
    )
  }

  private fun scrollToSelected(position: Int) {
    // 顶部 Tab
    smoothScrollTopTab(position)
    // 根据 position 滚动
    isClickScrolling = true
    selectedIndex = position
    // Scrolls by the gap between the target offset and the current one; for example offsetPx 100,
    // position 3 and scrollOffset 120 scroll by 180 pixels.
    mViewBinding.drv.scrollBy(
      0,
      mViewModel.offsetPx * selectedIndex - scrollOffset
    )
  }

  /**
   * 顶部 Tab 初始化
   */
  private fun initTopTabs() {
    mViewBinding.apply {
      rvTopTab.itemAnimator = null
      drv.itemAnimator = null
      mCenterLayoutManager = CenterLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
      rvTopTab.layoutManager = mCenterLayoutManager
      // Seeds the view model with the route's current chapter index and the chapter list, an empty
      // list when detailData or its chapters are null.
      mViewModel.updateChapters(
        NullSafeUtil.intOrZero(mViewModel.routeIntent?.currentChapterIndex),
        detailData?.chapterList ?: ArrayList()
      )
    }
  }

  private fun buildTabCells(list: List<VideoSubChapter>): List<RecyclerCell<VideoSubChapter>> {
    return list.map { tab ->
      RecyclerCell<VideoSubChapter>().apply {
        setCellViewClass(CatalogTabComp::class.java)
        data = tab
        actionListener = object : CatalogTabComp.ActionListener2 {
          override fun onTabSelected(tabBean: VideoSubChapter) {
            // Only publishes the tab position; the scroll itself happens in scrollToSelected
            // through the chapterIndexLiveData observer.
            mViewModel.chapterIndexLiveData.value = tabBean.position
          }
        }
      }
    }
  }

  private fun buildCatalogCells(
    list: List<CatalogChapterInfo>
  ): List<RecyclerCell<CatalogChapterInfo>> {

    // Every catalog item is tagged HOME when the page was opened from the home scene, and DETAIL
    // for any other or missing source.
    val scene = when (mViewModel.routeIntent?.sourceScene) {
      VideoDetailSceneEnum.HOME -> VideoScene.HOME
      else -> VideoScene.DETAIL
    }

    return list.map { item ->
      item.scene = scene
      RecyclerCell<CatalogChapterInfo>().apply {
        setCellViewClass(CatalogItemComp::class.java)
        data = item
      }
    }
  }

  private fun updateSelectedChapter(dy: Int) {
    scrollOffset += dy
    // A zero offsetPx would break the division below, so tracking is skipped; after a click-driven
    // scroll, one callback is skipped and the flag is cleared.
    if (isClickScrolling || mViewModel.offsetPx == 0) {
      isClickScrolling = false
      return
    }
    // Rounds the offset to the nearest tab; with offsetPx 100, an offset of 240 gives tab 2 and
    // 260 gives tab 3.
    var index = (scrollOffset.toFloat() / mViewModel.offsetPx).roundToInt()
    val chapters = mViewModel.catalogChapters
    // 当chapters总长度没有60个的时候，列表滚动到底部的的时候滚动index是1不是0，做容错处理
    if ((chapters?.size ?: 0) < 60 && isAtBottom()) {
      index = 1
    }
    val tabs = mViewModel.getSubChapters()
    // totalPosition>1的时候，当滑动到底部或者超过最大值的时候，取最大值
    if (tabs.size > 1 && (index >= tabs.size || isAtBottom())) {
      // With 3 tabs, a computed index of 4 becomes 2.
      index = tabs.size - 1
    }
    if (selectedIndex == index) return
    // Exactly one tab gets isDefault 1, and bindTabCells uses that flag to center it in the strip.
    tabs.forEachIndexed { tabIndex, tab ->
      tab.isDefault = if (tabIndex == index) 1 else 0
    }
    selectedIndex = index
    bindTabCells(tabs)
  }

  fun setBottomPadding(paddingPx: Int) {
    mViewBinding.drv.setPadding(0, 0, 0, paddingPx)
  }

  private fun smoothScrollTopTab(position: Int) {
    mCenterLayoutManager.smoothScrollToPosition(mViewBinding.rvTopTab, RecyclerView.State(), position)
  }

  private fun isAtBottom(): Boolean {
    return !mViewBinding.drv.canScrollVertically(1)
  }

  private fun restoreScrollPosition(scrollDp: Int) {
    mViewBinding.drv.let {
      // Turns a tab index into a scroll distance by multiplying by offsetDp; index 2 with an
      // offsetDp of 150 scrolls 300.
      it.scrollBy(
        0,
        (scrollDp * mViewModel.offsetDp).roundToInt()
      )
    }
  }

  private fun bindTabCells(list: List<VideoSubChapter>) {
    // Expects list to have at least as many entries as the strip has cells, because each cell
    // reads list[index].
    mViewBinding.rvTopTab.getAllCells().forEachIndexed { index, cell ->
      (cell as RecyclerCell<VideoSubChapter>).data = list[index]
      if (list[index].isDefault == 1) {
        smoothScrollTopTab(index)
      }
    }
    mViewBinding.rvTopTab.notifyDataSetChanged()
  }

  private fun updateTopTabs(tabs: List<VideoSubChapter>) {
    mViewBinding.apply {
      val allCell = rvTopTab.getAllCells()
      if (allCell.isNullOrEmpty()) {
        rvTopTab.addCells(buildTabCells(tabs))
      } else {
        // The same count updates the existing cells in place; a different count rebuilds the
        // strip.
        if (rvTopTab.getAllCells().size == tabs.size) {
          rvTopTab.updateCells(0, tabs.toMutableList<Any>())
        } else {
          rvTopTab.removeAllCells()
          rvTopTab.addCells(buildTabCells(tabs))
        }
      }
    }
  }

  private fun updateCatalogCells(chapters: List<CatalogChapterInfo>) {
    mViewBinding.apply {
      val allCell = drv.getAllCells()
      if (allCell.isNullOrEmpty()) {
        drv.addCells(buildCatalogCells(chapters))
      } else {
        if (drv.getAllCells().size == chapters.size) {
          // 局部刷新
          drv.updateCells(0, chapters.toMutableList<Any>())
        } else {
          drv.removeAllCells()
          drv.addCells(buildCatalogCells(chapters))
        }
      }
      // This is integer division, so a mViewModel.selectedIndex of 13 gives 2.
      selectedIndex = mViewModel.selectedIndex / 6
      // Captured in a local so the posted scroll uses this value even if selectedIndex changes
      // before it runs.
      val index = selectedIndex
      // Queued on the view's message queue rather than run while the cells are still being added.
      drv.post {
        restoreScrollPosition(index)
      }
    }
  }

  override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
    super.subscribeObserver(lifecycleOwner)
    mViewModel.apply {
      subChapterLiveData.observe(lifecycleOwner, Observer(::updateTopTabs))
      catalogLiveData.observe(lifecycleOwner, Observer(::updateCatalogCells))
      chapterIndexLiveData.observe(lifecycleOwner, Observer(::scrollToSelected))
    }
  }

  companion object
}
