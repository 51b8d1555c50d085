/*
 * Shows the recharge agreement line: a checkbox icon next to a sentence whose agreement titles
 * become coloured, underlined links, chosen by the bound bean's gearLx. bindData sets the checked
 * state from checkAgreement and builds the sentence with getSpannableStr, which calls
 * setClickableSpan once for each title. Tapping a title runs AgreementLinkSpan, which opens the
 * matching web page. Tapping the icon or its click area flips the selection and reports it to
 * mActionListener. Callers read agreementSelect for the current consent and agreementText for a
 * matching prompt.
 */
package com.dz.business.base.recharge.component

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View

import com.dz.business.base.network.AgreementUrls
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.web.WebMR
import com.dz.business.bridge.R
import com.dz.business.bridge.databinding.RechargeVipAgreementCompBinding
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 * <p>充值协议组件</p>
 *
 */
class RechargeAgreementComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipAgreementCompBinding, RechargeAgreementBean>(
    context, attrs, defStyleAttr
), ActionListenerHolder<RechargeAgreementSelectListener> {

    /**
     * Receives each toggle made in initListener. It is not told about the state set by
     * setAgreementPolicy or bindData.
     */
    override var mActionListener: RechargeAgreementSelectListener? = null

    /**
     * These titles serve both as the visible link text and as the keys onClick compares against,
     * so the text and the routing must stay identical.
     */
    private val rechargeAgreement = "《充值协议》"
    private val vipAgreement = "《超级会员服务协议》"
    private val autoRenewAgreement = "《自动续费协议》"

    /**
     * AgreementLinkSpan is an inner class, so every link span in this component shares this value;
     * one tap blocks all of the links for 2000 ms.
     */
    private var lastClickTime: Long = 0

    override fun initView() {
    }

    override fun initData() {
    }


    /**
     * Returns null until data is bound. gearLx 2 links the VIP agreement, 3 links both the VIP and
     * auto-renew agreements, and any other value links the recharge agreement.
     */
    private fun getSpannableStr(): SpannableString? {
        val data = mData ?: return null
        val gearLx = data.gearLx

        val spannableString = if (gearLx == 2) {
            SpannableString("我已阅读并同意$vipAgreement")
        } else if (gearLx == 3) {
            SpannableString("我已阅读并同意${vipAgreement}和$autoRenewAgreement")
        } else {
            SpannableString("我已阅读并同意$rechargeAgreement")
        }

        when (gearLx) {
            2 -> {
                setClickableSpan(spannableString, vipAgreement)
            }

            3 -> {
                setClickableSpan(spannableString, vipAgreement)
                setClickableSpan(spannableString, autoRenewAgreement)
            }

            else-> {
                setClickableSpan(spannableString, rechargeAgreement)
            }
        }
        return spannableString
    }

    private fun setClickableSpan(
        spannableString: SpannableString,
        agreement: String
    ) {
        // indexOf takes the first match, and each title appears only once in the sentences
        // getSpannableStr builds. The same range then gets three spans: the colour, a transparent
        // background and the click handler.
        val index = spannableString.indexOf(agreement)
        val length = agreement.length
        //设置颜色
        spannableString.setSpan(
            ForegroundColorSpan(getColor(R.color.common_4C8FE4_4E77BA)),
            index,
            index + length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            BackgroundColorSpan(Color.parseColor("#00000000")),//文本背景色
            index,
            index + length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            AgreementLinkSpan(agreement),
            index,
            index + length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }


    @NBSInstrumented
    inner class AgreementLinkSpan(val agreementName: String) : ClickableSpan() {

        override fun onClick(widget: View) {
            val currentTime = System.currentTimeMillis()
            // For example, taps at t=1000 and t=2500 are 1500 apart, so the second is ignored. A
            // tap at t=3000, exactly 2000 later, opens a page.
            if (currentTime - lastClickTime < 2000) {
                return
            }
            lastClickTime = currentTime

            // Maps the titles to pages: recharge goes to agreementUrl, VIP to signUrl, and
            // auto-renew to protectionRulesUrl.
            if (TextUtils.equals(rechargeAgreement, agreementName)) {
                openWebPage(AgreementUrls.agreementUrl)
            } else if (TextUtils.equals(vipAgreement, agreementName)) {
                openWebPage(AgreementUrls.signUrl)
            } else if (TextUtils.equals(autoRenewAgreement, agreementName)) {
                openWebPage(AgreementUrls.protectionRulesUrl)
            }
        }

        fun openWebPage(url: String) {
            val intent = WebMR.get().webViewPage()
            intent.url = url
            intent.start()
        }

        /**
         * Does not call super, so this only turns on the underline. The colour comes from the
         * ForegroundColorSpan.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }

    }

    override fun initListener() {
        // The wider click area and the icon both flip the same selected state and pass the new
        // value to the listener.
        registerClickAction(mViewBinding.viewClick) {
            mViewBinding.tvAgreementIcon.isSelected = !mViewBinding.tvAgreementIcon.isSelected
            mActionListener?.onAgreementChanged(mViewBinding.tvAgreementIcon.isSelected)
        }
        registerClickAction(mViewBinding.tvAgreementIcon) {
            mViewBinding.tvAgreementIcon.isSelected = !mViewBinding.tvAgreementIcon.isSelected
            mActionListener?.onAgreementChanged(mViewBinding.tvAgreementIcon.isSelected)
        }
    }


    /**
     * 协议是否已勾选
     */
    val agreementSelect: Boolean get() = mViewBinding.tvAgreementIcon.isSelected

    /**
     * 设置协议按钮为选中状态
     */
    fun setAgreementPolicy() {
        // Checks the box without notifying mActionListener.
        mViewBinding.tvAgreementIcon.isSelected = true
    }

    /**
     * 获取文本提示
     */
    val agreementText: String
        get() {
            // Empty when no data is bound. Otherwise the prompt names the same titles that
            // getSpannableStr links for this gearLx.
            val data = mData ?: return ""
            val gearLx = data.gearLx
            return if (gearLx == 2) {
                "请您阅读并勾选$vipAgreement"
            } else if (gearLx == 3) {
                "请您阅读并勾选${vipAgreement}和$autoRenewAgreement"
            } else {
                "请您阅读并勾选$rechargeAgreement"
            }
        }


    /**
     * 获取档位类型
     */
    fun getGearLx(): Int? {
        return mData?.gearLx
    }

    override fun bindData(data: RechargeAgreementBean?) {
        super.bindData(data)
        // Null data leaves the checkbox and text as they were.
        data ?: return

        // Only a checkAgreement of 1 starts the box checked; any other value leaves it unchecked.
        mViewBinding.tvAgreementIcon.isSelected = (data.checkAgreement == 1)

        mViewBinding.tvTip.text = getSpannableStr()
        // LinkMovementMethod is what lets the ClickableSpans receive taps. The transparent
        // highlight hides the background shown on a pressed link.
        mViewBinding.tvTip.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.tvTip.highlightColor = Color.parseColor("#00000000")
    }
}
