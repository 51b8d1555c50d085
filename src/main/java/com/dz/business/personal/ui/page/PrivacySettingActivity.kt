/*
 * Lists privacy settings from the view model and patches single cells when the storage or camera
 * item changes; onInit runs on every resume, so coming back to the page re-reads both items and
 * pushes them through the observers.
 */
package com.dz.business.personal.ui.page

import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.data.SettingItem2
import com.dz.business.personal.databinding.PersonalPrivacySettingActivityBinding
import com.dz.business.personal.vm.PrivacySettingActivityVM

/**
 * 隐私设置
 */
class PrivacySettingActivity :
    BaseActivity<PersonalPrivacySettingActivityBinding, PrivacySettingActivityVM>() {

    override fun initData() {

    }

    override fun initListener() {
        mViewModel.storageItem.observe(this, this::onFirstPrivacyUpdated)
        mViewModel.cameraItem.observe(this, this::onSecondPrivacyUpdated)
    }

    override fun initView() {
        val models = mViewModel.buildModels()
        mViewBinding.rv.addCells(models)
    }

    override fun onResume() {
        super.onResume()
        mViewModel.onInit()
    }

    private fun onFirstPrivacyUpdated(it: SettingItem2) {
        // count serves as the position or key of the cell being replaced; displayMode plays that
        // role for the camera item below.
        mViewBinding.rv.updateCell(mViewModel.count, it)
    }

    private fun onSecondPrivacyUpdated(it: SettingItem2) {
        mViewBinding.rv.updateCell(mViewModel.displayMode, it)
    }

}
