/*
 * Checks that DzBanner observes only one lifecycle owner at a time: adding a second owner detaches
 * the banner from the first, and removing detaches it from the current one. Owner is a minimal
 * LifecycleOwner whose registry starts RESUMED, and its observerCount is what the assertions
 * count.
 */
package com.dz.foundation.ui.view.banner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DzBannerTest {

    class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun aNewLifecycleOwnerReplacesTheOldOneAndRemovingLetsGoOfIt() {
        val banner = DzBanner<String, BannerAdapter<String, RecyclerView.ViewHolder>>(RuntimeEnvironment.getApplication())
        val first = Owner()
        val second = Owner()

        banner.addBannerLifecycleObserver(first)
        banner.addBannerLifecycleObserver(second)
        // 0 and 1: the first owner lost its observer when the second was added, so the owners
        // never hold the banner's observer at the same time.
        assertEquals(listOf(0, 1), listOf(first.registry.observerCount, second.registry.observerCount))

        banner.removeBannerLifecycleObserver()
        // Removal takes no owner argument, so it acts on the owner added last.
        assertEquals(0, second.registry.observerCount)
    }
}
