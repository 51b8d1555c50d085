/*
 * Checks dp and px conversions at xhdpi, where the density is 2.
 */
package com.dz.foundation.base.utils

import com.dz.foundation.base.module.AppModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class DimenUtilsTest {

    @Test
    fun dpConvertsAtTheScreenDensityAndIntegersRoundToNearest() {
        AppModule.application = RuntimeEnvironment.getApplication()

        // 10 dp gives 20 px; 1.3 dp is 2.6 px, which rounds to 3; 3 px converts back to 1.5 dp.
        assertEquals(20, 10.dp)
        assertEquals(3, DimenUtils.dp2px(1.3f))
        assertEquals(1.5f, DimenUtils.pxToDp(3), 0f)
    }
}
