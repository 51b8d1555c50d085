/*
 * Shows one channel's categories as a vertical cell list, with a horizontal tab strip kept in step
 * with it. initData reads the channel arguments. onFirstShow then either builds cells from the
 * passed channelData or asks the view model to load them, and the view model's categories and
 * items LiveData feed setupTabs and the RecyclerView. Scrolling the list selects the tab of the
 * first visible cell, and tapping a tab smooth-scrolls the list to that category's title cell; the
 * SmoothTopScroller.scrolling flag keeps these two directions from fighting. The accumulated
 * scroll offset is reported to the parent CategoryFragment.
 */
package com.dz.business.category.ui

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.category.data.CategoryMainData
import com.dz.business.category.data.CategorySecondBean
import com.dz.business.category.data.SubCategoryVo
import com.dz.business.category.databinding.CategoryChannelFragmentBinding
import com.dz.business.category.ui.component.CategoryTitleBean
import com.dz.business.category.ui.component.CategoryTitleComp
import com.dz.business.category.util.CategoryDrawableProxy
import com.dz.business.category.view.DzCategoryTitleView
import com.dz.business.category.vm.CategoryChannelVM
import com.dz.business.track.applyProperties
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.CommonNavigatorAdapter
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.IPagerTitleView
import com.dz.platform.common.toast.ToastUtil
import com.scwang.smart.refresh.layout.constant.RefreshState

class CategoryChannelFragment() : BaseFragment<CategoryChannelFragmentBinding, CategoryChannelVM>() {

    /**
     * Set in initData and passed to every loadCategories call, so initData must run first.
     */
    private lateinit var channelId: String

    /**
     * Preloaded channel data from the arguments; when present, onFirstShow builds cells from it
     * instead of loading.
     */
    private var channelData: CategoryMainData? = null

    /**
     * Tabs from the last setupTabs call; while empty, onScrolled skips syncing the tab.
     */
    private var categories: List<CategorySecondBean> = ArrayList()

    /**
     * Replaced on every tab tap; its scrolling flag is true from onStart until the list goes idle,
     * and while it is true, scroll-driven tab updates are suppressed.
     */
    private lateinit var smoothTopScroller: SmoothTopScroller

    private lateinit var rvManager: GridLayoutManager

    /**
     * Compared in onScrolled so the tab is reselected only when the top category changes.
     */
    private var selectedCategoryId = "" // 当前列表的第一个分类id

    /**
     * Missing arguments fall back to empty strings, and a missing channelData becomes null. The rv
     * layout manager must be a GridLayoutManager, or the cast throws.
     */
    override fun initData() {
        channelId = arguments?.getString("channelId") ?: ""
        mViewModel.channelName = arguments?.getString("channelName") ?: ""
        mViewModel.channelPos = arguments?.getString("channelPos") ?: ""
        channelData = arguments?.getSerializable("channelData") as CategoryMainData?
        smoothTopScroller = SmoothTopScroller(requireContext())
        rvManager = mViewBinding.rv.layoutManager as GridLayoutManager
    }

