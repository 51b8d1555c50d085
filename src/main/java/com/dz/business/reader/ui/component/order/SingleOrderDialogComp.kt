/*
 * Shows a bottom-sheet order dialog in the reader that fills its price rows, recharge component,
 * auto-pay toggle and agreement section from the view model's OrderPageInfo, then pays through the
 * recharge component once the agreement gate passes. The recharge component calls back into the
 * dialog: a gear selection rebuilds the agreement data and auto-pay state, the first coupon
 * selection sends a one-time show event, and payment success sets a flag and dismisses. Dismissal
 * is gated so that a close-icon dismissal can open an exit-retain marketing dialog instead of
 * closing. Closing that first retain dialog through its own close button chains to a second one.
 * Flags for a user change, a forced refresh and payment success switch the retain path off.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.reader.data.OrderPageInfo
import com.dz.business.base.reader.intent.SingleOrderIntent
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ReportUtils
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderSingleOrderDialogCompBinding
import com.dz.business.reader.vm.SingleOrderVM
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.widget.findActivity
import com.dz.platform.common.toast.ToastUtil
import reader.xo.ext.dp2px

class SingleOrderDialogComp(context: Context) : BaseDialogComp<ReaderSingleOrderDialogCompBinding, SingleOrderVM>(context) {

    companion object {
        /**
         * Stays null until any instance shows. Each show sets it to true. It goes back to false
         * only when the dismissing instance is the one whose uiId was recorded last, so an older
         * instance closing late does not clear the flag of a newer one.
         */
        var isShowing: Boolean? = null
            private set
        private var currentDialogId: String? = null
    }

    /**
     * Holds the last gear received through onMoneySelected and stays null until then. Its gearLx
     * goes into the agreement data.
     */
    private var currentGearLx: RechargeMoneyBean? = null
    /**
     * Only the close icon sets this, and nothing resets it. Without it,
     * checkToShowExitRetainDialog returns false before looking at any retain data.
     */
    private var isClickCloseBtn = false
    /**
     * Computed in autoPayAvailableMode. When true, the auto-pay agreement is made unclickable.
     */
    private var isVipOrVipFreeBook = false
    /**
     * Keeps the popup show event to one send per dialog instance.
     */
    private var hasTrackShow = false
    
    // 标记支付成功，避免支付成功后退弹窗逻辑阻断
    private var rechargeSucceed = false
    
    // 标记是否由用户信息变化导致弹窗关闭，此时不展示退出挽留弹窗
    private var onUserChangedDismiss = false
    
    // 标记是否为强制关闭，避免强制关闭被退弹窗逻辑阻断
    private var dismissForce = false
    
    // 标记退变1是否点击了关闭按钮，退变1关闭后显示退变2
    private var firstExitOperationClickClose = false

    // 布局完成后，限制充值区域高度不超出屏幕剩余高度
    private fun listenResetHeight() {
        // The listener stays attached through layout passes until nsRecharge reports a nonzero
        // height, then applies the cap once. Example at density 3 with screenHeight 2000 and clTop
        // 300: remain = 2000 − 300 − 384 − 30 = 1286, so a 1500 px recharge area is cut to 1286
        // and a 900 px one keeps its height. btnBottom is only logged, because the bottom reserve
        // is the fixed 128dp.
        mViewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val clTop = mViewBinding.clTop.height
                val btnBottom = mViewBinding.clBottom.height // dialog底部btn的 高度
                val rechargeHeight = mViewBinding.nsRecharge.height // 充值布局的 高度
                if(rechargeHeight > 0) {
                    val screenHeight = DisplayUtils.screenHeight
                    val mWindowPadding = 10.dp2px()
                    val dialogTop = clTop
                    val dialogBottom = 128.dp2px() // dialog底部高度
                    // 获取屏幕剩余总高度
                    val remainHeight = screenHeight - dialogTop - dialogBottom - mWindowPadding
                    // 充值视图高度不超过屏幕剩余总高度
                    val resetHeight = rechargeHeight.coerceAtMost(remainHeight)
                    resetRechargeViewHeight(resetHeight)
                    LogUtil.i(
                        "listenResetHeight", "screenHeight=$screenHeight clTop = $dialogTop bottomHeight=$btnBottom " +
                                "rechargeHeight=$rechargeHeight remainHeight=$remainHeight"
                    )
                    // Removing the listener here stops the layout pass triggered by
                    // resetRechargeViewHeight from re-running this block.
                    mViewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        },

        )
    }

    /**
     * Intercepts a dismissal only when exitRetainOperate exists and either retain operation is a
     * coupon dialog. In that case, if the retain dialog is shown, the sheet stays open. Having
     * only exitRetainOperate2 as a coupon dialog does not intercept without exitRetainOperate.
     */
    override fun dismiss() {
        val cgeInfo = cgeInfo
        val pageRetainBanner = cgeInfo?.exitRetainOperate
        val hasExitRetain1 = pageRetainBanner != null
        val pageExitPop1 = pageRetainBanner?.isCouponDialog == true
        val pageExitPop2 = cgeInfo?.exitRetainOperate2?.isCouponDialog == true

        if (hasExitRetain1 && (pageExitPop1 || pageExitPop2)) {
            if (checkToShowExitRetainDialog()) {

            } else {
                super.dismiss()
            }
        } else {
            super.dismiss()
        }
    }

    /**
     * 延迟显示充值页入场运营弹窗，只显示一次
     */
    private fun showEnterPopOperate() {
        // Runs 300 ms after the enter animation ends. Setting hasUsed after the show means the
        // same bean produces at most one entry popup.
        TaskManager.delayTask(300) {
            val cgeInfo = cgeInfo
            val recgPagePopOperate = cgeInfo?.recgPagePopOperate //充值页弹窗
            if (recgPagePopOperate != null) {
                //是否使用过
                if (recgPagePopOperate.hasUsed) {

                } else {
                    // The source position and the current gear ids are stamped on the bean before
                    // it is handed to the marketing manager.
                    recgPagePopOperate.fromPosition = "from_pos_single_order_recharge"
                    setGearListIdInStuck(recgPagePopOperate)
                    //显示入场运营弹窗
                    MarketingDialogManager.showDialog(
                        findActivity(),
                        recgPagePopOperate,
                        mViewModel.buildEnterRetainNode(recgPagePopOperate)
                    )
                    //已经使用过
                    recgPagePopOperate.hasUsed = true
                }
            }
        }
    }

    override val enterAnim: Int get() {
        return R.anim.common_bottom_in
    }

    override val exitAnim: Int get() {
        return R.anim.common_bottom_out
    }

    override fun customPV(): Boolean {
        return true
    }

    override fun initData() {
        // 设置可点击取消
        dialogSetting.cancelOnTouchOutside = true
    }

    override fun initListener() {
        // The flag must be set before dismiss(), because the retain check reads it at once.
        registerClickAction(mViewBinding.ivClose) {
            isClickCloseBtn = true
            dismiss() // 触发关闭动作
        }
        registerClickAction(mViewBinding.btnAction) {
            toPay()
        }
    }

    override fun initView() {
        // When there is no order info, nothing is bound and no secondary report is sent.
        mViewModel.getPageOrderInfo()?.let {
            setViewData(it)
            ReportUtils.reportSecondaryEvent()
        }
    }

    override fun onShow() {
        super.onShow()
        // Records this instance as the latest shown, which is the id that onDismiss compares
        // against.
        currentDialogId = uiId
        isShowing = true
    }

    /**
     * The return value is ignored, so the sheet closes either way. This still opens the retain
     * dialog after a close-icon dismissal that dismiss() did not intercept, for example when
     * neither retain operation is a coupon dialog.
     */
    override fun onDismiss() {
        // 退出挽留弹窗未展示过时，尝试展示
        if (cgeInfo?.exitRetainOperate?.hasUsed != true) {
            checkToShowExitRetainDialog()
        }
        super.onDismiss()
        if (TextUtils.equals(currentDialogId, uiId)) {
            isShowing = false
        }
    }

    override fun onEnterAnimEnd() {
        showEnterPopOperate()
    }

    /**
     * Both observers set their flag before calling dismiss(), so the retain check returns false
     * both in dismiss() and in onDismiss().
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        //用户信息变化，关闭弹窗
        PersonalME.get().userInfoEvent().observeWithTag(lifecycleOwner, lifecycleTag, Observer {
            onUserChangedDismiss = true
            dismiss()
        })
        
        //收到事件，强制关闭弹窗
        ReaderEvents.get().refreshEvent.observeWithTag(lifecycleOwner, lifecycleTag, Observer {
            dismissForce = true
            dismiss()
        })

    }

    /**
     * 充值
     */
    private fun toPay() {
        // Payment is blocked while an agreement is shown and unticked. With pop == 1, the policy
        // tips page opens with policy type 7 and the current gear, and its confirm callback ticks
        // the agreement and re-enters toPay, which now passes. Otherwise the agreement text is
        // toasted and nothing is paid.
        val moneyInfo = mViewModel.getPageOrderInfo()
        if (moneyInfo?.cgeInfo?.showAgreement == 1 && mViewBinding.compAgreementRoot.agreementSelect == false) {
            if (moneyInfo?.cgeInfo?.pop == 1) {
                val intent = BCommonMR.get().policyTips()
                intent.needAnimation = false
                intent.pType = (mViewModel.routeIntent as SingleOrderIntent?)?.action
                intent.policyType = 7
                intent.gearLx = mViewBinding.compAgreementRoot.getGearLx()
                intent.sureListener = {
                    mViewBinding.compAgreementRoot.setAgreementPolicy()
                    toPay()
                }
                intent.start()
                return
            }
            ToastUtil.showIfNotEmpty(mViewBinding.compAgreementRoot.agreementText)
            return
        }
        // Parameters are rebuilt right before paying so that auWatch matches the toggle at that
        // moment.
        setPayParam()
        mViewBinding.compRecharge
            .statPay()  //支付
    }

    /**
     * 设置支付参数
     */
    private fun setPayParam() {
        //单独购买上报参数
        //bookId、bookName、chapterId、sourceScene、preview、auWatch

        val moneyInfo = mViewModel.getPageOrderInfo()
        /**
         * 书籍埋点参数
         */
        val params = HashMap<String, Any>()
        // Missing fields become empty strings, so the map holds no nulls.
        params["bookId"] = moneyInfo?.bookId ?: ""
        params["bookName"] = moneyInfo?.bookName ?: ""
        params["chapterId"] = moneyInfo?.chapterId ?: ""
        params["sourceScene"] = moneyInfo?.sourceScene ?: ""
        params["preview"] = moneyInfo?.preview ?: ""
        //自动购买的状态
        val autoPayChecked = getAutoPayChecked()
        LogUtil.d("king_gearLx", "getAutoPayChecked " + autoPayChecked + "  isVipOrVipFreeBook " + isVipOrVipFreeBook)
        // auWatch is left out entirely when the toggle is not visible. The last argument below is
        // 8 when unit is 1 and 1 for any other unit.
        if (autoPayChecked != null) {
            params["auWatch"] = if (autoPayChecked) 1 else 0
        }
        //设置支付参数
        mViewBinding.compRecharge.setPayParam(
            SourceNode.fromJson(moneyInfo?.source ?: ""),
            params,
            moneyInfo?.bookId ?: "",
            if (moneyInfo?.unit == 1) 8 else 1
        )
    }


    /**
     * --- private -----------------------------------功能函数------------------------------------------
     */
    /**
     * 自动购买状态
     * @return Boolean? 自动购买组件不可见时返回 null
     */
    private fun getAutoPayChecked(): Boolean? {
        // Only VISIBLE counts, so an INVISIBLE toggle also yields null. trackShow instead falls
        // back to true.
        return if (mViewBinding.compAutoPayCheck.visibility == View.VISIBLE) mViewBinding.compAutoPayCheck.isAutoPayChecked() else null
    }

    /**
     * @param autoBuyItem 自动购买下档位
     */
    private fun autoPayAvailableMode(autoBuyItem: RechargeMoneyBean) {
        // Only GONE returns early here, unlike the VISIBLE check in getAutoPayChecked.
        if (mViewBinding.compAutoPayCheck.visibility == View.GONE) return
        val orderPageVo = mViewModel.getPageOrderInfo() ?: return
        // Example: gearLx 2 with isSssVvvFreeBook 1 gives true and locks the agreement. gearLx 1
        // gives false whatever the book flag.
        isVipOrVipFreeBook = autoBuyItem.gearLx != 1 && orderPageVo.isSssVvvFreeBook == 1
        LogUtil.d(
            "king_gearLx",
            "gearLx " + autoBuyItem.gearLx + " orderPageVo?.isSssVvvFreeBook " + orderPageVo.isSssVvvFreeBook + " isVipOrVipFreeBook " + isVipOrVipFreeBook
        )
        mViewBinding.compAutoPayCheck.setAgreementClickable(!isVipOrVipFreeBook)
    }

    private fun setButtonText(money: String) {
        mViewBinding.btnAction.text = "立即充值：${money}元"
    }

    private fun setViewData(orderInfo: OrderPageInfo) {
        // The recharge component drives the dialog through this callback after binding.
        mViewBinding.compRecharge.setRechargeCallback(object : RechargeOrderCallback {

            override fun onSubmit() {
                // Refreshes the payment parameters whenever the component submits.
                setPayParam()
            }

            override fun onRetry() {
                // 支付成功，置标记
                rechargeSucceed = true
                // The flag is set before dismiss(), so the retain path returns false.
                dismiss()
            }

            override fun onPayError(money: String) {
                setButtonText(money)
            }

            override fun onMoneySelected(bean: RechargeMoneyBean) {
                currentGearLx = bean
                // currentGearLx must be updated first, because createAgreementData reads it.
                mViewBinding.compAgreementRoot.bindData(createAgreementData(orderInfo))
                // 选中金额时，更新自动支付组件的状态
                autoPayAvailableMode(bean)
            }

            override fun onPayWaySelected(bean: RechargePayWayBean) {
                mViewBinding.compAgreementRoot.bindData(createAgreementData(orderInfo))
            }

            override fun onCouponSelected(bean: RechargeCouponItemBean) {
                // 埋点事件：弹窗展示
                trackShow(orderInfo)
            }
        })

        setBookName(orderInfo)
        setOrderInfo(orderInfo)
        // Both flags are treated as true only when equal to 1.
        val showAutoPay = orderInfo.showWatch == 1
        val checked = orderInfo.selectWatch == 1
        setAutoPayView(showAutoPay, checked)
        orderInfo.cgeInfo?.let {
            mViewBinding.compRecharge.bindData(it)
            // Parameters are set as soon as recharge data is bound, so a submit before any
            // selection still carries them.
            setPayParam()

            mViewBinding.compAgreementRoot.visibility = if (it.showAgreement == 1) View.VISIBLE else View.GONE
        }

        // The height cap is registered after the content is bound, because it waits for a nonzero
        // recharge height.
        listenResetHeight()
        preloadExitRetainMarketing()
    }

    /**
     * 创建协议选中数据
     */
    private fun createAgreementData(info: OrderPageInfo): RechargeAgreementBean {
        // The gearLx is null until a gear has been selected.
        return RechargeAgreementBean(info.cgeInfo?.checkAgreement, currentGearLx?.gearLx)
    }

    private fun trackShow(info: OrderPageInfo) {
        if (hasTrackShow) return
        hasTrackShow = true
        //自动购买的状态
        val autoVal = if (mViewBinding.compAutoPayCheck.visibility == View.VISIBLE) mViewBinding.compAutoPayCheck.isAutoPayChecked() else true
        /**
         * 埋点参数
         */
        val cgeInfo = info.cgeInfo
        val gearInfo = cgeInfo?.getTrackGearInfo()
        val payWayInfo = info.cgeInfo?.getTrackPayWayInfo()
        val couponInfo = mViewBinding.compRecharge.getCouponContentInfo()
        TrackEvents.get().popupShowEvent()
            .setTitle("订购页弹窗")
            .setBookId(info.bookId ?: "")
            .setBookName(info.bookName ?: "")
            .setPayContent(gearInfo ?: "")
            .setPayWayContent(payWayInfo ?: "")
            .setPayCouponContent(couponInfo ?: "")
            .setAutoPay(autoVal)
            .send()
    }

    private fun setBookName(orderInfo: OrderPageInfo) {
        // Only unit 1 shows the book name row.
        if (orderInfo.unit == 1) {
            mViewBinding.tvBookName.visibility = View.VISIBLE
            mViewBinding.tvBookName.text = "书籍名称：${orderInfo.bookName}"
        } else {
            mViewBinding.tvBookName.visibility = View.GONE
        }
    }

    private fun setOrderInfo(orderInfo: OrderPageInfo) {
        mViewBinding.tvTitle.text = orderInfo.title
        mViewBinding.tvPriceTitle.text = orderInfo.bookAmountTitle
        mViewBinding.tvPriceValue.text = orderInfo.bookAmount.toString()
        // A null unit falls back to the fixed label. The amount values come from toString().
        mViewBinding.tvPriceUnit.text = orderInfo.bookAmountUnit ?: "看点"
        mViewBinding.tvAmountTitle.text = orderInfo.totalAmountTitle
        mViewBinding.tvAmountValue.text = orderInfo.totalAmount.toString()
        mViewBinding.tvAmountUnit.text = orderInfo.totalAmountUnit ?: "看点"
    }

    /**
     * The getter re-reads the view model on each access, so it reflects the current order info.
     */
    private val cgeInfo: RechargeDataBean?
        get() = mViewModel.getPageOrderInfo()?.cgeInfo

    private fun resetRechargeViewHeight(resetHeight: Int) {
        // Setting layoutParams again is what applies the new height.
        mViewBinding.nsRecharge.let {
            val lp = mViewBinding.nsRecharge.layoutParams
            lp.height = resetHeight
            it.layoutParams = lp
        }

    }

    private fun setAutoPayView(show: Boolean, checked: Boolean) {
        // The container type is set before the checked state is bound.
        mViewBinding.compAutoPayCheck.visibility = if (show) View.VISIBLE else View.GONE
        mViewBinding.compAutoPayCheck.setContainerType("single_order")
        mViewBinding.compAutoPayCheck.bindData(checked)
    }
    
    /**
     * 预加载退出挽留营销弹窗
     */
    private fun preloadExitRetainMarketing() {
        // Only the first retain operation is preloaded, and only when the dialog has an activity.
        val pageRetainBanner = cgeInfo?.exitRetainOperate
        if (pageRetainBanner != null) {
            findActivity()?.let {
                MarketingDialogManager.preloadMarketing(it, pageRetainBanner)
            }
        }
    }
    
    /**
     * 检查是否显示退出挽留营销弹窗
     * @return true 显示了挽留弹窗，false 不显示
     */
    private fun checkToShowExitRetainDialog(): Boolean {
        // 如果由用户导致关闭, 不展示退变动效弹窗
        if (onUserChangedDismiss) {
            return false
        }
        
        // 如果是强制关闭, 不展示退变动效弹窗
        if (dismissForce) {
            return false
        }
        
        // 如果支付成功，不展示退变动效弹窗
        if (rechargeSucceed) {
            return false
        }
        
        // 如果不是由点击关闭按钮触发, 不展示退变动效弹窗
        if (!isClickCloseBtn) {
            return false
        }

        // Missing order info or a missing first retain operation counts as not shown, so the
        // caller dismisses normally.
        val moneyInfo = mViewModel.getPageOrderInfo() ?: return false
        val exitRetainOperate = moneyInfo.cgeInfo?.exitRetainOperate ?: return false

        // 营销弹窗只展示一次
        if (exitRetainOperate.hasUsed) {
            return false
        }
        exitRetainOperate.fromPosition = "from_pos_single_order_recharge"
        setGearListIdInStuck(exitRetainOperate)
        // 展示退变营销弹窗
        MarketingDialogManager.showDialog(
            activity = findActivity(),
            marketingBean = exitRetainOperate,
            sourceNode = mViewModel.buildRechargeExitRetainNode(exitRetainOperate),
            onClose = {
                //关闭按钮：用来后续退变2来判断退变1的关闭事件
                firstExitOperationClickClose = true
            },
            onTerminated = {
                //退变1的弹窗关闭：判断是否点击退变1的关闭按钮，是的话替换退变2
                if (firstExitOperationClickClose) {
                    // The second retain dialog follows only when the first was closed through its
                    // close button. Ending it any other way shows nothing more.
                    val pageRetainBanner2 = moneyInfo.cgeInfo?.exitRetainOperate2
                    if (pageRetainBanner2 != null) {
                        showExitRetainDialog2(pageRetainBanner2)
                    }
                }
            }
        )
        // 设置已使用标记
        exitRetainOperate.hasUsed = true
        // True tells dismiss() to keep the sheet open.
        return true
    }

    /**
     * 显示退出挽留营销弹窗
     */
    private fun showExitRetainDialog2(pageRetainBanner2: OperationBean) {
        // The second retain dialog gets the same source position and gear stamping as the first,
        // but a different source node.
        pageRetainBanner2.fromPosition = "from_pos_single_order_recharge"
        setGearListIdInStuck(pageRetainBanner2)
        MarketingDialogManager.showDialog(
            activity = findActivity(),
            marketingBean = pageRetainBanner2,
            sourceNode = mViewModel.buildExitRetainNode(pageRetainBanner2)
        )
    }

    /**
     * 券类弹窗时，将当前档位id列表写入stuckInfo
     * @param operateBean 运营弹窗数据
     */
    private fun setGearListIdInStuck(operateBean: OperationBean) {
        // Only coupon dialogs get the gear id list. A null or empty list, or a null stuckInfo,
        // leaves the bean unchanged.
        if (operateBean.isCouponDialog) {
            val list = cgeInfo?.gearList?.map { bean ->
                bean.id
            }
            if (!list.isNullOrEmpty()) {
                operateBean.stuckInfo?.localRcgList = list
            }
        }
    }
}
