/*
 * Shows the teenager mode component as a tab page with only a close action. The back button is
 * hidden and its callback does nothing, and closing routes to the password page in turn-off mode.
 * Top padding equals the status bar height so the content sits below it.
 */
package com.dz.business.teenager.ui.page

import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent
import com.dz.business.base.ui.BaseFragment
import com.dz.business.teenager.R
import com.dz.business.teenager.data.TeenagerModeData
import com.dz.business.teenager.databinding.TeenagerFragmentBinding
import com.dz.business.teenager.ui.compoment.TeenagerModeComp
import com.dz.business.teenager.vm.TeenagerModeFragmentVM
import com.dz.foundation.base.utils.DisplayUtils

class TeenagerModeFragment :
    BaseFragment<TeenagerFragmentBinding, TeenagerModeFragmentVM>() {
    override fun initData() {

    }

    override fun initListener() {
        mViewBinding.teenagerMode.setMActionListener(object :
            TeenagerModeComp.ModeActionCallback {
            override fun onBackClick() {

            }

            override fun onCloseClick() {
                // The type tells the password page to turn off teenager mode rather than run
                // another flow.
                TeenagerMR.instance().teenagerSetPassword().apply {
                    type = TeenagerPasswordIntent.TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE
                }.start()
            }

        })
    }

    override fun initView() {
        mViewBinding.root.setPadding(0,DisplayUtils.getStatusBarHeight(requireContext()),0,0)
        mViewBinding.teenagerMode.bindData(TeenagerModeData(getString(R.string.teenager_close_teenager_mode),true))
        mViewBinding.teenagerMode.hideBack()
    }

}
