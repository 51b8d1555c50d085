/*
 * Drives the cold-start splash screen. It filters duplicate launches, gates startup on privacy
 * consent, does launch bookkeeping and initial data loading, and plays the splash ad. It then
 * routes to the main, teenager or reading-preference page and finishes itself. initData either
 * calls startApp at once or opens a chain of privacy dialogs whose agree paths lead to startApp.
 * The ad listener's finish, timeout, close and no-ad callbacks all call navigateNext, which reads
 * the initLiveData loaded in startApp.
 */
package com.dz.business.splash.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dz.business.base.BaseGlobals
import com.dz.business.base.ad.AdService
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.main.MainMR
import com.dz.business.base.main.MainService
import com.dz.business.base.network.DomainManager
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.splash.SplashMR
import com.dz.business.base.splash.data.AppOperation
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.BadgeUtils
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.base.utils.ExitHelper
import com.dz.business.base.utils.HumePackageInfoLoader
import com.dz.business.base.utils.KsPackageInfoLoader
import com.dz.business.splash.R
import com.dz.business.splash.data.SplashKV
import com.dz.business.splash.databinding.SplashActivityBinding
import com.dz.business.splash.ui.component.SplashAdComp
import com.dz.business.splash.utils.DebugModeUtil
import com.dz.business.splash.utils.InitUtil
import com.dz.business.splash.utils.LaunchUtil
import com.dz.business.splash.vm.SplashActivityVM
import com.dz.business.track.base.withParam
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.router.withCallback
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import kotlinx.coroutines.launch

/**
 * <p>Description: 开屏页面. </p>
 *
 */
class SplashActivity : BaseActivity<SplashActivityBinding, SplashActivityVM>() {

    /**
     * Records a splash-exposure trace node and reports the operation, sending empty strings for a
     * null id or activityId. It then navigates to the action with launchFrom=splash added. With a
     * null action there is no navigation and this screen stays open.
     */
    private fun openAdOperation(appOperation: AppOperation) {
        SourceTrace.record(SourceNode().apply {
            origin = "logo_expo"
            channelId = "logo_expo"
            channelName = "开屏页"
            contentType = SchemeRouter.getActionFromDeepLink(appOperation.action)
        })
        MainService.get()?.recordEvent(appOperation.id ?: "", appOperation.activityId ?: "", 0)
        appOperation.action?.run {
            // Picks the right query separator. For example, "open" becomes
            // "open?launchFrom=splash", and "open?a=1" becomes "open?a=1&launchFrom=splash".
            if (!contains("?")) {
                navigateNext("$this?launchFrom=splash")
            } else {
                navigateNext("$this&launchFrom=splash")
            }
        }
    }

    /**
     * 不是任务栈根时：
     * 1.如果是书架重启拉起，则不拦截
     * 2.如果是桌面启动 Intent 或 MainService 判定为真，则结束当前页面并返回 true
     */
    fun handleDuplicateLaunch(): Boolean {
        if (!isTaskRoot) {
            val action = intent.action
            // The shelf-restart check runs first, so an instance started by restartFromShelf is
            // kept even if it looks like a launcher intent. handleShelfRestart also finishes every
            // other tracked activity.
            if (handleShelfRestart(this)) return false

            if ((intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && Intent.ACTION_MAIN == action)
                || MainService.get()?.isEnabled() == true
            ) {
                LaunchUtil.checkLaunch()
                finish()
                return true
            }
        }
        return false
    }

    fun resolveForwardDeepLink(splashFlashDeepLink: String?): String {
        // A null or empty link falls back to the deep link that launched the app.
        if (splashFlashDeepLink.isNullOrEmpty()) {
            return LaunchUtil.getLaunchDeepLink()
        }
        return splashFlashDeepLink
    }

    /**
     * Cancelled by the holdPopSwitchLiveData observer when its data arrives.
     */
    var holdPopTimeOutTask: TaskHandle? = null

    override fun beforeInit(): Boolean {
        // dispatchLaunch runs before the duplicate check, so even an instance that finishes itself
        // dispatches its launch. The return value is true only when this instance finished itself.
        LaunchUtil.dispatchLaunch(this)
        return handleDuplicateLaunch()
    }

