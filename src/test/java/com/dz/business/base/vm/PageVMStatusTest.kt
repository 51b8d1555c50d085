package com.dz.business.base.vm

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dz.business.base.ui.component.status.StatusDispatcher
import com.dz.foundation.router.RouteIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val seen = mutableListOf<StatusDispatcher.Status>()
        vm.statusComponent.observe(owner) { seen.add(it) }

        vm.statusComponent.delayed().withDescription("wait").dispatch()
        shadowOf(Looper.getMainLooper()).idle()
        val error = IllegalStateException("net")
        vm.statusComponent.withError(error).withIcon(7).dispatch()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(StatusDispatcher.TYPE_LOADING, StatusDispatcher.TYPE_ERROR), seen.map { it.type })
        assertEquals(true, seen[0].delayed)
        assertEquals(error, seen[1].error)
        assertEquals(7, seen[1].iconRes)
        // A new state starts clean: the loading's description and delay do not carry over.
        assertNull(seen[1].description)
        assertEquals(false, seen[1].delayed)
    }
}
