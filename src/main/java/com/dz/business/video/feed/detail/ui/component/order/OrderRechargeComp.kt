/*
 * Hosts a recharge view built by RechargeService.holder from the bound RechargeDataBean and relays
 * that view's callbacks to an OrderRechargeCallback. bindData creates the view, so setPayParam and
 * statPay only have an effect after a bind has produced a non-null rechargeView. Callbacks read
 * rechargeCallback when they fire, so setRechargeCallback may be called before or after binding.
 * statPay starts payment with the recharge view's request parameters and reports the result by
 * refreshing on success and showing its message.
 */
package com.dz.business.video.feed.detail.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.dz.business.track.trace.SourceNode
import com.dz.business.video.feed.databinding.VideoRechargeCompBinding
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil

class OrderRechargeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VideoRechargeCompBinding, RechargeDataBean>(context, attrs, defStyleAttr),
    ActionListenerHolder<OrderRechargeComp.ActionListener2> {

    interface ActionListener2 : com.dz.foundation.ui.view.custom.ActionListener2

    override fun initView() {
    }

    override fun initData() {
    }

    /**
     * Stored through setActionListener; no callback on it is invoked in this class.
     */
    override var mActionListener: ActionListener2? = null

    private var rechargeView: RechargeContract? = null

    fun getActionListener(): ActionListener2? {
        return mActionListener
    }

    override fun setActionListener(listener: ActionListener2?) {
        mActionListener = listener
    }

    override fun getNestRecyclerView(v: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, v)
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

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, view)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, view)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)

    }

    override fun initListener() {
    }

    override fun bindData(data: RechargeDataBean?) {
        super.bindData(data)
        // A null bean is ignored and the current recharge view stays in place.
        data?.let { setViewData(it) }
    }

    private fun setViewData(data: RechargeDataBean) {
        // Only a rebind clears children; removeAllViews drops every child, not only the previous
        // recharge view.
        if (rechargeView != null) {
            this.removeAllViews()
        }

        // If holder is absent or returns null, rechargeView becomes null, nothing is added, and
        // setPayParam and statPay do nothing until a later bind succeeds.
        rechargeView = RechargeService.holder?.createRechargeComp(context, data)
        rechargeView?.let {
            // The created object must also be a View, or this cast throws; it fills the width and
            // wraps its height.
            addView(
                it as View,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }

        // Each relay below reads rechargeCallback when it fires, so events arriving with no
        // callback set are dropped.
        rechargeView?.setRechargeModuleCallback(object : RechargeContract.RechargeCallback {
            override fun onDismiss() {
                rechargeCallback?.onDismiss()
            }

            override fun onRechargeRefresh() {
                rechargeCallback?.onRechargeRefresh()
            }

            override fun onPayWaySelected(bean: RechargePayWayBean) {
                rechargeCallback?.onPayWaySelected(bean)
            }

            // Position changes are not relayed; they go to RechargeMoneyPosChecker with the
            // anonymous callback object as `this`.
            override fun onMoneyPosChanged(positions: IntArray) {
                RechargeMoneyPosChecker.checkMoneyPosArray(
                    this, positions
                )
            }

            override fun onMoneySelected(bean: RechargeMoneyBean) {
                rechargeCallback?.onMoneySelected(bean)
            }

            override fun onCouponSelected(bean: RechargeCouponItemBean) {
                rechargeCallback?.onCouponSelected(bean)
            }

            override fun onPayError(money: String) {
                rechargeCallback?.onPayError(money)
            }
        })
    }

    /**
     * Forwards the source and scene values to the current recharge view; called before any
     * successful bind, it has no effect.
     */
    fun setPayParam(
        sourceNode: SourceNode? = null,
        eventParam: Map<String, Any>? = null,
        sourceInfo: String = "",
        payScene: Int = 0
    ) {
        rechargeView?.setRechargePageRequestData(sourceNode, eventParam, sourceInfo, payScene)
    }

    fun statPay() {
        // Without a recharge view or request parameters, no payment starts.
        rechargeView?.payRequestParam?.let { payRequestBean ->
            RechargeService.holder
                ?.startPay(context, payRequestBean, object : PayResultListener {
                    override fun onPayResult(rechargePayResultBean: RechargePayResultBean) {
                        // Success asks the host to refresh; the result message is shown in both
                        // cases when it is not empty.
                        if (rechargePayResultBean.isPaySucceed) {
                            rechargeCallback?.onRechargeRefresh()
                        }
                        ToastUtil.showIfNotEmpty(rechargePayResultBean.message)
                    }
                })
        }
    }

    /**
     * Set through setRechargeCallback and read by the relays and the pay result handler.
     */
    private var rechargeCallback: OrderRechargeCallback? = null

    fun setRechargeCallback(rechargeCallback: OrderRechargeCallback) {
        this.rechargeCallback = rechargeCallback
    }
}
