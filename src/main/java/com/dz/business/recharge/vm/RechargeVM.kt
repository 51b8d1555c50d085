/*
 * Backs the full recharge page. It reads the route intent into tracking and display fields,
 * requests recharge data from RechargeApi, and on a valid response runs the same load sequence as
 * RechargePanelVM, then also publishes the agreement. It implements RechargeStateHolder and passes
 * itself to RechargeHelper for selection, clicks, cell building, tracking and payment, so the
 * helper works on the fields held here. The request callbacks move the page status component
 * between loading, hidden, empty and error. Separate builders derive tracking SourceNodes for the
 * exit-retain and entry dialogs from the page's own source.
 */
package com.dz.business.recharge.vm

import android.content.Context
import android.text.TextUtils
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeExitRetainBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.data.StuckData
import com.dz.business.base.recharge.intent.RechargeIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.recharge.listener.MoneyListener
import com.dz.business.recharge.listener.PayWayListener
import com.dz.business.recharge.network.RechargeApi
import com.dz.business.recharge.utils.RechargeHelper
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.recharge.utils.RechargeStateHolder
import com.dz.business.recharge.utils.StuckCache
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.fromRouteIntent
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onStart
import com.dz.foundation.network.withTag
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtil

class RechargeVM : PageVM<RechargeIntent>(), RechargeStateHolder {

    var extras2: Map<String, Any>? = null
    override var source: SourceNode? = null
    override var moneyList: ArrayList<RechargeMoneyBean>? = null
    override var payWayList: ArrayList<RechargePayWayBean>? = null
    var couponKey: String? = null
    var zcNum: Int = -1
    override var moneyPosition: Int = 0
    /**
     * Starts at 2, and initFromIntent overwrites it from sourceType, falling back to 2; the helper
     * reads it as selectedCouponIndex.
     */
    var maxGearCount: Int = 2
    var countdownSeconds: Int = 0

    @JvmField
    var hasShown: Boolean = false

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
    override var defaultPayWay: RechargePayWayBean?
        get() = selectedPayWay
        set(value) { selectedPayWay = value }
    var operateText: String = ""
    /**
     * Set from bean.pop on each load, so it can become null.
     */
    var popFlag: Int? = 0
    override var payStatus: Int = 0

    override val selectedCouponIndex: Int get() = maxGearCount
    override val productCount: Int get() = countdownSeconds
    /**
     * The helper's orderId is operateText, which initFromIntent fills from the intent's
     * sourceInfo.
     */
    override val orderId: String get() = operateText
    override val payResultLiveData: CommLiveData<RechargePayResultBean> get() = payResultLive
    override val couponLiveData: CommLiveData<RechargeCouponItemBean> get() = couponLive
    override val agreementLiveData: CommLiveData<RechargeAgreementBean> get() = agreementLive
    override val toastLiveData: CommLiveData<String> get() = stringLive
    /**
     * Built anew on each read, so its checkAgreement comes from whatever bean dataLive holds at
     * that moment.
     */
    override val agreement: RechargeAgreementBean get() = RechargeAgreementBean(dataLive.value?.checkAgreement, selectedMoney?.gearLx)
    override val loadingLiveData: CommLiveData<Boolean> get() = agreeLive
    override val trackParams: Map<String, Any>? get() = extras2
    override var payWayPosition: Int
        get() = payStatus
        set(value) { payStatus = value }
    override val payManager: StuckCache get() = liveState

    override fun sendRechargeTrack(orderId: String?, rechargeMoney: Double?, payType: String?) {
        RechargeHelper.applyStuck(this, orderId, rechargeMoney, payType ?: "")
    }

    override fun sendRechargeResultTrack(orderId: String?, rechargeMoney: Double?, payType: String?) {
        RechargeHelper.requestStuck(this, orderId, rechargeMoney, payType ?: "")
    }

