package com.dz.business.shelf.ui.component

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.base.utils.getCancelButtonBackground
import com.dz.business.base.utils.getSureButtonBackground
import com.dz.business.shelf.databinding.ShelfReadRecordDeleteDialogCompBinding
import com.dz.business.shelf.vm.ReadRecordDeleteDialogCompVM

class ReadRecordDeleteDialogComp(context: Context) :
    BaseDialogComp<ShelfReadRecordDeleteDialogCompBinding, ReadRecordDeleteDialogCompVM>(context) {
    override fun initListener() {
        registerClickAction(mViewBinding.tvCancel) {
            dismiss()
        }
        registerClickAction(mViewBinding.tvSure) {
            // This handler does not dismiss the dialog; doSureBack receives the dialog so the
            // intent decides.
            mViewModel.mIntent?.doSureBack(this)
        }
    }

    override fun initData() {
    }

    override fun initView() {
        ThemeDrawableDelegate.getSureButtonBackground()?.let {
            mViewBinding.tvSure.background = it
        }

        // The value from getConfigTopY is applied as the confirm button's text color.
        ThemeDrawableDelegate.getConfigTopY()?.let {
            mViewBinding.tvSure.setTextColor(it)
        }

        ThemeDrawableDelegate.getCancelButtonBackground()?.let {
            mViewBinding.tvCancel.background = it
        }

        ThemeDrawableDelegate.getCancelTextColor()?.let {
            mViewBinding.tvCancel.setTextColor(it)
        }
        // The title is set only when both the intent and its title are non-null; otherwise the
        // layout text stays.
        mViewModel.mIntent?.let {
            it.title?.let {
                mViewBinding.tvTitle.text = it
            }
        }
    }
}
