/*
 * Renders one recharge tier from a RechargeMoneyBean as a shadowed card inside a DzRecyclerView.
 * bindData fills the text views from the bean and hides the corner badge and bottom tip when their
 * text is empty. It then pushes the bean's selected flag onto the views and calls setViewColor to
 * restyle them. A click records tracking properties and passes the bean and its adapter position
 * to the RechargeActionListener. The card's size comes from onCreateRecyclerViewItem, based on how
 * many items the adapter holds.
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
import com.dz.business.base.utils.ShadowOutlineProvider
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockCompBinding
import com.dz.business.recharge.listener.RechargeActionListener
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.foundation.base.utils.DensityUtils
import com.dz.foundation.base.utils.StrUtils
import com.dz.foundation.ui.view.custom.ActionListenerOwner
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargeMainVipMoneyBlockComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipMoneyBlockCompBinding, RechargeMoneyBean>(
    context, attrs, defStyleAttr
), ActionListenerOwner<RechargeActionListener> {
    /**
     * Set by the owning page; while it is null, clicks are tracked but nothing is forwarded.
     */
    override var mActionListener: RechargeActionListener? = null

    override fun initView() {
        // The outline provider shapes the shadow drawn by the elevation set next, so both are
        // needed for the raised card look.
        outlineProvider = ShadowOutlineProvider(DensityUtils.dp2px(8f), .3f)
        elevation = DensityUtils.dp2px(3f).toFloat()
    }

    override fun initData() {}
    override fun initListener() {
        registerClickAction(this) {
            // The element name joins topDesc and id with an underscore; null fields print as
            // "null", e.g. topDesc null and id 5 gives "null_5".
            it.applyPropertiesWithDefaults(
                elementName = "${mData?.topDesc}_${mData?.id}", content = "切换档位"
            )
            // Nothing is sent if no bean is bound or no listener is set.
            mData?.let { mActionListener?.onMoneyClick(recyclerViewItemPosition, it) }
        }
    }

    override fun bindData(bean: RechargeMoneyBean?) {
        super.bindData(bean)
        bean?.let {
            mViewBinding.apply {
                tvTitle.text = it.topDesc
                tvMoney.text = it.monText
                // A missing strike-through price is set to empty text, so a reused view does not
                // keep the previous tier's price.
                tvOriginalMoney.text = it.underLine ?: ""
                // Assigning rather than or-ing replaces the paint flags entirely, leaving only
                // strike-through and anti-aliasing.
                tvOriginalMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                tvMoneyUnit.text = "¥"
                tvMoneyDes.text = it.middleDesc ?: ""
                // GONE rather than INVISIBLE, so an absent badge takes no layout space.
                if (!StrUtils.isEmpty(it.cornerMark)) {
                    tvCorner.visibility = VISIBLE
                    tvCorner.text = it.cornerMark
                } else {
                    tvCorner.visibility = GONE
                }
                if (!StrUtils.isEmpty(it.bottomDesc)) {
                    tvBottomDesc.visibility = VISIBLE
                    tvBottomDesc.text = it.bottomDesc

                } else {
                    tvBottomDesc.visibility = GONE
                }
                // The selected flag goes to both the tip and the root view before the explicit
                // restyling below.
                tvBottomDesc.isSelected = it.isSelected
                clRoot.isSelected = it.isSelected
                setViewColor(it.isSelected)

            }
        }
    }

    /**
     * Every color, background and margin is reapplied on each bind, so a recycled view never keeps
     * the other state's styling. The two states differ only in the title's color and weight and
     * the tip's margin.
     */
    private fun setViewColor(isSelected: Boolean) {
        mViewBinding.apply {
            clRoot.setBackgroundResource(R.drawable.recharge_main_vip_block_item_select_bg)
            tvMoneyUnit.setTextColor(getColor(R.color.common_FFE1AC2A))
            tvMoney.setTextColor(getColor(R.color.common_FFE1AC2A))
            tvOriginalMoney.setTextColor(getColor(R.color.common_FFACAEAD_FF8A8A8A))
            tvMoneyDes.setTextColor(getColor(R.color.common_FFACAEAD_FF8A8A8A))
            if (isSelected) {
                tvTitle.setTextColor(getColor(R.color.common_FF222222_FF222222))
                tvTitle.setTypeface(null, Typeface.BOLD)
                // 选中状态的字体颜色
                tvBottomDesc.setTextColor(getColor(R.color.common_FFCF933D_FFBD9024))
                val layoutParams = tvBottomDesc.layoutParams as ViewGroup.MarginLayoutParams
                // Adding 0.5 before toInt rounds the pixel value to the nearest whole number
                // instead of truncating it. The margin is 1dp when selected and 0.5dp otherwise.
                val margin= (DensityUtils.dp2px(1f)+0.5).toInt()
                layoutParams.setMargins(margin, margin, margin,margin)
            } else {
                tvTitle.setTextColor(getColor(R.color.common_FF222222_FFD0D0D0))
                tvTitle.setTypeface(null, Typeface.NORMAL)
                tvBottomDesc.setTextColor(getColor(R.color.common_FFCF933D_FFBD9024))
                val layoutParams = tvBottomDesc.layoutParams as ViewGroup.MarginLayoutParams
                val margin= (DensityUtils.dp2px(0.5f)+0.5).toInt()
                layoutParams.setMargins(margin, margin, margin,margin)
            }
            // 设置UI控件 背景
            tvBottomDesc.setBackgroundResource(R.drawable.recharge_main_vip_block_item_tip_select)

        }
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams {
        // Width depends on the adapter's total item count: 2 items gives 167dp each, 3 gives
        // 109dp, and any other count gives 105dp; the height is always 142dp.
        return when (recyclerView!!.adapter!!.itemCount) {
            2 -> RecyclerView.LayoutParams(
                DensityUtils.dp2pxInt(167), DensityUtils.dp2pxInt(142)
            )

            3 -> RecyclerView.LayoutParams(
                DensityUtils.dp2pxInt(109), DensityUtils.dp2pxInt(142)

            )

            else -> RecyclerView.LayoutParams(
                DensityUtils.dp2pxInt(105), DensityUtils.dp2pxInt(142)

            )
        }
    }
}
