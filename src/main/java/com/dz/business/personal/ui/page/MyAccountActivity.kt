/*
 * Shows the balances cached in AppDataKv and links to recharge and to the three record lists.
 * initView draws the cached values at once. onResume reloads on every return to the front, for
 * example after the recharge page started from here. Each loaded emission redraws from AppDataKv
 * and, on failure, shows the VM's error text.
 */
package com.dz.business.personal.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.databinding.PersonalMyAccountActivityBinding
import com.dz.business.personal.vm.MyAccountVM
import com.dz.platform.common.toast.ToastUtil
import com.dz.foundation.router.RouteIntent

/**
 * 我的账户（route goToMyAccount）：看点余额与赠送余额（1012），充值入口，充值、消费、赠送记录入口。
 */
class MyAccountActivity : BaseActivity<PersonalMyAccountActivityBinding, MyAccountVM>() {

    override fun initData() {}

    /**
     * Draws the cached values before any load result arrives.
     */
    override fun initView() {
        showBalance()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.loadBalance()
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvRecharge) { RechargeMR.get().recharge().start() }
        registerClickAction(mViewBinding.itemRechargeRecords) { PersonalMR.get().kdRechargeRecords().start() }
        registerClickAction(mViewBinding.itemConsumeRecords) { PersonalMR.get().kdConsumeRecords().start() }
        registerClickAction(mViewBinding.itemGrantRecords) { PersonalMR.get().kdGrantRecords().start() }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.getLoadedLiveData().observe(lifecycleOwner) { loaded ->
            showBalance()
            // Null and false both count as failure. showBalance runs first either way, so the last
            // cached values stay on screen.
            if (loaded != true) ToastUtil.showIfNotEmpty(mViewModel.getErrorMessage())
        }
    }

    private fun showBalance() {
        // Negative values show "--", while 0 shows "0". Example: amount -1 gives "--".
        mViewBinding.tvAmount.text = AppDataKv.amount.takeIf { it >= 0 }?.toString() ?: "--"
        mViewBinding.tvAward.text = AppDataKv.award.takeIf { it >= 0 }?.toString() ?: "--"
    }
}
