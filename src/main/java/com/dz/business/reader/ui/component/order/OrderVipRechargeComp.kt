/*
 * Hosts a recharge view that `RechargeService.holder` builds with `createDialogView`, and adds it
 * as this component's only dynamic child the first time non-null data is bound. Events from that
 * view go through an anonymous `RechargeContract.RechargeCallback` to whatever
 * `RechargeOrderFullCallback` is installed at the moment the event fires. `setPayParam`,
 * `getCouponContentInfo` and `statPay` all read the embedded view, so they do nothing until
 * `bindData` has created it. The recycler and exposure overrides hand `this` to
 * `RecyclerItemUtils`.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.RechargeService
import com.dz.business.base.recharge.component.RechargeContract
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

class OrderVipRechargeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderRechargeCompBinding, RechargeDataBean>(
    context, attrs, defStyleAttr
), ActionListenerHolder<OrderVipRechargeComp.ActionListener2> {

    override var mActionListener: ActionListener2? = null

    /**
     * Stays null until the first non-null bind, and also stays null if the holder is null or
     * returns null; every accessor below then yields null or does nothing.
     */
    private var rechargeView: RechargeContract? = null

    /**
     * Read at event time rather than captured, so it can be installed before or after binding;
     * while it is null, relayed events are dropped.
     */
    private var rechargeCallback: RechargeOrderFullCallback? = null

    private fun setViewData(bean: RechargeDataBean) {
        // Creation happens once; a later bind with a different bean neither rebuilds the view nor
        // passes the new bean to it, because the bean is only used here.
        if (rechargeView == null) {
            rechargeView = RechargeService.holder?.createDialogView(context, bean)
            rechargeView?.let {
                // The contract object is added as a child View, filling the width with its height
                // wrapping its content.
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

                // A dismiss from the embedded view is reported to the host as a submit.
                override fun onDismiss() {
                    rechargeCallback?.onSubmit()
                }

                // Position changes are passed through unchanged as index changes.
                override fun onMoneyPosChanged(moneyPosArray: IntArray) {
                    rechargeCallback?.onIndexesChanged(moneyPosArray)
                }

                override fun onMoneySelected(bean: RechargeMoneyBean) {
                    rechargeCallback?.onMoneySelected(bean)
                }
            })
        }
    }

    interface ActionListener2 : com.dz.foundation.ui.view.custom.ActionListener2

   /**
    * All recycler overrides from here down delegate to `RecyclerItemUtils` with this component as
    * the item.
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
     * The base bind runs first; null data skips view creation and leaves any existing child in
     * place.
     */
    override fun bindData(data: RechargeDataBean?) {
        super.bindData(data)
        data?.let { setViewData(it) }
    }

    /**
     * Returns null before the first successful bind.
     */
    fun getRechargeView(): RechargeContract? {
        return rechargeView
    }

    fun getCouponContentInfo(): String? {
        return rechargeView?.couponShowText
    }

    /**
     * Source-tracking values go straight to the embedded view, so calling this before `bindData`
     * loses them; with the defaults, it sends a null node and map, an empty info string and level
     * 0.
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
     * Replaces any earlier callback; only the latest one receives events.
     */
    fun setRechargeCallback(rechargeCallback: RechargeOrderFullCallback) {
        this.rechargeCallback = rechargeCallback

    }

    /**
     * Starts payment with the request built by the embedded view; if either the view or its
     * `payRequestParam` is null, no payment starts.
     */
    fun statPay() {
        rechargeView?.payRequestParam?.let {
            RechargeService.holder?.startPay(context, it, object : PayResultListener {
                override fun onPayResult(result: RechargePayResultBean) {
                    // A successful payment triggers the same `onRetry` path as a refresh from the
                    // view, so the host reloads.
                    if (result.isPaySucceed) {
                        rechargeCallback?.onRetry()
                    }
                    // The result message is shown whether payment succeeded or failed, but only
                    // when it is not empty.
                    ToastUtil.showIfNotEmpty(result.message)
                }

            })
        }
    }
}
