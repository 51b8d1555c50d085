/*
 * Embeds the recharge component that `RechargeService.holder.createRechargeComp` returns, creating
 * it once on the first non-null bind and relaying its callbacks to a `RechargeOrderCallback`. Most
 * events map straight through, but money-position changes are checked with
 * `RechargeMoneyPosChecker` rather than forwarded. Payment parameters, coupon text and `statPay`
 * all depend on the embedded view, so they must come after `bindData`. Exposure and recycler hooks
 * delegate to `RecyclerItemUtils`.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.RechargeService
import com.dz.business.base.recharge.component.RechargeContract
import com.dz.business.base.recharge.component.RechargeMoneyPosChecker
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.listener.PayResultListener
import com.dz.business.reader.databinding.ReaderRechargeCompBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.custom.ActionListener
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil

class RechargeComp@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderRechargeCompBinding, RechargeDataBean>(
    context, attrs, defStyleAttr
), ActionListenerHolder<RechargeComp.ActionListener2> {

    override var mActionListener: ActionListener2? = null

    /**
     * Null until created; it also remains null when the service holder or its factory yields
     * nothing, and then the later methods are no-ops.
     */
    private var rechargeView: RechargeContract? = null

    /**
     * Looked up on every relayed event, so its set-up order relative to binding does not matter.
     */
    private var rechargeCallback: RechargeOrderCallback? = null

    private fun setViewData(bean: RechargeDataBean) {
        // Guarded so that repeated binds keep the first view; the bean given here is the only data
        // the view gets from this class.
        if (rechargeView == null) {
            rechargeView = RechargeService.holder?.createRechargeComp(context, bean)
            rechargeView?.let {
                // Added with full width and height wrapping its content.
                addView(it as View, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
            rechargeView?.setRechargeModuleCallback(object : RechargeContract.RechargeCallback {
                override fun onPayError(money: String) {
                    rechargeCallback?.onPayError(money)
                }

                override fun onRechargeRefresh() {
                    rechargeCallback?.onRetry()
                }

                override fun onPayWaySelected(bean: RechargePayWayBean) {
                    rechargeCallback?.onPayWaySelected(bean)
                }

                override fun onCouponSelected(bean: RechargeCouponItemBean) {
                    rechargeCallback?.onCouponSelected(bean)
                }

                // Dismiss is surfaced to the host as `onSubmit`.
                override fun onDismiss() {
                    rechargeCallback?.onSubmit()
                }

                override fun onMoneyPosChanged(moneyPosArray: IntArray) {
                    // Here `this` is the anonymous callback object, so the checker receives this
                    // callback together with the position array instead of the host being
                    // notified.
                    RechargeMoneyPosChecker.checkMoneyPosArray(this, moneyPosArray)
                }

                override fun onMoneySelected(bean: RechargeMoneyBean) {
                    rechargeCallback?.onMoneySelected(bean)
                }
            })
        }
    }

    interface ActionListener2 : com.dz.foundation.ui.view.custom.ActionListener2


    /**
     * Exposure and recycler methods below are thin pass-throughs to `RecyclerItemUtils`.
     */
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(childComp: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, childComp)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun nestExpose(parentRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, parentRecyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        childComp: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, childComp)
    }

    override fun onExpose(isInExposeArea: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isInExposeArea)
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {

    }

    fun getActionListener(): ActionListener2? {
        return mActionListener
    }

    /**
     * Calls the base bind before building the child; a null bind does not remove an earlier child.
     */
    override fun bindData(data: RechargeDataBean?) {
        super.bindData(data)
        data?.let { setViewData(it) }
    }

    /**
     * Null until the embedded view exists, or whenever it has no coupon text.
     */
    fun getCouponContentInfo(): String? {
        return rechargeView?.couponShowText
    }

    /**
     * Forwards trace data to the embedded view; calls made before the first bind are silently
     * ignored.
     */
    fun setPayParam(
        sourceNode: SourceNode? = null,
        extMap: Map<String, Any>? = null,
        sourceInfo: String = "",
        sourceNodeLevel: Int = 0
    ) {
        rechargeView?.setRechargePageRequestData(
            sourceNode,
            extMap,
            sourceInfo,
            sourceNodeLevel,
        )
    }

    /**
     * A new callback overwrites the previous one.
     */
    fun setRechargeCallback(rechargeCallback: RechargeOrderCallback) {
        this.rechargeCallback = rechargeCallback

    }

    /**
     * Payment runs only when the embedded view can supply a request parameter.
     */
    fun statPay() {
        rechargeView?.payRequestParam?.let {
            RechargeService.holder?.startPay(context, it, object : PayResultListener {
                override fun onPayResult(result: RechargePayResultBean) {
                    // On success the host is asked to retry, which is the same signal a refresh
                    // from the view produces.
                    if (result.isPaySucceed) {
                        rechargeCallback?.onRetry()
                    }
                    // The toast appears for both outcomes whenever the message is non-empty.
                    ToastUtil.showIfNotEmpty(result.message)
                }

            })
        }
    }
}
