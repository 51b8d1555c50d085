/*
 * Runs phone and WeChat sign-in from one page. initData checks the route intent and picks the code
 * type. initView shows the phone field and code button only when the main mode is 5, and shows the
 * WeChat button when any listed mode is 1. A tap on the code button checks the number and asks
 * codeVM for a code. The result, observed in subscribeObserver, opens the code page with the
 * phone, type, countdown and title. WeChat authorization passes its code to
 * mViewModel.wechatLogin, and a login status event of 1 closes this page.
 */
package com.dz.business.personal.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalLoginMainActiivtyBinding
import com.dz.business.personal.vm.LoginMainVM
import com.dz.business.personal.vm.PhoneVerifyCodeVM
import com.dz.platform.common.toast.ToastUtil
import com.dz.platform.login.wechat.WeChatLogin

/**
 * 登录主页面（route login_main）：主登录方式为手机号（5）时输入手机号获取验证码（1007），成功后进入
 * 验证码页（login_verify_code）；微信（1）走微信授权，授权码登录（1002）。其他登录方式在下方列出。
 */
class LoginMainActivity : LoginBaseActivity<PersonalLoginMainActiivtyBinding, LoginMainVM>() {

    /**
     * Owned by this page. Its type is set in initData and its result and error LiveData are
     * observed in subscribeObserver.
     */
    private val codeVM = PhoneVerifyCodeVM()

    override fun initData() {
        // On a bad intent the method returns early, so codeVM.type keeps its initial value.
        if (!mViewModel.loadIntent()) {
            ToastUtil.showResource(R.string.personal_login_params_error)
            finish()
            return
        }
        // 绑定手机号（loginType 1）发绑定验证码，其余为登录验证码
        codeVM.type = if (mViewModel.loginType2 == 1) 2 else 1
    }

    override fun initView() {
        // With no selected mode the page falls back to 5, the phone form. Example: selected null
        // and otherModes [1] give main 5 and modes [1, 5], so the phone field, code button and
        // WeChat button all show.
        val main = mViewModel.selectedMode?.loginMode ?: 5
        val modes = mViewModel.otherModes.map { it.loginMode } + main
        mViewBinding.etPhone.visibility = if (main == 5) View.VISIBLE else View.GONE
        mViewBinding.btnGetCode.visibility = if (main == 5) View.VISIBLE else View.GONE
        mViewBinding.btnWechat.visibility = if (modes.contains(1)) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnGetCode) {
            val phone = mViewBinding.etPhone.text?.toString()?.trim().orEmpty()
            // matches needs the whole string to fit: a 1 then exactly ten digits. "12345678901"
            // passes, while a ten-digit string or one with a leading "+86" fails.
            if (!phone.matches(Regex("1\\d{10}"))) {
                ToastUtil.show("请输入正确的手机号")
            } else {
                codeVM.requestVerifyCode(phone)
            }
        }
        registerClickAction(mViewBinding.btnWechat) {
            WeChatLogin.requestLogin(object : WeChatLogin.WeChatLoginCallback {
                override fun onLoginResult(isSuccess: Boolean, code: String, errMsg: String) {
                    // On failure the SDK's errMsg is shown unchanged.
                    if (isSuccess) mViewModel.wechatLogin(code) else ToastUtil.show(errMsg)
                }
            })
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.titleLiveData.observe(lifecycleOwner) { mViewBinding.tvTitle.setTitle(it) }
        codeVM.verCodeResult.observe(lifecycleOwner) { response ->
            val data = response.data
            // Only result 1 counts as sent. Null data or any other result shows the server msg, or
            // the default text.
            when (data?.result) {
                1 -> PersonalMR.get().loginVerifyCode().apply {
                    // The phone is read again from the field when the result arrives, so an edit
                    // made after tapping is what the code page gets.
                    phoneNum = mViewBinding.etPhone.text?.toString()?.trim()
                    type = codeVM.type
                    // A missing countdown is passed as 0.
                    second = data.seconds ?: 0
                    mViewModel.titleLiveData.value?.let { title = it }
                }.start()
                else -> ToastUtil.show(data?.msg ?: "验证码发送失败")
            }
        }
        codeVM.errorMessage.observe(lifecycleOwner) { ToastUtil.show(it ?: "网络异常，请稍后重试") }
        // A login finished on the code page (status 1) closes this page too.
        PersonalME.get().loginStatusEvent().observeForeverWithTag(uiId, { if (it == 1) finish() })
    }
}
