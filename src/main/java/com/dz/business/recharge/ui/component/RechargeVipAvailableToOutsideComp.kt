/*
 * Shows a recharge panel with price gears, pay ways, a coupon picker, the equity info in
 * vipRightsComp and a link to the full VIP page. bindData passes the RechargeDataBean to
 * AvailableVipToOutsideCompVM, and each non-null dataLiveData emission then rebuilds both lists
 * and reports the selected gear and pay way to the host. Gear and pay way clicks come back through
 * MoneyListener and PayWayListener and are handed to the view model, while toastLiveData,
 * couponLiveData and loadingLiveData refresh single cells or the coupon area. Nothing reaches the
 * host until setMCallback has been called, and the lists follow data only after subscribeObserver
 * has run.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.MarketingEvents
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.component.RechargeComponentUtil
import com.dz.business.base.recharge.component.RechargeContract
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.base.vm.createComponentVM
import com.dz.business.recharge.databinding.RechargeVipAvailableToOutsideCompBinding
import com.dz.business.recharge.listener.MoneyListener
import com.dz.business.recharge.listener.PayWayListener
import com.dz.business.recharge.utils.PriceFormatter
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.recharge.vm.AvailableVipToOutsideCompVM
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.base.utils.TextUtils2
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.scrollToPositionCentered
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description: 通用充值，权益外露样式
 */
class RechargeVipAvailableToOutsideComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipAvailableToOutsideCompBinding, RechargeDataBean?>(
    context, attrs, defStyleAttr
), RechargeContract, MoneyListener, PayWayListener {

    /**
     * Created in initAttrs; every use goes through a safe call, so any call made before then does
     * nothing.
     */
    private var mViewModel: AvailableVipToOutsideCompVM? = null

    /**
     * Host callback that receives gear, pay way and coupon selections, pay errors, dismiss and
     * refresh requests.
     */
    private var mCallback: RechargeContract.RechargeCallback? = null

    override fun setMCallback(callback: RechargeContract.RechargeCallback) {
        mCallback = callback
    }
    /**
     * Armed when a coupon event replaces the gear list. The next toastLiveData emission uses it
     * once, and only if the selected gear has a currentStuck.
     */
    private var needShowStuckAnimator: Boolean = false

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        mViewModel = createComponentVM(AvailableVipToOutsideCompVM::class.java)
    }

    override fun initData() {}

    override fun initListener() {
        mViewBinding.compCoupon.setSelectCouponListener(object :
            RechargeCouponComp.CouponSelectListener {
            override fun onCouponSelected(bean: RechargeCouponItemBean?) {
                // Writing couponLiveData triggers its observer, which redraws the coupon view and
                // notifies the host.
                mViewModel?.couponLiveData?.value = bean
                mViewModel?.clearState()
            }
        })
        // The subtitle text and its arrow both open the full VIP page.
        registerClickAction(mViewBinding.tvMore) {
            toRechargePage()
        }
        registerClickAction(mViewBinding.imgArrow) {
            toRechargePage()
        }
        // The "more" button hides itself and appends the pay ways past the first zcNum.
        registerClickAction(mViewBinding.tvPayWayMore) {
            mViewBinding.tvPayWayMore.visibility = View.GONE
            mViewModel?.let { vm ->
                val listBean = vm.payWayList?.takeIf { bean ->
                    bean.size > vm.zcNum && mViewBinding.rvPayWay.childCount <= vm.zcNum
                }
                listBean?.let { bean ->
                    mViewBinding.rvPayWay.addCells(vm.buildPayWayItems(bean.subList(vm.zcNum, bean.size), this@RechargeVipAvailableToOutsideComp))
                    // The list's height changes when cells are added, so it is measured again.
                    mViewBinding.rvPayWay.requestLayout()
                }
            }
        }
    }

    override fun initView() {
        initPayListView()
        // With no item animators, updateCell and notifyDataSetChanged redraw cells without change
        // animations.
        mViewBinding.rvMoney.itemAnimator = null
        mViewBinding.rvPayWay.itemAnimator = null
    }

    /**
     * Rebuilds both lists from the view model's current lists. It runs from initView and again
     * from initViewData on every data emission.
     */
    private fun initPayListView() {
        mViewModel?.let { viewModel ->
            mViewBinding.rvMoney.removeAllCells()
            mViewBinding.rvMoney.addCells(viewModel.buildMoneyItems(RechargeMoneySource.VIP, viewModel.moneyList, this))

            // Hidden on each rebuild; the dataLiveData observer and onMoneyClick then bind them
            // with the selected gear's words.
            mViewBinding.moneyDescComp.visibility = View.GONE
            mViewBinding.moneyTipsComp.visibility = View.GONE

            mViewBinding.rvPayWay.removeAllCells()
            mViewModel?.let { vm ->
                if (vm.zcNum > 0 && vm.zcNum < (vm.payWayList?.size ?: 0)) {
                    mViewBinding.rvPayWay.addCells(vm.buildPayWayItems(vm.payWayList?.take(vm.zcNum), this))
                    mViewBinding.tvPayWayMore.visibility = View.VISIBLE
                    mViewBinding.tvPayWayMore.text = viewModel.zcText
                } else {
                    mViewBinding.rvPayWay.addCells(vm.buildPayWayItems(vm.payWayList, this))
                    mViewBinding.tvPayWayMore.visibility = View.GONE
                }
            }
        }
    }

    private fun initViewData() {
        // The coupon area and the pay way list are shown only when showStuck or forcGear equals
        // exactly 1.
        mViewModel?.dataLiveData?.value?.let { data ->
            mViewBinding.clCompCoupon.visibility = if (data.showStuck == 1) View.VISIBLE else View.GONE
            mViewBinding.rvPayWay.visibility = if (data.forcGear == 1) View.VISIBLE else View.GONE

            // An empty subtitle hides the "more" row and shows the divider instead; otherwise the
            // reverse.
            if (TextUtils2.isEmpty(data.subtitle)) {
                mViewBinding.llMore.visibility = View.GONE
                mViewBinding.dzLine.visibility = View.VISIBLE
            } else {
                mViewBinding.tvMore.text = data.subtitle
                mViewBinding.llMore.visibility = View.VISIBLE
                mViewBinding.dzLine.visibility = View.GONE
            }
        }

        initPayListView()
        // Centers the money list on moneyPosition, or on 0 when there is no view model.
        mViewBinding.rvMoney.scrollToPositionCentered(mViewModel?.moneyPosition ?: 0, false)
    }

    /**
     * Dismisses the host first, then records a trace node built from the JSON of the view model's
     * source with contentType open_vip. If fromJson returns null, nothing is recorded.
     */
    private fun toRechargePage() {
        mCallback?.onDismiss()
        SourceNode.fromJson(mViewModel?.source?.toJson())?.apply { contentType = "open_vip" }?.let {
            SourceTrace.record(it)
        }
        // The VIP page gets the same trackParams, orderId and selectedCouponIndex that
        // payRequestParam sends, and reports back through callback under uiId.
        RechargeMR.get().openVip().apply {
            sourceExtend = mViewModel?.trackParams
            sourceInfo = mViewModel?.orderId.orEmpty()
            sourceType = mViewModel?.selectedCouponIndex ?: 0
            setCallback(uiId, callback)
        }.start()
    }

    /**
     * A purchase on the VIP page asks the host to refresh; the pay result only goes to the default
     * handler.
     */
    private val callback = object : RechargeVipIntent.VipCallback {
        override fun onPayResult(isSuccess: Boolean) {
            super.onPayResult(isSuccess)
        }

        override fun onBuy() {
            mCallback?.onRechargeRefresh()
        }
    }

    /**
     * Built anew on each read from the current selection. Missing values become empty strings and
     * sourceType becomes 0; preId and stuckInfo are set only when the current pay way has
     * stuckData.
     */
    override val payRequestParam: RechargePayInfo get() {
        return RechargePayInfo().apply {
            id = mViewModel?.selectedMoney?.id.orEmpty()
            descId = mViewModel?.currentPayWay?.descId.orEmpty()
            yhqId =
                mViewModel?.couponLiveData?.value?.id.orEmpty()
            verifyParam = mViewModel?.selectedMoney?.verifyParam.orEmpty()
            source = mViewModel?.source?.toJson().orEmpty()
            sourceInfo = mViewModel?.orderId.orEmpty()
            sourceType = mViewModel?.selectedCouponIndex ?: 0
            sourceExtend = mViewModel?.trackParams
            mViewModel?.currentPayWay?.stuckData?.let {
                preId = it.preId.orEmpty()
                stuckInfo = it.stuckInfo.orEmpty()
            }
        }
    }

    override val payRechargeMoneyBean: RechargeMoneyBean? get() {
        return mViewModel?.selectedMoney
    }

    /**
     * This and each override down to onCreateRecyclerViewItem only delegate to the inherited
     * implementation.
     */
    override fun decideExposeView() {
        super.decideExposeView()
    }

    override fun getRecyclerViewItemPosition(): Int {
        return super.getRecyclerViewItemPosition()
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return super.getRecyclerCell()
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return super.getRecyclerView()
    }

    override fun nestExpose(view: DzRecyclerView) {
        super.nestExpose(view)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return super.getNestRecyclerView(view)
    }

    override fun onExpose(disable: Boolean) {
        super.onExpose(disable)
    }

    override fun onCreateRecyclerViewItem(parent: DzRecyclerView, view: View): RecyclerView.LayoutParams? {
        return super.onCreateRecyclerViewItem(parent, view)
    }

    /**
     * Stores the request context on the view model, with sourceInfo kept as channelCode. If the
     * view model does not exist yet, the values are dropped.
     */
    override fun setRechargePageRequestData(
        sourceNode: SourceNode?,
        extraParams: Map<String, Any>?,
        sourceInfo: String,
        moneyPosition: Int
    ) {
        mViewModel?.source = sourceNode
        mViewModel?.extraParams = extraParams
        mViewModel?.channelCode = sourceInfo
        mViewModel?.moneyPosition = moneyPosition
    }

    override val couponShowText: String get() {
        return mViewBinding.compCoupon.getCouponText()
    }

    /**
     * Forwards the callback through RechargeComponentUtil; mCallback is not changed here.
     */
    override fun setRechargeModuleCallback(callback: RechargeContract.RechargeCallback) {
        RechargeComponentUtil.run { setRechargeCallback(callback) }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Handles a coupon event only for position from_pos_single_order_vip and only with a
        // non-empty gear list. It overwrites gearList, showStuck and hasStuck in mData, arms the
        // stuck animation and rebinds.
        MarketingEvents.get().couponEvent().observeWithTag(
            lifecycleOwner,
            lifecycleTag
        ) {
            if (it.getLocalFormPosition() == "from_pos_single_order_vip") {
                // orEmpty makes a null list count as empty, so both null and empty lists are
                // skipped.
                val gearList = it.rcgGearVoList.takeIf { list -> list.orEmpty().isNotEmpty() }
                gearList?.let { list ->
                    mData?.gearList = list
                    mData?.showStuck = it.showStuck
                    mData?.hasStuck = it.hasStuck
                    needShowStuckAnimator = true
                    bindData(mData)
                }
            }
        }
        MarketingEvents.get().refreshEvent().observeWithTag(
            lifecycleOwner,
            lifecycleTag
        ) {
            // Marks the selected gear for its underline animation with gearAni 1 and redraws only
            // that cell at moneyPosition.
            mViewModel?.let { viewModel ->
                viewModel.selectedMoney?.executeAnimatorByUnderLine = true
                viewModel.selectedMoney?.gearAni = 1
                mViewBinding.rvMoney.updateCell(viewModel.moneyPosition, viewModel.selectedMoney)
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Order matters: initViewData rebuilds the lists first, and then the selected gear and pay
        // way are bound and reported to the host.
        mViewModel?.dataLiveData?.observe(lifecycleOwner) {
            if (it != null) {
                initViewData()
                mViewModel?.selectedMoney?.let { money ->
                    mViewBinding.moneyDescComp.bindData(money.introWords)
                    mViewBinding.moneyTipsComp.bindData(money.gearShowWords)
                    mCallback?.onMoneySelected(money)
                }
                mViewModel?.currentPayWay?.let {
                    mCallback?.onPayWaySelected(it)
                }
            }
        }

        // Each emission redraws the selected gear cell, since its price may have changed. The
        // value is then formatted to two decimals, for example 12.5 to a two-decimal string, and
        // passed to onPayError.
        mViewModel?.toastLiveData?.observe(lifecycleOwner) {
            if (it != null) {
                mViewModel?.let { viewModel ->
                    if (needShowStuckAnimator && viewModel.selectedMoney?.currentStuck != null) {
                        viewModel.selectedMoney?.executeAnimator = true
                        needShowStuckAnimator = false
                    }
                    // 选中档位价格变动刷新
                    mViewBinding.rvMoney.updateCell(
                        viewModel.moneyPosition,
                        viewModel.selectedMoney
                    )
                }
                val price = PriceFormatter.formatTwoDecimals(it.toDouble())
                mCallback?.onPayError(price)
            }
        }

        // The coupon view receives hasStuck plus the selected gear's cycleUnit, gearLx, mon and
        // optimalStuck, so its text follows the gear. A null coupon is also passed on to the host.
        mViewModel?.couponLiveData?.observe(lifecycleOwner) {
            mViewBinding.compCoupon.setBindData(
                mViewModel?.dataLiveData?.value?.hasStuck,
                mViewModel?.selectedMoney?.cycleUnit,
                mViewModel?.selectedMoney?.gearLx,
                mViewModel?.selectedMoney?.mon,
                it,
                mViewModel?.selectedMoney?.optimalStuck
            )

            mCallback?.onCouponSelected(it)
        }
        mViewModel?.loadingLiveData?.observe(lifecycleOwner) {
            // Only a true value redraws the pay way list; false is ignored.
            if (it) {
                mViewBinding.rvPayWay.notifyDataSetChanged()
            }
        }
    }

    /**
     * The lists are not rebuilt here; that happens in initViewData when dataLiveData emits.
     */
    override fun bindData(data: RechargeDataBean?) {
        super.bindData(data)
        mViewModel?.populateFromData(data)
        mViewBinding.vipRightsComp.bindData(data?.equityInfo)
        // A null or empty iapText hides the description.
        if (data?.iapText.isNullOrEmpty()) {
            mViewBinding.tvIapDesc.visibility = View.GONE
        } else {
            mViewBinding.tvIapDesc.text = data?.iapText
            mViewBinding.tvIapDesc.visibility = View.VISIBLE
        }
    }

    override fun onMoneyClick(position: Int, bean: RechargeMoneyBean?) {
        // Null beans and taps on the already selected gear are ignored, so the host is not
        // notified twice. Otherwise the words are bound, the host is notified, the view model
        // updates both lists, and the tapped gear is centered.
        bean ?: return
        if (bean.isSelected) {
            return
        }
        mViewBinding.moneyDescComp.bindData(bean.introWords)
        mViewBinding.moneyTipsComp.bindData(bean.gearShowWords)
        mCallback?.onMoneySelected(bean)
        mViewModel?.onMoneyItemClick(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean)
        mViewBinding.rvMoney.scrollToPositionCentered(position)
    }

    override fun onPayWayClick(position: Int, bean: RechargePayWayBean?) {
        bean ?: return
        // Pay ways that do not support the selected money ignore taps. The host is notified only
        // on a change, but the view model gets every accepted tap.
        if (bean.isSupportSelectedMoney) {
            if (!bean.isSelected) {
                mCallback?.onPayWaySelected(bean)
            }
            mViewModel?.onPayWayItemClick(
                mViewBinding.rvMoney,
                mViewBinding.rvPayWay,
                position,
                bean
            )
        }
    }

    override fun startMoneyAnimator(moneyPosArray: IntArray?) {
        // A null array is ignored; otherwise the positions go to the host.
        moneyPosArray ?: return
        mCallback?.onMoneyPosChanged(moneyPosArray)
    }

}
