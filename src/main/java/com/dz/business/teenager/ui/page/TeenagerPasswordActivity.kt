/*
 * The page acts by the type in its route intent, defaulting to set. A set step carries the entry
 * to a new confirm page and closes. The confirm, turn-off and other types send a check through the
 * model with states 1, 2 and 0. On the observed result, a failure shows a toast and keeps the
 * page. Success turns the mode on or off, or posts false on the password event, then closes.
 */
package com.dz.business.teenager.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.main.MainMR
import com.dz.business.base.teenager.TeenagerEvents
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent.TeenagerPasswordType
import com.dz.business.base.ui.BaseActivity
import com.dz.business.teenager.R
import com.dz.business.teenager.databinding.TeenagerPasswordActivityBinding
import com.dz.business.teenager.vm.TeenagerPasswordActivityVM
import com.dz.platform.common.toast.ToastUtil

/**
 * The password page of teenager mode: set a password (entered twice) to turn the mode on, or give
 * it to turn the mode off or to go on past the time limit.
 */
class TeenagerPasswordActivity : BaseActivity<TeenagerPasswordActivityBinding, TeenagerPasswordActivityVM>() {

    /**
     * Read again on each use, so a null intent or null type always means set.
     */
    private val type get() = mViewModel.routeIntent?.type ?: TeenagerPasswordType.TYPE_SET_PASSWORD

    override fun initData() {
        setActivityTitle(getString(R.string.teenager_set_password))
    }

    override fun initView() {
        val setting = type == TeenagerPasswordType.TYPE_SET_PASSWORD
        mViewBinding.tvTitle.setText(
            when (type) {
                TeenagerPasswordType.TYPE_SET_PASSWORD -> R.string.teenager_set_password
                TeenagerPasswordType.TYPE_CONFIRM_PASSWORD -> R.string.teenager_confirm_password
                else -> R.string.teenager_input_password
            }
        )
        mViewBinding.tvNext.setText(if (setting) R.string.teenager_next_step else R.string.teenager_determine)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvNext) {
            val password = mViewBinding.etPassword.text.toString()
            // Only the length is checked: "123" or "12345" shows the tip and sends nothing, while
            // any 4 characters go on.
            if (password.length != 4) {
                ToastUtil.showIfNotEmpty(getString(R.string.teenager_set_password_tip1))
                return@registerClickAction
            }
            when (type) {
                TeenagerPasswordType.TYPE_SET_PASSWORD -> {
                    TeenagerMR.get().teenagerSetPassword().apply {
                        // The typed password travels in the route intent to the confirm page,
                        // which compares the second entry against it.
                        this.type = TeenagerPasswordType.TYPE_CONFIRM_PASSWORD
                        this.password = password
                    }.start()
                    // This page closes so that back does not return to the first entry.
                    finish()
                }

                TeenagerPasswordType.TYPE_CONFIRM_PASSWORD ->
                    if (password != mViewModel.routeIntent?.password) {
                        ToastUtil.showIfNotEmpty(getString(R.string.teenager_inconsistent_password_input))
                    } else {
                        mViewModel.verifyPassword(password, 1)
                    }

                TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE -> mViewModel.verifyPassword(password, 2)
                else -> mViewModel.verifyPassword(password, 0)
            }
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        mViewModel.resultLiveData.observe(lifecycleOwner) {
            // Any value other than the model's success value is a failure, and the model's error
            // message wins over the generic text.
            if (it != mViewModel.stateSuccess) {
                ToastUtil.showIfNotEmpty(mViewModel.errorMessage ?: getString(R.string.teenager_password_error))
                return@observe
            }
            when (type) {
                TeenagerPasswordType.TYPE_CONFIRM_PASSWORD -> {
                    // The order is to enable locally first, then post true on the mode event, then
                    // open the mode page.
                    mViewModel.enablePassword()
                    TeenagerEvents.eventBus.teenagerModeEvent.postEvent(true)
                    TeenagerMR.get().teenagerMode().start()
                }

                TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE -> {
                    mViewModel.disablePassword()
                    TeenagerEvents.eventBus.finishEvent.postEvent(true)
                    MainMR.get().main().start()
                }

                else -> TeenagerEvents.eventBus.passwordEvent.postEvent(false)
            }
            // Reached only on success, so a wrong password keeps the page open for another try.
            finish()
        }
    }
}
