package com.dz.business.personal.ui.page

import android.content.Intent
import com.dz.business.base.main.MainMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.databinding.PersonalLogoutSuccessActivityBinding
import com.dz.business.personal.vm.AccountSecurityVM

/** 注销成功页（route logoutSuccess）：告知账号已注销，按钮回到首页。 */
class LogoutSuccessActivity : BaseActivity<PersonalLogoutSuccessActivityBinding, AccountSecurityVM>() {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction(mViewBinding.btnOk) { backToMain() }
    }

    override fun onBackPressed() {
        backToMain()
    }

    private fun backToMain() {
        // The main page under the account pages comes to the top, the pages above it closed.
        MainMR.get().main().apply { setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) }.start()
        finish()
    }
}
