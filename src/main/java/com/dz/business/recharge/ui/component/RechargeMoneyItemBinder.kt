/*
 * Fills one recharge amount tile from a RechargeMoneyBean: amount, description, corner badge and
 * bottom note, then applies the fixed colours. bindItem sets each view's text and visibility
 * first, then marks the tile selected and calls applySelectedStyle. The stay reduction is applied
 * last, so it can override the corner badge, and it always rewrites the amount.
 */
package com.dz.business.recharge.ui.component

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.R
import com.dz.business.recharge.utils.PriceFormatter
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.TextUtils2
import com.dz.foundation.ui.widget.setShapeBackgroundEx

object RechargeMoneyItemBinder {

    fun bindItem(holder: RechargeItemHolder, mViewBinding: RechargeItemHolder.ItemViews, bean: RechargeMoneyBean?) {
        // A null bean returns before any view is touched, so the tile keeps whatever it showed
        // before.
        bean ?: return
        // This amount text is provisional; the last statement of this method replaces it with the
        // reduced, formatted amount.
        mViewBinding.tvMoney.text = (bean.monText + (bean.monUnit ?: ""))
        //如果金额额外描述为空，则取用副描述
        if (bean.gearLx == 1 || TextUtils.isEmpty(bean.middleDesc)) {
            // A gearLx of 1, or a missing middleDesc, falls back to desc.
            mViewBinding.tvMoneyDesc.text = bean.desc
        } else {
            mViewBinding.tvMoneyDesc.text = bean.middleDesc
        }

        //角标
        if (!TextUtils2.isEmpty(bean.cornerMark)) {
            mViewBinding.tvCorner.visibility = View.VISIBLE
            mViewBinding.tvCorner.text = bean.cornerMark
        } else {
            mViewBinding.tvCorner.visibility = View.GONE
        }

        //展示底部信息描述
        if (!TextUtils2.isEmpty(bean.bottomDesc)) {
            // A gearLx of 1 hides the bottom note even when it has text.
            if (bean.gearLx == 1) {
                mViewBinding.tvBottomDesc.visibility = View.GONE
            } else {
                mViewBinding.tvBottomDesc.visibility = View.VISIBLE
                mViewBinding.tvBottomDesc.text = bean.bottomDesc
                if (bean.gearStyle != 1) {
                    val params = mViewBinding.tvBottomDesc.layoutParams as ConstraintLayout.LayoutParams
                    // Margins change only when gearStyle is not 1: left, right and bottom get
                    // 1.5dp when selected and 0.5dp otherwise, and top gets 0. The existing layout
                    // params object is changed in place.
                    val margin = DimenUtils.dp(if (bean.isSelected) 1.5f else 0.5f).toInt()
                    params.setMargins(
                        margin,
                        0,
                        margin,
                        margin
                    )

                }
            }

        } else {
            mViewBinding.tvBottomDesc.visibility = View.GONE
        }

        //处理选中状态样式
        mViewBinding.tvBottomDesc.isSelected = bean.isSelected
        // Selection is set on the bottom note and the root even when the note is GONE.
        mViewBinding.clRoot.isSelected = bean.isSelected
        applySelectedStyle(
            holder,
            mViewBinding,
            bean.isSupportSelectedPay,
            bean
        )

        // 处理底部停留降价样式布局
        val usedStartMon = bean.getUseStuckMon()//降价金额
        // getUseStuckMon is subtracted from mon, with a null mon counting as 0.0, to give the
        // shown amount. For example, mon 30.0 with a reduction of 5.0 shows 25.0 formatted, plus
        // monUnit; with no reduction the full mon is shown.
        val gearTopLabel = bean.gearTopLabel//降价后描述
        // The badge is overridden only when a top label exists and the reduction is positive.
        // Every S in the label becomes the reduction formatted by formatTwoDecimals; otherwise the
        // cornerMark result above stays.
        if (!gearTopLabel.isNullOrEmpty() && usedStartMon > 0) {
            mViewBinding.tvCorner.visibility = View.VISIBLE
            mViewBinding.tvCorner.text = bean.gearTopLabel?.replace(
                "S",
                PriceFormatter.formatTwoDecimals(
                    usedStartMon
                )
            )
        }

        // 档位金额
        val activeMon = ((bean.mon ?: 0.0) - usedStartMon)
        // 档位金额
        mViewBinding.tvMoney.text = PriceFormatter.formatTwoDecimals(
            activeMon
        ) + (bean.monUnit ?: "")

    }




    /**
     * Applies the same background, badge gradient and text colours on every call; only the bottom
     * note colour varies, depending on gearStyle.
     */
    fun applySelectedStyle(
        holder: RechargeItemHolder,
        views: RechargeItemHolder.ItemViews,
        supportSelectedPay: Boolean,
        bean: RechargeMoneyBean
    ) {
        views.clRoot.setBackgroundResource(R.drawable.recharge_money_item_select_bg)
        // The badge gets a two-colour gradient, with 8dp rounding on its top-right and bottom-left
        // corners only.
        views.tvCorner.setShapeBackgroundEx(
            leftTopH = ContextCompat.getColor(views.tvCorner.context, R.color.common_FFFF6600),
            rightBottomH = ContextCompat.getColor(views.tvCorner.context, R.color.common_FFFA3123),
            leftBottomRadius = DimenUtils.dp(8f),
            rightTopRadius = DimenUtils.dp(8f),
            leftTopRadius = 0f,
            rightBottomRadius = 0f,
            gradientOrientation = 0
        )
        views.tvCorner.setTextColor(ContextCompat.getColor(views.tvCorner.context, R.color.common_FFFFFF_FFFFFF))
        views.tvMoney.setTextColor(ContextCompat.getColor(views.tvMoney.context, R.color.common_FF222222))
        views.tvMoneyDesc.setTextColor(ContextCompat.getColor(views.tvMoneyDesc.context, R.color.common_FF7A7B7F))
        views.tvBottomDesc.setTextColor(ContextCompat.getColor(views.tvBottomDesc.context, if (bean.gearStyle == 1) R.color.common_FF7A7B7F else R.color.common_E55749_B45244))
    }
}
