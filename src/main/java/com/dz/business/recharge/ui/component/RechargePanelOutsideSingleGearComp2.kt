/*
 * Shows a single-gear retention recharge panel whose state lives in RechargePanelVM. Bound data
 * goes to the view model through onDataLoaded, and each dataLive emission rebuilds the money and
 * pay-way lists in initViewData. A click on a money or pay-way cell is reported to the
 * RechargeCallback first, and the view model then updates the selection across both recycler
 * views. A matching coupon event replaces the gear list, rebinds, and sets a flag that the
 * stringLive observer uses to start the stuck animation once. payRequestParam builds the payment
 * request from the view model's current selection.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.MarketingEvents
import com.dz.business.base.recharge.component.RechargeComponentUtil
import com.dz.business.base.recharge.component.RechargeContract
import com.dz.business.base.recharge.component.RechargeContract.RechargeCallback
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.vm.createComponentVM
import com.dz.business.recharge.databinding.RechargePanelOutsideSingleGearComp2Binding
import com.dz.business.recharge.listener.MoneyListener
import com.dz.business.recharge.listener.PayWayListener
import com.dz.business.recharge.utils.PriceFormatter
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.recharge.vm.RechargePanelVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.view.recycler.scrollToPositionCentered
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 充值面板挽留单档组件
 */
class RechargePanelOutsideSingleGearComp2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : UIConstraintComponent<RechargePanelOutsideSingleGearComp2Binding, RechargeDataBean?>(context, attrs, defStyleAttr), RechargeContract, MoneyListener, PayWayListener {
    /**
     * Gets selection and error notifications. It stays null until setMCallback is called, and
     * until then every notification is skipped by the safe calls.
     */
    private var mCallback: RechargeCallback? = null

    override fun setMCallback(callback: RechargeCallback) {
        mCallback = callback
    }
    /**
     * Created in initAttrs. Every later use goes through a safe call, so while it is null those
     * calls do nothing.
     */
    private var mViewModel: RechargePanelVM? = null
    /**
     * Set when a coupon event rebinds with a new gear list. It is cleared only once the selected
     * money has a currentStuck, so each such rebind starts the stuck animation at most once.
     */
    private var needShowStuckAnimator: Boolean = false

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        mViewModel = createComponentVM(RechargePanelVM::class.java)
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun initView() {
        // Removes the default item animations so that in-place cell updates and full rebuilds
        // redraw without change animations.
        mViewBinding.rvMoney.setItemAnimator(null)
        mViewBinding.rvPayWay.setItemAnimator(null)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(nestedRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestedRecyclerView)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        adapterItemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(
            this,
            parent,
            adapterItemView
        )
    }

    override fun getNestRecyclerView(adapterItemView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, adapterItemView)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel?.dataLive?.observe(lifecycleOwner) { bean ->
            initViewData(bean)
        }
        mViewModel?.stringLive?.observe(lifecycleOwner) { agreement ->
            if (agreement != null) {
                mViewModel?.let { vm ->
                    if (needShowStuckAnimator) {
                        // The flag stays set while there is no stuck data, so a later emission can
                        // still start the animation.
                        if (vm.selectedMoney?.currentStuck != null) {
                            vm.selectedMoney?.executeAnimator = true
                            needShowStuckAnimator = false
                        }
                    }
                    // The selected cell is redrawn even when no animation is flagged, so it
                    // matches the view model.
                    mViewBinding.rvMoney.updateCell(vm.moneyPosition, vm.selectedMoney)
                }
                // The parsed amount is formatted to two decimals before it is passed to
                // onPayError.
                val formatPrice = PriceFormatter.formatTwoDecimals(agreement.toDouble())
                mCallback?.onPayError(formatPrice)
            }
        }
        // Only true refreshes the pay-way cells. False is ignored.
        mViewModel?.agreeLive?.observe(lifecycleOwner) { isZc ->
            if (isZc) {
                mViewBinding.rvPayWay.notifyDataSetChanged()
            }
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        MarketingEvents.get().couponEvent().observeWithTag(lifecycleOwner, lifecycleTag) { couponInfo ->
            // 优惠券事件返回新的档位列表时，更新档位列表
            if (couponInfo.getLocalFormPosition() == "from_pos_single_order_vip") {
                // An empty list is treated like null. The current gears then stay as they are and
                // no rebind happens.
                var newGearList = couponInfo.rcgGearVoList
                if (newGearList.isNullOrEmpty()) {
                    newGearList = null
                }
                newGearList?.let {
                    mData?.gearList = it
                    mData?.showStuck = couponInfo.showStuck
                    mData?.hasStuck = couponInfo.hasStuck
                    // bindData leads to onDataLoaded and then to dataLive and initViewData. The
                    // stringLive observer clears this flag later.
                    needShowStuckAnimator = true
                    bindData(mData)
                }
            }
        }
        MarketingEvents.get().refreshEvent().observeWithTag(lifecycleOwner, lifecycleTag) {
            // Flags the selected gear for the underline animation with gearAni 1 and redraws only
            // that cell.
            mViewModel?.let { vm ->
                vm.selectedMoney?.executeAnimatorByUnderLine = true
                vm.selectedMoney?.gearAni = 1
                mViewBinding.rvMoney.updateCell(vm.moneyPosition, vm.selectedMoney)
            }
        }
    }

