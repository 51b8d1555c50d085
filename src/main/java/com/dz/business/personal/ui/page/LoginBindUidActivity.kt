/*
 * Shows the accounts that can be bound and binds the one the user confirms. initData validates the
 * route intent and closes the page if it is bad. initView adds one item per exchangeUserInfoVos
 * entry, and the confirm listener calls bindUid with the chosen account's type. The resulting
 * login status is handled by LoginBaseActivity.
 */
package com.dz.business.personal.ui.page

import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalLoginBindUidActivityBinding
import com.dz.business.personal.data.AccountSelectorInfo
import com.dz.business.personal.ui.component.PersonalAccountSelector
import com.dz.business.personal.ui.component.PersonalLoginAccountInfoItemComp
import com.dz.business.personal.vm.LoginBindUidVM
import com.dz.platform.common.toast.ToastUtil

class LoginBindUidActivity :
    LoginBaseActivity<PersonalLoginBindUidActivityBinding, LoginBindUidVM>() {
    override fun initData() {
        // On a failed load the page closes before the selector gets any data.
        if (!mViewModel.loadIntent()) {
            ToastUtil.showResource(R.string.personal_login_params_error)
            finish()
            return
        }

        mViewBinding.layoutAccountSelector.bindData(mViewModel.routeIntent?.logInType)
    }

    override fun initListener() {
        mViewBinding.layoutAccountSelector.mActionListener = object :
            PersonalAccountSelector.OnAccountConfirmListener {
            override fun onAccountConfirmed(account: AccountSelectorInfo) {
                // An account with a null type triggers no bind call and no message.
                account.type?.let {
                    mViewModel.bindUid(it.toInt())
                }

            }
        }
    }


    override fun initView() {
        // A null list adds no items, and otherwise the items are added in list order.
        mViewModel.exchangeUserInfoVos?.forEach {
            val layoutItem = PersonalLoginAccountInfoItemComp(this)
            layoutItem.bindData(it)
            mViewBinding.layoutContent.addView(layoutItem)
        }

    }
}
