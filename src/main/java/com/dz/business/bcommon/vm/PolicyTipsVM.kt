/*
 * Builds the body text and button labels for a policy-consent dialog, based on the route intent's
 * policyType and, for recharge dialogs, its gearLx. buildPolicyMessage assembles the plain
 * message, then buildAgreementText turns each known agreement title into a clickable span.
 * Clicking a span opens the matching web page and sends a click track event. For policyType 2 the
 * message step also reads protocolTitle and protocolUrl from the shanYanPolicy JSON, and the click
 * handler reads those same fields later, so buildPolicyMessage must run before any span is
 * clicked. updateButtonTexts sets the labels on its own.
 */
package com.dz.business.bcommon.vm

import android.content.Context
import android.view.View
import com.dz.business.base.bcommon.intent.PolicyTipsDialogIntent
import com.dz.business.base.network.AgreementUrls
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.base.vm.PageVM
import com.dz.business.base.web.WebMR
import com.dz.business.bcommon.R
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.ui.utils.span.SpanClickListener
import com.dz.foundation.ui.utils.span.addClickableSpan
import com.dz.foundation.ui.utils.span.createClickableSpan
import org.json.JSONObject

/**
 * 弹窗ViewModel
 */
class PolicyTipsVM : PageVM<PolicyTipsDialogIntent>() {

    /**
     * Set only by the policyType 2 branch of buildPolicyMessage, wrapped in 《》, and kept across
     * later calls; otherwise it stays the empty string but is still used as a span target and a
     * click match.
     */
    private var protocolTitle = ""
    private var protocolUrl = ""

    /**
     * Empty until updateButtonTexts runs; only this class can write these three labels.
     */
    var agreementTitle: String = ""
        private set
    var agreeButtonText: String = ""
        private set
    var cancelButtonText: String = ""
        private set

    /**
     * 打开网页页面
     */
    fun openWebPage(url: String, title: String? = null) {
        // The page title is overridden only when a non-empty title is given, so null or an empty
        // string leaves the page's own title; start() then opens the page.
        WebMR.get().webViewPage().apply {
            this.url = url
            if (!title.isNullOrEmpty()) {
                this.title = title
            }
        }.start()
    }

    /**
     * 构建隐私提示消息内容
     */
    fun buildPolicyMessage(context: Context): CharSequence {
        // A null routeIntent or an unlisted policyType yields an empty message.
        val s = when (routeIntent?.policyType) {
            1 -> buildString {
                append("请阅读并同意")
                append(BaseConfigUtils.getAppName())
                append("《用户协议》和《隐私政策》")
            }

            //闪验协议的名称和地址取自下发的shanYanPolicy
            2 -> {
                // optString gives an empty string for a missing key, so the title becomes "《》". A
                // malformed string makes the JSONObject constructor throw. A null shanYanPolicy
                // leaves protocolTitle and protocolUrl as they were.
                routeIntent?.shanYanPolicy?.let {
                    val json = JSONObject(it)
                    val name = json.optString("protocolName")
                    protocolTitle = "《${name}》"
                    protocolUrl = json.optString("protocolUrl")
                }
                buildString {
                    append("请阅读并同意")
                    append(BaseConfigUtils.getAppName())
                    append("《用户协议》和《隐私政策》以及${protocolTitle}")
                }
            }

            // Types 3 to 7 share one text, and gearLx only picks the agreements. For example,
            // gearLx 3 gives the prefix, then the app name, then "《超级会员服务协议》和《自动续费协议》". Any other
            // gearLx, including null, falls back to 《充值协议》.
            3, 4, 5, 6, 7 -> {
                buildString {
                    append("充值前请先阅读并同意")
                    // APP名称
                    append(BaseConfigUtils.getAppName())
                    // gearLx为2展示《超级会员服务协议》，为3展示《超级会员服务协议》和《自动续费协议》
                    val gearLx = routeIntent?.gearLx
                    val agreementStr = when (gearLx) {
                        2 -> {
                            "《超级会员服务协议》"
                        }

                        3 -> {
                            "《超级会员服务协议》和《自动续费协议》"
                        }

                        else -> {
                            "《充值协议》"
                        }
                    }
                    append(agreementStr)
                }
            }

            else -> {
                ""
            }
        }
        // Every branch goes through the same span pass, which tries all six titles whichever
        // policyType produced the text.
        return buildAgreementText(context, s)
    }

