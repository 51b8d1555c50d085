/*
 * Observes a page view model's status component from a resumed lifecycle owner and records every
 * config it dispatches. A delayed loading state with a description is sent, then an error, and the
 * main looper is idled after each one so the posted value reaches the observer. The test checks
 * the order of types, the loading's 500 ms delay and text, and that the error config holds the
 * exception.
 */
package com.dz.business.base.vm

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.component.status.StatusConfig
import com.dz.foundation.router.RouteIntent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PageVMStatusTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun pageSeesLoadingThenErrorWithoutTheLoadingsSettings() {
        val vm = PageVM<RouteIntent>()
        // RESUMED makes the owner active, so LiveData delivers to the observer instead of holding
        // values back.
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val seen = mutableListOf<StatusConfig>()
        vm.statusComponent.observe(owner) { seen.add(it) }

        vm.statusComponent.delayed().withDescription("wait").dispatch()
        shadowOf(Looper.getMainLooper()).idle()
        val error = IllegalStateException("net")
        vm.statusComponent.withError(error).dispatch()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(StatusComponent.STATUS_LOADING, StatusComponent.STATUS_ERROR), seen.map { it.statusType })
        assertEquals("wait", seen[0].resolveText)
        assertEquals(500L, seen[0].durationMillis)
        assertEquals(error, seen[1].error)
        // A new state starts clean: the loading's text does not carry over.
        assertEquals("当前网络欠佳，点击重新尝试", seen[1].resolveText)
    }
}
