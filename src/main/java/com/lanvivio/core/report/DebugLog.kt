/*
 * Debug helpers for the sky loading flow. They build readable one-line descriptions of a sky, log
 * bidding, cache and failure events, and flag suspicious wins. Two file-level collections are
 * shared by every caller: a bounded path exposed through getOperatePath, and a set of trace ids
 * and trackers that tryReportDuplicatedWinnerInfo checks and then extends on each win. Most output
 * goes only to DzLog; tryReportTrackerNotReplaced also uploads through ErrorUploader.
 */
package com.lanvivio.core.report

import com.lanvivio.base.Sky.FeedSky
import com.lanvivio.base.Sky.RewardSky
import com.lanvivio.base.Sky.Sky
import com.lanvivio.base.data.bean.sky.DZFeedSky
import com.lanvivio.base.data.cache.AdBufferManager
import com.lanvivio.base.data.loadparam.getPhysicalPosName
import com.lanvivio.base.data.loadparam.getReqInsertType
import com.lanvivio.base.data.network.ErrorUploader
import com.lanvivio.base.util.AppUtil
import com.lanvivio.base.util.BoundedPathArray
import com.lanvivio.common.util.DzLog
import com.lanvivio.core.bidding.BiddingResult
import com.lanvivio.core.manager.loader.SkyLoader

/**
 * Created with a bound of 10 and only handed out through getOperatePath; nothing in this file
 * writes to it.
 */
private val operatePath = BoundedPathArray(10)
/**
 * Only grows. Entries are added on each win and never removed here, so a key seen once counts as a
 * duplicate for the life of the process.
 */
private val winnerDuplicatedSet = mutableSetOf<String>()//用于检测重复中标

internal fun Sky<*, *>.getDebugInfo(): String {
    // Outside debug mode the whole description is an empty string, so callers such as
    // printDebugInfo skip the string building.
    if (!DzLog.debugMode) return ""

    //调试模式下才显示
    return buildString {
        append(loaderParam.getPhysicalPosName())
            .append(" ")
        append(skySource.strName)
            .append(" ")
        // The real source name is added only when it differs from the source name; a source X with
        // real name Y prints "X Y".
        if (skySource.strName != realAdSourceName) {
            append(realAdSourceName)
        }

        append(" agentId:").append(strategyInfo.agent_id)
            .append(if (isBiddingType) "(Bi)" else "")
            .append(" ")
        // Content type is only known for feed and reward skies; other kinds print nothing here.
        if (this@getDebugInfo is FeedSky || this@getDebugInfo is RewardSky) {
            append(getContentType(this@getDebugInfo))
        }
        // The win layer text appears only for winners; other skies leave an empty field between
        // two spaces.
        append(" adPosId:").append(fullSlotIds)
            .append(" reqSeq:").append(adReqSequence)
            .append(" reqInsType:").append(loaderParam.getReqInsertType())
            .append(" chn_slot_id:").append(strategyInfo.chn_slot_id)
            .append(" ecpm:").append(strategyInfo.ecpmYuanStr)
            .append(" bidding:").append(isBiddingType)
            .append(" style:").append(strategyInfo.style_type)
            .append(" mtFrom:").append(materialFrom)
            .append(" ").append(if (isWinner) this@getDebugInfo.getWinLayer() else "")
            .append(" csjmp:").append(strategyInfo.csjmp)
            .append(" isLdReps:").append(isLoadReplenish)//加载补充
            .append(" ")
    }
}

// 获取渲染类型(视频/图片)
private fun getContentType(sky: Sky<*, *>): String {
    // Decided from the first result only, which is cast to DZFeedSky for both feed and reward
    // skies. A null or empty result list returns an empty string before any cast.
    val isVideo: Boolean = when (sky) {
        is FeedSky -> {
            if (sky.resultList.isNullOrEmpty()) {
                return ""
            } else {
                (sky.resultList[0] as DZFeedSky).isVideo
            }
        }

        is RewardSky -> {
            if (sky.resultList.isNullOrEmpty()) {
                return ""
            } else {
                (sky.resultList[0] as DZFeedSky).isVideo
            }
        }

        else -> return ""
    }

    // For example, a first result with isVideo true gives "(Vi)"; any other first result gives
    // "(Im)".
    return if (isVideo) {
        "(Vi)"
    } else {
        "(Im)"
    }
}

/**
 * Short form for one-line logs: source name, agent id, a "(Bi)" marker for bidding skies, and a
 * trailing space.
 */
internal fun Sky<*, *>.getSimpleDebugInfo() =
    """${skySource.strName} agentId:${strategyInfo.agent_id}${if (isBiddingType) "(Bi)" else ""} """

private fun Sky<*, *>.getWinLayer(): String {
    // layerNum is zero-based, so layerNum 0 prints winLayer:1; currentLayerWhenWin is printed as
    // stored.
    return "winLayer:${this.layerNum + 1} currLayer:${this.currentLayerWhenWin}"
}

internal fun Sky<*, *>.printDebugInfo(info: String = "") {
    // The info text is always logged; outside debug mode the sky part is empty.
    DzLog.d(SkyLoader.tag, "$info  ${getDebugInfo()}")
}

