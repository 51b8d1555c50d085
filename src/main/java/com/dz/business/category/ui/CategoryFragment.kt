/*
 * Builds a category screen with a top bar that fades in on scroll, a tab bar of channels, and a
 * ViewPager2 of child fragments held by CategoryVM. When channelsLiveData emits and both the
 * channels and the view model's fragments list are non-empty, setupTabs builds a CommonNavigator
 * with CategoryTabAdapter, binds it to the pager and restores the saved position. Pager page
 * changes are written back to mViewModel.selectedPosition, and selectedPositionLiveData moves the
 * pager the other way. The sex filter can arrive through updateSex before or after the view
 * exists, and onFirstShow loads by it only if updateSex has not already loaded.
 */
package com.dz.business.category.ui

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.adapter.InFragmentViewPagerAdapter
import com.dz.business.base.search.SearchMR
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.category.R
import com.dz.business.category.data.CategoryChannel
import com.dz.business.category.databinding.CategoryFragmentBinding
import com.dz.business.category.util.CategoryDrawableProxy
import com.dz.business.category.vm.CategoryVM
import com.dz.business.track.applyProperties
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.ui.view.tabbar.TabBarBinder
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.CommonNavigatorAdapter
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerTitleView2
import com.dz.foundation.ui.view.tabbar.commonnavigator.indicators.LinePagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerTitleView

/**
 * 分类碎片
 *
 * 管理分类列表导航逻辑
 */
class CategoryFragment : BaseFragment<CategoryFragmentBinding, CategoryVM>() {

    /**
     * Set in initView from the hosting activity and read by CategoryTabAdapter.createIndicator, so
     * it must be set before any tabs are built.
     */
    private var inCategoryActivity: Boolean = false

    /**
     * Last value passed to updateSex; if updateSex is never called it stays null and is passed as
     * null to selectBySex in onFirstShow.
     */
    private var sex: String? = null

    /**
     * Becomes true only when updateSex runs after the view binding exists and loads by sex itself,
     * which stops onFirstShow from loading a second time.
     */
    private var sexSelected: Boolean = false

    /**
     * 当前页首次显示时触发
     */
    override fun onFirstShow() {
        // 只有当性别未通过 updateSex 选择过时才按当前性别加载
        if (!sexSelected) {
            mViewModel.selectBySex(sex)
        }
    }

    /**
     * 创建状态组件
     *
     * @return 状态组件
     */
    override fun createStatusComponent(): StatusComponent {
        // The background resource comes from CategoryDrawableProxy.getTextSize() and falls back to
        // transparent when that returns null; llTop is passed to bellow.
        return super.createStatusComponent()
            .background(CategoryDrawableProxy.getTextSize() ?: R.color.common_transparent)
            .bellow(mViewBinding.llTop)
    }

    /**
     * 处理返回按钮点击事件
     *
     * @param v 点击视图
     */
    private fun onBackClicked(v: View) {
        // Finishes the whole hosting activity; ivBack is made visible only when that activity is
        // CategoryActivity.
        activity?.finish()
    }

    /**
     * 处理搜索按钮点击事件
     *
     * @param v 点击视图
     */
    private fun onSearchClicked(v: View) {
        SearchMR.getRouter().search()
            .start()
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // Passes two scroll distances in pixels, 10dp and 80dp, which setScrollAlpha later works
        // against through setAlphaByScrollY.
        mViewBinding.alphaTopView.setLimitDist(DimenUtils.dpToPx(10f), DimenUtils.dpToPx(80f))
    }

