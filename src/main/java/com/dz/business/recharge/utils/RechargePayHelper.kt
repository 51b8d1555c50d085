/*
 * Runs one recharge payment from submitting the order, through launching a payment provider, to
 * polling the server until the order's outcome is known, and then hands a single result to the
 * caller. startPay gives the pay info and PayFlowController to PayChannel. When the pay UI
 * attaches, the controller submits the order, keeps the returned OrderInfo and launches the
 * provider picked by descId. When the UI starts, it starts a countdown and polls the order,
 * retrying every second. Every reported outcome goes through PayResultCallback.onResult, which
 * stops polling, closes the UI, posts events and notifies the listener. Result codes used here are
 * 1 for success, 2 for failures and 5 for the countdown timeout.
 */
package com.dz.business.recharge.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.ShareExtrasBuilder
import com.dz.business.base.main.MainEventBus
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.RechargeEvent
import com.dz.business.base.recharge.RechargeStatus
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.listener.PayResultListener
import com.dz.business.recharge.data.RechargeKV
import com.dz.business.recharge.data.bean.CustomOrderResult
import com.dz.business.recharge.network.RechargeApi
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onStart
import com.dz.foundation.network.withTag
import com.dz.platform.pay.base.PayCallback
import com.dz.platform.pay.base.PayChannel
import com.dz.platform.pay.base.PayTaskHandler
import com.dz.platform.pay.base.PayView
import com.dz.platform.pay.base.data.OrderInfo
import com.dz.platform.pay.base.data.PayResult
import com.dz.platform.pay.base.util.PayProviderFactory
import com.dz.platform.pay.paycore.ui.PayCoreActivity

/**
 * Holds mutable state for one payment at a time: the pay and order info, pending tasks, the
 * in-flight query and the polling state, all shared by the inner controller and the callback.
 */
class RechargePayHelper {

    companion object {
        fun newInstance(): RechargePayHelper {
            return RechargePayHelper()
        }

        /**
         * Class name of the pay UI screen, so callers can recognise it among activities.
         */
        fun getPayActivityName(): String = PayCoreActivity::class.java.name
    }

    /**
     * The pending order query, kept so that a new query, an interception or a final result can
     * cancel it.
     */
    private var request: DataRequest<*>? = null
    /**
     * Incremented once for each query dispatched, including the first, and reported as the verify
     * count when tracking. Nothing here resets it, so it accumulates across startPay calls on the
     * same instance.
     */
    private var retryCount = 0

    /**
     * Set by startPay and read throughout for source, product and event data.
     */
    private var payInfo: RechargePayInfo? = null
    /**
     * Set from the submit-order response in startPayment, and required by queryOrder.
     */
    private var orderInfo: OrderInfo? = null
    /**
     * The top activity captured at startPay and used to host marketing dialogs, not the context
     * passed in.
     */
    private var activity: Activity? = null

    /** 倒计时任务 */
    private var countDownTask: TaskHandle? = null

    /** 自动查询任务 */
    private var queryTask: TaskHandle? = null

    /* 用于用户回调 */
    private var resultCallback: PayResultCallback? = null
    /* 页面交互处理 */
    var payUI: PayView? = null

    /*
    * 流程处理 controller
    * */
    private val payFlow: PayTaskHandler = PayFlowController()

    /*
    * 订阅查询状态 默认 -1 ，0 表示开始订阅查询，1 表示查询获取到结果了
    * */
    private var queryState = -1

    /**
     * Sends the recharge-result tracking event, but only when payInfo is set. The error text falls
     * back to the numeric code, so a result with code 2 and an empty message is sent with "2" as
     * its description.
     */
    private fun trackPayResult(result: PayResult) {
        // Exceptions are caught and ignored so that a tracking failure doesn't propagate out of
        // onResult.
        try {
            val source = payInfo?.source
            val sourceType = payInfo?.sourceType
            val id = payInfo?.id
            val orderNum = result.orderInfo?.orderNum
            val descId = payInfo?.descId
            val code = result.resultCode.toString()
            val message = if (result.message.isNullOrEmpty()) {
                code
            } else {
                result.message
            }
            if (payInfo != null) {
                TrackEvents.get().rechargeResultEvent().run {
                    setSource(source ?: "").setSourceType(sourceType)
                        .setResult(code)
                        .setErrorDesc(message)
                        .setOrderId(orderNum)
                        .setProductId(id)
                        .setRechargeType(descId)
                        .setVerifyCount(retryCount)
                        .send()
                }
            }
        } catch (e: Exception) {

        }
    }


