/*
 * Keeps persistent per-agent, per-request flags in KVWrapper so each feed wall event (exposure,
 * cost, download start, download success) can be checked before it is reported and marked once it
 * has been reported. Every check and record method builds its key through getKey from the event
 * type, the strategy's agent_id and the request serial. A check therefore sees only a record made
 * for the same triple. Checks default to false when nothing is stored and log only when the flag
 * is already set. Record methods only ever write true, and nothing here clears a flag.
 */
package com.lanvivio.core.report

import com.lanvivio.base.data.bean.sky.StrategyInfo
import com.lanvivio.base.util.sp.KVWrapper
import com.lanvivio.common.util.DzLog

object FeedWallUtil {
    /**
     * These event type values become segments of the storage key, so changing one makes flags
     * already stored under the old value unreachable.
     */
    const val EXPOSURE = "exposure"
    const val COST = "cost"
    const val DOWNLOADSTART = "downloadstart"
    const val DOWNLOADSUCCESS = "downloadsuccess"

    /**
     * For example, type COST with agentId "12" and serial "r7" gives "feed_wall_cost_agent_12_r7".
     * A null serial is rendered as the text null, so every null-serial call for one agent and type
     * shares a single key.
     */
    private fun getKey(type: String, agentId: String, requestSerial: String?): String {
        return "feed_wall_${type}_agent_${agentId}_${requestSerial}"
    }

    /**
     * Returns the stored flag itself; apply only adds the log on the way out and does not change
     * the returned value.
     */
    fun isAgentExposed(strategyInfo: StrategyInfo, requestSerial: String?): Boolean {
        return KVWrapper.get(getKey(EXPOSURE, strategyInfo.agent_id, requestSerial), false).apply {
            if (this) {
                DzLog.d(
                    "SkyLoader",
                    "[feed wall] 无需曝光 agentId:${strategyInfo.agent_id}，流量请求序号：${requestSerial}"
                )
            }
        }
    }

    fun isAgentCost(strategyInfo: StrategyInfo, requestSerial: String?): Boolean {
        return KVWrapper.get(getKey(COST, strategyInfo.agent_id, requestSerial), false).apply {
            if (this) {
                DzLog.d(
                    "SkyLoader",
                    "[feed wall] 无需上报cost agentId:${strategyInfo.agent_id}，流量请求序号：${requestSerial}"
                )
            }
        }
    }

    fun isAgentDownloadstart(strategyInfo: StrategyInfo, requestSerial: String?): Boolean {
        return KVWrapper.get(getKey(DOWNLOADSTART, strategyInfo.agent_id, requestSerial), false)
            .apply {
                if (this) {
                    DzLog.d(
                        "SkyLoader",
                        "[feed wall] 无需上报开始下载 agentId:${strategyInfo.agent_id}，流量请求序号：${requestSerial}"
                    )
                }
            }
    }

    fun isAgentDownloadSuccess(strategyInfo: StrategyInfo, requestSerial: String?): Boolean {
        return KVWrapper.get(getKey(DOWNLOADSUCCESS, strategyInfo.agent_id, requestSerial), false)
            .apply {
                if (this) {
                    DzLog.d(
                        "SkyLoader",
                        "[feed wall] 无需上报下载完成 agentId:${strategyInfo.agent_id}，流量请求序号：${requestSerial}"
                    )
                }
            }
    }

    /**
     * The flag is written as true unconditionally, so recording twice is harmless, and the
     * matching isAgent check returns true from then on.
     */
    fun recordAgentExposure(strategyInfo: StrategyInfo, requestSerial: String?) {
        KVWrapper.put(getKey(EXPOSURE, strategyInfo.agent_id, requestSerial), true)
        DzLog.d(
            "SkyLoader",
            "[feed wall] 记录单条已曝光 agentId:${strategyInfo.agent_id}，流量请求序号：${requestSerial}"
        )
    }

    fun recordAgentCost(strategyInfo: StrategyInfo, requestSerial: String?) {
        KVWrapper.put(getKey(COST, strategyInfo.agent_id, requestSerial), true)
        DzLog.d(
            "SkyLoader",
            "[feed wall] 记录单条已上报cost agentId:${strategyInfo.agent_id}，流量请求序号：${requestSerial}"
        )
    }

    fun recordAgentDownloadstart(strategyInfo: StrategyInfo, requestSerial: String?) {
        KVWrapper.put(getKey(DOWNLOADSTART, strategyInfo.agent_id, requestSerial), true)
        DzLog.d(
            "SkyLoader",
            "[feed wall] 记录单条已上报开始下载 agentId:${strategyInfo.agent_id}，流量请求序号：${requestSerial}"
        )
    }

    fun recordAgentDownloadSuccess(strategyInfo: StrategyInfo, requestSerial: String?) {
        KVWrapper.put(getKey(DOWNLOADSUCCESS, strategyInfo.agent_id, requestSerial), true)
        DzLog.d(
            "SkyLoader",
            "[feed wall] 记录单条已上报开下载完成 agentId:${strategyInfo.agent_id}，流量请求序号：${requestSerial}"
        )
    }

}
