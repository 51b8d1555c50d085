/*
 * Shows a modal confirmation dialog with a cancel button and a confirm button. initView applies
 * button backgrounds and text colors from ThemeDrawableDelegate, then reads the view model's
 * intent for the title, the button labels and whether the dialog can be cancelled. Cancel only
 * dismisses. Confirm dismisses and then passes this dialog to the intent's doSureBack. The
 * recycler and exposure overrides all forward to RecyclerItemUtils with this component as the
 * item.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.dz.business.base.R
import com.dz.business.base.databinding.BbaseCommonDialogAlertBinding
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.base.utils.commonNegativeBtnDrawable
import com.dz.business.base.utils.commonPositiveBtnDrawable
import com.dz.business.base.vm.CommonAlertDialogVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView

class CommonDialogComp(context: Context) :
    BaseDialogComp<BbaseCommonDialogAlertBinding, CommonAlertDialogVM>(context) {
    override fun initData() {
        // The dim background color behind the dialog comes from a color resource rather than from
        // the intent.
        dialogSetting.backgroundColor = getColor(R.color.common_75_000000_60_000000)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnCancel) {
            dismiss()
        }

        registerClickAction(mViewBinding.btnSure) {
            onClickSure()
        }
    }

    private fun onClickSure() {
        // Dismissal runs before the callback, so doSureBack receives a dialog that is already
        // closing. With no intent the button only closes the dialog.
        dismiss()
        mViewModel.getIntent()?.doSureBack(this)
    }

    override fun initView() {
        // Each theme value is applied only when it is non-null, so any missing value leaves the
        // layout's own background or color in place.
        val drawableDelegate = ThemeDrawableDelegate
        drawableDelegate.commonPositiveBtnDrawable()?.let {
            mViewBinding.btnSure.background = it
        }
        // configTopY is converted to an Int and used as the confirm button's text color.
        drawableDelegate.configTopY?.toInt()?.let {
            mViewBinding.btnSure.setTextColor(it)
        }

        drawableDelegate.commonNegativeBtnDrawable()?.let {
            mViewBinding.btnCancel.background = it
        }
        drawableDelegate.configCancelTextColor?.let {
            mViewBinding.btnCancel.setTextColor(it)
        }

        // When getIntent returns null, the title, labels and cancelable setting all keep their
        // previous values.
        mViewModel.getIntent()?.let { intent ->
            dialogSetting.setCancelable(intent.cancelable)
            mViewBinding.tvTitle.text = intent.title

            // Null or empty labels keep the layout's default button text, while the title is
            // assigned unconditionally.
            if (!TextUtils.isEmpty(intent.cancelText)) {
                mViewBinding.btnCancel.text = intent.cancelText
            }

            if (!TextUtils.isEmpty(intent.sureText)) {
                mViewBinding.btnSure.text = intent.sureText
            }
        }
    }

    override fun decideExposeView() =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.exposeItem(this)

    override fun getNestRecyclerView(parent: View) =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.findNestedRecyclerView(this, parent)

    override fun getRecyclerCell() =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.getItemCell(this)

    override fun getRecyclerView() =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.getItemRecyclerView(this)

    override fun getRecyclerViewItemPosition() =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.getItemPosition(this)

    override fun nestExpose(rv: DzRecyclerView) =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.exposeRecyclerViewItems(this, rv)

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        itemView: View
    ) =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.createItemLayoutParams(
            this,
            parent,
            itemView
        )

    override fun onExpose(isExpose: Boolean) =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.setExposeEnable(this, isExpose)

}
