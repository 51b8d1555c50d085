/*
 * A non-cancelable privacy policy dialog with a single linked content text taken from the view
 * model and two buttons. Both buttons first dismiss the dialog. If the view model holds a
 * routeIntent, SplashKV.agreePrivacyPolicy is set to true before onAgree, or to false before
 * onRefused. The recycler and exposure overrides all pass this dialog to RecyclerItemUtils.
 */
package com.dz.business.splash.ui

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.base.utils.commonPositiveBtnDrawable
import com.dz.business.splash.data.SplashKV
import com.dz.business.splash.databinding.SplashDialogPrivacyPolicyBinding
import com.dz.business.splash.vm.PrivacyPolicyDialogVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils

class PrivacyPolicyDialog(context: Context) : BaseDialogComp<SplashDialogPrivacyPolicyBinding, PrivacyPolicyDialogVM>(context) {
    override fun initListener() {
        registerClickAction(mViewBinding.btnAgree) {
            dismiss()
            // The flag is stored before onAgree runs, so the handler already sees the consent
            // saved. Without a routeIntent, nothing is stored.
            mViewModel.routeIntent?.let {
                SplashKV.agreePrivacyPolicy = true
                it.onAgree()
            }
        }

        registerClickAction(mViewBinding.btnRefuse) {
            dismiss()
            mViewModel.routeIntent?.let {
                // A refusal stores false explicitly, which replaces any earlier true value.
                SplashKV.agreePrivacyPolicy = false
                it.onRefused()
            }
        }
    }

    override fun initView() {
        // setCancelable(false) keeps the dialog open until a button is pressed.
        dialogSetting.setCancelable(false)
        ThemeDrawableDelegate.commonPositiveBtnDrawable()?.let {
            mViewBinding.btnAgree.setBackground(it)
        }
        ThemeDrawableDelegate.configTopY?.let {
            mViewBinding.btnAgree.setTextColor(it)
        }
        val sequence = mViewModel.getContentText(context)
        mViewBinding.tvContent.text = sequence
        // LinkMovementMethod makes the links in the content tappable, and the transparent
        // highlight color hides the tap highlight.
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
