package com.dz.reader

import com.dz.business.base.BaseGlobals
import android.content.Intent
import android.os.Looper
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.main.MainMR
import com.dz.business.main.ui.MainActivity
import com.dz.business.personal.ui.page.ReadPreferActivity
import com.dz.business.splash.data.SplashKV
import com.dz.business.splash.ui.PrivacyPolicyBasicDialog
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.DzNetWorkManager
import com.dz.foundation.network.requester.ErrorHandler
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The start as a user goes through it, with App as the Application and the local server as the
 * backend, handed to the app through its stored test host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.main"])
class StartPathTest {
    private val d = StartDriver()

    @Before
    fun setUp() {
        d.open()
        DzNetWorkManager.addInterceptor(Answered)
        Answered.codes.clear()
    }

    @After
    fun tearDown() = d.close()

    /** The request codes the server answered, seen through the app's own response hook. */
    object Answered : ErrorHandler {
        /** Written from the network's threads as answers come in together: a plain list could lose one. */
        val codes: MutableList<String> = CopyOnWriteArrayList()

        override fun handleError(dataRequest: DataRequest<*>, data: Any, retryCallback: ErrorHandler.RetryCallback): Boolean {
            codes += dataRequest.resolveUrl().substringAfterLast('/')
            return false
        }
    }

    @Test
    fun firstStartAgreesThenTheNextStartOpensTheMainPageWithItsTabBar() {
        val splash = d.launch()
        d.tap(d.find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
        assertTrue(SplashKV.agreePrivacyPolicy)
        // Init 1001 makes the user; the server asks a new user for the reading-preference guide,
        // which opens as the splash closes. The user leaves it without a choice.
        assertTrue(d.runUntil { splash.isFinishing })
        assertTrue(AppDataKv.userId.isNotEmpty())
        assertEquals(ReadPreferActivity::class.java.name, d.startedNext()?.component?.className)
        assertFalse(AppDataKv.appInitialized)

        // Started again: no dialog, the known user gets no guide, and the main page opens.
        val again = d.launch()
        assertNull(d.find(again.window.decorView, PrivacyPolicyDialog::class.java))
        var next: Intent? = null
        assertTrue(d.runUntil { d.startedNext()?.also { next = it } != null })
        assertEquals(MainActivity::class.java.name, next!!.component?.className)
        assertTrue(AppDataKv.appInitialized)

        val main = d.start(MainActivity::class.java, next!!)
        // Tabs in the server's order (1001), each kept only where its module's service is in.
        assertEquals(listOf("书城", "书架", "会员", "分类", "漫剧", "我的"), d.texts(main.mViewBinding.bottomBar))
        // Shortcuts (1701) at once; home pop-ups (1112) once the tab has loaded, and the delayed
        // home data (1533) the 1001 answer's homeDelay later.
        assertTrue(d.runUntil { Answered.codes.containsAll(listOf("1701", "1112", "1533")) })
    }

    @Test
    fun refusingShowsTheBasicDialogWhoseAgreeStartsTheApp() {
        val splash = d.launch()
        d.tap(d.find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnRefuse)
        assertFalse(SplashKV.agreePrivacyPolicy)
        d.tap(d.find(splash.window.decorView, PrivacyPolicyBasicDialog::class.java)!!.mViewBinding.btnAgree)
        assertTrue(AppDataKv.agreeBasicPrivacy)
        assertFalse(SplashKV.agreePrivacyPolicy)
        assertTrue(d.runUntil { splash.isFinishing })
        assertTrue(AppDataKv.userId.isNotEmpty())
    }

    @Test
    fun aFailedInitEndsAfterTheAdWaitWithoutAUser() {
        d.server.stop()
        val splash = d.launch()
        d.tap(d.find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
        // No init answer: the splash ad's load wait runs out and the next page is asked without
        // init data (the guide), leaving the app uninitialised.
        assertTrue(d.runUntil { splash.isFinishing })
        assertNull(splash.mViewModel.initLiveData.value)
        assertEquals("", AppDataKv.userId)
        assertFalse(AppDataKv.appInitialized)
        assertEquals(ReadPreferActivity::class.java.name, d.startedNext()?.component?.className)
    }

    @Test
    fun backTwiceOnTheMainPageShowsTheHintThenClosesEveryScreen() {
        // This process's main page has asked its pop-ups already: none comes over the page.
        BaseGlobals.releaseMode = true
        MainMR.get().main().start()
        val main = d.start(MainActivity::class.java, d.startedNext()!!)
        // The user has been on the page a while.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(d.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("再按一次退出"))
        assertFalse(main.isFinishing)
        main.onBackPressed()
        // Within 3 s: the app exits. Its process ends 200 ms later on the main looper, whose
        // clock this test leaves where it is, so the test's JVM stays.
        assertTrue(main.isFinishing)
    }
}
