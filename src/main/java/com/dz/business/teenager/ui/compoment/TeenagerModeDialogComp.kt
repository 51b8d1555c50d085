/*
 * Shows a dialog that offers teenager mode and slides in and out with the bottom animations. One
 * button opens the enter-teenager route and closes the dialog, while the confirm and close
 * controls only close it. ThemeDrawableDelegate restyles the confirm button when it has a drawable
 * or color to give, and the description text is made tappable for links. Every list-item and
 * exposure override passes this dialog to the matching RecyclerItemUtils call.
 */
package com.dz.business.teenager.ui.compoment

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.base.utils.commonPositiveBtnDrawable
import com.dz.business.teenager.R
import com.dz.business.teenager.databinding.TeenagerModeDialogCompBinding
import com.dz.business.teenager.vm.TeenagerModeDialogCompVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils

/**
 * des:青少年模式弹窗
 */
class TeenagerModeDialogComp : BaseDialogComp<TeenagerModeDialogCompBinding, TeenagerModeDialogCompVM> {
    constructor(context: Context) : super(context)

    override fun initData() {

    }

    override fun initListener() {

        // The route is started first and the dialog is dismissed afterwards, in the same click.
        registerClickAction(mViewBinding.tvEnterTeenagerMode) {
            TeenagerMR.teenagerRouter().enterTeenager().start()
            dismiss()
        }
        registerClickAction(mViewBinding.tvDetermine) {
            dismiss()
        }
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }
    }

    override fun initView() {
        // Each theme override is applied only when the delegate returns non-null, so otherwise the
        // background and text color from the layout stay.
        ThemeDrawableDelegate.commonPositiveBtnDrawable()?.let {
            mViewBinding.tvDetermine.background = it
        }
        ThemeDrawableDelegate.configTopY?.let { color ->
            mViewBinding.tvDetermine.setTextColor(color)
        }
        // LinkMovementMethod lets clickable spans in tvDec react to taps, and the fully
        // transparent highlight color keeps a tapped span from being tinted.
        mViewBinding.tvDec.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.tvDec.highlightColor = Color.parseColor("#00000000")
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(rvNest: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, rvNest)
    }

    override val enterAnim: Int get() = R.anim.common_bottom_in

    override val exitAnim: Int get() = R.anim.common_bottom_out

    override fun onCreateRecyclerViewItem(rvNest: DzRecyclerView, itemView: View): RecyclerView.LayoutParams =
        RecyclerItemUtils.createItemLayoutParams(this, rvNest, itemView)

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemUtils.getItemRecyclerView(this)

    override fun getNestRecyclerView(itemView: View): DzRecyclerView =
        RecyclerItemUtils.findNestedRecyclerView(this, itemView)
}
