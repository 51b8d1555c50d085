/*
 * Shows the title and rule text from the view model's route intent. The button only closes the
 * dialog.
 */
package com.dz.business.personal.ui.page

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.personal.databinding.PersonalCouponRoleDialogBinding
import com.dz.business.personal.vm.CouponRoleVM

/** 优惠券规则弹窗（route couponRole）：规则标题与正文（1522 type 1），按钮关闭。 */
class CouponRoleDialog(context: Context) :
    BaseDialogComp<PersonalCouponRoleDialogBinding, CouponRoleVM>(context) {

    override fun initData() {}

    override fun initView() {
        // A missing intent sets both texts to null.
        mViewBinding.tvTitle.text = mViewModel.routeIntent?.title
        mViewBinding.tvContent.text = mViewModel.routeIntent?.rule
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnOk) { dismiss() }
    }
}
