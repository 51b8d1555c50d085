/*
 * Checks that values written through KV delegates can be read back after the store is initialised
 * again, and that clearing all groups restores the declared defaults. TestKV declares one property
 * through each of the three delegate factories, next to BaseKV's timestamp. AppModule.application
 * is set before the first KVDataStore.init.
 */
package com.dz.foundation.base.data.kv

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.KVDataStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KVDataStoreTest {

    object TestKV : KVGroup {
        override val keyPrefix: String
            get() = "test.kv"

        var name by newProperty("name", "")
        var count by create("count", 0)
        var ratio by createProperty("ratio", 0.5)
    }

    @Test
    fun valueIsReadBackFromAFreshStore() {
        AppModule.application = RuntimeEnvironment.getApplication()
        KVDataStore.init()
        assertEquals(-1L, BaseKV.toBackgroundTimestamp)

        BaseKV.toBackgroundTimestamp = 1700000000123L
        TestKV.name = "reader"
        TestKV.count = 3
        TestKV.ratio = 1.25

        // The store is initialised a second time before the reads, so the asserts below read the
        // values back through it.
        KVDataStore.init()
        assertEquals(1700000000123L, BaseKV.toBackgroundTimestamp)
        assertEquals("reader", TestKV.name)
        assertEquals(3, TestKV.count)
        assertEquals(1.25, TestKV.ratio, 0.0)

        // clearAll resets BaseKV as well as TestKV: the timestamp returns to -1 and name returns
        // to empty.
        KVGroup.clearAll()
        assertEquals(-1L, BaseKV.toBackgroundTimestamp)
        assertEquals("", TestKV.name)
    }
}
