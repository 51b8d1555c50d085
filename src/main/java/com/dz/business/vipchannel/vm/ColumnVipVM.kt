/*
 * Holds the recharge state for the VIP channel's membership component and exposes it to the UI
 * through LiveData. bindVipData copies a valid VipColumnData into the fields and picks the default
 * gear with selectDefaultMoney. It then publishes the VIP data, the agreement and the coupon, in
 * that order. Most other methods pass this object, as a RechargeStateHolder, to RechargeHelper, so
 * the helper works on the fields that bindVipData fills.
 */
package com.dz.business.vipchannel.vm

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.recharge.data.EquityInfoBean
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.data.StuckData
import android.content.Context
import com.dz.business.base.vm.ComponentVM
import com.dz.business.recharge.listener.MoneyListener
import com.dz.business.recharge.listener.PayWayListener
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.CellView
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.recharge.utils.RechargeHelper
import com.dz.business.recharge.utils.RechargeStateHolder
import com.dz.business.recharge.utils.StuckCache
import com.dz.business.track.trace.SourceNode
import com.dz.business.vipchannel.data.VipColumnData
import com.dz.platform.common.toast.ToastUtil
import java.util.ArrayList

/**
 * 会员组件ViewModel
 */
class ColumnVipVM : ComponentVM(), RechargeStateHolder {

    /**
     * Holds the last valid data passed to bindVipData. agreement reads checkAgreement from it, so
     * it has to be set before agreement is read.
     */
    val vipLiveData = CommLiveData<RechargeVipBean>()
    override val payResultLiveData = CommLiveData<RechargePayResultBean>()
    override val couponLiveData = CommLiveData<RechargeCouponItemBean>()
    override val agreementLiveData = CommLiveData<RechargeAgreementBean>()
    override val toastLiveData = CommLiveData<String>()
    override val loadingLiveData = CommLiveData<Boolean>()

    /**
     * Replaces source with a new node whose origin is "mainvip". A null id or name becomes an
     * empty string, so orderId below is never null.
     */
    fun setChannelSource(channelId: String?, channelName: String?) {
        val node = SourceNode()
        node.origin = "mainvip"
        node.channelId = channelId ?: ""
        node.channelName = channelName ?: ""
        source = node
    }

    override val payManager: StuckCache = StuckCache()

    override var payWayPosition = 0
    val rechargeScene: Int = 15
    override var trackParams: Map<String, Any>? = null
        private set

    override var source: SourceNode? = null

    /**
     * Built again on each read from the current VIP data and the selected gear, so it reflects
     * whatever selectedMoney holds at that moment. Either part may be null.
     */
    override val agreement: RechargeAgreementBean
        get() {
            return RechargeAgreementBean(vipLiveData.value?.checkAgreement, selectedMoney?.gearLx)
        }

    val pageFlag: String = ""
    var pop: Int? = 0
    override var moneyPosition: Int = 0
    var zcNum: Int = -1
    var zcText: String? = null
    var buttonText: String? = null
    var equityInfo: EquityInfoBean? = null
    var countdownStartTime = 0

    var componentPayWay: RechargePayWayBean? = null
    override var defaultPayWay: RechargePayWayBean? = null

    override var selectedMoney: RechargeMoneyBean? = null

    override var moneyList: ArrayList<RechargeMoneyBean>? = null

    override var payWayList: ArrayList<RechargePayWayBean>? = null

    override var selectedPayWay: RechargePayWayBean? = null
    override var currentPayWay: RechargePayWayBean? = null
    override val payStatus: Int get() = payWayPosition
    override val productCount: Int get() = countdownStartTime
    /**
     * Stays empty until setChannelSource has run, because source starts as null.
     */
    override val orderId: String get() = source?.channelId ?: ""
    override var selectedCouponIndex = 0

    override fun loadRechargeData() {
        RechargeHelper.selectDefaultPayWay(this)
    }

    override fun sendRechargeTrack(orderId: String?, rechargeMoney: Double?, payType: String?) {
        RechargeHelper.applyStuck(this, orderId, rechargeMoney, payType ?: "")
    }

    override fun sendRechargeResultTrack(orderId: String?, rechargeMoney: Double?, payType: String?) {
        RechargeHelper.requestStuck(this, orderId, rechargeMoney, payType ?: "")
    }

    override fun reportStuck(stuckData: StuckData, payResultStatus: String) {
        RechargeHelper.applyStuckToPayWays(this, stuckData, payResultStatus)
    }

