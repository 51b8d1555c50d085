/*
 * Shows a ranking screen with a top bar, a tab strip of channel titles and a ViewPager2 of pages
 * supplied by StoreRankVM. initData pads the top bar and asks the view model to load channels. The
 * channelList observer calls setupTabs, which builds a CommonNavigator around TabAdapter, binds it
 * to the pager and restores the stored page. The view model's selectedIndex is the shared state: a
 * page change writes it, and setupTabs reads it back, so rebuilt tabs reopen the last page.
 */
package com.dz.business.store.ui.page

import com.dz.platform.common.base.ui.UiUtils
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.store.R
import com.dz.business.store.adapter.ActivityViewPagerAdapter
import com.dz.business.store.data.BankChannelVo
import com.dz.business.store.databinding.StoreActivityRankBinding
import com.dz.business.store.util.StoreStyleConfigProxy
import com.dz.business.store.vm.StoreRankVM
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.ui.view.tabbar.TabBarBinder
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.CommonNavigatorAdapter
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.IPagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.IPagerTitleView
import com.dz.foundation.ui.view.tabbar.commonnavigator.indicators.LinePagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerTitleView

/**
 * 排行榜
 *
 */
class RankActivity : BaseActivity<StoreActivityRankBinding, StoreRankVM>() {

    /**
     * Builds one title view per entry in list and one line indicator. parent supplies the view
     * binding, the click lifecycle and the context used for indicator colors.
     */
    class TabAdapter(
        val list: List<BankChannelVo>,
        val parent: RankActivity
    ) : CommonNavigatorAdapter() {

        /**
         * The tab count follows the channel list, not the view model's fragment list.
         */
        override fun getCount(): Int {
            return list.size
        }

        override fun getTitleView(
            context: Context,
            index: Int
        ): IPagerTitleView {
            // Each color falls back to a built-in resource when StoreStyleConfigProxy gives no
            // override.
            val colorTransitionPagerTitleView =
                TextSizeTransitionPagerTitleView(context)
            colorTransitionPagerTitleView.normalColor = (
                ContextCompat.getColor(
                    context,
                    StoreStyleConfigProxy.tabNormalColor
                        ?: R.color.common_FF816969_FF8A8A8A
                )
            )
            colorTransitionPagerTitleView.selectedColor = (
                ContextCompat.getColor(
                    context,
                    StoreStyleConfigProxy.tabSelectedColor
                        ?: R.color.common_FF623C3B_FFD0D0D0
                )
            )
            colorTransitionPagerTitleView.paint.setFakeBoldText(true)
            colorTransitionPagerTitleView.text = list[index].title
            // The initial size equals the selected size of 21dp, and unselected tabs shrink to
            // 18dp. Where 1dp is 3px, these are 63px and 54px.
            colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dpToPx(21f))
            colorTransitionPagerTitleView.selectTextSize = DimenUtils.dpToPx(21f)
            colorTransitionPagerTitleView.deselectTextSize = DimenUtils.dpToPx(18f)
            // Moving the pager fires onPageSelected, which then records the new index in the view
            // model.
            UiUtils.registerClickAction(parent, colorTransitionPagerTitleView) {
                parent.mViewBinding?.vp?.currentItem = index
                // 埋点
                it.applyPropertiesWithDefaults(content = "切换男生女生榜")
            }

            return colorTransitionPagerTitleView
        }

        /**
         * The line is 16dp wide and 4dp tall with 1dp rounded corners. Its offsets are given in dp
         * converted to pixels.
         */
        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.setRoundRadius(DimenUtils.dpToPx(1f))
            indicator.setYOffset(DimenUtils.dpToPx(5f))
            indicator.setLineWidth(DimenUtils.dpToPx(16f))
            indicator.setXOffset(DimenUtils.dpToPx(1f))
            indicator.setLineHeight(DimenUtils.dpToPx(4f))
            indicator.setMode(2)
            indicator.setColorMode(1)
            // The fallback pair holds the same color twice, so without an override the gradient
            // looks like one solid color.
            indicator.setGradientColors(
                (StoreStyleConfigProxy.indicatorColors ?: intArrayOf(
                    ContextCompat.getColor(parent, R.color.common_FF623C3B_FFD0D0D0),
                    ContextCompat.getColor(parent, R.color.common_FF623C3B_FFD0D0D0),
                )))
            return indicator
        }
    }

    override fun initStatusComponent(): StatusComponent {
        // The non-null assertion needs the binding to exist before the status component is
        // created.
        return super.initStatusComponent().bellow(mViewBinding!!.topBarView)
    }

    override fun initView() {
        setActivityTitle("排行榜")
        // The background is replaced only when the proxy supplies one, so otherwise the layout's
        // own background stays.
        StoreStyleConfigProxy.topBarBackground?.let {
            mViewBinding?.topBarView?.background = it
        }
    }

    override fun initData() {
        // Padding by the status bar height keeps the top bar's content out of the status bar area.
        // The loaded channels arrive through the channelList observer.
        mViewBinding!!.topBarView.setPadding(0, DisplayUtils.getStatusBarHeight(this), 0, 0)
        mViewModel.loadChannels()
    }

    override fun initListener() {
        mViewBinding?.apply {
            UiUtils.registerClickAction(this@RankActivity, ivBack) { onBackClick(it) }
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Storing the position lets setupTabs reopen the same page later.
                    mViewModel.selectedIndex = position
                }
            })
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun initImmersionBar() {
        // The navigation bar icons are dark only outside dark mode, while the status bar font is
        // always dark.
        getImmersionBar().navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(DeviceCompat.isDarkMode(this).not())
            .statusBarDarkFont(true, 0f).init()
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.channelList.observe(lifecycleOwner) {
            onChannelListChanged(it)
        }
    }

    private fun onChannelListChanged(data: List<BankChannelVo>?) {
        // Nothing happens for a null or empty list, or while the view model has no fragments. The
        // list size is not checked against the fragment count.
        if (data.isNullOrEmpty().not() && mViewModel.fragments.isNotEmpty()) {
            setupTabs(data!!)
        }
    }

    fun setupTabs(data: List<BankChannelVo>) {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setTabLayoutParams(
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).also {
                it.gravity = Gravity.CENTER
            }
        )
        // Each call creates a new navigator and adapter, replacing any earlier ones on the tab
        // bar.
        commonNavigator.setAdapter(TabAdapter(data, this))
        mViewBinding?.tabBar?.navigator = commonNavigator
        commonNavigator.titleContainer.setPadding(0, 0, 0, 0)
        // The pager adapter below is set after binding. Both must be in place before the current
        // item is set.
        TabBarBinder.bind(mViewBinding!!.tabBar, mViewBinding!!.vp)
        mViewBinding?.vp?.adapter = ActivityViewPagerAdapter(this, mViewModel.fragments)
        // Passing false jumps straight to the stored page without a scroll animation.
        mViewBinding?.vp?.setCurrentItem(mViewModel.selectedIndex, false)
    }
}
