/*
 * Fills a tip dialog from the view model's route intent. Its button runs the intent's sure
 * callback and then closes.
 */
package com.dz.business.personal.ui.dialog

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.personal.databinding.PersonalCommonTipsDialogBinding
import com.dz.business.personal.vm.PersonalDialogVM

/** 通用提示弹窗（route commonTips）：标题、正文（对齐与字号取自意图）、一个知道了按钮。 */
class CommonTipsDialog(context: Context) :
    BaseDialogComp<PersonalCommonTipsDialogBinding, PersonalDialogVM>(context) {

    override fun initData() {}

    override fun initView() {
        // Without an intent the layout's default texts remain.
        val intent = mViewModel.routeIntent ?: return
        mViewBinding.tvTitle.text = intent.title
        mViewBinding.tvContent.text = intent.content
        // Gravity and button text change only when the intent supplies them.
        intent.gravity?.let { mViewBinding.tvContent.gravity = it }
        intent.sureText?.let { mViewBinding.btnOk.text = it }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnOk) {
            mViewModel.routeIntent?.doSureBack(this)
            dismiss()
        }
    }
}