    override fun initData() {
        // 应用未初始化时加载包信息
        if (!AppDataKv.appInitialized) {
            HumePackageInfoLoader.applyHumePackageInfo()
            KsPackageInfoLoader.applyPackageInfo()
        }
        DebugModeUtil.onSchemeReceived(LaunchUtil.getLaunchDeepLink())
        // There are three cases. Consent already given leads to startApp. No consent on the first
        // launch also leads to startApp, with no dialog. No consent on a later launch shows the
        // privacy dialog.
        if (!SplashKV.agreePrivacyPolicy) {
            if (BaseConfigUtils.isFirstLaunch()) {
                startApp()
            } else {
                showPrivacyPolicy()
            }
        } else {
            startApp()
        }
        this.setActivityTitle("启动")
        applyAdDisplayMode()
    }

    override fun initImmersionBar() {
        getImmersionBar().transparentBar().init()
    }

    override fun initListener() {

    }

    override fun initView() {}

    //隐私协议弹出框
    fun showPrivacyPolicy() {
        // Agreeing marks the protocol as accepted and starts the app. Refusing falls through to
        // the basic privacy dialog. Debug logging is turned on for this dialog, and the
        // withCallback callback turns it off again.
        SplashMR.get().privacyPolicy().apply {
            agree = {
                AppModule.onAgreeProtocol(true)
                startApp()
            }
            refuse = { showBasicPrivacyPolicy() }
            withCallback {
                BaseGlobals.debugEnabled = false
            }.start()
        }

        // 隐私弹窗时开启日志
        BaseGlobals.debugEnabled = true
    }

    //基础隐私弹出框
    fun showBasicPrivacyPolicy() {
        launchBasicPrivacyPolicy()
    }

    companion object {
        /**
         * 带书架重启标记重新拉起 Splash，使 handleDuplicateLaunch() 不拦截
         */
        fun restartFromShelf() {
            // Does nothing when no activity is tracked. The extra is read back by
            // handleShelfRestart.
            val activity = ActivityTracker.getTopActivity() ?: return
            val intent = Intent(activity, SplashActivity::class.java).apply {
                putExtra("fromAppShelfRestart", true)
            }
            activity.startActivity(intent)
        }

        /**
         * 若为书架重启拉起，则结束其余页面并返回 true
         */
        private fun handleShelfRestart(activity: SplashActivity): Boolean {
            // If the intent has no extras, or the flag is missing, the result is false.
            if (activity.intent.extras?.getBoolean("fromAppShelfRestart", false) == true) {
                ActivityTracker.finishAllExcept(activity)
                return true
            }
            return false
        }
    }

    fun launchBasicPrivacyPolicy() {
        // This is the last consent step. Refusing here exits the whole app rather than just
        // finishing this screen.
        SplashMR.get().privacyPolicyBasic().apply {
            agree = {
                startAppFromBasicPolicy()
            }
            refuse = {
                ExitHelper.exitApp()
            }
            start()
        }
    }

    //同意基础隐私弹出框
    fun startAppFromBasicPolicy() {
        startApp()
    }

    //启动应用
    fun startApp() {
        // Launch bookkeeping runs on every start. For example, launchNum 3 becomes 4. utdid init
        // runs only when consent is stored and it has not run before, so a first launch without
        // consent skips it. loadInitData is called before startSplashAd, so navigateNext can read
        // initLiveData.
        BadgeUtils.clearBadge(this, SplashActivity::class.java.name)
        val kv = AppDataKv
        kv.lastLaunchAppVersion = AppModule.getAppVersionName()
        val launchNum = kv.launchNum + 1
        kv.launchNum = launchNum
        BaseConfigUtils.recordLaunch()
        reportLaunchEvent()
        lifecycleScope.launch {
            if (SplashKV.agreePrivacyPolicy && !kv.utdidInited) {
                InitUtil.runInitUtdid()
            }
            mViewModel.loadInitData()
            startSplashAd()
        }
    }

    fun reportLaunchEvent() {
        TrackEvents.get()
            .appLaunchEvent()
            .withParam(
                "source",
                BaseGlobals.pageNum
            )
            .send()
    }

