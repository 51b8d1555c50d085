/*
 * Produces the privacy dialog's body text, with six bracketed agreement titles turned into styled,
 * clickable links. getContentText formats a string resource with the app name followed by the six
 * titles. buildLinkedText doubles every newline, draws the second newline of each pair at 8dp, and
 * styles each title through applyLinkSpan. Each title receives a link color, a transparent
 * background, an underline and a PolicyLinkSpan. When clicked, PolicyLinkSpan selects the matching
 * agreement URL by the title's exact text, adds a time parameter and pos=1, and opens it in the
 * web view page.
 */
package com.dz.business.splash.vm

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dz.business.base.network.AgreementUrls
import com.dz.business.base.splash.intent.PrivacyPolicyIntent
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.base.vm.PageVM
import com.dz.business.base.web.WebMR
import com.dz.business.splash.R
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.UrlParamUtils
import java.net.URLEncoder
import java.util.regex.Pattern

/**
 * 隐私政策弹窗 VM
 */
class PrivacyPolicyDialogVM : PageVM<PrivacyPolicyIntent>() {

    /**
     * 获取描述文本
     */
    fun getContentText(context: Context): CharSequence {
        // Arguments follow the resource's specifier order: the app name first, then the six
        // titles. Each title must also appear verbatim in onClick's when branches.
        return context.getString(R.string.splash_privacy_policy_content)
            .format(BaseConfigUtils.getAppName(), "《用户协议》", "《隐私政策》", "《收集个人信息明示清单》", "《个人信息第三方共享清单》", "《儿童个人信息保护规则》","《青少年文明公约》")
            .let { buildLinkedText(context, it) }
    }

    private fun buildLinkedText(context: Context, sourceString: String): CharSequence {
        // 处理空行
        val replacedString = sourceString.replace("\n", "\n\n")
        // Indices below refer to replacedString, which is the text the SpannableString holds; for
        // example, "x\ny" becomes "x\n\ny" and index 3 is the shrunk newline at 3..4? no: the span
        // covers 3..4 only if the pair starts at 2, so the second newline sits at index 3.
        val spannableString =
            SpannableString(replacedString).apply {
                val pattern = Pattern.compile("\n\n")
                val matcher = pattern.matcher(replacedString)
                while (matcher.find()) {
                    // Only the second character of each "\n\n" pair is given the 8dp size, which
                    // keeps the paragraph gap short while the first newline still breaks the line.
                    setSpan(
                        AbsoluteSizeSpan(8, true),
                        matcher.start() + 1,
                        matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // 设置链接样式和点击事件
                applyLinkSpan(context, this, replacedString, "《用户协议》")
                // Each title is looked up independently over the whole string, and adding spans
                // leaves the text unchanged, so the order of these calls does not matter.
                applyLinkSpan(context, this, replacedString, "《隐私政策》")
                applyLinkSpan(context, this, replacedString, "《收集个人信息明示清单》")
                applyLinkSpan(context, this, replacedString, "《个人信息第三方共享清单》")
                applyLinkSpan(context, this, replacedString, "《儿童个人信息保护规则》")
                applyLinkSpan(context, this, replacedString, "《青少年文明公约》")
            }
        return spannableString
    }

    private fun applyLinkSpan(
        context: Context,
        spannableString: SpannableString,
        sourceString: String,
        target: String
    ) {
        // Only the first occurrence is linked; a title missing from the resource gives -1 here,
        // and setSpan then throws IndexOutOfBoundsException.
        val startIndex = sourceString.indexOf(target)
        val endIndex = startIndex + target.length
        spannableString.apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.common_FF609CE8_FF4C8FE4)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                BackgroundColorSpan(ContextCompat.getColor(context, R.color.common_transparent)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The span stores the title text so onClick can choose which agreement to open.
            setSpan(
                PolicyLinkSpan(target),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    companion object

    /**
     * Click handling depends entirely on content equaling one of the six literals in onClick.
     */
    class PolicyLinkSpan(val content: String) : ClickableSpan() {

        fun String.addTimeParam(): String {
            return UrlParamUtils.addTimeParam(this)
        }

        override fun onClick(widget: View) {
            // There is no else branch, so a span whose text matches no literal ignores clicks.
            when (content) {
                "《用户协议》" -> openWebPage(AgreementUrls.agreementUrl.addTimeParam(), "用户协议")
                "《隐私政策》" -> openWebPage(AgreementUrls.privacyPolicyUrl.addTimeParam(), "隐私策略")
                "《收集个人信息明示清单》" -> openWebPage(
                    AgreementUrls.androidTableUrl.addTimeParam(),
                    "收集个人信息明示清单"
                )

                "《个人信息第三方共享清单》" -> openWebPage(
                    AgreementUrls.sdkUrl.addTimeParam(),
                    "个人信息第三方共享清单"
                )

                "《儿童个人信息保护规则》" -> openWebPage(
                    AgreementUrls.protectionRulesUrl.addTimeParam(),
                    "儿童个人信息保护规则"
                )

                "《青少年文明公约》" -> openWebPage(
                    AgreementUrls.conventionUrl.addTimeParam(),
                    "青少年文明公约"
                )
            }
        }

        fun openWebPage(url: String, title: String) {
            val intent = WebMR.get().webViewPage()
            // pos=1 is added after the time parameter that onClick already appended.
            intent.url = url.addQueryParam("pos", "1")
            intent.start()
        }

        /**
         * Example: "…?a=1&pos=2" matches "&pos=2" with an empty $2 at the end of the string and
         * becomes "…?a=1&pos=1". A URL without pos goes through Uri.Builder, which chooses "?" or
         * "&". The key is not regex-escaped.
         */
        fun String.addQueryParam(key: String, value: String): String {
            // 处理已存在的同名参数（如 ?key=oldValue&...）
            val regex = Regex("([?&])$key=.*?(&|$)")
            return if (regex.containsMatchIn(this)) {
                // Only this path encodes the value explicitly; Uri.Builder encodes in the other
                // branch.
                replace(regex, "$1$key=${URLEncoder.encode(value, "utf-8")}$2")
            } else {
                // 自动补全分隔符 ? 或 &
                val uri = Uri.parse(this).buildUpon().apply {
                    appendQueryParameter(key, value)
                }.build()
                uri.toString()
            }.also {
                LogUtil.log("webviewurl 加工后", it)
            }
        }

        /**
         * Skipping super keeps ClickableSpan from overwriting the color set by
         * ForegroundColorSpan; only the underline is forced on.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }

}
