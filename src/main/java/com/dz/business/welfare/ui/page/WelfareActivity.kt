/*
 * Hosts the welfare center screen. It sets its title, styles the system bars according to the
 * current dark-mode state, and places a WelfareFragment into the layout container.
 */
package com.dz.business.welfare.ui.page

import com.dz.business.base.ui.BaseActivity
import com.dz.business.welfare.R
import com.dz.business.welfare.databinding.WelfareActivityBinding
import com.dz.business.welfare.ui.WelfareFragment
import com.dz.business.welfare.vm.WelfareVM
import com.dz.foundation.base.utils.DeviceCompat

/**
 * 福利中心
 */
class WelfareActivity :
    BaseActivity<WelfareActivityBinding, WelfareVM>() {
    override fun initData() {
        setActivityTitle("福利中心")
    }

    override fun initImmersionBar() {
        immersionBar.apply {
            navigationBarColor(R.color.common_card_FFFFFFFF)
            // Navigation bar icons are dark only when the device is not in dark mode.
            navigationBarDarkIcon(!DeviceCompat.isDarkMode(this@WelfareActivity))
            statusBarDarkFont(true, 0f)
            // The status bar font follows the same rule: dark only outside dark mode.
            statusBarDarkFont(!DeviceCompat.isDarkMode(this@WelfareActivity), 0f)
        }.init()
    }

    override fun initView() {
        // replace swaps out any fragment already in that container. commit schedules the
        // transaction instead of running it at once.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl, WelfareFragment())
            .commit()
    }

    override fun initListener() {
    }
}
