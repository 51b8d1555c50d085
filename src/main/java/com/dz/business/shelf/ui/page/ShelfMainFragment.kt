/*
 * Hosts the shelf tabs, with a CommonNavigator tab bar above a ViewPager2 and the two linked by
 * TabBarBinder. initView applies the status-bar margin, the skin colour and shadow, and an
 * optional host-supplied top-bar view, then builds the navigator and pager with the single shelf
 * tab. updateTabs switches between one and two tabs by rebuilding the navigator and adding or
 * removing the second page in the retained pagerAdapter. Edit-mode events write
 * ShelfMainVM.loading and turn off swiping, and the tab click handler reads that same flag, so
 * neither a swipe nor a tap changes the page during an edit.
 */
package com.dz.business.shelf.ui.page

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.adapter.BasePagerAdapter
import com.dz.business.base.main.MainEventBus
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.ui.BaseFragment
import com.dz.business.shelf.R
import com.dz.business.shelf.ShelfHostService
import com.dz.business.shelf.databinding.ShelfMainFragmentBinding
import com.dz.business.shelf.utils.ShelfSkinProxy
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.ui.utils.reduceTouchSlop
import com.dz.foundation.ui.view.tabbar.TabBarBinder
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.CommonNavigatorAdapter
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerTitleView2
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerTitleView

/**
 * 书架主页面。
 *
 * 默认显示"书架"Tab（ShelfFragment）；
 * 频道包含 "video" 时显示两个 Tab（第二个为 RecordCollectFragment）；
 * ViewPager2 左右切换，通过 [TabBarBinder] 同步。
 */
class ShelfMainFragment : BaseFragment<ShelfMainFragmentBinding, ShelfMainVM>() {

    // ==================== Tab 状态 ====================

    private var selectedTabIndex: Int = 0  // 默认选择第一个（书架）

    /** 当前 Tab 模式：1=仅书架，2=书架+视频 */
    private var tabMode: Int = 1

    /** 保留 BasePagerAdapter 引用，用于动态增删页面 */
    private var pagerAdapter: BasePagerAdapter<String>? = null

    /** 延迟创建的默认 Tab 列表 */
    private val tabTitles: List<String> by lazy {
        // Lazy because getString needs the fragment attached; it is first read in initView.
        listOf(getString(R.string.shelf_tab1))  // "书架"
    }

    // ==================== 数据 ====================

    override fun initData() {
        title = "书架"
    }

    // ==================== 初始化 ====================

    override fun initView() {
        // 为顶部布局添加状态栏高度的上边距
        val clTopParams = mViewBinding.clTop.layoutParams as ViewGroup.MarginLayoutParams
        // Changing topMargin alone does nothing until the params are assigned back, which makes
        // the view lay out again.
        val statusBarHeight = DisplayUtils.getStatusBarHeight(requireContext())
        clTopParams.topMargin = statusBarHeight
        mViewBinding.clTop.layoutParams = clTopParams

        // 顶部阴影图片（iconRes）
        applyTopShadow()

        // 书架背景色（accentColor2）
        applyShelfBackground()

        // 顶栏操作区可由 Host 提供的视图替换
        setupTopBarActions()

        // 设置 Tab 导航
        tabMode = 1
        // Keeping tabMode at 1 to match the one-title list makes a later updateTabs without
        // "video" return early.
        setupNavigator(tabTitles)
        // 设置 ViewPager2 fragments
        setupViewPager(tabTitles)
    }

