/*
 * Null-tolerant top-level helpers over StrategyInfo and StrategyBean. They cover click rewards and
 * no-reward tip text, the minimum watch-time check and frequency-control lookup. They also handle
 * immediate-report URL matching, download and install report flags, a debug dump of strategy
 * layers and bidding eCPM. Most helpers return false, an empty string or null for null input, and
 * those that cast to StrategyBean fall back the same way for other types.
 */
package com.lanvivio.base.data.bean.sky

import com.lanvivio.base.data.bean.CtrlFreqs
import com.lanvivio.base.data.bean.StrategyBean
import com.lanvivio.base.data.constant.InteractionType
import com.lanvivio.base.util.draw.DrawUtil
import com.lanvivio.base.util.getEcpmYuan
import com.lanvivio.common.util.DzLog

fun clickTriggerReward(bean: StrategyBean?): Boolean {
    bean ?: return false
    return bean.enableInterstitialClickAward()
}

/**
 * A null bean yields an empty tip string.
 */
fun getNoRewardTipsString(bean: StrategyBean?): String {
    bean ?: return ""
    val isClickTriggerReward = bean.enableInterstitialClickAward()
    val waitTime = bean.interstitialCountDownTimeSec
    val isMinWatchTimeNeeded = bean.skip_btn_timing >= 0
    // Branches are tried in order. With click reward on and waitTime 5, the first message names 5
    // seconds. With click reward off and waitTime 0, the text comes from getWatchTips.
    return when {
        isClickTriggerReward && waitTime > 0 -> {
            "您未点击视频，或浏览${waitTime}秒，无法获得奖励"
        }
        isClickTriggerReward -> {
            "您未点击视频，无法获得奖励"
        }
        waitTime > 0 -> {
            "您未浏览${waitTime}秒，无法获得奖励"
        }
        isMinWatchTimeNeeded -> {
            bean.getWatchTips()
        }
        else -> bean.getWatchTips()
    }
}

/**
 * The seconds appear only when isShowNoRewardTipsTime is set and skip_btn_timing is not -1.
 * Otherwise a generic message is returned.
 */
fun StrategyBean.getWatchTips(): String =
    if (isShowNoRewardTipsTime && skip_btn_timing != -1) {
        "您浏览时间不满${skip_btn_timing}秒，无法获得奖励"
    } else {
        "您浏览时间未达标，无法获得奖励"
    }

/**
 * A null info gives a null map, not an empty one.
 */
fun getMaterialReqParam(info: StrategyInfo?): Map<String, String>? {
    return info?.run {
        mapOf(
            "test_id" to testId,
            "agent_group_tag" to agentGroupTag
        )
    }
}

/**
 * An exposeTime of 0 counts as never exposed. A skip_btn_timing of -1 means the minimum is never
 * met. Example: with skip_btn_timing 5 and exposure 6000 ms ago, 6000 >= 5000 gives true.
 */
fun minWatchTimeSatisfied(info: StrategyInfo?, exposeTime: Long): Boolean {
    info ?: return false
    if (exposeTime == 0L) return false
    val watchTime = System.currentTimeMillis() - exposeTime
    DzLog.d("SkyLoader_minWatchTimeSatisfied", "seeTime:${watchTime/1000} skip_btn_timing:${info.skip_btn_timing}")
    if (info.skip_btn_timing == -1) return false
    return watchTime >= info.skip_btn_timing * 1000
}

fun StrategyInfo.findCtrlFreq(): CtrlFreqs? {
    val sdkType = DrawUtil.getSdkType(chn_type)
    // The interaction type picks the list of frequency rules. The first rule whose sdks contains
    // "ALL" or the resolved SDK type is returned, and the result is null when the list is null or
    // nothing matches.
    val freqs = when {
        interaction_type == InteractionType.OPEN_H5_IN_BROWSER.value -> matrixBean.ctrl_h5aa_freqs
        interaction_type == InteractionType.DEEP_LINK.value -> matrixBean.ctrl_dpaa_freqs
        else -> matrixBean.ctrl_aa_freqs
    }?.find {
        it.sdks.contains("ALL") || it.sdks.contains(sdkType)
    }
    DzLog.d("SkyLoader_click",
        "频控配置:$freqs interactType:${interactionTypeStr} chn_type:${sdkType} slotId:${slotId} agentId:${agent_id}")
    return freqs
}

/**
 * 开启立即上报时，判断url是否为点击、展现或消耗的上报地址
 */
fun isImmediatelyReport(info: StrategyInfo?, url: String?): Boolean {
    info ?: return false
    // Immediate reporting can only be on for a StrategyBean whose mSkyInfo enables it.
    val immediatelyReport = (info as? StrategyBean)
        ?.mSkyInfo?.isImmediatelyReport() ?: false
    // Matching is by substring, so any URL containing e/clk, e/imp or e/cost matches.
    val matchList = listOf("e/clk", "e/imp", "e/cost")
    return immediatelyReport && matchList.any {
        url?.contains(it) ?: false
    }
}

/**
 * The flag lives on StrategyBean. For other StrategyInfo types the getter returns false and the
 * setter does nothing, which also holds for the install flag below.
 */
fun isDownloadStartReported(info: StrategyInfo?): Boolean {
    return (info as? StrategyBean)?.isDownloadStartReported ?: false
}
fun setDownloadStartReported(info: StrategyInfo?) {
    (info as? StrategyBean)?.isDownloadStartReported = true
}

fun isInstallFinishReported(info: StrategyInfo?): Boolean {
    return (info as? StrategyBean)?.isInstallFinishReported ?: false
}
fun setInstallFinishReported(info: StrategyInfo?) {
    (info as? StrategyBean)?.isInstallFinishReported = true
}

/**
 * Only runs in debug mode. For each layer it logs the position count and each bean's channel,
 * agent id, bidding mark and eCPM.
 */
fun debugLayerSeriesInfo(layerSeries: List<List<StrategyBean>>?) {
    if (!DzLog.debugMode || layerSeries == null) return
    (layerSeries.indices).forEach { layerIndex ->
        val sb = StringBuilder()
        (layerSeries[layerIndex].indices).forEach { posIndex ->
            val bean = layerSeries[layerIndex][posIndex]
            sb.append("${bean.chn_type} ${bean.agent_id}${if (bean.isBiddingType()) "(Bi)" else ""} ${bean.ecpmYuanStr}, ")
        }
        val agentList = layerSeries[layerIndex].map { s -> s.chn_type }
        // Counts beans per chn_type, sorted by channel name. For example, [A, B, A] yields A:2 and
        // B:1.
        val formatGroup = agentList.groupBy { p -> p }.mapValues { entry -> entry.value.count() }.toSortedMap()
        formatGroup.forEach { entry ->
            sb.append(" ${entry.key}:${entry.value}")
        }
        sb.append(" Bidding:${layerSeries[layerIndex].filter { it.isBiddingType() }.size}")
        DzLog.d("SkyLoader", "第${layerIndex}层：位序数量:${layerSeries[layerIndex].size}  $sb")
    }
}

/**
 * Non-bidding strategies keep their eCPM. For bidding ones, the raw value is converted with
 * getEcpmYuan before it is stored.
 */
fun setBiddingEcpm(info: StrategyInfo?, ecpm: Long) {
    info ?: return
    if (info.isBiddingType()) {
        info.setEcpm(getEcpmYuan(ecpm))
    }
}