    override fun bindData(data: RechargeDataBean?) {
        // The super call stores the bean first, and then the view model gets it. The view is
        // rebuilt only when dataLive emits.
        super.bindData(data)
        mViewModel?.onDataLoaded(data)
    }

    /**
     * 初始化布局
     */
    private fun initViewData(data: RechargeDataBean?) {

        // For null data the lists are not rebuilt, but the selected pay way below is still
        // reported.
        data?.let {
            mViewBinding.rvMoney.removeAllCells()
            val moneyItems = mViewModel?.createMoneyItemBeans(
                RechargeMoneySource.IAA_RETAIN_SINGLE_GEAR,
                mViewModel?.moneyList,
                this@RechargePanelOutsideSingleGearComp2
            )
            mViewBinding.rvMoney.addCells(moneyItems)
            // Centers the selected gear without animation. Position 0 is used when there is no
            // view model.
            mViewBinding.rvMoney.scrollToPositionCentered(
                mViewModel?.moneyPosition ?: 0,
                false
            )
            mViewModel?.selectedMoney?.let { rechargeMoney ->
                mCallback?.onMoneySelected(rechargeMoney)
            }

            mViewBinding.rvPayWay.visibility = View.VISIBLE
            mViewBinding.rvPayWay.removeAllCells()
            mViewModel?.let {
                val payWayItems = it.createPayWayItemBeans(
                    it.payWayList, this@RechargePanelOutsideSingleGearComp2,
                    RechargePayWayBlockOnlyLightComp::class.java
                )
                mViewBinding.rvPayWay.addCells(payWayItems)
            }
        }

        // Runs even when data is null, so the callback learns the pay way the view model already
        // holds.
        mViewModel?.selectedPayWay?.let { payWay ->
            mCallback?.onPayWaySelected(payWay)
        }
    }

    override fun onMoneyClick(position: Int, bean: RechargeMoneyBean?) {
        bean ?: return
        // Clicking the gear that is already selected does nothing, so the callback is not sent
        // twice.
        if (bean.isSelected) return
        // The callback is notified before the view model moves the selection and updates both
        // lists.
        mCallback?.onMoneySelected(bean)
        mViewModel?.onItemClick(
            mViewBinding.rvMoney,
            mViewBinding.rvPayWay,
            position,
            bean
        )
        mViewBinding.rvMoney.scrollToPositionCentered(position)
    }

    override fun onPayWayClick(position: Int, bean: RechargePayWayBean?) {
        bean ?: return
        // A pay way that does not support the selected money ignores clicks entirely.
        if (!bean.isSupportSelectedMoney) return
        // For an already selected pay way the callback is skipped, but the view model still
        // handles the click.
        if (!bean.isSelected) {
            mCallback?.onPayWaySelected(bean)
        }
        mViewModel?.onItemClickWithCallback(
            mViewBinding.rvMoney,
            mViewBinding.rvPayWay,
            position,
            bean
        )
    }

    override fun startMoneyAnimator(moneyPosArray: IntArray?) {
        // A null array is ignored. Otherwise the positions are passed on unchanged.
        moneyPosArray ?: return
        mCallback?.onMoneyPosChanged(moneyPosArray)
    }

    override fun setRechargeModuleCallback(callback: RechargeCallback) {
        // Registers the callback with RechargeComponentUtil. This is separate from mCallback,
        // which is set through setMCallback.
        RechargeComponentUtil.run { setRechargeCallback(callback) }
    }

    override fun setRechargePageRequestData(
        source: SourceNode?,
        extras: Map<String, Any>?,
        sourceInfo: String,
        type: Int
    ) {
        // Only stores the values in the view model. sourceInfo goes to text, and type becomes
        // maxGearCount.
        mViewModel?.source = source
        mViewModel?.extras2 = extras
        mViewModel?.text = sourceInfo
        mViewModel?.maxGearCount = type
    }

    override val payRequestParam: RechargePayInfo get() {
        // A new object is built on each read, so it reflects the latest selection. Missing ids
        // become empty strings, and sourceType falls back to 0.
        val payCompParam = RechargePayInfo()
        payCompParam.id = mViewModel?.selectedMoney?.id.orEmpty()
        payCompParam.descId = mViewModel?.selectedPayWay?.descId.orEmpty()
        payCompParam.yhqId = mViewModel?.couponLiveData?.getValue()?.id.orEmpty()
        payCompParam.verifyParam = mViewModel?.selectedMoney?.verifyParam.orEmpty()
        payCompParam.source = mViewModel?.source?.toJson().orEmpty()
        // sourceInfo takes the view model's orderId, not the sourceInfo string passed to
        // setRechargePageRequestData.
        payCompParam.sourceInfo = mViewModel?.orderId.orEmpty()
        payCompParam.sourceType = mViewModel?.selectedCouponIndex ?: 0
        payCompParam.sourceExtend = mViewModel?.trackParams
        // preId and stuckInfo are filled only when the selected pay way carries stuckData.
        // Otherwise they keep RechargePayInfo's own values.
        mViewModel?.selectedPayWay?.stuckData?.let {
            payCompParam.preId = it.preId.orEmpty()
            payCompParam.stuckInfo = it.stuckInfo.orEmpty()
        }
        return payCompParam
    }

    override val couponShowText: String get() {
        // Always empty for this panel.
        return ""
    }

    override val payRechargeMoneyBean: RechargeMoneyBean? get() {
        // Null until the view model has a selected money.
        return mViewModel?.selectedMoney
    }

}
