/*
 * Builds the dialog's title and its description, with the two bracketed agreement titles in the
 * description made into styled, clickable links. getDescText formats a string resource with the
 * app name and both titles. buildLinkedText then doubles every newline and shrinks the second
 * newline of each pair to make a short paragraph gap. It calls applyLinkSpan once per title, which
 * colors the title and attaches a PolicyLinkSpan. On click, that span maps its own title text back
 * to an agreement URL, adds a time parameter and pos=1, and opens the URL in the web view page.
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

class PrivacyPolicyBasicDialogVM : PageVM<PrivacyPolicyIntent>() {

    /**
     * 获取标题文本
     */
    fun getTitleText(context: Context): CharSequence {
        // The resource's format specifier receives the app name; an extra specifier with no
        // argument would make format throw.
        return context.getString(R.string.splash_privacy_policy_basic_title)
            .format(BaseConfigUtils.getAppName())
    }

    fun getDescText(context: Context): CharSequence {
        // The two titles passed here must be character-for-character equal to the when branches in
        // PolicyLinkSpan.onClick, because the click handler picks its URL by comparing the span's
        // text.
        return context.getString(R.string.splash_privacy_policy_basic_des)
            .format(BaseConfigUtils.getAppName(), "《隐私政策》", "《用户协议》")
            .let { buildLinkedText(context, it) }
    }

    private fun buildLinkedText(context: Context, sourceText: String): CharSequence {
        // 处理空行
        val replacedText = sourceText.replace("\n", "\n\n")
        // The spans are set on replacedText, not sourceText, so every index refers to the expanded
        // string; each earlier newline shifts later titles by one character.
        val spannableString =
            SpannableString(replacedText).apply {
                val pattern = Pattern.compile("\n\n")
                val matcher = pattern.matcher(replacedText)
                // Matches do not overlap, so "a\nb" becomes "a\n\nb", the match covers 1..3 and
                // the span covers only index 2; a blank line from two original newlines gives
                // "\n\n\n\n", which is handled as two separate pairs.
                while (matcher.find()) {
                    // The size is 8dp because the second argument is true; only the second newline
                    // of each pair is shrunk, so the first still ends the line at normal height.
                    setSpan(
                        AbsoluteSizeSpan(8, true),
                        matcher.start() + 1,
                        matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // 设置链接样式和点击事件
                applyLinkSpan(context, this, replacedText, "《隐私政策》")
                // Spans do not change the text, so the order of these calls does not affect the
                // indices.
                applyLinkSpan(context, this, replacedText, "《用户协议》")
            }
        return spannableString
    }

    fun applyLinkSpan(
        context: Context,
        spannable: SpannableString,
        text: String,
        target: String
    ) {
        // indexOf styles only the first occurrence; if the title is absent, startIndex is -1 and
        // setSpan throws IndexOutOfBoundsException.
        val startIndex = text.indexOf(target)
        val endIndex = startIndex + target.length
        spannable.apply {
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
            // The span keeps the title text itself, and onClick uses it to choose the URL.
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
     * If content matches no branch in onClick, a click does nothing.
     */
    class PolicyLinkSpan(val content: String) :
        ClickableSpan() {

        fun String.addTimeParam(): String {
            return UrlParamUtils.addTimeParam(this)
        }

        override fun onClick(widget: View) {
            // There is no else branch, so any other text is ignored.
            when(content) {
                "《隐私政策》"->openWebPage(AgreementUrls.privacyPolicyUrl.addTimeParam(),"隐私政策")
                "《用户协议》"->openWebPage(AgreementUrls.agreementUrl.addTimeParam(),"用户协议")
            }
        }

        fun openWebPage(url: String,title:String) {
            val intent = WebMR.get().webViewPage()
            // The URL reaching here already carries the time parameter, so pos is added last.
            intent.url = url.addQueryParam("pos", "1")
            intent.start()
        }

        /**
         * Example: "…?pos=0&t=5" matches "?pos=0&", and $1/$2 keep the separators, giving
         * "…?pos=1&t=5". Without pos, Uri.Builder appends "?pos=1" or "&pos=1", depending on
         * whether a query already exists. key is put into the regex unescaped, and replace
         * rewrites every match.
         */
        fun String.addQueryParam(key: String, value: String): String {
            // 处理已存在的同名参数（如 ?key=oldValue&...）
            val regex = Regex("([?&])$key=.*?(&|$)")
            return if (regex.containsMatchIn(this)) {
                // Only this branch encodes the value by hand; appendQueryParameter encodes on its
                // own.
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
         * super is not called, so ClickableSpan's default link color is not applied and the
         * ForegroundColorSpan color shows; only the underline is added here.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }
}