    fun startSplashAd() {
        mViewBinding.compSplashAd
            .setActionListener(object : SplashAdComp.ActionListener2 {
                override fun onAdShow(adType: Int) {
                    LogUtil.d("SplashActivity", "onShowAd")
                    if (adType == 1) {
                        mViewBinding.ivLogo.visibility = View.VISIBLE
                        mViewBinding.tvCopyright.visibility = View.GONE
                    }
                }

                override fun onAdClick(adType: Int, operation: AppOperation?) {
                    LogUtil.d("SplashActivity", "onClickAd")
                    // A null operation is ignored. The ad then ends through its other callbacks.
                    operation?.run {
                        this@SplashActivity.openAdOperation(operation)
                    }
                }

                override fun onAdFinish() {
                    LogUtil.d("SplashActivity", "onEnsureDismissTimeOut")
                    navigateNext()
                }

                override fun onLoadTimeout() {
                    navigateNext()
                }

                override fun onClose() {
                    LogUtil.d("SplashActivity", "onCloseAd")
                    navigateNext()
                }

                override fun onWithoutAd() {
                    LogUtil.d("SplashActivity", "onSplashResultWithoutAd")
                    navigateNext()
                }
            })

        // The ad is configured from the cached cold-start config parsed by SplashAdInfo.parse.
        val adConfig = AppDataKv.coldSplashAdConfigCache
        val adInfo = SplashAdComp.SplashAdInfo.parse(adConfig)
        mViewBinding.compSplashAd.start(adInfo)
    }

    fun navigateNext(splashFlashDeepLink: String? = null) {
        val kv = AppDataKv
        // Once the app is initialised it always goes to main. Otherwise, a missing init value or
        // showGuide 1 opens reading preferences, leaves appInitialized false and drops the deep
        // link. Any other showGuide value, for example 0, sets appInitialized, so later launches
        // go straight to main. The activity finishes on every path.
        if (kv.appInitialized) {
            openMain(splashFlashDeepLink)
        } else {
            if (mViewModel.initLiveData.value != null) {
                val initInfo = mViewModel.initLiveData.value
                val showGuide = initInfo?.showGuide ?: 0
                if (showGuide == 1) {
                    openReadPreference()
                } else {
                    kv.appInitialized = true
                    openMain(splashFlashDeepLink)
                }
            } else {
                openReadPreference()
            }
        }
        finish()
    }

    fun openReadPreference() {
        PersonalMR.get().readPrefer().start()
    }

    fun openMain(splashFlashDeepLink: String?) {
        // In young mode (value 1) the teenager page opens instead, and the deep link is not
        // forwarded.
        if (AppDataKv.isYoungMode == 1) {
            TeenagerMR.router.teenagerMode().start()
            return
        }
        LogUtil.d("fawefawef", "toMain")
        MainMR.get().main().apply {
            forwardDeepLink = resolveForwardDeepLink(splashFlashDeepLink)
            start()
        }
    }

    //根据当前域名环境设置广告数量
    fun applyAdDisplayMode() {
        // The hot-host check comes first, so a host matching both checks gets 2 ads. Stage gets 1,
        // and any other environment gets 0. With no AdService nothing is set.
        when {
            DomainManager.isHotHost() -> {
                AdService.getService()?.setAdCount(2)
            }

            DomainManager.isStage() -> {
                AdService.getService()?.setAdCount(1)
            }

            else -> {
                AdService.getService()?.setAdCount(0)
            }
        }
    }

    override fun exitAnim() {
        overridePendingTransition(R.anim.common_ac_fade_in, R.anim.common_ac_fade_out)
    }

    override fun onBackPressAction() {

    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        // Any pending timeout task is cancelled before acting. The hold dialog opens only when
        // getXstc() returns 1. A null value or anything else finishes the activity.
        mViewModel.holdPopSwitchLiveData.observe(owner) {
            holdPopTimeOutTask?.cancel()
            LogUtil.d("退出挽留", "数据返回，取消计时器")
            if (it?.getXstc() == 1) {
                showHoldPrivacyPolicy()
            } else {
                finish()
            }
        }
    }


    fun showHoldPrivacyPolicy() {
        // Agreeing does the same as the first privacy dialog. Refusing finishes only this
        // activity, unlike the basic dialog, which exits the app.
        SplashMR.get().privacyPolicyHold().apply {
            agree = {
                AppModule.onAgreeProtocol(true)
                startApp()
            }
            refuse = {
                finish()
            }
            start()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance dispatches the new launch again but skips the duplicate check in
        // beforeInit.
        LaunchUtil.dispatchLaunch(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each lifecycle override below wraps its super call in NBSAppInstrumentation begin and end
     * hooks. onStop reports only once, before super.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Touch and key events are passed to the NBS instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev)
    }

    override fun recycleRes() {
        super.recycleRes()
    }

}
