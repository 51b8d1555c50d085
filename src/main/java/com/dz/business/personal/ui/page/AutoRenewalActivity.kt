/*
 * Shows the user's auto-renewal subscription and lets them cancel it. initData asks the view model
 * for the renewal item, whose arrival reveals the content block and enables the button. Tapping
 * the button opens a confirmation dialog, and only that dialog's cancel-side button calls
 * fetchRenewalInfo. The cancel result comes back through a second observed value, which sets the
 * button text, posts a status-change event, shows a toast and closes the page after a delay.
 */
package com.dz.business.personal.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.BBaseMR
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.personal.databinding.PersonalActivityAutoRenewalBinding
import com.dz.business.personal.network.AutoRenewalRep1017
import com.dz.business.personal.network.AutoRenewalRep1022Item
import com.dz.business.personal.vm.AutoRenewalVM
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.platform.common.toast.ToastUtil

class AutoRenewalActivity : BaseActivity<PersonalActivityAutoRenewalBinding, AutoRenewalVM>() {

    override fun initStatusComponent(): StatusComponent {
        return StatusComponent.create(this)
            .bellow(mViewBinding.tvTitle)
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvSub) {
            it.applyPropertiesWithDefaults(elementName = "取消订阅")
            showCancelDialog()
        }
    }

    override fun initData() {
        mViewModel.fetchRenewalItem()
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // Both observers are method references, so each emitted value goes straight to bindContent
        // or onCancelResult for as long as the owner is active.
        mViewModel.getRenewalItem().observe(lifecycleOwner, ::bindContent)
        mViewModel.getRenewalInfo().observe(lifecycleOwner, ::onCancelResult)
    }

    private fun showCancelDialog() {
        val intent = BBaseMR.get().alertDialog()
        intent.content = "确认取消自动续费吗？"
        intent.cancelText = "确认取消"
        intent.sureText = "再想想"
        // The dialog's cancel button is the one that confirms the cancellation, and the sure
        // button only records its click. Swapping these handlers would invert the user's choice.
        intent.onCancel {
            it.applyPropertiesWithDefaults(elementName = "确认取消")
            confirmCancel(it)
        }
        intent.onSure {
            it.applyPropertiesWithDefaults(elementName = "再想想")
        }
        intent.start()
    }

    private fun confirmCancel(view: BaseDialogComp<*, *>) {
        mViewModel.fetchRenewalInfo()
    }

    private fun bindContent(item: AutoRenewalRep1022Item) {
        mViewBinding.clContent.visibility = View.VISIBLE
        mViewBinding.tvContentTitle.text = item.title.nullToEmpty()
        mViewBinding.tvDate.text = item.subTitle.nullToEmpty()
        mViewBinding.tvSub.text = item.buttonTxt.nullToEmpty()
        // The button is re-enabled on every bind, so a later item emission undoes the disabled
        // state that a successful cancel sets.
        mViewBinding.tvSub.isEnabled = true
    }

    private fun onCancelResult(rep: AutoRenewalRep1017) {
        // Only status 1 changes the button and posts false to listeners of
        // autoRenewalStatusChanged. Any other status leaves the button active, yet the message is
        // still shown and the page still closes.
        if (rep.status == 1) {
            mViewBinding.tvSub.text = "已取消"
            mViewBinding.tvSub.isEnabled = false
            PersonalME.get().autoRenewalStatusChanged().postEvent(false)
        }
        rep.msg?.let { ToastUtil.showIfNotEmpty(it) }
        // 无论结果如何，2 秒后关闭页面
        TaskManager.delayTask(2000) { finish() }
    }
}
