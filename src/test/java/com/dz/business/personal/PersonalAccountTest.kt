/*
 * Runs the account flows of the "me" tab through MeTab, which shares its StartDriver with the
 * test. setUp opens MeTab first, because it captures the console where the local server logs SMS
 * codes. It then registers Answered, whose codes list records the requests the server answered.
 * That list is cleared in every test because its object outlives a single test. Each test opens
 * the tab with me.main() and reaches login through the header or through account security. Results
 * are checked in AppDataKv's stored userId, token and phone and in the views the flow returns to.
 */
package com.dz.business.personal

import android.content.Intent
import android.view.View
import com.dz.business.main.ui.MainActivity
import com.dz.business.base.data.AppDataKv
import com.dz.business.personal.ui.component.PersonalHeaderComp
import com.dz.business.personal.ui.page.LoginEntranceActivity
import com.dz.business.personal.ui.page.LoginMainActivity
import com.dz.business.personal.ui.page.LoginPhoneCodeActivity
import com.dz.business.personal.data.BalanceBean
import com.dz.business.personal.network.PersonalApi
import com.dz.business.personal.ui.component.ExitAccountDialogComp
import com.dz.business.personal.ui.dialog.LogoutConfirmDialog
import com.dz.business.personal.ui.page.AccountSecurityActivity
import com.dz.business.personal.ui.page.LoginBindUidActivity
import com.dz.business.personal.ui.page.LogoutNoticeActivity
import com.dz.business.personal.ui.page.LogoutSuccessActivity
import com.dz.business.reader.network.ReaderApi2
import com.dz.foundation.network.DzNetWorkManager
import com.dz.foundation.network.onResult
import com.dz.reader.App
import com.dz.reader.StartPathTest.Answered
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.dz.reader.StartDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The account jobs of the "me" tab from the start: log in, bind, account security, log out, cancel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.personal", "com.dz.business.personal.ui"])
class PersonalAccountTest {
    private val me = MeTab(StartDriver())
    /**
     * A getter rather than a copy, so the test and MeTab always work with one driver.
     */
    private val d get() = me.d

    @Before
    fun setUp() {
        me.open()
        DzNetWorkManager.addInterceptor(Answered)
        // Cleared after registering, so only requests made in this test can appear in it.
        Answered.codes.clear()
    }

    @After
    fun tearDown() = me.close()

    @Test
    fun p2_aVisitorLogsInWithTheSmsCodeAndTheHeaderShowsTheAccount() {
        val (main, _) = me.main()
        val header = d.find(main.window.decorView, PersonalHeaderComp::class.java)!!
        // Read before login, so the test can check that the id is unchanged after the number is
        // bound.
        val visitor = AppDataKv.userId
        me.logIn(header, "13900000011")
        // A number no account holds is bound to the visitor, who now holds a login token.
        assertEquals(visitor, AppDataKv.userId)
        assertTrue(AppDataKv.token.isNotEmpty())
        // The header refreshes after login finishes, so its login button is polled until it is
        // gone.
        assertTrue(d.runUntil { header.mViewBinding.btnLogin.visibility == View.GONE })
        assertEquals(View.VISIBLE, header.mViewBinding.tvAccount.visibility)
    }

