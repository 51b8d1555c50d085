/*
 * Dialog shown when a share did not finish: it dims the background and closes on a tap outside or
 * on the close icon. Its button closes it and starts the share guide again, passing on unchanged
 * the share data from the route intent held by the view model.
 */
package com.dz.business.welfare.ui.page

import android.content.Context
import com.dz.business.base.R
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.welfare.databinding.WelfareDialogShareFailBinding
import com.dz.business.welfare.vm.WelfareShareFailVM

/**
 * 分享失败/未操作弹窗 (route share_fail): the share was not completed; the button opens the share
 * guide again with the same ShareInfoBean.
 */
class WelfareShareFailDialog(
    context: Context
) : BaseDialogComp<WelfareDialogShareFailBinding, WelfareShareFailVM>(context) {

    override fun initData() {
        dialogSetting.cancelOnTouchOutside = true
        dialogSetting.backgroundColor = getColor(R.color.common_75_000000_60_000000)
    }

    override fun initView() {
        mViewBinding.tvTitle.text = "分享未完成"
        mViewBinding.tvButton.text = "重新分享"
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) { dismiss() }
        registerClickAction(mViewBinding.tvButton) {
            // The dialog is dismissed before the guide starts; without a route intent the guide
            // gets a null share bean.
            dismiss()
            WelfareMR.get().guideShare().apply {
                shareInfoBean = mViewModel.routeIntent?.shareInfoBean
                start()
            }
        }
    }
}
