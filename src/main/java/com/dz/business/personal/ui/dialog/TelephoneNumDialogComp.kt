/*
 * Dialog that shows a phone number from the route intent as its content. Tapping the number opens
 * the dialer with it, and the button runs the sure callback and closes.
 */
package com.dz.business.personal.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.personal.databinding.PersonalTelephoneNumDialogCompBinding
import com.dz.business.personal.vm.PersonalDialogVM

/** 客服电话弹窗（route telephoneNumDialog）：号码可选中复制，点号码拨打，按钮关闭。 */
class TelephoneNumDialogComp(context: Context) :
    BaseDialogComp<PersonalTelephoneNumDialogCompBinding, PersonalDialogVM>(context) {

    override fun initData() {}

    override fun initView() {
        val intent = mViewModel.routeIntent ?: return
        mViewBinding.tvTitle.text = intent.title
        mViewBinding.tvContent.text = intent.content
        // Only an explicit true makes the number selectable. Null counts as false.
        mViewBinding.tvContent.setTextIsSelectable(intent.contentIsSelectable == true)
        intent.sureText?.let { mViewBinding.btnOk.text = it }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvContent) {
            val number = mViewModel.routeIntent?.content
            // A missing or empty number makes the tap do nothing.
            if (!number.isNullOrEmpty()) {
                // Any failure to start the dialer, such as no app able to handle it, is swallowed.
                runCatching {
                    // NEW_TASK lets the start work from a context that is not an Activity.
                    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
        registerClickAction(mViewBinding.btnOk) {
            mViewModel.routeIntent?.doSureBack(this)
            dismiss()
        }
    }
}
