/*
 * Sends the start path's requests through the app's own request builders to a LocalServer on a
 * free port. The tests check the stored state the answers leave (user id, tab list, read
 * preference) and the values handed to onResult or onError. setUp prepares the app module and
 * key-value store and then points AppDataKv.testHost at the server; tearDown clears the pending
 * OCPC tag, stops the server and empties the host. Answers arrive asynchronously, so each test
 * catches its result in a local variable and reads it through await. Most tests call initUser
 * first, since some requests (the action report) are refused until init has made a user.
 */
package com.dz.business.splash

import android.os.Looper
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.OCPCInfo
import com.dz.business.base.network.ApiService
import com.dz.business.base.network.DomainManager
import com.dz.business.base.splash.SplashInitCallback
import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.utils.PackageConfig
import com.dz.business.main.network.MainApi
import com.dz.business.splash.network.SplashApi
import com.dz.business.splash.utils.InitUtil
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.KVDataStore
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.requester.ResponseCodeException
import org.json.JSONException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.LocalServer

/**
 * The start path's requests through the app's own network layer, against the local server that
 * the app finds through its host setting (stored test host; debug mode from assets/dz_config/extra).
 */
@RunWith(RobolectricTestRunner::class)
class StartRequestsTest {
    /**
     * Set anew in every setUp, so each test gets its own server and port.
     */
    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        AppModule.application = RuntimeEnvironment.getApplication()
        KVDataStore.init()
        Logger.isDebugEnabled = PackageConfig.isDebugMode
        // A free port, handed to the app through its stored test host (the same setting as the
        // debug link's), so parallel runs on one machine do not collide on 18080.
        server = LocalServer.start(0)
        AppDataKv.testHost = "127.0.0.1:${server.port()}"
    }

    @After
    fun tearDown() {
        OCPCManager.setPendingTag(null)
        server.stop()
        AppDataKv.testHost = ""
        Logger.isDebugEnabled = false
    }

    /**
     * Polls for at most 10 seconds of wall-clock time. Each round idles the main looper so that
     * callbacks posted there run, then returns the first non-null value. A callback that stores
     * null never ends the wait, so the caller gets AssertionError("no answer") instead.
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

    @Test
    fun initFillsUserConfigAndBottomBar() {
        var result: Any? = null
        InitUtil.requestInit(object : SplashInitCallback {
            override fun onInitSuccess(initBean: InitBean?) {
                // A null bean is stored as the string "empty" so the wait still ends. The cast to
                // InitBean below then fails, which makes the failure show.
                result = initBean ?: "empty"
            }

            override fun onInitError(exception: RequestException) {
                result = exception
            }
        })
        // If init failed, result holds the RequestException and this cast throws, failing the test
        // with that exception in view.
        val bean = await { result } as InitBean
        assertTrue(AppDataKv.userId.isNotEmpty())
        assertEquals(bean.userId, AppDataKv.userId)
        // The tab list is kept as the raw JSON array text, so it is compared as a string.
        assertEquals("[\"store\",\"shelf\",\"vip\",\"category\",\"home_video\",\"personal\"]", AppDataKv.mainTabList)
        assertEquals(3, AppDataKv.homeDelay)
    }

    private fun initUser() {
        var done: Any? = null
        InitUtil.requestInit(object : SplashInitCallback {
            override fun onInitSuccess(initBean: InitBean?) {
                done = true
            }

            override fun onInitError(exception: RequestException) {
                done = exception
            }
        })
        // If init failed, done holds the exception, and assertEquals reports it instead of true.
        assertEquals(true, await { done })
    }

    @Test
    fun anUpgradedUserKeepsTheOldVersionsAccount() {
        // With the upgrade flag and an old user id stored beforehand, init adopts that id (10002)
        // rather than making a new user.
        AppDataKv.isOVUpdate = true
        AppDataKv.OVUserId = "10002"
        initUser()
        assertEquals("10002", AppDataKv.userId)
        assertEquals(2, AppDataKv.personReadPref)
    }

    @Test
    fun homeRequestsAreAnsweredFromTheUsersData() {
        AppDataKv.isOVUpdate = true
        AppDataKv.OVUserId = "10001"
        initUser()
        val api = MainApi.factory
        // The home operation shows once a day.
        val operating = mutableListOf<Boolean>()
        // Each request is sent only after the previous answer arrived, because await waits for
        // index it. This keeps the order: the first call of the day gets the operation (true) and
        // the second does not (false).
        repeat(2) {
            api.homeDialogInfo().withLastTimes().onResult { operating += it.data?.operating != null }.execute()
            await<Any> { operating.getOrNull(it) }
        }
        assertEquals(listOf(true, false), operating)
        var overlay: String? = null
        // "none" stands for a missing overlay, so the wait still ends and the assertion shows what
        // came back.
        api.response1533().onResult { overlay = it.data?.homePageOverlay?.id ?: "none" }.execute()
        assertEquals("op-overlay-signin", await { overlay })
        // One shortcut per recently read book, newest first.
        var shortcuts: List<String?>? = null
        api.shortcut().onResult { shortcuts = it.data?.pressureApplicationVoList?.map { vo -> vo.title } }.execute()
        assertEquals(listOf("The Lantern Keeper", "The Clockmaker's Question"), await { shortcuts })
    }

    @Test
    fun ocpcOpensTheLinkedBookForTheStageAsked() {
        initUser()
        // The pending tag must be set before the request is built. tearDown clears it so it does
        // not reach later tests.
        OCPCManager.setPendingTag("dz://android?action=reader&bookId=11000002")
        var info: OCPCInfo? = null
        // Stage 3 is asked here, and the answer echoes it back as requestType 3.
        ApiService.api.requestOcpc().withOcpcParams(3, 12, null).onResult { info = it.data }.execute()
        val got = await { info }
        assertEquals("11000002", got.baseBookVo?.bookId)
        assertEquals("4", got.chapterId)
        assertEquals(0, got.onTheShelf)
        assertEquals(3, got.requestType)
        assertEquals(1, got.stop)
    }

    @Test
    fun actionReportNeedsAnInitialisedUser() {
        var error: RequestException? = null
        ApiService.apiInstance.requestAction().withActionType(1).onError { error = it }.execute()
        // Before init there is no user, so the server answers in its envelope with code 9, which
        // reaches onError as a ResponseCodeException cause.
        assertEquals(9, (await { error }.cause as ResponseCodeException).code)
        initUser()
        var status: Int? = null
        ApiService.apiInstance.requestAction().withActionType(1).onResult { status = it.data?.status }.execute()
        assertEquals(1, await { status })
    }

    @Test
    fun jobReportsAreCountedPerJob() {
        initUser()
        val times = mutableListOf<Any?>()
        repeat(2) {
            SplashApi.create().reportJob().withJobAndType("job-7", "1")
                .onResult { times += (it.data as Map<*, *>)["times"] }.execute()
            await<Any> { times.getOrNull(it) }
        }
        assertEquals(listOf(1.0, 2.0), times)
        // A local push link without a jobId sends an empty one, which the server refuses.
        var error: RequestException? = null
        SplashApi.create().reportJob().withJobAndType("", "0").onError { error = it }.execute()
        assertEquals(400, (await { error }.cause as ResponseCodeException).code)
    }

    @Test
    fun pushTokenIsKeptWhenItCarriesACid() {
        initUser()
        val status = mutableListOf<Int?>()
        listOf("cid-1", "").forEachIndexed { i, cid ->
            SplashApi.create().fetchPushConfig().withCidAndPlatform(cid, "2").onResult { status += it.data?.status }.execute()
            await<Any> { status.getOrNull(i) }
        }
        assertEquals(listOf(1, 0), status)
    }

    @Test
    fun unknownCodesAndUnreadableAnswersEndInTheRequestsErrorPath() {
        var error: RequestException? = null
        val request = SplashApi.create().fetchInit()
        // Replaces the request's path with a code the server does not know.
        request.path("9999")
        request.onError { error = it }.execute()
        // The server answered in its envelope with its not-found code; no network failure.
        assertEquals(404, (await { error }.cause as ResponseCodeException).code)
        // A page where the app expects JSON: the parse failure ends in onError, not onResult.
        error = null
        // url swaps the whole address for an HTML help page.
        SplashApi.create().fetchInit().url(DomainManager.getBaseDomain() + "/huodong/client/help/index.html")
            .onError { error = it }.execute()
        assertTrue(await { error }.cause is JSONException)
    }
}
