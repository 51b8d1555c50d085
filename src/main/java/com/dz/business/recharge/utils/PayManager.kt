/*
 * Runs one recharge payment from start to finish: create an order, launch a pay channel, then poll
 * the server for the order result until it succeeds, fails or times out. startPay gives the inner
 * EBookPayTaskHandler to the pay module, which calls its overrides to request the order, report
 * failures and begin or stop querying. The manager's fields hold the current attempt, including
 * the order, the UI, the pending query and the countdown. Every outcome goes through
 * PayCallbackWrapper.onResult. That method cancels the pending work, posts events on success or
 * checks for a failure dialog, then calls the caller's callback.
 */
package com.dz.business.recharge.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.dz.business.base.bcommon.BCommonMS
import com.dz.business.base.bcommon.OperationManager
import com.dz.business.base.bcommon.data.Opera1030Param
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.RechargeME
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.listener.RechargePayCallback
import com.dz.business.base.splash.SplashMS
import com.dz.business.base.utils.AppUtils
import com.dz.business.recharge.data.RechargeKV
import com.dz.business.recharge.data.bean.CustomOrderResult
import com.dz.business.recharge.data.bean.PayInfo
import com.dz.business.recharge.network.RechargeApi
import com.dz.foundation.base.manager.task.ManagedTask
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.foundation.network.setUiIds
import com.dz.platform.common.toast.ToastManager
import com.dz.platform.pay.base.PayCallback
import com.dz.platform.pay.base.PayMS
import com.dz.platform.pay.base.PayTaskHandler
import com.dz.platform.pay.base.PayUi
import com.dz.platform.pay.base.data.OrderInfo
import com.dz.platform.pay.base.data.PayResult
import com.dz.platform.pay.base.util.PayServiceUtil
import com.dz.platform.pay.paycore.ui.PayCoreActivity

/**
 * Holds one attempt at a time. Each startPay overwrites payInfo, activity and callbackWrapper, so
 * results reported through the callbackWrapper field always reach the latest callback.
 */
class PayManager {

    /**
     * 负责支付流程的封装
     *
     * 提供 发起支付，获取支付参数，查询支付结果的轮询
     */
    private val payTaskHandler = EBookPayTaskHandler()

    // 支付UI
    var payUi: PayUi? = null

    // 支付拉起的Activity
    private var activity: Activity? = null

    // 下单返回的订单信息
    private var orderInfo: OrderInfo? = null

    /**
     * Kept from startPay. requestOrder sends it as the order parameters, and later steps read its
     * sourceExtend and sourceType.
     */
    private var payInfo: PayInfo? = null


    // 查询的状态 0：查询中，1：已有结果，-1：查询拦截
    private var queryStatus = -1

    // 当前的查询请求
    private var request: DataRequest<*>? = null

    // 超时倒计时任务
    private var countDownTask: ManagedTask? = null

    // 延迟查询任务
    private var queryTask: ManagedTask? = null

    // 支付回调
    private var callbackWrapper: PayCallbackWrapper? = null

    /**
     * The single exit point of an attempt. Every success, failure and timeout path in this class
     * ends here, whether it comes from the pay channel or from the order query.
     */
    inner class PayCallbackWrapper(
        private val callback: RechargePayCallback
    ) : PayCallback {
        override fun onResult(result: PayResult) {
            // Marking the result as known stops checkOrderFail from scheduling another query if a
            // response is still in flight.
            queryStatus = 1
            payUi?.close()
            countDownTask?.cancel()
            payUi = null
            // Clearing the field turns later callbackWrapper?.onResult calls in the handler into
            // no-ops. This keeps the countdown or a retry from reporting a second result for this
            // attempt.
            callbackWrapper = null
            queryTask?.cancel()
            queryTask = null
            request?.cancel()
            request = null
            // Attaches the order from createOrder so the caller's bean carries it. The field is
            // not cleared here, so it stays readable afterwards.
            result.orderInfo = orderInfo
            val payResult = RechargePayResultBean(result.resultCode, result.message, result)
            if (result.isSuccess()) {
                callOnPayResult(result)
                RechargeME.get().rechargeSuccess().post(true)
                PersonalME.get().changeCauseEvent().postEvent(PersonalME.ChangeCause.RECHARGE)
            } else {
                // Every non-success result goes through the failure-dialog check, including the
                // timeout code 5 and the code 2 failures.
                checkToShowFailureMarketingDialog()
            }
            LogUtil.d(
                "king_pay",
                "----onResult 增加 aop 拦截 回调后关闭页面 result.message ${result.message} payResult ${payResult.message}"
            )
            // 延迟回调支付结果
            TaskManager.delayTask(200) {
                callback.onResult(payResult)
            }
        }
    }

