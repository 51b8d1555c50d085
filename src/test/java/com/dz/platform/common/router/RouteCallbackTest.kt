/*
 * ConfirmIntent fulfils Routable by passing through to routeCallbackOf and bindRouteCallback, so
 * it follows the same path as a dialog route. The first test binds a callback under the tag
 * "page-1", calls through the callback the intent returns, and drains the main looper after each
 * call to check that both reports arrive in order. After EventManager drops the observers for that
 * tag, further calls reach nothing. The second test shows that binding with a null tag leaves the
 * intent with no callback at all.
 */
package com.dz.platform.common.router

import android.app.Application
import android.os.Looper
import com.dz.foundation.event.EventManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouteCallbackTest {
    interface ConfirmCallback : RouteCallback {
        fun onConfirm(count: Int)
        fun onDismissed()
    }

    class ConfirmIntent : DialogRouteIntent(), Routable<ConfirmCallback> {
        /**
         * The callback returned here is produced by routeCallbackOf, and its calls reach the bound
         * object only after the main looper runs, as the idles below show.
         */
        override fun getRouteCallback(): ConfirmCallback? = routeCallbackOf()

        override fun setRouteCallback(lifecycleTag: String?, callback: ConfirmCallback?) =
            bindRouteCallback(lifecycleTag, callback)
    }

    /**
     * Records calls in arrival order, so the assertions check both content and sequence.
     */
    private val got = mutableListOf<String>()
    private val callback = object : ConfirmCallback {
        override fun onConfirm(count: Int) {
            got += "confirm $count"
        }

        override fun onDismissed() {
            got += "dismissed"
        }
    }

    @Test
    fun dialogRouteReportsDismissalToItsCallback() {
        val intent = ConfirmIntent()
        intent.setRouteCallback("page-1", callback)
        // The dialog reports through the callback its route intent hands it; each report reaches
        // the page on the main looper.
        intent.getRouteCallback()!!.onConfirm(3)
        shadowOf(Looper.getMainLooper()).idle()
        intent.getRouteCallback()!!.onDismissed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("confirm 3", "dismissed"), got)

        // Once the page's observers are gone, nothing more is delivered.
        EventManager.removeObserversByTag("page-1")
        // getRouteCallback still returns a callback after removal, so the call succeeds but its
        // report goes nowhere.
        intent.getRouteCallback()!!.onDismissed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("confirm 3", "dismissed"), got)
    }

    @Test
    fun withoutTagNoCallbackIsBound() {
        val intent = ConfirmIntent()
        intent.setRouteCallback(null, callback)
        // Binding requires a lifecycle tag. With null, even a non-null callback leaves nothing to
        // return.
        assertNull(intent.getRouteCallback())
    }
}
