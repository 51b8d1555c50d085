/*
 * Shows one ranking channel: a left tab list, a top day/month component, a tag bar and a paged
 * book list. initData copies the fragment arguments into the view model. onFirstShow then either
 * applies preloaded rank data or loads the first page. User actions (refresh, load more, day/month
 * change, tag click) set view model fields and start reloads. ColumnRankView callbacks drive the
 * status views, and LiveData observers rebuild the lists. The switching flag is set before each
 * reset reload and cleared by the bookItems observer, which then runs a delayed exposure check.
 */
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
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.IPagerTitleView
import com.dz.platform.common.toast.ToastUtil

class RankChannelFragment : BaseFragment<StoreFragmentRankBinding, StoreRankChildPageVM>() {

    /**
     * Created in initView and used only by the bookItems observer, and only after a switching
     * reload delivers its list.
     */
    private var exposeUtil: DzExposeRvItemUtil? = null
    /**
     * Preloaded data read from the arguments; when it is non-null, onFirstShow uses it instead of
     * calling loadFirstPage.
     */
    private var rankData: StoreRankData? = null

    override fun onFirstShow() {
        val data = rankData
        if (data != null) {
            // The preloaded data is applied directly, so the outer status view is hidden and
            // onSubRequestSuccess is called by hand. This puts the list and status views in the
            // same state a finished sub-request would leave.
            mViewModel.applyRankData(data, resetList = true, forceLoadTab = true)
            mViewBinding.outStatusCom.visibility = View.GONE
            val uiView: ColumnRankView? = mViewModel.getUiView()
            uiView?.onSubRequestSuccess()
        } else {
            mViewModel.loadFirstPage()
        }
    }

