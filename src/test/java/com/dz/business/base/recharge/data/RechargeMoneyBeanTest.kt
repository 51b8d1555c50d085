/*
 * Tests two RechargeMoneyBean rules: which pay ways a gear accepts, read from its zCList, and
 * which coupon amount getUseStuckMon returns. gear() builds a 6.0 gear whose optimalStuck coupon
 * is worth 2.0.
 */
package com.dz.business.base.recharge.data

import com.dz.foundation.base.module.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RechargeMoneyBeanTest {

    private fun gear(vararg payWays: String) = RechargeMoneyBean(
        mon = 6.0, zCList = arrayListOf(*payWays), optimalStuck = RechargeCouponItemBean("c1", 2.0)
    )

    @Test
    fun aGearSupportsOnlyThePayWaysItLists() {
        AppModule.application = RuntimeEnvironment.getApplication()
        val gear = gear("wx")
        // Matching is by descId against zCList, so wx passes and ali does not.
        assertTrue(gear.isCheckSupportPayWay(RechargePayWayBean(descId = "wx")))
        assertFalse(gear.isCheckSupportPayWay(RechargePayWayBean(descId = "ali")))
        // A null pay way is reported as unsupported rather than throwing.
        assertFalse(gear.isCheckSupportPayWay(null))
    }

    @Test
    fun couponAmountComesFromTheSelectionOnlyWhenSelected() {
        AppModule.application = RuntimeEnvironment.getApplication()
        val gear = gear("wx")
        // While unselected, the gear ignores onSelectUseStuckMon and returns the optimal coupon's
        // 2.0. Once selected it returns the chosen 1.0, and a null choice gives 0.0 instead of
        // falling back to 2.0.
        gear.onSelectUseStuckMon = 1.0
        assertEquals(2.0, gear.getUseStuckMon(), 0.0)
        gear.isSelected = true
        assertEquals(1.0, gear.getUseStuckMon(), 0.0)
        gear.onSelectUseStuckMon = null
        assertEquals(0.0, gear.getUseStuckMon(), 0.0)
    }
}
