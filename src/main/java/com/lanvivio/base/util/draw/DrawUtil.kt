/*
 * Decides whether a self-drawn ad may use its aggressive click area and counts clicks on it.
 * isCtrlClickRemain applies the master switch and interaction-type checks, then sums stored hourly
 * or daily counters keyed by slot, SDK type, interaction type and period across the configured
 * SDKs, or across every known SDK when "ALL" is listed, and compares the sum with the limit. It
 * sets isCtrlFrequencyClick on the strategy, which recordOneClick reads before bumping both
 * counters, so a check must come before a record.
 */
package com.lanvivio.base.util.draw

import com.lanvivio.base.data.bean.StrategyBean
import com.lanvivio.base.data.bean.getSlotId
import com.lanvivio.base.data.bean.sky.DZFeedSky
import com.lanvivio.base.data.bean.sky.SkyInfo
import com.lanvivio.base.data.bean.sky.findCtrlFreq
import com.lanvivio.base.data.constant.SkySource
import com.lanvivio.base.util.sp.CDayKV
import com.lanvivio.base.util.sp.CHourKV
import com.lanvivio.base.util.sp.CKV
import com.lanvivio.common.util.DzLog

object DrawUtil {

    const val CONS_ALL = "ALL"
    const val CONS_API = "API"

    /**
     * Summed when sdks contains "ALL"; API sources appear once as "API" because getSdkType folds
     * them into that name when recording.
     */
    private val ALL = arrayListOf(
        "SDK_CSJ",
        "SDK_GDT",
        "SDK_KUAISHOU",
        "SDK_BAIDU",
        "SDK_TANX",
        "SDK_OPPO",
        "SDK_VIVO",
        "SDK_HUAWEI",
        CONS_API
    )

    /**
     * Rejects non-self-draw styles, a master switch of 2, or an unknown interaction_type of 0.
     */
    private fun ctrlBasicCheck(strategyInfo: StrategyBean): Boolean {
        if(!strategyInfo.isSelfDrawStyleType) {
            return false
        }

        // 总开关关闭，不用激进点击区域
        if (strategyInfo.matrixBean.ctrl_freqs_switch == 2) {
            DzLog.d("SkyLoader_click", "总开关关闭，不用激进点击区域 slotId:${strategyInfo.slotId}")
            return false
        }

        // 无法识别interactionType，暂不支持激进点击区域
        if (strategyInfo.interaction_type == 0) {
            DzLog.d("SkyLoader_click", "无法识别interactionType, 暂不支持激进点击区域 sdkType:${strategyInfo.chn_type} agentId:${strategyInfo.agent_id}")
            return false
        }

        return true
    }

    fun getSdkType(chType: String): String {
        return if(SkySource.isApi(chType)) CONS_API
        else chType
    }

    private fun getDrawClickCntKV(
        slotId: String,
        sdkType: String,
        interactionType: Int,
        type: Int?
    ): CKV<Int> {
        // Example: slot "s1", "SDK_CSJ", interaction 3, type 2 gives
        // "draw_click_area_freq_s1_SDK_CSJ_3_2"; a null type yields "null" in the key and a daily
        // counter.
        val key = "draw_click_area_freq_${slotId}_${sdkType}_${interactionType}_${type}"
        // type 为 2 按小时计数，其余按天计数
        return if (type == 2) {
            CHourKV(key, 0)
        } else {
            CDayKV(key, 0)
        }
    }



