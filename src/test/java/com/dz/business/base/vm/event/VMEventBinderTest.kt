/*
 * Checks how the event binder links a view model to a page's request listener. bind stores the
 * listener for the view model and its owner, and getCallback returns an object implementing the
 * listener's interface whose calls reach the page listener in order. After clearSelf, the binder
 * holds no callback for that view model.
 */
package com.dz.business.base.vm.event

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dz.business.base.vm.BaseVM
import com.dz.foundation.network.requester.RequestException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VMEventBinderTest {

    /**
     * Its recycle removes its own binding from the binder.
     */
    private class RequestVM : BaseVM(), Recyclable<RequestEventListener> {
        override fun recycle() = VMEventBinder.unbind(this)
    }

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun vmCallsReachThePageListenerInOrderUntilUnbound() {
        val vm = RequestVM()
        // The owner is resumed, so a lifecycle-aware delivery is not held back.
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val calls = mutableListOf<String>()
        VMEventBinder.bind(vm, owner, object : RequestEventListener {
            override fun onRequestError(requestException: RequestException?, isRetry: Boolean) {
                calls.add("error $isRetry")
            }
            override fun onLoadingChanged(isLoading: Boolean) {
                calls.add("loading $isLoading")
            }
            override fun onRequestFinished() {
                calls.add("finished")
            }
        })

        val callback = VMEventBinder.getCallback(vm) as RequestEventListener
        callback.onLoadingChanged(true)
        callback.onRequestFinished()
        // The looper is idled before the check so that calls delivered by posting are counted as
        // well.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loading true", "finished"), calls)

        vm.clearSelf()
        assertNull(VMEventBinder.getCallback(vm))
    }

    /** A request's start event, sent on the main thread, reaches the page before the VM sets the answer (search page: the
     * start event clears the old results, so a later delivery cleared the new ones). */
    @Test
    fun anEventSentOnTheMainThreadReachesThePageAtOnce() {
        val vm = RequestVM()
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val calls = mutableListOf<String>()
        VMEventBinder.bind(vm, owner, object : RequestEventListener {
            override fun onRequestError(requestException: RequestException?, isRetry: Boolean) {}
            override fun onLoadingChanged(isLoading: Boolean) {
                calls.add("loading $isLoading")
            }
            override fun onRequestFinished() {}
        })
        (VMEventBinder.getCallback(vm) as RequestEventListener).onLoadingChanged(false)
        // No looper idle comes before this line. "loading false" is listed first only if the
        // callback delivered it synchronously on the test's main thread.
        calls.add("answer")
        assertEquals(listOf("loading false", "answer"), calls)
    }
}
