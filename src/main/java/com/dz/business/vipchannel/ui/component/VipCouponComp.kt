/*
 * Shows the coupon line of a VIP price gear and opens a coupon picker when tapped. Callers use
 * setBindData, which stores hasYhq, the gear type, the price, the cycle unit and the optimal
 * coupon before calling bindData, because bindData reads hasYhq. The click handler forwards those
 * same fields and the bound coupon to the rechargeCoupon intent. A picked coupon comes back
 * through callback, which rewrites the amount text and notifies the listener given to
 * setSelectCouponListener.
 */
package com.dz.business.vipchannel.ui.component

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.intent.RechargeCouponIntent
import com.dz.business.recharge.R
import com.dz.business.vipchannel.databinding.VipchannelCouponCompBinding
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil

/**
 * 会员优惠券组件
 */
class VipCouponComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<VipchannelCouponCompBinding, RechargeCouponItemBean>(
    context,
    attrs,
    defStyle
) {

      /**
       * Best coupon for the current gear; it is only forwarded to the picker and never displayed
       * here.
       */
      private var optimalCoupon: RechargeCouponItemBean? = null
    /**
     * Only the value 1 counts as having coupons. The default 0, null or any other value shows the
     * no-coupon state and makes taps do nothing.
     */
    private var hasYhq: Int? = 0

    private var mGearType: Int? = 0

    //档位总价位
    private var blockMoney: Double? = 0.0
    private var gearCycleUnit: Int? = null
    override fun initView() {}

    override fun bindData(data: RechargeCouponItemBean?) {
        super.bindData(data)
        // Three cases map to setViewData types. With hasYhq 0 the line shows type 1 "暂无优惠券" in
        // grey and the arrow is hidden. With hasYhq 1 and a null coupon it shows type 2 in grey.
        // With hasYhq 1 and a coupon whose monText is "5" it shows type 3 "-5" in red bold.
        if (hasYhq != 1) {
            setViewData(1, "暂无优惠券")
            mViewBinding.imgArrow.visibility = GONE
            return
        }
        mViewBinding.imgArrow.visibility = VISIBLE
        if (data == null) {
            setViewData(2, "暂无可用优惠券")
        } else {
            setViewData(3, "-${data.monText}")
        }
    }

    override fun initListener() {
        // The whole component is the click target. Connectivity is checked first, so the picker
        // never opens while offline.
        registerClickAction(this) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                ToastUtil.showIfNotEmpty("网络异常，请稍后重试")
                return@registerClickAction
            }
            if (hasYhq == 1) {
                RechargeMR.get().rechargeCoupon().apply {
                    mOptimalCoupon = this@VipCouponComp.optimalCoupon
                    // selectCoupon is mData, the coupon last given to bindData, so the picker
                    // receives the current choice.
                    selectCoupon = mData
                    gearType = mGearType
                    money = blockMoney
                    cycleUnit = gearCycleUnit
                    // The callback is registered with this component's uiId before start()
                    // launches the intent.
                    setCallback(uiId, callback)
                    start()
                }
            }
        }
    }

    /**
     * It is read inside the click lambda at tap time, not when initListener registers the handler.
     */
    private val callback = object : RechargeCouponIntent.CouponCallback {
        override fun onCouponSelected(bean: RechargeCouponItemBean) {
            // If no listener has been set, the selection is ignored and the displayed amount does
            // not change.
            mSelectCouponListener?.let {
                // Only the text changes here. The colour and weight set by setViewData are not
                // reapplied.
                mViewBinding.tvCouponMoney.text = "-${bean?.monText}"
                it.onCouponSelected(bean)
            }
        }
    }

    override fun initData() {}

    /**
     * It holds a single listener; each call to setSelectCouponListener replaces the previous one.
     */
    private var mSelectCouponListener: CouponSelectListener? = null
    interface CouponSelectListener {
        fun onCouponSelected(coupon: RechargeCouponItemBean?)
    }

    /**
     * @param hasYhq 0:无优惠券 1:有优惠券
     * @param data 已使用的优惠券
     */
    fun setBindData(hasYhq: Int?, gearCycleUnit: Int?, mGearType: Int?,blockMoney:Double?, data: RechargeCouponItemBean?, optimalCoupon: RechargeCouponItemBean?) {
        // All fields are stored before bindData runs, because its branch and the later click
        // handler both read them.
        this.hasYhq = hasYhq
        this.gearCycleUnit = gearCycleUnit
        this.mGearType = mGearType
        this.blockMoney = blockMoney
        this.optimalCoupon = optimalCoupon
        bindData(data)
    }

    fun setSelectCouponListener(selectCouponListener: CouponSelectListener) {
        mSelectCouponListener = selectCouponListener
    }

    /**
     * Type 3 gets red bold text. Types 1 and 2 share the same grey regular style. The size is 13
     * in every case.
     */
    private fun setViewData(type: Int, text: String) {
        if (type == 3) {
            mViewBinding.tvCouponMoney.setTextColor(
                getColor(R.color.common_E55749_B45244)
            )
            mViewBinding.tvCouponMoney.typeface = Typeface.DEFAULT_BOLD
            mViewBinding.tvCouponMoney.setTextSize(13F)
        } else {
            mViewBinding.tvCouponMoney.setTextColor(
                getColor(R.color.common_FFB2B2B2)
            )
            mViewBinding.tvCouponMoney.typeface = Typeface.DEFAULT
            mViewBinding.tvCouponMoney.setTextSize(13F)
        }
        mViewBinding.tvCouponMoney.text = text
    }

    /**
     * This and each override below pass this component to RecyclerItemUtils.
     */
    override fun decideExposeView(): Unit = RecyclerItemUtils.exposeItem(this)

    override fun nestExpose(rv: DzRecyclerView) =
        RecyclerItemUtils.exposeRecyclerViewItems(this, rv)

    override fun getNestRecyclerView(view: View) =
        RecyclerItemUtils.findNestedRecyclerView(this, view)

    override fun onExpose(isExposed: Boolean) =
        RecyclerItemUtils.setExposeEnable(this, isExposed)

    override fun onCreateRecyclerViewItem(rv: DzRecyclerView, view: View) =
        RecyclerItemUtils.createItemLayoutParams(this, rv, view)

    override fun getRecyclerViewItemPosition(): Int =
        RecyclerItemUtils.getItemPosition(this)

    override fun getRecyclerView(): DzRecyclerView =
        RecyclerItemUtils.getItemRecyclerView(this)

    override fun getRecyclerCell(): RecyclerCell<*> =
        RecyclerItemUtils.getItemCell(this)
}
