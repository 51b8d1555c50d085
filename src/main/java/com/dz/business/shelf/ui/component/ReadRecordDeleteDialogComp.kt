/*
 * Shows a delete confirmation dialog. Its theme colors, background and title come from
 * ThemeDrawableDelegate and from the view model's routeIntent. Cancel dismisses the dialog, while
 * confirm hands the dialog to routeIntent's doSureBack without dismissing it here.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.shelf.databinding.ShelfReadRecordDeleteDialogCompBinding
import com.dz.business.base.vm.AlertDialogVM

class ReadRecordDeleteDialogComp(context: Context) :
    BaseDialogComp<ShelfReadRecordDeleteDialogCompBinding, AlertDialogVM>(context) {
    override fun initListener() {
        registerClickAction(mViewBinding.tvCancel) {
            dismiss()
        }
        registerClickAction(mViewBinding.tvSure) {
            // When routeIntent is null, confirm does nothing and the dialog stays open.
            mViewModel.routeIntent?.doSureBack(this)
        }
    }

    override fun initData() {
    }

    override fun initView() {
        // Each null theme value leaves the layout default in place.
        ThemeDrawableDelegate.selectorDrawable?.let {
            mViewBinding.tvSure.background = it
        }

        // The value from configTopY is applied as the confirm button's text color.
        ThemeDrawableDelegate.configTopY?.let {
            mViewBinding.tvSure.setTextColor(it)
        }

        // The style gives no cancel-button drawable: the layout's background stays.
        ThemeDrawableDelegate.configCancelTextColor?.let {
            mViewBinding.tvCancel.setTextColor(it)
        }
        // The layout's title stays when routeIntent or its title is null.
        mViewModel.routeIntent?.let {
            it.title?.let {
                mViewBinding.tvTitle.text = it
            }
        }
    }
}
