/*
 * Builds the body text of the privacy update dialog with two tappable titles. Each title opens its
 * agreement page in the in-app web view through a shared span click listener.
 */
package com.dz.business.main.vm

import android.content.Context
import android.text.SpannableString
import android.view.View
import com.dz.business.base.main.intent.PrivacyPolicyUpdateIntent
import com.dz.business.base.network.AgreementUrls
import com.dz.business.base.vm.PageVM
import com.dz.business.base.web.WebMR
import com.dz.business.main.R
import com.dz.foundation.ui.utils.span.SpanClickListener
import com.dz.foundation.ui.utils.span.addClickableSpan
import com.dz.foundation.ui.utils.span.createClickableSpan

/**
 * 隐私政策更新弹窗 ViewModel
 */
class PrivacyPolicyUpdateDialogVM : PageVM<PrivacyPolicyUpdateIntent>() {
    companion object

    /**
     * Builds the web page route, sets its target and starts it right away.
     */
    private fun openWebPage(url: String) {
        val webIntent = WebMR.get().webViewPage()
        webIntent.url = url
        webIntent.start()
    }

    fun getUpdateContent(context: Context): CharSequence {
        val s = context.getString(R.string.main_privacy_policy_update_content2)
        // The format string fills two slots, and these exact bracketed titles must match both the
        // span targets and the click cases below.
        val userAgreement = String.format(s, "《用户协议》", "《隐私政策》")
        val listener = object : SpanClickListener {
                override fun onSpanClick(widget: View, clickContent: String) {
                    // Dispatches on the clicked text itself, so any other text does nothing.
                    when (clickContent) {
                        "《用户协议》" -> {
                            // 用户协议
                            openWebPage(AgreementUrls.agreementUrl)
                        }

                        "《隐私政策》" -> {
                            // 隐私政策
                            openWebPage(AgreementUrls.privacyPolicyUrl)
                        }
                    }
                }
            }

        var spannableString: SpannableString =
            userAgreement.createClickableSpan(context, "《用户协议》", listener, R.color.common_FF4C8FE4)
        // Adds the second span on top of the first, so both titles share one listener and one link
        // color.
        spannableString =
            spannableString.addClickableSpan(context, "《隐私政策》", listener, R.color.common_FF4C8FE4)

        return spannableString
    }
}
