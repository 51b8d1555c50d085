/*
 * Renders one VIP recharge price block from a RechargeMoneyBean and sizes it as a full-width list
 * row. bindData copies the bean's texts into the bound views and hides optional labels whose text
 * is empty. It then always calls setViewColor, so every bound block is drawn in the selected style
 * and no path draws an unselected one. onCreateRecyclerViewItem supplies the row size when the
 * component is hosted in a DzRecyclerView.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockLongCompBinding
import com.dz.business.recharge.listener.RechargeActionListener
import com.dz.foundation.base.utils.DensityUtils
import com.dz.foundation.base.utils.StrUtils
import com.dz.foundation.ui.view.custom.ActionListenerOwner
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargeMainVipMoneyBlockLongComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<RechargeVipMoneyBlockLongCompBinding, RechargeMoneyBean>(
        context,
        attrs,
        defStyleAttr
    ), ActionListenerOwner<RechargeActionListener> {
    override var mActionListener: RechargeActionListener? = null
    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    /**
     * A null bean leaves the views as they were after super.bindData. Otherwise each view's text
     * or visibility is reset, so a recycled row shows nothing from its previous bean.
     */
    override fun bindData(bean: RechargeMoneyBean?) {
        super.bindData(bean)
        bean?.run {
            mViewBinding.run {
                tvTitle.text = bean.topDesc
                tvMoney.text = bean.monText
                tvMoneyUnit.text = "¥"
                // A null underLine shows as empty text. The strike-through applied next replaces
                // all of this paint's flags with only strike-through and anti-aliasing, dropping
                // any others set earlier.
                tvOriginalMoney.text = bean.underLine ?: ""
                //统一添加删除线
                tvOriginalMoney.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
                // Each optional label below is shown only for non-empty text and otherwise becomes
                // GONE, so it takes no layout space.
                if (!StrUtils.isEmpty(bean.middleDesc)) {
                    tvMoneyDes.visibility = View.VISIBLE
                    tvMoneyDes.text = bean.middleDesc
                } else {
                    tvMoneyDes.visibility = View.GONE
                }
                if (!StrUtils.isEmpty(bean.cornerMark)) {
                    tvCorner.visibility = View.VISIBLE
                    tvCorner.text = bean.cornerMark
                } else {
                    tvCorner.visibility = View.GONE
                }
                if (!StrUtils.isEmpty(bean.bottomDesc)) {
                    tvBottomDesc.visibility = View.VISIBLE
                    tvBottomDesc.text = bean.bottomDesc
                } else {
                    tvBottomDesc.visibility = View.GONE
                }
                //设置成选中
                setViewColor()
            }
        }
    }

    /**
     * Marks the root and the bottom tip as selected, swaps in the selected backgrounds, recolors
     * the texts and bolds the title; nothing in this class undoes these changes.
     */
    private fun setViewColor() {
        mViewBinding.run {
            //设置背景
            clRoot.setBackgroundResource(R.drawable.recharge_main_vip_block_item_select_bg)
            clRoot.isSelected = true
            //设置出成选中
            tvMoneyUnit.setTextColor(getColor(R.color.common_FFE1AC2A))
            tvMoney.setTextColor(getColor(R.color.common_FFE1AC2A))
            tvOriginalMoney.setTextColor(getColor(R.color.common_FFACAEAD_FF8A8A8A))
            tvMoneyDes.setTextColor(getColor(R.color.common_FFACAEAD_FF8A8A8A))
            tvTitle.setTextColor(getColor(R.color.common_FF222222_FF222222))
            tvTitle.setTypeface(null, Typeface.BOLD)
            val params = tvBottomDesc.layoutParams as ViewGroup.MarginLayoutParams
            // Adds 0.5 before truncating, which rounds 1dp to the nearest pixel: a value of 2.75
            // becomes 3.25 and then 3.
            val margin = (DensityUtils.dpToPx(1f) + 0.5).toInt()
            params.setMargins(margin, margin, margin, margin)
            tvBottomDesc.setTextColor(getColor(R.color.common_FFCF933D_FFBD9024))
            tvBottomDesc.setBackgroundResource(R.drawable.recharge_main_vip_block_item_tip_select)
            tvBottomDesc.isSelected = true
        }
    }


    /**
     * Each row fills the list width and is fixed at 110dp tall, whatever its content.
     */
    override fun onCreateRecyclerViewItem(child: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dpToPx(110)
        )
    }
}
