/*
 * Runs the account-deletion notice page, rendering what LogoutNoticeVM publishes and sending user
 * actions back to it. The view model's LiveData drive the checkbox image, button text and enabled
 * state, the rule text, and a numeric state that hides or shows the form, opens the success page
 * or shows an error toast. The delete button only proceeds once the protocol box is checked, and
 * it may first open a confirmation page built from the rule's user info. A logout event or the
 * success state closes the page, back presses are ignored in state 4, and onDestroy cancels the
 * view model's countdown.
 */
package com.dz.business.personal.ui.page

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.base.utils.commonPositiveBtnDrawable
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalLogoutNoticeActivityBinding
import com.dz.business.personal.util.DelegatingStyleProvider
import com.dz.business.personal.vm.LogoutNoticeVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.common.toast.ToastUtil

/**
 * 注销账号页面
 */
class LogoutNoticeActivity : BaseActivity<PersonalLogoutNoticeActivityBinding, LogoutNoticeVM>() {

    /**
     * Attaches the base status component below layoutTitle.
     */
    override fun initStatusComponent(): StatusComponent {
        return super.initStatusComponent().bellow(mViewBinding.layoutTitle)
    }

    override fun initView() {
        // All four corners get a 22dp radius. The background and text colour are only applied when
        // the delegates return non-null values; otherwise the layout's own styling stays.
        ThemeDrawableDelegate.commonPositiveBtnDrawable(DimenUtils.dp2px(22f).toFloat(), DimenUtils.dp2px(22f).toFloat(), DimenUtils.dp2px(22f).toFloat(), DimenUtils.dp2px(22f).toFloat())?.run {
            mViewBinding.btnLogout.background = this
        }
        DelegatingStyleProvider.secondaryColor?.let {
            mViewBinding.btnLogout.setTextColor(ContextCompat.getColorStateList(this, it))
        }
    }

    override fun initData() {}

    override fun initListener() {
        registerClickAction(mViewBinding.btnLogout) { _ ->
            if (mViewModel.checkedLiveData.value == true) {
                val info = mViewModel.ruleLiveData.value?.userInfoVo
                // With a non-empty redWord, the confirmation page shows blackWord and redWord and
                // calls logout only from its agree callback. A null info or an empty redWord runs
                // logout at once.
                if (!info?.redWord.isNullOrEmpty()) {
                    PersonalMR.get().logoutConfirm().apply {
                        blackText = info?.blackWord.orEmpty()
                        redText = info?.redWord.orEmpty()
                        agree = {
                            mViewModel.logout()
                        }
                    }.start()
                } else {
                    mViewModel.logout()
                }
            } else {
                ToastUtil.showResource(R.string.personal_logoff_protocol_hint)
            }
        }

        // The checkbox and its label share one toggle, so tapping either flips the same checked
        // state.
        val checkboxClickAction = {
            mViewModel.toggleChecked()
        }
        registerClickAction(mViewBinding.cbProtocol) { _ ->
            checkboxClickAction()
        }

        registerClickAction(mViewBinding.tvProtocol) { _ ->
            checkboxClickAction()
        }

        // The title back button goes through onBackPressAction, so it obeys the same state-4 rule
        // as the system back.
        mViewBinding.layoutTitle.onClickBackListener = {
            onBackPressAction()
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Bound to lifecycleOwner, and any logout event closes this page.
        PersonalME.get().logoutEvent().observe(lifecycleOwner) {
            finish()
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.checkedLiveData.observe(lifecycleOwner) {
            mViewBinding.cbProtocol.setImageResource(
                if (it == true) {
                    R.drawable.personal_login_ic_cb_checked
                } else {
                    R.drawable.personal_login_ic_cb_uncheck
                }
            )
        }
        mViewModel.buttonTextLiveData.observe(lifecycleOwner) {
            mViewBinding.btnLogout.text = it
        }
        mViewModel.confirmEnabledLiveData.observe(lifecycleOwner) {
            // A null value counts as disabled.
            mViewBinding.btnLogout.isEnabled = it == true
        }
        mViewModel.ruleLiveData.observe(lifecycleOwner) {
            mViewBinding.tvNotice.text = it?.rule
        }

        mViewModel.stateLiveData.observe(lifecycleOwner) {
            // States 1 and 2 hide the form and 3 shows it. State 5 opens the success page and
            // closes this one, and 6 shows errorMessage as a toast if it is not empty. Other
            // values, including 4, change nothing here.
            when (it) {
                1, 2 -> {
                    mViewBinding.groupLogout.visibility = View.GONE
                }

                3 -> {
                    mViewBinding.groupLogout.visibility = View.VISIBLE
                }

                5 -> {
                    PersonalMR.get().logoutSuccess().start()
                    finish()
                }

                6 -> {
                    ToastUtil.showIfNotEmpty(mViewModel.errorMessage)
                }
            }
        }
    }

    override fun onBackPressAction() {
        // back is ignored while the state is 4
        if (mViewModel.stateLiveData.value == 4) {
            return
        }
        super.onBackPressAction()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the view model's countdown after super.onDestroy has run.
        mViewModel.cancelCountDown()
    }
}
