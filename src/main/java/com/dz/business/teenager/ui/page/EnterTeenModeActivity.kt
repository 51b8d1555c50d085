/*
 * Hosts the screen for entering teenager mode. It sets the page title, styles the system bars for
 * light or dark mode and binds a TeenagerModeComp with a title string. The component's enter
 * callback opens the set-password route and its back callback finishes the activity. The activity
 * also finishes when teenagerModeEvent emits true. The lifecycle, touch and key overrides wrap the
 * superclass calls with NBS instrumentation hooks.
 */
package com.dz.business.teenager.ui.page

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.teenager.TeenagerEvents
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.teenager.R
import com.dz.business.teenager.data.TeenagerModeData
import com.dz.business.teenager.databinding.TeenagerEnterTeenagerModeActivityBinding
import com.dz.business.teenager.ui.compoment.TeenagerModeComp
import com.dz.business.teenager.vm.EnterTeenActivityVM
import com.dz.foundation.base.utils.DeviceCompat
import com.gyf.immersionbar.BarHide
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument

/**
 * des:进入青少年模式页面
 */
class EnterTeenModeActivity : BaseActivity<TeenagerEnterTeenagerModeActivityBinding, EnterTeenActivityVM>() {

    override fun initData() {
        setActivityTitle("进入青少年模式")
    }

    override fun initImmersionBar() {
        // Status-bar font and navigation icons are dark exactly when DeviceCompat does not report
        // dark mode. The bars stay shown and the content fits the system windows.
        immersionBar.statusBarColor(com.dz.platform.common.R.color.common_bg_FFFFFFFF)
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceCompat.isDarkMode(this))
            .statusBarDarkFont(!DeviceCompat.isDarkMode(this))
            .fitsSystemWindows(true).hideBar(BarHide.FLAG_SHOW_BAR).init()
    }

    override fun initListener() {
        mViewBinding.teenagerMode.setMActionListener(object : TeenagerModeComp.ModeActionCallback {
            override fun onEnterClick() {
                // The route is started with no password type set, unlike TransfiniteDialogComp,
                // which tags it TYPE_TURN_OFF_TEEN_MODE first.
                TeenagerMR.teenagerRouter().teenagerSetPassword().start()
            }

            override fun onBackClick() {
                finish()
            }

        })
    }

    override fun initView() {
        var title = resources.getString(R.string.teenager_enter_teenager_mode)
        mViewBinding.teenagerMode.bindData(TeenagerModeData(title))
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // The observer is registered forever under the tag uiId rather than bound to the
        // lifecycleOwner parameter. A true value finishes this page and a false one does nothing.
        TeenagerEvents.eventBus.teenagerModeEvent.observeForeverWithTag(uiId) {
            if (it) {
                finish()
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The begin and end hooks bracket super.onCreate, so the measured span covers only the
        // superclass work. onRestart, onResume and onStart follow the same order.
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // Unlike the other lifecycle hooks, onStop makes a single call before super.onStop, with
        // no matching end call.
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

}
