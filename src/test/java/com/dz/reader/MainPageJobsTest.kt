package com.dz.reader

import android.app.DownloadManager
import android.content.Intent
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.foundation.network.DzNetWorkManager
import com.dz.foundation.router.IntentStore
import com.dz.foundation.router.RouteIntent
import android.content.pm.ShortcutManager
import android.net.Uri
import com.dz.business.main.ui.dialog.OCPCBookDialog
import java.net.HttpURLConnection
import java.net.URL
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import com.dz.business.base.data.AppDataKv
import com.dz.business.bcommon.ui.OperationDialog
import com.dz.business.main.ui.MainActivity
import com.dz.business.main.ui.dialog.UpdateAppDialogComp
import com.dz.business.main.ui.dialog.UpdateAppNoWifiDialogComp
import com.dz.business.teenager.ui.compoment.TeenagerModeDialogComp
import com.dz.foundation.base.utils.DownloadHelper2
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The main page's own jobs from the start (App, the local server as backend): the update offer
 * that 1112 carries for an older version (M3); the book of an ad's link offered by the OCPC dialog
 * (M5) and the desktop shortcuts of 1701 (M6); every tab page kept as the user goes through the tabs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.main.ui.dialog"])
class MainPageJobsTest {
    private val d = StartDriver()

    private val answered = StartPathTest.Answered

    @Before
    fun setUp() {
        d.open()
        DzNetWorkManager.addInterceptor(answered)
        answered.codes.clear()
    }

    @After
    fun tearDown() = d.close()

