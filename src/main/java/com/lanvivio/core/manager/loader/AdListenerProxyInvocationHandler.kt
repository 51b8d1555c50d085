/*
 * Routes each callback from a dynamically proxied sky listener: callbacks reaching a loader that
 * has not started, or has no layer queue outside feed-wall mode, are reported and dropped.
 * Otherwise, after logging and a one-time feed-wall onShow check, the callback passes through
 * skyLoader.doIntercept. onLoaded and onFail then update the sky and hand it to the matching
 * skyLoader branch. Other callbacks are forwarded by reflection to resultSkyListener, unless the
 * sky's one-shot isInterceptCallback flag swallows them. Errors while handling become an onFail to
 * resultSkyListener.
 */
package com.lanvivio.core.manager.loader

import com.lanvivio.base.Sky.RewardSky
import com.lanvivio.base.Sky.Sky
import com.lanvivio.base.data.bean.error.ErrorCode
import com.lanvivio.base.data.network.ErrorReporter
import com.lanvivio.base.listener.sky.BaseSkyListener
import com.lanvivio.base.util.AppUtil
import com.lanvivio.base.util.sp.KVWrapper
import com.lanvivio.base.util.uploadSentryLog
import com.lanvivio.common.util.ActivityStackTopHolder
import com.lanvivio.common.util.DzLog
import com.lanvivio.core.data.prepareFilterEcpm
import com.lanvivio.core.report.getDebugInfo
import com.lanvivio.core.report.logOnFail
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class AdListenerProxyInvocationHandler<SK : Sky<*, *>>(
    private val skyLoader: SkyLoader<SK, *, *>,
    private val resultSkyListener: BaseSkyListener<SK>?,
    private val sky: SK,
) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {

        // Callbacks carry their sky as the first argument; when it is absent or not a Sky, the sky
        // this handler was built for is used instead.
        val pSky = if (args != null && args.isNotEmpty() && args[0] is Sky<*, *>) {
            args[0] as SK
        } else {
            sky
        }

        val name = method.name
        // hashCode and equals use proxy identity and are answered before the loader check, so they
        // work in every loader state.
        if (name == "hashCode" && method.parameterTypes.isEmpty()) return System.identityHashCode(proxy)
        if (name == "equals" && method.parameterTypes.size == 1) return proxy === args?.getOrNull(0)
        try {
            // A sky whose loader has not started, or has no layer queue outside feed-wall mode, is
            // reported and its callback dropped; the report's third value is read from KVWrapper
            // with a default of 0.1.
            if (skyLoader.loadStarted && (skyLoader.isLayerQueueInitialized || skyLoader.adLoaderParam.isFeedWall)) {
            } else {
                ErrorReporter.reportErrorWithP(
                    "CODE_OLD_SKY_INTO_NEW_SKY_LOADER",
                    name,
                    KVWrapper.get(
                        "CODE_OLD_SKY_INTO_NEW_SKY_LOADER", 1.0f / 10
                    ),
                    sky.adSourceName,
                    agentId = sky.agentId
                )
                return null
            }

            DzLog.i(SkyLoader.tag, "\n")
            DzLog.d(
                SkyLoader.tag,
                "ProxyHandler- ${pSky.addDebugSequence(name)} $name skyLoader.hash:${skyLoader.hashCode()} ${pSky.tag} ${pSky.getDebugInfo()} currLayer:${skyLoader.currentLayer + 1} proxyHash:${this.hashCode()} pSky.hash:${pSky.hashCode()} sky.hash:${sky.hashCode()}"
            )

            // This only logs; the callback still runs on the calling thread.
            if (!AppUtil.isUIThread) {
                DzLog.e(
                    SkyLoader.tag,
                    "==============  sky callback not in ui thread !!! ================"
                )
            }
            val loaderParam = skyLoader.adLoaderParam
            if (loaderParam.isFeedWall && name == "onShow") {
                // For example, trafficReachSeq 7 and agentId "a1" give "7_a1"; the first onShow
                // stores true, and later ones return before doIntercept or forwarding.
                val key = "${loaderParam.trafficReachSeq}_${sky.agentId}"
                if (KVWrapper.get(key, false)) {
                    DzLog.d(
                        SkyLoader.tag,
                        "feedWall item 已曝光过，不再回调曝光。trafficReachSeq:${loaderParam.trafficReachSeq}, agentId:${sky.agentId}"
                    )
                    return Unit
                } else {
                    KVWrapper.put(key, true)
                }
            }
            // Runs before the per-name dispatch, so every callback that passes the checks above
            // reaches it first.
            skyLoader.doIntercept(pSky, resultSkyListener, method, args)
            when (name) {
                "onLoaded" -> {
                    onLoaded(pSky)
                }
                "onFail" -> {
                    onFail(pSky, args, method)
                }
                "onShowFail" -> {
                    onShowFail(pSky, args, method)
                }
                "onVideoError" -> {
                    // Close the reward video page if it is on top of the stack
                    if (args != null && args.isNotEmpty() && args[0] is RewardSky
                        && ActivityStackTopHolder.getInstance().topStackActivity != null
                    ) {
                        if ((args[0] as RewardSky).checkIsRewardVideoActivity(
                                ActivityStackTopHolder.getInstance().topStackActivity
                            )
                        ) {
                            DzLog.e("SkyLoader", "激励视频播放错误,关闭页面")
                            ActivityStackTopHolder.getInstance().topStackActivity?.finish()
                        }
                    }
                }
                "onFeedSkyLoaded" -> {
                }
                else -> invoke(pSky, method, args)

            }
        } catch (e: Exception) {
            // Exceptions thrown by the forwarded listener call also land here.
            DzLog.e(SkyLoader.tag, e)
            uploadSentryLog(e)
            resultSkyListener?.onFail(
                pSky,
                "sky call back error：${name} ${e.message}",
                ErrorCode.SKY_CALL_BACK_ERROR.codeStr
            )
            if (DzLog.getDebugMode()) {
                throw RuntimeException(e)
            }
        }

        // Apart from hashCode and equals, only toString gets a value from the handler; every other method returns null.
        return if (name == "toString") {
            this.toString()
        } else {
            null
        }
    }

    override fun toString(): String {
        return "AdListenerProxyInvocationHandler@${this.hashCode()} skyLoader.hash:${skyLoader.hashCode()} sky.hash:${sky.hashCode()} "
    }

    /**
     * isInterceptCallback is consumed: one callback is swallowed and the flag cleared, so the next
     * one is forwarded; null args are passed as an empty array.
     */
    private fun invoke(
        pSky: SK,
        method: Method,
        args: Array<out Any>?,
    ) {
        if (pSky.isInterceptCallback) {
            pSky.isInterceptCallback = false
        } else {
            resultSkyListener?.apply {
                method.invoke(this, *args.orEmpty())
            }
        }
    }

    /**
     * A sky that is both replenishing and feed-wall takes the replenish branch, because that case
     * is checked first.
     */
    private fun onLoaded(sky: SK) {
        sky.setEndRequestTime(true)
        sky.isLoaded = true
        prepareFilterEcpm(sky.strategyInfo)
        when {
            sky.isLoadReplenish -> {
                skyLoader.onReplenishLoaded(sky)
            }
            sky.isFeedWall -> {
                skyLoader.onFeedWallLoaded(sky)
            }
            else -> skyLoader.onNormalLoaded(sky)
        }
    }

    private fun onFail(
        pSky: SK,
        args: Array<out Any>?,
        method: Method,
    ) {
        pSky.setEndRequestTime(false)
        pSky.isFail = true
        // The failure message is the second argument, or "" when there is only one argument; null
        // args give the string "null".
        pSky.strategyInfo.setMsg(args?.getOrElse(1) { "" }.toString())
        pSky.logOnFail(args)
        // The routing order matches onLoaded: replenish, then feed wall, then normal.
        when {
            pSky.isLoadReplenish -> {
                skyLoader.onReplenishFail(pSky)
            }
            pSky.isFeedWall -> {
                skyLoader.onFeedWallFail(pSky)
            }
            else -> skyLoader.onNormalFail(pSky)
        }
    }

    private fun onShowFail(
        pSky: SK,
        args: Array<out Any>?,
        method: Method,
    ) {
        invoke(pSky, method, args)
    }
}
