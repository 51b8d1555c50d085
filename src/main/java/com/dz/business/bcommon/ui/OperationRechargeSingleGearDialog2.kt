/*
 * Shows an operation-configured recharge offer: one embedded recharge view, an optional agreement
 * row and a pay button. initData takes the operation bean from the route intent, and initView then
 * uses it to report exposure, set the title and build the recharge view through RechargeService.
 * The view's callbacks store the chosen gear and rebind the agreement data. The pay button checks
 * the agreement first, then starts payment with the view's request params. A recharge event, a
 * user-info event, a successful payment or a recharge refresh closes the dialog, and closing also
 * closes any open policy tips dialog.
 */
package com.dz.business.bcommon.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperaPageVo
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.RechargeEvent
import com.dz.business.base.recharge.RechargeService
import com.dz.business.base.recharge.component.RechargeContract
import com.dz.business.base.recharge.component.RechargeComponentUtil.setRechargePageRequestDefaults
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.listener.PayResultListener
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonRechargeSingleGearDialogComp2Binding
import com.dz.business.bcommon.vm.OperationDialogVM
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.router.doOnDismiss
import com.dz.platform.common.router.doOnShow
import com.dz.platform.common.toast.ToastUtil

/**
 * 运营配置充值弹窗
 */
class OperationRechargeSingleGearDialog2 constructor(context: Context) :
    BaseDialogComp<BcommonRechargeSingleGearDialogComp2Binding, OperationDialogVM>(context) {

    private var mOperationBean: OperationBean? = null
    private var rechargeView: RechargeContract? = null
    /**
     * Set while the policy tips dialog is showing and cleared when it closes, so onDismiss can
     * close it together with this dialog.
     */
    private var policyDialog: PDialogComponent<*>? = null
    /**
     * Last gear picked in the recharge view; null until onMoneySelected fires, so agreement data
     * built before then carries no gearLx.
     */
    private var currentGearLx: RechargeMoneyBean? = null

    override val enterAnim: Int get() {
        return 0
    }

    override val exitAnim: Int get() {
        return R.anim.common_bottom_out
    }

    override fun initListener() {
        //关闭弹窗
        registerClickAction(mViewBinding.ivClose) {
            // Runs the route intent's close callback before dismissing; with no route intent only
            // the dismiss happens.
            mViewModel.routeIntent?.onClose()
            dismiss()
        }
        //去支付
        registerClickAction(mViewBinding.btnAction) {
            mOperationBean?.let {
                // Reported before the agreement check, so it is sent even when toPay stops at that
                // check.
                MarketingDialogManager.reportDismissed(it, "去支付")
            }
            toPay()
        }
    }

    override fun initData() {
        val operationIntent = mViewModel.routeIntent
        operationIntent?.let {
            mOperationBean = it.operationBean
        }
        // Neither the back key nor an outside tap closes the dialog; only the close button,
        // successful payment, a refresh or the subscribed events do.
        dialogSetting.setCancelable(false)
        dialogSetting.cancelOnTouchOutside = false
    }

    /**
     * Removes any earlier recharge view first, so rechargeContent holds only the newly created
     * one.
     */
    private fun setRechargeViewData(data: OperaPageVo) {
        if (rechargeView != null) {
            mViewBinding.rechargeContent.removeAllViews()
        }
        //创建信息档位
        rechargeView = RechargeService.holder?.createCouponView(context, object :
            RechargeContract.RechargeCallback {
            override fun onMoneySelected(info: RechargeMoneyBean) {
                currentGearLx = info
                // Each gear or pay-way change rebuilds the agreement data from the current
                // checkAgreement and gearLx.
                mViewBinding.compAgreementRoot.bindData(createAgreementData(data.cgeInfo))
            }

            override fun onPayWaySelected(info: RechargePayWayBean) {
                mViewBinding.compAgreementRoot.bindData(createAgreementData(data.cgeInfo))
            }

            override fun onCouponSelected(coupon: RechargeCouponItemBean) {
                //选中优惠券
            }

            override fun onPayError(payLx: String) {
                // The pay button text follows the amount reported here, using the configured
                // template.
                setButtonText(data.buttonText, payLx)
            }

            override fun onMoneyPosChanged(pos: IntArray) {
            }

            override fun onRechargeRefresh() {
                dismiss()
            }

            override fun onDismiss() {
            }
        }, data.cgeInfo)

        rechargeView?.let {
            val rp = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            // The object from createCouponView must also be a View, otherwise this cast throws
            // ClassCastException.
            mViewBinding.rechargeContent.addView(it as View, rp)
        }

        //协议相关
        data.cgeInfo?.let {
            //跳转参数设置
            setPayParam()
            //是否显示协议 1：是
            mViewBinding.compAgreementRoot.isVisible = it.showAgreement == 1
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setButtonText(btnText: String?, payLx: String) {
        // With no configured text a default label is used; otherwise each "Q" in the template
        // becomes payLx, e.g. "Pay Q" with payLx "6" gives "Pay 6".
        if (btnText.isNullOrEmpty()) {
            mViewBinding.btnAction.text = "立即充值：${payLx}元"
        } else {
            mViewBinding.btnAction.text =
                btnText.replace("Q", payLx)
        }
    }

    private fun createAgreementData(cgeInfo: RechargeDataBean?): RechargeAgreementBean {
        // checkAgreement is null when cgeInfo is null.
        return RechargeAgreementBean(cgeInfo?.checkAgreement, currentGearLx?.gearLx)
    }

    override fun initView() {
        // Depends on initData having set mOperationBean; when it is null the dialog shows no title
        // or recharge view.
        mOperationBean?.let {
            //上报运营位弹窗
            MarketingDialogManager.reportExposure(it)
            mViewBinding.tvTitle.text = it.text1

            it.operaPageVo?.let {
                setRechargeViewData(it)
            }
        }

    }

    private fun setPayParam() {
        val sourceNode = mViewModel.routeIntent?.sourceNode
        // 内部启动支付处理
        rechargeView?.let {
            // Applies sourceNode and the fixed page index 23 as request defaults. It runs when the
            // view is built and again before every payment.
            it.setRechargePageRequestDefaults(sourceNode, pageIndex = 23)
        }
    }

    private fun toPay() {
        //判断协议
        val cgeInfo = mOperationBean?.operaPageVo?.cgeInfo
        cgeInfo?.let {
            // Payment is blocked only when the agreement is shown and not yet checked. With pop ==
            // 1 a policy tips dialog opens; otherwise the agreement text is toasted.
            if (it.showAgreement == 1 && !mViewBinding.compAgreementRoot.agreementSelect) {
                if (cgeInfo.pop == 1) {
                    val intent = BCommonMR.get().policyTips()
                    intent.needAnimation = false
                    intent.pType = mViewModel.routeIntent?.action
                    intent.policyType = 7
                    intent.gearLx = mViewBinding.compAgreementRoot.getGearLx()
                    // On confirm, the agreement is marked as accepted and toPay runs again, so the
                    // check now passes.
                    intent.sureListener = {
                        mViewBinding.compAgreementRoot.setAgreementPolicy()
                        toPay()
                    }

                    intent.doOnShow { policyDialog = it }
                        .doOnDismiss { policyDialog = null }
                        .start()
                } else {
                    ToastUtil.showIfNotEmpty(mViewBinding.compAgreementRoot.agreementText)
                }
                // Stops here so that no payment starts while the agreement is unaccepted.
                return
            }
        }

        setPayParam()
        rechargeView?.let {
            // With no request params nothing is paid and nothing is shown.
            val params = it.payRequestParam ?: return
            RechargeService.holder?.startPay(context, params, object : PayResultListener {
                override fun onPayResult(payResult: RechargePayResultBean) {
                    // Only a successful payment closes the dialog; a non-empty result message is
                    // toasted in either case.
                    if (payResult.isPaySucceed) {
                        dismiss()
                    }
                    ToastUtil.showIfNotEmpty(payResult.message)
                }
            })
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Any recharge event or user-info change closes the dialog, for as long as the given
        // lifecycle owner observes.
        RechargeEvent.holder.eventBus
            .observeWithTag(lifecycleOwner, lifecycleTag) {
                dismiss()
            }

        PersonalME.get().userInfoEvent().observeWithTag(lifecycleOwner, lifecycleTag) {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Closes a policy tips dialog still open so it does not outlive this one.
        policyDialog?.dismiss()
        policyDialog = null
    }
}
