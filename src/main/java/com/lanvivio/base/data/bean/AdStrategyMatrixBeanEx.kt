/*
 * Reads ad slot settings from an AdStrategyMatrixBean with fallback values, and rewrites the
 * bean's trace ids before a request. replaceTraceId first rewrites the outer tracker (btr) and
 * trace_id. Its result is then passed to every strategy in series, and each strategy gets its own
 * inner id. Both steps decode a tracker into JSON, edit it and encode it back with the shared code
 * key. The layer, timeout and cache getters turn null or zero into defaults. createDrawSeries
 * wraps the bean in a single-swipe DrawSeries.
 */
package com.lanvivio.base.data.bean

import com.lanvivio.base.data.loadparam.LoaderParam
import com.lanvivio.base.util.AppUtil
import com.lanvivio.base.util.SecurityUtil
import com.lanvivio.base.util.uploadSentryLog
import com.lanvivio.common.util.DeviceUtils
import com.lanvivio.common.util.DzLog
import org.json.JSONObject
import java.util.UUID

/**
 * Key passed with "4" to both encodeTracker and decodeTracker, so trackers only round-trip when
 * both sides use the same pair.
 */
const val code = "YOUR_TRACKER_KEY"

/**
 * AdStrategyMatrixBean 扩展函数
 */

/**
 * 是否下发了 req2 保护配置
 */
fun AdStrategyMatrixBean.getReq2ProtectOpen():Boolean {

    // True whenever req2pcfg is present, whatever it holds; every call also logs it.
    return (req2pcfg != null).also {
        DzLog.d("SkyLoader", "req2Protect 后台下发数据：${req2pcfg}")

    }
}
fun AdStrategyMatrixBean.getReq2SdkDayOrHour(): Int? {
    return req2pcfg?.intervalType
}
fun AdStrategyMatrixBean.getReq2SdkStepMap(): Map<String, Int>? {
    return req2pcfg?.chnSteps
}


fun AdStrategyMatrixBean.getAgentGroupTag(): String {
    return ext?.agent_group_tag ?: ""
}

fun AdStrategyMatrixBean.getSlotId(): String {
    return adslot_id ?: ""
}

fun AdStrategyMatrixBean.getSubSlotId(): String {
    return child_slot_id ?: ""
}

fun AdStrategyMatrixBean.getPsims(): Long {
    return ext?.psims ?: 0
}

fun AdStrategyMatrixBean.getTestId(): String {
    return ext?.test_id ?: ""
}

fun AdStrategyMatrixBean.getCacheKeepLiveMs(): Long {
    // series_cache_ms 为 0 时使用 scams
    val keepLiveMs = ext?.series_cache_ms?.takeIf { it != 0L } ?: scams
    return if (keepLiveMs > 0) {
        keepLiveMs
    } else {
        30 * 60 * 1000L
    }
}

/**
 * 替换内外层的sid
 */
fun AdStrategyMatrixBean.replaceTraceId(
    outerTraceId: String,
    loaderParam: LoaderParam<*, *>,
    isCacheRequest: Boolean
): String {
    // The outer step runs first because the id it returns is what every inner strategy stores as
    // its outer id. Any exception is reported and gives "", but edits already made to the bean
    // stay.
    return try {
        //替换外层sid
        val traceId = replaceOuterTraceId(this, outerTraceId, loaderParam.book_id)
        //替换内层sid
        replaceInnerStrategy(this, traceId, loaderParam, isCacheRequest)
        traceId
    } catch (e: Exception) {
        uploadSentryLog(e)
        ""
    }

}

/**
 * 替换btr中的traceId
 */
private fun replaceOuterTraceId(bean: AdStrategyMatrixBean, outerTraceId: String, bookId: String): String {
    // If btr is null, bean.trace_id is set to the passed id as is, even when it is empty.
    var outTrace = outerTraceId
    bean.btr?.let {
        val btrJson = JSONObject(decodeTracker(it))
        // 外层sid为空时，使用btr中原始的外层sid
        if (outerTraceId.isNotEmpty()) {
            DzLog.d("SkyLoader", "替换外层sid: $outerTraceId 原始外层sid: ${btrJson.opt("trace_id")}")
            btrJson.put("trace_id", outerTraceId)
        } else {
            outTrace = btrJson.optString("trace_id").also {
                DzLog.d("SkyLoader", "使用原始的外层sid: $it")
            }
        }
        // Milliseconds scaled by 1,000,000, so 1,700 ms becomes 1,700,000,000.
        btrJson.put("req_ts", System.currentTimeMillis() * 1000000)
        btrJson.put("bid", bookId)
        btrJson.put("sdk_version", AppUtil.SDK_VERSION)
        btrJson.put("app_version", DeviceUtils.getAppVersionName())
        bean.btr = encodeTracker(btrJson.toString())
    }
    bean.trace_id = outTrace
    return outTrace
}

/**
 * 只打印第一个广告源的日志
 */
private fun log(index: Int, message: String) {
    if (index < 1) DzLog.d("SkyLoader", message)
}

/**
 * 替换内层的sid
 */
