/*
 * Declares a module router interface whose @Route methods return route intents, then tests two
 * paths through the Router singleton. A route bound to an activity starts that activity, and
 * resolveIntent hands back the very RouteIntent that was started, only once. A route bound to a
 * handler first passes through the registered interceptors from highest to lowest priority, and an
 * interceptor that calls onError stops the chain before the handler runs. setUp clears the shared
 * interceptor list so interceptors added by one test cannot run in another.
 */
package com.dz.foundation.router

import android.app.Activity
import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.router.annotation.Route
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouterTest {

    class DetailIntent : RouteIntent() {
        var bookId: String? = null
    }

    class DetailActivity : Activity()

    interface TestMR : IModuleRouter {
        @Route("test_detail")
        fun detail(): DetailIntent

        @Route("test_handled")
        fun handled(): DetailIntent
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test gets a fresh proxy because JUnit builds a new test instance per test method.
     */
    private val router = Router.getInstance().createModuleRouter(TestMR::class.java)

    @Before
    fun setUp() {
        AppModule.application = app
        Router.getInstance().interceptors.clear()
    }

    @Test
    fun routeOpensItsActivityWithTheIntentExtras() {
        // This call only binds the route to DetailActivity, and the intent it creates is
        // discarded. The second detail() call below is the one that gets started.
        navigate(router.detail(), DetailActivity::class.java)
        val intent = router.detail()
        intent.bookId = "42"
        intent.start()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, started.component!!.className)
        // assertSame shows the same object comes back rather than one rebuilt from extras, so
        // fields such as bookId survive without serialisation.
        val received: DetailIntent = Router.getInstance().resolveIntent(started)
        assertSame(intent, received)
        assertEquals("42", received.bookId)
        // The stored intent is handed over once.
        assertNull(Router.getInstance().resolveIntent<DetailIntent>(started))
    }

    @Test
    fun interceptorsRunByPriorityAndCanStopTheRoute() {
        val handled = mutableListOf<String>()
        // This route is bound to a lambda rather than an activity, so reaching the target shows up
        // as an entry in handled.
        handleRoute(router.handled()) { handled += "target:${it.bookId}" }
        val order = mutableListOf<Int>()
        Router.getInstance().addInterceptor(interceptor(1, order) { it.onSuccess(it.intent) })
        Router.getInstance().addInterceptor(interceptor(9, order) { it.onSuccess(it.intent) })

        router.handled().apply { bookId = "7" }.start()
        // Priority 9 was added after 1 but ran first, so a higher priority goes earlier.
        assertEquals(listOf(9, 1), order)
        assertEquals(listOf("target:7"), handled)

        Router.getInstance().addInterceptor(interceptor(5, order) { it.onError(Exception("blocked")) })
        order.clear()
        router.handled().start()
        // 9 passes the intent on and 5 calls onError, so 1 and the target never run. handled still
        // holds only the entry from the first start.
        assertEquals(listOf(9, 5), order)
        assertEquals(listOf("target:7"), handled)
    }

    /**
     * Wraps the intent and callback so each test lambda can write it.onSuccess(it.intent) or
     * it.onError(...).
     */
    private class Step(val intent: RouteIntent, val callback: RouteInterceptor.InterceptorCallback) {
        fun onSuccess(intent: RouteIntent) = callback.onSuccess(intent)
        fun onError(e: Exception) = callback.onError(e)
    }

    /**
     * Each interceptor records its priority before acting, so order shows exactly which ones ran
     * and in what sequence.
     */
    private fun interceptor(priority: Int, order: MutableList<Int>, action: (Step) -> Unit) =
        object : RouteInterceptor {
            override fun getPriority() = priority
            override fun intercept(intent: RouteIntent, callback: RouteInterceptor.InterceptorCallback) {
                order += priority
                action(Step(intent, callback))
            }
        }
}