    override fun initListener() {
        mViewBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    smoothTopScroller.scrolling = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // pageIndex grows by each dy: scrolling down 300 and then up 100 adds 200 in
                // total.
                mViewModel.pageIndex += dy
                notifyParentFragment()
                // The offset is reported before this check, so the parent still updates when there
                // are no tabs.
                if (categories.isEmpty()) return
                // 如果是列表滚动的，则更新TAB选中态
                if (!smoothTopScroller.scrolling) {
                    val firstPosition = mViewBinding.rv.firstVisibleItemPosition
                    // A title cell supplies its id; any other cell is cast to SubCategoryVo and
                    // supplies its outId. A null id becomes empty.
                    val cell = mViewBinding.rv.getCell(firstPosition)
                    val categoryId = if (cell.cellViewClass == CategoryTitleComp::class.java) {
                        (cell.data as CategoryTitleBean).id
                    } else {
                        (cell.data as SubCategoryVo).outId
                    }.orEmpty()
                    if (categoryId != selectedCategoryId) {
                        selectedCategoryId = categoryId
                        // If no tab matches, index is -1 and is passed to onPageSelected
                        // unchanged.
                        val index = categories.indexOfFirst { it.id == selectedCategoryId }
                        mViewBinding.tabView.navigator?.onPageSelected(index)
                    }
                }
            }
        })
        // Pull-to-refresh always calls loadCategories, even when channelData was supplied.
        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.loadCategories(channelId)
        }
        mViewModel.bindEventsTo(this, object : RequestEventListener {
            override fun onRequestError(error: RequestException?, hasData: Boolean) {
                // The error status replaces the content only when there is no data; otherwise the
                // existing cells stay.
                if (!hasData) {
                    mViewModel.statusComponent
                        .withError(error)
                        .dispatch()
                }
                // The error toast appears only during a pull refresh, which is then closed.
                if (mViewBinding.refreshLayout.isRefreshing) {
                    ToastUtil.showIfNotEmpty(error?.message)
                    mViewBinding.refreshLayout.finishDzRefresh()
                }
            }

            override fun onLoadingChanged(isShowLoading: Boolean) {
                if (!isShowLoading) {
                    mViewModel.statusComponent.asLoading()
                        .dispatch()
                }
            }

            override fun onRequestFinished() {
                // Ends any refresh and hides the status component.
                mViewBinding.refreshLayout.finishRefresh()
                mViewModel.statusComponent.asHidden()
                    .dispatch()
            }
        })
    }

    override fun initView() {
        // With no item animator, replacing all cells shows no change animations.
        mViewBinding.rv.setItemAnimator(null)
        CategoryDrawableProxy.getTitleColor1()?.let {
            mViewBinding.rv.setBackgroundResource(it)
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Each new categories list rebuilds the whole tab navigator, and each items list replaces
        // every cell.
        mViewModel.categories.observe(lifecycleOwner) {
            setupTabs(it)
        }
        mViewModel.items.observe(lifecycleOwner) {
            mViewBinding.rv.removeAllCells()
            mViewBinding.rv.addCells(it)
        }
    }

    override fun onFirstShow() {
        val data = channelData
        if (data != null) {
            mViewModel.buildItems(data, channelId)
        } else {
            mViewModel.loadCategories(channelId)
        }
    }

    /**
     * Reports this fragment's stored offset each time it is shown, so the parent reflects this
     * channel's scroll position.
     */
    override fun onShow() {
        notifyParentFragment()
    }

    private fun notifyParentFragment() {
        val parentFragment = parentFragment
        // Only a CategoryFragment parent receives the offset; any other host is ignored.
        if (parentFragment is CategoryFragment) {
            parentFragment.setScrollAlpha(mViewModel.pageIndex)
        }
    }

    /**
     * Stores the list and builds a fresh navigator on each call; the adapter reads the list passed
     * to this call.
     */
    private fun setupTabs(categories: List<CategorySecondBean>) {
        this.categories = categories
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.isFollowTouch = false
        commonNavigator.scrollSideOffset = DimenUtils.dpToPx(100)
        // Each tab is as wide as its content, 28dp tall and 8dp from the next.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            DimenUtils.dpToPx(28)
        )
        layoutParams.rightMargin = DimenUtils.dpToPx(8)
        layoutParams.gravity = Gravity.CENTER
        commonNavigator.setTabLayoutParams(layoutParams)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return categories.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return DzCategoryTitleView(context).apply {
                    applyProperties(ignoreAutoTrack = true)
                    text = categories[index].name
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dpToPxFloat(14f))
                    bindClickListener(this) {
                        // Taps are ignored unless the refresh layout is in the None state.
                        if (mViewBinding.refreshLayout.state != RefreshState.None) return@bindClickListener
                        mViewBinding.tabView.onPageSelected(index)
                        // Setting selectedCategoryId before scrolling means onScrolled finds a
                        // matching id and does not reselect a tab while the list moves.
                        selectedCategoryId = categories[index].id.orEmpty()
                        // Each tap gets a new scroller, whose flag starts false until onStart.
                        // targetPosition is the index of the title cell with this id, or -1 if
                        // there is none.
                        smoothTopScroller = SmoothTopScroller(requireContext())
                        smoothTopScroller.targetPosition = mViewBinding.rv.allCells.indexOfFirst {
                            it.cellViewClass == CategoryTitleComp::class.java &&
                                    (it.data as CategoryTitleBean).id == selectedCategoryId
                        }
                        rvManager.startSmoothScroll(smoothTopScroller)
                        // Tracks the tab switch with the channel and with the column's id and
                        // name.
                        applyProperties(
                            channelId = channelId,
                            channelName = mViewModel.channelName,
                            columnId = categories[index].id,
                            columnName = categories[index].name,
                            elementContent = "切换栏目"
                        )
                    }
                }
            }

            override fun getIndicator(context: Context): PagerIndicator? {
                return null
            }
        }
        mViewBinding.tabView.navigator = commonNavigator
        // 12dp side padding with clipToPadding off lets the tabs scroll through the padded edges.
        val titleContainer: LinearLayout = commonNavigator.titleContainer
        titleContainer.setPadding(DimenUtils.dpToPx(12), 0, DimenUtils.dpToPx(12), 0)
        titleContainer.clipToPadding = false
        // The strip becomes visible only once the first categories arrive.
        mViewBinding.tabView.visibility = View.VISIBLE
    }

    /**
     * Snaps the target cell to the start of the list on both axes. The scrolling flag is set in
     * onStart and is cleared by the fragment's idle-state listener, not by this class.
     */
    class SmoothTopScroller(context: Context) : LinearSmoothScroller(context) {
        var scrolling = false
        override fun getVerticalSnapPreference(): Int {
            return LinearSmoothScroller.SNAP_TO_START
        }

        override fun getHorizontalSnapPreference(): Int {
            return LinearSmoothScroller.SNAP_TO_START
        }

        override fun onStart() {
            super.onStart()
            scrolling = true
        }
    }
}