    @Test
    fun anOlderVersionIsOfferedTheUpdateWhichHandsThePackageToTheDownloadService() {
        val main = d.mainPage()
        val root = main.window.decorView
        // The update comes after the day's home pop-up in the queue (and the teenager-mode prompt, when the server
        // asks for it: the user closes it).
        var operation: OperationDialog? = null
        // A dialog's exit animation is a view animation, which runs as the page is drawn.
        val frame = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        assertTrue(d.runUntil {
            d.find(root, TeenagerModeDialogComp::class.java)?.dismiss()
            root.draw(Canvas(frame))
            d.find(root, OperationDialog::class.java)?.also { operation = it } != null
        })
        operation!!.dismiss()
        assertTrue(d.runUntil { root.draw(Canvas(frame)); d.find(root, OperationDialog::class.java) == null })
        var update: UpdateAppDialogComp? = null
        assertTrue(d.runUntil { d.find(root, UpdateAppDialogComp::class.java)?.also { update = it } != null })
        assertEquals("2.0.0", update!!.mViewBinding.tvVersion.text.toString())

        // Not on Wi-Fi: asked again before the download.
        d.tap(update!!.mViewBinding.tvUpdate)
        var noWifi: UpdateAppNoWifiDialogComp? = null
        assertTrue(d.runUntil { d.find(root, UpdateAppNoWifiDialogComp::class.java)?.also { noWifi = it } != null })
        // The question keeps the offer's turn in the pop-up queue: the next pop-up (the sign-in card) waits.
        val asked = System.currentTimeMillis() + 1000
        d.runUntil { System.currentTimeMillis() > asked }
        assertEquals(null, d.find(root, OperationDialog::class.java))
        d.tap(noWifi!!.mViewBinding.tvContinue)

        // Handed to the system's download service: the package the 1112 answer names, into the
        // app's update folder under the version's name.
        val downloads = shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(DownloadHelper2.downloadId!!))
        assertEquals("http://127.0.0.1:${d.server.port()}/download/reader-2.0.0.apk", request.uri.toString())
        val name = "2.0.0." + RuntimeEnvironment.getApplication().packageName
        assertEquals(File(update!!.mViewModel.apkDirPath!!, name).path, request.destination.path)
    }

    @Test
    fun anAdsLinkOffersItsBookWhichOpensAndTheReadBooksBecomeDesktopShortcuts() {
        val book = "11000002"
        val main = d.mainPage("dz://android?action=reader&param=" + Uri.encode("{\"bookId\":\"$book\"}")) {
            // The user read a chapter of the book (1317, as the reader reports it).
            val c = URL("http://127.0.0.1:${d.server.port()}/asg-portal/portal/client/1317").openConnection() as HttpURLConnection
            c.setRequestProperty("datas", "{\"userId\":\"${AppDataKv.userId}\"}")
            c.doOutput = true
            c.outputStream.use { it.write("{\"bookId\":\"$book\",\"chapterId\":\"5\"}".toByteArray()) }
            assertEquals(200, c.responseCode)
        }
        val root = main.window.decorView
        // M5: init (1001) carried the launch link; the server's attributed book comes first in the pop-up queue.
        var dialog: OCPCBookDialog? = null
        assertTrue(d.runUntil { d.find(root, OCPCBookDialog::class.java)?.also { dialog = it } != null })
        assertEquals("Tea at the Corner Shop", dialog!!.mViewBinding.tvName.text.toString())
        // The day's pop-ups of 1112 wait behind the offer, none over it.
        assertTrue(d.runUntil { "1112" in answered.codes })
        val queued = System.currentTimeMillis() + 1500
        d.runUntil { System.currentTimeMillis() > queued }
        assertEquals(null, d.find(root, OperationDialog::class.java))
        val readerRoutes = d.routes.count { it == "reader" }
        d.tap(dialog!!.mViewBinding.tvContinue)
        assertTrue(d.runUntil { d.routes.count { it == "reader" } > readerRoutes })
        // The reader is handed the book's short tag (0: not a short story), not "null".
        var reader: Intent? = null
        assertTrue(d.runUntil { d.startedNext()?.takeIf { it.component?.className == ReaderActivity::class.java.name }?.also { reader = it } != null })
        assertEquals("0", (IntentStore.getInstance().pendingIntents[reader!!.getStringExtra(RouteIntent.INTENT_ID)] as ReaderIntent).shortTag)
        // M6: 1701 named the book read; it is a dynamic shortcut that opens its chapter through the launcher screen.
        val shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager::class.java)!!
        assertTrue(d.runUntil { shortcuts.dynamicShortcuts.isNotEmpty() })
        val shortcut = shortcuts.dynamicShortcuts.single()
        assertEquals("Tea at the Corner Shop", shortcut.shortLabel.toString())
        val link = shortcut.intent!!.data!!
        assertEquals("shortcut", link.getQueryParameter("launchFrom"))
        assertTrue(link.getQueryParameter("param")!!.contains("\"chapterId\":\"5\""))
    }

    /** M5: back and outside taps don't close the offer; its close control shows on the card, off 继续阅读, and closes it. */
    @Test
    fun theOcpcOfferClosesByItsCloseControl() {
        val main = d.mainPage("dz://android?action=reader&param=" + Uri.encode("{\"bookId\":\"11000002\"}"))
        val root = main.window.decorView
        var dialog: OCPCBookDialog? = null
        assertTrue(d.runUntil { d.find(root, OCPCBookDialog::class.java)?.also { dialog = it }?.mViewBinding?.ivClose?.isShown == true })
        val b = dialog!!.mViewBinding
        val close = Rect().also { assertTrue(b.ivClose.getGlobalVisibleRect(it) && b.ivClose.drawable != null) }
        assertTrue(Rect().also { b.rlContainer.getGlobalVisibleRect(it) }.contains(close))
        assertFalse(Rect.intersects(close, Rect().also { b.tvContinue.getGlobalVisibleRect(it) }))
        d.tap(b.ivClose)
        val frame = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        assertTrue(d.runUntil { root.draw(Canvas(frame)); d.find(root, OCPCBookDialog::class.java) == null })
    }

    /** The user goes through the tabs: every tab page stays (the pager keeps them all), so none is torn down mid-layout. */
    @Test
    fun everyTabPageStaysWhileTheUserGoesThroughTheTabs() {
        val main = d.mainPage()
        for (tab in listOf("书架", "会员", "分类", "漫剧")) {
            assertTrue(tab, d.runUntil { d.clickable(main.window.decorView, tab) != null })
            d.tap(d.clickable(main.window.decorView, tab)!!)
        }
        val pager = main.mViewBinding.viewPager
        assertEquals(pager.adapter!!.itemCount - 1, pager.offscreenPageLimit)
    }
}
