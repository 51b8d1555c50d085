package com.dz.business.store.ui.page

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusConfig
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.store.R
import com.dz.business.store.data.RankTagVo
import com.dz.business.store.data.StoreRankData
import com.dz.business.store.databinding.StoreFragmentRankBinding
import com.dz.business.store.ui.component.RankBookTopComp
import com.dz.business.store.util.StoreStyleConfigProxy
import com.dz.business.store.view.StoreRankCategoryTagView
import com.dz.business.store.vm.ColumnRankView
import com.dz.business.store.vm.StoreRankChildPageVM
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.DzExposeRvItemUtil
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.CommonNavigatorAdapter
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerTitleView2
import com.dz.platform.common.toast.ToastUtil

class RankChannelFragment : BaseFragment<StoreFragmentRankBinding, StoreRankChildPageVM>() {

    private var exposeUtil: DzExposeRvItemUtil? = null
    private var rankData: StoreRankData? = null

    override fun onFirstShow() {
        val data = rankData
        if (data != null) {
            // Preloaded data is applied without a request, so the outer status view is hidden by
            // hand and onSubRequestSuccess is invoked directly to settle the inner status view and
            // the load-more footer.
            viewModel.applyRankData(data, isRank = true, prependTopCard = true)
            viewBinding.outStatusCom.visibility = View.GONE
            val uiView: ColumnRankView? = viewModel.getUiView()
            uiView?.onSubRequestSuccess()
        } else {
            viewModel.loadFirstPage()
        }
    }

    override fun initData() {
        viewModel.channelId = arguments?.getString("rankChannelId") ?: ""
        viewModel.setChannelPos(arguments?.getString("rankChannelPos") ?: "")
        viewModel.setChannelName(arguments?.getString("rankChannelName") ?: "")
        viewModel.tagId = arguments?.getString("rankTagId") ?: ""
        // A missing or mistyped serializable leaves rankData null, so onFirstShow falls back to a
        // network load instead of failing.
        rankData = arguments?.getSerializable("rankChannelData") as? StoreRankData
    }

