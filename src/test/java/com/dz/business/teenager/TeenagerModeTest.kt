package com.dz.business.teenager

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.dz.business.base.network.AgreementUrls
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.personal.ui.page.ReadPreferActivity
import com.dz.business.base.data.AppDataKv
import com.dz.business.main.ui.MainActivity
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.business.teenager.ui.compoment.TeenagerModeDialogComp
import com.dz.business.teenager.ui.page.EnterTeenModeActivity
import com.dz.business.teenager.ui.page.TeenagerPasswordActivity
import com.dz.business.web.ui.page.WebActivity
import com.dz.business.base.ui.component.WebViewComp
import com.dz.reader.App
import com.dz.reader.StartDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * T1 from the start: the teenager-mode prompt that the server's 1112 answer asks for
 * (isPopTeenModel) opens over a new user's main page through the route TeenagerModule binds.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (the extra instrumented package): the pop-up queue's state of another test's main page stays there.
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.teenager"])
class TeenagerModeTest {
    private val d = StartDriver()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    private fun mainPage(): MainActivity {
        val splash = d.launch()
        d.tap(d.find(splash.window.decorView, PrivacyPolicyDialog::class.java)!!.mViewBinding.btnAgree)
        assertTrue(d.runUntil { splash.isFinishing })
        // A new user's first start opened the reading-preference guide; the user left it.
        assertEquals(ReadPreferActivity::class.java.name, d.startedNext()?.component?.className)
        d.launch()
        return d.start(MainActivity::class.java, next())
    }

    @Test
    fun aNewUsersMainPageShowsTheTeenagerModePromptAndAPasswordSetTwiceTurnsYouthModeOn() {
        val main = mainPage()
        var dialog: TeenagerModeDialogComp? = null
        assertTrue(d.runUntil { d.find(main.window.decorView, TeenagerModeDialogComp::class.java)?.also { dialog = it } != null })
        // Its "enter" opens the enter page; that page's button opens the password page, where a
        // password set twice turns youth mode on, on the server and in the app.
        d.tap(dialog!!.mViewBinding.tvEnterTeenagerMode)
        val enter = d.start(EnterTeenModeActivity::class.java, next())
        d.tap(enter.mViewBinding.teenagerMode.mViewBinding.tvAction)
        val set = d.start(TeenagerPasswordActivity::class.java, next())
        set.mViewBinding.etPassword.setText("1234")
        d.tap(set.mViewBinding.tvNext)
        val confirm = d.start(TeenagerPasswordActivity::class.java, next())
        confirm.mViewBinding.etPassword.setText("1243")
        d.tap(confirm.mViewBinding.tvNext)
        assertEquals(0, AppDataKv.isYoungMode)
        confirm.mViewBinding.etPassword.setText("1234")
        d.tap(confirm.mViewBinding.tvNext)
        assertTrue(d.runUntil { AppDataKv.isYoungMode == 1 })
        assertTrue(d.runUntil { enter.isFinishing })
    }

    /** The enter page's policy line: the link the user taps there (its span, as the test's text has no widths), and the page it opens loads. */
    private fun tapPolicyLink(enter: EnterTeenModeActivity, link: String): String {
        val policy: TextView = enter.mViewBinding.teenagerMode.mViewBinding.tvPolicy
        // The links drop a tap that comes within 500 ms (wall clock) of the last one.
        Thread.sleep(600)
        val text = policy.text as Spanned
        val at = text.indexOf(link)
        text.getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(policy)
        val page = d.start(WebActivity::class.java, next())
        return shadowOf(d.find(page.window.decorView, WebViewComp::class.java)!!.getWebView()).lastLoadedUrl
    }

    /** The youth-mode enter page, opened from the main page as the settings row opens it. */
    private fun enterPage(): EnterTeenModeActivity {
        d.mainPage()
        TeenagerMR.get().enterTeenager().start()
        var intent: Intent? = null
        assertTrue(d.runUntil { d.startedNext()?.takeIf { it.component?.className == EnterTeenModeActivity::class.java.name }?.also { intent = it } != null })
        return d.start(EnterTeenModeActivity::class.java, intent!!)
    }

    @Test
    fun theEnterPagesPolicyLinksOpenThePagesTheyName() {
        val enter = enterPage()
        val privacy = tapPolicyLink(enter, "《隐私政策》")
        assertTrue(privacy, privacy.startsWith(AgreementUrls.privacyPolicyUrl))
        val rules = tapPolicyLink(enter, "《儿童个人信息保护规则》")
        assertTrue(rules, rules.startsWith(AgreementUrls.protectionRulesUrl))
        val convention = tapPolicyLink(enter, "《青少年文明公约》")
        assertTrue(convention, convention.startsWith(AgreementUrls.conventionUrl))
    }

    private fun next(): Intent {
        var next: Intent? = null
        assertTrue(d.runUntil { d.startedNext()?.also { next = it } != null })
        return next!!
    }
}
