/*
 * Produces the teenager-mode policy text, in which four agreement titles are clickable and open
 * the matching web page. getPolicyText fills the string resource with the titles, then
 * buildPolicySpan makes each title clickable, all sharing one listener that dispatches on the
 * clicked text.
 */
package com.dz.business.teenager.vm

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.dz.business.base.network.AgreementUrls
import com.dz.business.base.vm.ComponentVM
import com.dz.business.base.web.WebMR
import com.dz.business.teenager.R
import com.dz.foundation.ui.utils.span.SpanClickListener
import com.dz.foundation.ui.utils.span.addClickableSpan
import com.dz.foundation.ui.utils.span.createClickableSpan

class TeenagerModeCompVM : ComponentVM() {

    companion object

    private fun buildPolicySpan(
        context: Context,
        text: String,
    ): CharSequence {
        val clickListener = object : SpanClickListener {
            override fun onSpanClick(widget: View, clickContent: String) {
                // Matching is on the exact title text, so these literals must equal the ones
                // passed to the span calls and to the format; other text does nothing.
                when (clickContent) {
                    "《用户协议》" -> openUrl(AgreementUrls.agreementUrl)
                    "《青少年文明公约》" -> openUrl(AgreementUrls.conventionUrl)
                    "《儿童个人信息保护规则》" -> openUrl(AgreementUrls.protectionRulesUrl)
                    "《隐私政策》" -> openUrl(AgreementUrls.privacyPolicyUrl)
                }
            }
        }
        // The first title goes through createClickableSpan on the plain String, and each further
        // title through addClickableSpan on the previous result.
        return text
            .createClickableSpan(
                context,
                "《用户协议》",
                clickListener
            )
            .addClickableSpan(
                context,
                "《隐私政策》",
                clickListener
            )
            .addClickableSpan(
                context,
                "《儿童个人信息保护规则》",
                clickListener
            )
            .addClickableSpan(
                context,
                "《青少年文明公约》",
                clickListener
            )
    }

    /**
     * Starts the web view page route with the given string as its url.
     */
    private fun openUrl(str: String) {
        WebMR.get().webViewPage().apply {
            url = str
        }.start()
    }

    @SuppressLint("ResourceType")
    fun getPolicyText(context: Context): CharSequence {
        // The titles fill the resource's format arguments in this order: user agreement, privacy
        // policy, child protection rules, convention.
        val text = String.format(
            context.getString(R.string.teenager_policy_content),
            "《用户协议》",
            "《隐私政策》",
            "《儿童个人信息保护规则》",
            "《青少年文明公约》"
        )
        return buildPolicySpan(context, text)
    }
}