    public override fun onCleared() {
        RechargeHelper.clearStuck(this)
    }

    override fun clearState() {
        RechargeHelper.refreshStuckPrice(this)
    }

    fun initRecharge(context: Context) {
        RechargeHelper.submitRecharge(this, context)
    }

    fun buildMoneyItems(source: RechargeMoneySource, list: List<RechargeMoneyBean>?, listener: MoneyListener) =
        RechargeHelper.createMoneyBlocks(this, source, list, listener)

    fun buildPayWayItems(list: List<RechargePayWayBean>?, listener: PayWayListener, cellClass: Class<out CellView<*>>?) =
        RechargeHelper.createPayWayBlocksOfClass(this, list, listener, cellClass)

    fun onMoneyItemClick(rvMoney: DzRecyclerView, rvPayWay: DzRecyclerView, position: Int, bean: RechargeMoneyBean) {
        RechargeHelper.onMoneyClick(this, rvMoney, rvPayWay, position, bean)
    }

    fun onPayWayItemClick(rvMoney: DzRecyclerView, rvPayWay: DzRecyclerView, position: Int, bean: RechargePayWayBean) {
        RechargeHelper.onPayWayClick(this, rvMoney, rvPayWay, position, bean)
    }

    fun bindVipData(vipData: VipColumnData?) {
        // Null or invalid data is ignored entirely, which leaves every field and LiveData as it
        // was.
        vipData?.takeIf { it.isValid }?.let {
            setChannelSource(it.channelData?.channelId, it.channelData?.channelName)
            // Cleared so that selectDefaultMoney picks from the new gear list instead of keeping a
            // bean from the previous list.
            selectedMoney = null
            moneyList = it.gearList
            payWayList = it.allZcList
            zcNum = it.zcNum
            zcText = it.zcText
            pop = it.pop
            buttonText = it.buttonText
            equityInfo = it.equityInfo
            // A missing countdown start becomes 0.
            countdownStartTime = it.countdownStartTime ?: 0
            // Runs before the LiveData posts, so the agreement read below uses the new
            // selectedMoney.
            selectDefaultMoney()
            loadRechargeData()
            // Has to come before the agreement post, because agreement reads checkAgreement from
            // vipLiveData.value.
            vipLiveData.value = it
            agreementLiveData.value = agreement
            // New data always recomputes the coupon. Rebinding the same object, whose isNewData is
            // already false, keeps an existing coupon and fills it only when none is set.
            if(it.isNewData){
                couponLiveData.value = RechargeHelper.getCurrentStuck(this)
            } else{
                if (couponLiveData.value == null) {
                    couponLiveData.value = RechargeHelper.getCurrentStuck(this)
                }
            }
            // The chosen gear's price less the coupon goes to the pay button (toastLiveData).
            clearState()
            if (!it.msg.isNullOrEmpty()) {
                ToastUtil.showIfNotEmpty(it.msg)
            }
            // Marks the data as consumed, so a later bind of the same object takes the keep-coupon
            // branch.
            it.isNewData = false
        }
    }

    /**
     * Chooses selectedMoney and moneyPosition in three passes: a bean already flagged isSelected,
     * otherwise one with check == 1, otherwise the first bean. Example: three gears with none
     * selected and check values 0, 1, 0 give the second gear and moneyPosition 1. If all check
     * values are 0, the first gear is flagged and moneyPosition is 0. A null or empty list leaves
     * selectedMoney null.
     */
    fun selectDefaultMoney() {
        moneyList?.forEachIndexed { index, bean ->
            if (bean.isSelected) {
                selectedMoney = bean
                moneyPosition = index
            } else {
                bean.isSelected = false
            }
        }
        // 没有已选中的档位时，选中标记为默认的档位
        if (selectedMoney == null) {
            // If several beans have check == 1, selectedMoney and moneyPosition end on the last of
            // them.
            moneyList?.forEachIndexed { index, bean ->
                if (bean.check == 1) {
                    bean.isSelected = true
                    selectedMoney = bean
                    moneyPosition = index
                } else {
                    bean.isSelected = false
                }
            }
        }
        val size = moneyList?.size ?: 0
        // 仍没有选中时，默认选中第一个
        if (selectedMoney == null && size > 0) {
            selectedMoney = moneyList?.get(0)?.apply { isSelected = true }
            moneyPosition = 0
        }
    }
}
