/*
 * Shows the about page: initView adds the cells built by the view model to rv, and the data and
 * listener hooks are empty.
 */
package com.dz.business.personal.ui.page

import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.databinding.PersonalAboutusActivityBinding
import com.dz.business.personal.vm.AboutUsActivityVM

class AboutUsActivity : BaseActivity<PersonalAboutusActivityBinding, AboutUsActivityVM>() {

    override fun initView() {
        val cells = mViewModel.buildModels()
        mViewBinding.rv.addCells(cells)
    }

    override fun initData() {
    }

    override fun initListener() {
    }
}
