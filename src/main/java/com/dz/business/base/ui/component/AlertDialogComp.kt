/*
 * Shows an alert that an outside touch cannot close, with text and button actions taken from the
 * dialog intent held by AlertDialogVM. initData sets the dialog settings. initView applies
 * optional theme drawables and colors to the buttons, then fills the title, content and button
 * labels from the intent. initListener sends the two buttons to the intent's doCancel and
 * doSureBack callbacks, each paired with dismiss. The remaining overrides forward exposure and
 * recycler-item queries to RecyclerItemUtils, passing this component.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.R
import com.dz.business.base.databinding.BbaseDialogAlertBinding
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.base.utils.commonNegativeBtnDrawable
import com.dz.business.base.utils.commonPositiveBtnDrawable
import com.dz.business.base.vm.AlertDialogVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils

class AlertDialogComp(context: Context) :
    BaseDialogComp<BbaseDialogAlertBinding, AlertDialogVM>(
        context
    ) {

    override fun initData() {
        // An outside touch cannot close the dialog, so in this component only the two button
        // handlers call dismiss.
        dialogSetting.cancelOnTouchOutside = false
        dialogSetting.backgroundColor = getColor(R.color.common_75_000000_60_000000)
    }

    override fun initView() {
        // Theme overrides are optional: when a delegate returns null, the button keeps the
        // background or text color from its layout.
        ThemeDrawableDelegate.commonPositiveBtnDrawable()?.run {
            mViewBinding.btnSure.background = this
        }
        ThemeDrawableDelegate.configTopY?.let {
            mViewBinding.btnSure.setTextColor(it)
        }

        ThemeDrawableDelegate.commonNegativeBtnDrawable()?.run {
            mViewBinding.btnCancel.background = this
        }
        ThemeDrawableDelegate.configCancelTextColor?.let {
            mViewBinding.btnCancel.setTextColor(it)
        }
        mViewBinding.tvTitle.paint.isFakeBoldText = true
        // With no dialog intent, every text keeps its layout default, and both click handlers skip
        // the intent callback and only dismiss.
        mViewModel.getDialogIntent()?.run {
            // An empty or null title sets the view to GONE so it takes no space, and a non-empty
            // one makes it visible again; content follows the same rule.
            if (!TextUtils.isEmpty(title)) {
                mViewBinding.tvTitle.visibility = View.VISIBLE
                mViewBinding.tvTitle.text = title
            } else {
                mViewBinding.tvTitle.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(content)) {
                mViewBinding.tvContent.visibility = View.VISIBLE
                mViewBinding.tvContent.text = content
            } else {
                mViewBinding.tvContent.visibility = View.GONE
            }
            // A button label is replaced only when a non-empty text is given, so a null or empty
            // label keeps the layout's default wording.
            if (!TextUtils.isEmpty(cancelText)) {
                mViewBinding.btnCancel.text = cancelText
            }
            if (!TextUtils.isEmpty(sureText)) {
                mViewBinding.btnSure.text = sureText
            }
        }
    }

    override fun initListener() {
        // 取消时，先执行回调再关闭弹窗
        registerClickAction(mViewBinding.btnCancel) {
            mViewModel.getDialogIntent()?.doCancel(this)
            dismiss()
        }
        registerClickAction(mViewBinding.btnSure) {
            onClickSure()
        }
    }

    /**
     * Sure works in the opposite order to cancel: it asks the dialog to dismiss first and then
     * calls doSureBack with this component.
     */
    private fun onClickSure() {
        dismiss()
        mViewModel.getDialogIntent()?.doSureBack(this@AlertDialogComp)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, view)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun onExpose(exposed: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, exposed)
    }

    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, rv, itemView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }
}
