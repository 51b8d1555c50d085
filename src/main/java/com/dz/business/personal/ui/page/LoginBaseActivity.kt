/*
 * Base screen for login pages that turns each login status from the view model into a UI action: a
 * toast, closing the page, or opening the bind-uid page. The observer is registered in
 * subscribeObserver, and onDestroy posts a false login flag. Subclasses supply the binding and the
 * view model, and can override onLoginStatusChanged to extend the handling.
 */
package com.dz.business.personal.ui.page

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.vm.LoginBaseVM
import com.dz.foundation.base.utils.ClickStatUtils
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.toast.ToastUtil

abstract class LoginBaseActivity<VB : ViewDataBinding, VM : LoginBaseVM<out RouteIntent>> :
    BaseActivity<VB, VM>() {
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // The observer runs only while lifecycleOwner is active, and the !! throws if a null
        // status is ever posted.
        mViewModel.loginStatus.observe(lifecycleOwner) {
            onLoginStatusChanged(it!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ClickStatUtils.unregister(this)
        // This false flag is posted on every destroy, whether or not a login went through.
        PersonalME.get().loginFlag().postEvent(false)
    }

    /**
     * Statuses 2 and 4 both toast the view model's errorMessage, and any status not listed, such
     * as 1 or 5, is ignored.
     */
    open fun onLoginStatusChanged(status: Int) {

        when (status) {
            2 -> {
                ToastUtil.show(mViewModel.errorMessage)
            }

            3 -> {
                finish()
            }

            4 -> {
                ToastUtil.show(mViewModel.errorMessage)
            }

            6 -> {
                // The account has to be bound to a uid: open the bind page when all data is present
                if (!mViewModel.loginResponse?.exchangeUserInfoVos.isNullOrEmpty() &&
                    mViewModel.loginResponse?.userId != null &&
                    !mViewModel.loginResponse?.confirmInfo.isNullOrEmpty()
                ) {
                    // The check above guarantees userId is non-null, so the !! holds; loginType is
                    // forwarded so the bind page can pass it to its account selector.
                    PersonalMR.get().bindUid().apply {
                        userId = mViewModel.loginResponse?.userId!!
                        confirmInfo = mViewModel.loginResponse?.confirmInfo
                        exchangeUserInfoVos = mViewModel.loginResponse?.exchangeUserInfoVos
                        logInType = mViewModel.loginType
                    }.start()
                    // Returning here skips the fallback toast below, which shows when any of the
                    // three fields is missing or empty.
                    return
                }
                ToastUtil.show("\u63a5\u53e3\u6570\u636e\u5f02\u5e38")
            }
        }

    }
}
