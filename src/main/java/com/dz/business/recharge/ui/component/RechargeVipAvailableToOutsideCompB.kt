/*
 * Drives a VIP recharge panel with price tiers, payment ways, a coupon picker and a rights block,
 * and reports the user's choices outward. bindData hands the bean to the view model, and the panel
 * is rebuilt when the view model's dataLiveData emits. That observer refreshes visibility,
 * rebuilds both lists and forwards the selected tier and pay way to mCallback. The toast, coupon
 * and loading LiveData drive cell refreshes, coupon rebinding and pay-way redraws. payRequestParam
 * then reads the current selections back out of the view model to build the payment request.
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
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.base.vm.createComponentVM
import com.dz.business.recharge.databinding.RechargeVipAvailableToOutsideCompBBinding
import com.dz.business.recharge.listener.MoneyListener
import com.dz.business.recharge.listener.PayWayListener
import com.dz.business.recharge.utils.PriceFormatter
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.recharge.vm.AvailableVipToOutsideCompVM
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.base.utils.TextUtils2
import com.dz.foundation.ui.view.recycler.scrollToPositionCentered
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * VIP 充值组件（可兑外）
 */
class RechargeVipAvailableToOutsideCompB @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<RechargeVipAvailableToOutsideCompBBinding, RechargeDataBean>(context, attrs, defStyleAttr),
    RechargeContract, MoneyListener, PayWayListener {

    /**
     * Assigned only in initAttrs; every use is null-safe, so calls made before that point do
     * nothing.
     */
    private var mViewModel: AvailableVipToOutsideCompVM? = null
    /**
     * Raised when a coupon event replaces the tier list. The next toast emission consumes it,
     * setting executeAnimator once on the selected tier if that tier has a currentStuck.
     */
    private var needShowStuckAnimator = false
    /**
     * Receives money, pay way, coupon, error, dismiss and refresh notifications. It stays null
     * until setMCallback is called, and any event before then is dropped.
     */
    private var mCallback: RechargeContract.RechargeCallback? = null

    override fun setRechargeModuleCallback(callback: RechargeContract.RechargeCallback) {
        // Passes the callback to RechargeComponentUtil; this is separate from mCallback, which the
        // component's own events use.
        RechargeComponentUtil.run { setRechargeCallback(callback) }
    }

    override fun setMCallback(callback: RechargeContract.RechargeCallback) {
        mCallback = callback
    }

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        mViewModel = createComponentVM(AvailableVipToOutsideCompVM::class.java)
    }

    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.compCoupon.setSelectCouponListener(object : RechargeCouponCompB.SelectCouponListener {
            override fun onCouponSelected(bean: RechargeCouponItemBean?) {
               // Writing couponLiveData fires the coupon observer, which rebinds compCoupon and
               // forwards the coupon to mCallback.
               mViewModel?.couponLiveData?.value = bean
               mViewModel?.clearState()
            }
        })
        registerClickAction(mViewBinding.tvMore) {
            toRechargePage()
        }
        registerClickAction(mViewBinding.imgArrow) {
            toRechargePage()
        }
        // 展开剩余的支付方式
        registerClickAction(mViewBinding.tvPayWayMore) {
            // Hidden before the items are appended, so the expand action is offered only once per
            // list build.
            mViewBinding.tvPayWayMore.visibility = View.GONE
            mViewModel?.let { viewModel ->
                viewModel.payWayList?.let { payWays ->
                    val moreWays = if (payWays.size > viewModel.zcNum && mViewBinding.rvPayWay.childCount <= viewModel.zcNum)
                        payWays.subList(viewModel.zcNum, payWays.size) else null
                    moreWays?.let {
                        mViewBinding.rvPayWay.addCells(viewModel.buildPayWayItems(it, this))
                        mViewBinding.rvPayWay.requestLayout()
                    }
                }
            }
        }
    }

    override fun initView() {
        initPayListView()
        // Item animations are turned off on both lists, so updateCell and notifyDataSetChanged
        // apply without change animations.
        mViewBinding.rvMoney.itemAnimator = null
        mViewBinding.rvPayWay.itemAnimator = null
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Null emissions are ignored. Otherwise the views are rebuilt first, and then the selected
        // tier and pay way are reported.
        mViewModel?.dataLiveData?.let { liveData ->
            liveData.observe(lifecycleOwner) { data ->
                data?.run {
                    initViewData()
                    mViewModel?.let {
                        val moneyBean: RechargeMoneyBean? = it.selectedMoney
                        moneyBean?.run {
                            mViewBinding.moneyDescComp.bindData(introWords)
                            mViewBinding.moneyTipsComp.bindData(gearShowWords)
                            mCallback?.onMoneySelected(this)
                        }
                    }
                    mViewModel?.let {
                        val payWay = it.currentPayWay
                        if (payWay != null) {
                            mCallback?.onPayWaySelected(payWay)
                        }
                    }
                }

            }
        }
        mViewModel?.let {
            it.toastLiveData?.let { it1 ->
                it1.observe(lifecycleOwner) {
                    // Refreshes the selected tier's cell, then formats the toast value to two
                    // decimals and passes it to onPayError.
                    it?.run {
                        mViewModel?.let {
                            if (needShowStuckAnimator && it.selectedMoney?.currentStuck != null) {
                                it.selectedMoney?.executeAnimator = true
                                needShowStuckAnimator = false
                            }
                            mViewBinding.rvMoney.updateCell(it.moneyPosition, it.selectedMoney)
                        }
                        mCallback?.onPayError(PriceFormatter.formatTwoDecimals(this.toDouble()))
                    }
                }
            }
        }
        mViewModel?.let {
            it.couponLiveData?.let { it1 ->
                it1.observe(lifecycleOwner) {
                    mViewBinding.compCoupon.apply {
                        // Rebinds the coupon view with the data's hasStuck, the selected tier's
                        // cycleUnit, gearLx, mon and optimalStuck, and the observed coupon, which
                        // may be null.
                        setBindData(mViewModel?.dataLiveData?.value?.hasStuck, mViewModel?.selectedMoney?.cycleUnit, mViewModel?.selectedMoney?.gearLx, mViewModel?.selectedMoney?.mon, it, mViewModel?.selectedMoney?.optimalStuck)
                    }
                    mCallback?.onCouponSelected(it)
                }
            }
        }
        mViewModel?.let {
            it.loadingLiveData?.let { it1 ->
                it1.observe(lifecycleOwner) {
                    // Only a true value redraws the pay-way list; false is ignored.
                    if (it) {
                        mViewBinding.rvPayWay.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        MarketingEvents.get().couponEvent().observeWithTag(lifecycleOwner, lifecycleTag) { bean ->
            (if(bean.getLocalFormPosition() == "from_pos_single_order_vip") {
                val gearList = bean.rcgGearVoList
                if(gearList.isNullOrEmpty()) null else gearList
            }else{
                    null
            })?.run {
                // mData is changed in place and then passed through bindData again, so the view
                // model is repopulated from the new gear list and stuck flags.
                mData?.gearList = this
                mData?.showStuck = bean.showStuck
                mData?.hasStuck = bean.hasStuck
                needShowStuckAnimator = true
                bindData(mData)
            }
        }
        MarketingEvents.get().refreshEvent().observeWithTag(lifecycleOwner, lifecycleTag) {
            mViewModel?.run {
                // Flags the selected tier for its underline animation with gearAni 1, then redraws
                // only that cell at moneyPosition.
                selectedMoney?.executeAnimatorByUnderLine = true
                selectedMoney?.gearAni = 1
                mViewBinding.rvMoney.updateCell(moneyPosition, selectedMoney)
            }
        }
    }

    override fun bindData(data: RechargeDataBean?) {
        super.bindData(data)
        // The lists are not rebuilt here; initViewData rebuilds them when dataLiveData emits.
        mViewModel?.populateFromData(data)
        mViewBinding.vipRightsComp.bindData(data?.equityInfo)
        // Null or empty iapText hides the description line.
        if (data?.iapText.isNullOrEmpty()) {
            mViewBinding.tvIapDesc.visibility = View.GONE
        } else {
            mViewBinding.tvIapDesc.visibility = View.VISIBLE
            mViewBinding.tvIapDesc.text = data?.iapText
        }
    }

    private fun initViewData(){
        mViewModel?.dataLiveData?.value?.run {
            // Only a value of exactly 1 shows the coupon area or the pay-way list; any other value
            // hides it.
            mViewBinding.clCompCoupon.visibility = if (this.showStuck == 1) View.VISIBLE else View.GONE
            mViewBinding.rvPayWay.visibility = if (this.forcGear == 1) View.VISIBLE else View.GONE
            // An empty subtitle shows the divider instead of the "more" link; otherwise the link
            // shows the subtitle text.
            if (TextUtils2.isEmpty(subtitle)) {
                mViewBinding.llMore.visibility = View.GONE
                mViewBinding.dzLine.visibility = View.VISIBLE
            } else {
                mViewBinding.llMore.visibility = View.VISIBLE
                mViewBinding.tvMore.text = subtitle
                mViewBinding.dzLine.visibility = View.GONE
            }
        }
        initPayListView()
        // Centers the selected tier, falling back to position 0 when there is no view model.
        mViewBinding.rvMoney.scrollToPositionCentered(mViewModel?.moneyPosition ?: 0, false)
    }


    /**
     * 打开 VIP 页面
     */
    private fun toRechargePage(){
        // Dismisses the current panel before the VIP page opens.
        mCallback?.onDismiss()
        // Builds a fresh node by parsing the view model's source JSON, so setting contentType to
        // "open_vip" changes only this copy before it is recorded.
        var sourceNode = SourceNode.fromJson(mViewModel?.source?.toJson())
        sourceNode?.contentType = "open_vip"
        sourceNode?.let { SourceTrace.record(it) }
        RechargeMR.get().openVip().run {
            sourceExtend = mViewModel?.trackParams
            // A missing orderId becomes an empty string and a missing index becomes 0.
            sourceInfo = mViewModel?.orderId ?:""
            sourceType = mViewModel?.selectedCouponIndex ?: 0
            // The VIP page calls back through callback, whose onBuy triggers onRechargeRefresh.
            setCallback(uiId, callback)
            start()
        }
    }

    private fun initPayListView(){
        mViewModel?.let {
            // Both lists are cleared before cells are added, so repeated calls from initView and
            // initViewData do not stack duplicates.
            mViewBinding.rvMoney.removeAllCells()
            mViewBinding.rvMoney.addCells(it.buildMoneyItems(RechargeMoneySource.VIP_B, it.moneyList, this))
            mViewBinding.moneyDescComp.visibility = View.GONE
            mViewBinding.moneyTipsComp.visibility = View.GONE

            mViewBinding.rvPayWay.removeAllCells()
            // The list collapses only when zcNum lies strictly between 0 and the number of ways.
            // With 4 ways and zcNum 2, two cells show plus a button labelled zcText; with zcNum 0
            // or 4 or more, all ways show and the button hides.
            if (it.zcNum > 0 && it.zcNum < (it.payWayList?.size ?: 0)) {
                mViewBinding.rvPayWay.addCells(it.buildPayWayItems(it.payWayList?.take(it.zcNum), this))
                mViewBinding.tvPayWayMore.visibility = View.VISIBLE
                mViewBinding.tvPayWayMore.text = it.zcText
            } else {
                mViewBinding.rvPayWay.addCells(it.buildPayWayItems(it.payWayList, this))
                mViewBinding.tvPayWayMore.visibility = View.GONE
            }
        }
    }

    override fun onMoneyClick(position: Int, bean: RechargeMoneyBean?) {
        bean ?: return
        // Tapping the tier that is already selected does nothing.
        if (bean.isSelected) {
            return
        } else {
            mViewBinding.moneyDescComp.bindData(bean.introWords)
            mViewBinding.moneyTipsComp.bindData(bean.gearShowWords)
            mCallback?.onMoneySelected(bean)
            mViewModel?.let {
                // The view model updates the selection state on both the tier list and the pay-way
                // list.
                it.onMoneyItemClick(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean)
            }
            mViewBinding.rvMoney.scrollToPositionCentered(position)
        }
    }


    override fun onPayWayClick(position: Int, bean: RechargePayWayBean?) {
        bean ?: return
        // A pay way that does not support the selected tier ignores the tap. mCallback hears only
        // about a change of selection, but the view model receives every supported tap.
        if (bean.isSupportSelectedMoney) {
            if(!bean.isSelected) {
                mCallback?.onPayWaySelected(bean)
            }
            mViewModel?.let {
                it.onPayWayItemClick(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean)
            }
        }
    }

    override val payRechargeMoneyBean: RechargeMoneyBean? get() {
        return mViewModel?.selectedMoney
    }

    override val payRequestParam: RechargePayInfo get() {
        // Each string field falls back to an empty string and sourceType falls back to 0 when its
        // source is missing.
        val vipRequestBean = RechargePayInfo()
        vipRequestBean.id = mViewModel?.selectedMoney?.id ?:""
        vipRequestBean.descId = mViewModel?.currentPayWay?.descId ?:""
        vipRequestBean.yhqId =  mViewModel?.couponLiveData?.value?.id ?:""
        vipRequestBean.verifyParam = mViewModel?.selectedMoney?.verifyParam ?:""
        vipRequestBean.source = mViewModel?.source?.toJson() ?:""
        vipRequestBean.sourceInfo = mViewModel?.orderId ?:""
        vipRequestBean.sourceType = mViewModel?.selectedCouponIndex ?: 0
        vipRequestBean.sourceExtend = mViewModel?.trackParams
        // preId and stuckInfo are filled only when the current pay way carries stuckData;
        // otherwise they keep RechargePayInfo's defaults.
        mViewModel?.currentPayWay?.stuckData?.let {
            vipRequestBean.preId = it.preId ?:""
            vipRequestBean.stuckInfo = it.stuckInfo ?:""
        }
        return vipRequestBean
    }

    override val couponShowText: String get() {
        return mViewBinding.compCoupon.getCouponText()
    }

    override fun startMoneyAnimator(moneyPosArray: IntArray?) {
        // A null array is ignored; otherwise the positions are forwarded unchanged to mCallback.
        moneyPosArray ?: return
        mCallback?.onMoneyPosChanged(moneyPosArray)
    }

    override fun setRechargePageRequestData(sourceNode: SourceNode?,extraParams: Map<String, Any>?,sourceInfo: String,payWayIndex: Int,) {
           // Stores the page's request context in the view model; sourceInfo becomes channelCode
           // and payWayIndex becomes selectedCouponIndex.
           mViewModel?.setSourceNode(sourceNode)
           mViewModel?.extraParams = extraParams
           mViewModel?.channelCode = sourceInfo
           mViewModel?.selectedCouponIndex = payWayIndex
    }

    /**
     * Passed to the VIP page opened by toRechargePage.
     */
    private val callback = object : RechargeVipIntent.VipCallback {
        override fun onBuy() {
            mCallback?.onRechargeRefresh()
        }
    }
}
