/*
 * Hosts a single CategoryFragment in flContainer and styles the system bars. Data, listeners and
 * observers are handled in the fragment, so the other base-class hooks here are left empty.
 */
package com.dz.business.category.ui

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.category.R
import com.dz.business.category.databinding.CategoryActivityBinding
import com.dz.business.category.vm.CategoryVM
import com.dz.foundation.base.utils.DeviceCompat
import com.gyf.immersionbar.BarHide

class CategoryActivity : BaseActivity<CategoryActivityBinding, CategoryVM>() {

    override fun initData() {
    }

    override fun initImmersionBar() {
        // Dark status-bar text and dark navigation icons are used only when the device is not in
        // dark mode.
        immersionBar
            .transparentStatusBar()
            .navigationBarColor(R.color.common_FFF8F8F8)
            .navigationBarDarkIcon(!DeviceCompat.isDarkMode(this@CategoryActivity))
            .statusBarDarkFont(!DeviceCompat.isDarkMode(this@CategoryActivity))
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    override fun initListener() {
    }

    override fun initView() {
        // commitAllowingStateLoss lets the replace run even after the activity has saved its
        // state, at the cost of that transaction being lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, CategoryFragment())
            .commitAllowingStateLoss()
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
    }
}
