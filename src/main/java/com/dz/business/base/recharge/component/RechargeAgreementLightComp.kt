/*
 * Shows a recharge agreement checkbox and a tip line whose agreement titles can be tapped, driven
 * by a bound RechargeAgreementBean. bindData sets the checkbox from checkAgreement and builds the
 * tip from gearLx: 2 names the VIP agreement, 3 names the VIP and auto-renew agreements, and any
 * other value names the recharge agreement. Tapping the check area or the icon flips the selection
 * and reports the new state to the action listener. Tapping a title opens its agreement URL in a
 * web page, and a shared timestamp throttles these taps. The recycler and exposure overrides all
 * hand off to RecyclerItemUtils.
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

import androidx.recyclerview.widget.RecyclerView

import com.dz.business.base.network.AgreementUrls
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.web.WebMR
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.business.bridge.R
import com.dz.business.bridge.databinding.RechargeVipAgreementLightCompBinding
import com.dz.foundation.ui.view.custom.ActionListenerHelper
import com.dz.foundation.ui.view.custom.ActionListenerOwner
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargeAgreementLightComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<RechargeVipAgreementLightCompBinding, RechargeAgreementBean>(
    context, attrs, defStyleAttr
), ActionListenerOwner<RechargeAgreementListener> {

    /**
     * Told the new selection after every checkbox toggle; set through setActionListener.
     */
    override var mActionListener: RechargeAgreementListener? = null

    /**
     * Each title is at once the shown text, the key for finding where its span goes, and the key
     * AgreementClickableSpan uses to pick a URL, so editing one string changes all three.
     */
    private val rechargeAgreement = "《充值协议》"
    private val vipAgreement = "《超级会员服务协议》"
    private val autoRenewAgreement = "《自动续费协议》"
    /**
     * Millisecond time of the last accepted title tap, shared by every span of this component, so
     * a tap on one title also blocks the other for two seconds.
     */
    private var lastClickTime = 0L

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getActionListener(): RechargeAgreementListener? =
        ActionListenerHelper.getActionListener(this) as RechargeAgreementListener?

    fun getAgreementSelect(): Boolean {
        return mViewBinding.tvAgreementIcon.isSelected
    }

    /**
     * Follows the same gearLx cases as getSpannableStr and returns an empty string when no data is
     * bound; gearLx 3 names both the VIP and the auto-renew agreement.
     */
    fun getAgreementText(): String {
        val data = mData ?: return ""
        return when (data.gearLx) {
            2 -> "请您阅读并勾选${vipAgreement}"
            3 -> "请您阅读并勾选${vipAgreement}和${autoRenewAgreement}"
            else -> "请您阅读并勾选${rechargeAgreement}"
        }
    }

    fun getGearLx(): Int? {
        return mData?.gearLx
    }

    override fun getNestRecyclerView(targetView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, targetView)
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

    override fun initData() {
    }

    /**
     * The wider click area and the icon flip the same selected flag, and the listener is told the
     * value after the flip.
     */
    override fun initListener() {
        registerClickAction(mViewBinding.viewClick) {
            mViewBinding.tvAgreementIcon.isSelected = !mViewBinding.tvAgreementIcon.isSelected
            mActionListener?.onAgreementChanged(mViewBinding.tvAgreementIcon.isSelected)
        }

        registerClickAction(mViewBinding.tvAgreementIcon) {
            mViewBinding.tvAgreementIcon.isSelected = !mViewBinding.tvAgreementIcon.isSelected
            mActionListener?.onAgreementChanged(mViewBinding.tvAgreementIcon.isSelected)
        }
    }

    override fun initView() {
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, view)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    override fun setActionListener(listener: RechargeAgreementListener?) {
        mActionListener = listener
    }

    /**
     * Checks the box without telling the listener.
     */
    fun setAgreementPolicy() {
        mViewBinding.tvAgreementIcon.isSelected = true
    }

    /**
     * Null data leaves the view as it was; only non-null data rewrites the checkbox and the tip.
     */
    override fun bindData(data: RechargeAgreementBean?) {
        super.bindData(data)
        if (null != data) {
            // Only checkAgreement equal to 1 checks the box; null or any other value clears it.
            mViewBinding.tvAgreementIcon.isSelected =
                data.checkAgreement != null && data.checkAgreement == 1
            mViewBinding.tvTip.text = getSpannableStr()
            // Without LinkMovementMethod the ClickableSpan would not get taps.
            mViewBinding.tvTip.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight hides the press colour on the tapped link.
            mViewBinding.tvTip.highlightColor = Color.parseColor("#00000000")
        }
    }

    /**
     * Returns null when no data is bound, otherwise the tip with a span set for each agreement
     * title in it.
     */
    private fun getSpannableStr(): SpannableString? {
        var spannableStr: SpannableString? = null
        mData?.let { rechargeAgreementBean ->
            when (rechargeAgreementBean.gearLx) {
                2 -> {
                    val text = "我已阅读并同意${vipAgreement}"
                    spannableStr = SpannableString(text)
                    setClickableSpan(spannableStr!!, text, vipAgreement)
                }

                3 -> {
                    val text = "我已阅读并同意${vipAgreement}和${autoRenewAgreement}"
                    spannableStr = SpannableString(text)
                    setClickableSpan(spannableStr!!, text, vipAgreement)
                    setClickableSpan(spannableStr!!, text, autoRenewAgreement)
                }

                else -> {
                    val suffix = rechargeAgreement
                    val prefix = "我已阅读并同意"
                    val text = prefix + suffix
                    spannableStr = SpannableString(text)
                    setClickableSpan(spannableStr!!, text, suffix)
                }
            }
        }
        return spannableStr
    }

    private fun setClickableSpan(spannableStr: SpannableString, text: String, suffix: String) {
        // indexOf takes the first match, and each title occurs once in the built text; for the
        // recharge case the 7-character prefix puts the 6-character title at 7 to 13.
        val suffixIndex: Int = text.indexOf(suffix, 0, false)
        val suffixLength: Int = suffix.length
        val textColorSpan =
            ForegroundColorSpan(getColor(R.color.common_4C8FE4_4E77BA))
        val bgColorSpan = BackgroundColorSpan(
            Color.parseColor("#00000000")
        )
        // The span keeps the title itself so its click handler can pick the URL from it.
        val clickableSpan: ClickableSpan = AgreementClickableSpan(content = suffix)
        spannableStr.setSpan(
            textColorSpan,
            suffixIndex,
            suffixIndex + suffixLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStr.setSpan(
            bgColorSpan,
            suffixIndex,
            suffixIndex + suffixLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStr.setSpan(
            clickableSpan,
            suffixIndex,
            suffixIndex + suffixLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Maps the tapped title to its agreement URL; content matching no title opens nothing.
     */
    inner class AgreementClickableSpan(val content: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Ignore repeated clicks within two seconds
            if (System.currentTimeMillis() - lastClickTime < 2000L) {
                return
            }
            // The timestamp is set before the title is matched, so a tap that opens nothing still
            // starts the two-second block.
            lastClickTime = System.currentTimeMillis()
            when {
                TextUtils.equals(rechargeAgreement, content) -> {
                    openWebPage(AgreementUrls.agreementUrl)
                }

                TextUtils.equals(vipAgreement, content) -> {
                    openWebPage(AgreementUrls.signUrl)
                }

                TextUtils.equals(autoRenewAgreement, content) -> {
                    openWebPage(AgreementUrls.protectionRulesUrl)
                }
            }
        }

        /**
         * Does not call super, so the default link colour is not applied and the
         * ForegroundColorSpan colour stays, with an underline added.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }

        fun openWebPage(url: String?) {
            // Builds a web view intent through WebMR and starts it with the given URL.
            val intent: WebViewIntent = WebMR.get().webViewPage()
            intent.url = url
            intent.start()
        }
    }
}
