/*
 * Abstract fragment that drives the personal page through a `PersonalViews` set that each subclass
 * supplies. `initData` reloads the view model, and `initView` prepares the status bar padding, the
 * list end footer and an optional lottery view. `subscribeObserver` copies each view-model
 * `LiveData` onto its view, and it hides optional views when their data is null. `subscribeEvent`
 * re-runs `loadData` on user-info and badge events. When the "personal" tab is selected it also
 * runs `showLoginGuide`, which keeps a daily count and the last show time in `AppDataKv`.
 */
package com.dz.business.personal.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.main.MainEventBus
import com.dz.business.base.main.MainService
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.recharge.RechargeService
import com.dz.business.base.recharge.data.VipLotteryAward
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.refresh.LoadEndData
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.base.utils.DateFormatUtil
import com.dz.business.personal.vm.PersonalVM
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.TimeUtil
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * Base fragment of the personal page.
 */
abstract class PersonalBaseFragment<VB : ViewDataBinding, VM : PersonalVM> : BaseFragment<VB, VM>() {
    /**
     * The views are built by the subclass's `createViews` the first time `viewsRef` is read, and
     * that one instance is then reused.
     */
    private val views = lazy { createViews() }

    val viewsRef get() = views.value
    /**
     * Set only in `initView` when the layout has a lottery container. It stays null if
     * `RechargeService.holder` gives no view, and the safe call in the `lotteryAward` observer
     * then binds nothing.
     */
    private var lotteryComp: UIConstraintComponent<*, VipLotteryAward>? = null

    override fun initData() {
        mViewModel.reload()
        setRouteAction("personal")
    }

    override fun initView() {
        // The top padding equals the status bar height, so the page content starts below the bar.
        viewsRef.statusBarPlaceholder.setPadding(0, DisplayUtils.getStatusBarHeight(requireContext()), 0, 0)
        viewsRef.loadData()
        viewsRef.loadEndComp.bindData(LoadEndData(2))
        // The container is cleared before adding, so running `initView` again does not stack a
        // second lottery view.
        viewsRef.lotteryContainer?.let {
            it.removeAllViews()
            lotteryComp = RechargeService.holder?.createLotteryView(requireContext())
            lotteryComp?.let(it::addView)
        }
    }

    /**
     * Every resume sends a page view, asks for fresh user info and posts `false` on the
     * login-status event.
     */
    override fun onResume() {
        super.onResume()
        trackPageView()
        mViewModel.requestUserInfo()
        MainEventBus.service.getLoginStatus().postEvent(false)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Both user-info and badge events simply re-run `loadData` on the views.
        PersonalME.get().userInfoEvent().observe(lifecycleOwner) {
            viewsRef.loadData()
        }
        PersonalME.get().badgeEvent().observe(lifecycleOwner) {
            viewsRef.loadData()
        }
        
        // Listen for tab selection to show login guide
        com.dz.business.base.main.MainEventBus.service.getTabSelected().observe(lifecycleOwner) { tab ->
            if (tab.tabName == "personal") {
                // Runs on every selection of the "personal" tab. How often the guide actually
                // appears is limited by the checks inside `showLoginGuide`, not by this observer.
                showLoginGuide()
                // Refresh marketing
                com.dz.business.base.bcommon.BCommonService.service?.refreshMarketing()
            }
        }
    }
    
