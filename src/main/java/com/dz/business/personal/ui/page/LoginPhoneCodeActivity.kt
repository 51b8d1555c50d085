/*
 * Shows the screen where the user enters an SMS verification code, driving its UI from
 * LoginPhoneCodeVM. initData checks the launch parameters, shows the masked number, starts the
 * resend countdown and maps request events to the status component's loading or hidden state.
 * Typed input passes a completed code to verifyCode, and results return through
 * onLoginStatusChanged, where status 2 turns the digits red and status 5 restarts the countdown. A
 * global login status of 1 closes the page, and onDestroy cancels the timer.
 */
package com.dz.business.personal.ui.page

import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalLoginPhoneCodeInputBinding
import com.dz.business.personal.ui.widget.VerificationCodeEditText
import com.dz.business.personal.vm.LoginPhoneCodeVM
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import com.gyf.immersionbar.BarHide

class LoginPhoneCodeActivity :
    LoginBaseActivity<PersonalLoginPhoneCodeInputBinding, LoginPhoneCodeVM>() {

    /**
     * Kept so that onDestroy can cancel it. Each startCountDown call reassigns it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Hides the retry link and shows a ticking label until mViewModel.countdownMillis elapses,
     * then swaps them back, so tvRetry (which calls sendCode) only appears after the countdown
     * ends.
     */
    private fun startCountDown() {
        mViewBinding.tvFreezeTime.visibility = View.VISIBLE
        mViewBinding.tvRetry.visibility = View.GONE

        val countdownMillis = mViewModel.countdownMillis
        countDownTimer = object : CountDownTimer(countdownMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so at 59,800 ms left the label shows 59s.
                val seconds = millisUntilFinished / 1000
                mViewBinding.tvFreezeTime.text = "${seconds}s后重新获取"
            }

            override fun onFinish() {
                mViewBinding.tvFreezeTime.visibility = View.GONE
                mViewBinding.tvRetry.visibility = View.VISIBLE
            }
        }
        countDownTimer?.start()
    }

    override fun initView() {
        mViewBinding.tvInputCodeTip.paint.isFakeBoldText = true
    }

    override fun initData() {
        // Without valid launch parameters the page cannot work, so it shows a toast and closes
        // before it reads phoneNum.
        if (!mViewModel.loadIntent()) {
            ToastUtil.showResource(R.string.personal_login_params_error)
            finish()
            return
        }

        // Characters at indices 3 to 6 are masked, so 13812345678 becomes 138****5678. phoneNum
        // must have at least seven characters, or replaceRange throws.
        val text = "验证码已发送至 ${mViewModel.phoneNum.replaceRange(3, 7, "****")}"
        mViewBinding.tvPhoneNumber.text = text

        startCountDown()
        // Each request the view model reports toggles the status component: it shows loading when
        // loading changes and hides on an error or when the request finishes.
        mViewModel.registerEvent(this, object : RequestEventListener {
            override fun onLoadingChanged(showError: Boolean) {
                mViewModel.statusComponent.asLoading().dispatch()
            }

            override fun onRequestError(e: RequestException?, showError: Boolean) {
                mViewModel.statusComponent.asHidden().dispatch()
            }

            override fun onRequestFinished() {
                mViewModel.statusComponent.asHidden().dispatch()
            }
        })
    }

    override fun initImmersionBar() {
        immersionBar
            .transparentStatusBar()
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceCompat.isDarkMode(this))
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    override fun onLoginStatusChanged(status: Int) {
        super.onLoginStatusChanged(status)
        when (status) {
            // Status 2 colours the entered digits red. onTextChanged resets them to dark as soon
            // as the user types again.
            2 -> {
                mViewBinding.layoutCodeInput.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.common_FFE55749
                    )
                )
            }

            // Status 5 restarts the resend countdown and hides the retry link again.
            5 -> {
                startCountDown()
            }
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvRetry) { _ ->
            mViewModel.sendCode()
        }

        mViewBinding.layoutCodeInput.setOnInputTextListener(object :
            VerificationCodeEditText.OnInputTextListener {
            override fun onTextChanged(text: CharSequence?) {
                // Null or empty text leaves the colour unchanged, so clearing the field keeps the
                // red error colour until a digit is entered.
                text?.let {
                    if (it.isNotEmpty()) {
                        mViewBinding.layoutCodeInput.setTextColor(
                            ContextCompat.getColor(
                                this@LoginPhoneCodeActivity, R.color.common_FF222222
                            )
                        )
                    }
                }
            }

            override fun onInputCompleted(text: CharSequence) {
                // Only non-empty completed input is sent for verification.
                if (text.isNotEmpty()) {
                    mViewModel.verifyCode(text.toString())
                }
            }
        })
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.statusComponent

        // Observed forever rather than through lifecycleOwner, and tagged with uiId. A status of 1
        // closes the page.
        PersonalME.get().loginStatusEvent()
            .observeForeverWithTag(uiId, {
                if (it == 1) {
                    finish()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so that its callbacks no longer update the views after the page is
        // destroyed.
        countDownTimer?.cancel()
    }
}