    /**
     * Starts with createClickableSpan for 《用户协议》 and chains addClickableSpan for the other five
     * titles. All of them use one color and share one listener.
     */
    private fun buildAgreementText(
        context: Context,
        showText: String
    ): CharSequence {
        val spanClickListener = object : SpanClickListener {
            override fun onSpanClick(widget: View, clickContent: String) {
                // The fixed titles are matched first, so a shanYan protocol whose name equals one
                // of them opens the fixed URL instead. Every click, matched or not, then sends a
                // pageClickEvent with buttonFunction "web" and the clicked text.
                when (clickContent) {
                    "《用户协议》" -> openWebPage(AgreementUrls.agreementUrl)//用户协议
                    "《隐私政策》" -> openWebPage(AgreementUrls.privacyPolicyUrl)//隐私协议
                    "《充值协议》" -> openWebPage(AgreementUrls.rechargeAgreementUrl)//充值协议
                    "《超级会员服务协议》" -> openWebPage(AgreementUrls.svipAgreementUrl)//SVIP协议
                    "《自动续费协议》" -> openWebPage(AgreementUrls.autoRenewalUrl)//自动续费协议

                    protocolTitle -> {
                        openWebPage(
                            url = protocolUrl, title = protocolTitle
                        )
                    }
                }
                TrackEvents.get().pageClickEvent().ptype(routeIntent?.pType)
                    .buttonFunction("web").eleContent(clickContent).send()
            }
        }
        //用户协议
        var agreementText = showText.createClickableSpan(
            context = context,
            clickableStr = "《用户协议》",
            spanClickListener = spanClickListener,
            colorRes = R.color.common_FF555555
        )
        //隐私政策
        agreementText = agreementText.addClickableSpan(
            context = context,
            clickableStr = "《隐私政策》",
            spanClickListener = spanClickListener,
            colorRes = R.color.common_FF555555
        )
        //充值协议
        agreementText = agreementText.addClickableSpan(
            context = context,
            clickableStr = "《充值协议》",
            spanClickListener = spanClickListener,
            colorRes = R.color.common_FF555555
        )
        //SVIP协议
        agreementText = agreementText.addClickableSpan(
            context = context,
            clickableStr = "《超级会员服务协议》",
            spanClickListener = spanClickListener,
            colorRes = R.color.common_FF555555
        )
        //自动续费协议
        agreementText = agreementText.addClickableSpan(
            context = context,
            clickableStr = "《自动续费协议》",
            spanClickListener = spanClickListener,
            colorRes = R.color.common_FF555555
        )
        //闪验返回字段 protocolName 和 protocolUrl
        return agreementText.addClickableSpan(
            context = context,
            clickableStr = protocolTitle,
            spanClickListener = spanClickListener,
            colorRes = R.color.common_FF555555
        )
    }

    /**
     * policyType 1 and 2 are login dialogs. Any other value, including a null intent, gets the
     * recharge labels. Call this before reading the three labels, which start empty.
     */
    fun updateButtonTexts() {
        when (routeIntent?.policyType) {
            //1、2是登录弹窗
            1, 2 -> {
                agreementTitle = "服务协议及隐私政策"
                agreeButtonText = "同意并登录"
                cancelButtonText = "放弃登录"
            }
            //其它为充值弹窗
            else -> {
                agreementTitle = "充值协议"
                agreeButtonText = "同意并充值"
                cancelButtonText = "放弃充值"
            }
        }
    }

    companion object
}
