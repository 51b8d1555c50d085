package com.dz.support.mmkv

import android.app.Application
import com.dz.support.AppSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * After AppSupport.init, the per-user store keeps each user's values apart by the userId held in
 * the device store, and a device store is shared by all users.
 */
@RunWith(RobolectricTestRunner::class)
class XCacheTest {

    @Test
    fun userStoreFollowsCurrentUser() {
        AppSupport.init(RuntimeEnvironment.getApplication() as Application)
        XCache.deviceProcessStore.putString("userId", "42")
        XCache.userStore.putInt("coin", 5)
        XCache.deviceStore.putInt("coin", 9)

        XCache.deviceProcessStore.putString("userId", "7")
        assertEquals(0, XCache.userStore.getInt("coin", 0))
        assertEquals(9, XCache.deviceStore.getInt("coin", 0))

        XCache.deviceProcessStore.putString("userId", "42")
        assertEquals(5, XCache.userStore.getInt("coin", 0))
    }
}
