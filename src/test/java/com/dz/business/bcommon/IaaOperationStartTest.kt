package com.dz.business.bcommon

import android.graphics.Bitmap
import android.graphics.Canvas
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bcommon.network.ApiService
import com.dz.business.bcommon.ui.iaa.OperationIAATaskPanelDialog
import com.dz.foundation.network.onResult
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.qq.e.ads.rewardvideo.RewardVideoAD
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate
import java.util.concurrent.TimeUnit

/**
 * B3 from the start (App, the local server as backend): a user who started the IAA tasks (1537) gets the IAA panel
 * (operation_future_iaa_dialog) in 1112; the main page's pop-up queue opens it; its reward ad comes from the ad
 * layer's server and the GDT stand-in, the reward (1518) pays the first task and the panel, refreshed (1535), shows
 * it done. Its own sandbox: the main page's pop-up queue is the process's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.bcommon.ui.iaa"])
class IaaOperationStartTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    @Test
    fun theIaaPanelOpensOnTheMainPageOnceTheTasksAreStartedAndAWatchedRewardAdPaysItsTask() {
        val main = d.mainPage(beforeSecondStart = {
            var started = false
            ApiService.getService().taskRefresh().withTaskInfo(LocalDate.now().toString(), "op-iaa")
                .onResult { started = true }.execute()
            assertTrue(d.runUntil { started })
        })
        // The pop-ups queued before it (the teenager prompt) are closed.
        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        var panel: OperationIAATaskPanelDialog? = null
        assertTrue(d.runUntil {
            root.draw(Canvas(bitmap))
            (d.find(root, OperationIAATaskPanelDialog::class.java)?.also { panel = it } != null)
                .also { if (!it) d.find(root, BaseDialogComp::class.java)?.dismiss() }
        })
        assertTrue(d.runUntil { d.texts(panel!!).contains("第1个视频") })
        // A card inside the page, not a band across it.
        assertTrue(panel!!.mViewBinding.clRoot.width < root.width)
        d.tap(panel!!.mViewBinding.btnAutoWatch)
        assertTrue(d.runUntil { RewardVideoAD.shown != null })
        ShadowLooper.idleMainLooper(RewardVideoAD.VIDEO_MS, TimeUnit.MILLISECONDS)
        assertTrue(d.runUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { "+10看点" in d.texts(it) } == true })
        assertTrue(d.runUntil { panel!!.mViewModel.getIaaTaskIndex() == 0 })
    }
}
