/*
 * Hosts the main tab screen, where the bottom bar drives a ViewPager2 of tab fragments that has
 * swiping turned off. Each tab selection restyles the system bars and tab colors, rebuilds the
 * floating pendant and switches reader audio or catalog state. initData runs the first-landing
 * deep link, shortcut setup, a marketing refresh, OCPC callback registration and an INIT
 * operations request. onRestart repeats that request with fewer extras. Event subscriptions reset
 * popup and home-dialog state, and hide or show the bottom bar for shelf edit mode and the video
 * feed's favourite state. Tabs are found by their tabName string in mViewModel.tabItems, which the
 * bar and the pager both index the same way.
 */
package com.dz.business.main.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.BaseGlobals
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.MarketingEvents
import com.dz.business.base.bcommon.data.ShareExtrasBuilder
import com.dz.business.base.category.CategoryFragmentProvider
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.OcpcBookInfo
import com.dz.business.base.main.MainEventBus
import com.dz.business.base.main.MainMR
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.reader.ReaderService
import com.dz.business.base.recharge.RechargeEvent
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.shelf.ShelfService
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.teenager.TeenagerEvents
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.utils.ShortcutHelper
import com.dz.business.base.video_feed.VideoFeedEvents
import com.dz.business.bridge.util.AppManager
import com.dz.business.main.R
import com.dz.business.main.adapter.FragmentViewPagerAdapter
import com.dz.business.main.databinding.MainActivityBinding
import com.dz.business.main.enum_.OperationSceneEnum
import com.dz.business.main.util.DialogConfigDelegate
import com.dz.business.main.util.LandingHandler
import com.dz.business.main.util.MineBubbleController
import com.dz.business.main.util.OcpcBookLauncher
import com.dz.business.main.util.PopupQueue
import com.dz.business.main.vm.MainActVM
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.base.utils.TimeUtil
import com.dz.foundation.ui.view.navigation.BottomBarLayout
import com.dz.foundation.ui.view.navigation.TabSelectedListener
import com.dz.platform.common.toast.ToastUtil
import com.gyf.immersionbar.BarHide

