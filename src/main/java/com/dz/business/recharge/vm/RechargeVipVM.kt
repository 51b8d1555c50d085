/*
 * Backs the VIP recharge page: it requests the member info, turns the reply into gear, pay-way,
 * coupon and agreement state, and publishes these through LiveData for the page to render. Most of
 * the selection, coupon and payment work is handed to RechargeHelper, which receives this VM as a
 * RechargeStateHolder and reads and writes the overridden fields. applyVipInfo is the hub: each
 * successful queryVip reply passes through it and resets the lists, the selection and the coupon
 * state in a fixed order. The jump-source fields are filled by loadIntentSource from the route
 * intent, and they feed the track and operation-bar parameters.
 */
package com.dz.business.recharge.vm

import android.content.Context
import android.text.TextUtils
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.data.StuckData
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.recharge.data.bean.CancelOrderBean
import com.dz.business.recharge.data.bean.RechargeVipBean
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
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtil

/**
 * 会员充值ViewModel
 *
 */
class RechargeVipVM : PageVM<RechargeVipIntent>(), RechargeStateHolder {
    val vipInfoLiveData = CommLiveData<RechargeVipBean?>() // 会员信息数据
    val ruleLiveData = CommLiveData<RuleBean?>() // 规则数据
    override val payResultLiveData = CommLiveData<RechargePayResultBean>() // 支付结果数据
    override val couponLiveData = CommLiveData<RechargeCouponItemBean>() // 优惠券数据
    override val agreementLiveData = CommLiveData<RechargeAgreementBean>() // 协议数据
    override val toastLiveData = CommLiveData<String>() // 消息数据
    override val loadingLiveData = CommLiveData<Boolean>() // 选中数据

    override var moneyList: ArrayList<RechargeMoneyBean>? = null // 金额列表
    override var payWayList: ArrayList<RechargePayWayBean>? = null // 支付方式列表
    override var selectedMoney: RechargeMoneyBean? = null // 选中的金额
    override var selectedPayWay: RechargePayWayBean? = null // 选中的支付方式
    override var currentPayWay: RechargePayWayBean? = null // 当前支付方式
    /**
     * Reading or writing defaultPayWay goes straight to selectedPayWay, so both names share one
     * field, and the null reset in applyVipInfo clears both.
     */
    override var defaultPayWay: RechargePayWayBean?
        get() = selectedPayWay
        set(value) { selectedPayWay = value }
    private var buttonText: String? = null // 按钮文字
    override var moneyPosition = 0 // 金额位置索引
    override var payWayPosition = 0 // 支付方式位置索引
    override val payStatus: Int get() = payWayPosition
    var countdownSeconds = 0 // 倒计时秒数
    override val productCount: Int get() = countdownSeconds
    private var zcText: String? = null // 阈值
    /**
     * Holds -1 until the first applyVipInfo copies the bean's zcNum.
     */
    var zcNum = -1 // 阈值
    var vipValid = false // 会员是否有效
    override var source: SourceNode? = null // 跳转源节点
    var sourceExtend: Map<String, Any>? = null // 跳转源扩展信息
    override val trackParams: Map<String, Any>? get() = sourceExtend
    var sourceInfo = "" // 跳转源信息
    override val orderId: String get() = sourceInfo
    var sourceType = 4 // 跳转源类型
    override val selectedCouponIndex: Int get() = sourceType
    var popType: Int? = 0 // 弹窗类型

    private var helper = StuckCache() // 支付管理器

    /**
     * 展示页面加载状态
     */
    private fun showRetryStatus() {
        // Triggered from the request's start hook, so every queryVip call shows loading,
        // including onResume refreshes.
        statusComponent.asLoading().dispatch()
    }

