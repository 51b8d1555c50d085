package com.dz.business.bcommon

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import com.dz.business.personal.ui.page.ReadPreferActivity
import com.dz.business.base.data.AppDataKv
import com.dz.business.bcommon.ui.OperationDialog
import com.dz.business.main.ui.MainActivity
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.DzNetWorkManager
import com.dz.foundation.network.requester.ErrorHandler
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.dz.business.base.network.HttpResponseModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * B1 from the start: the home pop-up that the server's 1112 answer carries opens as the bcommon
 * module's operation dialog over the main page (PopupQueue → MarketingDialogManager → route
 * operation_dialog); a tap on its image is the jump, reported to the server as the pop-up's click.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader"])
class OperationPopupTest {
    private val d = StartDriver()

    /** The requests the app sent, with their params, seen through the app's own response hook. */
    object Sent : ErrorHandler {
        // written from the network's threads
        val requests: MutableList<Pair<String, Map<String, Any>>> = CopyOnWriteArrayList()
        val reports: MutableList<Int> = CopyOnWriteArrayList()

        override fun handleError(dataRequest: DataRequest<*>, data: Any, retryCallback: ErrorHandler.RetryCallback): Boolean {
            requests += dataRequest.resolveUrl().substringAfterLast('/') to dataRequest.params.toMap()
            if (dataRequest.resolveUrl().endsWith("/1523")) reports += (data as HttpResponseModel<*>).code
            return false
        }
    }

    @Before
    fun setUp() {
        d.open()
        DzNetWorkManager.addInterceptor(Sent)
        Sent.requests.clear()
        Sent.reports.clear()
    }

    @After
    fun tearDown() = d.close()

    @Test
    fun theHomePopupOfTheDayOpensOnTheMainPageAndItsImageJumps() {
        val splash = d.launch()
        d.tap(d.find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
        assertTrue(d.runUntil { splash.isFinishing })
        // A new user's first start opened the reading-preference guide; the user left it.
        assertEquals(ReadPreferActivity::class.java.name, d.startedNext()?.component?.className)
        d.launch()
        var next: Intent? = null
        assertTrue(d.runUntil { d.startedNext()?.also { next = it } != null })
        // The teenager-mode prompt (first in the queue for a new user) was shown today already.
        AppDataKv.lastYongModelTime = System.currentTimeMillis()
        val main = d.start(MainActivity::class.java, next!!)

        var dialog: OperationDialog? = null
        assertTrue(d.runUntil { d.find(main.window.decorView, OperationDialog::class.java)?.also { dialog = it } != null })
        assertEquals("op-home-1", dialog!!.mOperationBean?.id)
        // The server's image (data/covers/popup.png) shows in place of the grey stand-in.
        assertTrue(d.runUntil { dialog!!.mViewBinding.ivImage.drawable is BitmapDrawable })
        // Shown: recorded as seen (1523, type 1). The image is the jump: recorded as clicked (type 0).
        assertTrue(d.runUntil { Sent.requests.any { it.first == "1523" && it.second["type"] == 1 } })
        d.tap(dialog!!.mViewBinding.ivImage)
        assertTrue(d.runUntil { Sent.requests.any { it.first == "1523" && it.second["type"] == 0 && it.second["operateId"] == "op-home-1" } })
        // The server took both reports.
        assertEquals(listOf(0, 0), Sent.reports.take(2))
    }
}