    override fun initListener() {
        viewBinding.refreshLayout.setDzRefreshListener {
            // Setting switching before the load makes the bookItems observer restart exposure
            // tracking exactly once for the new list.
            viewModel.switching = true
            viewModel.loadFirstPage()
        }
        viewBinding.loadLayout.setDzLoadMoreListener {
            viewModel.loadRankBooks(replace = false, isRetry = false)
        }
        viewBinding.storeRankTopComp.setActionListener(object : RankBookTopComp.DayMonthListener {
            override fun onDayMonthChanged(page: Int) {
                viewModel.switching = true
                viewModel.setPage(page)
                // Clearing the last index id makes paging start again from the first page of the
                // new period; replace = true then swaps the whole list instead of appending.
                viewModel.setLastIndexId(null)
                viewModel.loadRankBooks(replace = true, isRetry = false)
            }
        })
        viewModel.bindUiEvent(this, object : ColumnRankView {
            override fun onSubRequestStart(isRetry: Boolean) {
                viewBinding.outSubStatusCom.bindData(StatusConfig().setStatusType(3))
                viewBinding.innerStatusCom.bindData(
                    StatusConfig().setStatusType(1)
                        .setIconOverride(R.color.common_transparent)
                        .setText("")
                )
                viewBinding.vLeftCover.visibility = View.VISIBLE
            }

            override fun onSubRequestSuccess() {
                // During load-more only the footer is finished; the empty state and scroll-to-top
                // below apply only to a replaced list.
                if (viewBinding.loadLayout.isLoading) {
                    viewBinding.loadLayout.finishDzLoadMoreSuccess(viewModel.hasMore)
                } else {
                    val list = viewModel.bookItems.value
                    if (list.isNullOrEmpty()) {
                        viewBinding.innerStatusCom.bindData(
                            StatusConfig().setStatusType(1).setTextStyle(1).setIconRes(80)
                                .setIconOverride(StatusConfig.getEmptySmallIconRes())
                                .setText("很抱歉，没有更多书籍了")
                        )
                    } else {
                        // The list content was replaced, so the old scroll offset would point into
                        // unrelated items.
                        viewBinding.rvRankList.scrollToPosition(0)
                        viewBinding.innerStatusCom.bindData(StatusConfig().setStatusType(4))
                        viewBinding.loadLayout.finishDzLoadMoreSuccess(viewModel.hasMore)
                    }
                }
                viewBinding.vLeftCover.visibility = View.GONE
                viewBinding.outSubStatusCom.bindData(StatusConfig().setStatusType(4))
            }

            override fun onSubRequestError(error: RequestException, isRetry: Boolean) {
                if (viewBinding.loadLayout.isLoading) {
                    viewBinding.loadLayout.finishDzLoadMoreFail()
                } else {
                    viewBinding.innerStatusCom.bindData(
                        StatusConfig().setStatusType(2).setTextStyle(1).setIconRes(80)
                            .setIconOverride(ThemeDrawableDelegate.getNetErrorIconRes() ?: R.drawable.bbase_ic_net_error_small)
                            .setError(error)
                    )
                }
                viewBinding.vLeftCover.visibility = View.GONE
                viewBinding.outSubStatusCom.bindData(StatusConfig().setStatusType(4))
            }

            override fun onRequestError(error: RequestException, isRetry: Boolean) {
                // Retries keep the current outer status and do not switch to the full-page error.
                if (!isRetry) {
                    viewBinding.outStatusCom.bindData(StatusConfig().setStatusType(2).setError(error))
                }
                // A failed pull-to-refresh is reported as a toast and the refresh spinner is
                // closed, so the spinner never stays open.
                if (viewBinding.refreshLayout.isRefreshing) {
                    ToastUtil.showIfNotEmpty(error.message)
                    viewBinding.refreshLayout.finishDzRefresh()
                }
            }

            override fun onRequestFinished() {
                if (viewBinding.refreshLayout.isRefreshing) {
                    viewBinding.refreshLayout.finishDzRefresh()
                }
                viewBinding.loadLayout.finishDzLoadMoreSuccess(viewModel.hasMore)
                viewBinding.outStatusCom.bindData(StatusConfig().setStatusType(4))
                val books = viewModel.bookItems.value
                if (books.isNullOrEmpty()) {
                    viewBinding.innerStatusCom.bindData(
                        StatusConfig().setStatusType(1).setTextStyle(1)
                            .setIconRes(80)
                            .setIconOverride(StatusConfig.getEmptySmallIconRes())
                            .setText("很抱歉，没有更多书籍了")
                    )
                } else {
                    viewBinding.innerStatusCom.bindData(StatusConfig().setStatusType(4))
                }
            }

            override fun onLoadingChanged(isLoading: Boolean) {
                if (!isLoading) viewBinding.outStatusCom.bindData(StatusConfig().setStatusType(3))
            }
        })
    }

    override fun initView() {
        exposeUtil = DzExposeRvItemUtil()
        // Without animators, the repeated removeAllCells/addCells cycles redraw at once instead of
        // animating every cell.
        viewBinding.rvLeftTab.itemAnimator = null
        viewBinding.rvRankList.itemAnimator = null

        val bg1 = StoreStyleConfigProxy.getRankListBackground()
        // The layout's own backgrounds stay unless the style config provides a replacement.
        if (bg1 != null) {
            viewBinding.refreshLayout.background = bg1
        }
        val bg2 = StoreStyleConfigProxy.getRankTopBackground()
        if (bg2 != null) {
            viewBinding.topView.background = bg2
        }
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        viewModel.tabItems.observe(owner, Observer { items ->
            viewBinding.rvLeftTab.removeAllCells()
            viewBinding.rvLeftTab.addCells(items)
        })

        viewModel.selectedTab.observe(owner, Observer { tab ->
            if (tab == null) {
                viewBinding.storeRankTopComp.visibility = View.INVISIBLE
            } else {
                viewBinding.storeRankTopComp.visibility = View.VISIBLE
                viewBinding.storeRankTopComp.bindData(tab)
            }
        })

        viewModel.bookItems.observe(owner, Observer { items ->
            viewBinding.rvRankList.removeAllCells()
            viewBinding.rvRankList.addCells(items)
            // The flag is reset here so later emissions, such as load-more, do not restart
            // exposure tracking.
            if (viewModel.switching) {
                viewModel.switching = false
                exposeUtil?.let { util ->
                    util.initAfterDelay(viewBinding.rvRankList)
                }
            }
        })

        viewModel.moreBookItems.observe(owner, Observer { items ->
            viewBinding.rvRankList.addCells(items)
        })

        viewModel.tagList.observe(this, Observer { tags ->
            if (!tags.isNullOrEmpty()) {
                viewBinding.tabBar.visibility = View.VISIBLE
                setupTabNavigator(tags)
            } else {
                viewBinding.tabBar.visibility = View.GONE
            }
        })
    }

