/*
 * Shows a dialog that embeds a recharge view from RechargeService for one price option, letting
 * the user pay without leaving the current page. initData reads the OperationBean from the route
 * intent, and initView depends on that having happened: it reports exposure, sets the title and
 * builds the embedded view. The view's selection callbacks rebuild the agreement component's data.
 * The action button goes through toPay, which can hold payment until the agreement is accepted. A
 * successful payment, a refresh callback, recharge events or user-info events each close the
 * dialog, and closing also closes any open policy dialog.
 */
package com.dz.business.bcommon.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperaPageVo
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.component.RechargeComponentUtil.setRechargePageRequestDefaults
import com.dz.business.base.recharge.RechargeEvent
import com.dz.business.base.recharge.RechargeService
import com.dz.business.base.recharge.component.RechargeContract
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.listener.PayResultListener
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonRechargeSingleGearDialogCompBinding
import com.dz.business.bcommon.vm.OperationDialogVM
import com.dz.business.track.events.TrackEvents
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.router.dialogRoute
import com.dz.platform.common.router.dialogRouteIntent
import com.dz.platform.common.toast.ToastUtil

/**
 * 描述 ： “运营服弹框 - 单档位” 组件
 */
class OperationRechargeSingleGearDialog(context: Context) :
    BaseDialogComp<BcommonRechargeSingleGearDialogCompBinding, OperationDialogVM>(context) {

    /**
     * Set only in initData. While null, initView does nothing and toPay skips the agreement check
     * and finds no recharge view to pay with.
     */
    private var mOperationBean: OperationBean? = null
    /**
     * The embedded recharge view, replaced on each setRechargeViewData call. It stays null when
     * RechargeService.holder is absent, and then toPay never starts a payment.
     */
    private var rechargeView: RechargeContract? = null
    /**
     * The option last reported by onMoneySelected. Its gearLx goes into the agreement data and
     * stays null until the first selection.
     */
    private var currentGearLx: RechargeMoneyBean? = null
    /**
     * Held while the policy tips dialog is open, so onDismiss can close it together with this
     * dialog.
     */
    private var policyDialog: PDialogComponent<*>? = null

    override val exitAnim = R.anim.common_bottom_out

    override val enterAnim = 0

    override fun initData() {
        mViewModel.routeIntent?.let {
            mOperationBean = it.operationBean
        }
        // With back press and outside touch both disabled, the dialog closes only through the
        // close button, the callbacks or the observed events.
        dialogSetting.setCancelable(false) //按物理返回键不关闭
        dialogSetting.cancelOnTouchOutside = false //按外围不关闭
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            // The route intent is told about the close before the dialog is dismissed.
            mViewModel.routeIntent?.onClose()
            dismiss()
        }
        registerClickAction(mViewBinding.btnAction) {
            mOperationBean?.let {
                // This is reported on every tap, even when the agreement check stops the payment
                // and the dialog stays open.
                MarketingDialogManager.reportDismissed(it, "去支付")
            }
            toPay()
        }
    }

    override fun initView() {
        mOperationBean?.run {
            MarketingDialogManager.reportExposure(this)
            mViewBinding.tvTitle.text = text1
            operaPageVo?.let {
                setRechargeViewData(it)
            }
        }
    }

    private fun setRechargeViewData(pageVo: OperaPageVo) {
        // Clearing the old children keeps a second call from stacking two recharge views.
        if (rechargeView != null) {
            mViewBinding.rechargeContent.removeAllViews()
        }

        rechargeView =
            RechargeService.holder?.createTipView(context, object : RechargeContract.RechargeCallback {
                override fun onMoneyPosChanged(moneyPosArray: IntArray) {

                }

                override fun onMoneySelected(bean: RechargeMoneyBean) {
                    currentGearLx = bean
                    // The agreement data is rebuilt so it carries the gearLx of the new selection.
                    mViewBinding.compAgreementRoot.bindData(createAgreementData(pageVo.cgeInfo))
                }

                override fun onPayWaySelected(payWay: RechargePayWayBean) {
                    mViewBinding.compAgreementRoot.bindData(createAgreementData(pageVo.cgeInfo))
                }

                override fun onCouponSelected(coupon: RechargeCouponItemBean) {

                }

                override fun onRechargeRefresh() {
                    // A refresh from the recharge view closes this dialog instead of reloading it.
                    dismiss()
                }

                override fun onPayError(money: String) {
                    // After a failed payment the button is written again using the amount the view
                    // reports.
                    setButtonText(pageVo.buttonText, money)
                }

                override fun onDismiss() {

                }
            }, pageVo.cgeInfo)
        rechargeView?.run {
            val layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            // 充值组件本身就是一个 View
            mViewBinding.rechargeContent.addView(this as View, layoutParams)
        }
        // Tracking runs even when cgeInfo is null; in that case both gear and pay-way info are
        // absent.
        trackShow(pageVo.cgeInfo)
        pageVo.cgeInfo?.let {
            setPayParam()
            // Inside this block cgeInfo is non-null, so any showAgreement value other than 1 hides
            // the agreement row.
            mViewBinding.compAgreementRoot.visibility =
                if (it.showAgreement == 1) View.VISIBLE else View.GONE
        }
    }

    private fun createAgreementData(bean: RechargeDataBean?): RechargeAgreementBean {
        // Combines the config's checkAgreement flag with the current gear's gearLx; either part
        // may be null.
        return RechargeAgreementBean(bean?.checkAgreement, currentGearLx?.gearLx)
    }

    @SuppressLint("SetTextI18n")
    private fun setButtonText(buttonText: String?, s: String) {
        // For example, with buttonText "Pay Q" and s "6" the button reads "Pay 6", because every Q
        // is replaced. A null or empty buttonText gives "立即充值：6元".
        mViewBinding.btnAction.text = if (buttonText.isNullOrEmpty()) {
            "立即充值：${s}元"
        } else {
            buttonText.replace("Q", s)
        }
    }

    private fun setPayParam() {
        val sourceNode = mViewModel.routeIntent?.sourceNode
        // sourceNode is null when there is no route intent.
        rechargeView?.setRechargePageRequestDefaults(sourceNode, null, "", 21)
    }

    private fun toPay() {
        // Payment is held only when the config requires the agreement and the box is not ticked.
        if (mOperationBean?.operaPageVo?.cgeInfo?.showAgreement == 1 &&
            !mViewBinding.compAgreementRoot.agreementSelect
        ) {
            // If pop is 1, a policy tips dialog is shown; otherwise only the agreement text is
            // toasted.
            if (mOperationBean?.operaPageVo?.cgeInfo?.pop == 1) {
                val intent = BCommonMR.get().policyTips()
                intent.needAnimation = false
                intent.pType = mViewModel.routeIntent?.action
                intent.policyType = 7
                intent.gearLx = mViewBinding.compAgreementRoot.getGearLx()
                // Confirming marks the agreement as accepted and calls toPay again, and that call
                // now passes the check.
                intent.sureListener = {
                    mViewBinding.compAgreementRoot.setAgreementPolicy()
                    toPay()
                }
                dialogRouteIntent(intent) {
                    policyDialog = it

                }.dialogRoute {
                    policyDialog = null
                }.start()
            } else {
                ToastUtil.showIfNotEmpty(mViewBinding.compAgreementRoot.agreementText)
            }
            // Returns without paying until the agreement is accepted.
            return
        }
        // The request defaults are set again just before the parameters are read for payment.
        setPayParam()
        val payRequestParam = rechargeView?.payRequestParam
        if (payRequestParam != null) {
            RechargeService.holder
                ?.startPay(context, payRequestParam, object : PayResultListener {
                    override fun onPayResult(result: RechargePayResultBean) {
                        // Only a successful payment closes the dialog. The result message is
                        // toasted in both cases.
                        if (result.isPaySucceed) {
                            dismiss()
                        }
                        ToastUtil.showIfNotEmpty(result.message)
                    }
                })
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Any event on the recharge bus closes the dialog, whatever it carries.
        RechargeEvent.holder.eventBus.observeWithTag(lifecycleOwner, lifecycleTag) {
            dismiss()
        }
        // A user-info change also closes the dialog.
        PersonalME.get().userInfoEvent()
            .observeWithTag(lifecycleOwner, lifecycleTag) {
                dismiss()
            }
    }

    override fun onDismiss() {
        super.onDismiss()
        //关闭政策提示弹框
        policyDialog?.dismiss()
        policyDialog = null
    }

    private fun trackShow(bean: RechargeDataBean?) {
        val gearInfo = bean?.getTrackGearInfo()
        val payWayInfo = bean?.getTrackPayWayInfo()
        // The popup title is always "支付卡弹窗"; only the gear and pay-way contents change.
        TrackEvents.get().popupShowEvent()
            .setTitle("支付卡弹窗")
            .setPayContent(NullSafeUtil.nullToEmpty(gearInfo))
            .setPayWayContent(NullSafeUtil.nullToEmpty(payWayInfo))
            .send()
    }
}
