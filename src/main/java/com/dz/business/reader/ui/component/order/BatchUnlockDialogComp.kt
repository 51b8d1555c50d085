/*
 * Bottom-sheet dialog that lets the user pick a gear and a pay way to unlock a batch of chapters,
 * then starts payment. The view model's parsed unlock act fills the title, the highlighted
 * subtitle, the recharge component and the agreement area. The recharge component reports each
 * selection back through a listener, which stores it in checkedGear and checkedPayWay. The action
 * button needs both selections, checks agreement consent, then hands a built pay info to the
 * recharge service. On dismissal the route callback gets onCancel unless payment succeeded or a
 * user-info change closed the dialog.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.main.MainService
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.reader.intent.BatchUnlockCallback
import com.dz.business.base.recharge.RechargeService
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.listener.PayResultListener
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.R
import com.dz.business.reader.data.BatchUnlockAct
import com.dz.business.reader.data.BatchUnlockGear
import com.dz.business.reader.databinding.ReaderBatchUnlockDialogCompBinding
import com.dz.business.reader.vm.BatchUnlockVM
import com.dz.business.track.base.withParam
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.events.sensor.PositionActionTE
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.toast.ToastUtil
import reader.xo.ext.dp2px

/**
 * 批量解锁弹窗
 */
class BatchUnlockDialogComp(context: Context) :
    BaseDialogComp<ReaderBatchUnlockDialogCompBinding, BatchUnlockVM>(context) {

    /**
     * Set only by the recharge component's listener; payAction does nothing until both this and
     * checkedPayWay are non-null.
     */
    private var checkedGear: BatchUnlockGear? = null
    private var checkedPayWay: RechargePayWayBean? = null
    /**
     * Read in onDismiss to suppress the cancel callback: onUserChangedDismiss marks a close caused
     * by a user-info event, and unLockSuccess marks a successful payment.
     */
    private var onUserChangedDismiss = false
    private var unLockSuccess = false

    override fun customPV(): Boolean = true

    override fun initData() {
        // Lets a tap outside the dialog close it, the same as the close button.
        dialogSetting.cancelOnTouchOutside = true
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
        // If the view model is absent or no act is parsed, no view data is bound and no show
        // tracking is sent.
        mViewModel?.parseUnlockAct()?.also {
            setViewData(it)
        }
    }

    private fun payAction() {
        // A gear and a pay way must both be chosen. trackClick runs after toPay even when toPay
        // stops early for missing agreement consent.
        checkedGear?.also { gear ->
            checkedPayWay?.also { bean ->
                toPay(gear, bean)
                trackClick(gear, bean)
            }
        }
    }

    private fun resetRechargeViewHeight(height: Int) {
        // The params object is changed in place and then assigned back so the view picks up the
        // capped height on the next layout.
        val layoutParams = mViewBinding.nsRecharge.layoutParams.also {
            it.height = height
        }
        mViewBinding.nsRecharge.layoutParams = layoutParams
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Any user-info event closes the dialog; the flag is set before dismiss so onDismiss skips
        // onCancel.
        PersonalME.get().userInfoEvent().observeWithTag(lifecycleOwner, lifecycleTag, Observer {
            LogUtil.log("onUserChanged", "BatchUnlockDialog dismiss")
            onUserChangedDismiss = true
            dismiss()
        })
    }

    override fun onDismiss() {
        super.onDismiss()
        // onCancel fires for ordinary closes, such as the close button or an outside tap, but not
        // after a successful unlock or a user change.
        if (!onUserChangedDismiss && !unLockSuccess) {
            mViewModel?.routeIntent?.getRouteCallback()?.onCancel()
        }
    }

    private fun setViewData(act: BatchUnlockAct) {
        mViewBinding.tvTitle.text = act.title
        // The subtitle is shown with the chapterIndex text coloured red; a null subtitle or index
        // falls back to an empty string.
        mViewBinding.tvStartChapter.text =
            getColorSpan(
                act.subtitle ?: "",
                act.chapterIndex ?: "",
                ContextCompat.getColor(context, R.color.common_FFE55749)
            )
        mViewBinding.compRecharge.setActionListener(batchUnlockRechargeActionListener)
        mViewBinding.compRecharge.bindData(act)
        // INVISIBLE rather than GONE keeps the recharge area's space in the layout while hiding
        // it.
        if (act.forcGear != 1) {
            mViewBinding.compRecharge.visibility = View.INVISIBLE
        }

        mViewBinding.compAgreementRoot.visibility =
            if (act.showAgreement == 1) View.VISIBLE else View.GONE
        // Registered after binding so the height check sees the filled content.
        listenResetHeight()
        trackShow(act)
    }

    private val batchUnlockRechargeActionListener =
        object : BatchUnlockRechargeComp.RechargeActionListener {

            // Each gear selection relabels the action button and rebuilds the agreement data.
            override fun onGearItemChecked2(gear: BatchUnlockGear) {
                checkedGear = gear
                mViewBinding.btnAction.text = gear.buttonText
                mViewBinding.compAgreementRoot.bindData(createAgreementData())
            }

            override fun onPayWayItemChecked(bean: RechargePayWayBean) {
                checkedPayWay = bean
                mViewBinding.compAgreementRoot.bindData(createAgreementData())
            }
        }

    /**
     * Builds a new bean from the act's checkAgreement and a fixed 1, parsing the act again on each
     * call.
     */
    private fun createAgreementData(): RechargeAgreementBean {
        return RechargeAgreementBean(
            mViewModel?.parseUnlockAct()?.checkAgreement,
            1
        )
    }

    private fun toPay(gear: BatchUnlockGear, bean: RechargePayWayBean) {
        // Without consent no payment starts. If pop is 1, a policy tips dialog opens, and its
        // confirm listener ticks the agreement and reruns payAction, which re-enters toPay with
        // consent given. Otherwise the agreement text is shown as a toast.
        if (mViewModel?.parseUnlockAct()?.showAgreement == 1 && !mViewBinding.compAgreementRoot.agreementSelect) {
            if (mViewModel?.parseUnlockAct()?.pop == 1) {
                BCommonMR.get().policyTips().apply {
                    this.needAnimation = false
                    pType = this@BatchUnlockDialogComp.mViewModel?.routeIntent?.action
                    policyType = 6
                    gearLx = mViewBinding.compAgreementRoot.getGearLx()
                    sureListener = {
                        mViewBinding.compAgreementRoot.setAgreementPolicy()
                        payAction()
                    }
                }.start()
                return
            }
            ToastUtil.showIfNotEmpty(mViewBinding.compAgreementRoot.agreementText)
            return
        }
        // Calling toString on a nullable value yields the text "null" when the act or its id is
        // null.
        val bookId = mViewModel?.parseUnlockAct()?.bookId.toString()
        val chapterId = mViewModel?.parseUnlockAct()?.chapterId.toString()
        RechargePayInfo().apply {
            this.id = gear.id.toString()
            this.descId = bean.descId
            this.verifyParam = gear.verifyParam.toString()
            this.sourceType = 7
            val sourceExtendData = mapOf(
                Pair("bookId", bookId),
                Pair("chapterId", chapterId),
                Pair("bookName", mViewModel?.parseUnlockAct()?.bookName.orEmpty())
            )
            this.sourceExtend = sourceExtendData
            this.source = mViewModel?.parseUnlockAct()?.source.orEmpty()
            // bookId is sent both as sourceInfo and inside sourceExtend.
            this.sourceInfo = bookId
        }.also {
            // If RechargeService.holder is null, no payment starts and the user sees no feedback.
            RechargeService.holder?.startPay(context, it, object : PayResultListener {
                override fun onPayResult(result: RechargePayResultBean) {
                    // On success the flag is set before dismiss so onDismiss skips onCancel, and
                    // the route gets onUnlock instead. The result message is shown as a toast on
                    // success and failure alike when it is non-empty.
                    if (result.isPaySucceed) {
                        unLockSuccess = true
                        mViewModel?.routeIntent?.getRouteCallback()?.onUnlock()
                        dismiss()
                    }
                    ToastUtil.showIfNotEmpty(result.message)
                }

            })
        }
    }

    /**
     * The same base event is used by both show and click tracking; show sets action 1 and click
     * sets action 2.
     */
    private fun getTrackEvent(act: BatchUnlockAct): PositionActionTE {
        return TrackEvents.get()
            .positionActionEvent()
            .setTitle(act.title)
            .setBookId(act.bookId)
            .setBookName(act.bookName)
            .setOtypeId(act.operateId)
            .setTactics(act.userTacticInfo)
    }

    private fun trackShow(act: BatchUnlockAct) {
        getTrackEvent(act)
            .setAction(1)
            .send()
        TrackEvents.get().hivePvEvent()
            .withPType("batch_unlock")
            .withSource(mViewModel?.parseUnlockAct()?.source)
            .apply {
                withParam("bid", mViewModel?.parseUnlockAct()?.bookId)
                withParam("cid", mViewModel?.parseUnlockAct()?.chapterId)
                mViewModel?.parseUnlockAct()?.also {
                    // cid_numb is added to the page-view event only when chapterIndex is non-null.
                    it.chapterIndex?.also { chapterNum ->
                        withParam("cid_numb", chapterNum)
                    }
                }
            }
            .send()

        // The third argument is 1 here on show and 0 in trackClick.
        MainService.get()?.recordEvent(act.operateId.orEmpty(), "", 1)
    }

    private fun trackClick(gear: BatchUnlockGear, bean: RechargePayWayBean) {
        mViewModel?.parseUnlockAct()?.also {
            getTrackEvent(it)
                .setAction(2)
                .setEleContent(gear.buttonText)
                .setEleParamType(bean.title)
                .setEleParamValue(gear.price)
                .send()

            MainService.get()?.recordEvent(it.operateId.orEmpty(), "", 0)
        }
    }

    /**
     * Example: string "Start from chapter 12" with span "12" gives start 19 and end 21, so those
     * two characters are coloured. A span that is not found gives -1 and the string comes back
     * plain.
     */
    private fun getColorSpan(string: String, span: String, color: Int): SpannableString {
        val start: Int = string.indexOf(span)
        val end: Int = start + span.length
        val colorSpan = ForegroundColorSpan(color)
        val spannableString = SpannableString(string)
        // Only highlight when the span text is present in the string
        if (start >= 0) {
            spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    private fun listenResetHeight() {
        // The listener stays attached through layout passes until nsRecharge has a non-zero
        // height. It then removes itself, so the cap is applied once.
        mViewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val clTop = mViewBinding.clTop.height
                val bottomHeight = mViewBinding.clBottom.height
                val rechargeHeight = mViewBinding.nsRecharge.height
                if (rechargeHeight > 0) {
                    val screenHeight = DisplayUtils.screenHeight
                    // Example: a 2000px screen, a 300px top section and 3x density (128dp = 384px,
                    // 10dp = 30px) give 1286px. A 1500px recharge area is then capped to 1286px.
                    // bottomHeight is only logged.
                    val remainHeight = screenHeight - clTop - dp2px(128) - dp2px(10)
                    if (rechargeHeight > remainHeight) {
                        resetRechargeViewHeight(remainHeight)
                    }
                    LogUtil.log(
                        "listenResetHeight",
                        "screenHeight=$screenHeight clTop = $clTop bottomHeight=$bottomHeight rechargeHeight=$rechargeHeight remainHeight=$remainHeight"
                    )
                    mViewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    /**
     * The dialog slides in from the bottom and slides back out the same way.
     */
    override val enterAnim: Int get() {
        return R.anim.common_bottom_in
    }

    override val exitAnim: Int get() {
        return R.anim.common_bottom_out
    }

    /**
     * Recycler item hooks from here on delegate to RecyclerItemUtils with this component.
     */
    override fun getNestRecyclerView(itemView: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, itemView)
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

    override fun onCreateRecyclerViewItem(recyclerView: DzRecyclerView, itemView: View): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }
}
