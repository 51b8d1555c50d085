/*
 * Holds the state of a recharge panel and exposes it through RechargeStateHolder, so
 * RechargeHelper, which gets this object on every call, reads and writes the selections, lists and
 * LiveData kept here. Data comes in through onDataLoaded. It clears the pay way, stores the gear
 * and pay way lists, runs the helper's gear and default pay way selection, then publishes the bean
 * and the current coupon item. The click and cell-building methods only pass this object on to the
 * helper, so the panel's logic sits in the helper and its state sits here.
 */
package com.dz.business.recharge.vm

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.data.StuckData
import com.dz.business.base.vm.ComponentVM
import com.dz.business.recharge.listener.MoneyListener
import com.dz.business.recharge.listener.PayWayListener
import com.dz.business.recharge.utils.RechargeHelper
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.recharge.utils.RechargeStateHolder
import com.dz.business.recharge.utils.StuckCache
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.CellView
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell

class RechargePanelVM : ComponentVM(), RechargeStateHolder {

    /**
     * Handed to the helper as trackParams; nothing in this class assigns it.
     */
    var extras2: Map<String, Any>? = null
    override var source: SourceNode? = null
    override var moneyList: ArrayList<RechargeMoneyBean>? = null
    override var payWayList: ArrayList<RechargePayWayBean>? = null
    var zcText: String? = null
    /**
     * Stays -1 until a bean is loaded, then takes bean.zcNum.
     */
    var zcIndex = -1
    override var moneyPosition: Int = 0
    /**
     * Read by the helper as selectedCouponIndex; it starts at 0 here.
     */
    var maxGearCount: Int = 0
    /**
     * Read by the helper as productCount; onDataLoaded sets it from countdownStartTime, or 0 when
     * that is null.
     */
    var countdownSeconds: Int = 0

    /**
     * Handed to the helper as payManager; since it is a var, replacing it changes what every later
     * helper call works on.
     */
    var liveState: StuckCache = StuckCache()

    val dataLive = CommLiveData<RechargeDataBean>()

    @JvmField
    val payResultLive = CommLiveData<RechargePayResultBean>()

    @JvmField
    val couponLive = CommLiveData<RechargeCouponItemBean>()

    @JvmField
    val stringLive = CommLiveData<String>()

    @JvmField
    val agreeLive = CommLiveData<Boolean>()

    @JvmField
    val agreementLive = CommLiveData<RechargeAgreementBean>()

    override var selectedMoney: RechargeMoneyBean? = null
    override var selectedPayWay: RechargePayWayBean? = null
    override var currentPayWay: RechargePayWayBean? = null
    /**
     * Only an alias: writing defaultPayWay writes selectedPayWay, so the two always read the same
     * value.
     */
    override var defaultPayWay: RechargePayWayBean?
        get() = selectedPayWay
        set(value) { selectedPayWay = value }
    /**
     * Read by the helper as orderId; it stays empty unless set from outside.
     */
    var text: String = ""
    /**
     * Also backs payWayPosition, so setting either property changes both.
     */
    override var payStatus: Int = 0

    /**
     * These getters map the interface names onto this class's own fields, for example productCount
     * returns countdownSeconds and orderId returns text.
     */
    override val selectedCouponIndex: Int get() = maxGearCount
    override val productCount: Int get() = countdownSeconds
    override val orderId: String get() = text
    override val payResultLiveData: CommLiveData<RechargePayResultBean> get() = payResultLive
    override val couponLiveData: CommLiveData<RechargeCouponItemBean> get() = couponLive
    override val agreementLiveData: CommLiveData<RechargeAgreementBean> get() = agreementLive
    override val toastLiveData: CommLiveData<String> get() = stringLive
    /**
     * Built on each read from the current data and the selected gear. Both arguments are null
     * before data loads or before a gear is selected.
     */
    override val agreement: RechargeAgreementBean get() = RechargeAgreementBean(dataLive.value?.checkAgreement, selectedMoney?.gearLx)
    /**
     * The loading state the helper sees is agreeLive.
     */
    override val loadingLiveData: CommLiveData<Boolean> get() = agreeLive
    override val trackParams: Map<String, Any>? get() = extras2
    override var payWayPosition: Int
        get() = payStatus
        set(value) { payStatus = value }
    override val payManager: StuckCache get() = liveState

