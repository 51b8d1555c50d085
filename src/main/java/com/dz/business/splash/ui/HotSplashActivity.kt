/*
 * Shows a splash ad and then closes itself. initData sets a listener on SplashAdComp and then
 * starts it with info parsed from the cached hot-splash ad config. Timeout, close, no-ad and
 * ad-finish all call finish(). An ad click goes through handleOperation, which records a source
 * trace and an event, routes the action if there is one, then finishes. Each lifecycle override
 * calls into NBS instrumentation around its super call.
 */
package com.dz.business.splash.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.main.MainService
import com.dz.business.base.splash.data.AppOperation
import com.dz.business.base.ui.BaseActivity
import com.dz.business.splash.databinding.SplashHotActivityBinding
import com.dz.business.splash.ui.component.SplashAdComp
import com.dz.business.splash.vm.HotSplashActivityVM
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.platform.common.router.SchemeRouter
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument

class HotSplashActivity : BaseActivity<SplashHotActivityBinding, HotSplashActivityVM>() {

    /**
     * Passing 0 for both enter and exit makes the transition run with no animation; exitAnim does
     * the same when leaving.
     */
    override fun enterAnim(enterIntent: Intent?) {
        // 直接声明这两个数字 0 即可  这里的数字不是资源id 所以可以直接写
        overridePendingTransition(0, 0)
    }

    override fun exitAnim() {
        overridePendingTransition(0, 0)
    }

    override fun initData() {
        mViewBinding.compSplashAd.setActionListener(object : SplashAdComp.ActionListener2 {
            override fun onLoadTimeout() {
                finish()
            }

            override fun onClose() {
                finish()
            }

            override fun onAdClick(position: Int, appOperation: AppOperation?) {
                appOperation?.let {
                    handleOperation(it)
                }
            }

            override fun onWithoutAd() {
                finish()
            }

            // The logo stays hidden until an ad is actually shown.
            override fun onAdShow(position: Int) {
                mViewBinding.ivLogo.visibility = View.VISIBLE
            }

            override fun onAdFinish() {
                finish()
            }

        })
        // The listener is set before start, so callbacks fired as soon as the ad begins are not
        // lost.
        val adConfig = AppDataKv.hotSplashAdConfigCache
        mViewBinding.compSplashAd.start(SplashAdComp.SplashAdInfo.parse(adConfig))
    }

    override fun initImmersionBar() {
        immersionBar
            .transparentBar()
            .init()
    }

    /**
     * Left empty, so no action runs from this hook when back is pressed.
     */
    override fun onBackPressAction() {
    }

    override fun initListener() {

    }

    override fun initView() {
    }

    /**
     * A null id or activityId is sent as an empty string. The activity finishes even when action
     * is null and nothing is routed.
     */
    fun handleOperation(operation: AppOperation) {
        val node = SourceNode().apply {
            origin = "logo_expo"
            channelId = "logo_expo"
            channelName = "开屏页"
            contentType = SchemeRouter.getActionFromDeepLink(operation.action)
        }
        SourceTrace.record(node)

        MainService.get()?.recordEvent(operation.id ?: "", operation.activityId ?: "", 0)
        operation.action?.let {
            SchemeRouter.routeUrl(it)
        }
        finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The begin and end calls bracket super.onCreate. onRestart, onResume and onStart follow
        // the same pattern, while onStop makes a single call before super.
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
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }
}