    /**
     * 获取会员信息后的回调处理
     *
     * @param isOnResume 是否为onResume调用
     * @param result 接口返回的会员信息Bean
     */
    private fun onVipInfoResult(isOnResume: Boolean, result: HttpResponseModel<RechargeVipBean?>) {
        // The loading state from the start hook is hidden first, then replaced by empty or content.
        // Without this the spinner would stay over the result.
        statusComponent.asHidden().dispatch()
        // Only a successful reply with non-null data reaches applyVipInfo; a failed reply or null
        // data shows the empty state.
        if (result.isSuccess) {
            result.data?.run {
                // An invalid bean shows the empty state only on the first load; on an onResume
                // refresh it is still applied, so the page keeps content instead of going blank.
                if (!isValid && !isOnResume) {
                    statusComponent.asEmpty().dispatch()
                } else {
                    // This is set to true in every branch that applies the info, including an
                    // invalid bean on resume.
                    vipValid = true
                    applyVipInfo(this)
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showIfNotEmpty(msg)
                    }
                }
            } ?: statusComponent.asEmpty().dispatch()
        } else {
            statusComponent.asEmpty().dispatch()
        }
    }

    /**
     * 获取会员信息失败的回调处理
     *
     * @param exception 请求异常信息
     */
    private fun onRequestError(exception: RequestException) {
        // The error view is dispatched after the hidden state, so the last dispatch the page
        // receives is the error with its exception.
        statusComponent.asHidden().dispatch()
        statusComponent.withError(exception).dispatch()
    }

    /**
     * 获取取消订单结果
     *
     * @param result 接口返回的取消订单结果
     */
    private fun onCancelOrderResult(result: HttpResponseModel<CancelOrderBean?>) {
        if (result.isSuccess) {
            result.data?.run {
                // The toast is shown only when the server sends a message; the status below is
                // still published when there is none.
                if (!TextUtils.isEmpty(cancelWaitZfOrderMsg)) {
                    ToastUtil.showIfNotEmpty(cancelWaitZfOrderMsg)
                }
                // It is published only for a successful reply with non-null data, and may be null;
                // observers read it from cancelStatusLiveData.
                cancelStatusLiveData.value = cancelWaitZfOrderStatus
            }
        }
    }

    /**
     * 获取规则数据后的回调处理
     *
     * @param result 接口返回的规则Bean
     */
    private fun onRuleLoaded(result: HttpResponseModel<RuleBean>) {
        if (result.isSuccess) {
            result.data?.run {
                ruleLiveData.value = this
            }
        }
    }

    /**
     * 填充跳转源默认值
     *
     * @param node 跳转源节点
     * @return 跳转源节点
     */
    private fun fillSourceDefaults(node: SourceNode?): SourceNode {
        // The node that is passed in is changed in place, and only blank fields are filled: a node
        // with origin "x" and an empty channelId keeps "x" and gets "open_vip".
        return if (null != node) {
            if (TextUtils.isEmpty(node.origin)) {
                node.origin = "grzx"
            }
            if (TextUtils.isEmpty(node.channelId)) {
                node.channelId = "open_vip"
            }
            if (TextUtils.isEmpty(node.channelName)) {
                node.channelName = "超级会员页"
            }
            node
        } else {
            // With no node, a new one is built that carries all three defaults.
            SourceNode().apply {
                origin = "grzx"
                channelId = "open_vip"
                channelName = "超级会员页"
            }
        }
    }

    /**
     * @function: 初始化参数
     *
     */
    fun loadIntentSource() {
        // With no route intent nothing is set, so source stays null and sourceType stays 4.
        routeIntent?.run {
            val node = fromRouteIntent()
            this@RechargeVipVM.source = fillSourceDefaults(node)
            // The values come from the intent. The fields are qualified so the VM's own fields
            // receive them.
            this@RechargeVipVM.sourceExtend = sourceExtend
            this@RechargeVipVM.sourceInfo = sourceInfo
            // A null intent sourceType falls back to 4, the same as the field's initial value.
            this@RechargeVipVM.sourceType = sourceType ?: 4
        }
    }

    /**
     * @function: 设置阈值文案
     *
     */
    fun setZcText(zc: String?) {
        this.zcText = zc
    }

    /**
     * @function: 获取会员信息
     *
     * @param isOnResume 是否从onResume调用
     * @param stuckId 卡券ID(非必填)
     */
    fun requestVipInfo(isOnResume: Boolean, stuckId: String? = null) {
        // The request is tagged with uiId and carries isOnResume, the optional stuckId and the
        // intent's couKey; isOnResume also goes to onVipInfoResult, which uses it to decide
        // between the empty state and content.
        RechargeApi.holder().queryVip()
            .withTag(uiId)
            .withWaitZfOrderAndStuckId(isOnResume, stuckId)
            .withKey(routeIntent?.couKey)
            .onFinish { showRetryStatus() }
            .onResult { result -> onVipInfoResult(isOnResume, result) }
            .onError { exception -> onRequestError(exception) }
            .onStart { }
            .execute()
    }

    /**
     * @function: 获取取消订单结果
     *
     */
    fun cancelWaitPayOrder() {
        // A successful result goes to onCancelOrderResult, which toasts the server message and
        // publishes the cancel status.
        RechargeApi.holder().cancelOrder()
            .withWaitZfOrder("1")
            .onResult { result: HttpResponseModel<CancelOrderBean?>? -> onCancelOrderResult(result!!) }
            .execute()
    }

    /**
     * @function: 应用会员信息
     *
     */
    fun applyVipInfo(bean: RechargeVipBean?) {
        bean?.apply {
            // The selected pay way is cleared before the lists are replaced and the default is
            // picked again, so a choice from the previous reply does not carry over.
            selectedPayWay = null
            moneyList = gearList
            payWayList = allZcList
            // The qualification is needed because the bean has its own zcNum, and inside apply the
            // bare name would refer to it.
            this@RechargeVipVM.zcNum = zcNum
            setZcText(zcText)
            popType = this.pop
            this@RechargeVipVM.buttonText = this.buttonText
            // A null countdown start time becomes 0 seconds.
            countdownSeconds = countdownStartTime ?: 0
            // The money selection and the default pay way are set before vipInfoLiveData is
            // posted, so observers see lists that are already selected.
            resetMoneyState()
            loadRechargeData()
            vipInfoLiveData.value = this
            // 同步协议数据
            agreementLiveData.value = agreement
            // 同步优惠券数据
            couponLiveData.value = buildCouponItem()
            // The stuck state is cleared through RechargeHelper each time new info is applied, and
            // not only at teardown.
            onCleared()
            // The selected gear's price goes to the pay button, as after a gear tap.
            clearState()
        }
    }

    /**
     * @function: 加载充值数据
     *
     */
    override fun loadRechargeData() {
        // Sets the default pay way through RechargeHelper, which works on this VM as a
        // RechargeStateHolder.
        RechargeHelper.selectDefaultPayWay(this)
    }

    /**
     * 选支付方式
     *
     */
    fun onPayWayClick(
        rv1: DzRecyclerView,
        rv2: DzRecyclerView,
        position: Int,
        item: RechargePayWayBean
    ) {
        RechargeHelper.onPayWayClick(this, rv1, rv2, position, item)
    }

    /**
     * 选金额
     *
     */
    fun onMoneyClick(
        rv1: DzRecyclerView,
        rv2: DzRecyclerView,
        position: Int,
        item: RechargeMoneyBean
    ) {
        RechargeHelper.onMoneyClick(this, rv1, rv2, position, item)
    }

    /**
     * @function: 生成金额列表项
     *
     */
    fun buildMoneyCells(
        source: RechargeMoneySource,
        list: List<RechargeMoneyBean>?,
        listener: MoneyListener
    ): List<RecyclerCell<Any>> {
        return RechargeHelper.createMoneyBlocks(this, source, list, listener)
    }

    /**
     * @function: 生成支付方式列表项
     *
     */
    fun buildPayWayCells(
        list: List<RechargePayWayBean>?,
        listener: PayWayListener
    ): List<RecyclerCell<Any>> {
        return RechargeHelper.createPayWayBlocks(this, list, listener)
    }

    /**
     * @function: 获取阈值文案
     *
     */
    fun getZcText(): String? {
        return zcText
    }

    /**
     * @function: 获取按钮文字
     *
     */
    fun getButtonText(): String? {
        return buttonText
    }

    /**
     * A new bean is built on each read from the current member info's checkAgreement and the
     * selected gear's gearLx; both are null before any info or selection.
     */
    override val agreement: RechargeAgreementBean
        get() {
            val vipBean = vipInfoLiveData.value
            return RechargeAgreementBean(vipBean?.checkAgreement, selectedMoney?.gearLx)
        }

    /**
     * @function: 重置金额选中状态
     *
     */
    fun resetMoneyState() {
        RechargeHelper.initMoneySelection(this)
    }

    /**
     * The same StuckCache instance is returned for the whole life of the VM.
     */
    override val payManager: StuckCache get() = helper

    override fun sendRechargeTrack(
        stuckId: String?,
        payAmount: Double?,
        skuName: String?
    ) {
        // A null skuName is passed to RechargeHelper as an empty string; the same holds in
        // sendRechargeResultTrack.
        RechargeHelper.applyStuck(this, stuckId, payAmount, skuName ?: "")
    }

    override fun reportStuck(stuckData: StuckData, stuckId: String) {
        RechargeHelper.applyStuckToPayWays(this, stuckData, stuckId)
    }

    override fun sendRechargeResultTrack(
        pageId: String?,
        payAmount: Double?,
        skuName: String?
    ) {
        RechargeHelper.requestStuck(this, pageId, payAmount, skuName ?: "")
    }

    /**
     * 规则弹窗获取数据
     */
    fun requestOrderStatus() {
        //不展示状态
        RechargeApi.holder()
            .queryRecord().withTag(uiId).withTypeAndUserInfo(3, 0)
            .onResult { result -> this.onRuleLoaded(result) }
            .execute()
    }

    fun bindContext(context: Context?) {
        // With a null context no recharge is submitted.
        context?.let { RechargeHelper.submitRecharge(this, it) }
    }

    /**
     * 清理相关状态
     */
    public override fun onCleared() {
        // This is public so that applyVipInfo can also call it on each info refresh.
        RechargeHelper.clearStuck(this)
    }

    override fun clearState() {
        RechargeHelper.refreshStuckPrice(this)
    }

    /**
     * 获取当前卡券
     */
    fun buildCouponItem(): RechargeCouponItemBean? {
        return RechargeHelper.getCurrentStuck(this)
    }

    val cancelStatusLiveData = CommLiveData<Int?>() // 取消状态数据

    /**
     * 操作栏点击上报参数
     */
    fun buildOperationSource(operationBean: OperationBean): SourceNode? {
        // The source is copied through JSON so the column and channel edits below do not change
        // this VM's source; when the copy is null, null is returned.
        val source = SourceNode.fromJson(source?.toJson())
        return source?.let { item->
            item.channelId="VIP会员页"
            item.columnId="czjrtc"
            item.columnName="充值进入弹窗"
            // The content type is the action that SchemeRouter reads from the operation's deep
            // link.
            item.contentType= SchemeRouter.getActionFromDeepLink(operationBean.action)
            return@let item
        }
    }

}
