package com.dz.reader

import com.dz.business.base.BaseGlobals
import com.dz.business.bcommon.ui.OperaCouponComp
import com.dz.business.bcommon.ui.OperationDialog
import com.dz.business.main.ui.dialog.UpdateAppDialogComp
import com.dz.business.teenager.ui.compoment.TeenagerModeDialogComp
import com.dz.business.main.util.PopupQueue

import android.app.Activity
import com.dz.business.main.ui.MainActivity
import com.dz.business.personal.ui.page.ReadPreferActivity
import com.dz.business.splash.ui.PrivacyPolicyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.content.Intent
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.toast.ToastManager2
import android.os.SystemClock
import android.view.MotionEvent
import org.robolectric.shadows.ShadowUiAutomation
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dz.business.base.data.AppDataKv
import com.dz.business.repository.db.RepositoryDataBase
import androidx.room.RoomDatabase
import kotlin.concurrent.thread
import com.dz.foundation.network.requester.okhttp.OkHttpClientFactory
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.splash.utils.InitUtil
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.KVDataStore
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouteInterceptor
import com.dz.foundation.router.Router
import com.dz.foundation.ui.utils.click.ThrottledClickListener
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.LocalServer

/**
 * Drives the app as a user does, in the App sandbox: the local server as its backend (handed to
 * the app through its stored test host), the launcher screen, taps, and the screens it starts.
 */
class StartDriver {
    lateinit var server: LocalServer
    private val started = mutableListOf<Activity>()
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** The routes the app went on with, after the app's own interceptors (the last to see them). */
    val routes = mutableListOf<String>()
    private val routeLog = object : RouteInterceptor {
        override fun getPriority() = -1000
        override fun intercept(intent: RouteIntent, callback: RouteInterceptor.InterceptorCallback) {
            routes += intent.action
            callback.onSuccess(intent)
        }
    }

    fun open() {
        // A fresh install: what an earlier test stored in this sandbox goes.
        KVDataStore.clear()
        server = LocalServer.start(0)
        AppDataKv.testHost = "127.0.0.1:${server.port()}"
        // Taps of an earlier test (on its own clock) must not throttle this one's.
        ThrottledClickListener.lastGlobalClickTime = 0
        // The main page asks its home pop-ups once per process, and its pop-up queue is the
        // process's: an earlier test's main page has asked, and may have left a pop-up showing.
        BaseGlobals.releaseMode = false
        PopupQueue.clearQueue()
        // Init (1001) runs one at a time under a static flag that only its answer clears: an init asked as an earlier
        // test ended (the bridge asks it for a late answer once the store is cleared) had its answer posted to that
        // test's main looper, so the flag stayed set and this test's splash never asked.
        InitUtil::class.java.getDeclaredField("initializing").apply { isAccessible = true }.setBoolean(null, false)
        // The router is static: each test's App added its modules' route interceptors again.
        Router.getInstance().interceptors.apply { distinctBy { it.javaClass }.let { clear(); addAll(it) } }
        Router.getInstance().addInterceptor(routeLog)
    }

    fun close() {
        // The app's requests in flight end against this test's server: a late answer (or the bridge's init asked
        // again on it) must not reach the next test with the store already cleared.
        runUntil { OkHttpClientFactory.getClient().dispatcher.runningCallsCount() == 0 }
        // Room's database is a static singleton that outlives this test's app: the next test in the sandbox must not
        // read this one's rows (a book read here would show as "continue reading" there).
        val db = RepositoryDataBase::class.java.getDeclaredField("databaseLazy").apply { isAccessible = true }.get(null) as Lazy<*>
        if (db.isInitialized()) thread { (db.value as RoomDatabase).clearAllTables() }.join()
        Router.getInstance().interceptors.remove(routeLog)
        server.stop()
        // The tracker's list is static: the next test's dialogs must not go to these screens.
        started.forEach { ActivityTracker.removeActivity(it) }
        // So is the toast manager's: a toast still up here had its window's next frame queued on this test's main looper,
        // which the next test starts empty; that test's next toast or cancel (a recharge's) closing it would fail.
        ToastManager2.getInstance().dialogs.clear()
        KVDataStore.clear()
    }

