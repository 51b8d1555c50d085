/*
 * Shows a recharge panel with one row of money gears and one row of pay ways, and keeps its state
 * in a RechargePanelVM created when attributes are read. The view model's LiveData drives the UI:
 * dataLive rebuilds both lists, stringLive refreshes the selected gear cell and reports an amount,
 * and agreeLive redraws the pay ways. Clicks and marketing events change the view model and the
 * bound RechargeDataBean, and selections are passed on to the registered callback. The current
 * selection is read back as pay request parameters.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.MarketingEvents
import com.dz.business.base.recharge.component.RechargeComponentUtil
import com.dz.business.base.recharge.component.RechargeContract
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.vm.createComponentVM
import com.dz.business.recharge.databinding.RechargePanelOutsideSingleGearCompBinding
import com.dz.business.recharge.listener.MoneyListener
import com.dz.business.recharge.listener.PayWayListener
import com.dz.business.recharge.utils.PriceFormatter
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.recharge.vm.RechargePanelVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.scrollToPositionCentered
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 单档位充值面板组件
 */
class RechargePanelOutsideSingleGearComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargePanelOutsideSingleGearCompBinding, RechargeDataBean>(
    context,
    attrs,
    defStyleAttr
), RechargeContract, MoneyListener, PayWayListener {

    /**
     * Set only by setMCallback. Every use is a safe call, so selection, pay-error and position
     * events are dropped until a callback is set.
     */
    private var mCallback: RechargeContract.RechargeCallback? = null

    override fun setRechargeModuleCallback(callback: RechargeContract.RechargeCallback) {
        // Does not touch mCallback; the callback is handed to
        // RechargeComponentUtil.setRechargeCallback instead.
        RechargeComponentUtil.run { setRechargeCallback(callback) }
    }

    override fun setMCallback(callback: RechargeContract.RechargeCallback) {
        mCallback = callback
    }

    private var mViewModel: RechargePanelVM? = null

    // 档位列表由事件刷新后，在下一次选中档位更新时执行卡点动画
    private var needShowStuckAnimator = false

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Every later use of mViewModel is a safe call, so all view-model work is skipped if it
        // was not created here.
        mViewModel = createComponentVM(RechargePanelVM::class.java)
    }

    override fun initView() {
        // Turning off item animators on both lists stops RecyclerView's default change animations
        // when single cells are updated.
        mViewBinding.rvMoney.itemAnimator = null
        mViewBinding.rvPayWay.itemAnimator = null
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel?.dataLive?.observe(lifecycleOwner) {
            initViewData(it)
        }
        mViewModel?.stringLive?.observe(lifecycleOwner) {
            if (it != null) {
                mViewModel?.let { vm ->

                    if (needShowStuckAnimator && vm.selectedMoney?.currentStuck != null) {
                        vm.selectedMoney?.executeAnimator = true
                        needShowStuckAnimator = false
                    }

                    mViewBinding.rvMoney.updateCell(vm.moneyPosition, vm.selectedMoney)
                }
                val paramsStr = PriceFormatter.formatTwoDecimals(it.toDouble())
                mCallback?.onPayError(paramsStr)
            }
        }
        mViewModel?.agreeLive?.observe(lifecycleOwner) {
            if (it) {
                mViewBinding.rvPayWay.notifyDataSetChanged()
            }
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        MarketingEvents.get().couponEvent().observeWithTag(lifecycleOwner, lifecycleTag) {
            // Only coupon events from this position are handled. An empty gear list is treated
            // like null, so the current gears stay.
            if (it.getLocalFormPosition() == "from_pos_single_order_vip") {
                val gearVoList = it.rcgGearVoList?.takeUnless { r -> r.isEmpty() }
                if (gearVoList != null) {
                    // If mData is null, these assignments are skipped, but bindData is still
                    // called with null.
                    mData?.gearList = gearVoList
                    mData?.showStuck = it.showStuck
                    mData?.hasStuck = it.hasStuck
                    needShowStuckAnimator = true
                    bindData(mData)
                }
            }
        }

        MarketingEvents.get().refreshEvent().observeWithTag(lifecycleOwner, lifecycleTag) {
            mViewModel?.let { vm ->
                vm.selectedMoney?.executeAnimatorByUnderLine = true
                vm.selectedMoney?.gearAni = 1
                mViewBinding.rvMoney.updateCell(vm.moneyPosition, vm.selectedMoney)
            }
        }
    }

    override fun startMoneyAnimator(moneyPosArray: IntArray?) {
        // A null position array is ignored.
        moneyPosArray ?: return
        mCallback?.onMoneyPosChanged(moneyPosArray)
    }

    override val payRequestParam: RechargePayInfo get() {
        // A new RechargePayInfo is built on every read; missing values fall back to "" or 0.
        val param = RechargePayInfo()
        param.id = mViewModel?.selectedMoney?.id ?: ""
        param.descId = mViewModel?.currentPayWay?.descId ?: ""
        param.yhqId = mViewModel?.couponLive?.value?.id ?: ""
        param.verifyParam = mViewModel?.selectedMoney?.verifyParam ?: ""
        param.source = mViewModel?.source?.toJson() ?: ""
        param.sourceInfo = mViewModel?.orderId ?: ""
        param.sourceType = mViewModel?.selectedCouponIndex ?: 0
        param.sourceExtend = mViewModel?.trackParams

        // preId and stuckInfo come only from the current pay way's stuck data; without it they
        // keep RechargePayInfo's defaults.
        val stuckData = mViewModel?.currentPayWay?.stuckData
        if (stuckData != null) {
            param.preId = stuckData.preId ?: ""
            param.stuckInfo = stuckData.stuckInfo ?: ""
        }

        return param
    }

    override val payRechargeMoneyBean: RechargeMoneyBean? get() {
        return mViewModel?.selectedMoney
    }

    override fun onMoneyClick(position: Int, bean: RechargeMoneyBean?) {
        // Clicking the gear that is already selected does nothing. The callback hears of the new
        // gear before the view model changes the selection.
        bean ?: return
        if (bean.isSelected) {
            return
        }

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
        // Pay ways that don't support the selected money are ignored. The callback fires only on a
        // change, but the view model handles every click, even on the selected pay way.
        if (!bean.isSupportSelectedMoney) {
            return
        }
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

    override fun bindData(data: RechargeDataBean?) {
        super.bindData(data)
        // The base component binds the data first, then the view model gets it.
        mViewModel?.onDataLoaded(data)
    }

    override fun setRechargePageRequestData(
        source: SourceNode?,
        rechargeInfo: Map<String, Any>?,
        sourceInfo: String,
        maxGearCount: Int
    ) {
        // The source is serialized with toJson later, in payRequestParam.
        mViewModel?.source = source
        mViewModel?.extras2 = rechargeInfo
        mViewModel?.text = sourceInfo
        mViewModel?.maxGearCount = maxGearCount
    }

    override val couponShowText: String get() {
        // Always empty for this panel.
        return ""
    }

    /**
     * 根据数据构建 View
     */
    private fun initViewData(data: RechargeDataBean?) {
        // When data is null both lists are left as they are, but the current pay way is still
        // reported below.
        if (data != null) {
            mViewBinding.rvMoney.removeAllCells()
            mViewBinding.rvMoney.addCells(
                mViewModel?.createMoneyItemBeans(
                    RechargeMoneySource.SINGLE_GEAR,
                    mViewModel?.moneyList,
                    this
                )
            )
            // Falls back to position 0 when there is no view model.
            mViewBinding.rvMoney.scrollToPositionCentered(mViewModel?.moneyPosition ?: 0, false)
            mViewModel?.selectedMoney?.let {
                mCallback?.onMoneySelected(it)
            }

            mViewBinding.rvPayWay.visibility = View.VISIBLE
            mViewBinding.rvPayWay.removeAllCells()
            mViewModel?.let { vm ->
                vm.payWayList?.forEach {
                    // Every pay way is forced to style 1 before its adapter bean is built.
                    it.style = 1
                }
                val payItems = vm.createAdapterBean(vm.payWayList, this)
                // When there is only one pay way, its single item gets spanCount 2; with two or
                // more items the spans are left unchanged.
                if (payItems.size == 1) payItems[0].spanCount = 2
                mViewBinding.rvPayWay.addCells(payItems)
            }
        }

        // The current pay way is reported after every dataLive emission, whether or not the lists
        // were rebuilt.
        mViewModel?.currentPayWay?.let {
            mCallback?.onPayWaySelected(it)
        }
    }

}