private fun replaceInnerStrategy(
    bean: AdStrategyMatrixBean,
    outerTraceId: String,
    loaderParam: LoaderParam<*, *>,
    isCacheRequest: Boolean
) {
    // Counts across all layers, so only the very first strategy of the whole series is logged.
    var index = 0
    bean.series?.forEach {
        for (strategy in it) {
            // Feed-wall requests keep the tracker's existing sub_trace_id and the strategy's trace
            // id. The tracker is still re-encoded and the outer id still set.
            val subTraceId = if (loaderParam.isFeedWall()) {
                log(index, "激励墙场景，无需替换内层sid")
                ""
            } else {
                UUID.randomUUID().toString().also {
                    log(index, "生成内层sid:${it}")
                }
            }
            index++
            val trackJson = JSONObject(decodeTracker(strategy.tracker))
            if (subTraceId.isNotEmpty()) {
                trackJson.put("sub_trace_id", subTraceId)
            }
            val enCodeTracker = encodeTracker(trackJson.toString())
            strategy.tracker = enCodeTracker
            if (subTraceId.isNotEmpty()) {
                strategy.setTraceId(subTraceId)
            }
            strategy.setOuterTraceId(outerTraceId)
        }
    }
}

fun encodeTracker(tracker: String): String {
    return try {
        SecurityUtil.getInstance().encode(code, tracker, "4")
    } catch (e: Exception) {
        // A failed encode gives "", which replaces the tracker or btr it was meant to update.
        uploadSentryLog(e)
        ""
    }
}

fun decodeTracker(tracker: String): String {
    return try {
        SecurityUtil.getInstance().decode(code, tracker, "4")
    } catch (e: Exception) {
        uploadSentryLog(e)
        "{}"
    }
}

/**
 * 获取当前槽位填充关联的总的广告源数
 */
fun AdStrategyMatrixBean.getTotalAdNum(): Int {
    // Counts sources over all layers: [[a,b],[c]] gives 3, while getTotalAdLayer gives 2.
    return series?.flatten()?.size ?: 0
}

/**
 * 获取当前槽位的广告总层级
 */
fun AdStrategyMatrixBean.getTotalAdLayer(): Int {
    return series?.size ?: 0
}

/**
 * 获取当前层的广告总数
 */
fun AdStrategyMatrixBean.getCurrLayerAdNum(layer: Int):Int {
    return series?.getOrNull(layer)?.size ?: 0
}

/**
 * series 是否为空
 */
fun AdStrategyMatrixBean.isSeriesNullOrEmpty() :Boolean {
    return series.isNullOrEmpty()
}

/**
 * 单个广告源超时时间
 */
fun AdStrategyMatrixBean.getSingleAdTimeout():Int {
    // Only exactly 0 maps to 3000 ms; negative values pass through.
    return if (timeout_ms == 0) {
        3000
    } else {
        timeout_ms
    }
}

/**
 * 获取当前 当前层（层数从0开始传入）的超时时间
 */
fun AdStrategyMatrixBean.getLayerTimeOut(layer:Int):Int {
    val layerTimeOut : Int
    // A per-layer lt_ms entry wins. Otherwise timeout_ms is used, or 800 when it is 0. With lt_ms
    // [500,700], layer 2 and timeout_ms 0, the result is 800.
    if (layer in lt_ms.indices) {
        layerTimeOut = lt_ms[layer]
    } else {
        layerTimeOut = if (timeout_ms == 0) {
            800
         } else{
             timeout_ms
         }
    }
    DzLog.i("SkyLoader", ">>> slotId:${adslot_id} 现在要请求第 ${layer + 1} / ${getTotalAdLayer()} 层， ${getCurrLayerAdNum(layer)}个 " +
            "层超时时间：${layerTimeOut}"+" timeout_ms: "+timeout_ms
            +" lt_ms[currentLayer]:"+lt_ms.getOrNull(layer))
    return layerTimeOut
}

/**
 * 是否存在 csjmp 为 1 的广告源
 */
fun AdStrategyMatrixBean.hasMADN(): Boolean {

    // Comparing with true turns a null series into false.
    return series?.flatten()?.any { it.csjmp == 1 } == true
}

/**
 * 获取层切时的提示时间
 */
fun AdStrategyMatrixBean.getCardTrigTime(): Int {
    return ext?.card_trig_time ?: -1
}

fun AdStrategyMatrixBean.isShowNoRewardTipsTime(): Boolean {
    return ext?.ad_fst == "1"
}

/** 替量缓存池大小
 * 取服务端下发的 cache_num 与 cache_cap 中的较小值
 */
fun AdStrategyMatrixBean.getReplenishCacheNum(): Int {
    val cacheNum = ext?.cache_num ?: 0
    // With cache_num 5 and cache_cap 3 the result is 3. A missing ext gives 0 unless cache_cap is
    // lower.
    return cacheNum.coerceAtMost(cache_cap)
}
fun AdStrategyMatrixBean.getFullSlotIds() :String {
    val subSlotId = getSubSlotId()
    // With adslot_id "a" and child "b" the result is "[a-b]".
    return if (subSlotId.isEmpty() || subSlotId == adslot_id) {
        adslot_id ?: ""
    } else {
        "[${adslot_id}-$subSlotId]"
    }
}
/**
 * 当前广告位cpc时间
 */
 fun AdStrategyMatrixBean.getCpcTime(): Long {
    return cpc_tm
}
/**
 * 当前广告位cpa时间
 */
fun AdStrategyMatrixBean.getCpaTime(): Long {
    return cpa_tm
}

fun AdStrategyMatrixBean.createDrawSeries(): DrawSeries {
        val swipes = listOf(
            DrawSwipe(this.adslot_id!!).also {
                it.subSlotId = this.child_slot_id
                it.startIndex = this.sidx
                it.endIndex = this.eidx
                it.insertType = this.instty
                it.bean = this
            }
        )
        return DrawSeries(this.adslot_id!!, swipes)
    }
