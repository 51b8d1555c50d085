/*
 * Drives a VIP order recharge dialog through the Views interface, using the orderPageInfo held by
 * VipOrderVM. refresh binds the recharge component, the title animation, the agreement and the pay
 * parameters. User actions then come back through the RechargeOrderFullCallback and update
 * selectedGear, the agreement bean and the pay map, and checkAgreementAndPay gates payment on
 * consent. The exit retain and recharge popup dialogs go through MarketingDialogManager and are
 * blocked by flags that the dismissal events, a user info change or a retry set. Call
 * observeEvents with the dialog's lifecycle, and set vm.orderPageInfo before refresh, because
 * every step reads it.
 */
package com.dz.business.reader.ui.component.order

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.reader.data.OrderPageInfo
import com.dz.business.base.recharge.component.RechargeAgreementComp
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.utils.ReportUtils
import com.dz.business.base.view.CouponFlyHelper
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.vm.VipOrderVM
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.widget.DzButton
import com.dz.foundation.ui.widget.DzImageView
import com.dz.foundation.ui.widget.ViewUtils
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.toast.ToastUtil

class VipOrderRechargeController(
    private val vm: VipOrderVM,
    private val views: Views,
) {
    /**
     * Supplies every view the controller touches; each getter is called at the point of use and
     * never cached here.
     */
    interface Views {
        fun getDialog(): PDialogComponent<*>
        fun getContentView(): View
        fun getRechargeComp(): OrderVipRechargeComp
        fun getPayButton(): DzButton
        fun getHandImage(): DzImageView
        fun getHeightContainer(): View
        fun getAgreementComp(): RechargeAgreementComp
        fun getTitleView(): TextView
    }

    /**
     * Starts false, and tryShowExitRetain shows nothing until the host sets it to true.
     */
    var exitRetainEnabled: Boolean = false
    /**
     * Set by either refresh-event observer just before dismissing; while true, tryShowExitRetain
     * returns false.
     */
    private var dismissRequested: Boolean = false
    /**
     * Set by the onRetry callback; like dismissRequested, it makes tryShowExitRetain return false
     * while true.
     */
    var rechargeCancelled: Boolean = false
    /**
     * Guards trackPopup so the popup-show event is sent at most once per controller.
     */
    private var trackedExposure: Boolean = false
    /**
     * Set by the first retain dialog's confirm callback; showSecondExitRetain needs it before it
     * shows exitRetainOperate2.
     */
    private var exitRetainConfirmed: Boolean = false
    private var userInfoUpdated: Boolean = false
    /**
     * Last gear reported by onMoneySelected; it stays null until the first selection, and
     * buildAgreementBean reads its gearLx.
     */
    var selectedGear: RechargeMoneyBean? = null

    fun observeEvents(
        lifecycleOwner: LifecycleOwner,
        lifecycleTag: String,
    ) {
        // All three subscriptions are tied to lifecycleOwner under lifecycleTag, and each handler
        // sets a blocking flag and then dismisses the dialog.
        PersonalME.get().userInfoEvent()
            .observeWithTag(lifecycleOwner, lifecycleTag, ::onUserInfoChanged)
        ReaderEvents.get().refreshEvent
            .observeWithTag(lifecycleOwner, lifecycleTag, ::onPayEventDismiss)
        com.dz.business.base.reader.ReaderEvents.events.observeRefresh()
            .observeWithTag(lifecycleOwner, lifecycleTag, ::onRechargeEventDismiss)
    }

    fun shouldShowExitRetain(): Boolean {
        // The && chain short-circuits, so tryShowExitRetain, which shows the dialog as a side
        // effect, runs only when the first retain bean exists and either retain bean is a coupon
        // dialog.
        return getRechargeData()?.exitRetainOperate != null &&
            (getRechargeData()?.exitRetainOperate?.isCouponDialog == true || getRechargeData()?.exitRetainOperate2?.isCouponDialog == true) &&
            tryShowExitRetain()
    }

    fun onUiIdChanged(uiId: String) {
        views.getPayButton().clearAnimation()
        views.getHandImage().clearAnimation()

        // Unlike shouldShowExitRetain, no coupon-dialog check is made here; a missing bean also
        // passes the != true test, and tryShowExitRetain then returns false.
        if (getRechargeData()?.exitRetainOperate?.hasUsed != true) {
            tryShowExitRetain()
        }

        // TextUtils.equals counts two nulls as equal; a different id leaves uiIdMatched unchanged.
        if (TextUtils.equals(currentUiId, uiId)) {
            uiIdMatched = false
        }
    }

    fun setUiId(uiId: String) {
        // Both values live in the companion object, so they are shared by every controller
        // instance.
        currentUiId = uiId
        uiIdMatched = true
    }

    private fun showSecondExitRetain(orderPageInfo: OrderPageInfo) {
        // Shown only after the first retain dialog was confirmed; the bean comes from the
        // orderPageInfo captured when that dialog opened, and it skips the hasUsed and flag
        // checks.
        if (exitRetainConfirmed) {
            orderPageInfo.cgeInfo?.exitRetainOperate2?.let { secondRetain ->
                showExitRetainOperate(secondRetain)
            }
        }
    }

    /**
     * Without a popup bean, or once it was used, nothing more is shown.
     */
    fun showRechargeDialogOrPop() {
        if (getRechargeData()?.recgPagePopOperate == null) {
            return
        }
        // The hasUsed check is made later, in showRechargePopup, once the delay has passed.
        schedulePopup()
    }

    fun showMarketing() {
        val orderPageInfo = vm.orderPageInfo
        // Only the first exit retain bean is preloaded, and only when an activity can be found
        // from the dialog; nothing is shown here.
        orderPageInfo?.cgeInfo?.exitRetainOperate?.let { operationBean ->
            val activity = ViewUtils.findActivity(views.getDialog())
            activity?.let {
                MarketingDialogManager.preloadMarketing(
                    it,
                    operationBean,
                )
            }
        }
    }

    private fun schedulePopup() {
        // The popup bean is looked up again when the delayed task runs, so a bean cleared in the
        // meantime shows nothing.
        TaskManager.delayTask(300) {
            showRechargePopup()
        }
    }

    private fun showRechargePopup() {
        getRechargeData()?.recgPagePopOperate?.let { rechargePopupBean ->
            if (rechargePopupBean.hasUsed) {
                return
            }

            rechargePopupBean.fromPosition = "from_pos_single_order_vip"
            fillLocalRcgList(rechargePopupBean)

            MarketingDialogManager.showDialog(
                ViewUtils.findActivity(views.getDialog()),
                rechargePopupBean,
                vm.buildRechargeExitNode(rechargePopupBean),
                null,
                null,
                null,
                null,
            )

            // Marked after showing, so a later call takes the hasUsed branch.
            rechargePopupBean.hasUsed = true
        }
    }

    private fun tryShowExitRetain(): Boolean {
        // Any of the three event flags, or exitRetainEnabled still false, stops the flow before
        // the bean is looked up.
        if (userInfoUpdated || dismissRequested || rechargeCancelled || !exitRetainEnabled) {
            return false
        }

        vm.orderPageInfo?.let { orderPageInfo ->
            val exitRetain = orderPageInfo.cgeInfo?.exitRetainOperate
            exitRetain?.let { operationBean ->
                if (operationBean.hasUsed) return false

                operationBean.fromPosition = "from_pos_single_order_vip"
                fillLocalRcgList(operationBean)

                // The sixth argument records a confirmation and the seventh tries the second
                // retain bean; when either runs is up to MarketingDialogManager.
                MarketingDialogManager.showDialog(
                    ViewUtils.findActivity(views.getDialog()),
                    operationBean,
                    vm.buildRechargeRetainNode(operationBean),
                    null,
                    null,
                    { onExitRetainConfirm() },
                    { showSecondExitRetain(orderPageInfo) },
                )

                operationBean.hasUsed = true
                return true
            }
        }

        return false
    }

    /**
     * Used for the second retain bean; it neither checks nor sets hasUsed.
     */
    private fun showExitRetainOperate(operationBean: OperationBean) {
        operationBean.fromPosition = "from_pos_single_order_vip"
        fillLocalRcgList(operationBean)

        MarketingDialogManager.showDialog(
            ViewUtils.findActivity(views.getDialog()),
            operationBean,
            vm.buildOperationExitNode(operationBean),
        )
    }

    private fun fillLocalRcgList(operationBean: OperationBean) {
        // Only coupon dialogs get the gear ids. With gears whose ids are [a, b], localRcgList
        // becomes [a, b]. An empty gear list turns into null through ifEmpty, so it and a null
        // stuckInfo leave the old value untouched.
        if (operationBean.isCouponDialog) {
            getRechargeData()?.gearList?.let { gearList ->
                val ids = gearList.map { it.id }.ifEmpty { null }
                ids?.let { operationBean.stuckInfo?.localRcgList = it }
            }
        }
    }

    private fun setupRecharge(orderPageInfo: OrderPageInfo) {
        // Each setupRecharge call passes a new callback object that captures this orderPageInfo.
        views.getRechargeComp().setRechargeCallback(
            object : RechargeOrderFullCallback {
                override fun onRetry() {
                    rechargeCancelled = true
                    views.getDialog().dismiss()
                }

                override fun onCouponSelected(bean: RechargeCouponItemBean) {
                    trackPopup(orderPageInfo)
                }

                override fun onMoneySelected(bean: RechargeMoneyBean) {
                    // Stored before the bean is built, because buildAgreementBean reads
                    // selectedGear.
                    selectedGear = bean
                    views.getAgreementComp().bindData(buildAgreementBean(orderPageInfo))
                }

                override fun onPayWaySelected(bean: RechargePayWayBean) {
                    // Rebuilt with the current selectedGear, which a pay way change leaves as it
                    // is.
                    views.getAgreementComp().bindData(buildAgreementBean(orderPageInfo))
                }

                override fun onSubmit() {
                    updatePayParams()
                }

                override fun onPayError(money: String) {
                    setPriceText(orderPageInfo.buttonText, money)
                }

                override fun onIndexesChanged(moneyPosArray: IntArray) {
                    // Both coordinates must be positive and the array must hold exactly two
                    // values: [120, 640] launches from (120f, 640f), while [0, 640] launches
                    // nothing.
                    if (moneyPosArray.size == 2 && moneyPosArray[0] > 0 && moneyPosArray[1] > 0) {
                        CouponFlyHelper(views.getDialog()).launch(
                            moneyPosArray[0].toFloat(),
                            moneyPosArray[1].toFloat(),
                        )
                    }
                }
            },
        )

        bindTitle(orderPageInfo)

        orderPageInfo.cgeInfo?.let { cgeInfo ->
            cgeInfo.equityInfo = orderPageInfo.equityInfo
            cgeInfo.iapText = orderPageInfo.iapText

            views.getRechargeComp().bindData(cgeInfo)
            // Runs after bindData, because gearAni is read from the money bean held by the
            // component's recharge view.
            updatePayParams()

            // Only showAgreement == 1 shows the agreement, and checkAgreementAndPay uses the same
            // test to decide whether consent is needed.
            views.getAgreementComp().setVisibility(
                if (cgeInfo.showAgreement == 1) View.VISIBLE else View.GONE,
            )
        }

        // A new layout listener is added on every setup, and it removes itself after the first
        // positive height.
        observeLayoutHeight()
        showMarketing()
    }

    fun refresh() {
        // Does nothing while orderPageInfo is null; otherwise it rebinds everything and then
        // reports the secondary event.
        vm.orderPageInfo?.let { orderPageInfo ->
            setupRecharge(orderPageInfo)
            ReportUtils.reportSecondaryEvent()
        }
    }

    fun updatePayParams() {
        val orderPageInfo = vm.orderPageInfo
        // Missing page fields become empty strings and a missing gear animation becomes 0, so no
        // value in the map is null.
        val payParam = hashMapOf<String, Any>(
            "bookId" to (orderPageInfo?.bookId ?: ""),
            "bookName" to (orderPageInfo?.bookName ?: ""),
            "chapterId" to (orderPageInfo?.chapterId ?: ""),
            "sourceScene" to (orderPageInfo?.sourceScene ?: ""),
            "preview" to (orderPageInfo?.preview ?: ""),
            "gearAni" to (
                views.getRechargeComp().getRechargeView()?.payRechargeMoneyBean?.gearAni
                    ?: 0
                ),
        )
        views.getRechargeComp().setPayParam(
            SourceNode.fromJson(orderPageInfo?.source),
            payParam,
            orderPageInfo?.bookId ?: "",
            12,
        )
    }

    private fun bindTitle(orderPageInfo: OrderPageInfo) {
        views.getTitleView().text = orderPageInfo.title
        applyBreatheAnimation(orderPageInfo)
    }

    fun applyBreatheAnimation(orderPageVo: OrderPageInfo) {
        // Clearing first means a breatheType other than 1 leaves the button still, and any
        // handType other than 1 leaves the hand hidden.
        views.getPayButton().clearAnimation()
        views.getHandImage().clearAnimation()

        if (orderPageVo.breatheType == 1) {
            views.getPayButton().startAnimation(
                AnimationUtils.loadAnimation(
                    views.getPayButton().context,
                    R.anim.reader_vip_btn_heart_beat,
                ),
            )
        }

        if (orderPageVo.handType != 1) {
            views.getHandImage().visibility = View.GONE
            return
        }

        views.getHandImage().visibility = View.VISIBLE
        views.getHandImage().startAnimation(
            AnimationUtils.loadAnimation(
                views.getHandImage().context,
                R.anim.reader_vip_hand_heart_beat,
            ),
        )
    }

    @SuppressLint("SetTextI18n")
    fun setPriceText(buttonText: String?, money: String) {
        if (buttonText.isNullOrEmpty()) {
            views.getPayButton().text = "立即充值：${money}元"
        } else {
            // "Q" in the configured button text is the price placeholder
            views.getPayButton().text = buttonText.replace("Q", money)
        }
    }

    private fun trackPopup(orderPageInfo: OrderPageInfo) {
        if (trackedExposure) return

        trackedExposure = true
        // Gear, pay way and coupon info are read at the first coupon selection, not when the
        // dialog opens.
        TrackEvents.get().popupShowEvent()
            .setTitle("会员页弹窗")
            .setBookId(orderPageInfo.bookId ?: "")
            .setBookName(orderPageInfo.bookName ?: "")
            .setPayContent(orderPageInfo.cgeInfo?.getTrackGearInfo() ?: "")
            .setPayWayContent(orderPageInfo.cgeInfo?.getTrackPayWayInfo() ?: "")
            .setPayCouponContent(views.getRechargeComp().getCouponContentInfo() ?: "")
            .setGearAni(orderPageInfo.cgeInfo?.recgPagePopOperate?.isGearPriceDialog ?: false)
            .send()
    }

    private fun observeLayoutHeight() {
        views.getContentView().viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val height = views.getHeightContainer().height
                    LogUtil.d("rechargeHeight", "rechargeHeight:$height : ${DimenUtils.dp2px(441)}")
                    // A height of 0 means the container is not laid out yet, so the listener stays
                    // registered for the next layout pass.
                    if (height > 0) {
                        // cap the recharge area at 441dp
                        val targetHeight = DimenUtils.dp2px(441)
                        // At a density where 441dp is 1323px, a measured 1500 is set to 1323 and a
                        // measured 900 is pinned at 900.
                        if (height > targetHeight) {
                            setHeight(targetHeight)
                        } else {
                            setHeight(height)
                        }
                        views.getContentView().viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            },
        )
    }

    private fun setHeight(height: Int) {
        // Assigning layoutParams back to the view, rather than only changing them, makes the view
        // request a new layout.
        views.getHeightContainer().layoutParams = views.getHeightContainer().layoutParams.apply {
            this.height = height
        }
    }

    fun checkAgreementAndPay() {
        val orderPageInfo = vm.orderPageInfo
        // Pays at once when the agreement is hidden, when orderPageInfo or cgeInfo is null, or
        // when the box is already ticked. Past this branch, showAgreement is 1, so orderPageInfo
        // is non-null.
        if (orderPageInfo?.cgeInfo?.showAgreement != 1 || views.getAgreementComp().agreementSelect) {
            updatePayParams()
            views.getRechargeComp().statPay()
            return
        }

        // pop == 1 asks for consent in a policy dialog; any other value only shows the agreement
        // text as a toast, if that text is not empty.
        if (orderPageInfo.cgeInfo?.pop == 1) {
            BCommonMR
                .get()
                .policyTips()
                .apply {
                    needAnimation = false
                    pType = vm.routeIntent?.action
                    policyType = 7
                    gearLx = views.getAgreementComp().getGearLx()
                    // Confirming ticks the agreement and runs this method again, which pays only
                    // if agreementSelect now reads true.
                    sureListener = { onAgreementConfirmed() }
                }
                .start()
        } else {
            ToastUtil.showIfNotEmpty(views.getAgreementComp().agreementText)
        }
    }

    private fun onAgreementConfirmed() {
        views.getAgreementComp().setAgreementPolicy()
        checkAgreementAndPay()
    }

    private fun buildAgreementBean(orderPageInfo: OrderPageInfo): RechargeAgreementBean {
        // Both values may be null, as happens before any gear is selected.
        return RechargeAgreementBean(
            orderPageInfo.cgeInfo?.checkAgreement,
            selectedGear?.gearLx,
        )
    }

    private fun getRechargeData(): RechargeDataBean? {
        return vm.orderPageInfo?.cgeInfo
    }

    private fun onRechargeEventDismiss(value: Any?) {
        // Both refresh observers do the same thing: flag the dismissal so tryShowExitRetain
        // refuses, then close the dialog.
        dismissRequested = true
        views.getDialog().dismiss()
    }

    private fun onPayEventDismiss(value: Any?) {
        dismissRequested = true
        views.getDialog().dismiss()
    }

    private fun onUserInfoChanged(userInfo: UserInfo?) {
        // The payload is ignored; any user info event closes the dialog and blocks the exit retain
        // flow.
        userInfoUpdated = true
        views.getDialog().dismiss()
    }

    private fun onExitRetainConfirm() {
        exitRetainConfirmed = true
    }

    companion object {
        // true after setUiId, false once onUiIdChanged reports the same id
        var uiIdMatched: Boolean? = null
            private set
        /**
         * Holds the id from the latest setUiId across all instances, and onUiIdChanged compares
         * against it.
         */
        private var currentUiId: String? = null
    }
}