    @Test
    fun p2_weChatLoginWithoutTheWeChatAppSaysSoAndTheUserStaysAVisitor() {
        val (main, _) = me.main()
        d.tap(d.find(main.window.decorView, PersonalHeaderComp::class.java)!!.mViewBinding.btnLogin)
        me.next(LoginEntranceActivity::class.java)
        // The entrance page passes straight on to the phone login page, and both are taken in the
        // order they were started.
        val loginMain = me.next(LoginMainActivity::class.java)
        // 1005 offers WeChat; the real SDK finds no WeChat app on this device.
        assertEquals(View.VISIBLE, loginMain.mViewBinding.btnWechat.visibility)
        d.tap(loginMain.mViewBinding.btnWechat)
        // The safe calls give null until a dialog is shown, so comparing with true keeps the poll
        // going instead of failing early.
        assertTrue(d.runUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { "您暂未安装微信" in d.texts(it) } == true })
        assertTrue(AppDataKv.token.isEmpty())
        // Neither a token nor an answered 1002 means the tap sent nothing to the server.
        assertTrue("1002" !in Answered.codes)
    }

    @Test
    fun p3_aReaderLoggingInToAnotherAccountBindsItAndTakesItsBalance() {
        val (main, _) = me.main()
        val header = d.find(main.window.decorView, PersonalHeaderComp::class.java)!!
        val visitor = AppDataKv.userId
        // The visitor has read a book (the reader reports its progress), so the number's account
        // (10001, 120 coins and 30 vouchers) is not simply taken over: the user chooses.
        var reported = false
        ReaderApi2.get().getReadProgress().setBookId("11000002").setChapterId("1").setReadPercent("10")
            .onResult { reported = true }.execute()
        // The progress must reach the server before login, because that is what makes the number's
        // account lead to a choice.
        assertTrue(d.runUntil { reported })
        // done is false because a bind page opens in place of the login screens simply closing.
        me.logIn(header, "13800000001", done = false)
        val bind = me.next(LoginBindUidActivity::class.java)
        // MeTab's tap waits for the option text and scrolls the lists until it shows.
        me.tap(bind, "绑定当前账号(解绑原先账号)")
        d.tap(bind.mViewBinding.layoutAccountSelector.mViewBinding.btnOk)
        assertTrue(d.runUntil { bind.isFinishing })
        // Bound to the visitor's own id, with the old account's balance moved to it (1012).
        assertEquals(visitor, AppDataKv.userId)
        var balance: BalanceBean? = null
        // Asked afresh after binding, so the amount is the one the server now holds for the
        // visitor's id.
        PersonalApi.get().getCoinRecords().onResult { balance = it.data }.execute()
        assertTrue(d.runUntil { balance != null })
        assertEquals(120, balance!!.amount)
    }

    @Test
    fun p4_accountSecurityBindsAPhoneToTheVisitor() {
        val (main, fragment) = me.main()
        d.tap(fragment.mViewBinding.itemSettingAccount)
        val security = me.next(AccountSecurityActivity::class.java)
        // The title bar is expected to show exactly one text.
        assertEquals(listOf("账号与安全"), me.title(security))
        d.tap(security.mViewBinding.tvGotoBindPhone)
        val loginMain = me.next(LoginMainActivity::class.java)
        loginMain.mViewBinding.etPhone.setText("13900000012")
        d.tap(loginMain.mViewBinding.btnGetCode)
        val codePage = me.next(LoginPhoneCodeActivity::class.java)
        codePage.mViewBinding.layoutCodeInput.setText(me.smsCode("13900000012"))
        // Only the code page is waited on here, because this bind starts from account security and
        // not from the login entrance.
        assertTrue(d.runUntil { codePage.isFinishing })
        assertEquals("13900000012", AppDataKv.phone)
        // The number is shown masked: its first three and last four digits kept and the middle
        // four starred, so 13900000012 reads 139****0012.
        me.see(security, "139****0012")
    }

    @Test
    fun p5_loggingOutGivesTheDeviceANewVisitor() {
        val (main, fragment) = me.main()
        val header = d.find(main.window.decorView, PersonalHeaderComp::class.java)!!
        me.logIn(header, "13900000013")
        // Read after login, so the new visitor id after logout can be told apart from it.
        val account = AppDataKv.userId
        d.tap(fragment.mViewBinding.itemSettingAccount)
        val security = me.next(AccountSecurityActivity::class.java)
        d.tap(security.mViewBinding.btnExitAccount)
        var dialog: ExitAccountDialogComp? = null
        assertTrue(d.runUntil { d.find(security.window.decorView, ExitAccountDialogComp::class.java)?.also { dialog = it } != null })
        d.tap(dialog!!.mViewBinding.btnOk)
        assertTrue(d.runUntil { AppDataKv.userId != account })
        assertEquals("", AppDataKv.token)
        assertTrue(d.runUntil { header.mViewBinding.btnLogin.visibility == View.VISIBLE })
        // The account page closes with its dialog.
        assertTrue(d.runUntil { security.isFinishing })
    }

    @Test
    fun p6_cancellingAnAccountWithABalanceAsksTwiceThenEndsIt() {
        val (main, fragment) = me.main()
        val header = d.find(main.window.decorView, PersonalHeaderComp::class.java)!!
        me.logIn(header, "13800000001")
        val account = AppDataKv.userId
        d.tap(fragment.mViewBinding.itemSettingAccount)
        val security = me.next(AccountSecurityActivity::class.java)
        d.tap(security.mViewBinding.layoutLogout)
        val notice = me.next(LogoutNoticeActivity::class.java)
        me.see(notice, "注销后账号不能找回")
        // The button waits out its 30 s countdown and the agreement box.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        d.tap(notice.mViewBinding.cbProtocol)
        d.tap(notice.mViewBinding.btnLogout)
        var confirm: LogoutConfirmDialog? = null
        assertTrue(d.runUntil { d.find(notice.window.decorView, LogoutConfirmDialog::class.java)?.also { confirm = it } != null })
        // The confirm dialog shows the balance the account would lose, the 120 coins and 30
        // vouchers this number's account holds.
        me.see(notice, "120看点 30奖励")
        d.tap(confirm!!.mViewBinding.btnOk)
        val done = me.next(LogoutSuccessActivity::class.java)
        // The notice page closes as soon as the success page starts.
        assertTrue(notice.isFinishing)
        // The success page shows exactly these three texts, in this order.
        assertEquals(listOf("注销账号", "您的账号已注销，账号信息已清除。", "确定"), d.texts(done.window.decorView))
        // The account is gone: its number no longer logs in to it (1008 answered status 1).
        assertTrue("1008" in Answered.codes)
        // Nor does the device keep it: its token, id and phone are gone.
        assertEquals("" to "", AppDataKv.token to AppDataKv.phone)
        assertTrue(AppDataKv.userId != account)
        // 确定 brings the main page under the account pages to the top, the pages above it closed.
        d.tap(done.mViewBinding.btnOk)
        var back: Intent? = null
        // Each poll takes started intents until one is for the main page, skipping the rest, and
        // gives null when none is found yet, so runUntil tries again.
        assertTrue(d.runUntil { generateSequence { d.startedNext() }.firstOrNull { it.component?.className == MainActivity::class.java.name }?.also { back = it } != null })
        // Masking with the flag checks that this bit is set while still allowing other flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        assertTrue(done.isFinishing)
    }
}