    override fun clearState() {
        RechargeHelper.refreshStuckPrice(this)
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
     * A null context does nothing; otherwise payment is submitted through the helper with this
     * state.
     */
    fun recharge(context: Context?) {
        context?.let { RechargeHelper.submitRecharge(this, it) }
    }

    /**
     * Requests the recharge data; the loading state is only shown when [silent] is false.
     */
    fun loadRechargeData(silent: Boolean, extra: String? = null) {
        // The extra argument goes to withStuckId, and uiId tags the request.
        val request = RechargeApi.holder().queryRechargeData().withTag(uiId).withStuckId(extra)
        // Null when there is no route intent; that null is then passed to withKey.
        val couKey = routeIntent?.couKey
        request.withKey(couKey)
            .onFinish {
                if (!silent) {
                    statusComponent.asLoading().dispatch()
                }
            }
            .onResult { resp ->
                statusComponent.asHidden().dispatch()
                if (resp.isSuccess) {
                    // Data that fails isValid is treated like missing data and leads to the empty
                    // state.
                    val data = resp.data?.takeIf { it.isValid() }
                    if (data != null) {
                        onDataLoaded(data)
                        // The toast is shown after the state and LiveData have been updated, and
                        // only when msg is not null.
                        data.msg?.let { ToastUtil.show(it) }
                    } else {
                        statusComponent.asEmpty().dispatch()
                    }
                } else {
                    statusComponent.asEmpty().dispatch()
                }
            }
            .onError {
                // The status is hidden before the error is dispatched, in the same way the result
                // path hides it first.
                statusComponent.asHidden().dispatch()
                statusComponent.withError(it).dispatch()
            }
            .onStart { }
            .execute()
    }

    /**
     * Without a route intent nothing is set, so source stays null and maxGearCount keeps 2.
     */
    fun initFromIntent() {
        val intent = routeIntent
        if (intent != null) {
            source = fillSourceNode(intent.fromRouteIntent())
            extras2 = intent.sourceExtend
            operateText = intent.sourceInfo
            // For example, sourceType 1 gives maxGearCount 1 and makes isSourceTypeOne true, and a
            // null sourceType gives 2.
            maxGearCount = intent.sourceType ?: 2
        }
    }

    fun isSourceTypeOne(): Boolean {
        // A missing intent gives null == 1, which is false.
        return routeIntent?.sourceType == 1
    }

    fun canShow(): Boolean {
        // True only when sourceType is not 1 and hasShown is still false.
        return !isSourceTypeOne() && !hasShown
    }

    /**
     * Fills in the default origin, channel and column of the recharge page where they are missing.
     */
    fun fillSourceNode(node: SourceNode?): SourceNode {
        // TextUtils.isEmpty counts both null and "" as empty, so each field is filled in either
        // case.
        if (node != null) {
            if (TextUtils.isEmpty(node.origin)) {
                node.origin = "grzx"
            }
            // This branch returns early, so a node missing both its channel and its column gets
            // only the channel; for example, origin "", channelId "" and columnId "" end up with
            // origin "grzx" and channelId "recharge", and the column stays empty.
            if (TextUtils.isEmpty(node.channelId)) {
                node.channelId = "recharge"
                node.channelName = "\u5145\u503c\u9875"
                return node
            }
            // Reached only when a channel was already present.
            if (TextUtils.isEmpty(node.columnId)) {
                node.columnId = "recharge"
                node.columnName = "\u5145\u503c\u9875"
            }
            return node
        }
        // Without a node, a new one gets the origin and channel but no column.
        val newNode = SourceNode()
        newNode.origin = "grzx"
        newNode.channelId = "recharge"
        newNode.channelName = "\u5145\u503c\u9875"
        return newNode
    }

    fun createExitRetainSource(exitRetainAct: RechargeExitRetainBean): SourceNode? {
        // The node is built from the JSON form of source and then edited; when fromJson gives
        // null, the method returns null.
        val node = SourceNode.fromJson(source?.toJson())
        if (node != null) {
            node.columnId = "czwltc"
            node.columnName = "\u5145\u503c\u633d\u7559\u5f39\u7a97"
            // contentType is whatever SchemeRouter takes out of the bean's deep-link action.
            node.contentType = SchemeRouter.getActionFromDeepLink(exitRetainAct.action)
            return node
        }
        return null
    }

    /**
     * Same as createExitRetainSource except that it takes an OperationBean and sets a different
     * columnName.
     */
    fun createExitRetainOperationSource(exitRetainAct: OperationBean): SourceNode? {
        val node = SourceNode.fromJson(source?.toJson())
        if (node != null) {
            node.columnId = "czwltc"
            node.columnName = "\u5145\u503c\u633d\u7559\u5f39\u7a972"
            node.contentType = SchemeRouter.getActionFromDeepLink(exitRetainAct.action)
            return node
        }
        return null
    }

    /**
     * Same steps as the exit-retain builders, with columnId "czjrtc" for the entry dialog.
     */
    fun createEnterDialogSource(operationBean: OperationBean): SourceNode? {
        val node = SourceNode.fromJson(source?.toJson())
        if (node != null) {
            node.columnId = "czjrtc"
            node.columnName = "\u5145\u503c\u8fdb\u5165\u5f39\u7a97"
            node.contentType = SchemeRouter.getActionFromDeepLink(operationBean.action)
            return node
        }
        return null
    }

    /**
     * Unlike the panel, a load here also stores pop and publishes the agreement.
     */
    fun onDataLoaded(bean: RechargeDataBean?) {
        if (bean == null) return

        selectedPayWay = null
        popFlag = bean.pop
        moneyList = bean.gearList
        payWayList = bean.allZcList
        zcNum = bean.zcNum
        couponKey = bean.zcText

        selectMoneyFromIntent()
        // With no arguments this resolves to the override that selects the default pay way, not to
        // the network request, because that overload needs silent.
        loadRechargeData()

        dataLive.value = bean
        // Set after dataLive and the selection so that agreement reads the new bean's
        // checkAgreement and the selected gear.
        agreementLiveData.value = agreement
        couponLiveData.value = getCurrentAgreement()

        onCleared()
        // The selected gear's price goes to the pay button, as after a gear tap.
        clearState()
    }
}