    companion object {

        /**
         * Returns a new, independent instance on every call.
         */
        fun createPayManager(): PayManager {
            return PayManager()
        }

        fun getActivityClassName(): String {
            return PayCoreActivity::class.java.name
        }
    }

    /**
     * 检查是否需要执行挽留
     */
    private fun checkToShowFailureMarketingDialog() {
        // Only an order whose pfPop is exactly 1 qualifies. A missing order or pfPop counts as 0,
        // so the method returns.
        val checkToShow = (orderInfo?.pfPop ?: 0) == 1
        if (!checkToShow) {
            return
        }
        val vm = BCommonMS.get() ?: return
        val params = Opera1030Param()
        // A missing bookId or order number is sent as an empty string rather than skipping the
        // request.
        params.setParams(
            payInfo?.sourceExtend?.get("bookId")?.toString() ?: "",
            orderInfo?.orderNum ?: ""
        )
        vm.requestOpera1030(params) {
            // A popup appears only when the response has failPopOpera and a top activity was
            // recorded in startPay.
            val data = it.failPopOpera ?: return@requestOpera1030
            activity?.let { activity ->
                OperationManager.showOperation(activity, data)
            }
        }
    }

    /**
     * 进入支付逻辑
     *
     * @param context 上下文
     * @param payInfo [PayInfo] 支付所需信息
     * @param callback [RechargePayCallback] 支付结果回调
     */
    fun startPay(context: Context, payInfo: PayInfo, callback: RechargePayCallback) {
        ToastManager.dismiss()

        // This return happens before activity, payInfo and callbackWrapper are set, so a disabled
        // payment leaves the previous attempt's state untouched.
        if (AppUtils.isPayDisabled()) {
            SplashMS.get()?.onPayDisabled()
            return
        }
        // Later operation dialogs are shown on the top activity at call time, not on context; it
        // may be null.
        activity = ActivityTracker.getTopActivity()
        LogUtil.d("king_pay", "----startPay 进入支付")
        this.payInfo = payInfo
        this.callbackWrapper = PayCallbackWrapper(callback)
        // The handler is handed over only when the pay module exists and is available. Otherwise
        // the new wrapper reports code 2 at once, through the same close-and-notify path as any
        // other failure.
        if (PayMS.get() != null
            && PayMS.get()?.isAvailable() == true
        ) {
            LogUtil.d("king_pay", "----startPay PayMS.get()?.startPay")
            PayMS.get()?.startPay(payInfo, payTaskHandler)
        } else {
            callbackWrapper?.onResult(PayResult(2, "拉起支付失败,请重试"))
        }
    }


