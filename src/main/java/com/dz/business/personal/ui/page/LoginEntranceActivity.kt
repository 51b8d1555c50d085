/*
 * Chooses between one-tap login and the main login page. initData sets a callback for the one-tap
 * SDK's number lookup and loads the login config. A config without mode 4 goes straight to the
 * main page, while a successful lookup opens the SDK's auth page instead. The leaving flag makes
 * openLoginMain act once, however many paths reach it.
 */
package com.dz.business.personal.ui.page

import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.databinding.PersonalLoginOnekeyBinding
import com.dz.business.personal.vm.LoginConfigLoader
import com.dz.business.personal.vm.LoginEntranceVM
import com.dz.business.personal.vm.LoginMainVM
import com.dz.platform.login.shanyan.ShanYanLogin
import org.json.JSONObject

/**
 * 登录入口（route login）：先拉登录配置（1005），配置有一键登录（4）且闪验取号成功时拉起闪验授权页，
 * 授权得到的 token 走 1002；取号失败、授权失败或没有一键登录时转到登录主页面（login_main）。
 */
class LoginEntranceActivity : LoginBaseActivity<PersonalLoginOnekeyBinding, LoginEntranceVM>() {

    /**
     * Set on the first openLoginMain call, so later failure callbacks do not start the main page a
     * second time.
     */
    private var leaving = false

    override fun initData() {
        // True opens the auth page. False falls back to the main login page.
        ShanYanLogin.resultCallback = { ok -> if (ok) openOneKeyAuth() else openLoginMain() }
        LoginConfigLoader.loadLoginConfig(null) {
            if (LoginMainVM.getLoginModes().none { it.loginMode == 4 }) openLoginMain()
        }
    }

    override fun initView() {}

    override fun initListener() {}

    private fun openOneKeyAuth() {
        ShanYanLogin.setListener(object : ShanYanLogin.ShanYanListener {
            override fun ActionListner(type: Int, code: Int, result: String?) {}

            override fun getOpenLoginAuthStatus(code: Int, result: String?) {
                // Any code other than 1000 when opening the auth page falls back to the main page.
                if (code != 1000) openLoginMain()
            }

            override fun getOneKeyLoginStatus(code: Int, result: String?) {
                when (code) {
                    // A result that is not JSON, or that has no token, gives an empty string.
                    1000 -> mViewModel.tokenLogin(runCatching { JSONObject(result ?: "").optString("token") }.getOrDefault(""))
                    1011 -> finish() // 用户关闭授权页
                    else -> openLoginMain()
                }
            }
        }).openAuth(null)
    }

    private fun openLoginMain() {
        if (leaving) return
        leaving = true
        // Dropped so a late SDK result cannot open anything after this activity leaves.
        ShanYanLogin.resultCallback = null
        PersonalMR.get().loginMain().apply {
            isGuide = mViewModel.routeIntent?.isGuide
        }.start()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so the shared callback no longer refers to this finished activity.
        ShanYanLogin.resultCallback = null
    }
}