    override fun initData() {
        // A missing argument becomes an empty string, so these fields are never null. An empty
        // tagId matches no tag in setupTabNavigator, so the first tag is chosen there.
        mViewModel.channelId = arguments?.getString("rankChannelId") ?: ""
        mViewModel.channelPos = arguments?.getString("rankChannelPos") ?: ""
        mViewModel.channelName = arguments?.getString("rankChannelName") ?: ""
        mViewModel.tagId = arguments?.getString("rankTagId") ?: ""
        // The safe cast yields null when the value is missing or not a StoreRankData, which makes
        // onFirstShow load from the view model instead.
        rankData = arguments?.getSerializable("rankChannelData") as? StoreRankData
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setDzRefreshListener {
            // switching is set before the reload so the bookItems observer runs the exposure check
            // once the fresh list arrives.
            mViewModel.switching = true
            mViewModel.loadFirstPage()
        }
        mViewBinding.loadLayout.setDzLoadMoreListener {
            mViewModel.loadRankBooks(resetList = false)
        }
        mViewBinding.storeRankTopComp.setActionListener(object : RankBookTopComp.DayMonthListener {
            override fun onDayMonthChanged(page: Int) {
                mViewModel.switching = true
                mViewModel.page = page
                // lastIndexId is cleared together with resetList = true; a tag click in
                // RankTabAdapter resets the same pair.
                mViewModel.lastIndexId = null
                mViewModel.loadRankBooks(resetList = true)
            }
        })
        mViewModel.bindUi(this, object : ColumnRankView {
            override fun onSubRequestStart(isRetry: Boolean) {
                mViewBinding.outSubStatusCom.bindData(StatusConfig().setStatusType(3))
                mViewBinding.innerStatusCom.bindData(
                    StatusConfig().setStatusType(1)
                        .setIconOverride(R.color.common_transparent)
                        .setText("")
                )
                // The left cover is shown for the whole sub-request and hidden again in both the
                // success and the error callback.
                mViewBinding.vLeftCover.visibility = View.VISIBLE
            }

            override fun onSubRequestSuccess() {
                // isLoading separates a load-more finish from a reset load. For load-more, only
                // the footer is closed with hasMore, and the current list and inner status are
                // left as they are.
                if (mViewBinding.loadLayout.isLoading) {
                    mViewBinding.loadLayout.finishDzLoadMoreSuccess(mViewModel.hasMore)
                } else {
                    val list = mViewModel.bookItems.value
                    if (list.isNullOrEmpty()) {
                        mViewBinding.innerStatusCom.bindData(
                            StatusConfig().setStatusType(1).setTextStyle(1).setIconRes(80)
                                .setIconOverride(StatusConfig.ICON_LOADING_EMPTY_SMALL)
                                .setText("很抱歉，没有更多书籍了")
                        )
                    } else {
                        // A reset load replaces every cell, so the list is scrolled back to the
                        // top before the content status is bound.
                        mViewBinding.rvRankList.scrollToPosition(0)
                        mViewBinding.innerStatusCom.bindData(StatusConfig().setStatusType(4))
                        mViewBinding.loadLayout.finishDzLoadMoreSuccess(mViewModel.hasMore)
                    }
                }
                mViewBinding.vLeftCover.visibility = View.GONE
                mViewBinding.outSubStatusCom.bindData(StatusConfig().setStatusType(4))
            }

            override fun onSubRequestError(error: RequestException, isRetry: Boolean) {
                if (mViewBinding.loadLayout.isLoading) {
                    mViewBinding.loadLayout.finishDzLoadMoreFail()
                } else {
                    mViewBinding.innerStatusCom.bindData(
                        StatusConfig().setStatusType(2).setTextStyle(1).setIconRes(80)
                            .setIconOverride(ThemeDrawableDelegate.tabIconSize ?: R.drawable.bbase_ic_net_error_small)
                            .setError(error)
                    )
                }
                mViewBinding.vLeftCover.visibility = View.GONE
                mViewBinding.outSubStatusCom.bindData(StatusConfig().setStatusType(4))
            }

            override fun onRequestError(error: RequestException?, isRetry: Boolean) {
                // The outer error status is bound only on the first attempt; a retry error leaves
                // the outer status untouched.
                if (!isRetry) {
                    mViewBinding.outStatusCom.bindData(StatusConfig().setStatusType(2).setError(error))
                }
                // During a pull-to-refresh, the error message is toasted if it is not empty and
                // the spinner is stopped.
                if (mViewBinding.refreshLayout.isRefreshing) {
                    ToastUtil.showIfNotEmpty(error?.message)
                    mViewBinding.refreshLayout.finishDzRefresh()
                }
            }

            override fun onRequestFinished() {
                if (mViewBinding.refreshLayout.isRefreshing) {
                    mViewBinding.refreshLayout.finishDzRefresh()
                }
                // The load-more footer is closed with hasMore on every finished request, even when
                // no load-more was running.
                mViewBinding.loadLayout.finishDzLoadMoreSuccess(mViewModel.hasMore)
                mViewBinding.outStatusCom.bindData(StatusConfig().setStatusType(4))
                val books = mViewModel.bookItems.value
                if (books.isNullOrEmpty()) {
                    mViewBinding.innerStatusCom.bindData(
                        StatusConfig().setStatusType(1).setTextStyle(1)
                            .setIconRes(80)
                            .setIconOverride(StatusConfig.ICON_LOADING_EMPTY_SMALL)
                            .setText("很抱歉，没有更多书籍了")
                    )
                } else {
                    mViewBinding.innerStatusCom.bindData(StatusConfig().setStatusType(4))
                }
            }

            override fun onLoadingChanged(isLoading: Boolean) {
                // Only a false value binds the outer status; a true value is ignored.
                if (!isLoading) mViewBinding.outStatusCom.bindData(StatusConfig().setStatusType(3))
            }
        })
    }

    override fun initView() {
        exposeUtil = DzExposeRvItemUtil()
        // Item animators are turned off on both lists, whose cells are replaced wholesale on each
        // update.
        mViewBinding.rvLeftTab.itemAnimator = null
        mViewBinding.rvRankList.itemAnimator = null

        // A null background from the style proxy leaves the layout's own background in place.
        val bg1 = StoreStyleConfigProxy.getRankListBackground()
        if (bg1 != null) {
            mViewBinding.refreshLayout.background = bg1
        }
        val bg2 = StoreStyleConfigProxy.getRankTopBackground()
        if (bg2 != null) {
            mViewBinding.topView.background = bg2
        }
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        mViewModel.tabItems.observe(owner, Observer { items ->
            mViewBinding.rvLeftTab.removeAllCells()
            mViewBinding.rvLeftTab.addCells(items)
        })

        mViewModel.selectedTab.observe(owner, Observer { tab ->
            if (tab == null) {
                // INVISIBLE keeps the component's layout space while no tab is selected.
                mViewBinding.storeRankTopComp.visibility = View.INVISIBLE
            } else {
                mViewBinding.storeRankTopComp.visibility = View.VISIBLE
                mViewBinding.storeRankTopComp.bindData(tab)
            }
        })

        mViewModel.bookItems.observe(owner, Observer { items ->
            mViewBinding.rvRankList.removeAllCells()
            mViewBinding.rvRankList.addCells(items)
            // The flag is consumed here, so the delayed exposure check runs once per switch and
            // not on every emission.
            if (mViewModel.switching) {
                mViewModel.switching = false
                exposeUtil?.let { util ->
                    util.checkExposeDelayed(mViewBinding.rvRankList)
                }
            }
        })

        mViewModel.moreBookItems.observe(owner, Observer { items ->
            mViewBinding.rvRankList.addCells(items)
        })

        // A non-empty list shows the bar and builds a new navigator on each emission; a null or
        // empty list hides the bar.
        mViewModel.tagList.observe(this, Observer { tags ->
            if (!tags.isNullOrEmpty()) {
                mViewBinding.tabBar.visibility = View.VISIBLE
                setupTabNavigator(tags)
            } else {
                mViewBinding.tabBar.visibility = View.GONE
            }
        })
    }

