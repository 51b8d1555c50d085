package com.dz.business.welfare.ui.page

import android.content.Context
import com.dz.business.base.R
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.welfare.databinding.WelfareDialogShareSuccessBinding
import com.dz.business.welfare.vm.WelfareShareSuccessVM

/**
 * 分享成功弹窗 (route share_success): the award the share earned, from the route's ShareResultBean.
 */
class WelfareShareSuccessDialog(
    context: Context
) : BaseDialogComp<WelfareDialogShareSuccessBinding, WelfareShareSuccessVM>(context) {

    override fun initData() {
        dialogSetting.cancelOnTouchOutside = true
        dialogSetting.backgroundColor = getColor(R.color.common_75_000000_60_000000)
    }

    override fun initView() {
        val result = mViewModel.routeIntent?.shareResultBean
        // An award shows as "+50看点"; without one the server's message is shown.
        mViewBinding.tvAward.text = result?.award?.let { "+" + it + "看点" } ?: (result?.message ?: "分享成功")
        mViewBinding.tvButton.text = "知道了"
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) { dismiss() }
        registerClickAction(mViewBinding.tvButton) { dismiss() }
    }
}
