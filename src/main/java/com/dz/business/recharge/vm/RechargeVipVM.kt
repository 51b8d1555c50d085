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
    private val vipInfoLiveData = CommLiveData<RechargeVipBean?>() // 会员信息数据
    private val ruleLiveData = CommLiveData<RuleBean?>() // 规则数据
    private val payResultLiveData = CommLiveData<RechargePayResultBean?>() // 支付结果数据
    private val couponLiveData = CommLiveData<RechargeCouponItemBean?>() // 优惠券数据
    private val agreementLiveData = CommLiveData<RechargeAgreementBean?>() // 协议数据
    private val messageLiveData = CommLiveData<String?>() // 消息数据
    private val checkedLiveData = CommLiveData<Boolean?>() // 选中数据

    private var moneyList: ArrayList<RechargeMoneyBean>? = null // 金额列表
    private var payWayList: ArrayList<RechargePayWayBean>? = null // 支付方式列表
    private var selectedMoney: RechargeMoneyBean? = null // 选中的金额
    private var selectedPayWay: RechargePayWayBean? = null // 选中的支付方式
    private var currentPayWay: RechargePayWayBean? = null // 当前支付方式
    private var buttonText: String? = null // 按钮文字
    private var moneyIndex = 0 // 金额位置索引
    private var payWayIndex = 0 // 支付方式位置索引
    private var countdownSeconds = 0 // 倒计时秒数
    private var zcText: String? = null // 阈值
    /**
     * -1 until applyVipInfo copies a value from the bean.
     */
    private var zcNum = -1 // 阈值
    private var vipValid = false // 会员是否有效
    private var sourceNode: SourceNode? = null // 跳转源节点
    private var sourceExtend: Map<String, Any>? = null // 跳转源扩展信息
    private var sourceInfo = "" // 跳转源信息
    private var sourceType = 4 // 跳转源类型
    private var popType: Int? = 0 // 弹窗类型

    /**
     * One StuckCache per VM instance, exposed through getPayManager().
     */
    private var helper = StuckCache() // 支付管理器

    /**
     * 展示页面加载状态
     */
    private fun showRetryStatus() {
        // Triggered from onStart, so every queryVip call shows loading, including onResume
        // refreshes.
        getStatusComponent().asLoading().dispatch()
    }

    /**
     * 获取会员信息后的回调处理
     *
     * @param isOnResume 是否为onResume调用
     * @param result 接口返回的会员信息Bean
     */
    private fun onVipInfoResult(isOnResume: Boolean, result: HttpResponseModel<RechargeVipBean>) {
        // The loading state from onStart is hidden first, then replaced by empty or content.
        // Without this the spinner would stay over the result.
        getStatusComponent().asHidden().dispatch()
        if (result.isSuccess) {
            result.data?.run {
                // On the first load an invalid bean shows the empty state. From onResume the same
                // bean is still applied and vipValid becomes true, so a refresh never blanks a
                // page that is already shown.
                if (!isValid && !isOnResume) {
                    getStatusComponent().asEmpty().dispatch()
                } else {
                    vipValid = true
                    applyVipInfo(this)
                    // The server message is toasted only when non-empty. An invalid bean that is
                    // applied on resume still shows it.
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showIfNotEmpty(msg)
                    }
                }
            } ?: getStatusComponent().asEmpty().dispatch()
        } else {
            // A failed response body shows the empty state, not the error state. Only transport
            // errors reach onRequestError.
            getStatusComponent().asEmpty().dispatch()
        }
    }

    /**
     * 获取会员信息失败的回调处理
     *
     * @param exception 请求异常信息
     */
    private fun onRequestError(exception: RequestException) {
        // The loading state is hidden before the error state is dispatched, so the two never
        // stack.
        getStatusComponent().asHidden().dispatch()
        getStatusComponent().withError(exception).dispatch()
    }

    /**
     * 获取取消订单结果
     *
     * @param result 接口返回的取消订单结果
     */
    private fun onCancelOrderResult(result: HttpResponseModel<CancelOrderBean?>) {
        if (result.isSuccess) {
            result.data?.run {
                // The toast is shown only when the server sent a message. The status below is
                // posted either way.
                if (!TextUtils.isEmpty(cancelWaitZfOrderMsg)) {
                    ToastUtil.showIfNotEmpty(cancelWaitZfOrderMsg)
                }
                // The cancel status is published only for a successful response with data.
                // Failures leave the observed value unchanged.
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
        // Only a successful response with data updates ruleLiveData. Failures and null data are
        // ignored silently.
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
        // Only blank fields are filled, and the passed node is modified in place. A null node gets
        // a new one with the same three defaults. For example, a node with origin set and an empty
        // channelId keeps its origin and gets "open_vip".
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
            SourceNode().apply {
                origin = "grzx"
                channelId = "open_vip"
                channelName = "超级会员页"
            }
        }
    }

    override fun getCurrentPayWay(): RechargePayWayBean? {
        return selectedPayWay
    }

    /**
     * @function: 初始化参数
     *
     */
    fun loadIntentSource() {
        intent?.run {
            val node = fromRouteIntent(this)
            setSource(fillSourceDefaults(node))
            // The values come from the intent. The setters are qualified so the VM's own fields
            // receive them.
            this@RechargeVipVM.setSourceExtend(sourceExtend)
            this@RechargeVipVM.setSourceInfo(sourceInfo)
            // A null type from the intent falls back to 4, the same as the field's initial value.
            this@RechargeVipVM.setSourceType(sourceType ?: 4)
        }
    }

    /**
     * @function: 设置阈值文案
     *
     */
    fun setZcText(zc: String?) {
        this.zcText = zc
    }

    override fun getToastLiveData(): CommLiveData<String?> {
        return messageLiveData
    }

    /**
     * @function: 获取会员信息
     *
     * @param isOnResume 是否从onResume调用
     * @param stuckId 卡券ID(非必填)
     */
    fun requestVipInfo(isOnResume: Boolean, stuckId: String? = null) {
        RechargeApi.holder.api.queryVip()
            .withTag(uiId)
            .withWaitZfOrderAndStuckId(isOnResume, stuckId)
            .withKey(intent?.couKey)
            .onStart { showRetryStatus() }
            .onResult { result -> onVipInfoResult(isOnResume, result) }
            .onError { exception -> onRequestError(exception) }
            .onFinish { }
            .execute()
    }

    /**
     * @function: 获取取消订单结果
     *
     */
    fun cancelWaitPayOrder() {
        RechargeApi.holder.api.cancelOrder()
            .withKey("1")
            .onResult { result: HttpResponseModel<CancelOrderBean?>? -> onCancelOrderResult(result!!) }
            .execute()
    }

    override fun getPayResultLiveData(): CommLiveData<RechargePayResultBean?> {
        return payResultLiveData
    }

    /**
     * @function: 会员信息
     *
     */
    fun getVipInfoLiveData(): CommLiveData<RechargeVipBean?> {
        return vipInfoLiveData
    }

    /**
     * @function: 规则数据
     *
     */
    fun getRuleLiveData(): CommLiveData<RuleBean?> {
        return ruleLiveData
    }

    /**
     * @function: 应用会员信息
     *
     */
    fun applyVipInfo(bean: RechargeVipBean?) {
        bean?.apply {
            // The old selected pay way is dropped before the new lists are installed, so
            // loadRechargeData picks a default from this response's pay ways.
            setSelectedPayWay(null)
            setMoneyList(gearList)
            setPayWayList(allZcList)
            setZcNum(zcNum)
            setZcText(zcText)
            popType = this.pop
            // Qualified with this@RechargeVipVM because the bean also has a buttonText, and inside
            // apply the bean's property would shadow the field.
            this@RechargeVipVM.buttonText = this.buttonText
            // A missing countdown start becomes 0.
            countdownSeconds = countdownStartTime ?: 0
            resetMoneyState()
            loadRechargeData()
            vipInfoLiveData.value = this
            // 同步协议数据
            getAgreementLiveData().value = getAgreement()
            // 同步优惠券数据
            getCouponLiveData().value = buildCouponItem()
            // Runs last, after the coupon item has been built from the current state.
            clearState()
        }
    }

    /**
     * @function: 加载充值数据
     *
     */
    override fun loadRechargeData() {
        RechargeHelper.selectDefaultPayWay(this)
    }

    override fun getPayWayList(): ArrayList<RechargePayWayBean>? {
        return payWayList
    }

    /**
     * @function: 更新支付方式列表
     *
     */
    fun setPayWayList(list: ArrayList<RechargePayWayBean>?) {
        this.payWayList = list
    }

    override fun setDefaultPayWay(way: RechargePayWayBean?) {
        RechargeHelper.selectPayWay(this, way)
    }

    /**
     * @function: 获取阈值
     *
     */
    fun getZcNum(): Int {
        return zcNum
    }

    /**
     * @function: 设置阈值
     *
     */
    fun setZcNum(zcNum: Int) {
        this.zcNum = zcNum
    }

    override fun setSelectedPayWay(way: RechargePayWayBean?) {
        this.selectedPayWay = way
    }

    /**
     * @function: 获取支付方式位置索引
     *
     */
    override fun getPayWayPosition(): Int {
        return payWayIndex
    }

    /**
     * @function: 获取选中金额
     *
     */
    override fun getSelectedMoney(): RechargeMoneyBean? {
        return selectedMoney
    }

    override fun setSelectedMoney(money: RechargeMoneyBean?) {
        this.selectedMoney = money
    }

    /**
     * @function: 获取加载状态
     *
     */
    override fun getLoadingLiveData(): CommLiveData<Boolean?> {
        return checkedLiveData
    }

    override fun getDefaultPayWay(): RechargePayWayBean? {
        return currentPayWay
    }

    override fun setCurrentPayWay(way: RechargePayWayBean?) {
        this.currentPayWay = way
    }

    /**
     * 选支付方式
     *
     */
    fun onPayWayClick(
        rv1: DzRecyclerView?,
        rv2: DzRecyclerView?,
        position: Int,
        item: RechargePayWayBean?
    ) {
        RechargeHelper.onPayWayClick(this, rv1, rv2, position, item)
    }

    /**
     * 选金额
     *
     */
    fun onMoneyClick(
        rv1: DzRecyclerView?,
        rv2: DzRecyclerView?,
        position: Int,
        item: RechargeMoneyBean?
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
        listener: MoneyListener?
    ): List<RecyclerCell<RechargeMoneyBean>> {
        return RechargeHelper.buildMoneyCells(this, source, list, listener)
    }

    /**
     * @function: 生成支付方式列表项
     *
     */
    fun buildPayWayCells(
        list: List<RechargePayWayBean>?,
        listener: PayWayListener?
    ): List<RecyclerCell<RechargePayWayBean>> {
        return RechargeHelper.buildPayWayCells(this, list, listener)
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

    override fun getAgreement(): RechargeAgreementBean? {
        val vipBean = vipInfoLiveData.value
        // Either value may be null: no vip bean yet, or no money selected.
        return RechargeAgreementBean(vipBean?.checkAgreement, getSelectedMoney()?.gearLx)
    }

    override fun getAgreementLiveData(): CommLiveData<RechargeAgreementBean?> {
        return agreementLiveData
    }

    override fun setPayWayPosition(position: Int) {
        this.payWayIndex = position
    }

    /**
     * @function: 获取优惠券数据
     *
     */
    override fun getCouponLiveData(): CommLiveData<RechargeCouponItemBean?> {
        return couponLiveData
    }

    override fun getMoneyPosition(): Int {
        return moneyIndex
    }

    /**
     * @function: 获取金额列表
     *
     */
    override fun getMoneyList(): ArrayList<RechargeMoneyBean>? {
        return moneyList
    }

    /**
     * @function: 更新金额列表
     *
     */
    fun setMoneyList(list: ArrayList<RechargeMoneyBean>?) {
        this.moneyList = list
    }

    /**
     * @function: 重置金额选中状态
     *
     */
    fun resetMoneyState() {
        RechargeHelper.initMoneySelection(this)
    }

    override fun setMoneyPosition(position: Int) {
        this.moneyIndex = position
    }

    /**
     * @function: 获取跳转源节点
     *
     */
    override fun getSource(): SourceNode? {
        return sourceNode
    }

    /**
     * @function: 更新跳转源节点
     *
     */
    fun setSource(sourceNode: SourceNode?) {
        this.sourceNode = sourceNode
    }

    override fun getCountdownSeconds(): Int {
        return countdownSeconds
    }

    /**
     * @function: 设置倒计时秒数
     *
     */
    fun setCountdownSeconds(seconds: Int) {
        this.countdownSeconds = seconds
    }

    override fun getPayManager(): StuckCache? {
        return helper
    }

    override fun sendRechargeTrack(
        stuckId: String,
        payAmount: Double?,
        skuName: String
    ) {
        RechargeHelper.applyStuck(this, stuckId, payAmount, skuName)
    }

    override fun getSourceExtend(): Map<String, Any>? {
        return sourceExtend
    }

    /**
     * @function: 更新跳转源扩展信息
     *
     */
    fun setSourceExtend(sourceExtend: Map<String, Any>?) {
        this.sourceExtend = sourceExtend
    }

    override fun getSourceInfo(): String {
        return sourceInfo
    }

    /**
     * @function: 更新跳转源信息
     *
     */
    fun setSourceInfo(sourceInfo: String) {
        this.sourceInfo = sourceInfo
    }

    override fun getSourceType(): Int {
        return sourceType
    }

    /**
     * @function: 更新跳转源类型
     *
     */
    fun setSourceType(sourceType: Int) {
        this.sourceType = sourceType
    }

    /**
     * @function: 获取跳转源弹窗类型
     *
     */
    fun getPopType(): Int? {
        return popType
    }

    override fun reportStuck(stuckData: StuckData, stuckId: String) {
        RechargeHelper.applyStuckToPayWays(this, stuckData, stuckId)
    }

    override fun sendRechargeResultTrack(
        pageId: String,
        payAmount: Double?,
        skuName: String
    ) {
        RechargeHelper.requestStuck(this, pageId, payAmount, skuName)
    }

    /**
     * 规则弹窗获取数据
     */
    fun requestOrderStatus() {
        //不展示状态
        RechargeApi.holder.api
            .queryRecord().withTag(uiId).withPaging(3, 0)
            .onResult { result -> this.onRuleLoaded(result) }
            .execute()
    }

    fun bindContext(context: Context?) {
        RechargeHelper.submitRecharge(this, context)
    }

    /**
     * 清理相关状态
     */
    override fun clearState() {
        RechargeHelper.clearStuck(this)
    }

    override fun refreshStuckPrice() {
        RechargeHelper.refreshStuckPrice(this)
    }

    /**
     * 获取当前卡券
     */
    fun buildCouponItem(): RechargeCouponItemBean? {
        return RechargeHelper.getCurrentStuck(this)
    }

    private val cancelStatusLiveData = CommLiveData<Int?>() // 取消状态数据
    fun getCancelStatusLiveData(): CommLiveData<Int?> {
        return cancelStatusLiveData
    }

    /** 会员是否有效 */
    fun isVipValid(): Boolean {
        return vipValid
    }

    /** 设置会员是否有效 */
    fun setVipValid(valid: Boolean) {
        this.vipValid = valid
    }

    /**
     * 操作栏点击上报参数
     */
    fun buildOperationSource(operationBean: OperationBean): SourceNode? {
        // Built from the current source's JSON, so the result is null when there is no source or
        // the parse yields null.
        val source = SourceNode.fromJson3(getSource()?.toJson())
        return source?.let { item->
            item.channelId="VIP会员页"
            item.columnId="czjrtc"
            item.columnName="充值进入弹窗"
            // The content type is taken from the operation's deep link action.
            item.contentType= SchemeRouter.getActionFromDeepLink(operationBean.action)
            return@let item
        }
    }

}
