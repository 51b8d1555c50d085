/*
 * Renders the paid-chapter unlock card as a block inside the reader. The card shows either price
 * and balance or a guide text, plus an unlock button, an optional auto-pay check, a batch-unlock
 * link and an ad-unlock entry. Data arrives through bindViewData from a Block's tag. bindData then
 * fills the views through setViewData and sends a page-view event. Colours follow
 * ReaderConfigHelper and are re-applied on initView and on every setColorStyle. Clicks are routed
 * to ReaderActivity or its chapterOrderPresenter. Ad-unlock exposure is reported from both binding
 * and bookOrderEvent, guarded by a per-bean hasUsed flag and a one-second throttle.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ad.AdEventBus
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.data.BatchUnlockAct
import com.dz.business.reader.data.BookOrderPageVo
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderChapterPreviewOrderCompBinding
import com.dz.business.reader.ui.component.block.ReaderBlockView
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.base.withParam
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.applyProperties
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.widget.findActivity
import com.dz.foundation.ui.widget.shapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

/**
 * Implements ReaderBlockView so the reader can host it as a page block, and ActionListenerHolder
 * typed to the nested ActionListener2.
 */
class ChapterOrderComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderChapterPreviewOrderCompBinding, LoadOneChapterBean>(
    context, attrs, defStyleAttr
), ActionListenerHolder<ChapterOrderComp.ActionListener2>, ReaderBlockView {

    /**
     * elapsedRealtime of the last ad-unlock exposure report. It starts at 0, so the first check
     * passes once the device has been up for more than a second.
     */
    private var adUnlockOperateTime = 0L

    override var mActionListener: ActionListener2? = null

    override fun initData() {

    }

    override fun initListener() {
        // The element properties are attached to the click before toBuy runs. When no data is
        // bound yet, the click only records the tracking properties.
        registerClickAction(mViewBinding.btnAction) {
            it.applyProperties(elementContent = "解锁按钮", positionName = "阅读器-解锁提示")

            mData?.toBuy()
        }

        // Opens the reward-ad flow only when the bound order page carries an ad-type unlock
        // operation (see toShowRewardAd).
        registerClickAction(mViewBinding.tvAdAction) {
            mData?.toShowRewardAd()
        }
    }

    override fun initView() {
        resetColorMode()
    }

    /**
     * Font size changes are ignored; the card keeps its layout text sizes.
     */
    override fun setFontSize(fontSize: Int) {

    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        resetColorMode()
    }

    /**
     * Picks one of three palettes. Example: story style with night stored gives setNightMode;
     * story style without night gives setShortColorMode; otherwise the default-night flag chooses
     * between setNightMode and setColorMode.
     */
    private fun resetColorMode() {
        val settings = ReaderConfigHelper
        if (settings.isStoryStyle()) {
            if (settings.isNightStored()) setNightMode() else setShortColorMode()
        } else {
            if (settings.isDefaultColorNight()) setNightMode() else setColorMode()
        }
    }

    /**
     * 背景深色模式
     */
    private fun setNightMode() {
        // The night palette uses fixed resources and ignores both the colour index and the layout
        // index.
        val cGradientStart = R.color.reader_config_color_style_gradient_start_night;
        val cGradientEnd = R.color.reader_config_color_style_gradient_end_night;
        val cBg = R.color.reader_config_color_style_bg_night;

        //背景
        mViewBinding.vTopCover.shapeBackground(
            gradientOrientation = 1,
            gradientStartColor = getColor(cGradientStart),
            gradientEndColor = getColor(cGradientEnd)
        )

        // The left and right divider lines use the same two colours in reverse order, so the pair
        // mirrors around the centre. Orientation 0 is used here, while the top cover uses 1.
        mViewBinding.vLeftLine.shapeBackground(
            gradientOrientation = 0,
            gradientStartColor = getColor(R.color.reader_color_00FFFFFF),
            gradientEndColor = getColor(R.color.reader_color_8_ffffff)
        )

        mViewBinding.vRightLine.shapeBackground(
            gradientOrientation = 0,
            gradientStartColor = getColor(R.color.reader_color_8_ffffff),
            gradientEndColor = getColor(R.color.reader_color_00FFFFFF)
        )

        // In the light palettes the top cover's gradient ends on this same cBg, so it blends into
        // the card. In night mode the gradient end is a separate resource.
        mViewBinding.clOrder.setBackgroundResource(cBg)
        //提示语
        mViewBinding.tvAlertTitle.setTextColor(getColor(R.color.reader_color_3DFFFFFF))

        //顶部金额
        mViewBinding.tvPriceTitle.setTextColor(getColor(R.color.reader_color_FFAEAEAE))
        mViewBinding.tvPriceValue.setTextColor(getColor(R.color.reader_color_FFB45244))
        mViewBinding.tvPriceUnit.setTextColor(getColor(R.color.reader_color_FFAEAEAE))

        //底部金额
        mViewBinding.tvAmountTitle.setTextColor(getColor(R.color.reader_color_FFAEAEAE))
        mViewBinding.tvAmountValue.setTextColor(getColor(R.color.reader_color_FFB45244))
        mViewBinding.tvAmountUnit.setTextColor(getColor(R.color.reader_color_FFAEAEAE))

        //提示文字
        mViewBinding.tvGuideWords.setTextColor(getColor(R.color.reader_color_FFAE7534))

        //批量链接样式
        mViewBinding.tvTextLink.setTextColor(getColor(R.color.reader_color_8A8A8A))

        // The auto-pay check has its own colours and must be told the mode separately.
        mViewBinding.compAutoPayCheck.setNightMode(true)
    }

    /**
     * 背景浅色模式：不同的纯底色
     */
    private fun setColorMode() {
        val cGradientStart: Int
        val cBg: Int
        // Colour index values 0 to 3 map to their own resources. Any other value falls back to
        // palette 0.
        when (ReaderConfigHelper.getColorIndex()) {
            0 -> {
                cGradientStart = R.color.reader_config_color_style_gradient_start_0;
                cBg = R.color.reader_config_color_style_bg_0;
            }
            1 -> {
                cGradientStart = R.color.reader_config_color_style_gradient_start_1;
                cBg = R.color.reader_config_color_style_bg_1;
            }
            2 -> {
                cGradientStart = R.color.reader_config_color_style_gradient_start_2;
                cBg = R.color.reader_config_color_style_bg_2;
            }
            3 -> {
                cGradientStart = R.color.reader_config_color_style_gradient_start_3;
                cBg = R.color.reader_config_color_style_bg_3;
            }
            else -> {
                cGradientStart = R.color.reader_config_color_style_gradient_start_0;
                cBg = R.color.reader_config_color_style_bg_0;
            }
        }

        //背景
        mViewBinding.vTopCover.shapeBackground(
            gradientOrientation = 1,
            gradientStartColor = getColor(cGradientStart),
            gradientEndColor = getColor(cBg)
        )

        // The light palettes use dark translucent line colours instead of the white ones used at
        // night.
        mViewBinding.vLeftLine.shapeBackground(
            gradientOrientation = 0,
            gradientStartColor = getColor(R.color.reader_color_02000000),
            gradientEndColor = getColor(R.color.reader_color_14000000)
        )

        mViewBinding.vRightLine.shapeBackground(
            gradientOrientation = 0,
            gradientStartColor = getColor(R.color.reader_color_14000000),
            gradientEndColor = getColor(R.color.reader_color_02000000)
        )

        mViewBinding.clOrder.setBackgroundResource(cBg)
        //提示语
        mViewBinding.tvAlertTitle.setTextColor(getColor(R.color.reader_color_3D000000))

        //顶部金额
        mViewBinding.tvPriceTitle.setTextColor(getColor(R.color.reader_color_FF555555))
        mViewBinding.tvPriceValue.setTextColor(getColor(R.color.reader_color_FFE55749))
        mViewBinding.tvPriceUnit.setTextColor(getColor(R.color.reader_color_FF555555))

        //底部金额
        mViewBinding.tvAmountTitle.setTextColor(getColor(R.color.reader_color_FF555555))
        mViewBinding.tvAmountValue.setTextColor(getColor(R.color.reader_color_FFE55749))
        mViewBinding.tvAmountUnit.setTextColor(getColor(R.color.reader_color_FF555555))

        //提示文字
        mViewBinding.tvGuideWords.setTextColor(getColor(R.color.reader_color_FF5F2E19))

        //批量链接样式
        mViewBinding.tvTextLink.setTextColor(getColor(R.color.reader_color_FF7A7B7F))

        // Clears night mode on the auto-pay check, in case it was set by an earlier setNightMode
        // call.
        mViewBinding.compAutoPayCheck.setNightMode(false)
    }

    private fun setShortColorMode() {
        val cGradientStart: Int
        val cBg: Int
        // The story style keys its palette on the layout index, not the colour index, with values
        // 0 to 4. Any other value falls back to 0.
        when (ReaderConfigHelper.getLayoutIndex()) {
            0 -> {
                cGradientStart = R.color.reader_short_config_color_style_gradient_start_0;
                cBg = R.color.reader_short_config_color_style_bg_0;
            }
            1 -> {
                cGradientStart = R.color.reader_short_config_color_style_gradient_start_1;
                cBg = R.color.reader_short_config_color_style_bg_1;
            }
            2 -> {
                cGradientStart = R.color.reader_short_config_color_style_gradient_start_2;
                cBg = R.color.reader_short_config_color_style_bg_2;
            }
            3 -> {
                cGradientStart = R.color.reader_short_config_color_style_gradient_start_3;
                cBg = R.color.reader_short_config_color_style_bg_3;
            }
            4 -> {
                cGradientStart = R.color.reader_short_config_color_style_gradient_start_4;
                cBg = R.color.reader_short_config_color_style_bg_4;
            }
            else -> {
                cGradientStart = R.color.reader_short_config_color_style_gradient_start_0;
                cBg = R.color.reader_short_config_color_style_bg_0;
            }
        }

        //背景
        mViewBinding.vTopCover.shapeBackground(
            gradientOrientation = 1,
            gradientStartColor = getColor(cGradientStart),
            gradientEndColor = getColor(cBg)
        )

        mViewBinding.vLeftLine.shapeBackground(
            gradientOrientation = 0,
            gradientStartColor = getColor(R.color.reader_color_02000000),
            gradientEndColor = getColor(R.color.reader_color_14000000)
        )

        mViewBinding.vRightLine.shapeBackground(
            gradientOrientation = 0,
            gradientStartColor = getColor(R.color.reader_color_14000000),
            gradientEndColor = getColor(R.color.reader_color_02000000)
        )

        // Every text colour below matches setColorMode; only the background resources differ
        // between the two light palettes.
        mViewBinding.clOrder.setBackgroundResource(cBg)
        //提示语
        mViewBinding.tvAlertTitle.setTextColor(getColor(R.color.reader_color_3D000000))

        //顶部金额
        mViewBinding.tvPriceTitle.setTextColor(getColor(R.color.reader_color_FF555555))
        mViewBinding.tvPriceValue.setTextColor(getColor(R.color.reader_color_FFE55749))
        mViewBinding.tvPriceUnit.setTextColor(getColor(R.color.reader_color_FF555555))

        //底部金额
        mViewBinding.tvAmountTitle.setTextColor(getColor(R.color.reader_color_FF555555))
        mViewBinding.tvAmountValue.setTextColor(getColor(R.color.reader_color_FFE55749))
        mViewBinding.tvAmountUnit.setTextColor(getColor(R.color.reader_color_FF555555))

        //提示文字
        mViewBinding.tvGuideWords.setTextColor(getColor(R.color.reader_color_FF5F2E19))

        //批量链接样式
        mViewBinding.tvTextLink.setTextColor(getColor(R.color.reader_color_FF7A7B7F))

        mViewBinding.compAutoPayCheck.setNightMode(false)
    }

    /**
     * setViewData and trackShow read mData rather than the argument. When orderPageVo is null the
     * views keep their previous content, but the page-view event is still sent.
     */
    override fun bindData(data: LoadOneChapterBean?) {
        super.bindData(data)
        // Fills every part of the card from the order page data, in a fixed sequence.
        data?.orderPageVo?.let { setViewData(it) }
        trackShow()
    }

    /**
     * Either the guide text or the six price and balance views are shown, never both. Missing
     * titles and units fall back to built-in labels.
     */
    private fun setViewData(vo: BookOrderPageVo) {
        //设置文案显示内容/样式
        if (!vo.guideWords.isNullOrEmpty()) {
            mViewBinding.tvGuideWords.text = vo.guideWords
            mViewBinding.tvGuideWords.visibility = View.VISIBLE
            mViewBinding.tvPriceTitle.visibility = View.GONE
            mViewBinding.tvPriceValue.visibility = View.GONE
            mViewBinding.tvPriceUnit.visibility = View.GONE
            mViewBinding.tvAmountTitle.visibility = View.GONE
            mViewBinding.tvAmountValue.visibility = View.GONE
            mViewBinding.tvAmountUnit.visibility = View.GONE
        } else {
            mViewBinding.tvPriceTitle.text = vo.bookAmountTitle ?: "本章价格"
            mViewBinding.tvPriceValue.text = vo.bookAmount.toString()
            mViewBinding.tvPriceUnit.text = vo.bookAmountUnit ?: "看点"
            mViewBinding.tvAmountTitle.text = vo.totalAmountTitle ?: "账户余额"
            mViewBinding.tvAmountValue.text = vo.totalAmount.toString()
            mViewBinding.tvAmountUnit.text = vo.totalAmountUnit ?: "看点"
            mViewBinding.tvGuideWords.visibility = View.GONE
            mViewBinding.tvPriceTitle.visibility = View.VISIBLE
            mViewBinding.tvPriceValue.visibility = View.VISIBLE
            mViewBinding.tvPriceUnit.visibility = View.VISIBLE
            mViewBinding.tvAmountTitle.visibility = View.VISIBLE
            mViewBinding.tvAmountValue.visibility = View.VISIBLE
            mViewBinding.tvAmountUnit.visibility = View.VISIBLE
        }

        //解锁按钮样式更新
        when (vo.style) {
            1 -> {
                mViewBinding.btnAction.background = getDrawable(R.drawable.reader_preview_order_btn_bg)
                mViewBinding.btnAction.setTextColor(getColor(R.color.reader_color_FF894100))
            }
            else -> {
                mViewBinding.btnAction.shapeBackground(
                    cornerRadius = 24.dp,
                    gradientStartColor = getColor(R.color.common_FFFF6600),
                    gradientEndColor = getColor(R.color.common_FFFA3123)
                )
                mViewBinding.btnAction.setTextColor(getColor(R.color.reader_color_FFFFFFFF))
            }
        }
        mViewBinding.btnAction.text = vo.buttonTips

        // 自动续费
        mData?.let {
            // Auto-pay is offered only when status is 4. Example: status 4 with showWatch 1 and
            // selectWatch 0 shows the check unchecked. Any other status hides it and clears it.
            if (it.status == 4) {
                setAutoPayView(vo.showWatch == 1, vo.selectWatch == 1)
            } else {
                setAutoPayView(false, false)
            }
        }

        //底部文案批量解锁展示
        mViewBinding.tvTextLink.visibility = View.GONE
        vo.batchUnlockAct?.let {
            // Writes the ids and book name into the act object held by vo, so showBatchUnlock
            // receives them when the link is clicked.
            it.bookId = vo.bookId
            it.chapterId = vo.chapterId
            it.bookName = mData?.bookName
            setBottomTextLink(it)
        }

        //广告解锁文案展示
        setAdUnlock(vo.unlockOperate)
    }

    /**
     * bindData runs even when the check is hidden, so its checked state is reset on every bind.
     */
    private fun setAutoPayView(isOpen: Boolean, isAutoPayChecked: Boolean) {
        mViewBinding.compAutoPayCheck.visibility = if (isOpen) View.VISIBLE else View.GONE
        mViewBinding.compAutoPayCheck.bindData(isAutoPayChecked)
    }

    /**
     * A null operation hides the ad entry. Otherwise the entry shows the operation's button text
     * and an exposure report is attempted.
     */
    private fun setAdUnlock(operateBean: OperationBean?) {
        if (operateBean == null) {
            mViewBinding.tvAdAction.visibility = View.GONE
            return
        }
        mViewBinding.tvAdAction.visibility = View.VISIBLE
        mViewBinding.tvAdAction.text = operateBean.buttonText

        checkToShowAdUnlockOperation()
    }

    /**
     * Reports an exposure at most once per bean and at most once per second across beans. Example:
     * a report at t=5000 makes a call at t=5400 return early; the time is updated only when a
     * report is actually sent.
     */
    private fun checkToShowAdUnlockOperation() {
        val current = SystemClock.elapsedRealtime()
        if (current - adUnlockOperateTime < 1000) {
            return
        }

        // Reads the bean from mData, not from the caller, so the report always concerns the
        // currently bound page.
        val operateBean = mData?.orderPageVo?.unlockOperate
        if (operateBean == null || operateBean.hasUsed) {
            return
        }
        adUnlockOperateTime = current

        operateBean.hasUsed = true
        MarketingDialogManager.reportExposure(operateBean)
    }

    /**
     * Blank or missing text leaves the link hidden. The paint flags are replaced with the
     * underline flag rather than combined with it.
     */
    private fun setBottomTextLink(act: BatchUnlockAct) {
        val textLink = act.text
        if (textLink.isNullOrBlank()) {
            return
        }
        mViewBinding.tvTextLink.visibility = View.VISIBLE
        mViewBinding.tvTextLink.text = textLink
        mViewBinding.tvTextLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // The act and the auto-pay state are read when the user clicks. If the context is not a
        // ReaderActivity, the click does nothing.
        registerClickAction(mViewBinding.tvTextLink) {
            (it.context as? ReaderActivity)?.let {
                it.chapterOrderPresenter?.showBatchUnlock(act, getAutoPayChecked())
            }
        }
    }

    /**
     * Status 4 goes straight to confirmPay on the activity. Any other status is handed to the
     * presenter's bindChapter, together with the current auto-pay choice.
     */
    private fun LoadOneChapterBean.toBuy() {
        if (this.status != 4) {
            (context as? ReaderActivity)?.chapterOrderPresenter?.bindChapter(this, getAutoPayChecked())
        } else {
            confirmPay(this, getAutoPayChecked())
        }
    }

    /**
     * Returns null when the check is hidden, so callers can tell "not offered" apart from
     * "unchecked".
     */
    private fun getAutoPayChecked(): Boolean? {
        if (mViewBinding.compAutoPayCheck.visibility == View.VISIBLE) return mViewBinding.compAutoPayCheck.isAutoPayChecked() else return null
    }

    /**
     * Returns silently if there is no data or no activity. The activity is assumed to be a
     * ReaderActivity. Missing book or chapter ids are sent as empty strings.
     */
    private fun confirmPay(data: LoadOneChapterBean?, isAutoPayChecked: Boolean?) {
        data ?: return
        val activity = findActivity() ?: return
        (activity as ReaderActivity).confirmPay(
            data.bookId.orEmpty(), data.orderPageVo?.chapterId.orEmpty(), isAutoPayChecked
        )
    }

    /**
     * The dialog is shown and the operation event posted only when unlockOperate exists and is an
     * ad unlock; otherwise the click has no effect.
     */
    private fun LoadOneChapterBean.toShowRewardAd() {
        orderPageVo?.apply {
            if (unlockOperate != null && unlockOperate!!.isAdUnlock) {
                val leadData = unlockOperate!!
                MarketingDialogManager.showDialog(findActivity(), leadData)
                AdEventBus.getEvents().operationEvent().postEvent(leadData)
            }
        }
    }

    /**
     * Sends the page-show event, then tries the ad-unlock exposure, which the throttle and hasUsed
     * may still skip.
     */
    private fun onPageBlockShow(vo: BookOrderPageVo) {
        TrackEvents.get().pageShowEvent().title("付费卡点页").send()
        checkToShowAdUnlockOperation()
    }

    /**
     * isShown is true only while this view and all its ancestors are visible and it is attached to
     * a window.
     */
    private fun shouldPageBlockExposure(): Boolean {
        return isShown()
    }

    /**
     * cid_numb is the chapter index plus one. Example: index 0 is sent as 1. The parameter is
     * omitted when there is no chapter info.
     */
    private fun trackShow() {
        val event = TrackEvents.get().hivePvEvent().withPType("single_order").withSource(mData?.source)
        event.withParam("bid", mData?.bookId)
        event.withParam("cid", mData?.orderPageVo?.chapterId)
        mData?.chapterInfo?.index?.let { event.withParam("cid_numb", it.toInt() + 1) }
        event.send()
    }

    interface ActionListener2 : com.dz.foundation.ui.view.custom.ActionListener2

    /**
     * The observer is tied to the owner's lifecycle and the tag. It ignores payloads that are not
     * BookOrderPageVo and events that arrive while the card is not shown.
     */
    override fun subscribeEvent(owner: LifecycleOwner, tag: String) {
        ReaderEvents.instance.bookOrderEvent.observeWithTag(owner, tag) {
            if (it is BookOrderPageVo) {
                if (shouldPageBlockExposure())
                    onPageBlockShow(it)
            }
        }
    }

    /**
     * Only a tag that is an EmptyBlockInfo holding a LoadOneChapterBean is bound. Any other block
     * leaves the current content unchanged.
     */
    override fun bindViewData(fid: String, block: Block) {
        val info = block.tag
        if (info is EmptyBlockInfo && info.blockData is LoadOneChapterBean) {
            bindData(info.blockData as LoadOneChapterBean)
        }
    }

    /**
     * Layout style changes are ignored by this block.
     */
    override fun setLayoutStyle(layoutStyle: LayoutStyle) {

    }
}