    /** Runs the main looper with its clock moving as real time does, so timers race the server. */
    fun runUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return false
    }

    /** The first view of the type that [where] takes (a page's block view kept hidden for reuse comes before the shown one). */
    fun <T : View> find(root: View, type: Class<T>, where: (T) -> Boolean = { true }): T? {
        if (type.isInstance(root) && where(type.cast(root))) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type, where)?.let { return it }
        return null
    }

    /** The clickable view that holds the shown text (a tab, a button's label). */
    fun clickable(root: View, text: String): View? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text.toString() == text -> generateSequence(root as View) { it.parent as? View }
            .firstOrNull { it.hasOnClickListeners() }
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { clickable(root.getChildAt(it), text) }
        else -> null
    }

    /** The texts of the shown text views under root, in layout order. */
    fun texts(root: View): List<String> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Whether a showing dialog (a toast is one here) holds the text. */
    fun dialogShows(text: String): Boolean =
        ShadowDialog.getShownDialogs().any { it.isShowing && text in texts(it.window!!.decorView) }

    /** A screen started as the app starts it, with the manifest's theme. */
    fun <T : Activity> start(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get().also { started += it }

    /** The user leaves the app (home key): every screen the test started stops. */
    fun background() {
        controllers.filter { !it.get().isDestroyed }.forEach { it.pause().stop() }
    }

    /** The user goes to another app (the system's settings) and comes back to the screen. */
    fun comeBack(screen: Activity) {
        controllers.first { it.get() === screen }.pause().stop().restart().resume()
    }

    /** The user leaves the screen (back): it finishes and is destroyed. */
    fun leave(screen: Activity) {
        screen.finish()
        controllers.first { it.get() === screen }.pause().stop().destroy()
    }

    /** The launcher icon tapped. */
    fun launch(): SplashActivity = start(
        SplashActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
    )

    /** The app opened by a link (an ad's, a debug tool's) from outside. */
    fun openLink(link: String): SplashActivity = start(
        SplashActivity::class.java,
        Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link))
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
    )

    /**
     * A user's tap, a second after the screen came up (taps close together are dropped): a finger's down and up at the
     * view's centre, given to the topmost window there, so whatever lies over the view takes the touch. A view off the
     * screen is scrolled to first, as a user scrolls to it.
     */
    fun tap(view: View) {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(1))
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        looper.idle()
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        tapAt(at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    /** A finger's down and up at that point of the screen. */
    fun tapAt(x: Float, y: Float) {
        val looper = shadowOf(Looper.getMainLooper())
        val down = SystemClock.uptimeMillis()
        ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        looper.idleFor(Duration.ofMillis(50))
        ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        looper.idle()
    }

    /** A finger's swipe up the view, as a user scrolls a list. */
    fun swipeUp(view: View) {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val down = SystemClock.uptimeMillis()
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            val y = at[1] + view.height * (0.8f - 0.2f * i)
            ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + view.width / 2f, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * The day's pop-ups on the main page (the teenager prompt, the home pop-up, the update offer, the sign-in card, the
     * coupon bar over the page's foot), each closed with its own button as a user closes it, until the home pop-ups
     * have been asked (1112) and none has come for 4 s (the sign-in card of 1533 comes 3 s after them).
     */
    fun closePopups(main: Activity) {
        val root = main.window.decorView
        val frame = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        fun dialogs(v: View): List<View> = when (v) {
            is PDialogComponent<*> -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { dialogs(v.getChildAt(it)) }
            else -> emptyList()
        }
        var calmSince = Long.MAX_VALUE
        val step = {
            // A dialog's exit animation runs as the page is drawn.
            root.draw(Canvas(frame))
            val top = dialogs(root).lastOrNull() ?: find(root, OperaCouponComp::class.java) { it.isShown }
            if (top == null) {
                calmSince = minOf(calmSince, SystemClock.uptimeMillis())
            } else {
                // A tap that came while the pop-up was still coming in is tapped again.
                calmSince = Long.MAX_VALUE
                tap(when (top) {
                    is TeenagerModeDialogComp -> top.mViewBinding.tvDetermine
                    is UpdateAppDialogComp -> top.mViewBinding.tvCancel
                    is OperaCouponComp -> top.mViewBinding.ivClose
                    else -> (top as OperationDialog).mViewBinding.ivClose
                })
            }
            BaseGlobals.releaseMode && !PopupQueue.hasTasks() && SystemClock.uptimeMillis() - calmSince > 4000
        }
        assertTrue("pop-ups ${dialogs(root).map { it.javaClass.simpleName }}", runUntil(step) || runUntil(step))
    }

    /** The next screen the app asked to start, if any. */
    fun startedNext(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * A new user's first start (the guide left), then the second start's main page (opened by the link when one is
     * given), its teenager prompt asked today.
     */
    fun mainPage(link: String? = null, beforeSecondStart: () -> Unit = {}): MainActivity {
        val splash = launch()
        tap(find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
        assertTrue("the splash went on after the privacy consent", runUntil { splash.isFinishing })
        // A new user's first start opened the reading-preference guide; the user left it.
        assertEquals("the first start's guide", ReadPreferActivity::class.java.name, startedNext()?.component?.className)
        beforeSecondStart()
        if (link == null) launch() else openLink(link)
        var next: Intent? = null
        // Under load the first start's guide may be asked twice (its timeout and its answer): only the main page counts.
        assertTrue("the second start opened the main page", runUntil { startedNext()?.takeIf { it.component?.className == MainActivity::class.java.name }?.also { next = it } != null })
        // The teenager-mode prompt, first in a new user's queue, was shown today already.
        AppDataKv.lastYongModelTime = System.currentTimeMillis()
        return start(MainActivity::class.java, next!!)
    }
}
