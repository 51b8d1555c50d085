package com.dz.business.welfare

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.graphics.Bitmap
import com.dz.business.welfare.ui.widget.AppWidgetHelper
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.business.welfare.data.WelfareKvData
import com.dz.business.welfare.ui.component.WelfareCommonTaskItemComp
import com.dz.business.welfare.ui.component.WelfareSignInComp
import com.dz.business.welfare.ui.page.WelfareActivity
import com.dz.business.welfare.ui.page.WelfareAddWidgetDialog
import com.dz.business.welfare.ui.page.WelfareOpenPushDialog
import com.dz.business.welfare.ui.page.WelfareReceiveSuccessDialog
import com.dz.business.welfare.ui.widget.Book4x1Widget
import com.dz.business.base.shelf.ShelfLoadCallback
import com.dz.business.base.shelf.ShelfService
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.router.SchemeRouter
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.dz.business.bcommon.OperationPopupTest
import com.dz.business.bcommon.ui.ShareDialogComp
import com.dz.foundation.network.DzNetWorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The welfare centre's jobs from the start: the link the home pop-ups that 1112 carries open
 * (`dz://android?action=welfare`) starts the `welfare` route (WelfareModule from the manifest); the page is the server's 1501 answer, and its
 * sign-in, tasks and claims go to 1502/1503; the share task shares through bcommon's share dialog (1525).
 * A sandbox of its own (the extra instrumented package).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.welfare"])
class WelfareJobsTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() {
        // The page still pulses while close() waits for the requests in flight: frames stay paused till then.
        try { d.close() } finally { ShadowChoreographer.setPaused(false) }
    }

    private fun next(): Intent {
        var next: Intent? = null
        assertTrue(d.runUntil { d.startedNext()?.also { next = it } != null })
        return next!!
    }

    /** First start (agree, init), then the link the home pop-ups (1112) and the pendant carry. */
    private fun welfarePage(): WelfareActivity {
        val splash = d.launch()
        d.tap(d.find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
        assertTrue(d.runUntil { splash.isFinishing })
        // The sign-in button pulses forever (ScaleAnimUtils): frames run only as the test's clock
        // moves, or the looper's idle never ends.
        ShadowChoreographer.setPaused(true)
        SchemeRouter.handleUri(Uri.parse("dz://android?action=welfare"))
        return d.start(WelfareActivity::class.java, next())
    }

    private fun task(page: WelfareActivity, title: String): WelfareCommonTaskItemComp? {
        fun all(v: View): List<WelfareCommonTaskItemComp> = when (v) {
            is WelfareCommonTaskItemComp -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { all(v.getChildAt(it)) }
            else -> emptyList()
        }
        return all(page.window.decorView).firstOrNull { it.mViewBinding.tvTitle.text == title }
    }

    private fun awardShown(page: WelfareActivity): String? {
        var shown: String? = null
        d.runUntil { d.find(page.window.decorView, WelfareReceiveSuccessDialog::class.java)?.also { shown = it.mViewBinding.tvAward.text.toString() } != null }
        return shown
    }

    @Test
    fun theHomePopupOpensTheWelfareCentreWhereTodaysSignInPaysOnce() {
        val page = welfarePage()
        var signIn: WelfareSignInComp? = null
        assertTrue(d.runUntil { d.find(page.window.decorView, WelfareSignInComp::class.java)?.takeIf { it.mViewBinding.tvSignIn.text == "签到领10看点" }?.also { signIn = it } != null })
        // The title bar names the page; its 规则 opens the rules' web page.
        assertTrue("福利中心" in d.texts(page.window.decorView))
        d.tap(d.clickable(page.window.decorView, "规则")!!)
        assertTrue(d.runUntil { "web" in d.routes })
        d.tap(signIn!!.mViewBinding.tvSignIn)
        assertEquals("+10看点", awardShown(page))
        // The page asks the server again: signed in today.
        assertTrue(d.runUntil { signIn!!.mViewBinding.tvSignIn.text == "今日已签到" })
    }

    @Test
    fun theWidgetTaskOpensItsDialogWithTheServersBookAndAPlacedWidgetMakesItsAwardClaimable() {
        val page = welfarePage()
        var widgetTask: WelfareCommonTaskItemComp? = null
        assertTrue(d.runUntil { task(page, "添加桌面组件")?.also { widgetTask = it } != null })
        assertEquals("去添加", widgetTask!!.mViewBinding.tvButton.text)
        // The task's row spans the page: its button at the page's end.
        assertEquals(page.window.decorView.width, IntArray(2).also { widgetTask!!.getLocationOnScreen(it) }[0] + widgetTask!!.width)
        d.tap(widgetTask!!.mViewBinding.tvButton)
        // W2: the task's dialog; the widget's book is the one 1150 names (a new user's shelf is empty).
        assertTrue(d.runUntil { d.find(page.window.decorView, WelfareAddWidgetDialog::class.java) != null })
        assertTrue(d.runUntil { WelfareKvData.widgetBookId == "11000001" })
        assertEquals("The Lantern Keeper", WelfareKvData.widgetBookName)
        // Its cover is the plain one the server serves, at the address the app reached it by.
        assertEquals("http://127.0.0.1:${d.server.port()}/covers/cover.png", WelfareKvData.widgetBookCover)
        // A placed widget's views wait for that cover, which the app's image loader fetches (AppWidgetHelper).
        var cover: Bitmap? = null
        AppWidgetHelper.loadBookCover(RuntimeEnvironment.getApplication()) { cover = it }
        assertTrue(d.runUntil { cover != null })

        // W3: the launcher places the 4x1 widget; back on the page (1501 with widget 1) the task is
        // done, and its award is claimed once (1503).
        val app = RuntimeEnvironment.getApplication()
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(1, AppWidgetProviderInfo().apply { provider = ComponentName(app, Book4x1Widget::class.java) })
        // Its cover lies inside the widget, not below its full-size background.
        val widget = View.inflate(app, R.layout.welfare_widget4x1, null)
        widget.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(180, View.MeasureSpec.EXACTLY))
        widget.layout(0, 0, 600, 180)
        assertTrue(widget.findViewById<View>(R.id.iv_book_cover)!!.height > 0)
        val again = d.start(WelfareActivity::class.java, page.intent)
        assertTrue(d.runUntil { task(again, "添加桌面组件")?.mViewBinding?.tvButton?.text == "领取" })
        d.tap(task(again, "添加桌面组件")!!.mViewBinding.tvButton)
        assertEquals("+50看点", awardShown(again))
        assertTrue(d.runUntil { task(again, "添加桌面组件")?.mViewBinding?.tvButton?.text == "已完成" })
    }

    @Test
    fun thePushTaskOpensTheSettingsAndBackOnThePageRemindsWithTheServersWords() {
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        val page = welfarePage()
        assertTrue(d.runUntil { task(page, "开启推送通知") != null })
        d.tap(task(page, "开启推送通知")!!.mViewBinding.tvButton)
        // W2: the push task's dialog opens the notification settings; back on the page, the reminder (1501's pushInfo).
        var dialog: WelfareOpenPushDialog? = null
        assertTrue(d.runUntil { d.find(page.window.decorView, WelfareOpenPushDialog::class.java)?.also { dialog = it } != null })
        d.tap(dialog!!.mViewBinding.tvButton)
        assertTrue(d.runUntil { generateSequence { d.startedNext() }.any { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS } })
        d.comeBack(page)
        assertTrue(d.runUntil { notifications.allNotifications.isNotEmpty() })
        val shown = shadowOf(notifications.allNotifications.single())
        assertEquals("今日福利待领取" to "签到和任务的看点在等你，快来领取吧", shown.contentTitle.toString() to shown.contentText.toString())
    }

    @Test
    fun aBookAddedToTheShelfMakesTheShelfTaskClaimable() {
        val page = welfarePage()
        assertTrue(d.runUntil { task(page, "加入书架")?.mViewBinding?.tvButton?.text == "去完成" })
        // W2: a book goes on the shelf as other modules put it there (1102); back on the page the task is done.
        var added = false
        ShelfService.service!!.syncBookState("11000002", "5", "test", "test", object : ShelfLoadCallback() {
            override fun onSuccess(book: BookEntity) { added = true }
            override fun onError(exception: RequestException) {}
            override fun onComplete() {}
        })
        assertTrue(d.runUntil { added })
        val again = d.start(WelfareActivity::class.java, page.intent)
        assertTrue(d.runUntil { task(again, "加入书架")?.mViewBinding?.tvButton?.text == "领取" })
    }

    @Test
    fun theShareTaskSharesThroughTheShareDialogAndReportsTheOutcome() {
        DzNetWorkManager.addInterceptor(OperationPopupTest.Sent)
        OperationPopupTest.Sent.requests.clear()
        val page = welfarePage()
        var shareTask: WelfareCommonTaskItemComp? = null
        assertTrue(d.runUntil { task(page, "分享给好友")?.also { shareTask = it } != null })
        d.tap(shareTask!!.mViewBinding.tvButton)
        // B4: two ways to share (share_dialog, bcommon); WeChat is not on this device, so the platform's share
        // gives up at once and the app reports the item not shared (1525).
        var dialog: ShareDialogComp? = null
        assertTrue(d.runUntil { d.find(page.window.decorView, ShareDialogComp::class.java)?.also { dialog = it } != null })
        assertTrue(d.runUntil { d.texts(dialog!!).containsAll(listOf("微信好友群", "朋友圈")) })
        d.tap(d.clickable(dialog!!, "微信好友群")!!)
        assertTrue(d.runUntil {
            OperationPopupTest.Sent.requests.any { it.first == "1525" && it.second["id"] == "share-wx-1" && it.second["success"] == false }
        })
    }
}
