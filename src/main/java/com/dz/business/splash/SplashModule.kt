/*
 * Sets up the splash module when the app starts. onCreate registers routes for the privacy dialogs
 * and splash activities and binds three service interfaces to their implementations. It then
 * migrates old data, installs the OCPC tracking listener and queues deletion of books that are not
 * on shelf. It also seeds the launch count and starts listening for app state changes. The state
 * listener clears the badge on foreground, restarts the splash screen in a fresh task on restart,
 * and records the page being left on background. Every OCPC callback sends the same launch-book
 * event, built by getLaunchBookEvent, and only its action label differs.
 */
package com.dz.business.splash

import android.app.Activity
import android.content.Intent
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.api.FeatureService
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.main.MainService
import com.dz.business.base.main.intent.MainIntent
import com.dz.business.base.reader.ReaderService
import com.dz.business.base.splash.SplashMR
import com.dz.business.base.splash.SplashService
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.BadgeUtils
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.utils.ResultNotifier
import com.dz.business.bridge.util.PayStatusUpdater
import com.dz.business.splash.data.SplashKV
import com.dz.business.splash.ui.HotSplashActivity
import com.dz.business.splash.ui.PrivacyPolicyBasicDialog
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.business.splash.ui.PrivacyPolicyHoldDialog
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.splash.utils.HotSplashCallback
import com.dz.business.splash.utils.InitUtil
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.events.sensor.LaunchBookTE
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.AppStateDispatcher
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.TimeUtil
import com.dz.foundation.router.navigate
import com.dz.platform.bugly.BuglyHelper

/**
 * DESC：启动页模块初始化入口
 */
class SplashModule : LibModule() {
    /**
     * Fixed priority value of 2; how this orders modules is decided by LibModule.
     */
    override fun getPriority(): Int {
        return 2
    }

    override fun onCreate() {
        // Routes are registered before anything else in onCreate, so the navigation targets exist
        // when the later steps run.
        initRouter()
        val instance = DzServiceManager
        // Other modules reach these implementations through DzServiceManager by interface, not by
        // class.
        instance.register(SplashService::class.java, SplashServiceImpl::class.java)
        instance.register(FeatureService::class.java, SplashApiImpl::class.java)
        instance.register(ResultNotifier.ResultService::class.java, HotSplashCallback::class.java)
        // Legacy data migration runs before the listener is installed and before the launch count
        // is seeded below.
        InitUtil.migrateLegacyData()
        setOcpcListener()
        clearNotOnShelfBooks()
        initLaunchNum()
        // Registered under the key "app"; onAppActiveListener is the property declared further
        // down.
        AppStateDispatcher.addListener("app", onAppActiveListener)
        // Makes SplashActivity the class that ActivityTracker treats as the launcher.
        ActivityTracker.setLauncherActivityClass(SplashActivity::class.java)
    }

    override fun onAppExit() {}

    override fun onAgreeProtocol(isAgree: Boolean) {
        LogUtil.d("debugJson", "onAgreeProtocol agree= $isAgree")
        // A refusal only logs; crash reporting and the pay state sync start only once agreement is
        // true.
        if (isAgree) {
            BuglyHelper.initialize(
                AppModule.getApplication(), AppDataKv.userId, AppDataKv.channelCode
            )
            PayStatusUpdater.syncPayState()
        }
    }

    /**
     * 添加路由规则
     */
    private fun initRouter() {
        // Each call maps one SplashMR path to the dialog or activity class that opens for it.
        val splashMR = SplashMR.get()
        navigate(splashMR.privacyPolicy(), PrivacyPolicyDialog::class.java)
        navigate(splashMR.privacyPolicyHold(), PrivacyPolicyHoldDialog::class.java)
        navigate(splashMR.privacyPolicyBasic(), PrivacyPolicyBasicDialog::class.java)
        navigate(splashMR.splash(), SplashActivity::class.java)
        navigate(splashMR.hotSplash(), HotSplashActivity::class.java)
    }


