/*
 * Hosts teenager mode as a tab screen: a ViewPager2 holds one fragment per view-model tab item,
 * and the bottom bar is the only way to change pages. Each tab selection is stored in
 * currentPosition and posted on the tab change event. Event-bus observers react to teenager events
 * by finishing the screen or routing dialogs. A second back press within one second stops the
 * teenager timer and, after 100 ms, clears utility caches. Lifecycle overrides wrap their super
 * calls in monitoring instrumentation.
 */
package com.dz.business.teenager.ui.page

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.BaseGlobals
import com.dz.business.base.teenager.TeenagerEvents
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.ShortcutHelper
import com.dz.business.bridge.util.AppManager
import com.dz.business.teenager.R
import com.dz.business.main.adapter.FragmentViewPagerAdapter
import com.dz.business.teenager.databinding.TeenagerModeActivityBinding
import com.dz.business.teenager.utils.TeenagerTimer
import com.dz.business.teenager.vm.TeenagerModeActivityVM
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.ui.view.navigation.TabSelectedListener
import com.dz.platform.common.router.routeDialog
import com.dz.platform.common.toast.ToastUtil
import com.gyf.immersionbar.BarHide
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument

class TeenagerModeActivity :
    BaseActivity<TeenagerModeActivityBinding, TeenagerModeActivityVM>() {

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {}

    /**
     * Index of the page last switched to; it is saved under "position" across recreation and
     * restored into the bottom bar.
     */
    private var currentPosition = 0

    /**
     * Time in ms of the last back press that showed the exit toast; starting at 0 makes the first
     * press always show it.
     */
    private var lastBackPressTime: Long = 0

    //定时任务句柄，用于取消任务
    private lateinit var timeOutTask: TaskHandle

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun exitAnim() {
        overridePendingTransition(R.anim.common_ac_out_keep, R.anim.common_ac_out_keep)
    }

    /**
     * Runs the teenager timer state check on entry and removes the app's launcher shortcuts.
     */
    override fun initData() {
        setActivityTitle("青少年模式")
        TeenagerTimer.checkTeenagerState()

        //移除桌面快捷方式
        ShortcutHelper.removeShortcuts(this)
    }

    /**
     * The status bar is transparent, so content draws under it; bar icons and font turn dark only
     * when the device is not in dark mode.
     */
    override fun initImmersionBar() {
        immersionBar.transparentStatusBar()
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
        // The pager adapter is set before the bottom bar gets its tabs, so a tab selected here
        // already has a page for switchPage to show.
        setupBottomBar(mViewModel.getSelectedTabIndex())
    }

    override fun onBackPressAction() {
        // Exit needs two presses within 1000 ms: presses at 5000 and 5600 ms differ by 600, so the
        // second one takes the exit branch, and a gap of exactly 1000 also exits.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            ToastUtil.showIfNotEmpty("再按一次退出")
            lastBackPressTime = System.currentTimeMillis()
        } else {
            // The timer state is saved and its listener removed before the delayed task runs.
            TeenagerTimer.saveAndStop(removeListener = true)
            // The handle is assigned when delayTask returns, before the 100 ms delay ends, so
            // finishAppOnTimeout can read the lateinit field; this is the only place it is set.
            timeOutTask = TaskManager.delayTask(100) {
                finishAppOnTimeout(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Monitoring hooks mark the begin and end of the callback around the super call;
        // onRestart, onResume and onStart follow the same pattern.
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance takes the tab index from the view model, not from currentPosition.
        selectTab(mViewModel.getSelectedTabIndex())
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Bundle.getInt returns 0 when the key is absent, so the first tab is selected.
        currentPosition = savedInstanceState.getInt("position")
        selectTab(currentPosition)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("position", currentPosition)
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Immersion settings are applied again each time the window regains focus.
        if (hasFocus) {
            initImmersionBar()
        }
        super.onWindowFocusChanged(hasFocus)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Observers are tagged with uiId; a true finishEvent wipes the timer and closes this
        // screen.
        TeenagerEvents.eventBus.finishEvent.observeForeverWithTag(
            uiId,
            Observer {
                onPasswordResult(this, it)
            })

        // passwordEvent opens the overtime dialog and overTimeEvent opens the transfinite dialog,
        // each only when the value is true.
        TeenagerEvents.eventBus.passwordEvent.observeForeverWithTag(
            uiId,
            Observer {
                showOvertimeDialog(it)
            })

        TeenagerEvents.eventBus.overTimeEvent.observeForeverWithTag(
            uiId,
            Observer {
                showTransfiniteDialog(it)
            })
    }

    private fun setupBottomBar(selectedIndex: Int) {
        mViewBinding.bottomBar.addOnTabSelectedListener(object :
            TabSelectedListener {
            override fun onTabReselected(position: Int) {}

            // Each selection moves the pager and posts the matching tab item, so position must be
            // a valid index into tabItems.
            override fun onTabSelected(position: Int) {
                switchPage(position)

                TeenagerEvents.eventBus.tabChangeEvent.postEvent(mViewModel.tabItems[position])
            }

            override fun onTabUnselected(position: Int) {}

            override fun onTabClicked(position: Int) {}
        })
        mViewBinding.bottomBar.addTabItems(mViewModel.tabItems, selectedIndex)
    }

    private fun setupViewPager() {
        // Swiping is turned off, which leaves the bottom bar as the only way to change pages.
        mViewBinding.viewPager.setUserInputEnabled(false)
        // This keeps every tab's fragment alive: with 3 tab items the limit is 2, so both pages
        // beside the current one stay created.
        mViewBinding.viewPager.setOffscreenPageLimit(mViewModel.tabItems.size - 1)
        mViewBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        mViewBinding.viewPager.adapter =
            FragmentViewPagerAdapter(this, mViewModel.getTabFragments())
    }

    private fun selectTab(position: Int) {
        mViewBinding.bottomBar.setSelect(position)
    }

    private fun switchPage(position: Int) {
        currentPosition = position
        // Passing false skips the scroll animation.
        mViewBinding.viewPager.setCurrentItem(position, false)
    }

    companion object {
        fun finishAppOnTimeout(activity: TeenagerModeActivity) {
            // Cancels the handle of the task that is now running, then clears the app's utility
            // caches.
            activity.timeOutTask.cancel()
            AppManager.clearUtilsCache()
        }

        fun onPasswordResult(activity: TeenagerModeActivity, it: Boolean) {
            if (it) {
                // Wipes the saved timer state instead of keeping it, unlike the back-press exit
                // path.
                TeenagerTimer.saveAndStop(wipe = true, removeListener = true)
                activity.finish()
            }
        }

        private fun showOvertimeDialog(it: Boolean) {
            if (it) {
                TeenagerMR.instance().overtimeDialog().routeDialog {
                    onOvertimeDialogDismissed()
                }.start()
                // debugEnabled stays true from routing the dialog until its dismiss callback sets
                // it back to false.
                BaseGlobals.debugEnabled = true
            }
        }

        private fun onOvertimeDialogDismissed() {
            BaseGlobals.debugEnabled = false
        }

        private fun showTransfiniteDialog(it: Boolean) {
            if (it) {
                TeenagerMR.instance().transfiniteDialog().routeDialog {
                    onTransfiniteDialogDismissed()
                }.start()
                BaseGlobals.debugEnabled = true
            }
        }

        private fun onTransfiniteDialogDismissed() {
            BaseGlobals.debugEnabled = false
        }
    }
}
