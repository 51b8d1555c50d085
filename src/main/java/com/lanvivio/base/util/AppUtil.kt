/*
 * Static helpers for main-thread work, navigation and device queries. A single WeakHandler on the
 * main looper carries every posted task, so the post, delay and front-of-queue methods feed one
 * queue, and removeRunnable can take back what they queued. The runOnUiThread variants run the
 * task inline when the caller is already on the main thread. Deep-link helpers check AppConstant's
 * schemes and the package manager, and the Huawei version lookups cache their codes in fields.
 * Throttle checks keep shared timestamps across all callers, and ApplicationHolder supplies the
 * context for helpers that take none.
 */
package com.lanvivio.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.lanvivio.adcommon.utils.DimensionPixelUtil
import com.lanvivio.common.util.DeviceUtils
import com.lanvivio.common.util.DzLog
import com.lanvivio.common.util.WeakHandler

import kotlin.jvm.functions.Function0

object AppUtil {

    @JvmStatic
    private val uiHandler = WeakHandler(Looper.getMainLooper())
    /**
     * Holds the one periodic task of doActionEverySecond. Starting a new schedule removes the
     * previous task from the handler first, so two schedules never tick at once.
     */
    var runnable: Runnable? = null
    @JvmField
    var SDK_VERSION: String = ""
    /**
     * Time of the last accepted click. It starts at 0, so the first isFastClick call passes.
     */
    private var mLastClickTime: Long = 0
    private const val CLICK_INTERVAL: Long = 1000
    private var mLastPrintTime: Long = 0

    @JvmStatic
    val isUIThread: Boolean
        get() = Looper.getMainLooper() == Looper.myLooper()

    @JvmStatic
    fun post(runnable: Runnable) {
        // A zero delay still queues the task behind pending messages, even when called on the main
        // thread, unlike runOnUiThread.
        uiHandler.postDelayed(runnable, 0)
    }

