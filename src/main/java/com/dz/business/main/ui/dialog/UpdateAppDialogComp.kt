/*
 * Offers a new app version using the route intent's title, version, content, address and
 * forceUpdate. initView fills the texts and hides Cancel for forced updates. It labels the button
 * install or update depending on whether ApkDownloader finds the apk under the view model's
 * directory and version-based file name. update either calls downloadOrInstall directly on Wi-Fi
 * or routes the same intent fields to the no-Wi-Fi question dialog, which then decides whether
 * this offer closes.
 */
package com.dz.business.main.ui.dialog

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import com.dz.business.base.main.MainMR
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.main.R
import com.dz.business.main.databinding.MainUpdateAppDialogBinding
import com.dz.business.main.util.ApkDownloader
import com.dz.business.main.vm.UpdateAppDialogVM
import com.dz.foundation.base.utils.NetworkUtils2
import com.dz.foundation.ui.widget.findActivity
import com.dz.platform.common.router.onDismiss

/**
 * 版本更新弹窗：展示新版本说明。更新在 Wi-Fi 下直接下载（已下载则安装），否则转到非 Wi-Fi 询问弹窗；
 * 强制更新时不能关闭。
 */
class UpdateAppDialogComp(context: Context) :
    BaseDialogComp<MainUpdateAppDialogBinding, UpdateAppDialogVM>(context) {

    override fun initData() {
        // Only a forceUpdate of exactly true blocks cancelling. A missing intent leaves the dialog
        // cancelable.
        dialogSetting.setCancelable(mViewModel.routeIntent?.forceUpdate != true)
    }

    override fun initView() {
        val intent = mViewModel.routeIntent ?: return
        // A null title falls back to the main_new_version string, while version and content fall
        // back to empty text.
        mViewBinding.tvTitle.text = intent.title ?: context.getString(R.string.main_new_version)
        mViewBinding.tvVersion.text = intent.version.orEmpty()
        mViewBinding.tvContent.text = intent.content.orEmpty()
        mViewBinding.tvCancel.visibility = if (intent.forceUpdate) View.GONE else View.VISIBLE
        // update uses the same directory and file name, so the label matches what
        // downloadOrInstall finds later.
        val downloaded = ApkDownloader.isDownloaded(
            mViewModel.apkDirPath.orEmpty(), mViewModel.buildApkFileName(context, intent.version.orEmpty())
        )
        mViewBinding.tvUpdate.setText(if (downloaded) R.string.main_install_now else R.string.main_update_now)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvCancel) { dismiss() }
        registerClickAction(mViewBinding.tvUpdate) { update() }
    }

    private fun update() {
        val intent = mViewModel.routeIntent ?: return
        // If no ComponentActivity hosts this dialog, nothing happens and the dialog stays open.
        val activity = findActivity() as? ComponentActivity ?: return
        if (NetworkUtils2.isWifiConnected(activity)) {
            ApkDownloader.downloadOrInstall(
                mViewModel.apkDirPath.orEmpty(),
                mViewModel.buildApkFileName(activity, intent.version.orEmpty()),
                activity,
                intent.address.orEmpty()
            )
        } else {
            // The offer closes once the question is answered: its turn in the pop-up queue lasts until then, so
            // no later pop-up opens over the question.
            MainMR.get().updateAppNoWifiDialog().apply {
                title = intent.title
                address = intent.address
                content = intent.content
                version = intent.version
                forceUpdate = intent.forceUpdate
            }.onDismiss { if (!intent.forceUpdate) dismiss() }.start()
            // Returning skips the close below, so this branch closes the offer only through the
            // onDismiss callback.
            return
        }
        // On Wi-Fi, a normal offer closes once downloadOrInstall returns. A forced one stays up.
        if (!intent.forceUpdate) {
            dismiss()
        }
    }
}
