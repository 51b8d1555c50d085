/*
 * Shows a coupon award card for a StuckInfo: its amount, name and limit text, plus a claim button.
 * A click records a tracking event and asks BCommonService to run the claim task. On success the
 * item's localReceived flag is set and the button is redrawn. The button's state comes only from
 * localReceived, so rebinding an item that was already claimed shows it as claimed.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.recharge.data.bean.StuckInfo
import com.dz.business.recharge.databinding.RechargeVipCouponAwardCompBinding
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.widget.setShapeBackground
import com.dz.platform.common.R
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargeVipCouponAwardComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    UIConstraintComponent<RechargeVipCouponAwardCompBinding, StuckInfo>(context, attrs, defStyleAttr) {

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    }

    override fun initView() {
    }


    override fun initData() {
    }

    override fun initListener() {
        // The tracking label is always the unclaimed text, and it is sent before the claim request
        // starts.
        registerClickAction(mViewBinding.tvAction) {
            mViewBinding.tvAction.applyPropertiesWithDefaults(
                content = "点击领取"
            )
            receiveCoupon()
        }
    }

    override fun bindData(data: StuckInfo?) {
        super.bindData(data)
        // Null data leaves the views showing whatever was bound before.
        data?.let { setViewData(it) }
    }


    private fun receiveCoupon() {
        //领取奖励
        val operateId = mData?.localOperateId ?: return
        val activityId = mData?.id ?: return
        val stuckId = mData?.localActivityId ?: return
        val stuckScene = mData?.stuckScene ?: return
        BCommonService.service?.runTask(
            operateId,
            stuckId,
            activityId,
            stuckScene
        ) {
            // On failure nothing changes, so the button stays enabled for a retry.
            if (it) {
                mData?.localReceived = true
                setActionBtn()
            }
        }
    }

    private fun setActionBtn() {
        // A null item or null flag counts as unclaimed.
        val received = mData?.localReceived ?: false
        mViewBinding.tvAction.isEnabled = !received
        mViewBinding.tvAction.text = if (received) "已领取" else "点击领取"
        mViewBinding.tvAction.setShapeBackground(
            color = getColor(
                if (received) R.color.common_99FFFFFF else R.color.common_FFFFFF_FFFFFF
            ), radius = DimenUtils.dp(15)
        )
    }

    /**
     * 设置控件数据
     * @param bean StuckInfo 用于设置控件数据的数据
     */
    private fun setViewData(bean: StuckInfo) {
        // A null amount clears the text.
        mViewBinding.tvMoney.text = bean.mon?.toString()
        mViewBinding.tvCouponName.text = bean.name
        mViewBinding.tvCouponDes.text = bean.limitDesc
        setActionBtn()
    }
}