    /**
     * Does nothing for logged-in users or when no current operation exists. Otherwise it checks
     * the daily count, then the interval, then visibility, and only then counts a show.
     */
    fun showLoginGuide() {
        // Show login guide when personal tab is selected, limited per day and by interval
        if (!BaseConfigUtils.isLogin()) {
            val bCommonService = com.dz.business.base.bcommon.BCommonService.service
            val holiData = bCommonService?.getCurrentOperation()
            
            if (holiData != null) {
                val currentDate = DateFormatUtil.formatToday()
                // The stored date is compared as a formatted string, so any change of day resets
                // the count to 0.
                if (currentDate != AppDataKv.lastGuideLoginDate) {
                    // New day, reset counter
                    AppDataKv.guideLoginTimes = 0
                    AppDataKv.lastGuideLoginDate = DateFormatUtil.formatToday()
                    LogUtil.Logger.log("loginGuide", "跨天次数清零")
                }
                
                val currentTimes = AppDataKv.guideLoginTimes
                LogUtil.Logger.log("loginGuide", "显示次数：$currentTimes  配置每日展示最大次数：${holiData.dayShowTimes}")
                
                // A null `dayShowTimes` counts as 0, which blocks the guide. Example: with a limit
                // of 3, three earlier shows today give 3 >= 3, so the method returns.
                if (currentTimes >= (holiData.dayShowTimes ?: 0)) {
                    // Daily limit reached
                    LogUtil.Logger.log("loginGuide", "次数已超过限制，不显示引导登录")
                    return
                }
                
                    // Check interval
                val lastShowTime = AppDataKv.lastGuideLoginTime
                val intervalMinute = holiData.intervalMinute
                // Converts minutes to milliseconds, e.g. 5 minutes gives 300000. A null interval
                // gives 0, which turns the interval check off.
                val intervalTime = (intervalMinute ?: 0) * 60 * 1000
                // A stored time of 0 means the guide was never shown, so the interval is skipped.
                // Both ends use the server-synced clock, the same one written below.
                if (lastShowTime > 0 && (TimeUtil.ServerTimeSync.currentTime() - lastShowTime) < intervalTime) {
                    // Too soon, wait before showing again
                    LogUtil.Logger.log("loginGuide", "间隔时间为超出，不显示引导登录")
                    return
                }
                
                // The guide is already visible, so nothing new is shown
                if (holiData.actionPos != 1 && viewsRef.loginGuideContainer.visibility == View.VISIBLE) {
                    // Returning here, before the count goes up, means a guide that is still on
                    // screen does not use up today's allowance.
                    return
                }

                // Show the guide
                AppDataKv.guideLoginTimes = currentTimes + 1
                // The count and time are stored before either branch runs, so opening login
                // directly and showing the dialog both count toward the limit and the interval.
                AppDataKv.lastGuideLoginTime = TimeUtil.ServerTimeSync.currentTime()
                
                // If position is 1, open the login page directly
                if (holiData.actionPos == 1) {
                    // When `actionPos` is 1, the login route opens at once, flagged as a guide.
                    // The event is recorded with empty strings for a null id or activity id, and
                    // the click is tracked.
                    val loginIntent = PersonalMR.get().login()
                    loginIntent.isGuide = true
                    loginIntent.start()
                    val mainSvc = MainService.get()
                    mainSvc?.recordEvent(holiData.id ?: "", holiData.activityId ?: "", 1)
                    trackLoginGuideClick(holiData)
                } else if (viewsRef.loginGuideContainer.visibility != View.VISIBLE) {
                    // The container is shown before the dialog is attached to it. `onClose` hides
                    // it again, which lets the visibility check above pass next time.
                    viewsRef.loginGuideContainer.visibility = View.VISIBLE  // Show placeholder
                    
                    MarketingDialogManager.showDialog(
                        activity, holiData, rootFrameLayout = viewsRef.loginGuideContainer, dialogType = 1, onClose = {
                        // Callback when container should be hidden
                        viewsRef.loginGuideContainer.visibility = View.GONE
                    })

                }
            }
        }
    }
    
    /**
     * Copies the operation's fields into a position action event with action 1. Only the
     * direct-login branch calls it here.
     */
    fun trackLoginGuideClick(holiData: OperationBean) {
        TrackEvents.get().positionActionEvent()
            .setAction(1)
            .setActivityId(holiData.activityId)
            .setOtypeId(holiData.id)
            .setTitle(holiData.title)
            .setTactics(holiData.userTacticInfo)
            .applyScheme(holiData.action)
            .setPtype(holiData.popupScene)
            .setOtypeType(holiData.actTypeInfo)
            .send()
    }

    private fun trackPageView() {
        TrackEvents.get().hivePvEvent()
            .withPType("personal")
            .send()
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // Any emission, whatever its value, ends the pull-to-refresh animation.
        mViewModel.loading.observe(lifecycleOwner) {
            viewsRef.refreshLayout.finishDzRefresh()
        }
        // Only `true` reloads the views. A `false` value leaves the current content in place.
        mViewModel.loadSuccess.observe(lifecycleOwner) {
            if(it) {
                viewsRef.loadData()
            }
        }
        // A non-null bean replaces the container's content with a fresh operation view, and null
        // hides the container.
        mViewModel.pushConfigOperation.observe(lifecycleOwner) { bean ->
            if (bean != null) {
                viewsRef.operationContainer?.let {
                    it.visibility = View.VISIBLE
                    it.removeAllViews()
                    it.addView(BCommonService.service?.createOperationView(requireContext(), bean))
                }
            } else {
                viewsRef.operationContainer?.visibility = View.GONE
            }
        }
        
        // A null value hides the continue-to-pay view. Otherwise the view is shown and bound with
        // the value.
        mViewModel.failPopOperation.observe(lifecycleOwner) {
            if(it==null){
                viewsRef.continuePayComp?.visibility =  View.GONE

            }else {
                viewsRef.continuePayComp?.visibility =  View.VISIBLE
                viewsRef.continuePayComp?.bindData(it)
            }
        }
        
        // Bind read records
        mViewModel.readRecords.observe(lifecycleOwner) {
            // Null entries are dropped and a new mutable list is passed. A null record list is
            // passed on as null.
            viewsRef.recordCardComp?.bindData(it?.filterNotNull()?.toMutableList())
        }
        
        // Bind lottery comp
        mViewModel.lotteryAward.observe(lifecycleOwner) {
            // The container's visibility follows whether an award exists, and only a non-null
            // award is bound.
            viewsRef.lotteryContainer?.let { container ->
                container.visibility = if (it != null) View.VISIBLE else View.GONE
                if(it != null){
                    lotteryComp?.bindData(it)
                }
            }
        }
        
        mViewModel.readTime.observe(lifecycleOwner) {
            viewsRef.readingStatsComp?.bindData(it)
        }
    }

    /**
     * Called at most once per fragment, through the `views` lazy.
     */
    abstract fun createViews(): PersonalViews
}
