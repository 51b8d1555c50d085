/*
 * Shows a dialog asking the user to accept the login or recharge agreements, with its title,
 * linked message and button texts taken from PolicyTipsVM and its route intent. initData sets up
 * cancelling and the button texts. initView styles the buttons from ThemeDrawableDelegate, fills
 * the content and sends a popup-show event. initListener wires the two buttons: both dismiss the
 * dialog, and only the agree button runs the intent's sureListener.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.base.utils.commonPositiveBtnDrawable
import com.dz.business.base.utils.commonNegativeBtnDrawable
import com.dz.business.bcommon.databinding.BcommonPolicyTipsCompBinding
import com.dz.business.bcommon.vm.PolicyTipsVM
import com.dz.business.track.applyProperties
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
        val intent = mViewModel.routeIntent
        val pType = intent?.policyType ?: 0
        // The intent's policyType picks the event title: 3 or higher is reported as the recharge
        // agreement popup, and anything lower is reported as the login popup, including 0 when the
        // intent is null; for example, 4 gives the recharge title.
        val type = if (pType >= 3) {
            "充值协议勾选弹窗"
        } else {
            "登录协议勾选弹窗"
        }
        TrackEvents.get().popupShowEvent().setTitle(type).send()
    }

    override fun customPV(): Boolean = true

    /**
     * Each recycler-related override passes this component to the matching RecyclerItemUtils
     * helper and returns that helper's result unchanged.
     */
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        child: View,
    ): RecyclerView.LayoutParams = RecyclerItemUtils.createItemLayoutParams(this, recyclerView, child)

    override fun onExpose(isExpose: Boolean) = RecyclerItemUtils.setExposeEnable(this, isExpose)

    override fun nestExpose(recyclerView: DzRecyclerView) =
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)

    override fun decideExposeView() = RecyclerItemUtils.exposeItem(this)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemUtils.getItemRecyclerView(this)

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

    override fun getRecyclerCell(): RecyclerCell<Any>? = RecyclerItemUtils.getItemCell(this)

    override fun getNestRecyclerView(parent: View): DzRecyclerView =
        RecyclerItemUtils.findNestedRecyclerView(this, parent)

    /**
     * The base enter animation is used only when the route intent sets needAnimation; a null
     * intent or a false flag yields -1 instead.
     */
    override val enterAnim: Int get() {
        val intent = mViewModel.routeIntent
        return if (intent?.needAnimation == true) {
            super.enterAnim
        } else {
            -1
        }
    }

    /**
     * Same rule as enterAnim, applied to the exit animation.
     */
    override val exitAnim: Int get() {
        val intent = mViewModel.routeIntent
        return if (intent?.needAnimation == true) {
            super.exitAnim
        } else {
            -1
        }
    }

    override fun initData() {
        val dialogSetting = dialogSetting
        // setCancelable(false) is set together with cancelOnBack = true, so back-key cancelling is
        // configured apart from the general cancelable flag.
        dialogSetting.setCancelable(false)
        dialogSetting.cancelOnBack = true
        // initView later copies cancelButtonText and agreeButtonText from this view model onto the
        // buttons.
        mViewModel.updateButtonTexts()
    }

    override fun initView() {
        // 设置按钮样式和文字颜色
        ThemeDrawableDelegate.commonPositiveBtnDrawable()?.let {
            // Each theme value is applied only when it is non-null; otherwise the layout's own
            // background or text color stays.
            mViewBinding.btnOk.background = it
        }
        ThemeDrawableDelegate.configTopY?.let {
            mViewBinding.btnOk.setTextColor(it.toInt())
        }
        ThemeDrawableDelegate.commonNegativeBtnDrawable()?.let {
            mViewBinding.btnCancel.background = it
        }
        ThemeDrawableDelegate.configCancelTextColor?.let {
            mViewBinding.btnCancel.setTextColor(it.toInt())
        }

        // 初始化内容
        mViewModel.routeIntent?.let {
            // The content is filled only when a route intent exists, but the show event below is
            // sent either way.
            mViewBinding.tvContent.apply {
                text = mViewModel.buildPolicyMessage(context)
                // LinkMovementMethod lets clickable spans in the built message receive taps, and
                // the transparent highlight hides the tap highlight on those links.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
            mViewBinding.tvTitle.text = mViewModel.agreementTitle
            mViewBinding.btnCancel.text = mViewModel.cancelButtonText
            mViewBinding.btnOk.text = mViewModel.agreeButtonText
        }

        trackShow()
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnCancel) { view ->
            dismiss()
            val pType = mViewModel.routeIntent?.pType
            view.applyProperties(
                elementContent = mViewBinding.btnCancel.text.toString(),
                contentType = pType
            )
        }

        registerClickAction(mViewBinding.btnOk) { view ->
            dismiss()
            mViewModel.routeIntent?.run {
                sureListener?.invoke()
            }
            val pType = mViewModel.routeIntent?.pType
            view.applyProperties(
                elementContent = mViewBinding.btnOk.text.toString(),
                contentType = pType
            )
        }
    }
}
