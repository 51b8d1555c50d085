/*
 * Drives the pages reached from the "me" tab inside the whole app under Robolectric, with one test
 * per page or flow, and checks both what each page shows and which request codes it sent. Each
 * test gets the tab through meTab, which can log it in to a phone's account. It then taps its way
 * from page to page with me and d, waiting for codes to appear in Answered.codes. Where a page
 * changes server state, the test reads that state back through PersonalApi with answer. setUp
 * opens me, then adds Answered as a network interceptor and clears its codes, and tearDown closes
 * me after each test.
 */
package com.dz.business.personal

import com.dz.business.base.network.AgreementUrls
import com.dz.business.web.ui.page.WebActivity
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import com.dz.foundation.base.utils.PermissionGroups
import java.io.File
import org.robolectric.RuntimeEnvironment
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.personal.data.MessageStatusResp
import com.dz.business.personal.data.AutoOrderBean
import com.dz.business.personal.network.AutoRenewalRep1022
import com.dz.business.personal.network.PersonalApi
import com.dz.business.personal.ui.PersonalFragment
import com.dz.business.personal.ui.component.ActivityCenterItemComp
import com.dz.business.personal.ui.component.FreeReadTimerBookComp
import com.dz.business.personal.ui.component.PersonalHeaderComp
import com.dz.business.personal.ui.component.PersonalReadingStatsComp
import com.dz.business.personal.ui.component.SettingItemStyle6Comp
import com.dz.business.personal.ui.dialog.TelephoneNumDialogComp
import com.dz.business.personal.ui.page.AboutUsActivity
import com.dz.business.personal.ui.page.ActivityCenterActivity
import com.dz.business.personal.ui.page.AutoRenewalActivity
import com.dz.business.personal.ui.page.AutomaticPurchaseActivity
import com.dz.business.personal.ui.page.CouponActivity
import com.dz.business.personal.ui.page.CouponFragment
import com.dz.business.personal.ui.page.CouponRoleDialog
import com.dz.business.personal.ui.page.FeedbackActivity
import com.dz.business.personal.ui.page.FreeReadTimerActivity
import com.dz.business.personal.ui.page.MessageNotificationActivity
import com.dz.business.personal.ui.page.MyAccountActivity
import com.dz.business.personal.ui.page.OnlineServiceActivity
import com.dz.business.personal.ui.page.OrderSettingActivity
import com.dz.business.personal.ui.page.PrivacySettingActivity
import com.dz.business.personal.ui.page.RechargeRecordsActivity
import com.dz.business.personal.ui.page.SettingActivity
import com.dz.business.main.ui.MainActivity
import com.dz.foundation.network.DzNetWorkManager
import com.dz.foundation.network.onResult
import com.dz.reader.App
import com.dz.reader.StartDriver
import com.dz.reader.StartPathTest.Answered
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The pages of the "me" tab from the start: settings, messages, account, records, coupons, orders, activities, help. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader", "com.dz.business.personal", "com.dz.business.personal.vm"])
class PersonalPagesTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own MeTab and
     * StartDriver.
     */
    private val me = MeTab(StartDriver())
    /**
     * A getter, not a stored copy, so every use reads me.d at the moment of the call.
     */
    private val d get() = me.d

    @Before
    fun setUp() {
        me.open()
        DzNetWorkManager.addInterceptor(Answered)
        // Cleared after the interceptor is added, so each test's checks on Answered.codes see only
        // requests made from here on.
        Answered.codes.clear()
    }

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun tearDown() = me.close()

    /** The "me" tab, logged in to the account of the phone when one is given (the tab then shows it). */
    private fun meTab(phone: String? = null): Pair<MainActivity, PersonalFragment> {
        // With no phone the tab is left as it opens, without a login.
        val (main, fragment) = me.main()
        if (phone != null) {
            // The !! fails the test at once if the tab's header is not in the window's view tree.
            val header = d.find(main.window.decorView, PersonalHeaderComp::class.java)!!
            me.logIn(header, phone)
            // Cleared after the login, so the wait below matches a 1013 sent for the refreshed
            // user info rather than one sent when the tab first opened.
            Answered.codes.clear()
            // Passing true makes the tab ask for the user info again, now under the logged-in
            // account.
            fragment.mViewModel.requestUserInfo(true)
            assertTrue(d.runUntil { "1013" in Answered.codes })
        }
        return main to fragment
    }

    /**
     * Hands the request an empty list to append to from its callback, then waits until the list
     * holds an item and returns the first one. A request that never answers fails the assertion
     * instead of returning. For example, getMessages().onResult { got += it.data!! } yields the
     * MessageStatusResp the server sent.
     */
    private fun <T> answer(request: (MutableList<T>) -> Unit): T {
        val got = mutableListOf<T>()
        request(got)
        assertTrue(d.runUntil { got.isNotEmpty() })
        return got[0]
    }

    /**
     * Opens the settings page from the tab's system-settings row and returns it; callers pass the
     * fragment that meTab returned.
     */
    private fun settings(fragment: PersonalFragment): SettingActivity {
        // The settings page takes the message row's switch from the tab's 1013 answer, read when the row is tapped.
        assertTrue(d.runUntil { fragment.mViewModel.pushSwitch != null })
        d.tap(fragment.mViewBinding.itemSettingSystem)
        return me.next(SettingActivity::class.java)
    }

    @Test
    fun p7_settingsTurnPersonalisedRecommendationsOnAndOpenThePrivacySettings() {
        val (_, fragment) = meTab()
        val page = settings(fragment)
        assertEquals(listOf("设置"), me.title(page))
        // Pins the starting value, so the "1" checked after the tap can only come from the tap
        // itself.
        assertEquals("0", AppDataKv.personalizeDefault)
        // The first SettingItemStyle6Comp in the page is the personalised-recommendation switch;
        // tapping it must send 1004 and store "1".
        d.tap(d.find(page.window.decorView, SettingItemStyle6Comp::class.java)!!)
        assertTrue(d.runUntil { "1004" in Answered.codes && AppDataKv.personalizeDefault == "1" })
        me.tap(page, page.getString(R.string.personal_privacy_settings))
        val privacy = me.next(PrivacySettingActivity::class.java)
        // More than one text on the privacy page shows that it filled in beyond a single line.
        assertTrue(d.runUntil { d.texts(privacy.window.decorView).size > 1 })
    }

    @Test
    fun p9_aMessageSwitchTurnedOffStaysOff() {
        val (_, fragment) = meTab()
        val page = settings(fragment)
        me.tap(page, page.getString(R.string.personal_message_notification))
        val messages = me.next(MessageNotificationActivity::class.java)
        me.see(messages, "书籍更新提醒")
        assertEquals(listOf("消息通知"), me.title(messages))
        // The first switch found is the first row's; turning it off sends 1532 once.
        d.tap(d.find(messages.window.decorView, SettingItemStyle6Comp::class.java)!!)
        assertTrue(d.runUntil { "1532" in Answered.codes })
        // The second row sends its own key.
        me.tap(messages, "福利活动提醒")
        // Two 1532 codes in total, one for each row, so each tap sent its own request.
        assertTrue(d.runUntil { Answered.codes.count { it == "1532" } == 2 })
        val list = answer<MessageStatusResp> { got -> PersonalApi.get().getMessages().onResult { got += it.data!! }.execute() }
        // Read back from the server, both rows now have status 0.
        assertEquals(listOf(0, 0), list.pushSwitchInfoList!!.map { it.status })
    }

    @Test
    fun p10_p11_myAccountShowsTheBalanceAndItsRechargeRecords() {
        // The account for this number shows balances of 120 and 30 in the checks below.
        val (main, _) = meTab("13800000001")
        // The reward area of the reading-stats component is the entry to the account page.
        d.tap(d.find(main.window.decorView, PersonalReadingStatsComp::class.java)!!.mViewBinding.compReward)
        val account = me.next(MyAccountActivity::class.java)
        // Waits for the request and for the amount text together, because the request being sent
        // does not mean the view shows its answer yet.
        assertTrue(d.runUntil { "1012" in Answered.codes && account.mViewBinding.tvAmount.text.toString() == "120" })
        assertEquals("30", account.mViewBinding.tvAward.text.toString())
        // Each balance with its label and unit.
        assertTrue(d.texts(account.window.decorView).joinToString(" ").startsWith("我的账户 看点余额 120 看点 奖励余额 30 奖励"))
        d.tap(account.mViewBinding.itemRechargeRecords)
        val records = me.next(RechargeRecordsActivity::class.java)
        // me.see checks that this text appears on the records page.
        me.see(records, "600看点")
        assertEquals(listOf("充值记录"), me.title(records))
    }

    @Test
    fun p12_couponsListTheUnusedOneAndOpenTheirRules() {
        val (_, fragment) = meTab("13800000001")
        d.tap(fragment.mViewBinding.itemCoupon)
        val coupons = me.next(CouponActivity::class.java)
        // The unused coupon (1014 type 1) is the first page's one cell.
        var list: androidx.recyclerview.widget.RecyclerView? = null
        assertTrue(d.runUntil {
            // The list lives in a CouponFragment inside the activity. The ?. calls give null until
            // that fragment and its binding exist, so the wait simply tries again.
            list = coupons.supportFragmentManager.fragments.filterIsInstance<CouponFragment>().firstOrNull()?.mViewBinding?.rvList
            list?.adapter?.itemCount == 1
        })
        me.see(coupons, "3 off any top-up")
        assertEquals(listOf("我的优惠券"), me.title(coupons))
        // 1522 must also have gone out from this page before the rules are opened.
        assertTrue(d.runUntil { "1522" in Answered.codes })
        d.tap(coupons.mViewBinding.tvCouponRole)
        // The rules dialog is found as a view in the page's own window.
        assertTrue(d.runUntil { d.find(coupons.window.decorView, CouponRoleDialog::class.java) != null })
        me.see(coupons, "优惠券使用说明")
    }

    @Test
    fun p13_aVipCancelsTheAutoRenewal() {
        // A different account from the other tests, the one holding the monthly renewal.
        val (_, fragment) = meTab("13800000002")
        val page = settings(fragment)
        me.tap(page, page.getString(R.string.personal_auto_renew_setting))
        val renewal = me.next(AutoRenewalActivity::class.java)
        me.see(renewal, "连续包月会员")
        assertEquals(listOf("自动续费管理"), me.title(renewal))
        // Tapping tvSub only asks for confirmation; the cancellation is sent by tapping the
        // confirm text on the next line.
        d.tap(renewal.mViewBinding.tvSub)
        me.tap(renewal, "确认取消")
        // The button's text changes to the cancelled label once the server has answered.
        assertTrue(d.runUntil { renewal.mViewBinding.tvSub.text.toString() == "已取消" })
        val info = answer<AutoRenewalRep1022> { got -> PersonalApi.get().getGifts().onResult { got += it.data!! }.execute() }
        // After the cancellation, the server lists no renewals for this account.
        assertTrue(info.infos!!.isEmpty())
    }

    @Test
    fun p14_automaticChapterPurchaseOfABookIsTurnedOff() {
        val (_, fragment) = meTab("13800000001")
        val page = settings(fragment)
        me.tap(page, page.getString(R.string.personal_order_setting))
        val order = me.next(OrderSettingActivity::class.java)
        me.tap(order, order.getString(R.string.personal_automatic_purchase))
        val auto = me.next(AutomaticPurchaseActivity::class.java)
        me.see(auto, "The Clockmaker's Question")
        assertEquals(listOf("自动购买下一章"), me.title(auto))
        // Tapping the book's row turns its automatic purchase off, which sends 1113.
        me.tap(auto, "The Clockmaker's Question")
        assertTrue(d.runUntil { "1113" in Answered.codes })
        val books = answer<AutoOrderBean> { got -> PersonalApi.get().getPayOrders().onResult { got += it.data!! }.execute() }
        // single() also fails if the account holds no book or more than one, so the check pins
        // both the count and auWatch 0.
        assertEquals(0, books.books!!.single().auWatch)
    }

    @Test
    fun p14_closingAllAutomaticPurchasesTurnsEachBookOff() {
        val (_, fragment) = meTab("13800000001")
        // fragment.getString reads the same string resource as page.getString would.
        me.tap(settings(fragment), fragment.getString(R.string.personal_order_setting))
        val order = me.next(OrderSettingActivity::class.java)
        me.tap(order, order.getString(R.string.personal_automatic_purchase))
        val auto = me.next(AutomaticPurchaseActivity::class.java)
        // The cancel-all button sends one 1113 for the account's books instead of one tap per row.
        me.tap(auto, auto.getString(R.string.personal_cancel_auto_purchase_chapter))
        assertTrue(d.runUntil { "1113" in Answered.codes })
        val books = answer<AutoOrderBean> { got -> PersonalApi.get().getPayOrders().onResult { got += it.data!! }.execute() }
        assertEquals(0, books.books!!.single().auWatch)
    }

    @Test
    fun p15_theActivityCentreListsTheRunningActivitiesFirst() {
        val (_, fragment) = meTab()
        d.tap(fragment.mViewBinding.itemOpera)
        val centre = me.next(ActivityCenterActivity::class.java)
        me.see(centre, "每日签到领看点")
        assertEquals(listOf("活动中心"), me.title(centre))
        // A new user also gets the new-user activity; the ended one comes last. Each says whether it runs (1521 status 1).
        val titles = d.texts(centre.window.decorView).filter { it in listOf("每日签到领看点", "新用户首充礼", "年终阅读节", "进行中", "已结束") }
        assertEquals(listOf("每日签到领看点", "进行中", "新用户首充礼", "进行中", "年终阅读节", "已结束"), titles)
    }

    @Test
    fun p16_theFreeReadingPageListsBooksOffTheShelf() {
        val (_, fragment) = meTab()
        // The me tab's 免费时长 row shows while the server turns free reading on (1013 freeReadTime 1).
        assertTrue(d.runUntil { fragment.mViewBinding.itemFreeTime.isShown })
        d.tap(fragment.mViewBinding.itemFreeTime)
        val page = me.next(FreeReadTimerActivity::class.java)
        me.see(page, "看视频领免费阅读时长")
        // The book list fills in after the page's heading, so the wait is for a book component.
        assertTrue(d.runUntil { d.find(page.window.decorView, FreeReadTimerBookComp::class.java) != null })
        me.see(page, "The Lantern Keeper")
    }

    @Test
    fun p17_p19_aboutUsSendsFeedbackAndShowsTheServiceNumber() {
        val (_, fragment) = meTab()
        d.tap(fragment.mViewBinding.itemSettingAboutUs)
        val about = me.next(AboutUsActivity::class.java)
        assertEquals(listOf("关于我们"), me.title(about))
        // WB1: a link opens the page its name says.
        me.tap(about, about.getString(R.string.personal_privacy_agreement))
        val policy = me.next(WebActivity::class.java)
        val view = d.find(policy.window.decorView, WebViewComp::class.java)!!.getWebView()
        // startsWith lets the loaded URL carry anything after the policy address.
        assertTrue(d.runUntil { shadowOf(view).lastLoadedUrl?.startsWith(AgreementUrls.privacyPolicyUrl) == true })
        // Back on the About page (its dialogs show on the page on top).
        d.leave(policy)
        me.tap(about, about.getString(R.string.personal_feedback))
        val feedback = me.next(FeedbackActivity::class.java)
        me.tap(feedback, "更新慢")
        // Sets the description directly on the field instead of typing it.
        feedback.mViewBinding.problemType.mViewBinding.etProblemDec.setText("章节更新太慢")
        // A screenshot: the storage permission asked and granted, the gallery's pick uploaded (uploadfile).
        d.tap(feedback.mViewBinding.ivAddPicture)
        val app = RuntimeEnvironment.getApplication()
        // The first permission asked for is READ_EXTERNAL_STORAGE.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(feedback).lastRequestedPermission.requestedPermissions[0])
        // Grants the storage group in the shadow application before the activity receives the
        // result.
        shadowOf(app).grantPermissions(*PermissionGroups.storagePermissions())
        val request = shadowOf(feedback).lastRequestedPermission
        // Two results, both 0 (PackageManager.PERMISSION_GRANTED), one for each requested
        // permission.
        feedback.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        // With the permission granted, the page starts a gallery pick for a result.
        val pick = shadowOf(feedback).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // A 100-byte file in the app's cache, with bytes 0 to 99, stands as the picked picture.
        val shot = File(app.cacheDir, "shot.png").apply { writeBytes(ByteArray(100) { it.toByte() }) }
        // Answers the pick with RESULT_OK and the file's URI, as the gallery would.
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))
        // The counter reads 1/4 once one picture has been added.
        assertTrue(d.runUntil { feedback.mViewBinding.tvPictureCount.text.toString() == "1/4" })
        d.tap(feedback.mViewBinding.btnSubmit)
        // The submit sends 1016, and the page then finishes.
        assertTrue(d.runUntil { "1016" in Answered.codes && feedback.isFinishing })
        // The closed page goes, so the next tap reaches the About page under it.
        d.leave(feedback)

        // P19: the service number row opens its dialog; a tap on the number dials it.
        me.tap(about, about.getString(R.string.personal_contact_customer_service))
        var dialog: TelephoneNumDialogComp? = null
        // The dialog is captured inside the wait, so the taps below use the instance that was
        // found.
        assertTrue(d.runUntil { d.find(about.window.decorView, TelephoneNumDialogComp::class.java)?.also { dialog = it } != null })
        // The number is selectable (focusable in touch mode): the first tap focuses it, the second dials.
        d.tap(dialog!!.mViewBinding.tvContent)
        d.tap(dialog!!.mViewBinding.tvContent)
        // The screens asked before it (the permission request, the gallery's pick) come first.
        val dial = generateSequence { d.startedNext() }.firstOrNull { it.action == Intent.ACTION_DIAL }
        // If no ACTION_DIAL intent was started, firstOrNull gives null and this comparison fails
        // against the expected tel: URI.
        assertEquals("tel:${AppDataKv.tel}", dial?.dataString)
    }

    @Test
    fun p18_onlineServiceLoadsTheCustomerServicePage() {
        val (_, fragment) = meTab()
        d.tap(fragment.mViewBinding.itemSettingCustomerService)
        val page = me.next(OnlineServiceActivity::class.java)
        val web = d.find(page.window.decorView, WebViewComp::class.java)!!
        // Only the path is checked, so the host the page is loaded from does not matter.
        assertTrue(d.runUntil { shadowOf(web.getWebView()).lastLoadedUrl?.contains("/huodong/client/help/index.html") == true })
    }

    @Test
    fun p18_theServicePagesFileInputWithNoImageTypeIsAnswered() {
        val (_, fragment) = meTab()
        d.tap(fragment.mViewBinding.itemSettingCustomerService)
        val page = me.next(OnlineServiceActivity::class.java)
        val view = d.find(page.window.decorView, WebViewComp::class.java)!!.getWebView()
        // The page's <input type="file"> with no accept attribute, tapped: the web view asks the page's chooser.
        val answers = mutableListOf<Array<Uri>?>()
        val input = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            // ACTION_GET_CONTENT is the intent a chooser built from these params would start.
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        // onShowFileChooser returns true when the client takes the request; its callback appends
        // each answer to answers.
        assertTrue(shadowOf(view).webChromeClient!!.onShowFileChooser(view, { answers += it }, input))
        // The web view opens no other chooser until this one is answered.
        assertTrue(d.runUntil { answers.isNotEmpty() })
        // The answer is an empty array, not null: zero files are chosen, and the !! fails the test
        // if null comes back.
        assertEquals(0, answers.single()!!.size)
    }
}