    // 判断激进点击区域能否点击
    fun isCtrlClickRemain(strategyInfo: StrategyBean, sky: DZFeedSky? = null, skyMappingInfo: SkyInfo? = null): Boolean {
        if (!ctrlBasicCheck(strategyInfo)) {
            return false
        }

        if (strategyInfo.isApi) {
            // Either source reporting -1 blocks the area; a null sky or mapping makes its test
            // false, so it does not block.
            if(sky?.skyInf?.ctrlActionArea == -1 || skyMappingInfo?.ctrlActionArea == -1) {
                DzLog.d("SkyLoader_click", "Api广告源未配置激进点击区域 agentId:${strategyInfo.agent_id} ${strategyInfo.interactionTypeStr}")
                return false
            }
        } else {
            if(strategyInfo.ctrlActionArea == -1) {
                DzLog.d("SkyLoader_click", "Sdk广告源未配置激进点击区域 agentId:${strategyInfo.agent_id} interactType:${strategyInfo.interaction_type}")
                return false
            }
        }

        // ============== 走到这里，说明支持激进点击 =================
        val interactionType = strategyInfo.interaction_type
        val slotId = strategyInfo.matrixBean.getSlotId()
        // 策略
        val freqs = strategyInfo.findCtrlFreq()
        // 未配置频次策略
        if (freqs == null) {
            // 频次空配置，且总开关开，不限制激进区域的次数
            return if (strategyInfo.matrixBean.ctrl_freqs_switch == 1) {
                strategyInfo.isCtrlFrequencyClick = true
                DzLog.d("SkyLoader_click", "频次空配置，且总开关开，不限制激进区域的次数 slotId:${slotId}")
                true
            } else {
                false
            }
        }

        // 有配置频次策略
        strategyInfo.isCtrlFrequencyClick = true

        // 计算已点击次数
        var curClickCnt = 0

        // 表示匹配频次控制的所有sdk
        val ctrlSdk = freqs.sdks.find {
            it == CONS_ALL
        }

        // 当频次控制 sdks 里面含有 "ALL" 时，表示匹配所有 sdks
        if (ctrlSdk != null) {
            // freqs.type selects whether hourly or daily counters are summed.
            ALL.forEach {
                val kv = getDrawClickCntKV(slotId, it, interactionType, freqs.type)
                val cnt = kv.value
                DzLog.d("SkyLoader_click", " ALL-${it}, ${freqs.typeStr}, 点击次数:$cnt")
                curClickCnt += cnt
            }
        }
        // 按配置的 sdks 逐个累计
        else {
            freqs.sdks.forEach {
                val kv = getDrawClickCntKV(slotId, it, interactionType, freqs.type)
                val cnt = kv.value
                DzLog.d("SkyLoader_click", " chns-${it}, ${freqs.typeStr}, 点击次数:$cnt")
                curClickCnt += cnt
            }
        }
        // Example: counts 2 and 1 with maxClickCnt 3 give 3 < 3, so no clicks remain.
        val remain = curClickCnt < freqs.maxClickCnt

        DzLog.d("SkyLoader_click", "累计点击:$curClickCnt ${freqs.typeStr}最大可点:${freqs.maxClickCnt} ${strategyInfo.interactionTypeStr}")
        return remain
    }

    // 记录点击次数
    fun recordOneClick(strategyInfo: StrategyBean) {
        // Only isCtrlClickRemain sets this flag, so a click before any check is not recorded.
        if (!strategyInfo.isCtrlFrequencyClick) {
            DzLog.d("SkyLoader_click", "未配置激进频次控制，不需要记录点击次数 agentId:${strategyInfo.agent_id}")
            return
        }

        val slotId = strategyInfo.slotId
        val sdkType = getSdkType(strategyInfo.chn_type)
        val interactionType = strategyInfo.interaction_type

        // Both the hourly (type 2) and daily (type 1) counters are bumped whatever period the
        // strategy uses, so either kind of check sees the click.
        val hourKv = getDrawClickCntKV(slotId, sdkType, interactionType, 2)
        val hourCnt = hourKv.value.plus(1)
        hourKv.value = hourCnt
        DzLog.d("SkyLoader_click", "小时点击+1，累计:$hourCnt $sdkType slotId:${slotId} ${strategyInfo.interactionTypeStr}")
        val dayKv = getDrawClickCntKV(slotId, sdkType, interactionType, 1)
        val dayCnt = dayKv.value.plus(1)
        dayKv.value = dayCnt
        DzLog.d("SkyLoader_click", "天点击+1，累计:$dayCnt $sdkType slotId:${slotId} ${strategyInfo.interactionTypeStr}")
    }
}