class MainActivity : BaseActivity<MainActivityBinding, MainActVM>() {
    /**
     * Epoch milliseconds of the previous back press. Starting at 0 makes the first press fall far
     * outside the 3000 ms window, so it can only show the toast.
     */
    var lastMills = 0L
    /**
     * Index last passed to selectTab. It is saved and restored with instance state, and the
     * video-feed favourite observer uses it to find the current tab.
     */
    private var currentPosition = 0
    /**
     * Set in onTabClicked and cleared by the next onTabSelected, so getTabSelected is posted only
     * for a selection that follows a click, not for selections made through setSelect.
     */
    private var userTabSelect = false
    /**
     * Lazy, so findPersonalTabIndex reads tabItems only on first use, from the login-status
     * observer or an operations response.
     */
    val presenter by lazy { createPresenter() }
    /**
     * Registered on the pager in setupViewPager; it overrides none of the callback methods.
     */
    private val vpPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
    }
    private val deepLinkHandler = LandingHandler()

    /**
     * requestOperations(INIT) asks for the top-notification and continue-reading extras, which the
     * RESTART scene leaves out.
     */
    override fun initData() {
        setActivityTitle("顶级-主tab")
        handleInitialIntent()
        initShortcut()
        initBookCore()
        registerOcpcCallback()
        requestOperations(OperationSceneEnum.INIT)
    }

    /**
     * Dark device mode gives light status text and light navigation icons. The navigation bar
     * stays the white card color here, whatever the tab.
     */
    override fun initImmersionBar() {
        getImmersionBar()
            .transparentStatusBar()
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceCompat.isDarkMode(this))
            .statusBarDarkFont(!DeviceCompat.isDarkMode(this))
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    override fun initListener() {
    }

    override fun initView() {
        setupViewPager()
        // The initial selection index comes from the view model, not from currentPosition.
        setupBottomBar(mViewModel.getSelectedTabIndex())
        // Elevation is cleared only when isEnabled() is exactly false; a null result keeps it.
        val cardView = DialogConfigDelegate.isEnabled();
        if (cardView == false) {
            ViewCompat.setElevation(mViewBinding.bottomBar, 0f)
        }
    }

    /**
     * 判断是否是2次返回退出APP
     */
    override fun onBackPressAction() {
        // When the shelf service exists and reports books, the press is consumed and nothing else
        // runs. A null service falls through to the checks below.
        ShelfService.service?.takeIf { it.hasBooks() }?.let {
            return
        }

        // 如果处于编辑书籍模式，则退出
        if (isEditBook) {
            // This post also reaches the subscribeEvent observer, which clears isEditBook and
            // shows the bottom bar again.
            ShelfEvent.getEventRouter().getExitEditEvent().postEvent(EditBookMode(false))
            return
        }

        // 当前tab不是书城时，切换到书城
        if (!TextUtils.equals(
                getCurrentSelectedTab(), "store"
            )
        ) {
            // There is no return here, so a press that switches back to the store tab also starts
            // or completes the double-back timer.
            selectTabItem(mViewModel.findTabIndex("store"))
        }
        handleDoubleBackExit()
    }

    /**
     * 处理双击退出逻辑：3秒内第二次返回则退出APP，否则记录离开信息并提示
     */
    fun handleDoubleBackExit() {
        // Example: presses at 10000 and 12500 ms differ by 2500, which is under 3000, so exitApp
        // runs. Presses at 10000 and 13000 differ by exactly 3000, so the toast shows again
        // instead.
        val currentTimeMillis = System.currentTimeMillis()
        if ((currentTimeMillis - lastMills) < 3000) {
            exitApp()
        } else {
            // Leave time is taken from server time, while the 3-second window uses the device
            // clock.
            AppDataKv.apply {
                lastLeaveTime = TimeUtil.getServerTime()
                lastLeavePage = getCurrentSelectedTab()
            }
            ToastUtil.showAtTop("再按一次退出")
        }
        // Updated in both branches, so each press restarts the window. A third press within 3000
        // ms of the second one exits.
        lastMills = currentTimeMillis
    }

    /**
     * 退出APP
     */
    fun exitApp() {
        AppManager.clearUtilsCache()
    }

    /**
     * 获取当前选中的tab名称
     */
    fun getCurrentSelectedTab(): String {
        // Relies on the bar's position indexing tabItems, since addTabItems was given that same
        // list. A position outside the list throws.
        val currentTabPosition = mViewBinding.bottomBar.getCurrentTabPosition()
        return mViewModel.tabItems[currentTabPosition].tabName
    }

    /**
     * 恢复并显示界面状态
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        currentPosition = savedInstanceState.getInt(POSITION, 0)
        // The restored tab is selected through the bottom bar, not by moving the pager directly.
        selectTabItem(currentPosition)
        // Restoring loaded keeps the next home-dialog info from being treated as the first one
        // after recreation.
        mViewModel.loaded = savedInstanceState.getBoolean(HAD_SHOW_HOME_DIALOG)
    }

    /**
     * 保存 界面状态
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(POSITION, currentPosition)
        outState.putBoolean(HAD_SHOW_HOME_DIALOG, mViewModel.loaded)
    }

    /**
     * 获得焦点时重新设置状态栏
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The vip tab keeps its own bar styling, so regaining focus does not reset it there.
        if (hasFocus && getCurrentSelectedTab() != "vip") {
            initImmersionBar()
        }
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * 初始化 入参处理
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val selected = mViewModel.getSelectedTabIndex()
        //重新选中
        selectTabItem(selected)
        // This local shadows the intent parameter and reads routeIntent from the view model
        // instead.
        val intent = mViewModel.routeIntent
        if (intent?.selectedTab == "category") {
            // A category tab is attached only when sex is non-empty and the category service
            // exists. The fragment is matched by simple class name against the fragment at the
            // selected index.
            val sex = intent?.sex
            if (sex.isNullOrEmpty()) return
            CategoryFragmentProvider.getService()?.let {
                val currentFragment =
                    supportFragmentManager.fragments.firstOrNull {
                        it.javaClass.simpleName == mViewModel.getTabFragments()[selected].javaClass.simpleName
                    }
                if (currentFragment != null) it.attachFragment(currentFragment, sex)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        BaseGlobals.mainForeground = false
    }

    override fun onRestart() {
        super.onRestart()
        // RESTART maps to false/false in requestOperations, so only withWaitZf is requested.
        requestOperations(OperationSceneEnum.RESTART)
    }

    override fun onResume() {
        super.onResume()
        PopupQueue.showNextIfReady()
        refreshPendant()
        updateReaderState(getCurrentSelectedTab())
    }

    override fun onDestroy() {
        // Clearing the callback drops OCPCManager's reference to the object that calls back into
        // this activity.
        OCPCManager.setResultCallback(null)
        super.onDestroy()
    }

    /**
     * 退出动画
     */
    override fun exitAnim() {
        overridePendingTransition(R.anim.common_ac_out_keep, R.anim.common_ac_out_keep)
    }

    /** 切换到指定页面 */
    fun selectTab(i: Int) {
        currentPosition = i
        // smoothScroll false jumps to the page without animation.
        mViewBinding.viewPager.setCurrentItem(i, false)
    }

    /** 选中底部栏指定tab */
    fun selectTabItem(i: Int) {
        mViewBinding.bottomBar.setSelect(i)
    }

    /** 刷新挂件：仅在书城或个人页且挂件可用时显示 */
    fun refreshPendant() {
        val container = mViewBinding.flPendant
        // The pendant is emptied and hidden on other tabs or when the page helper is missing or
        // not ready. Otherwise a fresh view is created on every call.
        if (!isStoreOrPersonalSelected()) {
            container.removeAllViews()
            container.visibility = View.GONE
            return
        }
        val helper = BCommonService.service?.getPageHelper()
        if (helper == null || !helper.isReady()) {
            container.removeAllViews()
            container.visibility = View.GONE
            return
        }
        container.visibility = View.VISIBLE
        container.removeAllViews()
        val pendant = BCommonService.service
            ?.createView(container.context, "")
        container.addView(pendant)
    }

    /** 处理 OCPC 回调结果 */
    fun handleOcpcResult(result: OCPCManager.OcpcResult) {
        // A bookDealType of 1 opens the book at once. Any other value defers it to the popup
        // queue.
        val launch = result.bookDealType == 1
        if (launch) {
            launchOcpcBook(result.bookInfo)
        } else {
            PopupQueue.enqueueOcpcBook(result.bookInfo)
        }
    }

    /** 上报显示的 tab */
    fun reportTabNames(items: ArrayList<BottomBarLayout.TabItemBean>) {
        // Example: tabs store, shelf, personal produce "store,shelf,personal". An empty list sends
        // an empty string.
        var names = ""
        items.forEach {
            if (names.isNotEmpty()) names += ","
            names += it.tabName
        }
        TrackEvents.get()
            .tabsShowEvent()
            .setTabList(names)
            .send()
    }

    /** 设置 tab 文字颜色 */
    fun updateTabColors(isDark: Boolean) {
        // isDark forces the dark palette. The light palette is used only when isDark is false and
        // the system is not in dark mode.
        val dark = isDark || DeviceCompat.isDarkMode(this)
        val unselectedRes =
            if (dark) R.color.main_bottom_bar_text_unselected_dark
            else R.color.main_bottom_bar_text_unselected_light
        val selectedRes =
            if (dark) R.color.main_bottom_bar_text_selected_dark
            else R.color.main_bottom_bar_text_selected_light
        val bgRes =
            if (dark) R.color.main_bottom_bar_bg_dark
            else R.color.main_bottom_bar_bg_light
        mViewBinding.bottomBar.setBackgroundColor(getColor(bgRes))
        mViewBinding.bottomBar.updateTabTextColors(unselectedRes, selectedRes)
    }

    /** 初始化底部导航栏 */
    fun setupBottomBar(selectedPosition: Int) {
        // The listener is added before addTabItems, so it is already in place for any selection
        // the bar reports while the tabs are added.
        mViewBinding.bottomBar.addOnTabSelectedListener(object : TabSelectedListener {
            override fun onTabSelected(position: Int) {
                if (mViewModel.tabItems[position].tabName != "vip") {
                    getImmersionBar()
                        .statusBarDarkFont(!DeviceCompat.isDarkMode(this@MainActivity), 0f)
                        .init()
                }
                selectTab(position)

                val bean = mViewModel.tabItems[position]
                // Leaving the shelf for any other tab ends book edit mode.
                if (!TextUtils.equals(bean.tabName, "shelf")) {
                    ShelfEvent.getEventRouter().getExitEditEvent().postEvent(EditBookMode(false))
                }
                if (userTabSelect) {
                    userTabSelect = false
                    MainEventBus.service
                        .getTabSelected()
                        .postEvent(bean)
                }
                // 切换Tab时刷新浮窗
                refreshPendant()
                // Only home_video gets the dark bars and the dark tab palette.
                val isFavorite = bean.tabName == "home_video"
                setImmersionBarStyle(isFavorite)
                updateTabColors(isFavorite)
                updateReaderState(bean.tabName)
            }

            override fun onTabUnselected(position: Int) {}
            override fun onTabReselected(position: Int) {}
            // Marks the next onTabSelected as user-initiated.
            override fun onTabClicked(position: Int) {
                userTabSelect = true
            }
        })
        val list = mViewModel.tabItems
        mViewBinding.bottomBar.addTabItems(list, selectedPosition)
        reportTabNames(list)
    }

    /** 设置沉浸式状态栏 */
    fun setImmersionBarStyle(darkFont: Boolean) {
        // darkFont true gives a dark navigation bar with light icons and light status text. false
        // gives the white bar with dark icons and dark status text.
        getImmersionBar()
            .transparentStatusBar()
            .navigationBarColor(
                if (darkFont) R.color.main_FF242424 else R.color.common_card_FFFFFFFF
            )
            .navigationBarDarkIcon(!darkFont)
            .statusBarDarkFont(!darkFont)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    /** 订阅所有事件 */
    override fun subscribeEvent(owner: LifecycleOwner, tag: String) {
        super.subscribeEvent(owner, tag)
        ShelfEvent.getEventRouter().getExitEditEvent().observeForeverWithTag(tag) { mode ->
            isEditBook = mode?.isEditBook == true
            if (isEditBook) {
                mViewBinding.bottomBar.visibility = View.GONE
            } else {
                mViewBinding.bottomBar.visibility = View.VISIBLE
            }
        };

        // Registered with uiId rather than tag. Entering teenager mode closes this screen.
        TeenagerEvents.eventBus.teenagerModeEvent.observeForeverWithTag(uiId) { isTeenager ->
            if (isTeenager) {
                finish()
            }
        }
        MainEventBus.service.getObjectEvent()
            .observeWithTag(owner, tag) { loadUserData() }
        PersonalME.get()
            .surfaceReadingPreferences()
            .observeWithTag(owner, tag) {
                // A reading-preference change resets the popup flow. It clears the queue, sets
                // releaseMode false so loadUserData requests the home dialog again, and sets
                // loaded false so that dialog takes the first-show path. Shortcuts are then
                // rebuilt.
                PopupQueue.clearQueue()
                BaseGlobals.releaseMode = false
                mViewModel.loaded = false
                loadUserData()
                initShortcut()
            };

        RechargeEvent.holder.eventBus.observeForeverWithTag(tag) {
            //充值成功后隐藏泡泡
            findPersonalTabIndex()?.let {
                mViewBinding.bottomBar.hideBubble(it)
            }
            findVipTabIndex()?.let {
                mViewBinding.bottomBar.hideBubble(it)
            }
            BCommonService.service?.getPageHelper()?.setVisible(false)
            PopupQueue.markInitialized()
        }
        MarketingEvents.get()
            .durationEvent()
            .observeWithTag(owner, tag) { refreshPendant() }
        MainEventBus.service.getLoginStatus().observeForeverWithTag(tag) {
            presenter.setBubbleEnabled(it)// 开关变更时更新泡泡策略
        }

        VideoFeedEvents.events.observeFavourite()
            .observeWithTag(owner, tag) {
                // getOrNull turns an out-of-range position into null, and the observer then
                // returns early.
                val tabItem = mViewModel.tabItems.getOrNull(currentPosition)
                if (tabItem?.tabName != "home_video") return@observeWithTag
                // While favourite is true, all tabs are hidden and the speed tip is shown.
                mViewBinding.bottomBar.setAllTabShow(!it)
                mViewBinding.llSpeedTip.visibility = if (it) View.VISIBLE else View.GONE
            }
    }

    /** 订阅所有 LiveData */
    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        mViewModel.homeDialogInfoLiveData.observe(owner) {
            it?.let { info ->
                if (!mViewModel.loaded) {
                    mViewModel.loaded = true
                    mViewModel.showPendant(info)
                } else {
                    PopupQueue.clearQueue()
                    info.versionUpdateVo?.takeIf { it.isForceUpdate == 1 }
                        ?.let { PopupQueue.enqueueVersionUpdate(it) }
                }
            }
        }
        mViewModel.mainResponseLiveData.observe(owner) { response ->
            response?.homePageOverlay?.let { pop ->
                PopupQueue.enqueueFloatReward(pop)
            }
        }
    }

    /** 加载用户数据（开启弹窗策略） */
    fun loadUserData() {
        // releaseMode guards the request, so only the first call after a reset asks for the home
        // dialog.
        if (!BaseGlobals.releaseMode) {
            mViewModel.requestHomeDialog()
            BaseGlobals.releaseMode = true
        }
    }

    /** 初始化 Shortcut */
    fun initShortcut() {
        // Old shortcuts are always removed. New data is fetched only when isYoungMode is not 1.
        ShortcutHelper.removeShortcuts(this)
        if (AppDataKv.isYoungMode != 1) {
            MainMR.get().getShortcutData().start()
        }
    }

    /** 刷新营销数据 */
    fun initBookCore() {
        BCommonService.service?.refreshMarketing()
    }

    // 延迟初始化，首次使用时创建
    private fun createPresenter() = MineBubbleController(findPersonalTabIndex(), mViewBinding)

    fun findPersonalTabIndex(): Int? {
        // 从 mViewModel 获取当前的 tab 列表
        val list = mViewModel.tabItems

        val index = list.indexOfFirst { it.tabName == "personal" }
        // indexOfFirst returns -1 when nothing matches; that is mapped to null.
        return if (index != -1) index else null
    }

    fun findVipTabIndex(): Int? {
        val list = mViewModel.tabItems
        val index = list.indexOfFirst { it.tabName == "vip" }
        return if (index != -1) index else null
    }

    /**
     * 处理首次进入时的落地页跳转
     */
    fun handleInitialIntent() {
        // The visible flag lives on the view model, so the landing deep link is applied at most
        // once per view model.
        if (mViewModel.visible) return//已处理过就不再执行
        mViewModel.visible = true
        mViewModel.landingConfig = InitBean.getSavedLandingConfig()
        deepLinkHandler.handleLanding(mViewModel.routeIntent?.forwardDeepLink, mViewModel.landingConfig)

    }

    /** 注册 OCPC 回调 */
    fun registerOcpcCallback() {
        OCPCManager.setResultCallback(object : OCPCManager.OcpcResultCallback {
            override fun onResult(result: OCPCManager.OcpcResult) {
                handleOcpcResult(result)
            }
        })
    }

    /** 打开 OCPC 书籍 */
    fun launchOcpcBook(bookInfo: OcpcBookInfo?) {
        bookInfo?.let { OcpcBookLauncher.launch(it) }
    }

    /** 更新阅读器状态 */
    fun updateReaderState(tabName: String) {
        when (tabName) {
            "home_video" -> ReaderService.service?.releaseAudio()
            else -> ReaderService.service?.openCatalog()
        }
    }

    /** 请求运营数据 */
    fun requestOperations(ose: OperationSceneEnum) {
        // INIT yields (true, true); every other scene yields (false, false).
        val (needTopNotification, needContinue) = when (ose) {
            OperationSceneEnum.INIT -> true to true
            else -> false to false
        }

        BCommonService.service?.loadOpera1030(
            ShareExtrasBuilder().apply {
                if (needTopNotification) withTopNotification()
                withWaitZf()
                if (needContinue) withContinue()
            }) {
            // 刷新继续阅读组件和泡泡数据
            mViewBinding.compKeepRead.bindData(it.userReadRecordVo)
            presenter.updateBubble(it)

        }
    }

    /** 判断当前是否在商店或个人页 */
    fun isStoreOrPersonalSelected(): Boolean {
        val current = getCurrentSelectedTab()
        return TextUtils.equals(current, "store") ||
                TextUtils.equals(current, "personal")
    }

    /**
     * 设置 ViewPager（仅初始化，切换由位置控制）
     */
    private fun setupViewPager() {
        // With swiping off, the page changes only through selectTab.
        mViewBinding.viewPager.isUserInputEnabled = false
        val fragments = mViewModel.getTabFragments()
        if (mViewModel.tabItems.size > 1) {
            // Keeps every tab's fragment alive; for example, 5 tabs give a limit of 4. A single
            // tab is skipped because ViewPager2 rejects a limit of 0.
            mViewBinding.viewPager.offscreenPageLimit = mViewModel.tabItems.size - 1
        }
        mViewBinding.viewPager.registerOnPageChangeCallback(vpPageChangeCallback)
        mViewBinding.viewPager.adapter = FragmentViewPagerAdapter(this, fragments)
    }

    companion object {
        private const val POSITION = "position"
        private const val HAD_SHOW_HOME_DIALOG = "hadShowHomeDialog"
        /**
         * Lives in the companion, so it is shared by all MainActivity instances and can be read
         * and written from other classes.
         */
        var isEditBook = false
    }
}
