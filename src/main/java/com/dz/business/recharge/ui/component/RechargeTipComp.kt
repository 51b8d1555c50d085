/*
 * Shows a recharge tip as a title plus content text in which every occurrence of each highlight
 * entry's text is coloured and made clickable. bindData builds the text through getSpannableStr,
 * which calls setClickableSpan once per highlight entry. setClickableSpan uses getHighLightIndex
 * to find the match positions and attaches three spans at each one. Clicks reach the inner
 * HighLightSpan, which maps the entry's action code to an AgreementUrls link and opens it in a web
 * view page. All spans of one component share lastClickTime, so the two-second click guard applies
 * across every link in the tip.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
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
import com.dz.business.base.recharge.data.RechargeTipBean
import com.dz.business.base.recharge.data.RechargeTipHighLightBean
import com.dz.business.base.web.WebMR
import com.dz.business.bridge.R
import com.dz.business.recharge.databinding.RechargeTipCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

import java.util.ArrayList

class RechargeTipComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<RechargeTipCompBinding, RechargeTipBean>(
    context, attrs, defStyle
) {

    /**
     * 获取嵌套的RecyclerView
     * @param view View
     * @return RecyclerView
     */
    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    /**
     * 嵌套曝光
     * @param nestRecyclerView RecyclerView
     */
    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }

    /**
     * 是否曝光
     * @param isExpose 是否曝光
     */
    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    /**
     * 创建RecyclerView子项
     * @param rv RecyclerView
     * @param item View
     */
    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView,
        item: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, rv, item)
    }

    /**
     *  决定曝光
     */
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    /**
     * 获取 RecyclerItem 位置
     * @return Int
     */
    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    /**
     * 获取 RecyclerView
     * @return RecyclerView?
     */
    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    /**
     * 获取 RecyclerItemData
     * @return RecyclerCell?
     */
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun bindData(data: RechargeTipBean?) {
        super.bindData(data)
        data ?: return
        mViewBinding.tvTipTitle.text = data.title
        // LinkMovementMethod is what lets a TextView pass taps to ClickableSpan; without it the
        // links are drawn but never receive clicks.
        mViewBinding.tvTipContent.text = getSpannableStr(data)
        mViewBinding.tvTipContent.movementMethod = LinkMovementMethod.getInstance()
        // The alpha is 00, so the highlight is fully transparent and a tapped link shows no
        // pressed background.
        mViewBinding.tvTipContent.highlightColor = Color.parseColor("#00000000")

    }

    private fun getSpannableStr(data: RechargeTipBean): CharSequence? {
        val spannableString = SpannableString(data.content)
        // A null highLightList leaves the content unstyled. With several entries, each entry's
        // spans are added on top of the earlier ones, and overlapping ranges keep both sets.
        data.highLightList?.forEach { highLightBean ->
            setClickableSpan(spannableString, data.content, highLightBean)
        }
        return spannableString
    }

    /**
     * Shared by every HighLightSpan of this component because the span is an inner class. Starting
     * at 0 means the first click always passes the guard.
     */
    private var lastClickTime = 0L
    private fun setClickableSpan(
        spannableString: SpannableString,
        content: String?,
        highLightBean: RechargeTipHighLightBean
    ) {
        if (content.isNullOrEmpty()) {
            return
        }
        // Skipping empty text is required: indexOf with an empty string never returns -1, so
        // getHighLightIndex would loop forever.
        val text = highLightBean.text?.takeIf { it.isNotEmpty() } ?: return
        val highLightIndex: ArrayList<Int> = getHighLightIndex(content, text)

        for (index in highLightIndex) {
            // A new span object is needed per occurrence, because setSpan with an already attached
            // instance moves it to the new range instead of adding a second one.
            val clickableSpan: ClickableSpan = HighLightSpan(highLightBean)
            val foreGroundColorSpan = ForegroundColorSpan(getColor(R.color.common_4C8FE4_4E77BA))
            val backgroundColorSpan = BackgroundColorSpan(Color.parseColor("#00000000"))

            // Each range is [index, index + text.length). For content "read terms and terms" and
            // text "terms", the ranges are [5,10) and [15,20).
            spannableString.setSpan(
                foreGroundColorSpan,
                index,
                index + text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                backgroundColorSpan,
                index,
                index + text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                clickableSpan,
                index,
                index + text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun getHighLightIndex(content: String, text: String): ArrayList<Int> {
        val ans = ArrayList<Int>()
        // The search resumes at index + 1 rather than after the match, so overlapping matches are
        // all returned: content "aaa" with text "aa" gives [0, 1].
        var index: Int = content.indexOf(text)
        while (index != -1) {
            ans.add(index)
            index = content.indexOf(text, index + 1)
        }
        return ans
    }

    inner class HighLightSpan constructor(private val highLightBean: RechargeTipHighLightBean) :
        ClickableSpan() {

        fun openUrl(url: String?) {
            val intent = WebMR.get().webViewPage()
            intent.url = url
            intent.start()
        }

        override fun onClick(widget: View) {
            // 2秒内重复点击不处理
            if (System.currentTimeMillis() - lastClickTime < 2000) {
                return
            }
            lastClickTime = System.currentTimeMillis()
            // Codes "1" to "5" each open one AgreementUrls link. "0", a null code or any other
            // code does nothing.
            when (highLightBean.action) {
                "1" -> {
                    openUrl(AgreementUrls.beianUrl)
                }
                "2" -> {
                    openUrl(AgreementUrls.svipAgreementUrl)
                }
                "3" -> {
                    openUrl(AgreementUrls.protectionRulesUrl)
                }
                "4" -> {
                    openUrl(AgreementUrls.agreementUrl)
                }
                "5" -> {
                    openUrl(AgreementUrls.signUrl)
                }
                "0" -> {
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // Only action "0" loses its underline, so a null or unknown action is still underlined
            // even though clicking it does nothing. super is not called, so the link colour comes
            // only from the ForegroundColorSpan.
            ds.isUnderlineText = !TextUtils.equals(highLightBean.action, "0")

        }
    }
}
