/*
 * A non-cancelable dialog for basic privacy consent. It shows a title and a linked description,
 * both taken from the view model, plus agree and refuse buttons. Agree sets
 * AppDataKv.agreeBasicPrivacy to true and calls onAgree. Refuse sets SplashKV.agreePrivacyPolicy
 * to false and calls onRefused. The recycler and exposure overrides all pass this dialog to
 * RecyclerItemUtils.
 */
package com.dz.business.splash.ui

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.base.utils.commonPositiveBtnDrawable
import com.dz.business.splash.data.SplashKV
import com.dz.business.splash.databinding.SplashDialogPrivacyPolicyBasicBinding
import com.dz.business.splash.vm.PrivacyPolicyBasicDialogVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils

class PrivacyPolicyBasicDialog(context: Context) :
    BaseDialogComp<SplashDialogPrivacyPolicyBasicBinding, PrivacyPolicyBasicDialogVM>(context) {
    override fun initListener() {
        registerClickAction(mViewBinding.btnAgree) {
            dismiss()
            // The dialog is dismissed first in every case. The flag is stored and onAgree called
            // only when routeIntent is non-null, so with no routeIntent the click just closes the
            // dialog.
            mViewModel.routeIntent?.let {
                AppDataKv.agreeBasicPrivacy = true
                it.onAgree()
            }
        }

        registerClickAction(mViewBinding.btnRefuse) {
            dismiss()
            mViewModel.routeIntent?.let {
                // Refusing writes SplashKV.agreePrivacyPolicy, not agreeBasicPrivacy, and leaves
                // agreeBasicPrivacy unchanged.
                SplashKV.agreePrivacyPolicy = false
                it.onRefused()
            }
        }
    }

    override fun initView() {
        // setCancelable(false) keeps the dialog open until one of the two buttons is pressed.
        dialogSetting.setCancelable(false)
        // Theme overrides apply only when present; otherwise the button keeps its layout
        // background and text color.
        ThemeDrawableDelegate.commonPositiveBtnDrawable()?.let {
            mViewBinding.btnAgree.setBackground(it)
        }
        ThemeDrawableDelegate.configTopY?.let {
            mViewBinding.btnAgree.setTextColor(it)
        }

        mViewBinding.tvTitle.text = mViewModel.getTitleText(context)

        val sequence = mViewModel.getDescText(context)
        mViewBinding.tvContent.text = sequence
        // LinkMovementMethod lets clickable spans in the description respond to taps. The fully
        // transparent highlight color hides the press highlight on those links.
        mViewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.tvContent.highlightColor = Color.parseColor("#00000000")
    }

    override fun getNestRecyclerView(rootView: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, rootView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, parent, itemView)
    }

    override fun initData() {

    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun nestExpose(nestRv: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRv)
    }
}
