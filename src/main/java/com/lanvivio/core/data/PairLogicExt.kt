/*
 * Narrows a SkyLoader's tiered code-position list before loading and records the highest
 * non-bidding eCPM reached in the first request of each interval. filterSeries runs four filters
 * in a fixed order, and each replaces seriesDataProvider.series with a filtered copy. The
 * second-request guard shares state with prepareFilterEcpm through the top-level vars
 * req2ProtectOpen and req2SdkDayOrHour. It also reads and writes per-slot SeriesKV entries, so
 * values written by prepareFilterEcpm cap prices in later filter passes.
 */
package com.lanvivio.core.data

import com.lanvivio.hostInfoGetter
import com.lanvivio.base.data.bean.sky.StrategyInfo
import com.lanvivio.base.data.bean.sky.debugLayerSeriesInfo
import com.lanvivio.base.data.loadparam.FeedSkyLoadParam
import com.lanvivio.base.util.sp.CKV
import com.lanvivio.common.util.DzLog
import com.lanvivio.core.manager.loader.SkyLoader

/**
 * Sentinel meaning "no threshold" or "nothing loaded yet", so a stored maximum of exactly 0.0
 * counts as none.
 */
const val INVALID_ECPM: Double = 0.0

/**
 * Set on each filterSeriesReq2Protect call and read by prepareFilterEcpm, so it holds the value
 * from the last filter pass.
 */
var req2ProtectOpen = false

/**
 * The getter turns null into 1, so an unset value behaves as the daily interval.
 */
var req2SdkDayOrHour: Int? = null
    get() = field ?: 1

//调试入口，仅在调试模式的demo宿主下生效，当前保留全部代码位
fun SkyLoader<*, *, *>.debugFilterSeries() {
    if (DzLog.getDebugMode() && hostInfoGetter.getHostVersionName() == "demoVersionName") {
        // The predicate keeps every entry, so only the list instances are rebuilt.
        seriesDataProvider.series = seriesDataProvider.series.orEmpty().map { series ->
            series.filter { true }
        }
    }
}

/**
 * The req2 guard runs first, so its price thresholds are built from the list before price, style
 * and channel filtering.
 */
fun SkyLoader<*, *, *>.filterSeries() {
    filterSeriesReq2Protect()
    filterSeriesByPDPrice()
    filterSeriesByWelfareAnchorAdType()
    filterSeriesBySdkType()
}

//过滤出价不高于PD底价的非竞价广告
fun SkyLoader<*, *, *>.filterSeriesByPDPrice() {
    val adPosition = adLoaderParam.minPDReqEcpmYuan

    // With a floor of 2.0, a non-bidding entry at 2.0 is dropped, one at 2.5 is kept, and bidding
    // entries always pass.
    seriesDataProvider.series = seriesDataProvider.series.orEmpty().map { series ->
        series.filter { strategyInfo ->
            //只针对非竞价类型进行过滤
            strategyInfo.isBiddingType || strategyInfo.ecpmYuanDouble > adPosition
        }
    }

}


fun SkyLoader<*, *, *>.filterSeriesBySdkType() {
    //第一步读取过滤标签
    val filterSdkChannels = adLoaderParam.bizMap.get("FILTER_SDK_CHANNELS")
    // Runs only when the bizMap value is a non-empty List, and matches chn_type by equality.
    if (filterSdkChannels is List<*> && filterSdkChannels.isNotEmpty()) {
        seriesDataProvider.series = seriesDataProvider.series.orEmpty().map { list ->
            list.filter { strategyInfo ->
                val chnType = strategyInfo.chn_type
                val contains = filterSdkChannels.contains(chnType)
                if (contains) {
                    DzLog.d("SkyLoader", "过滤代码位：${strategyInfo.chn_type}:${strategyInfo.agent_id}")
                }
                !contains
            }
        }
    }
}

