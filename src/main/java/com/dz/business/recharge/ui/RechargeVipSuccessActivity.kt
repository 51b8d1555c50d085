/*
 * Runs the VIP success page. It places the title bar below a transparent status bar and reports a
 * page-show event. It then asks the view model for the page data and shows each of three optional
 * sections only when the response carries that section. The received-coupon flag of the stuck info
 * is saved with the instance state and written back to the view model when the activity is
 * recreated.
 */
package com.dz.business.recharge.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeVipSuccessActivityBinding
import com.dz.business.recharge.vm.RechargeVipSuccessVM
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.base.utils.DisplayUtils

class RechargeVipSuccessActivity : BaseActivity<RechargeVipSuccessActivityBinding, RechargeVipSuccessVM>() {

    override fun initView() {
        val params = mViewBinding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
        // The status bar is transparent (see initImmersionBar), so without this margin the title
        // would sit under it.
        params.topMargin = DisplayUtils.getStatusBarHeight(this)
        mViewBinding.tvTitle.layoutParams = params

        // The event takes its page type from the route intent's action, which is null when there
        // is no route intent.
        TrackEvents.get()
            .pageShowEvent()
            .title(title.toString())
            .ptype(mViewModel.routeIntent?.action)
            .send()
    }

    override fun initData() {
        setTitle("会员专属页")
        mViewModel.requestVipSuccess()
    }

    override fun initListener() {
        mViewBinding.tvTitle.onClickBackListener = {
            handleBackClick()
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.resultLive.observe(lifecycleOwner) { response ->
            response.equityVos?.let {
                mViewBinding.compRights.visibility = android.view.View.VISIBLE
                mViewBinding.compRights.bindData(it)
            }

            response.stuckInfo?.let {
                mViewBinding.compCouponAward.visibility = android.view.View.VISIBLE
                // The route intent's activity and operate ids are copied onto the stuck info
                // before binding, so the coupon component receives them with its data.
                it.localActivityId = mViewModel.routeIntent?.activityId
                it.localOperateId = mViewModel.routeIntent?.operateId
                mViewBinding.compCouponAward.bindData(it)
            }

            response.setDeDra?.let {
                mViewBinding.compLotteryCard.visibility = android.view.View.VISIBLE
                mViewBinding.compLotteryCard.bindData(it)
            }
        }
    }

    private fun handleBackClick() {
        // When there is no back image, no click is reported, but the page still closes.
        mViewBinding.tvTitle.backImageView?.let {
            it.applyPropertiesWithDefaults(elementName = "返回")
            ElementClickUtils.reportClick(it)
        }
        finish()
    }

    override fun initStatusComponent(): StatusComponent {
        // Places the status (loading or error) view below the title bar, so the title and back
        // button stay usable.
        return super.initStatusComponent().bellow(mViewBinding.tvTitle)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reads the flag under the same key that onSaveInstanceState writes.
        mViewModel.localReceived = savedInstanceState.getBoolean("receivedCoupon")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves false when there is no result yet or the result has no stuck info.
        outState.putBoolean("receivedCoupon", mViewModel.resultLive.value?.stuckInfo?.localReceived ?: false)
    }

    override fun initImmersionBar() {
        // Dark status-bar text and navigation icons are used only outside dark mode, so they
        // contrast with the background.
        immersionBar
            .transparentStatusBar()
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceCompat.isDarkMode(this))
            .statusBarDarkFont(!DeviceCompat.isDarkMode(this))
            .init()
    }
}
