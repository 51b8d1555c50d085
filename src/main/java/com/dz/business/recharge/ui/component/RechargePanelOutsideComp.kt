/*
 * Drives a recharge panel: it fills a money list and a pay-way list from a RechargePanelVM, shows
 * a coupon row and a link to the VIP page, and reports selections to a RechargeCallback. Data
 * comes in through bindData, which hands it to the view model's onDataLoaded. The dataLive
 * observer set up in subscribeObserver then runs initViewData to rebuild the lists. Taps on cells
 * come back through MoneyListener and PayWayListener and are forwarded to the view model, which
 * keeps the selection state. payRequestParam later reads that state back out when paying.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.MarketingEvents
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.component.RechargeComponentUtil
import com.dz.business.base.recharge.component.RechargeContract
import com.dz.business.base.recharge.component.RechargeContract.RechargeCallback
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.base.vm.createComponentVM
import com.dz.business.recharge.databinding.RechargePanelOutsideCompBinding
import com.dz.business.recharge.listener.MoneyListener
import com.dz.business.recharge.listener.PayWayListener
import com.dz.business.recharge.utils.PriceFormatter
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.recharge.vm.RechargePanelVM
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.base.utils.TextUtils2
import com.dz.foundation.ui.view.recycler.scrollToPositionCentered
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargePanelOutsideComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargePanelOutsideCompBinding, RechargeDataBean>(
    context, attrs, defStyleAttr
),
    RechargeContract,
    MoneyListener,
    PayWayListener {

    /**
     * Receiver of panel events such as money, pay-way and coupon selection, dismiss, refresh and
     * pay error. It stays null until setMCallback is called, and every event is dropped while it
     * is null.
     */
    private var mCallback: RechargeCallback? = null

    override fun setRechargeModuleCallback(callback: RechargeContract.RechargeCallback) {
        // The callback goes to RechargeComponentUtil and is not stored in mCallback, which only
        // setMCallback fills.
        RechargeComponentUtil.run { setRechargeCallback(callback) }
    }

    override fun setMCallback(callback: RechargeCallback) {
        mCallback = callback
    }
    /**
     * Set in initAttrs; every later use goes through a safe call.
     */
    private var mViewModel: RechargePanelVM? = null
    /**
     * Raised when a coupon event replaces the gear list. The stringLive observer consumes it once
     * to start the stuck animation on the selected money cell.
     */
    private var needShowStuckAnimator = false

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        mViewModel = createComponentVM(RechargePanelVM::class.java)
    }

    override fun initView() {
        // Both lists drop their item animators, so updateCell and notifyDataSetChanged redraw
        // cells without change animations.
        mViewBinding.rvMoney.setItemAnimator(null)
        mViewBinding.rvPayWay.setItemAnimator(null)
    }

    override fun initListener() {
        mViewBinding.compCoupon.setSelectCouponListener(object :
            RechargeCouponComp.CouponSelectListener {
            override fun onCouponSelected(item: RechargeCouponItemBean?) {
                // Storing the coupon fires the couponLive observer in subscribeObserver;
                // clearState on the view model follows.
                mViewModel?.couponLive?.value = item
                mViewModel?.clearState()
            }
        })

        registerClickAction(mViewBinding.tvMore) {
            toRechargePage()
        }

        registerClickAction(mViewBinding.imgArrow) {
            toRechargePage()
        }

        registerClickAction(mViewBinding.tvPayWayMore) {
            // The button is hidden at once and only reappears when initViewData rebuilds the
            // pay-way list.
            mViewBinding.tvPayWayMore.visibility = View.GONE
            mViewModel?.let {
                // Append the pay ways that were folded away, unless they are already shown
                val remainingItems =
                    it.payWayList?.takeIf { items -> items.size > it.zcIndex && mViewBinding.rvPayWay.childCount <= it.zcIndex }

                // For example, with zcIndex 2, five pay ways and two children in rvPayWay, items 2
                // to 4 are appended. A second append is blocked because the child count is then
                // above zcIndex.
                remainingItems?.let { items ->
                    mViewBinding.rvPayWay.addCells(
                        it.createAdapterBean(
                            items.subList(
                                it.zcIndex,
                                items.size
                            ),
                            this@RechargePanelOutsideComp
                        )
                    )
                    mViewBinding.rvPayWay.requestLayout()
                }
            }
        }
    }

    /**
     * Closes the panel through onDismiss first. It then records a trace node tagged open_vip,
     * rebuilt from a JSON copy of the view model's source. Finally it opens the VIP page with the
     * same extras2, orderId and selectedCouponIndex that payRequestParam sends.
     */
    private fun toRechargePage() {
        mCallback?.onDismiss()
        val source = mViewModel?.source?.toJson()
        val sourceNode = SourceNode.fromJson(source)
        // If fromJson yields null, no trace is recorded, but the VIP page still opens.
        sourceNode?.apply {
            contentType = "open_vip"
            SourceTrace.record(this)
        }
        val rechargeVip = RechargeMR.get().openVip()
        rechargeVip.sourceExtend = mViewModel?.extras2
        rechargeVip.sourceInfo = mViewModel?.orderId.orEmpty()
        rechargeVip.sourceType = mViewModel?.selectedCouponIndex ?: 0
        // A purchase on the VIP page comes back through callback, which asks mCallback to refresh.
        rechargeVip.setCallback(uiId, callback)
        rechargeVip.start()
    }

    override fun initData() {
    }

    override fun setRechargePageRequestData(
        node: SourceNode?,
        extra: Map<String, Any>?,
        sourceInfo: String,
        max: Int
    ) {
        // sourceInfo is stored in the view model's text field, not in orderId. orderId is what
        // payRequestParam and toRechargePage read.
        mViewModel?.source = node
        mViewModel?.extras2 = extra
        mViewModel?.text = sourceInfo
        mViewModel?.maxGearCount = max
    }

    //region update ui
    private val callback = object : RechargeVipIntent.VipCallback {
        override fun onBuy() {
            mCallback?.onRechargeRefresh()
        }
    }

    /**
     * Rebuilds the panel on every dataLive value. It fills the money cells and centres the
     * selection, then sets up the subtitle link, the coupon row and the pay ways, and reports the
     * current money and pay way to mCallback. A null bean skips the whole rebuild, but the current
     * pay way is still reported.
     */
    private fun initViewData(bean: RechargeDataBean?) {
        bean?.let {
            mViewBinding.rvMoney.removeAllCells()
            with(it) {
                // Cells come from the view model's moneyList rather than from the bean's own
                // fields.
                mViewBinding.rvMoney.addCells(
                    mViewModel?.createMoneyItemBeans(
                        RechargeMoneySource.COLD_START_CASHIER,
                        mViewModel?.moneyList,
                        this@RechargePanelOutsideComp
                    )
                )

                // The selected money cell sits at position moneyPosition. updateCell below relies
                // on the same index.
                mViewBinding.rvMoney.scrollToPositionCentered(
                    mViewModel?.moneyPosition ?: 0,
                    false
                )
                // Reports the preselected money, so the host learns the default before any tap.
                mViewModel?.selectedMoney?.let { bean ->
                    mCallback?.onMoneySelected(
                        bean
                    )
                }

                // A non-empty subtitle shows the link row and hides the divider; otherwise the
                // divider takes its place.
                if (!TextUtils2.isEmpty(subtitle)) {
                    mViewBinding.tvMore.text = subtitle
                    mViewBinding.llMore.visibility = View.VISIBLE
                    mViewBinding.dzLine.visibility = View.GONE
                } else {
                    mViewBinding.llMore.visibility = View.GONE
                    mViewBinding.dzLine.visibility = View.VISIBLE
                }

                // The coupon row shows only when showStuck is exactly 1; any other value hides it.
                mViewBinding.clCompCoupon.visibility = if (showStuck == 1) View.VISIBLE else View.GONE
                // Pay ways are listed only when forcGear is 1; otherwise both the list and its
                // expand button are hidden.
                if (forcGear != 1) {
                    mViewBinding.rvPayWay.visibility = View.GONE
                    mViewBinding.tvPayWayMore.visibility = View.GONE
                } else {
                    mViewBinding.rvPayWay.visibility = View.VISIBLE
                    mViewBinding.rvPayWay.removeAllCells()
                    // When zcIndex is above 0 and below the list size, only the first zcIndex pay
                    // ways are shown, and the button labelled zcText reveals the rest. For
                    // example, zcIndex 3 with five ways shows three. A zcIndex of 0, or one at or
                    // past the size, shows all of them.
                    mViewModel?.let { payWayModel ->
                        if (payWayModel.zcIndex > 0 && payWayModel.zcIndex < (payWayModel.payWayList?.size ?: 0)) {
                            mViewBinding.rvPayWay.addCells(
                                payWayModel.createAdapterBean(
                                    payWayModel.payWayList?.take(payWayModel.zcIndex),
                                    this@RechargePanelOutsideComp
                                )
                            )
                            mViewBinding.tvPayWayMore.visibility = View.VISIBLE
                            mViewBinding.tvPayWayMore.text = payWayModel.zcText
                        } else {
                            mViewBinding.rvPayWay.addCells(
                                payWayModel.createAdapterBean(
                                    payWayModel.payWayList, this@RechargePanelOutsideComp
                                )
                            )
                            mViewBinding.tvPayWayMore.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // Runs outside the bean check, so it reports the current pay way even when the bean is
        // null.
        mViewModel?.currentPayWay?.let { bean ->
            mCallback?.onPayWaySelected(
                bean
            )
        }
    }
    //endregion

    //region MoneyListener
    override fun onMoneyClick(position: Int, bean: RechargeMoneyBean?) {
        // Null and already-selected beans are ignored, so tapping the current money neither
        // re-reports nor re-scrolls.
        bean ?: return
        if (bean.isSelected) return
        mCallback?.onMoneySelected(bean)
        mViewModel?.onItemClick(
            mViewBinding.rvMoney,
            mViewBinding.rvPayWay,
            position,
            bean
        )
        // Centres the tapped cell. initViewData passes false as the second argument; this call
        // leaves it at its default.
        mViewBinding.rvMoney.scrollToPositionCentered(position)
    } //endregion

    //region PayWayListener
    override fun onPayWayClick(position: Int, bean: RechargePayWayBean?) {
        bean ?: return
        // A pay way that does not support the selected money cannot be picked. Tapping the
        // already-selected one is not reported again but still reaches the view model.
        if (!bean.isSupportSelectedMoney) return
        if (!bean.isSelected) {
            mCallback?.onPayWaySelected(bean)
        }
        mViewModel?.onItemClickWithCallback(
            mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean
        )
    }
    //endregion

    //region public method
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        with(MarketingEvents.get()) {
            // Both observers are bound to lifecycleOwner and grouped under lifecycleTag.
            couponEvent().observeWithTag(lifecycleOwner, lifecycleTag, FunctionObserver {
                // Only coupon events from this position that carry a non-empty gear list are used.
                // They replace mData's gears and stuck flags and rebind, which re-runs
                // onDataLoaded. needShowStuckAnimator makes the next stringLive update animate.
                if (it.getLocalFormPosition() == "from_pos_single_order_vip") {
                    it.rcgGearVoList?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                        mData?.gearList = list
                        mData?.showStuck = it.showStuck
                        mData?.hasStuck = it.hasStuck
                        needShowStuckAnimator = true
                        bindData(mData)
                    }
                }
            })

            refreshEvent().observeWithTag(lifecycleOwner, lifecycleTag, FunctionObserver {
                mViewModel?.run {
                    // A refresh flags the selected money for its underline animation with gearAni
                    // 1 and redraws only the cell at moneyPosition.
                    selectedMoney?.executeAnimatorByUnderLine = true
                    selectedMoney?.gearAni = 1
                    mViewBinding.rvMoney.updateCell(moneyPosition, selectedMoney)
                }
            })
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Each dataLive value rebuilds the panel through initViewData.
        mViewModel?.dataLive
            ?.observe(lifecycleOwner, FunctionObserver { initViewData(it) })
        mViewModel?.stringLive?.observe(lifecycleOwner, FunctionObserver {
            it?.apply {
                mViewModel?.let {
                    if (needShowStuckAnimator && it.selectedMoney?.currentStuck != null) {
                        it.selectedMoney?.executeAnimator = true
                        needShowStuckAnimator = false
                    }
                    mViewBinding.rvMoney.updateCell(it.moneyPosition, it.selectedMoney)
                }
                mCallback?.onPayError(PriceFormatter.formatTwoDecimals(toDouble()))
            }
        })
        // Each coupon change redraws the coupon row from the selected money's fields and the
        // current data's hasStuck. It then reports the coupon, which may be null, to mCallback.
        mViewModel?.couponLive?.observe(lifecycleOwner, FunctionObserver {
            mViewBinding.compCoupon.setBindData(
                mViewModel?.dataLive?.value?.hasStuck,
                mViewModel?.selectedMoney?.cycleUnit,
                mViewModel?.selectedMoney?.gearLx,
                mViewModel?.selectedMoney?.mon,
                it,
                mViewModel?.selectedMoney?.optimalStuck
            )
            mCallback?.onCouponSelected(it)
        })
        mViewModel?.agreeLive?.observe(lifecycleOwner, FunctionObserver {
            // Only true refreshes the pay-way list; false leaves it unchanged.
            if (it) {
                mViewBinding.rvPayWay.notifyDataSetChanged()
            }
        })
    }

    override val payRechargeMoneyBean: RechargeMoneyBean? get() = mViewModel?.selectedMoney

    override val payRequestParam: RechargePayInfo get() {
        // A new RechargePayInfo is built on each read from the current selections. A missing id
        // becomes an empty string, and a missing selectedCouponIndex becomes 0.
        return RechargePayInfo().apply {
            id = mViewModel?.selectedMoney?.id.orEmpty()
            descId = mViewModel?.currentPayWay?.descId.orEmpty()
            yhqId = mViewModel?.couponLive?.value?.id.orEmpty()
            verifyParam = mViewModel?.selectedMoney?.verifyParam.orEmpty()
            source = mViewModel?.source?.toJson().orEmpty()
            sourceInfo = mViewModel?.orderId.orEmpty()
            sourceType = mViewModel?.selectedCouponIndex ?: 0
            sourceExtend = mViewModel?.extras2

            // preId and stuckInfo are set only when the chosen pay way carries stuckData;
            // otherwise they keep their defaults.
            mViewModel?.currentPayWay?.stuckData?.let { stuck ->
                preId = stuck.preId.orEmpty()
                stuckInfo = stuck.stuckInfo.orEmpty()
            }
        }
    }

    override val couponShowText: String get() = mViewBinding.compCoupon.getCouponText()

    override fun startMoneyAnimator(moneyPosArray: IntArray?) {
        // A null array is ignored; otherwise the positions go straight to mCallback and no
        // animation starts here.
        moneyPosArray ?: return
        mCallback?.onMoneyPosChanged(moneyPosArray)
    }

    override fun bindData(data: RechargeDataBean?) {
        // The base class receives the bean first, then the view model's onDataLoaded processes it.
        super.bindData(data)
        mViewModel?.onDataLoaded(data)
    }
    //endregion
}
