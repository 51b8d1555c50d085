/*
 * Shows the order settings as a list of cells built by the view model, and rebuilds that list when
 * the view model reports an auto-purchase change. A user-info event only asks the view model to
 * re-initialize; the cells are redrawn later, when the auto-purchase flag comes back true.
 */
package com.dz.business.personal.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.databinding.PersonalOrderSettingActivityBinding
import com.dz.business.personal.vm.OrderSettingActivityVM

/**
 * 订单设置页
 */
class OrderSettingActivity :
    BaseActivity<PersonalOrderSettingActivityBinding, OrderSettingActivityVM>() {

    override fun initData() {

    }

    override fun initListener() {
    }

    override fun initView() {
        reloadCells()
    }

    private fun reloadCells() {
        // Clearing first keeps a reload from stacking a second copy of the cells on top of the old
        // ones.
        mViewBinding.rv.removeAllCells()
        val cells = mViewModel.buildModels()
        mViewBinding.rv.addCells(cells)
    }

    override fun subscribeEvent(owner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(owner, lifecycleTag)
        //更新用户信息
        PersonalME.get().userInfoEvent().observe(owner, this::onUserInfoChanged)
    }

    /**
     * 用户信息
     */
    private fun onUserInfoChanged(it: UserInfo?) {
        mViewModel.onInit()
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)

        mViewModel.getAutoPurchaseLiveData().observe(lifecycleOwner, this::onRefreshFlagChanged)
    }

    /**
     * 自动购买
     */
    private fun onRefreshFlagChanged(it: Boolean) {
        // A false value leaves the current cells in place.
        if (it == true) {
            reloadCells()
        }
    }

}
