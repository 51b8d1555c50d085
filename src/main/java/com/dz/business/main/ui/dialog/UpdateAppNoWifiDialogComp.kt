/*
 * Asks whether to keep downloading the update off Wi-Fi, using the same intent fields as the
 * update offer. Continue calls ApkDownloader.downloadOrInstall with the view model's directory and
 * version-based file name, but only when both the intent and a host ComponentActivity are present.
 * Cancel only closes the dialog.
 */
package com.dz.business.main.ui.dialog

import android.content.Context
import androidx.activity.ComponentActivity
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.main.databinding.MainUpdateAppNoWifiDialogBinding
import com.dz.business.main.util.ApkDownloader
import com.dz.business.main.vm.UpdateAppNoWifiDialogVM
import com.dz.foundation.ui.widget.findActivity

/**
 * 非 Wi-Fi 网络下询问是否继续下载新版本；继续则下载（已下载则安装）。
 */
class UpdateAppNoWifiDialogComp(context: Context) :
    BaseDialogComp<MainUpdateAppNoWifiDialogBinding, UpdateAppNoWifiDialogVM>(context) {

    override fun initData() {
        // A forced update cannot be cancelled here either. A null intent leaves the dialog
        // cancelable.
        dialogSetting.setCancelable(mViewModel.routeIntent?.forceUpdate != true)
    }

    override fun initView() {}

    override fun initListener() {
        registerClickAction(mViewBinding.tvCancel) { dismiss() }
        registerClickAction(mViewBinding.tvContinue) {
            val intent = mViewModel.routeIntent
            val activity = findActivity() as? ComponentActivity
            if (intent != null && activity != null) {
                ApkDownloader.downloadOrInstall(
                    mViewModel.apkDirPath.orEmpty(),
                    mViewModel.buildApkFileName(activity, intent.version.orEmpty()),
                    activity,
                    intent.address.orEmpty()
                )
            }
            // This runs whether or not the download call was made, so Continue always closes the
            // question.
            dismiss()
        }
    }
}
