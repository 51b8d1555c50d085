/*
 * Shows a batch order for a book starting at one chapter, lets the user pick a gear and a payment
 * way, then pays for it. initView takes the order bean from the view model, and setViewData fills
 * the texts, the recharge component and the bottom bar, then sends the show events. The recharge
 * component reports choices through batchOrderRechargeActionListener, which stores checkedGear and
 * checkedPayWay. The action button runs payAction, which needs both choices, and toPay then either
 * confirms from the current balance or starts a recharge payment. Both success paths go through
 * onOrderSuccess, and changes to user info or to the open chapter dismiss the dialog.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.main.MainService
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.reader.intent.OrderRouteCallback
import com.dz.business.base.recharge.RechargeService
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.listener.PayResultListener
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.data.BatchOrderBean
import com.dz.business.reader.data.BatchOrderGear
import com.dz.business.reader.databinding.ReaderBatchOrderDialogCompBinding
import com.dz.business.reader.network.ReaderApi2
import com.dz.business.reader.vm.BatchOrderVM
import com.dz.business.track.base.withParam
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.events.sensor.PositionActionTE
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtil
import reader.xo.base.XoFile
import reader.xo.ext.dp2px

class BatchOrderDialogComp : BaseDialogComp<ReaderBatchOrderDialogCompBinding, BatchOrderVM> {

    constructor(context: Context) : super(context)

    /**
     * Null until the recharge component reports a gear; payAction does nothing while it is null.
     */
    private var checkedGear: BatchOrderGear? = null
    /**
     * Null until a payment way is checked; payAction needs this as well as checkedGear before it
     * pays.
     */
    private var checkedPayWay: RechargePayWayBean? = null

    /**
     * Attached to compRecharge in setViewData; it is the only place the two checked fields are
     * written.
     */
    private val batchOrderRechargeActionListener = object : PayWayGearListener {
        override fun onBatchGearSelected(gear: BatchOrderGear) {
            // Registered before the visibility changes below, so the listener measures on the next
            // layout pass, after those views have been shown or hidden.
            checkResetHeight()
            checkedGear = gear
            mViewBinding.btnAction.text = gear.buttonText
            // isEnough == 1 means the balance covers this gear, so the remaining amount is shown;
            // any other value shows the not-enough alert instead.
            if (gear.isEnough == 1) {
                mViewBinding.tvNotEnoughAlert.visibility = View.GONE
                mViewBinding.tvAmountTitle.visibility = View.VISIBLE
                mViewBinding.tvAmountValue.visibility = View.VISIBLE
            } else {
                mViewBinding.tvAmountTitle.visibility = View.GONE
                mViewBinding.tvAmountValue.visibility = View.GONE
                mViewBinding.tvNotEnoughAlert.visibility = View.VISIBLE
            }
            setAgreement(gear)
        }

        override fun onPayWayItemChecked(bean: RechargePayWayBean) {
            checkedPayWay = bean
            // Agreement visibility depends on the gear, so it is only recomputed once a gear has
            // been chosen.
            checkedGear?.let {
                setAgreement(it)
            }
        }
    }

    // Once laid out, limits the recharge area so the dialog fits on screen
    private fun checkResetHeight() {
        // Every call adds a new listener, and each one stays registered until it sees nsRecharge
        // with a height above zero.
        mViewBinding.nsRecharge.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val topHeight = mViewBinding.clTop.height
                val bottomHeight = mViewBinding.clBottom.height
                val contentHeight = mViewBinding.nsRecharge.height
                if (contentHeight > 0) {
                    val screenHeight = DisplayUtils.screenHeight
                    val dp10 = dp2px(10)
                    val safeIndent = dp2px(128)
                    // bottomHeight is only logged, not subtracted. Example: screen 2400 px, clTop
                    // 600 px, density 3 (128 dp = 384 px, 10 dp = 30 px) gives 2400 - 600 - 384 -
                    // 30 = 1386 px.
                    val remainHeight = screenHeight - topHeight - safeIndent - dp10
                    resetRechargeViewHeight(contentHeight, remainHeight)
                    LogUtil.log(
                        "listenResetHeight",
                        "screenHeight=$screenHeight clTop = $topHeight bottomHeight=$bottomHeight rechargeHeight=$contentHeight remainHeight=$remainHeight"
                    )
                    // Removed after the first real measurement; otherwise the layout-param change
                    // in resetRechargeViewHeight would start another layout and run this again.
                    mViewBinding.nsRecharge.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    /**
     * Pays from the existing balance through the batch confirm request; no external payment is
     * started.
     */
    private fun doConfirmPay(bookId: String, chapterId: String, gear: BatchOrderGear) {
        ReaderApi2.get().getBatchOrderConfirm()
            .setBatchConfirmParams(
                bookId,
                chapterId,
                gear.id.orEmpty(),
                gear.verifyParam.orEmpty(),
                mViewModel.buildOrderBean().source.orEmpty()
            )
            .onFinish { mViewBinding.loading.show(2) }
            .onResult { model ->
                mViewBinding.loading.dismiss()
                // Only status 1 counts as success. Any other status, or missing data, shows the
                // server message, and showIfNotEmpty shows nothing when that message is empty.
                if (model.data?.status == 1) {
                    onOrderSuccess(chapterId)
                } else {
                    ToastUtil.showIfNotEmpty(model.data?.msg)
                }
            }
            .onError {
                // Request failures hide the loading view and the dialog stays open, so the user
                // can try again.
                mViewBinding.loading.dismiss()
                ToastUtil.showIfNotEmpty(it.message)
            }.execute()
    }

    private fun doRechargePay(
        bookId: String,
        chapterId: String,
        gear: BatchOrderGear,
        bean: RechargePayWayBean,
        bookName: String,
        source: String
    ) {
        // Builds the payment request for a gear the balance does not cover, using the chosen
        // payment way's descId.
        val params = RechargePayInfo()
        params.id = gear.id.toString()
        params.descId = bean.descId
        params.verifyParam = gear.verifyParam.toString()
        params.sourceType = 6
        params.sourceExtend = mapOf("bookId" to bookId, "chapterId" to chapterId, "bookName" to bookName)
        params.source = source
        params.sourceInfo = bookId

        // If no RechargeService holder exists, nothing happens and no message is shown.
        RechargeService.holder?.startPay(context, params, object :
            PayResultListener {
            override fun onPayResult(result: RechargePayResultBean) {
                // On success the order is finished first; the result message is shown whether the
                // payment succeeded or not.
                if (result.isPaySucceed) {
                    onOrderSuccess(chapterId)
                }
                ToastUtil.showIfNotEmpty(result.message)
            }
        })
    }

    /**
     * Colors only the first occurrence of highlight. When highlight does not occur in text, the
     * text is returned without a span. Example: "From chapter 12" with
     * "12" spans 13 to 15.
     */
    private fun getColorSpan(text: String, highlight: String, highlightColor: Int): SpannableString {
        val startIndex = text.indexOf(highlight)
        val endIndex = startIndex + highlight.length
        val foregroundColorSpan = ForegroundColorSpan(highlightColor)
        val spannableString = SpannableString(text)
        if (startIndex < 0) {
            return spannableString
        }
        spannableString.setSpan(
            foregroundColorSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Shared base for the show event (action 1) and the click event (action 2), both filled from
     * the same order bean fields.
     */
    private fun getTrackEvent(bean: BatchOrderBean): PositionActionTE {
        return TrackEvents.get().positionActionEvent()
            .setTitle(bean.title)
            .setBookId(bean.bookId)
            .setBookName(bean.bookName)
            .setOtypeId(bean.operateId)
            .setTactics(bean.userTacticInfo)
    }

    /**
     * The route callback gets the chapter id before the dialog is dismissed, so the caller can act
     * on the purchased chapter.
     */
    private fun onOrderSuccess(chapterId: String) {
        mViewModel.routeIntent?.getRouteCallback()?.onOrderResult(chapterId)
        dismiss()
        ToastUtil.showIfNotEmpty("订购成功！")
    }

    private fun payAction() {
        // When the bean's gears are not valid the button does nothing; the bottom bar is also
        // dimmed to 0.3 in that case.
        if (mViewModel.buildOrderBean().isValidBatchOrderGear()) {
            checkedGear?.let { gear ->
                checkedPayWay?.let { bean ->
                    trackClick(gear, bean)
                    toPay(gear, bean)
                }
            }
        }
    }

    /**
     * Example: content 1500 px with a target of 1386 px gets a fixed height of 1386; content of
     * 1000 px goes back to WRAP_CONTENT.
     */
    private fun resetRechargeViewHeight(rechargeHeight: Int, targetHeight: Int) {
        if (rechargeHeight > targetHeight) {
            mViewBinding.nsRecharge.layoutParams = mViewBinding.nsRecharge.layoutParams.apply {
                height = targetHeight
            }
        } else {
            mViewBinding.nsRecharge.layoutParams = mViewBinding.nsRecharge.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun setAgreement(gear: BatchOrderGear) {
        // The agreement only appears when the server turns it on and the gear needs a recharge;
        // confirming from the balance never shows it.
        val showAgreement = mViewModel.buildOrderBean().showAgreement == 1
        mViewBinding.compAgreementRoot.visibility =
            if (showAgreement && gear.isEnough != 1) View.VISIBLE else View.GONE
        mViewBinding.compAgreementRoot.bindData(
            RechargeAgreementBean(
                mViewModel.buildOrderBean().checkAgreement, 1
            )
        )
    }

    private fun setViewData(bean: BatchOrderBean) {
        mViewBinding.tvTitle.text = bean.title
        // With no explainTxt the alert is hidden but keeps the default not-enough text, which
        // onBatchGearSelected may show later.
        if (bean.explainTxt.isNullOrEmpty()) {
            mViewBinding.tvNotEnoughAlert.visibility = View.GONE
            mViewBinding.tvNotEnoughAlert.text = context.getString(R.string.reader_amount_not_enough)
        } else {
            mViewBinding.tvNotEnoughAlert.visibility = View.VISIBLE
            mViewBinding.tvNotEnoughAlert.text = bean.explainTxt
        }
        if (!bean.buttonTxt.isNullOrEmpty()) {
            mViewBinding.btnAction.text = bean.buttonTxt
        }
        // Highlights the chapter index inside the subtitle, and the remaining amount inside its
        // sentence, in the same color.
        mViewBinding.tvStartChapter.text = getColorSpan(
            bean.subtitle.orEmpty(),
            bean.chapterIndex.orEmpty(),
            ContextCompat.getColor(context, R.color.common_FFE55749)
        )
        mViewBinding.tvAmountValue.text = getColorSpan(
            bean.remainAmountText.orEmpty(),
            bean.remainAmount.orEmpty(),
            ContextCompat.getColor(context, R.color.common_FFE55749)
        )
        // The listener is set before bindData, so a selection reported while binding is not
        // missed.
        mViewBinding.compRecharge.setActionListener(batchOrderRechargeActionListener)
        mViewBinding.compRecharge.bindData(bean)

        // Shown when the request did not succeed or returned no gears. Its text is replaced by
        // buttonTxt only when explainTxt is present.
        mViewBinding.tvNoBatchOrder.visibility =
            if (bean.isSuccess() && !bean.batchOrderGearInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!bean.explainTxt.isNullOrEmpty()) {
            mViewBinding.tvNoBatchOrder.text = bean.buttonTxt
        }

        // With no gears the whole bottom bar is hidden; otherwise it stays visible, dimmed when
        // the gears are not valid.
        if (bean.batchOrderGearInfo.isNullOrEmpty()) {
            mViewBinding.clBottom.visibility = View.GONE
        } else {
            if (!bean.isValidBatchOrderGear()) {
                mViewBinding.clBottom.alpha = 0.3f
            } else {
                mViewBinding.clBottom.alpha = 1f
            }
        }
        checkResetHeight()
        trackShow(bean)
    }

    private fun toPay(gear: BatchOrderGear, bean: RechargePayWayBean) {
        val orderBean = mViewModel.buildOrderBean()
        // Gate: the agreement is on, visible and unchecked. Without this check, payment could
        // start before the user accepts it.
        if (orderBean?.showAgreement == 1 && mViewBinding.compAgreementRoot.visibility == View.VISIBLE
            && !mViewBinding.compAgreementRoot.agreementSelect
        ) {
            // When pop is not 1 the user only sees the agreement text as a toast and must tick the
            // box themselves.
            if (mViewModel.buildOrderBean().pop != 1) {
                ToastUtil.showIfNotEmpty(mViewBinding.compAgreementRoot.agreementText)
                return
            }
            BCommonMR.get().policyTips()
                .apply {
                    needAnimation = false
                    pType = mViewModel.routeIntent?.action
                    policyType = 5
                    gearLx = mViewBinding.compAgreementRoot.getGearLx()
                    // After the user agrees, the agreement is marked selected and payAction runs
                    // again, so the gear and pay-way checks are repeated before paying.
                    sureListener = {
                        mViewBinding.compAgreementRoot.setAgreementPolicy()
                        payAction()
                    }
                }.start()
            return
        }
        // Missing ids become empty strings rather than stopping the payment.
        val bookId = mViewModel.buildOrderBean().bookId.orEmpty()
        val chapterId = mViewModel.buildOrderBean().chapterId.orEmpty()
        val bookName = mViewModel.buildOrderBean().bookName.orEmpty()
        val source = mViewModel.buildOrderBean().source.orEmpty()
        // Same isEnough split as in onBatchGearSelected: 1 confirms from the balance, anything
        // else starts a recharge.
        if (gear.isEnough == 1) {
            doConfirmPay(bookId, chapterId, gear)
        } else {
            doRechargePay(bookId, chapterId, gear, bean, bookName, source)
        }
    }

    /**
     * The parameter type is a fixed label when the balance covers the gear, otherwise the chosen
     * payment way's title.
     */
    private fun trackClick(gear: BatchOrderGear, bean: RechargePayWayBean) {
        mViewModel.buildOrderBean()?.run {
            getTrackEvent(this).setAction(2)
                .setEleContent(gear.buttonText)
                .setEleParamType(if (gear.isEnough == 1) "看点支付" else bean.title)
                .setEleParamValue(gear.price)
                .send()

            // Records the operation id with 0 here, while trackShow records it with 1.
            MainService.get()?.recordEvent(operateId.orEmpty(), "", 0)
        }
    }

    /**
     * Sends the exposure event, a page view with book id, chapter id and chapter index, and the
     * operation record.
     */
    private fun trackShow(bean: BatchOrderBean) {
        getTrackEvent(bean).setAction(1).send()

        TrackEvents.get().hivePvEvent()
            .withPType("batch_order")
            .withSource(mViewModel.buildOrderBean()?.source)
            .apply {
                withParam("bid", mViewModel.buildOrderBean()?.bookId)
                withParam("cid", mViewModel.buildOrderBean()?.chapterId)
                withParam("cid_numb", mViewModel.buildOrderBean()?.chapterIndex)
            }.send()

        MainService.get()?.recordEvent(bean.operateId.orEmpty(), "", 1)
    }

    /**
     * Returns true; trackShow sends this dialog's own page-view event.
     */
    override fun customPV(): Boolean {
        return true
    }

    override fun decideExposeView() {
        super.decideExposeView()
    }

    override val enterAnim: Int get() {
        return R.anim.common_bottom_in
    }

    override val exitAnim: Int get() {
        return R.anim.common_bottom_out
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return super.getNestRecyclerView(view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return super.getRecyclerCell()
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return super.getRecyclerView()
    }

    override fun getRecyclerViewItemPosition(): Int {
        return super.getRecyclerViewItemPosition()
    }

    override fun initData() {
        // Lets back press or an outside tap close the dialog, besides the close button.
        dialogSetting.setCancelable(true)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }
        registerClickAction(mViewBinding.btnAction) {
            payAction()
        }
    }

    override fun initView() {
        // If the view model has no order bean, nothing is filled and the show events are not sent.
        mViewModel.buildOrderBean()?.let {
            setViewData(it)
        }
    }

    override fun nestExpose(view: DzRecyclerView) {
        super.nestExpose(view)
    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        return super.onCreateRecyclerViewItem(view, itemView)
    }

    override fun onExpose(expose: Boolean) {
        super.onExpose(expose)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Any user info emission, such as after a login or balance change, closes the dialog.
        PersonalME.get().userInfoEvent().observeWithTag(lifecycleOwner, lifecycleTag,
            Observer<UserInfo?> {
                dismiss()
            }
        )
        // TextUtils.equals treats two nulls as equal, so the dialog closes only when the opened
        // file's fid differs from the order's chapter id.
        ReaderEvents.instance.xoFileEvent.observeWithTag(lifecycleOwner, lifecycleTag,
            Observer<XoFile> {
                mViewModel.buildOrderBean().let { bean ->
                    if (!TextUtils.equals(bean?.chapterId, it.fid)) {
                        dismiss()
                    }
                }
            }
        )
    }
}
