/*
 * A confirmation dialog for logging out of the account. The cancel button only dismisses it, the
 * OK button hands the dialog to the view model's logout, and a back press calls cancelLogout and
 * consumes the event. The view model's statusComponent LiveData drives a StatusComponent that is
 * created lazily inside contentView. Theme backgrounds and text colors from ThemeDrawableDelegate
 * replace the layout defaults only when they are non-null. The recycler and exposure overrides all
 * delegate to RecyclerItemUtils.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.base.utils.commonNegativeBtnDrawable
import com.dz.business.base.utils.commonPositiveBtnDrawable
import com.dz.business.personal.databinding.PersonalExitAccountDialogCompBinding
import com.dz.business.personal.vm.ExitAccountVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils

class ExitAccountDialogComp @JvmOverloads constructor(context: Context) :
    BaseDialogComp<PersonalExitAccountDialogCompBinding, ExitAccountVM>(context) {

    /**
     * Built and added to contentView only on first access. That first access happens when the
     * status LiveData first emits in subscribeObserver, so no status view is in the hierarchy
     * before then.
     */
    private val statusComponent by lazy {
        StatusComponent(context).also { mViewBinding.contentView.addView(it) }
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnCancel) {
            dismiss()
        }

        registerClickAction(mViewBinding.btnOk) {
            // The dialog passes itself to the view model's logout and does not dismiss itself
            // here, unlike the cancel button.
            mViewModel.logout(this)
        }
    }

    override fun initView() {
        // The log-out title, message and button labels are written only when routeIntent is
        // non-null. When it is null, the texts from the layout stay.
        mViewModel.routeIntent?.let {
            mViewBinding.tvTitle.text = "退出登录"
            mViewBinding.tvContent.text = "确认退出账号吗？"
            mViewBinding.btnCancel.text = "取消"
            mViewBinding.btnOk.text = "确认"
        }
        // Each theme value is applied only when it is non-null. configTopY, converted to Int,
        // becomes the OK button's text color, and configCancelTextColor does the same for the
        // cancel button.
        ThemeDrawableDelegate.commonPositiveBtnDrawable()?.let {
            mViewBinding.btnOk.background = it
        }
        ThemeDrawableDelegate.configTopY?.toInt()?.let {
            mViewBinding.btnOk.setTextColor(it)
        }
        ThemeDrawableDelegate.commonNegativeBtnDrawable()?.let {
            mViewBinding.btnCancel.background = it
        }
        ThemeDrawableDelegate.configCancelTextColor?.toInt()?.let {
            mViewBinding.btnCancel.setTextColor(it)
        }
    }

    override fun nestExpose(parent: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, parent)
    }

    override fun onBackPress(): Boolean {
        // The base handling runs first. Then cancelLogout reports the back press, which the cancel
        // button never does. Returning true marks the back press as consumed.
        super.onBackPress()
        //点击 取消
        mViewModel.cancelLogout()
        return true
    }

    override fun onCreateRecyclerViewItem(recyclerView: DzRecyclerView, itemView: View): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        // Every emission rebinds the same lazily created status view.
        mViewModel.statusComponent.observe(owner) {
            statusComponent.bindData(it)
        }
    }
}
