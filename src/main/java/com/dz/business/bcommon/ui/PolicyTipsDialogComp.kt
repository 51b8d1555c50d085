package com.dz.business.bcommon.ui

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.base.utils.createButtonDrawable
import com.dz.business.base.utils.createButtonDrawableWithDefaults
import com.dz.business.bcommon.databinding.BcommonPolicyTipsCompBinding
import com.dz.business.bcommon.vm.PolicyTipsVM
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils

/**
 * 登录/充值协议勾选提示弹窗
 */
class PolicyTipsDialogComp @JvmOverloads constructor(context: Context) :
    BaseDialogComp<BcommonPolicyTipsCompBinding, PolicyTipsVM>(context) {

    /**
     * 上报弹窗展示事件
     */
    private fun trackShow() {
        val intent = mViewModel.getRouteIntent()
        val pType = intent?.policyType ?: 0
        // A policyType of 3 or more is reported as the recharge agreement popup. Anything lower is
        // reported as the login popup, including a missing intent, which counts as 0.
        val type = if (pType >= 3) {
            "充值协议勾选弹窗"
        } else {
            "登录协议勾选弹窗"
        }
        TrackEvents.get().popupShowEvent().withType(type).track()
        super.onAttachedToWindow()
    }

    override fun customPV(): Boolean = true

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        child: View,
    ): RecyclerView.LayoutParams? = RecyclerItemUtils.createItemLayoutParams(this, recyclerView, child)

    override fun onExpose(isExpose: Boolean) = RecyclerItemUtils.setExposeEnable(this, isExpose)

    override fun nestExpose(recyclerView: DzRecyclerView) =
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)

    override fun decideExposeView() = RecyclerItemUtils.exposeItem(this)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemUtils.getItemRecyclerView(this)

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

    override fun getRecyclerCell(): RecyclerCell<Any>? = RecyclerItemUtils.getItemCell(this)

    override fun getNestRecyclerView(parent: View): DzRecyclerView? =
        RecyclerItemUtils.findNestedRecyclerView(this, parent)

    override fun getEnterAnim(): Int {
        val intent = mViewModel.getRouteIntent()
        // Without needAnimation set to true, -1 is returned instead of the base enter animation. A
        // missing route intent gives the same result.
        return if (intent?.needAnimation == true) {
            super.getEnterAnim()
        } else {
            -1
        }
    }

    override fun getExitAnim(): Int {
        val intent = mViewModel.getRouteIntent()
        // This mirrors getEnterAnim, so enter and exit animations are always enabled or disabled
        // together.
        return if (intent?.needAnimation == true) {
            super.getExitAnim()
        } else {
            -1
        }
    }

    override fun initData() {
        val dialogSetting = getDialogSetting()
        // Outside taps are set not to cancel the dialog, while the back key is set to cancel it.
        dialogSetting.setCancelable(false)
        dialogSetting.setCancelOnBack(true)
        mViewModel.updateButtonTexts()
    }

    override fun initView() {
        // 设置按钮样式和文字颜色
        createButtonDrawable(ThemeDrawableDelegate)?.let {
            mViewBinding.btnOk.background = it
        }
        ThemeDrawableDelegate.getConfigTopY()?.let {
            mViewBinding.btnOk.setTextColor(it.toInt())
        }
        createButtonDrawableWithDefaults(ThemeDrawableDelegate)?.let {
            mViewBinding.btnCancel.background = it
        }
        ThemeDrawableDelegate.getCancelButtonTextColor()?.let {
            mViewBinding.btnCancel.setTextColor(it.toInt())
        }

        // 初始化内容
        mViewModel.getRouteIntent()?.let {
            mViewBinding.tvContent.apply {
                text = mViewModel.buildPolicyMessage(context)
                // LinkMovementMethod lets the clickable spans in the policy message receive taps.
                // The transparent highlight hides the press colour on those links.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
            mViewBinding.tvTitle.text = mViewModel.getAgreementTitle()
            mViewBinding.btnCancel.text = mViewModel.getCancelButtonText()
            mViewBinding.btnOk.text = mViewModel.getAgreeButtonText()
        }

        // The show event is reported at the end of initView, after the content has been filled in.
        trackShow()
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnCancel) { view ->
            dismiss()
            val pType = mViewModel.getRouteIntent()?.pType
            applyPropertiesWithDefaults(
                view,
                clickName = mViewBinding.btnCancel.text.toString(),
                contentType = pType
            )
        }

        registerClickAction(mViewBinding.btnOk) { view ->
            dismiss()
            // sureListener runs only when a route intent exists. It is called after dismiss(), and
            // the click is tracked after it.
            mViewModel.getRouteIntent()?.run {
                sureListener?.invoke()
            }
            val pType = mViewModel.getRouteIntent()?.pType
            applyPropertiesWithDefaults(
                view,
                clickName = mViewBinding.btnOk.text.toString(),
                contentType = pType
            )
        }
    }
}
