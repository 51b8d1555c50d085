/*
 * Binds RechargeAgreementComp with several RechargeAgreementBean values. The checks are that the
 * agreement text follows gearLx, that the check state follows checkAgreement, and that taps on the
 * check icon reach the listener. The global click time is reset before and after each test so that
 * throttling left by other tests cannot swallow a tap.
 */
package com.dz.business.base.recharge.component

import android.os.Looper
import android.view.ContextThemeWrapper
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.foundation.ui.utils.click.ThrottledClickListener
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RechargeAgreementCompTest {

    @Before
    @After
    fun resetClickTime() {
        ThrottledClickListener.lastGlobalClickTime = 0
    }

    @Test
    fun showsTheGearsAgreementAndReportsTheToggledCheck() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val comp = RechargeAgreementComp(context)
        val changes = mutableListOf<Boolean>()
        comp.setActionListener(object : RechargeAgreementSelectListener {
            override fun onAgreementChanged(isSelect: Boolean) {
                changes.add(isSelect)
            }
        })

        // gearLx picks the agreements named: 2 names the super-member service agreement, 1 the
        // recharge agreement, and 3 names the member agreement together with the auto-renewal one.
        comp.bindData(RechargeAgreementBean(checkAgreement = 0, gearLx = 2))
        assertEquals("我已阅读并同意《超级会员服务协议》", comp.mViewBinding.tvTip.text.toString())
        comp.bindData(RechargeAgreementBean(checkAgreement = 0, gearLx = 1))
        assertEquals("我已阅读并同意《充值协议》", comp.mViewBinding.tvTip.text.toString())
        // checkAgreement 1 starts the box checked, which is why the first tap reports false.
        comp.bindData(RechargeAgreementBean(checkAgreement = 1, gearLx = 3))
        assertEquals("我已阅读并同意《超级会员服务协议》和《自动续费协议》", comp.mViewBinding.tvTip.text.toString())
        // agreementText holds the same agreement names inside a prompt asking the user to read and
        // tick them.
        assertEquals("请您阅读并勾选《超级会员服务协议》和《自动续费协议》", comp.agreementText)

        // The taps are a second apart so the click throttle lets both through; starting from
        // checked, they report false and then true.
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            comp.mViewBinding.tvAgreementIcon.performClick()
        }
        assertEquals(listOf(false, true), changes)
        // Rebinding with checkAgreement 0 clears the check, even though the taps had left it set.
        comp.bindData(RechargeAgreementBean(checkAgreement = 0, gearLx = 3))
        assertFalse(comp.agreementSelect)
    }
}
