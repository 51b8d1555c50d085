/*
 * Runs the store screen. It asks StoreVM to load channels and search words, and once the channel
 * list arrives with its fragments ready, it builds a tab bar bound to a ViewPager2 whose pages are
 * the view model's channel fragments. Page selection writes back currentIndex, the last channel
 * name and the channel's badge values, which ChannelTabAdapter checks through StoreKV when
 * deciding whether to draw a red dot. A 15-second CountDownTimer calls reportTask when it
 * finishes; it starts after the channels load and on later shows, and is canceled on pause. The
 * rotating search words scroll only while the fragment is resumed.
 */
package com.dz.business.store.ui.page

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.adapter.InFragmentViewPagerAdapter
import com.dz.business.base.category.CategoryMR
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.search.SearchMR
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.utils.NightModeHelper
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.view.DzTabTitleView
import com.dz.business.store.R
import com.dz.business.store.data.StoreChannel
import com.dz.business.store.data.StoreKV
import com.dz.business.store.databinding.StoreFragmentBinding
import com.dz.business.store.util.StoreStyleConfigProxy
import com.dz.business.store.vm.StoreVM
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.utils.reduceTouchSlop
import com.dz.foundation.ui.view.tabbar.bindViewPager2
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.CommonNavigatorAdapter
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.IPagerTitleView
import com.dz.foundation.ui.view.tabbar.commonnavigator.indicators.LinePagerIndicator

class StoreFragment : BaseFragment<StoreFragmentBinding, StoreVM>() {

    /**
     * At most one timer runs: startReadingTimer cancels the previous one before replacing it, and
     * onPause cancels it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Set only after the observer has built the tabs, so a show that happens before channels
     * arrive does not start the reading timer.
     */
    private var channelsLoaded = false

    override fun createStatusComponent(): StatusComponent = super.createStatusComponent().bellow(mViewBinding.top)

    override fun initData() {
        mViewModel.loadData()
        title = "书城"
        setRouteAction("store")
        // Gives alphaView its scroll limits as pixel values of 10dp and 80dp; updateAlphaByScroll
        // later feeds it the scroll offset.
        mViewBinding.alphaView.setLimitDist(
            DimenUtils.dpFloat(10f),
            DimenUtils.dpFloat(80f)
        )
    }

    private fun trackPageView() {
        TrackEvents.get().pageShowEvent().ptype("store").send()
    }

    override fun onFirstShow() {
        mViewModel.refreshCurrentChannel()
    }

    override fun onShow() {
        if (channelsLoaded) {
            startReadingTimer()
        }
    }