internal fun printBiddingResultDebugInfo(biddingResult: BiddingResult) {
    DzLog.d(SkyLoader.tag, "dispatchBiddingResult biddingResult:${biddingResult}")
    // The result is logged first on every call; the banner is added only when dispatch runs off
    // the UI thread.
    if (!AppUtil.isUIThread) {
        DzLog.d(SkyLoader.tag, "--------------------------------------------")
        DzLog.d(SkyLoader.tag, "--------------------------------------------")
        DzLog.d(SkyLoader.tag, "")
        DzLog.d(SkyLoader.tag, "dispatchBiddingResult not in ui thread !!!!!!")
        DzLog.d(SkyLoader.tag, "")
        DzLog.d(SkyLoader.tag, "--------------------------------------------")
        DzLog.d(SkyLoader.tag, "--------------------------------------------")
    }
}

internal fun printfCacheDebugStatus(posKey: String) {
    if (DzLog.debugMode) {
        DzLog.i("SkyLoader", "当前缓存状态：" + AdBufferManager.getDebugBufferState(posKey))
    }
}

internal fun Sky<*, *>.logOnFail(os: Array<out Any>?) {
    // The message is taken from index 1 of os; a null array or one with fewer than two elements
    // leaves it empty.
    DzLog.d(SkyLoader.tag, "本序列失败: agentId:${strategyInfo.agent_id} msg: ${os?.getOrNull(1)?.toString() ?: ""}")
}

internal fun getOperatePath(): BoundedPathArray {
    return operatePath
}

/**
 * Exposes the live set typed as read-only, so its contents keep changing as wins are recorded.
 */
internal fun getWinnerDuplicatedSet(): Set<String> {
    return winnerDuplicatedSet
}

/**
 * 检测当上报win时，检查两个条件：
 *    1. 重复中标
 *    2. 缓存素材的 traceId 未被替换
 *
 * @param tracker 本来预期的中标 tracker
 */
@Synchronized
internal fun tryReportDuplicatedWinnerInfo(
    sky: Sky<*, *>,
    tracker: String?,
    skyLoaderHash: Int
) {
    // @Synchronized on a top-level function locks the file's facade class, so concurrent wins
    // check and update the set one at a time.
    val traceId = sky.strategyInfo.trace_id
    val agentId = sky.strategyInfo.agent_id
    //根据 tracker、traceId 检测重复中标。
    val duplicateKey = winnerDuplicatedSet.let {
        // The tracker is checked before the traceId. The check runs before the adds below, so the
        // first win with a key passes and only a later one is logged. For example, a win with
        // traceId t1 and tracker k1 records both; a later win with traceId t1 reports duplicateKey
        // t1.
        when {
            it.contains(tracker) -> tracker
            it.contains(traceId) -> traceId
            else -> null
        }
    }
    if (duplicateKey != null) {
        val msg =
            "重复中标：duplicateKey:$duplicateKey traceId:$traceId agentId:$agentId tracker:$tracker skyLoader.hash:$skyLoaderHash"
        DzLog.e("SkyLoader", "--------------------------------------------")
        DzLog.e("SkyLoader", "--------------------------------------------")
        DzLog.e("SkyLoader", "")
        DzLog.e("SkyLoader", msg)
        DzLog.e("SkyLoader", "")
        DzLog.e("SkyLoader", "--------------------------------------------")
        DzLog.e("SkyLoader", "--------------------------------------------")
    }

    // 检测缓存素材的 traceId 未被更新的情况。
    if (sky.isMaterialFromCache && sky.sSid == traceId) {
        // Logged when cached material still carries an sSid equal to this strategy's trace_id.
        DzLog.e("SkyLoader", "--------------------------------------------")
        DzLog.e("SkyLoader", "")
        DzLog.e(
            "SkyLoader",
            "缓存里面的traceId未替换，应该用新的 traceId:$traceId ssid:${sky.sSid} agentId:$agentId skyLoader.hash:$skyLoaderHash"
        )
        DzLog.e("SkyLoader", "")
        DzLog.e("SkyLoader", "--------------------------------------------")
    }

    // A null traceId is stored as an empty string; a null tracker is not stored and is logged
    // instead.
    winnerDuplicatedSet.add(traceId.orEmpty())
    if (null != tracker) {
        winnerDuplicatedSet.add(tracker)
    } else {
        DzLog.e("SkyLoader", "==== tracker is null ====")
    }
}

/**
 * 尝试上报 tracker 未被替换的情况
 */
internal fun tryReportTrackerNotReplaced(replacedMacroWin: List<String>) {
    for (s in replacedMacroWin) {
        // Each entry that still holds the literal tr=__TRACKER__ is logged three times and
        // uploaded once; null entries are skipped.
        if (s != null && s.contains("tr=__TRACKER__")) {
            DzLog.e(SkyLoader.tag, "=============  win tracker 未被替换 =============$s")
            DzLog.e(SkyLoader.tag, "=============  win tracker 未被替换 =============$s")
            DzLog.e(SkyLoader.tag, "=============  win tracker 未被替换 =============$s")
            ErrorUploader.reportTrackerNoReplaceError(s)
        }
    }
}