    /**
     * A null payType is passed to the helper as an empty string; the result-track method below
     * does the same.
     */
    override fun sendRechargeTrack(orderId: String?, rechargeMoney: Double?, payType: String?) {
        RechargeHelper.applyStuck(this, orderId, rechargeMoney, payType ?: "")
    }

    override fun sendRechargeResultTrack(orderId: String?, rechargeMoney: Double?, payType: String?) {
        RechargeHelper.requestStuck(this, orderId, rechargeMoney, payType ?: "")
    }

    override fun clearState() {
        RechargeHelper.refreshStuckPrice(this)
    }

    /**
     * Like createAdapterBean, but also passes a cell class to the helper.
     */
    fun createPayWayItemBeans(list: List<RechargePayWayBean>?, listener: PayWayListener, cellClass: Class<out CellView<*>>?): List<RecyclerCell<Any>> {
        return RechargeHelper.createPayWayBlocksOfClass(this, list, listener, cellClass)
    }

    fun onItemClickWithCallback(recyclerView: DzRecyclerView, otherRecyclerView: DzRecyclerView, position: Int, bean: RechargePayWayBean) {
        RechargeHelper.onPayWayClick(this, recyclerView, otherRecyclerView, position, bean)
    }

    fun createMoneyItemBeans(moneySource: RechargeMoneySource, list: List<RechargeMoneyBean>?, listener: MoneyListener): List<RecyclerCell<Any>> {
        return RechargeHelper.createMoneyBlocks(this, moneySource, list, listener)
    }

    fun onItemClick(recyclerView: DzRecyclerView, otherRecyclerView: DzRecyclerView, position: Int, bean: RechargeMoneyBean) {
        RechargeHelper.onMoneyClick(this, recyclerView, otherRecyclerView, position, bean)
    }

    override fun reportStuck(stuckData: StuckData, payResultStatus: String) {
        RechargeHelper.applyStuckToPayWays(this, stuckData, payResultStatus)
    }

    /**
     * Runs when the view model is cleared, and onDataLoaded also calls it, so the helper's
     * clearStuck runs after each load as well.
     */
    public override fun onCleared() {
        RechargeHelper.clearStuck(this)
    }

    override fun loadRechargeData() {
        RechargeHelper.selectDefaultPayWay(this)
    }

    fun createAdapterBean(list: List<RechargePayWayBean>?, listener: PayWayListener): List<RecyclerCell<Any>> {
        return RechargeHelper.createPayWayBlocks(this, list, listener)
    }

    fun selectMoneyFromIntent() {
        RechargeHelper.initMoneySelection(this)
    }

    fun getCurrentAgreement(): RechargeCouponItemBean? {
        return RechargeHelper.getCurrentStuck(this)
    }

    /**
     * A null bean returns early and leaves all earlier state in place.
     */
    fun onDataLoaded(bean: RechargeDataBean?) {
        if (bean == null) return

        // Cleared first so that the helper calls below, reading through selectedPayWay or
        // defaultPayWay, see no pay way left from earlier data.
        selectedPayWay = null
        moneyList = bean.gearList
        payWayList = bean.allZcList
        zcIndex = bean.zcNum
        zcText = bean.zcText
        countdownSeconds = bean.countdownStartTime ?: 0

        // The lists are assigned above so these helper calls work on the new gear and pay way
        // lists.
        selectMoneyFromIntent()
        loadRechargeData()

        // The bean is published only after the selection steps, so by the time observers run, the
        // selection fields already match the new lists.
        dataLive.value = bean
        // This can publish null when the helper finds no current item.
        couponLive.value = getCurrentAgreement()

        onCleared()
    }
}
