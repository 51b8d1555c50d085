package com.dz.reader

import com.dz.business.base.data.AppDataKv
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.personal.intent.LoginIntent
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.main.network.MainApi
import com.dz.business.splash.data.SplashKV
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The bridge module as App starts it: its HTTP interceptor keeps the account in step with every
 * answer of the local server, and its route interceptor asks for login before recharge.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["com.dz.reader"])
class AccountBridgeTest {
    private val d = StartDriver()
    private val routed = mutableListOf<RouteIntent>()

    @Before
    fun setUp() = d.open()

    @After
    fun tearDown() = d.close()

    /** The routes the app asks for, seen in place of the pages of modules not in this build. */
    private fun watch(vararg actions: String) = actions.forEach {
        Router.getInstance().registerInterceptedRoute(it, RouteIntent::class.java) { intent -> routed += intent }
    }

    @Test
    fun anAnswerMovesTheChannelAndDropsTheExpiredToken() {
        // A user the server attributed to a partner channel, whose session token has since changed.
        AppDataKv.userId = "10000"
        AppDataKv.token = "token-before"
        var answered = false
        MainApi.factory.response1533().onResult { answered = true }.execute()
        assertTrue(d.runUntil { answered })
        assertEquals("ch-partner-7", AppDataKv.channelCode)
        assertEquals("oaid-10000", AppDataKv.mchid)
        assertEquals(1765100000000L, AppDataKv.changeChidDate)
        assertEquals(1760000000000L, AppDataKv.attributeTime)
        assertEquals("", AppDataKv.token)
    }

    @Test
    fun aClosedAccountIsLoggedOutAndItsRequestEndsThere() {
        watch(PersonalMR.LOGOUT_SUCCESS)
        AppDataKv.userId = "9999"
        AppDataKv.token = "token-9999"
        var ended = false
        MainApi.factory.response1533().onResult { ended = true }.onError { ended = true }.execute()
        assertTrue(d.runUntil { routed.isNotEmpty() })
        assertEquals(PersonalMR.LOGOUT_SUCCESS, routed.single().action)
        assertFalse(ended)
    }

    @Test
    fun rechargeWaitsForLoginWhileTheUserHasNoToken() {
        watch(PersonalMR.LOGIN, RechargeMR.RECHARGE)
        // Before consent nothing of it opens.
        RechargeMR.holder.recharge().start()
        assertTrue(routed.isEmpty())

        SplashKV.agreePrivacyPolicy = true
        AppDataKv.forceLogin = true
        RechargeMR.holder.recharge().start()
        val login = routed.single() as LoginIntent
        assertEquals(PersonalMR.LOGIN, login.action)
        // Logged in: the held recharge route goes on.
        login.getRouteCallback()!!.onLoginSuccess()
        // (The login page answers through the route event bus, on the main thread.)
        assertTrue(d.runUntil { routed.last().action == RechargeMR.RECHARGE })

        // With a token stored, recharge opens at once.
        routed.clear()
        AppDataKv.token = "token-10001"
        RechargeMR.holder.recharge().start()
        assertEquals(listOf(RechargeMR.RECHARGE), routed.map { it.action })
        assertNull(d.startedNext())
    }
}