    override fun initListener() {
        bindClickListener(mViewBinding.llSearch) {
            SearchMR.getRouter().search().apply {
                //未配置搜索文案则使用title
                searchTitle = (
                    if (TextUtils.isEmpty(mViewBinding.tscSearch.currentItem?.copywriting)) {
                        // When copywriting is empty, the title is used instead, and a null title
                        // becomes an empty string.
                        NullSafeUtil.nullToEmpty(mViewBinding.tscSearch.currentItem?.title)
                    } else {
                        mViewBinding.tscSearch.currentItem?.copywriting
                    }
                )
                // Falls back to 0 when there is no current item or it has no search type.
                searchType = (
                    NullSafeUtil.intOrZero(
                        mViewBinding.tscSearch.currentItem?.searchType
                    )
                )
            }.start()
            it.applyPropertiesWithDefaults(content = "搜索")
        }
        bindClickListener(mViewBinding.llClassify) {
            CategoryMR.getRouter().category().start()
        }
        mViewBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Stored so that setupTabs reopens the same page if the tabs are rebuilt.
                mViewModel.currentIndex = position
                val channels = mViewModel.channelListLive.value
                // Guards against a list that has not loaded yet and against a position past the
                // end of the list.
                if (channels != null && position < channels.size) {
                    channels[position].channelName?.let {
                        AppDataKv.lastChannelName = it
                    }
                    // Records the selected channel's badge key and value in StoreKV, which
                    // isBadgeChanged later consults when tab views are created.
                    StoreKV.saveChannelBadge(
                        channels[position].badgeKey,
                        channels[position].badgeValue
                    )
                }
            }
        })
    }

    override fun initView() {
        // Each style override applies only when the proxy returns a resource; null keeps the
        // layout's own background.
        StoreStyleConfigProxy.getIntValue4()?.let {
            mViewBinding.tabCoverView.setBackgroundResource(it)
        }
        StoreStyleConfigProxy.getIntValue6()?.let {
            mViewBinding.clRoot.setBackgroundResource(it)
        }
        StoreStyleConfigProxy.getIntValue3()?.let {
            mViewBinding.vp.setBackgroundResource(it)
        }
        // Top padding equal to the status bar height keeps alphaView's content below the status
        // bar.
        mViewBinding.alphaView.setPadding(
            0,
            DisplayUtils.getStatusBarHeight(requireContext()),
            0,
            0
        )
    }

    override fun onPause() {
        super.onPause()
        timer?.cancel()
        // Search-word rotation stops here and is restarted in onResume.
        mViewBinding.tscSearch.stopScroll()
    }

    // 浏览书城满15秒后上报
    fun startReadingTimer() {
        timer?.cancel()
        // Runs 15000 ms with 1000 ms ticks; a tick at 14999 ms logs "14s". Every restart counts
        // the full 15 seconds again, so pausing early means reportTask is not called.
        timer = object : CountDownTimer(15000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                LogUtil.logger("浏览书城计时：：", "${millisUntilFinished / 1000}s")
            }

            override fun onFinish() {
                LogUtil.logger("浏览书城计时：：", "上报")
                mViewModel.reportTask()
            }
        }.apply { start() }
    }

    private fun setupTabs(channels: List<StoreChannel>) {
        val navigator = CommonNavigator(requireContext())
        // The adapter keeps the fragment to bind click listeners and keeps the navigator to toggle
        // its indicator container.
        navigator.adapter = ChannelTabAdapter(channels, this, navigator)
        mViewBinding.tabBar.navigator = navigator
        navigator.titleContainer.apply {
            setPadding(DimenUtils.dpInt(2), 0, DimenUtils.dpInt(2), 0)
            setClipToPadding(false)
        }
        mViewBinding.tabBar.bindViewPager2(mViewBinding.vp)
        mViewBinding.vp.apply {
            // A limit equal to the channel count keeps every channel page alive once it is
            // created; for example, with 5 channels no page is destroyed when swiping.
            offscreenPageLimit = channels.size
            adapter = InFragmentViewPagerAdapter(
                this@StoreFragment,
                mViewModel.channelFragments
            )
            // Restores the remembered page without animation.
            setCurrentItem(mViewModel.currentIndex, false)
            reduceTouchSlop()
        }
        if (NightModeHelper.isDefaultStyle) {
            // Posted so the tab titles are laid out before isCanScroll is checked.
            mViewBinding.tabBar.post {
                updateTabCoverVisibility()
            }
        } else {
            // Non-default styles always hide the cover.
            mViewBinding.tabCoverView.visibility = View.INVISIBLE
        }
    }

    private fun updateTabCoverVisibility() {
        // The cast relies on setupTabs having set a CommonNavigator first.
        val navigator = mViewBinding.tabBar.navigator as CommonNavigator
        // The cover is visible only when the tabs are wide enough to scroll.
        if (navigator.isCanScroll()) {
            mViewBinding.tabCoverView.visibility = View.VISIBLE
        } else {
            mViewBinding.tabCoverView.visibility = View.INVISIBLE
        }
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        mViewModel.channelListLive.observe(owner) {
            // An empty or null list, or missing fragments, leaves the tabs unbuilt and
            // channelsLoaded false.
            if (!it.isNullOrEmpty() && mViewModel.channelFragments.isNotEmpty()) {
                setupTabs(it)
                channelsLoaded = true
                // Every qualifying emission rebuilds the tabs and restarts the 15-second count.
                startReadingTimer()
            }
        }
        mViewModel.searchWordsLive.observe(owner) {
            mViewBinding.tscSearch.binData(it)
            // When the fragment is not resumed, scrolling waits for onResume.
            if (isResumed) {
                mViewBinding.tscSearch.startScroll()
            }
        }
    }

    override fun onResume() {
        // A page-view event is sent on every resume, before super.onResume runs.
        trackPageView()
        super.onResume()
        mViewBinding.tscSearch.startScroll()
    }

    /**
     * Passes the scroll offset to alphaView, whose limits were set in initData.
     */
    fun updateAlphaByScroll(scrollY: Int) {
        mViewBinding.alphaView.setAlphaByScrollY(scrollY)
    }

    /**
     * Creates one DzTabTitleView per channel, plus a single line indicator for the tab bar.
     */
    private class ChannelTabAdapter(
        private val channels: List<StoreChannel>,
        private val fragment: StoreFragment,
        private val navigator: CommonNavigator
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int = channels.size

        override fun getTitleView(
            context: Context,
            index: Int
        ): IPagerTitleView {
            return DzTabTitleView(context).apply {
                smoothTransition = false
                tabNormalColor = ContextCompat.getColor(context, R.color.common_FF82838F_FF8A8A8A)
                tabSelectedColor = ContextCompat.getColor(context, R.color.common_FF000000_FFD0D0D0)
                isFakeBoldText = true
                title = channels[index].channelName

                // 图片tab
                if (!TextUtils.isEmpty(channels[index].imgChecked) && !TextUtils.isEmpty(
                        channels[index].imgUnchecked
                    )
                ) {
                    tabSelectImageUrl = channels[index].imgChecked
                    tabNormalImageUrl = channels[index].imgUnchecked
                    setIvTitleLayoutParams(
                        NullSafeUtil.floatOrZero(
                            channels[index].imgWidth
                        ), NullSafeUtil.floatOrZero(
                            channels[index].imgHeight
                        )
                    )
                    isImageStyle = true
                }

                tabSelectTextSize = DimenUtils.dpFloat(15f)
                tabNormalTextSize = DimenUtils.dpFloat(15f)

                // An 8dp red dot is shown when StoreKV reports that this channel's badge key and
                // value differ from what it has stored.
                if (StoreKV.isBadgeChanged(
                        channels[index].badgeKey,
                        channels[index].badgeValue
                    )
                ) {
                    setBadgeView(ImageView(context).apply {
                        setBackgroundResource(R.drawable.store_channel_red_dot)
                        layoutParams = FrameLayout.LayoutParams(
                            DimenUtils.dpInt(8),
                            DimenUtils.dpInt(8)
                        )
                    })
                }

                with(fragment) {
                    // Tapping a tab moves the pager, which fires onPageSelected and saves that
                    // channel's badge.
                    bindClickListener(this@apply) {
                        fragment.mViewBinding.vp.setCurrentItem(index)
                        it.applyPropertiesWithDefaults(elementName = "切换频道")
                    }
                }
                // The indicator container is hidden whenever the listener receives false and shown
                // again on true.
                onIndicatorSelectVisibleListener = {
                    navigator.indicatorContainer?.isGone = !it
                }
            }
        }

        override fun createIndicator(context: Context?): PagerIndicator {
            return LinePagerIndicator(context).apply {
                setLineWidth(DimenUtils.dpFloat(30f))
                setYOffset(DimenUtils.dpFloat(7f))
                setLineHeight(DimenUtils.dpFloat(2f))
                setMode(2)
                colorMode = 1
                // Without proxy colors, both gradient ends are the same color, so the line is
                // drawn as a solid color.
                gradientColors =
                    StoreStyleConfigProxy.getIntArray2() ?: intArrayOf(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.common_FF000000_FFD0D0D0
                        ),
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.common_FF000000_FFD0D0D0
                        )
                    )
            }
        }
    }
}
