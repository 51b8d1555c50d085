/*
 * A component view model that holds the state of one recharge panel and hands every action to
 * RechargeHelper, passing itself as the RechargeStateHolder. That state covers the amount and
 * pay-way lists, the current selections and positions, and several LiveData channels.
 * populateFromData is the entry point. It copies the fields of a RechargeDataBean, runs the helper
 * steps in a fixed order, publishes the data and coupon LiveData, and finally calls clearStuck.
 * Several interface properties are read-only views over plain fields: orderId over channelCode,
 * productCount over countdownStartTime, payStatus over couponCount and trackParams over
 * extraParams.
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
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell

class AvailableToOutsideCompVM : ComponentVM(), RechargeStateHolder {
    /**
     * Created together with the view model and exposed through payManager, so the helper always
     * works on this instance's StuckCache.
     */
    private val rechargeHelper = StuckCache()
    override val payManager: StuckCache get() = rechargeHelper


    var channelCode = ""
    /**
     * Reads channelCode on each access, so assigning channelCode changes the orderId the helper
     * sees.
     */
    override val orderId: String get() = channelCode

    private var countdownStartTime        = 0
    /**
     * countdownStartTime is private and nothing in this class assigns it, so productCount stays 0
     * here.
     */
    override val productCount: Int get() = countdownStartTime


    /**
     * Stays -1 until populateFromData copies zcNum from loaded data.
     */
    var zcNum =  -1


    override var source: SourceNode? = null


    var extraParams: Map<String, Any>? = null
    override val trackParams: Map<String, Any>? get() = extraParams


    override var moneyList: ArrayList<RechargeMoneyBean>? = null


    override var payWayList: ArrayList<RechargePayWayBean>? = null


    override val payResultLiveData = CommLiveData<RechargePayResultBean>()


    override val couponLiveData = CommLiveData<RechargeCouponItemBean>()


    override val toastLiveData = CommLiveData<String>()


    override val loadingLiveData = CommLiveData<Boolean>()


    override val agreementLiveData = CommLiveData<RechargeAgreementBean>()


    val dataLiveData = CommLiveData<RechargeDataBean>()



    override var selectedPayWay: RechargePayWayBean? = null
    override var currentPayWay: RechargePayWayBean? = null


    /**
     * defaultPayWay is only an alias of selectedPayWay; writing either one changes both.
     */
    override var defaultPayWay: RechargePayWayBean?
        get() = selectedPayWay
        set(value) { selectedPayWay = value }


    override var selectedMoney: RechargeMoneyBean? = null


    override var payWayPosition = 0


    override var moneyPosition = 0


    private var couponCount = 0
    /**
     * payStatus returns couponCount, which changes only through setCouponCount.
     */
    override val payStatus: Int get() = couponCount
    override var selectedCouponIndex = 0
    fun setCouponCount(count: Int) { couponCount = count }


    var zcText: String? = null


    fun setSourceNode(node: SourceNode?) { source = node }



    /**
     * Built anew on every read from the current data and selected amount; before a load or a
     * selection, either argument is null.
     */
    override val agreement: RechargeAgreementBean
        get() = RechargeAgreementBean(dataLiveData.value?.checkAgreement, selectedMoney?.gearLx)

    /**
     * A null payType reaches the helper as an empty string; the same holds in
     * sendRechargeResultTrack.
     */
    override fun sendRechargeTrack(orderId: String?, rechargeMoney: Double?, payType: String?) {
        RechargeHelper.applyStuck(this, orderId, rechargeMoney, payType ?: "")
    }

    override fun sendRechargeResultTrack(orderId: String?, rechargeMoney: Double?, payType: String?) {
        RechargeHelper.requestStuck(this, orderId, rechargeMoney, payType ?: "")
    }

    override fun reportStuck(stuckData: StuckData, payResultStatus: String) {
        RechargeHelper.applyStuckToPayWays(this, stuckData, payResultStatus)
    }

    /**
     * Widened to public so that populateFromData can call clearStuck directly as its last step.
     */
    public override fun onCleared() {
        RechargeHelper.clearStuck(this)
    }

    override fun loadRechargeData() {
        RechargeHelper.selectDefaultPayWay(this)
    }

    override fun clearState() {
        RechargeHelper.refreshStuckPrice(this)
    }

    fun refreshAfterDataLoaded() {
        RechargeHelper.initMoneySelection(this)
    }

    fun createCouponItem(): RechargeCouponItemBean? = RechargeHelper.getCurrentStuck(this)

    fun onPayWayItemClick(
        recyclerView: DzRecyclerView,
        otherRecyclerView: DzRecyclerView,
        position: Int,
        bean: RechargePayWayBean
    ) {
        RechargeHelper.onPayWayClick(this, recyclerView, otherRecyclerView, position, bean)
    }

    fun onMoneyItemClick(
        recyclerView: DzRecyclerView,
        otherRecyclerView: DzRecyclerView,
        position: Int,
        bean: RechargeMoneyBean
    ) {
        RechargeHelper.onMoneyClick(this, recyclerView, otherRecyclerView, position, bean)
    }

    fun buildPayWayItems(
        models: List<RechargePayWayBean>?,
        listener: PayWayListener
    ): List<RecyclerCell<Any>> = RechargeHelper.createPayWayBlocks(this, models, listener)

    fun buildMoneyItems(
        source: RechargeMoneySource,
        models: List<RechargeMoneyBean>?,
        listener: MoneyListener
    ): List<RecyclerCell<Any>> = RechargeHelper.createMoneyBlocks(this, source, models, listener)
    fun populateFromData(data: RechargeDataBean?) {
        // A null bean returns at once and leaves every field and LiveData unchanged.
        val safeData = data ?: return
        // Clears selectedPayWay through the alias, so the helper picks a pay way from the new list
        // and not from the old selection.
        defaultPayWay = null
        moneyList = safeData.gearList
        payWayList = safeData.allZcList
        zcNum = safeData.zcNum
        zcText = safeData.zcText
        // The amount selection runs before the default pay-way selection, and both run before
        // publishing.
        refreshAfterDataLoaded()
        loadRechargeData()
        // Published only after the selections exist, so observers see a finished state; agreement
        // also reads this value.
        dataLiveData.value = safeData
        // The coupon item comes from the helper after the selections are made and may be null.
        couponLiveData.value = createCouponItem()
        onCleared()
    }
}
