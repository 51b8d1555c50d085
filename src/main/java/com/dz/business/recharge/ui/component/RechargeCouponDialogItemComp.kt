/*
 * Shows one coupon in the coupon dialog list: its amount, its expiry time, a selected marker, and
 * dimming when the coupon is not pickable. A tap sends the bound coupon and its list position to
 * mActionListener, but only when couponType is 0; bindData sets every shown field from the bean.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.recharge.databinding.RechargeCouponDialogItemCompBinding
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 优惠券弹窗里的一张券：金额、有效期、是否选中；点击交给页签（ItemSelectListener）处理。
 * Only coupons of the valid tab (couponType 0) can be picked.
 */
class RechargeCouponDialogItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeCouponDialogItemCompBinding, RechargeCouponItemBean?>(
    context, attrs, defStyleAttr
), ActionListenerHolder<RechargeCouponDialogItemComp.ActionListener> {

    /**
     * onItemSelected receives the position that getRecyclerViewItemPosition returns at tap time,
     * together with the bound bean.
     */
    interface ActionListener : ActionListener2 {
        fun onItemSelected(position: Int, item: RechargeCouponItemBean)
    }

    interface ItemSelectListener : ActionListener

    override var mActionListener: ActionListener? = null

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(this) {
            // With no bean bound, the tap does nothing.
            val data = mData ?: return@registerClickAction
            if (data.couponType == 0) {
                mActionListener?.onItemSelected(getRecyclerViewItemPosition(), data)
            }
        }
    }

    public override fun bindData(bean: RechargeCouponItemBean?) {
        super.bindData(bean)
        // A null bean skips every view update, so the views keep their previous contents.
        bean ?: return
        // monText is shown as given; only when it is null is the numeric mon shown with a leading
        // minus, e.g. mon 5.0 gives "-5.0", and a null mon gives "-0.0".
        mViewBinding.tvCouponMoney.text = bean.monText ?: "-${bean.mon ?: 0.0}"
        // deadline is read as epoch milliseconds and formatted in the device's default time zone;
        // a null deadline leaves the line empty.
        mViewBinding.tvCouponTime.text = bean.deadline?.let {
            "有效期至 " + SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(it))
        } ?: ""
        mViewBinding.imgSelect.isSelected = bean.isSelected
        // Coupons with a couponType other than 0 are drawn at 40% opacity, which matches the rule
        // in initListener that ignores taps on them.
        alpha = if (bean.couponType == 0) 1f else 0.4f
    }
}