fun SkyLoader<*, *, *>.filterSeriesByWelfareAnchorAdType() {
    val series = seriesDataProvider.series.orEmpty()
    if (adLoaderParam is FeedSkyLoadParam
        && (adLoaderParam as FeedSkyLoadParam).isWelfareAnchorAdType()
    ) {
        // If welfareAnchorAdType or its skyStyleValue is null, the comparison with true fails and
        // every entry is removed.
        seriesDataProvider.series = series.map { list ->
            list.filter { strategyInfo ->
                DzLog.d("SkyLoader", "filterSeriesByWelfareAnchorAdType ${strategyInfo.style_type} ${(adLoaderParam as FeedSkyLoadParam).welfareAnchorAdType?.skyStyleValue}")
                (adLoaderParam as FeedSkyLoadParam).welfareAnchorAdType?.skyStyleValue?.contains(
                    strategyInfo.style_type
                ) == true
            }
        }
    }

}


/**
 * 二次请求保护
 * 批次id + 时间间隔
 *
 * 间隔内非第一次请求时，根据sdk已加载的最大ecpm和档位过滤非竞价代码位
 */
fun SkyLoader<*, *, *>.filterSeriesReq2Protect() {
    // Copied into the global so prepareFilterEcpm uses the same switch later.
    req2ProtectOpen = seriesDataProvider.req2ProtectOpen
    if (!req2ProtectOpen) {
        DzLog.d("SkyLoader", "req2Protect 未开启req2保护")
        return
    }
    // 等于1 为 一整天第一次请求记录sid，防止一天非第一次请求，走上保底
    // 等于2 为 小时内第一次请求记录sid，防止非一小时内第一次请求，走上保底
    req2SdkDayOrHour = seriesDataProvider.req2SdkDayOrHour
    // The first request of the interval is never filtered, so it can reach the floor entries and
    // set the loaded maximum.
    if (isIntervalFirstRequest(this)) {
        return
    }
    val series = seriesDataProvider.series.orEmpty()
    //先找到sdk出价列表
    val sdkPriceListMap = series.flatten() //非竞价的
        .filter {
            !it.isBiddingType
        }
        .groupBy {
            it.chn_type
        }
        .mapValues {
            //出价去重后从小到大排序
            it.value.map {
                it.ecpmYuanDouble
            }.distinct().sorted()
        }
        .apply {
            DzLog.d("SkyLoader", "req2Protect 非bidding sdkPriceListMap: $this")
        }
    val req2SdkStepMap = seriesDataProvider.req2SdkStepMap.orEmpty()
    //再根据平台-梯度画出单sdk出价最大阈值
    val sdkMaxLoadPriceMap = sdkPriceListMap.mapValues entry@{
        val curChnType = it.key
        val sdkAvgPriceList = it.value
        val maxLoadedPrice = SeriesKV.getSdkMaxLoadedEcpmKV(seriesDataProvider.fullSlotIds, curChnType).value
        val curStep =
            req2SdkStepMap[curChnType]
            //没有设置step，不进行过滤，直接放行
        if (curStep == null) {
            DzLog.d("SkyLoader", "req2Protect 未配置档位: $curChnType")
            return@entry INVALID_ECPM
        }
        //还没有已加载的最大值时不过滤
        var step = curStep
        if (maxLoadedPrice == INVALID_ECPM) {
            return@entry INVALID_ECPM
        }
        (sdkAvgPriceList.filter { sdkPrice ->
            sdkPrice > maxLoadedPrice
        }.getOrNull(step - 1) //价格从小到大排列，取高于已加载最大值的第step档
            ?: sdkAvgPriceList.max()).also { maxLoadPrice ->
            DzLog.d("SkyLoader", "req2Protect stepInfo: ${seriesDataProvider.fullSlotIds}_$curChnType step: $step maxLoaded:$maxLoadedPrice maxLoadPrice: $maxLoadPrice")
        }
    }
    DzLog.d("SkyLoader", "req2Protect sdkMaxLoadPriceMap: $sdkMaxLoadPriceMap")
    seriesDataProvider.series = series.map {
        it.filter { strategyInfo ->
            //过滤条件为：参考step和maxLoadedSdkPrice找到ecpm参考值，价格大于这个值的元素进行拦截
            if (strategyInfo.isBiddingType) {
                return@filter true
            }
            val chnType = strategyInfo.chn_type
            val ecpmYuanDouble = strategyInfo.ecpmYuanDouble
            // Channels with no cap, or an INVALID_ECPM cap, keep every entry. Otherwise an entry
            // passes only when its price is at most the cap.
            return@filter sdkMaxLoadPriceMap[chnType].run {
                this == null || this == INVALID_ECPM || ecpmYuanDouble <= this
            }.apply {
                if (!this) {
                    DzLog.i("SkyLoader", "req2Protect 过滤代码位: ${strategyInfo.chn_type} ${strategyInfo.agent_id} ${strategyInfo.ecpmYuanDouble} > ${sdkMaxLoadPriceMap[strategyInfo.chn_type]}")
                }
            }
        }
    }.apply {
        debugLayerSeriesInfo(this)
    }

}

