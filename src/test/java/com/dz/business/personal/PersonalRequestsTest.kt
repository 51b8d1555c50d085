/*
 * Exercises the personal module's request builders from PersonalApi directly against a
 * LocalServer, with no UI. setUp points AppDataKv.testHost at the server and sends System.out into
 * log, so smsCode can read back the codes the server prints. It then waits for InitUtil's init
 * request to succeed. Each request runs with a callback that sets a local variable, and await
 * polls the main looper until that variable is non-null. Within a test, later requests check what
 * earlier ones changed on the server.
 */
package com.dz.business.personal

import android.os.Looper
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.splash.SplashInitCallback
import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.utils.PackageConfig
import com.dz.business.personal.network.PersonalApi
import com.dz.business.personal.vm.CouponFragmentVM
import com.dz.business.personal.vm.MyAccountVM
import com.dz.business.personal.vm.RechargeRecordsVM
import com.dz.business.splash.utils.InitUtil
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.KVDataStore
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.LocalServer

/**
 * The account requests of the personal module through its own API, against the local server: the
 * SMS code the server writes to its log logs the number in, and each request sees what the one
 * before changed.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalRequestsTest {
    private lateinit var server: LocalServer
    /**
     * Collects everything printed to System.out while a test runs; smsCode searches it.
     */
    private val log = ByteArrayOutputStream()
    /**
     * The original System.out, put back in tearDown.
     */
    private val console = System.out

    @Before
    fun setUp() {
        // Set first, because every line after this one reads or writes AppDataKv.
        AppModule.application = RuntimeEnvironment.getApplication()
        KVDataStore.init()
        Logger.isDebugEnabled = PackageConfig.isDebugMode
        // Autoflush is on, so each println reaches log at once and smsCode can see a code as soon
        // as it is printed.
        System.setOut(PrintStream(log, true))
        server = LocalServer.start(0)
        // The app sends its requests to the port the server actually took, read back with port().
        AppDataKv.testHost = "127.0.0.1:${server.port()}"
        // Set to true on success or to the exception on error; if init fails, assertEquals shows
        // that exception as the actual value.
        var done: Any? = null
        InitUtil.requestInit(object : SplashInitCallback {
            override fun onInitSuccess(initBean: InitBean?) {
                done = true
            }

            override fun onInitError(exception: RequestException) {
                done = exception
            }
        })
        assertEquals(true, await { done })
    }

    @After
    fun tearDown() {
        // Undoes setUp: the console restored, the server stopped, and testHost and debug logging
        // reset.
        System.setOut(console)
        server.stop()
        AppDataKv.testHost = ""
        Logger.isDebugEnabled = false
    }

    /**
     * Idles the main looper so posted callbacks run, then returns the first non-null value,
     * sleeping 20 ms between tries. Only null keeps it waiting, so values such as 0 or false
     * return at once. After 10 s it throws "no answer".
     */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    /** The code the server wrote to its log for the phone, as a user reads the text message. */
    private fun smsCode(phone: String): String =
        Regex("SMS to $phone .*code (\\d{6})").findAll(log.toString()).last().groupValues[1]

    /**
     * Type 1 asks for an SMS code. If the answer has no data or result, await times out.
     */
    private fun sendCode(phone: String): Int {
        var result: Int? = null
        PersonalApi.get().getUserVip().setPhoneAndType(phone, 1).onResult { result = it.data?.result }.execute()
        return await { result }
    }

    private fun login(phone: String, code: String): com.dz.business.personal.data.LoginResponseBean {
        var answer: com.dz.business.personal.data.LoginResponseBean? = null
        PersonalApi.get().login().setPhoneLogin(phone, code, 1).onResult { answer = it.data }.execute()
        return await { answer }
    }

    @Test
    fun aPhoneNoAccountHoldsIsBoundToTheVisitorByItsSmsCodeAndLogsOutToANewVisitor() {
        // The device's visitor id before any login.
        val visitor = AppDataKv.userId
        assertEquals(1, sendCode("13900000002"))
        // A wrong code fails; the code from the message logs in and is used up.
        assertEquals(0, login("13900000002", "000000x").status)
        val ok = login("13900000002", smsCode("13900000002"))
        assertEquals(1, ok.status)
        // The logged-in account keeps the visitor's id, so the number was bound to the visitor
        // rather than to a new account.
        assertEquals(visitor, ok.loginUserInfo?.userId.toString())
        // The same code sent again gives status 0, because it was already used.
        assertEquals(0, login("13900000002", smsCode("13900000002")).status)

        // The preference the user sets is what the "me" page (1013) then shows.
        var status: Int? = null
        PersonalApi.get().getPersonalPage().updatePreferences(sex = 2).onResult { status = it.data?.status }.execute()
        assertEquals(1, await { status })
        var sex: Int? = null
        var phone: String? = null
        PersonalApi.get().getUserInfo().onResult {
            sex = it.data?.userInfoVo?.sex
            phone = it.data?.userInfoVo?.phone
        }.execute()
        assertEquals(2, await { sex })
        assertEquals("13900000002", phone)

        // Logging out gives the device a new visitor.
        var next: Int? = null
        PersonalApi.get().getSettings().setOaid().onResult { next = it.data?.userInfoVo?.userId }.execute()
        // visitor.toInt() parses the stored id; a visitor id of 57, for example, expects 58.
        assertEquals(visitor.toInt() + 1, await { next })
    }

    @Test
    fun aNumberAnotherAccountHoldsLogsThatAccountInWithItsRecords() {
        sendCode("13800000001")
        val answer = login("13800000001", smsCode("13800000001"))
        assertEquals(1, answer.status)
        // The number's existing account, 10001, rather than the visitor's id.
        assertEquals(10001, answer.loginUserInfo?.userId)
        // Stored so that the next request is made as that account.
        AppDataKv.token = answer.token!!
        var books: List<String>? = null
        // r!! fails the test if the list holds a null record.
        PersonalApi.get().getUserInfo().onResult { books = it.data?.userReadRecordVos?.map { r -> r!!.bookId } }
            .execute()
        // Newest first.
        assertEquals(listOf("11000001", "11000003"), await { books })
    }

    @Test
    fun theLoggedInAccountsRecordsCouponsBalanceAndSwitchesThenItsCancellation() {
        sendCode("13800000001")
        AppDataKv.token = login("13800000001", smsCode("13800000001")).token!!

        // Recharge records (1009) through the page's VM: one page, the month header on its first record.
        val records = RechargeRecordsVM()
        records.refresh()
        // await returns the first non-null load state, and that state must be 1.
        assertEquals(1, await { records.loadState.value })
        assertEquals(listOf(true), records.items.map { it.showMonth })
        assertEquals(false, records.hasMore)
        // Unused coupons (1014) and the balance (1012).
        val coupons = CouponFragmentVM().apply { type = 1 }
        coupons.refresh()
        await { coupons.loadState.value }
        assertEquals(listOf("3 off any top-up"), coupons.items.map { it.title })
        // -1 makes the takeIf below reject the old amount until loadBalance stores a new one: -1
        // gives null, so await keeps waiting, while 120 is returned.
        AppDataKv.amount = -1
        MyAccountVM().loadBalance()
        assertEquals(120, await { AppDataKv.amount.takeIf { it >= 0 } })

        // A push switch turned off (1532) reads back off (1531).
        var code: Int? = null
        // Turns the "update" key off; code 0 is the success answer.
        PersonalApi.get().getAdConfig().setKeyAndStatus("update", false).onResult { code = it.data?.code }.execute()
        assertEquals(0, await { code })
        var statuses: Map<String?, Int?>? = null
        PersonalApi.get().getMessages().onResult { statuses = it.data?.pushSwitchInfoList?.associate { s -> s.key to s.status } }
            .execute()
        // Only "update" changed; "welfare" still has status 1.
        assertEquals(mapOf("update" to 0, "welfare" to 1), await { statuses })

        // Cancelling the account (1008) succeeds once: the cancelled account is no longer logged in.
        val cancelled = mutableListOf<Int?>()
        // Each round waits until cancelled holds more than it entries (1 in the first round, 2 in
        // the second), so the two answers are awaited one at a time.
        repeat(2) {
            PersonalApi.get().logout().onResult { cancelled += it.data?.status }.execute()
            await<Int> { cancelled.size.takeIf { n -> n > it } }
        }
        assertEquals(listOf(1, 0), cancelled)
        // Cleared so the cancelled account's token is not left in storage.
        AppDataKv.token = ""
    }

    @Test
    fun anSmsCodeForSomethingThatIsNoPhoneNumberFails() {
        var error: RequestException? = null
        // "12" is too short to be a phone number, so the request must end in onError; await waits
        // until the error is set.
        PersonalApi.get().getUserVip().setPhoneAndType("12", 1).onError { error = it }.execute()
        assertNotNull(await { error })
    }
}
