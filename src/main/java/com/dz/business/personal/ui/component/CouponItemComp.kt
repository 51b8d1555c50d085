/*
 * Renders one coupon row from a CouponVo and styles it by type. Unused coupons (type 1) get a red
 * palette and a use button. Used (2) and expired (3) coupons get a grey palette and a stamp image,
 * with the button hidden. Lottery-card coupons change the button text, show a corner label and use
 * their own expired stamp. Tapping use on an unused, non-lottery coupon records a SourceNode trace
 * and then opens either the recharge page or the open-VIP page with the coupon id, chosen by
 * jumpPosition.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.personal.R
import com.dz.business.personal.data.CouponVo
import com.dz.business.personal.databinding.PersonalCouponItemBinding
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

@Suppress("ConstPropertyName")
class CouponItemComp@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalCouponItemBinding, CouponVo>(
    context, attrs, defStyleAttr
) {

    /**
     * These values are compared with CouponVo.type in bindData. The used and expired branches
     * compare against the literals 2 and 3, which equal COUPON_TYPE_USED and COUPON_TYPE_EXPIRED.
     */
    companion object {
        const val COUPON_TYPE_NOT_USE = 1
        const val COUPON_TYPE_USED = 2
        const val COUPON_TYPE_EXPIRED = 3
    }

    override fun initView() {
    }

    override fun initData() {
    }


    /**
     * A null coupon returns at once, leaving the row as it was last bound. Text is filled first
     * for every type, and then the type branch sets colours, stamp and button. For a type other
     * than 1, 2 or 3 no branch runs, so colours, stamp and button keep their current state.
     */
    override fun bindData(data: CouponVo?) {
        super.bindData(data)
        val couponVo = data ?: return
        mViewBinding.tvTitle.text = couponVo.title
        // Only null hides the description line; any other value is shown.
        if (couponVo.des != null) {
            mViewBinding.tvDesc.text = data.des
            mViewBinding.tvDesc.visibility = VISIBLE
        } else {
            mViewBinding.tvDesc.visibility = GONE
        }
        mViewBinding.tvExpireDate.text =  couponVo.expireTime
        mViewBinding.tvPrice.text = couponVo.stuckPrice
        mViewBinding.tvUnit.text = couponVo.stuckUnit
        mViewBinding.tvLimitPrice.text = couponVo.limitPrice
        // Lottery cards read as pending deduction instead of use now and carry the corner label.
        // This runs before the type check, so it also applies to used and expired rows, where
        // tvUse is then hidden.
        if (couponVo.isLotteryCardType()) {
            mViewBinding.tvUse.text = "待抵扣"
            mViewBinding.tvCorner.visibility = VISIBLE
        } else {
            mViewBinding.tvUse.text = "立即使用"
            mViewBinding.tvCorner.visibility = GONE
        }
        if (couponVo.type == COUPON_TYPE_NOT_USE) {
            // Unused palette: a light amount background with 4 dp corners, red price, unit and
            // limit text, and a description tag with a 0.5 dp outline.
            mViewBinding.vAmountBg.applyShapeBackground(
                getColor(R.color.common_FFFFF3EA),
                DimenUtils.dpFloat(4f)
            )
            mViewBinding.tvPrice.setTextColor(getColor(R.color.common_only_FFE55749))
            mViewBinding.tvUnit.setTextColor(getColor(R.color.common_only_FFE55749))
            mViewBinding.tvLimitPrice.setTextColor(getColor(R.color.common_only_FFE55749))
            mViewBinding.tvDesc.setTextColor(getColor(R.color.common_FFE55749_FF8A8A8A))
            mViewBinding.tvDesc.applyShapeBackground(
                strokeColor = getColor(R.color.common_FFE55749_FF8A8A8A),
                radius = DimenUtils.dpFloat(2f),
                strokeWidth = DimenUtils.dpFloat(0.5f)
            )
            mViewBinding.ivStamp.visibility = GONE
            // Set visible here because a recycled row may have hidden it in the used or expired
            // branch.
            mViewBinding.tvUse.setVisibility(VISIBLE)
            // Registered on each bind of an unused coupon. The lambda captures this bind's data,
            // so a tap acts on the coupon that was bound.
            registerClickAction(mViewBinding.tvUse) {
                // Lottery cards show the button, but a tap on it does nothing.
                if (data.isLotteryCardType()) return@registerClickAction
                // Origin, channel id and channel name are the same for both jump targets; only
                // contentType differs. The node is recorded just before the page opens.
                val sourceNode = SourceNode()
                sourceNode.origin = "grzx"
                sourceNode.channelId ="coupon"
                sourceNode.channelName="个人中心优惠券点击使用"
                // jumpPosition 0 opens recharge and 1 opens VIP. Any other value builds the node
                // but records and opens nothing.
                if (data.jumpPosition == 0) {
                    //跳转充值
                    sourceNode.contentType = "recharge"
                    SourceTrace.record(sourceNode)
                    val rechargeIntent = RechargeMR.get().recharge()
                    rechargeIntent.sourceType = 2
                    rechargeIntent.couponId = data.cId
                    rechargeIntent.start()
                }else if (data.jumpPosition == 1) {
                    //跳转开通会员
                    sourceNode.contentType = "open_vip"
                    SourceTrace.record(sourceNode)
                    val vipIntent = RechargeMR.get().openVip()
                    vipIntent.sourceType = 4
                    vipIntent.couponId = data.cId
                    vipIntent.start()
                }

            }

        } else if (couponVo.type == 2) {
            // Used palette: grey amount background and text, a grey outlined description, the used
            // stamp shown and the use button hidden.
            mViewBinding.vAmountBg.applyShapeBackground(
                getColor(R.color.common_FFD0D0D0_FF555555),
                DimenUtils.dpFloat(4f)
            )
            mViewBinding.tvPrice.setTextColor(getColor(R.color.common_FFFFFFFF_FFD0D0D0))
            mViewBinding.tvUnit.setTextColor(getColor(R.color.common_FFFFFFFF_FFD0D0D0))
            mViewBinding.tvLimitPrice.setTextColor(getColor(R.color.common_FFFFFFFF_FFD0D0D0))
            mViewBinding.tvDesc.setTextColor(getColor(R.color.common_FF9C9C9C))
            mViewBinding.tvDesc.applyShapeBackground(
                strokeColor = getColor(R.color.common_FF9C9C9C),
                radius = DimenUtils.dpFloat(2f),
                strokeWidth = DimenUtils.dpFloat(0.5f)
            )
            mViewBinding.ivStamp.setImageResource(R.drawable.personal_coupon_ic_stamp_used)
            mViewBinding.ivStamp.visibility = VISIBLE
            mViewBinding.tvUse.visibility = GONE
        } else if (couponVo.type == 3) {
            // Expired coupons share the used palette; only the stamp differs.
            mViewBinding.vAmountBg.applyShapeBackground(
                getColor(R.color.common_FFD0D0D0_FF555555),
                DimenUtils.dpFloat(4f)
            )
            mViewBinding.tvPrice.setTextColor(getColor(R.color.common_FFFFFFFF_FFD0D0D0))
            mViewBinding.tvUnit.setTextColor(getColor(R.color.common_FFFFFFFF_FFD0D0D0))
            mViewBinding.tvLimitPrice.setTextColor(getColor(R.color.common_FFFFFFFF_FFD0D0D0))
            mViewBinding.tvDesc.setTextColor(getColor(R.color.common_FF9C9C9C))
            mViewBinding.tvDesc.applyShapeBackground(
                strokeColor = getColor(R.color.common_FF9C9C9C),
                radius = DimenUtils.dpFloat(2f),
                strokeWidth = DimenUtils.dpFloat(0.5f)
            )
            // Lottery cards get their own expired stamp.
            if (couponVo.isLotteryCardType()) {
                mViewBinding.ivStamp.setImageResource(R.drawable.personal_coupon_ic_stamp_lottery_expired)
            } else {
                mViewBinding.ivStamp.setImageResource(R.drawable.personal_coupon_ic_stamp_expired)
            }
            mViewBinding.ivStamp.visibility = VISIBLE
            mViewBinding.tvUse.visibility = GONE
        }
    }

    override fun initListener() {

    }

    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(nestedRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestedRecyclerView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getNestRecyclerView(nestedRecyclerView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, nestedRecyclerView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun onCreateRecyclerViewItem(
        dzRecyclerView: DzRecyclerView,
        cell: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, dzRecyclerView, cell)
    }

}