    private val onAppActiveListener: AppStateDispatcher.StateListener = object : AppStateDispatcher.StateListener {
        override fun onForeground(activity: Activity) {
            BadgeUtils.clearBadge(AppModule.getApplication(), SplashActivity::class.java.name)
        }

        // NEW_TASK together with CLEAR_TASK drops every activity in the task, so a restart always
        // goes back through the splash screen.
        override fun onRestart(activity: Activity) {
            val intent = Intent(activity, SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            activity.startActivity(intent)
        }

        override fun onBackground(activity: Activity) {
            saveLeavePageInfo(activity)
        }

        override fun onResume(activeActivity: Activity) {}
    }

    /**
     * 保留应用进入后台，当前页面信息
     */
    private fun saveLeavePageInfo(activity: Activity) {
        // Only a BaseActivity with a non-null routeIntent records anything; otherwise the values
        // saved earlier stay unchanged.
        if (activity is BaseActivity<*, *>) {
            val routeIntent = activity.routeIntent
            if (routeIntent != null) {
                // For the main bottom-tab screen the current tab name is stored instead of the
                // intent action; a null name is saved as "".
                val leaveActionName = if (routeIntent is MainIntent) {
                    // 底导框架特殊处理
                    MainService.get()?.getCurrentTabName()
                } else {
                    routeIntent.action
                }
                // Leave time and leave page are written together, so they always describe the same
                // departure.
                AppDataKv.lastLeaveTime = TimeUtil.currentTimeMillis()
                AppDataKv.lastLeavePage = leaveActionName ?: ""
                val readerService = ReaderService.service
                // Skipped silently when no reader service is available.
                readerService?.resumeAudio()
            }
        }
    }

    private fun setOcpcListener() {
        // Assigning the single listener field replaces any listener set before. Except for
        // onOcpcResult, each callback reads OCPCManager.lastResult and sends nothing when it is
        // null.
        OCPCManager.listener = object : OCPCManager.OcpcListener {
            override fun onComplete() {
                val result: OCPCManager.OcpcResult? = OCPCManager.lastResult
                if (result != null) {
                    getLaunchBookEvent(result).action("拉起失败-服务异常").send()
                }
            }

            override fun onCancel() {
                val result: OCPCManager.OcpcResult? = OCPCManager.lastResult
                if (result != null) {
                    getLaunchBookEvent(result).action("关闭归因弹窗").send()
                }
            }

            override fun onPrimary() {
                val result: OCPCManager.OcpcResult? = OCPCManager.lastResult
                if (result != null) {
                    getLaunchBookEvent(result).action("显示归因弹窗").send()
                }
            }

            override fun onStart() {
                val result: OCPCManager.OcpcResult? = OCPCManager.lastResult
                if (result != null) {
                    // A successful launch sends two events: the launch-book event with
                    // bookOpenFrom, and a separate OCPC open event.
                    getLaunchBookEvent(result).action("成功拉起书").bookOpenFrom(result.bookOpenFrom).send()
                    val ocpcOpenEvent =
                        TrackEvents.get().ocpcOpenEvent().withBookId(result.bookInfo?.bookId ?: "")
                            .withChapterId(result.chapterId ?: "")
                    ocpcOpenEvent.send()
                }
            }

            override fun onBackground() {
                val result: OCPCManager.OcpcResult? = OCPCManager.lastResult
                if (result != null) {
                    getLaunchBookEvent(result).action("拉起失败-网络异常").send()
                }
            }

            // This callback gets its result as a parameter, so it sends even when lastResult is
            // not yet set.
            override fun onOcpcResult(ocpcResult: OCPCManager.OcpcResult) {
                getLaunchBookEvent(ocpcResult).action("获取到数据").send()
            }

            override fun onDismissed() {
                val result: OCPCManager.OcpcResult? = OCPCManager.lastResult
                if (result != null) {
                    getLaunchBookEvent(result).action("拉起失败-书籍状态异常").send()
                }
            }
        }
    }

    /**
     * Builds the shared event from the result, the old mchid and OCPCManager.sourceTag, with "" in
     * place of null strings.
     */
    private fun getLaunchBookEvent(result: OCPCManager.OcpcResult): LaunchBookTE {
        val trackEvent =
            TrackEvents.get().launchBookEvent().launchType(result.typeName).oldMchid(AppDataKv.oldmchid)
                .originLink(OCPCManager.sourceTag ?: "").onShelf(result.onShelf)
                .times(result.requestTimes)
                .duration(result.requestDuration).pullType(result.pullType ?: "")
                .bookId(result.bookInfo?.bookId ?: "")
                .chapterId(result.chapterId ?: "").chapterIndex(result.chapterIndex?.plus(1))
        return trackEvent
    }

    /**
     * 清理未上架的书籍
     */
    private fun clearNotOnShelfBooks() {
        // Deletion runs as an IO task, so onCreate does not wait for the database.
        TaskManager.ioTask {
            RepositoryDaoProvider.getBookDao().deleteNotOnShelf()
        }
    }

    /**
     * 初始化startNum
     */
    private fun initLaunchNum() {
        val instance = AppDataKv
        // Seeds the count only when it is still 0 and the policy is already agreed. For example, 0
        // with agreement becomes 99, while 3 is left as it is.
        if (instance.launchNum == 0 && SplashKV.agreePrivacyPolicy) {
            instance.launchNum = 99
        }
    }
}
