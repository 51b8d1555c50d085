package com.dz.business.recharge.utils

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.data.StuckData
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils

/**
 * 充值页面状态持有者接口。
 *
 * 管理充值页面的状态数据，包括充值金额列表、支付方式、订单信息、优惠券信息等。
 * 提供 LiveData 以便观察者响应状态变化。
 */
interface RechargeStateHolder {

    /**
     * 加载充值页面数据。
     */
    fun loadRechargeData()

    /**
     * 获取支付状态。
     */
    val payStatus: Int

    /**
     * 获取加载状态 LiveData。
     *
     * @return 加载状态的 LiveData
     */
    val loadingLiveData: CommLiveData<Boolean>

    /**
     * 获取充值金额列表。
     *
     * @return 充值金额列表
     */
    val moneyList: ArrayList<RechargeMoneyBean>?

    /**
     * 获取商品数量。
     *
     * @return 商品数量
     */
    val productCount: Int

    /**
     * 获取充值协议状态 LiveData。
     *
     * @return 协议状态的 LiveData
     */
    val agreementLiveData: CommLiveData<RechargeAgreementBean>

    /**
     * 获取充值页面埋点参数。
     *
     * @return 埋点参数 Map
     */
    val trackParams: Map<String, Any?>?

    /**
     * 获取可用的支付方式列表。
     *
     * @return 支付方式列表
     */
    val payWayList: ArrayList<RechargePayWayBean>?

    /**
     * 设置默认支付方式。
     *
     * @param payWay 支付方式 Bean
     */
    var defaultPayWay: RechargePayWayBean?

    /**
     * 设置当前选中的支付方式。
     *
     * @param payWay 支付方式 Bean
     */
    var currentPayWay: RechargePayWayBean?

    /**
     * 获取选中的充值金额。
     *
     * @return 充值金额 Bean
     */
    var selectedMoney: RechargeMoneyBean?

    /**
     * 获取充值协议信息。
     *
     * @return 充值协议 Bean
     */
    val agreement: RechargeAgreementBean?

    /**
     * 卡死上报
     */
    fun reportStuck(stuckData: StuckData, payResultStatus: String)

    /**
     * 获取支付结果 LiveData。
     *
     * @return 支付结果的 LiveData
     */
    val payResultLiveData: CommLiveData<RechargePayResultBean>

    /**
     * 获取Toast LiveData。
     *
     * @return Toast 的 LiveData
     */
    val toastLiveData: CommLiveData<String>

    /**
     * 获取支付订单id。
     *
     * @return 支付订单id
     */
    val orderId: String

    /**
     * 获取选中的优惠券索引。
     *
     * @return 选中的优惠券索引
     */
    val selectedCouponIndex: Int

    /**
     * 获取卡顿缓存
     */
    val payManager: StuckCache

    /**
     * 获取优惠状态 LiveData。
     *
     * @return 优惠状态的 LiveData
     */
    val couponLiveData: CommLiveData<RechargeCouponItemBean>

    /**
     * 获取当前选中的充值金额索引。
     *
     * @return 当前选中的充值金额索引
     */
    var moneyPosition: Int

    /**
     * 设置选中的支付方式。
     *
     * @param payWay 支付方式 Bean
     */
    var selectedPayWay: RechargePayWayBean?

    /**
     * 上报充值信息。
     *
     * @param orderId 订单id
     * @param rechargeMoney 充值金额
     * @param payType 支付状态类型
     */
    fun sendRechargeResultTrack(orderId: String?, rechargeMoney: Double?, payType: String?)

    /**
     * 设置选中的支付方式索引。
     *
     * @param position 支付方式索引
     */
    var payWayPosition: Int

    /**
     * 获取充值source
     */
    val source: SourceNode?

    /**
     * 上报充值发起信息。
     *
     * @param orderId 订单id
     * @param rechargeMoney 充值金额
     * @param payType 支付状态类型
     */
    fun sendRechargeTrack(orderId: String?, rechargeMoney: Double?, payType: String?)

    /**
     * 清理所有状态
     */
    fun clearState()

    /**
     * 释放资源
     */
    fun onCleared()

    /**
     * 充值页面尺寸常量。
     */
    object Dimens {
        // All four values are computed once, when Dimens is first accessed, and stay fixed
        // afterwards.
        val ITEM_HEIGHT = DimenUtils.dp2px(167)

        val ITEM_SPACING = DimenUtils.dp2px(109)

        val ITEM_PADDING = DimenUtils.dp2px(105)

        val ICON_SIZE = DimenUtils.dp2px(145)
    }
}