    // 支付流程的处理：下单、拉起支付、查询订单
    inner class EBookPayTaskHandler : PayTaskHandler {
        /**
         * 下单
         */
        override fun onRequestOrder(payUI: PayUi) {
            // Stored so onResult and the countdown can close the UI or toggle its loading state.
            payUi = payUI
            requestOrder(payUI)
        }

        /**
         * 支付失败
         */
        override fun onPayFail(payUI: PayUi, msg: String) {
            callbackWrapper?.onResult(PayResult(2, msg))
        }


        /**
         * Unlike onResult, this stops querying without reporting a result. It leaves
         * callbackWrapper in place and queryStatus at -1.
         */
        private fun interceptQueryOrder() {
            LogUtil.d("king_pay", "----interceptQueryOrder")
            queryStatus = -1
            countDownTask?.cancel()
            queryTask?.cancel()
            queryTask = null
            request?.cancel()
            request = null
        }

        /**
         * 请求下单
         */
        private fun requestOrder(payUI: PayUi) {
            LogUtil.d("king_pay", "----requestOrder 下单请求")
            // Four outcomes: a usable order goes on to doPay. An unusable order reports its own
            // msg, or a fallback text when msg is empty. Null data and request errors each report
            // code 2.
            RechargeApi.get().createOrder().setUiIds(payUI.uiIds)
                .setParams(payInfo)
                .onStart {
                }.onResponse {
                    if (it.data != null) {
                        if (it.data?.isAvailable() == true) {
                            LogUtil.d("king_pay", "----requestOrder 下单成功")
                            doPay(payUI.activity, it.data)
                        } else {
                            callbackWrapper?.let { wrapper ->
                                val msg =
                                    if (TextUtils.isEmpty(it.data?.msg)) "下单失败，请联系客服" else it.data?.msg
                                wrapper.onResult(PayResult(2, msg))
                            }
                        }
                    } else {
                        callbackWrapper?.onResult(PayResult(2, "下单请求异常data为null"))
                    }
                }.onError {
                    callbackWrapper?.onResult(PayResult(2, it.message))
                }.onEnd {
                }.doRequest()
        }

        /**
         * 执行支付
         */
        private fun doPay(activity: Activity?, data: OrderInfo?) {
            LogUtil.d("king_pay", "----doPay 启动支付 data?.descId ${data?.descId}")
            // Stored before the channel check, so a failed launch still leaves the order number
            // available to the failure dialog.
            orderInfo = data
            // The channel is chosen by the order's descId. An unknown or unavailable channel ends
            // the attempt with code 2.
            val channel = PayServiceUtil.getPayService(data?.descId)
            if (channel == null || !channel.isAvailable()) {
                callbackWrapper?.onResult(PayResult(2, "暂不支持此充值方式"))
                return
            }
            try {
                // This local shadows the field. It is the channel-specific payload, not the whole
                // order.
                val orderInfo = data?.payOrderInfo
                if (orderInfo == null || !orderInfo.isAvailable()) {
                    callbackWrapper?.onResult(PayResult(2, "支付启动失败"))
                    return
                }
                LogUtil.d("king_pay", "----doPay 启动支付 2 ")
                // The channel receives the wrapper object itself rather than going through the
                // field, so it can still report after the field has been cleared.
                channel.pay(activity, orderInfo, callbackWrapper)
            } catch (e: Exception) {
                callbackWrapper?.onResult(PayResult(2, e.message))
            }
        }

        /**
         * 开始倒计时
         *
         */
        private fun startCountDown() {
            // No countdown starts when the order or its time is null. The query loop then runs
            // until it gets a result or is intercepted.
            orderInfo?.time?.let {
                doCountDownTask(it.toInt())
            }
        }

        /**
         * 倒计时结束
         */
        private fun onCountDownFinish() {
            callbackWrapper?.onResult(PayResult(5, "未查询到支付信息"))
            LogUtil.d("king_pay", "----超时倒计时任务 onCountDownFinish 倒计时结束啦 ")
        }

        /**
         * 开始查询订单结果
         */
        override fun onQueryOrder(payUI: PayUi) {
            // Status 0 must be set first so checkToInterceptQueryTask can stop this loop. The
            // first query waits 200 ms, while retries wait 1000 ms.
            queryStatus = 0
            startCountDown()
            queryOrder(payUI, 200)
        }

        /**
         * 查询订单
         *
         * @param delayTime 延迟多久去做查询
         */
        private fun queryOrder(
            payUI: PayUi,
            delayTime: Long
        ) {
            LogUtil.d("king_pay", "----doPay queryOrder")
            // This check runs again before every retry, so an order that becomes unusable ends the
            // loop with code 2.
            if (orderInfo == null || orderInfo?.isAvailable() == false) {
                callbackWrapper?.onResult(PayResult(2, "充值取消"))
                return
            }
            // Cancelling the previous delayed task and request keeps at most one query pending, so
            // retries never pile up.
            queryTask?.cancel()
            request?.cancel()
            queryTask = TaskManager.delayTask(delayTime) {
                request = RechargeApi.get().queryOrder().setUiIds(payUI.uiIds)
                    .setParams(orderInfo!!.orderNum)
                    .onStart {
                    }.onResponse {
                        val result = it.data
                        if (result != null) {
                            LogUtil.d(
                                "king_pay",
                                "----doPay queryOrder 查询订单 有结果啦 onResponse ${result.isSuccess()} tip ${result.getTip()}"
                            )
                            if (result.isSuccess()) {
                                val payResult = PayResult(
                                    1,
                                    if (TextUtils.isEmpty(result.getTip())) "支付成功" else result.getTip()
                                ).apply {
                                    // callOnPayResult only acts on this orderResult, so operations
                                    // are shown only for successes found by the query.
                                    orderResult = result
                                }
                                callbackWrapper?.onResult(payResult)
                                val rechargeKV = RechargeKV
                                // Because onResult does not clear orderInfo, its descId is still
                                // readable here after success was reported.
                                rechargeKV.paySucceedPayWay = orderInfo?.descId ?: ""
                                LogUtil.d("king_recharge_pay", "充值成功的支付方式 RechargeKV.paySucceedPayWay ${rechargeKV.paySucceedPayWay} mOrderInfo?.descId ${orderInfo?.descId}")
                            } else {
                                checkOrderFail(payUI, result.getTip())
                            }
                        } else {
                            callbackWrapper?.onResult(PayResult(2, "查询失败"))
                        }
                    }.onError {
                        // A network error ends the attempt at once. Any other error is treated
                        // like an unconfirmed order and retried.
                        if (it.isNetWorkError()) {
                            callbackWrapper?.onResult(PayResult(2, it.message))
                        } else {
                            checkOrderFail(payUI, it.message)
                        }
                    }.onEnd {
                    }
                request?.doRequest()
            }
        }

        /**
         * 查询失败或未查询到订单时重试
         */
        private fun checkOrderFail(
            payUI: PayUi,
            errorMsg: String?
        ) {
            LogUtil.d(
                "king_pay",
                "---- checkOrderFail 上次查询请求失败或未查询到支付订单 尝试再次查询  msg $errorMsg"
            )
            // A result that arrived while this response was pending, for example from the channel
            // or the countdown, ends the loop here.
            if (queryStatus == 1) {
                // 已有查询结果，不再重试
                LogUtil.d(
                    "king_pay",
                    "---- checkOrderFail 查询已有结果 重试中止 "
                )
                return
            }
            // A finishing pay activity also stops retries silently. A running countdown still
            // delivers the timeout.
            if (payUI.activity?.isFinishing == true) {
                LogUtil.d(
                    "king_pay",
                    "---- checkOrderFail 我在进入重试啦 哈哈 页面关闭了直接返回 countDownShow  showCountDownDialogCount "
                )
                return
            }
            LogUtil.d("king_pay", "----doPay queryOrder 我在调用重试哈哈 ")
            queryOrder(payUI, 1000)
        }

        /**
         * 查询中时拦截查询
         */
        override fun checkToInterceptQueryTask() {
            LogUtil.d("king_pay", "----checkToInterceptQueryTask $queryStatus")
            // Only an active query is stopped. Once a result exists (1) or the loop was already
            // stopped (-1), this does nothing.
            if (queryStatus == 0) {
                interceptQueryOrder()
            }
        }

        /**
         * 超时倒计时
         */
        private fun doCountDownTask(totalTimes: Int) {
            countDownTask?.cancel()
            // Loading is shown on tick 0, and the timeout fires on the tick equal to totalTimes -
            // 1, e.g. 29 when time is 30. With totalTimes 1, both happen on tick 0, so loading
            // shows and is dismissed at once.
            countDownTask = TaskManager.intervalTask(totalTimes, 0, 1000) { time ->
                if (time == 0) {
                    payUi?.showLoading()
                }
                LogUtil.d("king_pay", "----超时倒计时任务 doCountDownTask totalTimes $totalTimes time $time")
                if (time == totalTimes - 1) {
                    payUi?.dismissLoading()
                    onCountDownFinish()
                }
            }

        }
    }

    private fun callOnPayResult(result: PayResult) {
        // Results for sourceType 3 never show operations.
        if (payInfo?.sourceType == 3) {
            return
        }
        // Results that came straight from the pay channel carry no CustomOrderResult and return
        // here.
        val customPayResult = result.orderResult as? CustomOrderResult ?: return
        customPayResult.operating?.let { operating ->
            activity?.let {
                OperationManager.showOperation(it, operating)
            }
        }
    }
}