    private fun setupTabNavigator(tagList: List<RankTagVo>) {
        val navigator = CommonNavigator(context)
        navigator.isFollowTouch = false
        navigator.enablePivotScroll = true
        // Each tab is 24dp high with an 8dp gap to its right neighbour.
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DimenUtils.dp2px(24))
        lp.rightMargin = DimenUtils.dp2px(8)
        lp.gravity = Gravity.CENTER
        navigator.setTabLayoutParams(lp)
        navigator.adapter = RankTabAdapter(tagList, this)
        viewBinding.tabBar.setNavigator(navigator)
        val containerView = navigator.getTitleContainer()
        containerView.setPadding(DimenUtils.dp2px(8), 0, DimenUtils.dp2px(8), 0)
        // Lets the first and last tabs scroll through the 8dp side padding instead of being
        // clipped at it.
        containerView.setClipToPadding(false)
        navigator.scrollView?.setPadding(0, DimenUtils.dp2px(12), 0, 0)

        if (tagList.isNotEmpty()) {
            viewBinding.tabBar.visibility = View.VISIBLE
            // For example, tagId "b" in tags [a, b, c] gives idx 1 and tag position "1"; an
            // unknown id gives -1, corrected just below.
            var idx = tagList.indexOfFirst { it.tagId == viewModel.tagId }
            viewModel.setTagPos(idx.toString())
            // Unknown tag: fall back to the first one
            if (idx == -1) {
                viewModel.tagId = tagList[0].tagId
                viewModel.setTagPos("0")
                idx = 0
            }
            // Highlights the tag in the bar; it does not start a load, because the first load
            // comes from onFirstShow.
            viewBinding.tabBar.onPageSelected(idx)
        } else {
            viewBinding.tabBar.visibility = View.GONE
        }
    }

    private class RankTabAdapter(
        private val tags: List<RankTagVo>,
        private val fragment: RankChannelFragment
    ) : CommonNavigatorAdapter() {

        override fun getCount(): Int = tags.size

        /**
         * Title views are built per index, and the index is captured by the click handler to
         * select that tag.
         */
        override fun getTitleView(context: Context, index: Int): PagerTitleView2 =
            StoreRankCategoryTagView(context).apply {
                applyPropertiesWithDefaults(null, null, null, true)
                text = tags[index].tagName
                // Sizing in pixels converted from 13dp keeps the label at the same size regardless
                // of the system font scale.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dp2pxFloat(13f))
                fragment.bindClickListener(this) {
                    val vm = fragment.viewModel
                    // Tapping the already selected tag does nothing, so there is no reload and no
                    // tracking event.
                    if (vm.tagId != tags[index].tagId) {
                        fragment.viewBinding.tabBar.onPageSelected(index)
                        // tagId and position are updated before loadRankBooks, so the request is
                        // made for the newly tapped tag.
                        vm.tagId = tags[index].tagId
                        vm.setTagPos(index.toString())
                        vm.switching = true
                        vm.setLastIndexId(null)
                        vm.loadRankBooks(replace = true, isRetry = false)
                        it.applyPropertiesWithDefaults(channelId = vm.channelId, channelName = vm.channelName, columnId = vm.columnId, columnName = vm.columnName, blockTitle = "切换排行榜标签")
                    }
                }
            }

        /**
         * No indicator is drawn; the selected state comes from the title views alone.
         */
        override fun getIndicator(context: Context): PagerIndicator? = null
    }
}