    private fun showOperationPop() {
        // The fail popup is fetched only when the order response has pfPop equal to 1 and the
        // common service is present.
        if (1 == orderInfo?.pfPop) {
            BCommonService.service?.apply {
                val shareExtrasBuilder = ShareExtrasBuilder()
                // bookId from sourceExtend and the order number become empty strings when missing.
                shareExtrasBuilder.withFailPop(
                    payInfo?.sourceExtend?.get("bookId")?.toString() ?: "",
                    orderInfo?.orderNum ?: ""
                )
                loadOpera1030(shareExtrasBuilder) { bean ->
                    bean.failPopOpera?.let {
                        activity?.let { it1 ->
                            // 兜底弹窗
                            MarketingDialogManager.showDialog(it1, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * 继续支付流程
     */
    fun startPay(context: Context, payInfo: RechargePayInfo, callback: PayResultListener) {
        // Captured before anything else so that any later dialog has a host.
        activity = ActivityTracker.getTopActivity()
        LogUtil.Logger.log("king_pay", "----startPay 进入支付")
        this.payInfo = payInfo
        // The wrapper is installed before the channel check so that even the immediate failure
        // below goes through the normal teardown and delivery path.
        this.resultCallback = PayResultCallback(callback)
        // A null or unavailable channel reports code 2 straight away, without any pay UI.
        if (PayChannel.get()?.isAvailable == true) {
            LogUtil.Logger.log("king_pay", "----startPay PayMS.get()?.startPay")
            PayChannel.get()?.startPay(payInfo, payFlow)
        } else {
            resultCallback?.onResult(
                PayResult(
                    2,
                    "拉起支付失败,请重试"
                )
            )
        }
    }

    /*============================支付流程============================*/

    /*
    * 处理上报结果相关特殊操作
    * */
    private fun showResultOperation(result: PayResult) {
        // Shows the operating dialog unless the source type is 3. Only a CustomOrderResult carries
        // one, and queryOrder attaches it as orderResult on success.
        if (payInfo == null || payInfo?.sourceType != 3) {
            val orderResult = result.orderResult
            if (orderResult is CustomOrderResult) {
                if (orderResult.operating != null) {
                    activity?.let {
                        MarketingDialogManager.showDialog(it, orderResult.operating!!)
                    }
                }
            }
        }
    }


    /**
     * 控制支付流程，该类实现了 PayTaskHandler
     */
    inner class PayFlowController : PayTaskHandler {

        /**
         * Called by the pay channel. The UI is stored so that the result callback can close it.
         */
        override fun onPayUiAttached(payUI: PayView) {
            this@RechargePayHelper.payUI = payUI
            // 处理请求下单
            requestOrder(payUI)
        }

        private fun requestOrder(payUI: PayView) {
            LogUtil.Logger.log("king_pay", "----requestOrder 下单请求")
            // The request is tagged with the UI's ids, and the submitted pay info is attached.
            val dataRequest =
                RechargeApi.holder().submitPay().withTag(payUI.uiIds).withPayInfo(payInfo)
                    .onFinish { }
            dataRequest.onResult {
                val data = it.data
                if (data != null) {
                    // An unavailable order ends the flow with code 2, using the server's msg or a
                    // default text.
                    if (!data.isAvailable) {
                        resultCallback?.onResult(
                            PayResult(
                                2,
                                if (TextUtils.isEmpty(data.msg)) "下单失败，请联系客服" else data.msg
                            )
                        )
                        return@onResult
                    }
                    LogUtil.Logger.log(
                        "king_pay",
                        "----requestOrder 下单成功"
                    )
                    // The provider is launched with the UI's activity, and a login-status event is
                    // posted afterwards.
                    startPayment(payUI.activity, data)
                    MainEventBus.service.getLoginStatus().postEvent(true)
                } else {
                    resultCallback?.onResult(
                        PayResult(
                            2,
                            "下单请求异常data为null"
                        )
                    )
                }
            }.onError { resultCallback?.onResult(PayResult(2, it.message)) }
                .onStart {}.execute()
        }

        override fun onPayUiStart(payUI: PayView) {
            // State 0 must be set first so that onInterceptCheck can cancel polling. The countdown
            // relies on orderInfo, which requestOrder has already stored.
            queryState = 0
            startCountDownFromOrder()
            // 下单成功后延时发起一次支付查询
            queryOrder(payUI, 200)
        }

        /**
         * 启动支付功能
         */
        private fun startPayment(
            activity: Activity?,
            data: OrderInfo?
        ) {
            LogUtil.Logger.log(
                "king_pay",
                "----doPay 启动支付 data?.descId " + data?.descId
            )
            // Stored before the provider checks, so later queries and result handling see the
            // order even if the launch fails.
            orderInfo = data
            // The provider is chosen by the order's descId. A missing or unavailable provider ends
            // the flow with code 2.
            val provider = PayProviderFactory.getProvider(data?.descId)
            if (provider?.isAvailable == true) {
                try {
                    val info = data?.payOrderInfo
                    if (info != null && info.isAvailable) {
                        LogUtil.Logger.log("king_pay", "----doPay 启动支付 2 ")
                        // The provider gets resultCallback directly, so its own outcome goes
                        // through the same onResult teardown as query results.
                        provider.pay(activity, info, resultCallback)
                    } else {
                        resultCallback?.onResult(PayResult(2, "支付启动失败"))
                    }
                } catch (e: Exception) {
                    // Exceptions thrown while launching are turned into a code 2 result carrying
                    // the exception message.
                    resultCallback?.onResult(PayResult(2, e.message))
                }
            } else {
                resultCallback?.onResult(
                    PayResult(
                        2,
                        "暂不支持此充值方式"
                    )
                )
            }
        }

        override fun onPayError(payUI: PayView, msg: String) {
            resultCallback?.onResult(PayResult(2, msg))
        }

        /**
         * 查询进行中时拦截查询任务
         */
        override fun onInterceptCheck() {
            LogUtil.Logger.log("king_pay", "----checkToInterceptQueryTask $queryState")
            // Intercepts only while polling. Afterwards the state is -1, so repeated calls, or
            // calls after a result, do nothing.
            if (queryState == 0) {
                interceptQueryOrder()
            }
        }

        fun onCountDownFinished() {
            // Code 5 marks a timeout, which is distinct from the code 2 failures.
            resultCallback?.onResult(PayResult(5, "未查询到支付信息"))
            LogUtil.Logger.log("king_pay", "----超时倒计时任务 onCountDownFinish 倒计时结束啦 ")
        }

        /**
         * 订单查询， 循环查询
         */
        private fun queryOrder(payUI: PayView, timeout: Long) {
            LogUtil.Logger.log("king_pay", "----doPay queryOrder")
            if (orderInfo?.isAvailable == true) {
                // The previous delayed task and request are cancelled so that only one query chain
                // runs at a time.
                queryTask?.cancel()
                request?.cancel()
                queryTask = TaskManager.delayTask(timeout) {
                    request =
                        RechargeApi.holder().customOrder().withTag(payUI.uiIds)
                            .withOrderNum(orderInfo!!.orderNum).onFinish {
                            }.onResult {
                                val data = it.data
                                if (data != null) {
                                    LogUtil.Logger.log(
                                        "king_pay",
                                        "----doPay queryOrder 查询订单 有结果啦 onResponse " + data.isSuccess + " tip " + data.tip
                                    )
                                    if (data.isSuccess) {

                                        // On success the tip, or a default text, becomes the
                                        // message, and the query data is attached as orderResult
                                        // for showResultOperation.
                                        resultCallback?.onResult(PayResult(1, if (TextUtils.isEmpty(data.tip)) "支付成功" else data.tip).apply {
                                            orderResult = data
                                        })
                                        // Remembers the descId of the payment way that last
                                        // succeeded.
                                        RechargeKV.paySucceedPayWay = orderInfo?.descId ?: ""
                                        LogUtil.Logger.log(
                                            "king_recharge_pay",
                                            "充值成功的支付方式 RechargeKV.paySucceedPayWay " + RechargeKV.paySucceedPayWay + " mOrderInfo?.descId " + orderInfo?.descId
                                        )
                                    } else {
                                        // A response that isn't a success yet schedules another
                                        // query rather than failing.
                                        retryQueryOrder(payUI, data.tip)
                                    }
                                } else {
                                    resultCallback?.onResult(
                                        PayResult(
                                            2,
                                            "查询失败"
                                        )
                                    )
                                }
                            }.onError {
                                // Network errors end the flow at once, while other errors are
                                // retried.
                                if (it.isNetWorkError) {
                                    resultCallback?.onResult(
                                        PayResult(
                                            2,
                                            it.message
                                        )
                                    )
                                } else {
                                    retryQueryOrder(payUI, it.message)
                                }
                            }
                            .onStart {}
                    // Counted just before execute, so the first query makes the count 1.
                    retryCount++
                    request?.execute()
                }
            } else {
                // Reached when no usable order exists, for example when submission never produced
                // one.
                resultCallback?.onResult(
                    PayResult(
                        2,
                        "充值取消"
                    )
                )
            }
        }

        /**
         * 如果 查询失败或未查询到支付订单，尝试再次查询
         */
        private fun retryQueryOrder(payUI: PayView, msg: String?) {
            LogUtil.Logger.log(
                "king_pay",
                "---- checkOrderFail 上次查询请求失败或未查询到支付订单 尝试再次查询  msg $msg"
            )
            // Retrying stops once a result has been delivered or the pay UI's activity is
            // finishing. Otherwise the next query runs after a one-second delay.
            if (queryState == 1) {
                LogUtil.Logger.log("king_pay", "---- checkOrderFail 查询已有结果 重试中止 ")
                return
            } else if (payUI.activity?.isFinishing == true) {
                LogUtil.Logger.log(
                    "king_pay",
                    "---- checkOrderFail 我在进入重试啦 哈哈 页面关闭了直接返回 countDownShow  showCountDownDialogCount "
                )
                return
            }
            LogUtil.Logger.log("king_pay", "----doPay queryOrder 我在调用重试哈哈 ")
            queryOrder(payUI, 1000)

        }

        /**
         * 查询超时任务，超时后，关闭支付 UI
         */
        private fun startCountDown(totalTimes: Int) {
            // Any earlier countdown is cancelled first. At tick 0 the loading view is shown. At
            // tick totalTimes - 1 it is dismissed and the timeout is reported, so with totalTimes
            // 30 that happens on the tick whose index is 29. With totalTimes 1, tick 0 does both.
            countDownTask?.cancel()
            countDownTask =
                TaskManager.intervalTask(totalTimes, 0, 1000) { time ->
                    val time = time.toInt()
                    if (time == 0) {
                        payUI?.showLoading()
                    }
                    LogUtil.Logger.log(
                        "king_pay",
                        "----超时倒计时任务 doCountDownTask totalTimes $totalTimes time $time"
                    )
                    if (time == totalTimes - 1) {//倒计时结束啦
                        payUI?.dismissLoading()
                        onCountDownFinished()
                    }
                }
        }

        private fun interceptQueryOrder() {
            LogUtil.Logger.log("king_pay", "----interceptQueryOrder")
            // Polling and the countdown stop, but resultCallback and the UI stay, so a later
            // provider result can still be delivered.
            queryState = -1
            countDownTask?.cancel()
            queryTask?.cancel()
            queryTask = null
            request?.cancel()
            request = null
        }

        private fun startCountDownFromOrder() {
            // No countdown runs when the order carries no time.
            orderInfo?.time?.let {
                startCountDown(it.toInt())
            }
        }
    }

    /**
     * Wraps the caller's listener and is the single sink for outcomes from the channel, provider,
     * queries and timeout.
     */
    private inner class PayResultCallback(val payCallback: PayResultListener) : PayCallback {
        override fun onResult(result: PayResult) {
            // State 1 is set first so that pending retries abort. After that the UI is closed,
            // tasks and the request are cancelled, and resultCallback is cleared so that further
            // controller reports are dropped.
            queryState = 1 //表示查询结果有了
            payUI?.close()
            countDownTask?.cancel()
            payUI = null
            resultCallback = null
            queryTask?.cancel()
            queryTask = null
            request?.cancel()
            request = null
            // Attaches the stored order so the listener and tracking can see it.
            result.orderInfo = orderInfo
            var payResult = RechargePayResultBean(
                result.resultCode,
                result.message,
                result
            )
            if (result.isSuccess) {
                showResultOperation(result)
                // The recharge status event is skipped for H5 pays. auWatch counts only when its
                // sourceExtend value equals 1.
                if (payInfo?.isH5Pay != true) {
                    RechargeEvent.holder.eventBus
                        .postEvent(RechargeStatus(payInfo?.sourceType ?: -1, payInfo?.sourceExtend?.get("auWatch") == 1))
                }
                PersonalME.get().changeCauseEvent().postEvent(PersonalME.ChangeCause.RECHARGE)
            }else{
                // Any result that isn't a success tries to show the fail popup.
                showOperationPop()
            }

            LogUtil.Logger.log(
                "king_pay", "----onResult 增加 aop 拦截 回调后关闭页面 result.message " + result.message + " payResult " + payResult.message

            )
            // The listener is called 200 ms later, after the UI has been closed. Tracking below
            // runs first, synchronously.
            TaskManager.delayTask(200) {
                payCallback.onPayResult(payResult)
            }
            trackPayResult(result)
        }
    }
}