    @JvmStatic
    fun removeRunnable(runnable: Runnable) {
        uiHandler.removeCallbacks(runnable)
    }

    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        runOnUiThread(runnable, true)
    }

    @JvmStatic
    fun runOnUiThreadAtFrontQueue(runnable: Runnable) {
        runOnUiThreadAtFrontQueue(runnable, true)
    }

    @JvmStatic
    fun runOnUiThread(runnable: Runnable, isLog: Boolean) {
        // On the main thread the task runs before this returns. Elsewhere it is only queued, so
        // callers can't assume it has already run.
        if (isUIThread) {
            runnable.run()
        } else {
            if (isLog) {
                DzLog.d("SkyLoader", "=======>>> 切换到UI线程 <<<=======")
            }
            uiHandler.post(runnable)
        }
    }

    @JvmStatic
    fun runOnUiThreadAtFrontQueue(runnable: Runnable, isLog: Boolean) {
        if (isUIThread) {
            runnable.run()
        } else {
            if (isLog) {
                DzLog.d("SkyLoader", "=======>>> 切换到UI线程 <<<=======")
            }
            // The task runs ahead of tasks posted earlier that haven't run yet.
            uiHandler.postAtFrontOfQueue(runnable)
        }
    }

    @JvmStatic
    fun runOnUiThreadDelay(runnable: Runnable, delay: Long) {
        uiHandler.postDelayed(runnable, delay)
    }

    /**
     * 每秒钟执行一次的任务
     */
    fun doActionEverySecond(
        action: Function0<Unit>,
        maxCnt: Int = Int.MAX_VALUE,
    ) {
        // cnt belongs to this call, so each new schedule counts again from zero.
        var cnt = 0
        if (runnable != null) {
            uiHandler.removeCallbacks(runnable!!)
        }
        runnable = object : Runnable {
            override fun run() {
                // The count is incremented before the check. With maxCnt 3 the action runs on
                // counts 1, 2 and 3, and the fourth run stops rescheduling. A maxCnt of 0 or less
                // never runs the action. The first run happens at once and later runs come one
                // second apart.
                if (++cnt in 1..maxCnt) {
                    action.invoke()
                    uiHandler.postDelayed(this, 1000)
                }
            }
        }
        runnable?.let { uiHandler.post(it) }
    }

    fun getAppId(): String {
        val appId: String? = ApplicationHolder.application?.packageName
        // An unset application gives an empty string instead of null.
        return if (appId == null) {
            ""
        } else appId
    }

    fun dp2px(dpValue: Float): Float {
        return DimensionPixelUtil.dip2px(ApplicationHolder.application, dpValue)
    }

    fun getScreenHeight(): Int {
        try {
            val windowManager =
                ApplicationHolder.get().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // From API 30 the current window's bounds are used; earlier versions use the default
            // display's real size. Any failure is logged and 0 is returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val metrics = windowManager.currentWindowMetrics
                val bounds = metrics.bounds
                return bounds.height()
            } else {
                val defaultDisplay = windowManager.defaultDisplay
                val point = Point()
                defaultDisplay.getRealSize(point)
                return point.y
            }
        } catch (e: Exception) {
            DzLog.e("SkyLoader", e)
        }
        return 0
    }

    fun getContentView(activity: Activity): ViewGroup {
        return activity.findViewById<View>(android.R.id.content) as ViewGroup
    }

    fun injectViewIntoActivity(activity: Activity, view: View, above: Boolean) {
        try {
            // Index 0 puts the view below the content's existing first child, and index 1 puts it
            // above that child, since later children draw on top. On an empty content view, index
            // 1 throws, and the error is only logged.
            val contentViewIndex = if (above) 1 else 0
            getContentView(activity).addView(view, contentViewIndex)
            // 调试信息：确认容器已添加到content view
            DzLog.i("SkyLoader", "injectViewIntoActivity above:${above} isActivityFullscreen:${isActivityFullscreen(activity)}")
        } catch (e: Exception) {
            DzLog.e("SkyLoader", e)
        }
    }

    fun removeViewFromActivity(activity: Activity, view: View) {
        try {
            getContentView(activity).removeView(view)
        } catch (e: Exception) {
            DzLog.e("SkyLoader", e)
        }
    }

    private fun isActivityFullscreen(activity: Activity): Boolean {
        // 检查主题是否设置了全屏标志
        val typedValue = TypedValue()
        // True only when the theme resolves the attribute and its value is non-zero.
        return activity.theme.resolveAttribute(android.R.attr.windowFullscreen, typedValue, true) &&
                typedValue.data != 0
    }

    fun startDeepLink(context: Context, deeplink: String?) {
        DzLog.i("SkyLoader", "startDeepLink: $deeplink")
        if (deeplink.isNullOrEmpty()) {
            return
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
            var canStart = false
            // This is a substring match, so a scheme found anywhere in the link counts.
            for (scheme in AppConstant.APP_HEMA_SCHEMES) {
                if (deeplink.contains(scheme)) {
                    canStart = true
                    break
                }
            }
            // 本应用自己的 scheme 直接跳转，其余链接以新任务启动
            if (canStart) {
                context.startActivity(intent)
            } else {
                // Other links start in a new, cleared task. This also lets a context that isn't an
                // activity start them. Failures, such as no app handling the link, are logged and
                // not thrown.
                intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            DzLog.e("SkyLoader", "startDeepLink error: $e")
        }
    }

    fun canOpenDeepLink(deeplink: String): Boolean {
        if (deeplink.isEmpty()) {
            return false
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        val app = ApplicationHolder.application
        val packageManager = app?.packageManager
        // The result only says whether some installed activity matches the link. An unset
        // application gives false.
        val activities = packageManager?.queryIntentActivities(intent, 0)
        return if (activities != null) {
            activities.isNotEmpty()
        } else {
            false
        }
    }

    /**
     * 包是否存在
     */
    fun isAppInstalled(context: Context?, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty() || context == null) {
            return false
        }
        try {
            // getPackageInfo throws for a package that isn't present, so the catch is the normal
            // not-installed path.
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            return packageInfo != null
        } catch (e: Exception) {
            return false
        }
    }

    @JvmStatic
    fun getPackageInfo(context: Context, packageName: String?): PackageInfo? {
        if (packageName.isNullOrEmpty()) {
            return null
        }
        try {
            return context.packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
        } catch (e: Exception) {
            DzLog.i("SkyLoader", "getPackageInfo error: $e")
        }
        return null
    }

    @JvmStatic
    fun getVersionCode(context: Context, packageName: String?): Int {
        // A missing or empty package name gives 0.
        return getPackageInfo(context, packageName)?.versionCode ?: 0
    }

    /**
     * These are cached codes. A value of 0 means not yet looked up or not found, so a missing
     * package is queried again on each call.
     */
    private var hmsVersionCode = 0
    private var agVersionCode = 0

    /**
     * 获取华为移动服务版本号
     */
    @JvmStatic
    fun getHMSVersionCode(context: Context?): Int {
        // Null contexts and non-Huawei devices return 0 and leave the cache alone.
        if (context != null && DeviceUtils.isHuaWeiBrand()) {
            if (hmsVersionCode > 0)
                return hmsVersionCode
            hmsVersionCode = getVersionCode(context, "com.huawei.hwid")
            return hmsVersionCode
        }
        return 0
    }

    /**
     * 获取应用市场版本号
     */
    @JvmStatic
    fun getAgVersionCode(context: Context?): Int {
        if (context != null && DeviceUtils.isHuaWeiBrand()) {
            if (agVersionCode > 0)
                return agVersionCode
            agVersionCode = getVersionCode(context, "com.huawei.appmarket")
            return agVersionCode
        }
        return 0
    }

    /**
     * HMS 版本是否可用
     */
    @JvmStatic
    fun isHMSVersionValid(context: Context): Boolean {
        // A non-Huawei device or a missing package reads as 0 and fails this threshold.
        return getHMSVersionCode(context) >= 40000300
    }

    /**
     * 判断是否是快应用的跳转
     */
    fun isQuickAppIntent(intent: Intent?): Boolean {
        // Only VIEW intents that carry data are examined.
        val uri = intent?.takeIf { it.action == Intent.ACTION_VIEW && it.data != null }?.data
        if (uri != null) {
            val uriString = uri.toString()
            if (uriString.isNotEmpty()) {
                // This matches a prefix anywhere in the URI, while getQuickAppPackageName needs it
                // at the start. A URI can therefore pass here and still give null there.
                for (head in listOf(
                    "http://hapjs.org/app/",
                    "https://hapjs.org/app/",
                    "hap://app/",
                    "hwfastapp://",
                    "hnquickapp://app/"
                )
                ) {
                    if (uriString.contains(head)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * 获取快应用的包名
     */
    fun getQuickAppPackageName(intent: Intent?): String? {
        val uri = intent?.takeIf { it.action == Intent.ACTION_VIEW && it.data != null }?.data
        val uriString = uri?.toString()
        if (uriString.isNullOrEmpty()) {
            return null
        }
        // Each prefix is paired with its length so it can be cut off below. The first prefix the
        // URI starts with wins.
        val matchingPrefix =
            listOf(
                "http://hapjs.org/app/" to "http://hapjs.org/app/".length,
                "https://hapjs.org/app/" to "https://hapjs.org/app/".length,
                "hap://app/" to "hap://app/".length,
                "hwfastapp://" to "hwfastapp://".length,
                "hnquickapp://app/" to "hnquickapp://app/".length
            ).find { (prefix, _) -> uriString.startsWith(prefix) } ?: return null

        return uriString.substring(matchingPrefix.second).substringBefore("/")
    }

    fun getStackTraceLevel(level: Int): String {
        val stackTrace = Thread.currentThread().stackTrace
        // Frames before index 3 are skipped. Level 2 prints indices 3 and 4, level 0 or less
        // prints every remaining frame, and a stack of three or fewer frames gives an empty
        // string.
        val end = if (level > 0) (level + 3).coerceAtMost(stackTrace.size) else stackTrace.size
        return buildString {
            for (i in 3 until end) {
                append(stackTrace[i].toString()); append("\n")
            }
        }
    }

    fun getThreadCnt(): Int {
        System.currentTimeMillis()
        var threadGroup = Thread.currentThread().threadGroup

        // 查找根线程组
        while (threadGroup?.parent != null) {
            threadGroup = threadGroup.parent
        }

        // 获取活跃线程数
        return threadGroup?.activeCount() ?: 0
    }


    fun logThreadInfo(tag: String) {
        val startTime = System.currentTimeMillis()
        // getAllStackTraces snapshots every live thread with its stack. The first logged time
        // covers only the activeCount call; the last covers the whole method.
        val allThreads = Thread.getAllStackTraces().keys
        val countStart = System.currentTimeMillis()
        val activeThreadsCount = Thread.activeCount()
        val countEnd = System.currentTimeMillis()

        DzLog.d(
            tag,
            "当前线程总数: ${allThreads.size} 活动线程数: $activeThreadsCount 耗时:${countEnd - countStart}"
        )

        // 遍历线程，不输出详情
        allThreads.forEach { _ -> }

        DzLog.d(tag, "打印线程信息耗时: ${System.currentTimeMillis() - startTime}ms")
    }

    fun getUsedMemoryInMB(): Long {
        System.currentTimeMillis()
        val runtime = Runtime.getRuntime()
        // This is the heap the runtime currently holds minus its free part. Integer division
        // truncates, so 1.9 MB reports as 1.
        val usedMemoryInBytes = runtime.totalMemory() - runtime.freeMemory()
        // 转换为MB
        return usedMemoryInBytes / (1024 * 1024)

    }

    fun isFastClick(): Boolean {
        val between = System.currentTimeMillis() - mLastClickTime
        var isFast = false
        // Fast calls don't move the timestamp, so the window runs from the last accepted click.
        // Clicks at t, t+600 and t+1200 ms give false, true and false. The timestamp is shared, so
        // one click blocks clicks on every view for a second.
        if (between < CLICK_INTERVAL) {
            DzLog.i("SkyLoader", "is FAST CLICK differ:" + between)
            isFast = true
        } else {
            mLastClickTime = System.currentTimeMillis()
        }
        return isFast
    }

    fun isFastPrint(): Boolean {
        val between = System.currentTimeMillis() - mLastPrintTime
        var isFast = false
        // Same rule as isFastClick, but with a 100 ms window and no logging.
        if (between < 100) { //100ms内输出一次日志
            isFast = true
        } else {
            mLastPrintTime = System.currentTimeMillis()
        }
        return isFast
    }
}
