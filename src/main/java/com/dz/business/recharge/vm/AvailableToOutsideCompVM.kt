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

/**
 * Recharge state for this component. Every action is forwarded to RechargeHelper with this holder
 * as the argument, so the helper reads and writes state only through the overrides below.
 */
class AvailableToOutsideCompVM : ComponentVM(), RechargeStateHolder {
    private val rechargeHelper = StuckCache()
    override fun getPayManager(): StuckCache = rechargeHelper


    private var channelCode = ""
    override fun getOrderId(): String = channelCode

    /**
     * Never assigned in this class, so getProductCount always returns 0.
     */
    private var countdownStartTime        = 0
    override fun getProductCount(): Int = countdownStartTime


    /**
     * Stays -1 until populateFromData copies zcNum from loaded data.
     */
    private var zcNum =  -1


    private var sourceNode: SourceNode?   = null
    override fun getSource(): SourceNode? = sourceNode


    private var extraParams: Map<String, Any?>? = null
    override fun getTrackParams(): Map<String, Any?>? = extraParams


    private var moneyList: ArrayList<RechargeMoneyBean>? = null
    override fun getMoneyList():ArrayList<RechargeMoneyBean>? = moneyList


    private var payWayList: ArrayList<RechargePayWayBean>? = null
    override fun getPayWayList(): ArrayList<RechargePayWayBean>? = payWayList


    private val payResultLiveData = CommLiveData<RechargePayResultBean>()
    override fun getPayResultLiveData(): CommLiveData<RechargePayResultBean> = payResultLiveData


    private val couponLiveData = CommLiveData<RechargeCouponItemBean>()
    override fun getCouponLiveData(): CommLiveData<RechargeCouponItemBean> = couponLiveData


    private val toastLiveData = CommLiveData<String>()
    override fun getToastLiveData(): CommLiveData<String> = toastLiveData


    private val loadingLiveData = CommLiveData<Boolean>()
    override fun getLoadingLiveData(): CommLiveData<Boolean> = loadingLiveData


    private val agreementLiveData = CommLiveData<RechargeAgreementBean>()
    override fun getAgreementLiveData(): CommLiveData<RechargeAgreementBean> = agreementLiveData


    private val dataLiveData = CommLiveData<RechargeDataBean>()
    fun getDataLiveData(): CommLiveData<RechargeDataBean> = dataLiveData



    private var selectedPayWay: RechargePayWayBean? = null
    override fun getCurrentValidPayWay(): RechargePayWayBean?  = selectedPayWay
    override fun setCurrentValidPayWay(bean: RechargePayWayBean?) { selectedPayWay = bean }


    private var pendingPayWay: RechargePayWayBean? = null
    override fun getDefaultPayWay(): RechargePayWayBean? = pendingPayWay
    override fun setDefaultPayWay(bean: RechargePayWayBean?) { pendingPayWay = bean }


    private var selectedMoney: RechargeMoneyBean? = null
    override fun getValidMoney(): RechargeMoneyBean? = selectedMoney
    override fun setValidMoney(bean: RechargeMoneyBean?) { selectedMoney = bean }


    private var selectedGearIndex = 0
    override fun getGearPosition(): Int = selectedGearIndex
    override fun setGearPosition(position: Int) { selectedGearIndex = position }


    private var selectedMoneyIndex = 0
    override fun getValidPosition(): Int = selectedMoneyIndex
    override fun setValidPosition(position: Int) { selectedMoneyIndex = position }


    private var couponCount = 0
    override fun getCouponCount(): Int =couponCount
    fun setCouponCount(count: Int) { couponCount = count }


    private var zcText: String? = null
    fun getZcText(): String? = zcText
    fun setZcText(value: String?) { zcText = value }


    fun setMoneyList(list: ArrayList<RechargeMoneyBean>?) { moneyList = list }
    fun setPayWayList(list: ArrayList<RechargePayWayBean>?) { payWayList = list }
    fun setSourceNode(node: SourceNode?) { sourceNode = node }
    fun setExtraParams(map: Map<String, Any?>?) { extraParams = map }
    fun setChannelCode(code: String) { channelCode = code }
    fun setZcNum(state: Int) { zcNum = state }


    fun getZcNum(): Int = zcNum


    /**
     * Reads the current data and the selected money. Before any data has loaded, or with nothing
     * selected, both arguments are null.
     */
    override fun createAgreementBean(): RechargeAgreementBean =
        RechargeAgreementBean(dataLiveData.value?.checkAgreement, getValidMoney()?.gearLx)

    override fun reportRechargeEvent(name: String?, amount: Double?, extra: String?) {
        RechargeHelper.reportRechargeEvent(this, name, amount, extra)
    }

    override fun reportRechargeResult(name: String?, amount: Double?, extra: String?) {
        RechargeHelper.reportRechargeResult(this, name, amount, extra)
    }

    override fun handleStuckData(data: StuckData?, extra: String?) {
        RechargeHelper.handleStuckData(this, data, extra)
    }

    override fun doRecharge() {
        RechargeHelper.doRecharge(this)
    }

    override fun loadRechargeData() {
        RechargeHelper.loadRechargeData(this)
    }

    override fun clearState() {
        RechargeHelper.clearState(this)
    }

    override fun selectPayWay(bean: RechargePayWayBean?) {
        RechargeHelper.selectPayWay(this, bean)
    }

    fun refreshAfterDataLoaded() {
        RechargeHelper.refreshAfterDataLoaded(this)
    }

    fun createCouponItem(): RechargeCouponItemBean? = RechargeHelper.createCouponItem(this)

    fun onPayWayItemClick(
        recyclerView: DzRecyclerView?,
        otherRecyclerView: DzRecyclerView?,
        position: Int,
        bean: RechargePayWayBean?
    ) {
        RechargeHelper.onPayWayItemClick(this, recyclerView, otherRecyclerView, position, bean)
    }

    fun onMoneyItemClick(
        recyclerView: DzRecyclerView?,
        otherRecyclerView: DzRecyclerView?,
        position: Int,
        bean: RechargeMoneyBean?
    ) {
        RechargeHelper.onMoneyItemClick(this, recyclerView, otherRecyclerView, position, bean)
    }

    fun buildPayWayItems(
        models: List<RechargePayWayBean>?,
        listener: PayWayListener?
    ): List<RecyclerCell<RechargePayWayBean>> = RechargeHelper.createPayWayBlocks(this, models, listener)

    fun buildMoneyItems(
        source: RechargeMoneySource?,
        models: List<RechargeMoneyBean>?,
        listener: MoneyListener?
    ): List<RecyclerCell<RechargeMoneyBean>> = RechargeHelper.createMoneyBlocks(this, source, models, listener)
     /**
      * A null argument returns at once and leaves all state as it was.
      */
     fun populateFromData(data: RechargeDataBean?) {
         val safeData = data ?: return
         // The default pay way is cleared before the new lists are installed, so none from the
         // previous data survives the reload.
         setDefaultPayWay(null)
         // Lists and zc fields are set before the helper calls below, because those calls receive
         // this holder.
         setMoneyList(safeData.gearList)
         setPayWayList(safeData.allZcList)
         setZcNum(safeData.zcNum)
         setZcText(safeData.zcText)
         refreshAfterDataLoaded()
         loadRechargeData()
         // Data is posted only after the helper calls. Until then, dataLiveData still holds the
         // previous value, and createAgreementBean sees that previous value.
         dataLiveData.value = safeData
         // Created after the data is posted. The result may be null, and it is posted as it is.
         couponLiveData.value = createCouponItem()
         // Runs last, after observers of both live data have been notified.
         clearState()
     }
}
