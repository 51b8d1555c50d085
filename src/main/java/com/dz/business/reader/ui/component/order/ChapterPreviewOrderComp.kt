/*
 * Renders the purchase prompt for a locked chapter from a LoadOneChapterBean. It shows a text
 * preview, then either guide words or price and balance rows, plus an unlock button, an optional
 * auto-pay check, a batch-unlock text link and an optional ad-unlock button. Data arrives through
 * bindData, either directly or through bindViewData when a block's tag carries the bean, and
 * setViewData lays out the views and tags the operation beans. Tapping unlock either pays at once
 * through ReaderActivity.confirmPay or opens a single, VIP or batch dialog whose route callback
 * ends in the same confirmPay. An orderPageShow event for the bound OrderPageVo can auto-open a
 * pay dialog and re-checks the ad-unlock operation, which is gated by a one-second window and the
 * bean's hasUsed flag.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ad.AdService
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.ui.component.order.BatchUnlockCallback
import com.dz.business.base.reader.intent.SingleOrderIntent
import com.dz.business.base.reader.intent.VipOrderIntent
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.BatchUnlockAct
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.OrderPageVo
import com.dz.business.reader.databinding.ReaderChapterPreviewOrderCompBinding
import com.dz.business.reader.ui.component.block.BlockCaptureAware
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderColorConfig
import com.dz.business.track.base.addParam
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trackProperties
import com.dz.foundation.base.utils.DensityUtils
import com.dz.foundation.ui.view.custom.ActionListenerOwner
import com.dz.foundation.ui.view.custom.CustomActionListener
import com.dz.foundation.ui.widget.ViewActivityUtils
import com.dz.foundation.ui.widget.shape.setShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.onDismiss
import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

/**
 * The binding supplies every view used below, and the LoadOneChapterBean type argument is the type
 * of mData and of bindData's argument.
 */
class ChapterPreviewOrderComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    UIConstraintComponent<ReaderChapterPreviewOrderCompBinding, LoadOneChapterBean>(
        context,
        attrs,
        defStyle
    ),
    ActionListenerOwner<ChapterPreviewOrderComp.ActionListener>,
    BlockCaptureAware {

    override var mActionListener: ActionListener? = null

    /**
     * Value of SystemClock.elapsedRealtime in milliseconds when the ad-unlock operation was last
     * handed to MarketingDialogManager. It starts at 0, so the first check is not held back by the
     * time gate.
     */
    private var adUnlockOperateTime: Long = 0

    override fun initView() {
        // Colors are applied here before any data is bound, and again later in setColorStyle.
        resetColorMode()

        mViewBinding.tvTextPreview.setContainsTitle(true)
    }

    override fun initData() {
    }

    /**
     * Both handlers read mData at tap time, so a tap before any bean is bound does nothing.
     */
    override fun initListener() {
        registerClickAction(mViewBinding.btnAction) {
            it.trackProperties(
                elementName = "解锁按钮",
                pageName = "阅读器-解锁提示"
            )
            mData?.let { toBuy(it) }
        }

        registerClickAction(mViewBinding.tvAdAction) {
            mData?.let { toShowRewardAd(it) }
        }
    }

    /**
     * The base call stores the bean in mData first; setViewData and trackShow read it from there.
     * A null bean or a null orderPageVo leaves the previous view state as it was, but a page view
     * is still tracked.
     */
    override fun bindData(data: LoadOneChapterBean?) {
        super.bindData(data)

        data?.orderPageVo?.let {
            setViewData(it)
        }

        trackShow()
    }

    /**
     * Sends a page view of type single_order. cid_numb is 1-based, so chapterInfo.index 0 is sent
     * as 1, and the param is omitted when the index is null.
     */
    private fun trackShow() {
        val te = DzTrackEvents.get().hivePv().pageType("single_order").source(
            mData?.source
        )
            .apply {
                addParam("bid", mData?.bookId)
                addParam("cid", mData?.orderPageVo?.chapterId)
                val index = mData?.chapterInfo?.index
                index?.let {
                    addParam("cid_numb", it + 1)
                }
            }
        te.track()
    }

    /**
     * Runs from setAdUnlock on every bind that has an operation, and from onPageBlockShow on every
     * show event. Example: a bind at 5000 ms shows the operation and sets hasUsed; a show event at
     * 5400 ms is stopped by the time gate; one at 9000 ms is stopped by hasUsed. A newly bound
     * OrderPageVo with its own operation can show again.
     */
    private fun checkToShowAdUnlockOperation() {
        val curTime = SystemClock.elapsedRealtime()
        if (curTime - adUnlockOperateTime < 1000) {// 防止短时间内重复触发
            return
        }

        val unlockOperate = mData?.orderPageVo?.unlockOperate ?: return
        if (unlockOperate.hasUsed == true) {
            return
        }
        // The timestamp and hasUsed are set only when the operation is actually handed over. A
        // return from either gate leaves both unchanged.
        adUnlockOperateTime = curTime
        unlockOperate.hasUsed = true
        MarketingDialogManager.handleDialogShown(unlockOperate)
    }

    /**
     * Both order dialogs call back into confirmPay with mData as it is when the callback fires.
     * The bean that opened the dialog is not kept.
     */
    private val rechargeCallback = object : SingleOrderIntent.OrderCallback {
        override fun onConfirmPay(isAutoPay: Boolean?) {
            confirmPay(mData, isAutoPay)
        }
    }

    private val vipRechargeCallback = object : VipOrderIntent.OrderCallback {
        override fun onConfirmPay(isAutoPay: Boolean?) {
            confirmPay(mData, isAutoPay)
        }
    }

    /**
     * The batch dialog's unlock reuses the on-page auto-pay check state. Cancel changes nothing.
     */
    private val batchUnlockCallback = object : BatchUnlockCallback {
        override fun onUnlock() {
            val autoPayChecked = getAutoPayChecked()
            confirmPay(mData, autoPayChecked)
        }

        override fun onCancel() {
        }
    }

    /**
     * Returns quietly when there is no bean or no host activity. A null bookId or chapterId is
     * sent as an empty string, and selectWatch is passed on unchanged, where null means the
     * auto-pay check was not shown.
     */
    private fun confirmPay(data: LoadOneChapterBean?, selectWatch: Boolean?) {
        data ?: return
        val activity = ViewActivityUtils.getActivity(this) ?: return
        val bookId = data.bookId ?: ""
        with(activity as ReaderActivity?) {
            this?.confirmPay(bookId, data.orderPageVo?.chapterId ?: "", selectWatch)
        }
    }

    /**
     * Tri-state result: null when the check view is not VISIBLE, otherwise its checked state. This
     * class only sets it to VISIBLE or GONE in setAutoPayView.
     */
    private fun getAutoPayChecked(): Boolean? {
        return if (mViewBinding.compAutoPayCheck.visibility == VISIBLE) {
            mViewBinding.compAutoPayCheck.isAutoPayChecked()
        } else {
            null
        }
    }

    private fun setViewData(orderPageVo: OrderPageVo) {
        val guideWords = orderPageVo.guideWords
        val hasGuideWords = !guideWords.isNullOrEmpty()
        // Both operation beans are tagged with this page's activityPageId before they reach
        // MarketingDialogManager or the dialogs.
        orderPageVo.unlockOperate?.tag = activityPageId
        orderPageVo.cgeInfo?.exitRetainOperate?.tag = activityPageId

        // The guide words and the price and balance rows exclude each other, so each branch sets
        // visibility on both groups. That way a rebind with the other kind of data leaves nothing
        // stale on screen.
        if (hasGuideWords) {
            mViewBinding.tvGuideWords.text = orderPageVo.guideWords
            mViewBinding.tvGuideWords.visibility = VISIBLE

            mViewBinding.tvPriceTitle.visibility = GONE
            mViewBinding.tvPriceValue.visibility = GONE
            mViewBinding.tvPriceUnit.visibility = GONE

            mViewBinding.tvAmountTitle.visibility = GONE
            mViewBinding.tvAmountValue.visibility = GONE
            mViewBinding.tvAmountUnit.visibility = GONE
        } else {
            // When the server leaves a title or unit null, fixed labels are used instead. The
            // amounts are always shown through toString.
            mViewBinding.tvPriceTitle.text = orderPageVo.bookAmountTitle ?: "本章价格"
            mViewBinding.tvPriceValue.text = orderPageVo.bookAmount.toString()
            mViewBinding.tvPriceUnit.text = orderPageVo.bookAmountUnit ?: "看点"

            mViewBinding.tvAmountTitle.text = orderPageVo.totalAmountTitle ?: "账户余额"
            mViewBinding.tvAmountValue.text = orderPageVo.totalAmount.toString()
            mViewBinding.tvAmountUnit.text = orderPageVo.totalAmountUnit ?: "看点"

            mViewBinding.tvGuideWords.visibility = GONE

            mViewBinding.tvPriceTitle.visibility = VISIBLE
            mViewBinding.tvPriceValue.visibility = VISIBLE
            mViewBinding.tvPriceUnit.visibility = VISIBLE

            mViewBinding.tvAmountTitle.visibility = VISIBLE
            mViewBinding.tvAmountValue.visibility = VISIBLE
            mViewBinding.tvAmountUnit.visibility = VISIBLE
        }

        // 解锁按钮样式
        if (orderPageVo.style != 1) {
            mViewBinding.btnAction.setShapeBackground(
                radius = DensityUtils.dp2px(24),
                gradientStartColor = getColor(R.color.common_FFFF6600),
                gradientEndColor = getColor(R.color.common_FFFA3123),
            )
            mViewBinding.btnAction.setTextColor(getColor(R.color.reader_color_FFFFFFFF))
        } else {
            mViewBinding.btnAction.background =
                getDrawable(R.drawable.reader_preview_order_btn_bg)
            mViewBinding.btnAction.setTextColor(getColor(R.color.reader_color_FF894100))
        }
        mViewBinding.btnAction.text = orderPageVo.buttonTips

        mViewBinding.tvTextPreview.text = orderPageVo.previewContent

        // The auto-pay check is shown only for status 4 with showWatch == 1, and it is pre-checked
        // when selectWatch == 1. Any other status hides it, so getAutoPayChecked then returns
        // null.
        mData?.let {
            if (it.status == 4) {
                val showAutoPay = orderPageVo.showWatch == 1
                val autoPayChecked = orderPageVo.selectWatch == 1
                setAutoPayView(showAutoPay, autoPayChecked)
            } else {
                setAutoPayView(showAutoPay = false, autoPayChecked = false)
            }
        }

        // The link is hidden first, so a bean with no batchUnlockAct or with blank link text does
        // not keep the previous link.
        mViewBinding.tvTextLink.visibility = GONE
        orderPageVo.batchUnlockAct?.let {
            // The ids and book name are copied into the act before showBatchUnLockDialog
            // serializes it with toJson.
            it.bookId = orderPageVo.bookId
            it.chapterId = orderPageVo.chapterId
            it.bookName = mData?.bookName
            setBottomTextLink(it)
        }

        setAdUnlock(orderPageVo.unlockOperate)
    }

    /**
     * Blank or null text returns before the link is made visible, so it stays hidden. Each call
     * registers a new click action that captures this act.
     */
    private fun setBottomTextLink(act: BatchUnlockAct) {
        val link = act.text
        if (link.isNullOrBlank()) return
        val tvTextLink = mViewBinding.tvTextLink
        tvTextLink.visibility = VISIBLE
        tvTextLink.text = link
        tvTextLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        registerClickAction(tvTextLink) {
            showBatchUnLockDialog(act)
        }
    }

    /**
     * batchUnLockDialogShowing stays true from opening until onDismiss clears it. The result comes
     * back to batchUnlockCallback through uiId.
     */
    private fun showBatchUnLockDialog(act: BatchUnlockAct) {
        mData?.orderPageVo?.batchUnLockDialogShowing = true
        val intent = ReaderMR.router.batchUnlock()
        intent.activityPageId = activityPageId
        intent.jsonData = act.toJson()
        intent.onDismiss {
            mData?.orderPageVo?.batchUnLockDialogShowing = false
        }
        intent.setRouteCallback(uiId, batchUnlockCallback)
        intent.start()
    }

    /**
     * Returns without opening anything when the host ReaderActivity is below RESUMED. A host that
     * is not a ReaderActivity gives null here and is let through. The bean is marked with
     * sourceScene "reader" and singleOrderDialogShowing, and onDismiss clears the flag.
     */
    private fun showOrderDialog(data: LoadOneChapterBean) {
        val activity = ViewActivityUtils.getActivity(this) as? ReaderActivity?
        if (activity != null && !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        data.orderPageVo?.sourceScene = "reader"
        data.orderPageVo?.singleOrderDialogShowing = true
        // Style 1 routes to the VIP order dialog with vipRechargeCallback. Every other style
        // routes to the single order dialog with rechargeCallback.
        val isVip = data.orderPageVo?.style == 1
        if (isVip) {
            val intent = ReaderMR.router.vipOrder()
            intent.activityPageId = activityPageId
            intent.data = data
            intent.onDismiss {
                data.orderPageVo?.singleOrderDialogShowing = false
            }
            intent.setRouteCallback(uiId, vipRechargeCallback)
            intent.start()
        } else {
            val intent = ReaderMR.router.singleOrder()
            intent.activityPageId = activityPageId
            intent.data = data
            intent.onDismiss {
                data.orderPageVo?.singleOrderDialogShowing = false
            }
            intent.setRouteCallback(uiId, rechargeCallback)
            intent.start()
        }
    }

    /**
     * Acts only on status 5. Example: with isPriorityPop 1 the batch-unlock dialog opens; with any
     * other value, or with no batchUnlockAct, the order dialog opens.
     */
    private fun showPayDialog() {
        if (mData?.status == 5) {
            if (mData?.orderPageVo?.batchUnlockAct?.isPriorityPop == 1) {
                mData?.orderPageVo?.batchUnlockAct?.let { showBatchUnLockDialog(it) }
            } else {
                mData?.let { showOrderDialog(it) }
            }
        }
    }

    /**
     * Acts only when an operation exists and isAdUnlock is true. The click is reported to
     * MarketingDialogManager before the reward ad is shown for that same operation.
     */
    private fun toShowRewardAd(data: LoadOneChapterBean) {
        val unlockOperate = data.orderPageVo?.unlockOperate
        if (unlockOperate != null && unlockOperate.isAdUnlock) {
            MarketingDialogManager.onOperationClick(unlockOperate)

            // 展示激励视频广告
            AdService.get().rewardAdManager().showRewardAd(unlockOperate)
        }
    }

    /**
     * Status 4 pays at once with the current auto-pay state. Every other status, including 5,
     * opens an order dialog first.
     */
    private fun toBuy(data: LoadOneChapterBean) {
        if (data.status != 4) {
            showOrderDialog(data)
        } else {
            confirmPay(data, getAutoPayChecked())
        }
    }

    /**
     * A null operation hides the ad button. Otherwise the button shows the operation's text and
     * tries to show the operation itself, subject to the gates in checkToShowAdUnlockOperation.
     */
    private fun setAdUnlock(buttonBean: BaseOperationBean?) {
        if (buttonBean == null) {
            mViewBinding.tvAdAction.visibility = GONE
        } else {
            mViewBinding.tvAdAction.visibility = VISIBLE
            mViewBinding.tvAdAction.text = buttonBean.buttonText
            checkToShowAdUnlockOperation()
        }
    }

    /**
     * The checked state is bound even when the check is hidden.
     */
    private fun setAutoPayView(showAutoPay: Boolean, autoPayChecked: Boolean) {
        mViewBinding.compAutoPayCheck.visibility = if (showAutoPay) VISIBLE else GONE
        mViewBinding.compAutoPayCheck.bindData(autoPayChecked)
    }

    /**
     * Short mode takes priority and has its own night check. Only outside short mode is the normal
     * night flag read. Either night case uses the same setNightMode.
     */
    private fun resetColorMode() {
        when {
            ReaderColorConfig.isShortMode() -> {
                if (ReaderColorConfig.isShortModeNight()) {
                    setNightMode()
                } else {
                    setShortColorMode()
                }
            }

            ReaderColorConfig.isNightMode() -> { // 正常模式，夜间模式
                setNightMode()
            }

            else -> { // 正常模式，日间模式
                setColorMode()
            }
        }
    }

    /**
     * Style indexes 1 to 3 pick matching resources, and any other index falls back to set 0. The
     * cover's end color and the order panel use the same background resource, so the cover blends
     * into the panel.
     */
    private fun setColorMode() {
        // 订购背景个性化
        val styleColorIndex = ReaderColorConfig.getColorStyleIndex()
        val colorStartRes = when (styleColorIndex) {
            1 -> R.color.reader_config_color_style_gradient_start_1
            2 -> R.color.reader_config_color_style_gradient_start_2
            3 -> R.color.reader_config_color_style_gradient_start_3
            else -> R.color.reader_config_color_style_gradient_start_0
        }
        val colorEndRes = when (styleColorIndex) {
            1 -> R.color.reader_config_color_style_bg_1
            2 -> R.color.reader_config_color_style_bg_2
            3 -> R.color.reader_config_color_style_bg_3
            else -> R.color.reader_config_color_style_bg_0
        }

        mViewBinding.vTopCover.setShapeBackground(
            orientation = 1,
            gradientStartColor = getColor(colorStartRes),
            gradientEndColor = getColor(colorEndRes)
        )

        // The left and right lines use the same two colors in opposite order, so they mirror each
        // other.
        mViewBinding.vLeftLine.setShapeBackground(
            orientation = 0,
            gradientStartColor = getColor(R.color.reader_color_02000000),
            gradientEndColor = getColor(R.color.reader_color_14000000)
        )
        mViewBinding.vRightLine.setShapeBackground(
            orientation = 0,
            gradientStartColor = getColor(R.color.reader_color_14000000),
            gradientEndColor = getColor(R.color.reader_color_02000000)
        )
        val styleBgRes = when (styleColorIndex) {
            1 -> R.color.reader_config_color_style_bg_1
            2 -> R.color.reader_config_color_style_bg_2
            3 -> R.color.reader_config_color_style_bg_3
            else -> R.color.reader_config_color_style_bg_0
        }

        mViewBinding.clOrder.setBackgroundResource(styleBgRes)
        mViewBinding.tvAlertTitle.setTextColor(getColor(R.color.reader_color_3D000000))
        mViewBinding.tvPriceTitle.setTextColor(getColor(R.color.reader_color_FF555555))
        mViewBinding.tvPriceValue.setTextColor(getColor(R.color.reader_color_FFE55749))
        mViewBinding.tvPriceUnit.setTextColor(getColor(R.color.reader_color_FF555555))
        mViewBinding.tvAmountTitle.setTextColor(getColor(R.color.reader_color_FF555555))
        mViewBinding.tvAmountValue.setTextColor(getColor(R.color.reader_color_FFE55749))
        mViewBinding.tvAmountUnit.setTextColor(getColor(R.color.reader_color_FF555555))
        mViewBinding.tvGuideWords.setTextColor(getColor(R.color.reader_color_FF5F2E19))
        mViewBinding.tvTextLink.setTextColor(getColor(R.color.reader_color_FF7A7B7F))
        mViewBinding.compAutoPayCheck.setNightMode(false)
    }

    /**
     * The style index is ignored here; night mode always uses the one fixed set of night
     * resources.
     */
    private fun setNightMode() {
        // 订购背景个性化
        val colorStartRes = R.color.reader_config_color_style_gradient_start_night
        val colorEndRes = R.color.reader_config_color_style_gradient_end_night
        val styleBgRes = R.color.reader_config_color_style_bg_night
        mViewBinding.vTopCover.setShapeBackground(
            orientation = 1,
            gradientStartColor = getColor(colorStartRes),
            gradientEndColor = getColor(colorEndRes)
        )

        mViewBinding.vLeftLine.setShapeBackground(
            orientation = 0,
            gradientStartColor = getColor(R.color.reader_color_00FFFFFF),
            gradientEndColor = getColor(R.color.reader_color_8_ffffff)
        )
        mViewBinding.vRightLine.setShapeBackground(
            orientation = 0,
            gradientStartColor = getColor(R.color.reader_color_8_ffffff),
            gradientEndColor = getColor(R.color.reader_color_00FFFFFF)
        )
        mViewBinding.clOrder.setBackgroundResource(styleBgRes)
        mViewBinding.tvAlertTitle.setTextColor(getColor(R.color.reader_color_3DFFFFFF))
        mViewBinding.tvPriceTitle.setTextColor(getColor(R.color.reader_color_FFAEAEAE))
        mViewBinding.tvPriceValue.setTextColor(getColor(R.color.reader_color_FFB45244))
        mViewBinding.tvPriceUnit.setTextColor(getColor(R.color.reader_color_FFAEAEAE))
        mViewBinding.tvAmountTitle.setTextColor(getColor(R.color.reader_color_FFAEAEAE))
        mViewBinding.tvAmountValue.setTextColor(getColor(R.color.reader_color_FFB45244))
        mViewBinding.tvAmountUnit.setTextColor(getColor(R.color.reader_color_FFAEAEAE))
        mViewBinding.tvGuideWords.setTextColor(getColor(R.color.reader_color_FFAE7534))
        mViewBinding.tvTextLink.setTextColor(getColor(R.color.reader_color_8A8A8A))
        mViewBinding.compAutoPayCheck.setNightMode(true)
    }

    /**
     * Same layout as setColorMode, but it reads the short-mode index and accepts indexes 1 to 4.
     * Any other index falls back to set 0.
     */
    private fun setShortColorMode() {
        val styleColorIndex = ReaderColorConfig.getShortColorStyleIndex()
        val colorStartRes = when (styleColorIndex) {
            1 -> R.color.reader_short_config_color_style_gradient_start_1
            2 -> R.color.reader_short_config_color_style_gradient_start_2
            3 -> R.color.reader_short_config_color_style_gradient_start_3
            4 -> R.color.reader_short_config_color_style_gradient_start_4
            else -> R.color.reader_short_config_color_style_gradient_start_0
        }
        val colorEndRes = when (styleColorIndex) {
            1 -> R.color.reader_short_config_color_style_bg_1
            2 -> R.color.reader_short_config_color_style_bg_2
            3 -> R.color.reader_short_config_color_style_bg_3
            4 -> R.color.reader_short_config_color_style_bg_4
            else -> R.color.reader_short_config_color_style_bg_0
        }
        mViewBinding.vTopCover.setShapeBackground(
            orientation = 1,
            gradientStartColor = getColor(colorStartRes),
            gradientEndColor = getColor(colorEndRes)
        )
        mViewBinding.vLeftLine.setShapeBackground(
            orientation = 0,
            gradientStartColor = getColor(R.color.reader_color_02000000),
            gradientEndColor = getColor(R.color.reader_color_14000000)
        )
        mViewBinding.vRightLine.setShapeBackground(
            orientation = 0,
            gradientStartColor = getColor(R.color.reader_color_14000000),
            gradientEndColor = getColor(R.color.reader_color_02000000)
        )
        val styleBgRes = when (styleColorIndex) {
            1 -> R.color.reader_short_config_color_style_bg_1
            2 -> R.color.reader_short_config_color_style_bg_2
            3 -> R.color.reader_short_config_color_style_bg_3
            4 -> R.color.reader_short_config_color_style_bg_4
            else -> R.color.reader_short_config_color_style_bg_0
        }
        mViewBinding.clOrder.setBackgroundResource(styleBgRes)
        mViewBinding.tvAlertTitle.setTextColor(getColor(R.color.reader_color_3D000000))
        mViewBinding.tvPriceTitle.setTextColor(getColor(R.color.reader_color_FF555555))
        mViewBinding.tvPriceValue.setTextColor(getColor(R.color.reader_color_FFE55749))
        mViewBinding.tvPriceUnit.setTextColor(getColor(R.color.reader_color_FF555555))
        mViewBinding.tvAmountTitle.setTextColor(getColor(R.color.reader_color_FF555555))
        mViewBinding.tvAmountValue.setTextColor(getColor(R.color.reader_color_FFE55749))
        mViewBinding.tvAmountUnit.setTextColor(getColor(R.color.reader_color_FF555555))
        mViewBinding.tvGuideWords.setTextColor(getColor(R.color.reader_color_FF5F2E19))
        mViewBinding.tvTextLink.setTextColor(getColor(R.color.reader_color_FF7A7B7F))
        mViewBinding.compAutoPayCheck.setNightMode(false)
    }


    /**
     * For every non-null OrderPageVo, onPageBlockShow runs, even when it belongs to another
     * chapter. The pay dialog opens only when the value equals the bound bean's OrderPageVo and
     * needAutoShowPayDialog is set.
     */
    override fun subscribeEvent(owner: LifecycleOwner, tag: String) {
        ReaderInsideEvents.get().orderPageShow().observe(owner, tag) { value: OrderPageVo? ->
            // 监听块化页面展示事件
            value?.let {
                if (mData?.orderPageVo == it && it.needAutoShowPayDialog) {
                    // 当前页面需要自动弹出订购弹窗
                    showPayDialog()
                }
                onPageBlockShow(it)
            }
        }
    }

    override fun setActionListener(listener: ActionListener) {
        // The explicit super<...> picks the interface implementation, because more than one
        // supertype declares this member.
        super<ActionListenerOwner>.setActionListener(listener)
    }

    override fun getActionListener() = super<ActionListenerOwner>.getActionListener()

    interface ActionListener : CustomActionListener

    override fun afterCapture() {
        super<BlockCaptureAware>.afterCapture()
    }

    override fun beforeCapture() {
        super<BlockCaptureAware>.beforeCapture()
    }

    /**
     * Binds only when the block's tag is an EmptyBlockInfo whose blockData is a
     * LoadOneChapterBean. Any other tag leaves the view unchanged.
     */
    override fun bindViewData(fid: String, block: Block) {
        (block.tag as? EmptyBlockInfo)?.blockData?.let {
            if (it is LoadOneChapterBean) {
                bindData(it)
            }
        }
    }

    /**
     * Each show event re-runs the ad-unlock check, which its one-second gate and hasUsed flag keep
     * from repeating.
     */
    private fun onPageBlockShow(orderPageVo: OrderPageVo) {
        checkToShowAdUnlockOperation()
    }

    /**
     * Font and layout changes only reload the preview text; colors are left untouched.
     */
    override fun setFontSize(size: Int) {
        mViewBinding.tvTextPreview.reload()
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        mViewBinding.tvTextPreview.reload()
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        // Colors are reapplied from the current ReaderColorConfig before the preview text reloads.
        resetColorMode()
        mViewBinding.tvTextPreview.reload()
    }
}
