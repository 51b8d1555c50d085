/*
 * Drives the list footer through the loading, failed and no-more states and counts how often its
 * retry listener fires on a tap. The before-and-after hook zeroes the throttled click listener's
 * shared static last-click time. Each tap first advances the paused main looper's clock by one
 * second. Of the three states, a tap retries only in the failed one.
 */
package com.dz.business.base.ui.refresh

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import com.dz.foundation.ui.utils.click.ThrottledClickListener
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListLoadEndCompTest {

    // Taps here leave no click time behind for later tests, which run on their own clocks.
    @Before
    @After
    fun resetClickTime() {
        ThrottledClickListener.lastGlobalClickTime = 0
    }

    @Test
    fun onlyAFailedLoadRetriesOnTap() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val footer = ListLoadEndComp(context)
        var retries = 0
        footer.setActionListener(object : ListLoadEndComp.LoadEndActionListener {
            override fun onRetry() {
                retries++
            }
        })
        val tap = {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            footer.performClick()
        }

        footer.bindData(LoadEndData(ListLoadEndComp.STATUS_LOADING))
        tap()
        assertEquals(0, retries)

        footer.bindData(LoadEndData(ListLoadEndComp.STATUS_LOAD_FAIL))
        assertEquals("加载失败，点击重试", footer.mViewBinding.tvLoading.text.toString())
        tap()
        assertEquals(1, retries)

        // With the app brand turned off, the no-more state hides the whole footer root, not just
        // its text.
        footer.bindData(LoadEndData(ListLoadEndComp.STATUS_NO_MORE, showAppBrandWhenNoMoreData = false))
        assertEquals(View.GONE, footer.mViewBinding.footerRoot.visibility)
    }
}