    /**
     * 初始化监听器
     */
    override fun initListener() {
        bindClickListener(mViewBinding.ivBack) { v ->
            onBackClicked(v)
        }
        bindClickListener(mViewBinding.ivGoSearch) { v ->
            onSearchClicked(v)
        }
        // Keeps the view model's selectedPosition current so that setupTabs can restore the same
        // page when the tabs are rebuilt.
        mViewBinding.vp.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mViewModel.selectedPosition = position
            }
        })
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        inCategoryActivity = activity is CategoryActivity
        title = "分类"
        setRouteAction("category")
        if (inCategoryActivity) {
            mViewBinding.ivBack.visibility = View.VISIBLE
        }
        // Both the root and the fading top view are padded by the status bar height, so their
        // content starts below the status bar.
        mViewBinding.rootLayout.setPadding(
            0,
            DisplayUtils.getStatusBarHeight(requireContext()),
            0,
            0
        )
        mViewBinding.alphaTopView.setPadding(
            0,
            DisplayUtils.getStatusBarHeight(requireContext()),
            0,
            0
        )

        // Each themed override below is applied only when its source returns non-null; otherwise
        // the layout's own background stays.
        val placeholder = CategoryDrawableProxy.getPlaceholderDrawable()
        if (placeholder != null) {
            mViewBinding.ivTop.background = placeholder
        }

        val tagTextColor = CategoryDrawableProxy.getTagTextColor()
        if (tagTextColor != null) {
            mViewBinding.flRoot.setBackgroundResource(tagTextColor)
        }
        val searchButtonBackground = ThemeDrawableDelegate.configIcon
        if (searchButtonBackground != null) {
            mViewBinding.ivGoSearch.setBackgroundResource(searchButtonBackground)
        }
    }

    override fun onResume() {
        // The page-view event is sent before super.onResume on every resume, not only the first
        // one.
        myPv()
        super.onResume()
    }

    private fun myPv() {
        TrackEvents.get()
            .hivePvEvent()
            .withPType("category")
            .send()
    }

    /**
     * 订阅观察者
     *
     * @param owner 生命周期所有者
     */
    override fun subscribeObserver(owner: LifecycleOwner) {
        mViewModel.channelsLiveData.observe(owner) { channels ->
            channels?.let {
                // Every qualifying emission creates a fresh navigator and pager adapter; an empty
                // list or an empty fragments list leaves the current tabs untouched.
                if (!it.isNullOrEmpty() && mViewModel.fragments.isNotEmpty()) {
                    setupTabs(it)
                }
            }
        }
        mViewModel.selectedPositionLiveData.observe(owner) { position ->
            mViewBinding.vp.currentItem = position ?: return@observe
        }
    }

    /**
     * 更新性别选择
     *
     * @param sex 性别
     */
    fun updateSex(sex: String) {
        this.sex = sex
        if (isViewBindingInitialized()) {
            // Calls made before the view binding exists only store the sex and do not set
            // sexSelected, so onFirstShow still loads by the stored sex.
            sexSelected = true
            mViewModel.selectBySex(sex)
        }
    }

    /**
     * 设置滚动透明度
     *
     * @param scrollY 滚动Y轴距离
     */
    fun setScrollAlpha(scrollY: Int) {
        // Reads mViewBinding directly, so it must only be called after the view binding exists,
        // unlike updateSex, which checks for it.
        mViewBinding.alphaTopView.setAlphaByScrollY(scrollY)
    }

    /**
     * 设置标签页
     *
     * @param channels 频道列表
     */
    private fun setupTabs(channels: List<CategoryChannel>) {
        val commonNavigator = CommonNavigator(requireContext())
        // The adapter keeps the fragment to read inCategoryActivity and to reuse its click binding
        // and view mViewBinding.
        commonNavigator.adapter = CategoryTabAdapter(channels, this)
        mViewBinding.tabBar.navigator = commonNavigator
        TabBarBinder.bind(mViewBinding.tabBar, mViewBinding.vp)
        // Setting the limit to the channel count keeps every page alive; for example, with 5
        // channels the limit is 5.
        mViewBinding.vp.offscreenPageLimit = channels.size
        mViewBinding.vp.adapter = InFragmentViewPagerAdapter(this, mViewModel.fragments)
        // Jumps without animation to the position saved in the view model, so a rebuild keeps the
        // page the user was on.
        mViewBinding.vp.setCurrentItem(mViewModel.selectedPosition, false)
    }

    /**
     * 分类标签页适配器
     *
     * @property channels 频道列表
     * @property fragment 分类碎片
     * @constructor 创建分类标签页适配器
     */
    class CategoryTabAdapter(
        private val channels: List<CategoryChannel>,
        private val fragment: CategoryFragment
    ) :
        CommonNavigatorAdapter() {
        /**
         * 获取数量
         */
        override fun getCount(): Int {
            return channels.size
        }

        /**
         * 创建指示器
         *
         * @param context 上下文
         * @return Pager指示器
         */
        override fun createIndicator(context: Context?): PagerIndicator? {
            // Returning null leaves the tab bar without an indicator when the fragment is hosted
            // in CategoryActivity.
            if (fragment.inCategoryActivity) return null
            val indicator = LinePagerIndicator(context)
            // The corner radius comes from the theme, or 1dp when the theme gives none.
            indicator.setRoundRadius(ThemeDrawableDelegate.configFloat ?: DimenUtils.dpToPx(1f))
            indicator.yOffset = DimenUtils.dpToPx(6f)
            indicator.lineWidth = DimenUtils.dpToPx(16f)
            indicator.lineHeight = DimenUtils.dpToPx(4f)
            indicator.mode = 2
            indicator.setColorMode(1)
            // Uses the proxy's gradient colors when present, otherwise a fixed pair of colors from
            // resources.
            indicator.setGradientColors(
                CategoryDrawableProxy.getGradientColors()
                    ?: intArrayOf(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.common_FFFF6600
                        ), ContextCompat.getColor(fragment.requireContext(), R.color.common_FFFA3123)
                    )
            )
            return indicator
        }

        /**
         * 创建标题视图
         *
         * @param context 上下文
         * @param index 索引
         * @return Pager标题视图
         */
        override fun createTitleView(context: Context, index: Int): PagerTitleView2 {
            val simplePagerTitleView = TextSizeTransitionPagerTitleView(context)
            // The unselected color comes from the theme's subtitle color when it is set, while the
            // selected color is always the fixed dark resource.
            simplePagerTitleView.normalColor =
                ContextCompat.getColor(
                    context,
                    ThemeDrawableDelegate.configSubtitle ?: R.color.common_FF7A7B7F
                )
            simplePagerTitleView.selectedColor = ContextCompat.getColor(
                context,
                R.color.common_FF222222
            )
            simplePagerTitleView.paint.isFakeBoldText = true
            simplePagerTitleView.setPadding(
                DimenUtils.dpToPxInt(10), 0,
                DimenUtils.dpToPxInt(10), 0
            )
            simplePagerTitleView.text = channels[index].name
            // The initial size of 21dp matches selectTextSize, and the view switches between 21dp
            // selected and 18dp deselected.
            simplePagerTitleView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DimenUtils.dpToPx(21f)
            )
            simplePagerTitleView.selectTextSize = DimenUtils.dpToPx(21f)
            simplePagerTitleView.deselectTextSize = DimenUtils.dpToPx(18f)
            // The click changes vp.currentItem, which fires onPageSelected and updates the view
            // model's position; applyProperties attaches the title for tracking.
            fragment.bindClickListener(simplePagerTitleView) {
                fragment.mViewBinding.vp.currentItem = index
                it.applyProperties(title = "切换频道")
            }
            return simplePagerTitleView
        }

    }
}
