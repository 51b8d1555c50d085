/*
 * Shows a retry prompt whose message and two button labels come from the route intent in the view
 * model. Each button first notifies the intent's callback, then closes the dialog.
 */
package com.dz.business.recharge.ui.dialog

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.recharge.databinding.RechargeOrderQueryFailedDialogBinding
import com.dz.business.recharge.vm.OrderQueryFailedVM

/**
 * 支付订单查询失败弹窗：左按钮关闭（dismiss），右按钮重新查询（onRetry）。
 */
class OrderQueryFailedDialog(context: Context) :
    BaseDialogComp<RechargeOrderQueryFailedDialogBinding, OrderQueryFailedVM>(context) {

    override fun initData() {
    }

    override fun initView() {
        // Without a route intent, the views keep the texts from the layout.
        mViewModel.routeIntent?.let {
            mViewBinding.tvContent.text = it.content
            mViewBinding.tvLeft.text = it.leftBtnText
            mViewBinding.tvRight.text = it.rightBtnText
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvLeft) {
            mViewModel.routeIntent?.getCallback()?.dismiss()
            // The dialog closes even when there is no intent or callback, because the safe calls
            // skip only the notification.
            dismiss()
        }
        registerClickAction(mViewBinding.tvRight) {
            mViewModel.routeIntent?.getCallback()?.onRetry()
            dismiss()
        }
    }

    override fun onBackPress(): Boolean = true
}
