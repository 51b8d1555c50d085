package com.dz.platform.common.router

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.Router
import com.dz.foundation.router.annotation.Route
import com.dz.foundation.router.navigate
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SchemeRouterTest {
    class BookIntent : RouteIntent() {
        var bookId: String? = null
    }

    class BookActivity : Activity()

    interface BookMR : IModuleRouter {
        @Route("scheme_book")
        fun book(): BookIntent
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppModule.application = app
        navigate(Router.getInstance().createModuleRouter(BookMR::class.java).book(), BookActivity::class.java)
    }

    @Test
    fun schemeLinkOpensItsRoute() {
        SchemeRouter.routeUrl(SchemeRouter.buildDeepLink("scheme_book", hashMapOf("bookId" to "42")))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(BookActivity::class.java.name, started.component!!.className)
        val routeIntent: BookIntent = Router.getInstance().resolveIntent(started)
        assertEquals("42", routeIntent.bookId)
    }

    @Test
    fun otherSchemesLeaveTheApp() {
        SchemeRouter.routeUrl("weixin://dl/business")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("weixin://dl/business", started.dataString)

        SchemeRouter.routeUrl("dz://android?action=not_bound")
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
