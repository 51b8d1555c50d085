package com.dz.business.splash

import android.os.Looper
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.splash.SplashInitCallback
import com.dz.business.base.splash.data.InitBean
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
        server.stop()
        AppDataKv.testHost = ""
        Logger.isDebugEnabled = false
    }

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
                result = initBean ?: "empty"
            }

            override fun onInitError(exception: RequestException) {
                result = exception
            }
        })
        val bean = await { result } as InitBean
        assertTrue(AppDataKv.userId.isNotEmpty())
        assertEquals(bean.userId, AppDataKv.userId)
        assertEquals("[\"store\",\"shelf\",\"category\",\"personal\"]", AppDataKv.mainTabList)
        assertEquals(3, AppDataKv.homeDelay)
    }

    @Test
    fun homeRequestsAreAnsweredForTheInitialisedUser() {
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
        val api = MainApi.factory
        var dialogs: Boolean? = null
        api.homeDialogInfo().withLastTimes().onResult { dialogs = it.isSuccess }.execute()
        assertEquals(true, await { dialogs })
        var overlay: Boolean? = null
        api.response1533().onResult { overlay = it.isSuccess }.execute()
        assertEquals(true, await { overlay })
        var shortcuts: Boolean? = null
        api.shortcut().onResult { shortcuts = it.isSuccess }.execute()
        assertEquals(true, await { shortcuts })
    }

    @Test
    fun anUnknownCodeEndsInTheRequestsErrorPath() {
        var error: RequestException? = null
        val request = SplashApi.create().fetchInit()
        request.path("9999")
        request.onError { error = it }.execute()
        // The server answered in its envelope with its not-found code; no network failure.
        assertEquals(404, (await { error }.cause as ResponseCodeException).code)
    }
}
