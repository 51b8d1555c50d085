/*
 * Lets the user type an address and, once it passes checks, hands it to DemoDialogVM.requestData;
 * this dialog itself shows no result. Tapping outside does not close it, and the close button
 * calls dismiss.
 */
package com.dz.business.demo.ui.dialog

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.R
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.demo.databinding.DemoTestNetworkDialogBinding
import com.dz.business.demo.vm.DemoDialogVM
import com.dz.platform.common.toast.ToastManager
import com.dz.foundation.base.utils.LogUtil

/**
 * DESC：网络请求测试
 */
class DemoTestNetWorkDialogComp(context: Context) :
    BaseDialogComp<DemoTestNetworkDialogBinding, DemoDialogVM>(context) {
    override fun initData() {
        LogUtil.d("PDialogComponent", "DemoDialogComp initData")
        dialogSetting.cancelOnTouchOutside = false
        dialogSetting.backgroundColor = getColor(R.color.common_75_000000_60_000000)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnClose) {
            dismiss()
        }
        registerClickAction(mViewBinding.btnDo) {
            val content = mViewBinding.etUrl.text.toString()
            // An empty field shows a toast and nothing is requested.
            if (content.isNullOrEmpty()) {
                ToastManager.showToast("请输入请求地址")
                return@registerClickAction
            }
            // This is only a prefix check: text beginning with https passes because it also begins
            // with http, while text beginning with ftp or with a leading space fails, since
            // nothing is trimmed.
            if (!content.startsWith("http")) {
                ToastManager.showToast("地址必须以http或https开头")
                return@registerClickAction
            }
            // Reached only for non-empty text that begins with http.
            mViewModel.requestData(content)
        }
    }

    override fun initView() {}

    override fun subscribeEvent(owner: LifecycleOwner, lifecycleTag: String) {
    }
}