    private fun setupTabNavigator(tagList: List<RankTagVo>) {
        // Tabs are 24dp high with wrap width and an 8dp right gap. The title container gets 8dp
        // side padding with clipToPadding off, and the scroll view gets 12dp top padding.
        val navigator = CommonNavigator(context)
        navigator.isFollowTouch = false
        navigator.enablePivotScroll = true
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DimenUtils.dp2px(24))
        lp.rightMargin = DimenUtils.dp2px(8)
        lp.gravity = Gravity.CENTER
        navigator.setTabLayoutParams(lp)
        navigator.adapter = RankTabAdapter(tagList, this)
        mViewBinding.tabBar.navigator = navigator
        val containerView = navigator.getTitleContainer()
        containerView.setPadding(DimenUtils.dp2px(8), 0, DimenUtils.dp2px(8), 0)
        containerView.setClipToPadding(false)
        navigator.scrollView?.setPadding(0, DimenUtils.dp2px(12), 0, 0)

        if (tagList.isNotEmpty()) {
            mViewBinding.tabBar.visibility = View.VISIBLE
            // Example: for tags with ids a, b, c and tagId b, idx is 1 and tagPos is "1". For
            // tagId "", idx is -1, so tagPos is first "-1" and is then overwritten below.
            var idx = tagList.indexOfFirst { it.tagId == mViewModel.tagId }
            mViewModel.tagPos = idx.toString()
            // Unknown tag: fall back to the first one
            if (idx == -1) {
                mViewModel.tagId = tagList[0].tagId
                mViewModel.tagPos = "0"
                idx = 0
            }
            // Selects the resolved tag in the bar without starting a load; the book request is
            // left to the view model's own flow.
            mViewBinding.tabBar.onPageSelected(idx)
        } else {
            mViewBinding.tabBar.visibility = View.GONE
        }
    }

    /**
     * Holds the fragment itself so click handlers can reach its view model and binding; one title
     * view is built per tag.
     */
    private class RankTabAdapter(
        private val tags: List<RankTagVo>,
        private val fragment: RankChannelFragment
    ) : CommonNavigatorAdapter() {

        override fun getCount(): Int = tags.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView =
            StoreRankCategoryTagView(context).apply {
                applyPropertiesWithDefaults(null, null, null, true)
                text = tags[index].tagName
                setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dp2pxFloat(13f))
                // Clicking the already-selected tag does nothing. Any other tag is selected in the
                // bar, stored as tagId and tagPos, and reloaded with a reset list. Tracking
                // properties are then attached to the clicked view.
                fragment.bindClickListener(this) {
                    val vm = fragment.mViewModel
                    if (vm.tagId != tags[index].tagId) {
                        fragment.mViewBinding.tabBar.onPageSelected(index)
                        vm.tagId = tags[index].tagId
                        vm.tagPos = index.toString()
                        vm.switching = true
                        vm.lastIndexId = null
                        vm.loadRankBooks(resetList = true)
                        it.applyPropertiesWithDefaults(channelId = vm.channelId, channelName = vm.channelName, columnId = vm.columnId, columnName = vm.columnName, elementName = "切换排行榜标签")
                    }
                }
            }

        /**
         * Returning null means no indicator is drawn, so selection shows only through the title
         * views.
         */
        override fun getIndicator(context: Context): PagerIndicator? = null
    }
}
