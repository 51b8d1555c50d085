/*
 * Shows a dialog that guides the user to turn on notifications, using a different guide view for
 * each phone maker. initData takes the operation config from the route intent and blocks closing
 * the dialog by tapping outside it. initView closes the dialog at once if notifications are
 * already on. Otherwise it inserts the guide view and reports an exposure, which only happens if
 * initData has already stored the config. The view's confirm and cancel actions report a dismissal
 * with a label, and confirm may also route to the config's action, before both close the dialog.
 */
package com.dz.business.bcommon.ui.notification

import android.content.Context
import android.os.Build
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.bcommon.intent.OperationIntent
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonPushPermissionDialogCompBinding
import com.dz.business.bcommon.vm.PushGuideVM
import com.dz.foundation.base.utils.NotificationUtils
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * 引导用户开启通知的弹窗
 *
 */
class PushPermissionGuideDialog(context: Context) :
    BaseDialogComp<BcommonPushPermissionDialogCompBinding, PushGuideVM>(context) {

    /**
     * Operation config from the route intent; while it is null, no exposure, dismissal report or
     * routing happens.
     */
    private var mOperationBean: OperationBean? = null

    /**
     * Contract set as mActionListener on each guide view; both onConfirm and onCancel end by
     * calling dismiss().
     */
    interface GuideActionListener : ActionListener2 {
        fun onConfirm()
        fun onCancel()
    }

    override val exitAnim: Int get() {
        return R.anim.common_bottom_out
    }

    override val enterAnim: Int get() {
        return R.anim.common_bottom_in
    }

    override fun initData() {
        val intent: OperationIntent? = mViewModel.routeIntent
        if (intent != null) {
            mOperationBean = intent.operationBean
        }
        // Tapping outside does not close the dialog, so the guide view's own actions are the
        // intended way out.
        dialogSetting.cancelOnTouchOutside = false
    }

    override fun initView() {
        val isNotificationsEnabled =
            NotificationUtils.areNotificationsEnabled(context)
        // There is nothing to guide when notifications are already enabled, so the dialog closes
        // without adding a view or reporting an exposure.
        if (isNotificationsEnabled) {
            dismiss()
            return
        }

        // Clearing the container first keeps a repeated initView from stacking a second guide
        // view.
        mViewBinding.flContent.removeAllViews()
        mViewBinding.flContent.addView(getDialogView())

        mOperationBean?.let {
            MarketingDialogManager.reportExposure(it)
        }
    }

    override fun initListener() {

    }

    private fun getDialogView(): UIConstraintComponent<*, *> {
        var dialogView: UIConstraintComponent<*, *>
        val manufacturer = Build.MANUFACTURER
        val brand = Build.BRAND

        val actionListener = object : GuideActionListener {
            override fun onConfirm() {
                mOperationBean?.let {
                    // The "开启" report and the routing happen only for a non-empty action; with an
                    // empty action, confirm just closes the dialog and reports nothing.
                    if (!it.action.isNullOrEmpty()) {
                        MarketingDialogManager.reportDismissed(it, "开启")
                        SchemeRouter.routeUrl(it.action)
                    }
                }
                dismiss()
            }

            override fun onCancel() {
                mOperationBean?.let {
                    MarketingDialogManager.reportDismissed(it, "取消")
                }
                dismiss()
            }
        }

        // Manufacturer or brand is compared without regard to case, and the first match wins in
        // the order xiaomi, oppo, vivo, HUAWEI, HONOR. For example, manufacturer "HUAWEI" with
        // brand "Honor" gets the Huawei view, because HUAWEI is checked first.
        if (manufacturer.equals("xiaomi", true) || brand.equals("xiaomi", true)) {
            dialogView = GuideXiaomiView(context).apply { mActionListener = actionListener }
        } else {
            if (manufacturer.equals("oppo", true) || brand.equals("oppo", true)) {
                dialogView = GuideOppoView(context).apply { mActionListener = actionListener }
            } else {
                if (manufacturer.equals("vivo", true) || brand.equals("vivo", true)) {
                    dialogView = GuideVivoView(context).apply { mActionListener = actionListener }
                } else {
                    if (manufacturer.equals("HUAWEI", true) || brand.equals("HUAWEI", true)) {
                        dialogView =
                            GuideHuaweiView(context).apply { mActionListener = actionListener }
                    } else {
                        if (manufacturer.equals("HONOR", true) || brand.equals("HONOR", true)) {
                            dialogView =
                                GuideHonorView(context).apply { mActionListener = actionListener }
                        } else {
                            // Any maker not matched above falls back to the Oppo guide view.
                            dialogView =
                                GuideOppoView(context).apply { mActionListener = actionListener }
                        }
                    }
                }
            }
        }
        return dialogView;
    }
}
