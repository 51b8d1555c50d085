/*
 * Shows a dialog whose title, content and button texts come from the route intent held by the view
 * model. Confirming opens the permission settings for the hosting activity, runs the intent's sure
 * callback and then closes. Cancel only closes.
 */
package com.dz.business.personal.ui.component

import android.app.Activity
import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.personal.databinding.PersonalPermissionGuideDialogCompBinding
import com.dz.business.personal.vm.PersonalDialogVM
import com.dz.foundation.base.utils.PermissionGroups

/** 权限引导弹窗（route permissionDialog）：说明为何需要权限，去设置打开本应用的系统设置页。 */
class PermissionGuideDialogComp(context: Context) :
    BaseDialogComp<PersonalPermissionGuideDialogCompBinding, PersonalDialogVM>(context) {

    override fun initData() {}

    override fun initView() {
        // Without an intent the layout's own texts stay in place.
        val intent = mViewModel.routeIntent ?: return
        mViewBinding.tvTitle.text = intent.title
        mViewBinding.tvContent.text = intent.content
        intent.sureText?.let { mViewBinding.btnOk.text = it }
        intent.cancelText?.let { mViewBinding.btnCancel.text = it }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnCancel) { dismiss() }
        // The settings page opens only when the context is an Activity. In every case the sure
        // callback and dismiss still run.
        registerClickAction(mViewBinding.btnOk) {
            (context as? Activity)?.let { PermissionGroups.openPermissionSettings(it, null) }
            mViewModel.routeIntent?.doSureBack(this)
            dismiss()
        }
    }
}