    override fun initListener() {
        // Records every page change, whether from a swipe or a tab tap; setupViewPager and
        // updateTabs use this index as the item to show.
        mViewBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectedTabIndex = position
            }
        })
    }

    private fun applyShelfBackground() {
        val accentColor = ShelfSkinProxy.accentColor2
        // With no skin colour, the layout's own background is kept.
        if (accentColor != null) {
            mViewBinding.root.setBackgroundColor(accentColor)
        }
    }

    private fun applyTopShadow() {
        val shadowRes = ShelfSkinProxy.iconRes
        // With no skin resource, the shadow view keeps its layout background.
        if (shadowRes != null) {
            mViewBinding.topShadow.setBackgroundResource(shadowRes)
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // 订阅编辑模式事件：进入/退出编辑时控制 VP 滑动
        ShelfEvent.getEventRouter().getExitEditEvent().observeForeverWithTag(lifecycleTag) { mode: EditBookMode? ->
            val editMode = mode ?: return@observeForeverWithTag
            // Static flag read by ShelfTabAdapter's click handler to block tab taps during
            // editing.
            ShelfMainVM.loading = editMode.isEditBook
            // Swiping is turned off while books are being edited, so the page cannot change
            // mid-edit. Tab taps are blocked the same way through ShelfMainVM.loading.
            mViewBinding.vp.setUserInputEnabled(!editMode.isEditBook)
        }

        // 订阅运营位事件，显示挂件
        MainEventBus.service.getOperationEvent()
            .observeWithTagStrict(lifecycleOwner, lifecycleTag) { bean ->
                mViewBinding.pendant.visibility = View.VISIBLE
                // The pendant is made visible and rebound each time an operation bean arrives.
                mViewBinding.pendant.bindData(bean)
            }
    }

    // ==================== 私有方法 ====================

    private fun setupTopBarActions() {
        // Each missing piece (host service, host view, or a ConstraintLayout parent) returns early
        // and keeps the default actions component.
        val host = ShelfHostService.service ?: return
        val external = host.createTopBarActions(requireContext()) ?: return
        val oldView = mViewBinding.shelfTopBarActionsComp
        val parent = oldView.parent as? ConstraintLayout ?: return
        // The new view takes the old id and layout params, so constraints that point at that id
        // still resolve.
        external.id = oldView.id
        external.layoutParams = oldView.layoutParams
        // Inserting at the old index keeps the same child order, and so the same drawing order, in
        // the parent.
        val index = parent.indexOfChild(oldView)
        parent.removeView(oldView)
        parent.addView(external, index)
    }

    private fun setupNavigator(tabs: List<String>) {
        val navigator = CommonNavigator(requireContext())
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Every tab title wraps its content, is centred, and has 20dp of space on its right.
            rightMargin = DimenUtils.dpToPx(20)
            gravity = android.view.Gravity.CENTER
        }
        navigator.tabLayoutParams = layoutParams
        navigator.adapter = ShelfTabAdapter(tabs, this)
        mViewBinding.tabBar.navigator = navigator
        // 设置 TabBar 和 ViewPager2 的联动
        TabBarBinder.bind(mViewBinding.tabBar, mViewBinding.vp)
    }

    /**
     * 根据频道列表更新 Tab 列表。
     * 有 "video" → 两个 Tab，否则 → [书架]。
     * 仅在 Tab 模式变化时才重建 navigator 并增删页面。
     */
    fun updateTabs(selectedChannels: List<String>?) {
        // A null or empty channel list leaves the tabs as they are.
        if (selectedChannels.isNullOrEmpty()) return

        val hasVideo = "video" in selectedChannels
        val newMode = if (hasVideo) 2 else 1
        // Example: with tabMode 1, channels ["video"] give newMode 2 and continue, while ["news"]
        // give 1 and return.
        if (tabMode == newMode) return

        val newTabs = if (hasVideo) {
            listOf(getString(R.string.shelf_tab1), getString(R.string.shelf_tab2))
        } else {
            listOf(getString(R.string.shelf_tab1))
        }

        tabMode = newMode
        setupNavigator(newTabs)
        // Resets to the first tab without animation.
        selectedTabIndex = 0
        mViewBinding.vp.setCurrentItem(selectedTabIndex, false)

        // 动态增删页面
        pagerAdapter?.let { adapter ->
            if (hasVideo && adapter.itemCount == 1) {
                adapter.addItem(getString(R.string.shelf_tab2))
            } else if (!hasVideo && adapter.itemCount == 2) {
                adapter.removeItem(getString(R.string.shelf_tab2))
            }
        }
    }

    /**
     * 设置 ViewPager2 和 fragments
     */
    private fun setupViewPager(tabs: List<String>) {
        // 设置 offscreenPageLimit，保持所有 tab fragment 存活
        mViewBinding.vp.offscreenPageLimit = tabs.size

        // Pages are keyed by title string, and createFragmentFor compares each title with the
        // string resources; an unknown title yields null.
        val adapter = object : BasePagerAdapter<String>(this@ShelfMainFragment, tabs) {
            override fun createFragmentFor(tag: String): BaseFragment<*, *>? {
                return when (tag) {
                    getString(R.string.shelf_tab1) -> {
                        // 优先使用 Host 提供的书架 Fragment，未提供时使用默认 ShelfFragment
                        ShelfHostService.service?.getFragment() ?: ShelfFragment()
                    }
                    getString(R.string.shelf_tab2) -> RecordCollectFragment()
                    else -> null
                }
            }
        }

        // 保留 adapter 引用，用于后续动态增删页面
        pagerAdapter = adapter
        mViewBinding.vp.adapter = adapter
        // On the first setup, selectedTabIndex is still 0, so the shelf page is shown.
        mViewBinding.vp.setCurrentItem(selectedTabIndex, false)

        // 降低 ViewPager2 的触摸灵敏度
        mViewBinding.vp.reduceTouchSlop()
    }

    // ==================== 内部适配器 ====================

    private inner class ShelfTabAdapter(
        private val titles: List<String>,
        private val fragment: ShelfMainFragment,
    ) : CommonNavigatorAdapter() {

        override fun getCount(): Int = titles.size

        /**
         * No indicator is drawn; the selected tab is marked by its colour and text size instead.
         */
        override fun getIndicator(context: Context?): PagerIndicator? = null

        override fun getTitleView(context: Context, index: Int): PagerTitleView2 {
            val titleView = TextSizeTransitionPagerTitleView(context).apply {
                normalColor = ContextCompat.getColor(context, R.color.common_80000000_FF8A8A8A)
                selectedColor = ContextCompat.getColor(context, R.color.common_FF222222_FFD0D0D0)
                text = titles[index]
                setPadding(0, 0, 0, 0)
                paint.isFakeBoldText = true
                setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.spToPx(18f))
                // The title is 21sp when selected and returns to 18sp when deselected, matching
                // its starting size.
                selectTextSize = DimenUtils.spToPx(21f)
                deselectTextSize = DimenUtils.spToPx(18f)
                fragment.bindClickListener(this) {
                    // index is captured per title view, so each tap goes to its own page unless an
                    // edit is in progress.
                    if (!ShelfMainVM.loading) {
                        fragment.mViewBinding.vp.currentItem = index
                    }
                }
            }
            return titleView
        }
    }
}