/**
 * 当前是否是间隔内第一次请求
 *
 */
private fun isIntervalFirstRequest(loader: SkyLoader<*, *, *>): Boolean {
    val fullSlotIds = loader.seriesDataProvider.fullSlotIds
    //按每天第一次、每小时第一次两个维度分别记录
    val firstRequestHourSidKV = SeriesKV.getFirstRequestSidKV(fullSlotIds, 2)
    val firstRequestDaySidKV = SeriesKV.getFirstRequestSidKV(fullSlotIds, 1)
    // Any value other than 2, including the default 1, checks the daily record.
    val c = when (req2SdkDayOrHour) {
        2 -> {//小时内第一次
            firstRequestHourSidKV.value.isEmpty()
        }

        else -> { //1 与 默认 为 一天内第一次
            firstRequestDaySidKV.value.isEmpty()
        }
    }
    //判断是否是间隔内第一次请求
    val sid = loader.seriesDataProvider.sid.orEmpty()
    // The result reflects whether the record was empty before this call, because the saves below
    // fill both records.
    if (c) {
        //第一次情况下,保存sid
        SeriesKV.setFirstRequestSid(fullSlotIds, sid)
        DzLog.i("SkyLoader", "req2Protect ${if (req2SdkDayOrHour == 1) "当天" else "小时"}内第一次请求 slotId:$fullSlotIds sid: $sid")
    }
    //天、小时两个维度都记录首次请求的sid
    saveFirstRequestSid(firstRequestHourSidKV, sid, fullSlotIds, "小时")
    saveFirstRequestSid(firstRequestDaySidKV, sid, fullSlotIds, "当天")
    return c
}

//2次请求逻辑
fun prepareFilterEcpm(strategyInfo: StrategyInfo?) {
    //如果前置开启req2Protect 需要补充一份当前sdk最大到达值的表
    if (req2ProtectOpen
        && strategyInfo != null
        && !strategyInfo.isBiddingType
        && strategyInfo.outerTraceId == SeriesKV.getFirstRequestSid(strategyInfo.fullSlotIds)
    ) {
        // Only non-bidding results whose outerTraceId equals the stored first-request sid update
        // the per-channel maximum that later filter passes read.
        val maxLoadedSdkPriceKV =
            SeriesKV.getSdkMaxLoadedEcpmKV(
                strategyInfo.fullSlotIds,
                strategyInfo.chn_type
            )
        val maxLoadedPrice = maxLoadedSdkPriceKV.value
        val ecpmYuanDouble = strategyInfo.ecpmYuanDouble
        //仅记录最大有效值，以最大值去过滤
        if (ecpmYuanDouble > maxLoadedPrice) {
            maxLoadedSdkPriceKV.value = ecpmYuanDouble
            DzLog.i("SkyLoader", "req2Protect 非bidding 保存最大的ecpm: ${strategyInfo.fullSlotIds}_${strategyInfo.chn_type} ${ecpmYuanDouble} > ${maxLoadedPrice}")
        }
    }
}

//间隔内首次请求时保存sid标记
private fun saveFirstRequestSid(
    it: CKV<String>,
    sid: String,
    fullSlotId: String,
    dayOrHourDesc: String
) {
    //未保存过则保存第一次的sid
    if (it.value.isEmpty()) {
        // Written only while empty, so the first sid in the interval stays until something else
        // clears the record.
        it.value = sid
        DzLog.i("SkyLoader", "req2Protect 保存${dayOrHourDesc}内第一次请求的标记: slotId:${fullSlotId} sid:${sid}")
    } else {
        DzLog.d("SkyLoader", "req2Protect ${dayOrHourDesc}内已经请求过: slotId:${fullSlotId} sid:${it.value}")
    }
}
