/*
 * Extension helpers for SkyLoader, plus utilities that read the bidding buffer. addLayerInfo walks
 * the strategy series layer by layer, tags each strategy with its position and fills the
 * adPerfHolder counts. setSdkSourceData reads the same series to save SDK init data for position
 * 18 only. The two intercept helpers receive a sky and the proxied Method, updating show/close
 * timing and tracker state. getCheckPr and printSkyCheck take a list of BufferedAd and produce an
 * encoded bid summary or a debug log.
 */
package com.lanvivio.core.manager.loader

import com.lanvivio.base.Sky.FeedSky
import com.lanvivio.base.Sky.Sky
import com.lanvivio.base.Sky.SplashSky
import com.lanvivio.base.data.bean.CheckCountBean
import com.lanvivio.base.data.bean.MaterialFrom
import com.lanvivio.base.data.bean.sky.DZFeedSky
import com.lanvivio.base.data.cache.BufferedAd
import com.lanvivio.base.data.constant.SkySource
import com.lanvivio.base.listener.sky.BaseSkyListener
import com.lanvivio.base.listener.sky.DzFeedInteractionListenerProxy
import com.lanvivio.base.util.GetKeyUtil
import com.lanvivio.base.util.GsonUtil
import com.lanvivio.base.util.SecurityUtil
import com.lanvivio.base.util.SharedPreferencesUtil
import com.lanvivio.common.util.DzLog
import com.lanvivio.core.data.getSeries
import com.lanvivio.core.data.setJuHeType
import com.lanvivio.core.report.AdTracker
import com.lanvivio.core.report.operatePath
import com.lanvivio.ui.template.TemplateStyleUtil
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONException

/**
 * 将部分代码挂到SkyLoader的扩展函数中，精简代码
 */

/**
 * 自动添加广告分层信息
 */
fun SkyLoader<*, *, *>.addLayerInfo() {
    // 设置分层信息到 holder
    var totalCnt = 0
    // Counts strategies that use the GM SDK, across all layers.
    var gmCnt = 0
    val layerAdStatStr = StringBuilder()
    // When getSeries returns null, nothing is written. For layer sizes [1,2,3] the result is
    // totalLayerCnt 3, firstLayerAdCnt 1, layerAdCnt "1-2-3" and totalAdCnt 6.
    seriesDataProvider.getSeries()?.run {
        adPerfHolder.totalLayerCnt = size
        for (i in indices) {
            val elemCnt = get(i).size
            layerAdStatStr.append(elemCnt)
            if (i < size - 1) {
                layerAdStatStr.append("-")
            }
            totalCnt = totalCnt.plus(elemCnt)

            if (i == 0) {
                adPerfHolder.firstLayerAdCnt = elemCnt
            }

            for (j in get(i).indices) {

                val skyStrategyHelper = get(i)[j]
                // For example, the second strategy in layer 0 gets layer 0, currentLayerAdNum
                // equal to that layer's size, and currentIdIndex 1.
                skyStrategyHelper.layer = i
                skyStrategyHelper.currentLayerAdNum = get(i).size
                skyStrategyHelper.currentIdIndex = j

                if (skyStrategyHelper.isSdkGM) {
                    gmCnt++
                }
            }
            // This runs once per layer with running totals, so the values written after the last
            // layer win. The type is "GRM" only when the whole series holds exactly one strategy
            // and that strategy is GM.
            seriesDataProvider.setJuHeType(if (gmCnt == 1 && totalCnt == 1) "GRM" else "自建")
            adPerfHolder.totalAdCnt = totalCnt
            //各层广告数量，以-分隔，如1-2-3表示第一层1个广告，第二层2个，第三层3个
            adPerfHolder.layerAdCnt = layerAdStatStr.toString()
        }
    }
}

/**
 * 针对广告加入流程化标记，精准定位流程路径
 */
fun SkyLoader<*, *, *>.addOperatePath(path: String) {
    // Tags the path with the loader's hashCode, for example "load[12345]", so paths from different
    // loader instances can be told apart.
    operatePath.addPath("$path[${this.hashCode()}]")
}

/**
 * 记录广告展示和关闭，用于耗时统计
 * @param sk 广告
 * @param method 代理方法
 */
fun SkyLoader<*, *, *>.doTimeConsumeIntercept(sk: Sky<*, *>, method: Method) {
    // Matching uses the proxied method's name only, so any method named onShow or onClose triggers
    // the timing.
    if ("onShow" == method.name) {
        adPerfHolder.adShow()
    }

    if ("onClose" == method.name) {

        if (sk is SplashSky) {
            val closeType = sk.closeType
        }

        adPerfHolder.adClose()
    }
}


/**
 * 埋点拦截，可以用来增加绑定广告事件路径
 * @param sk 广告
 * @param listener 广告监听器
 * @param method 代理方法
 */
fun SkyLoader<*, *, *>.doTrackerIntercept(
    sk: Sky<*, *>,
    listener: BaseSkyListener<*>?,
    method: Method,
) {
    //信息流广告更新埋点信息
    if (listener is DzFeedInteractionListenerProxy && sk is FeedSky) {
        listener.updateTrackerHolder()
    }
    AdTracker.getInstance().doTrackIntercept(this, sk, method)
}

/**
 * Builds one CheckCountBean per buffered ad from its agent id, its ecpm and a flag that is 0 for
 * ONLINE material and 1 otherwise. The list is serialized with Gson, checked through JSONArray and
 * encoded with the network request key. An empty list or a JSON parse failure returns "".
 */
fun getCheckPr(listByPosition: MutableList<BufferedAd>): String {
    val listCheckCount = ArrayList<CheckCountBean>()
    listByPosition?.forEach {
        listCheckCount.add(
            CheckCountBean(
                it.sky.strategyInfo.agent_id, it.sky.ecpm,
                //广告是否来自缓存：0 为实时广告，1 为缓存里面的广告
                if (MaterialFrom.ONLINE.name == it.sky.materialFrom) 0 else 1
            )
        )
    }
    if (listCheckCount.size == 0) {
        return ""
    }
    val type = object : TypeToken<ArrayList<CheckCountBean>>() {}.type
    val toJson = GsonUtil.toJson(listCheckCount, type)
    try {
        val jsonArray = JSONArray(toJson)
        DzLog.d(SkyLoader.tag, "竞价集合为：$jsonArray")
        return SecurityUtil.getInstance().encode(GetKeyUtil.getNetRequestKey(), jsonArray.toString(), "3")
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return ""
}

/**
 * 打印sky的竞价信息
 * @param listByPosition 广告数据
 */
fun printSkyCheck(listByPosition: MutableList<BufferedAd>) {
    // Logs only in debug mode. Skies that are not loaded are skipped but still counted in the size
    // line. Feed skies also log the orientation of their first result, which is null when there is
    // none, and their bidding flag.
    if (DzLog.getDebugMode()) {
        DzLog.d(SkyLoader.tag, "遍历[当前]缓存，缓存了" + listByPosition.size + "数据")
        for (i in listByPosition.indices) {
            val sky = listByPosition[i].sky
            if (sky.isLoaded) {
                val agentId = sky.strategyInfo.agent_id
                val price = sky.ecpm
                val skyTypeStr = when (sky) {
                    is FeedSky -> {
                        val result = sky.resultList
                        val isVertical = if (TemplateStyleUtil.isVertical(result.getOrNull(0) as DZFeedSky?)) "竖屏" else "横屏"
                        "缓存index:$i agentId:$agentId price:$price isVertical:${isVertical} isBiddingType:${sky.isBiddingType}"
                    }
                    else -> {
                        "缓存index:$i $agentId price:$price"
                    }
                }
                DzLog.d(SkyLoader.tag, skyTypeStr)
            }
        }
    }
}

/**
 * 遍历策略找出初始化广告SDK的相关配置数据
 */
fun SkyLoader<*, *, *>.setSdkSourceData() {
    // Any physical position other than 18 returns without writing preferences.
    if (adLoaderParam.physicalPosId != 18) {
        return
    }
    val series = seriesDataProvider.getSeries() ?: emptyList()
    val mapSdk = HashMap<String, String?>()

    for (layer in series) {
        for (s in layer) {
            val skySource = SkySource.getEnum(s.chn_type)
            // Only channel types whose SkySource needs advance init are kept; types for which
            // getEnum returns null are skipped. A later strategy with the same chn_type overwrites
            // the earlier entry.
            skySource?.isNeedAdvanceInit?.let {
                if (it){
                    val agentNetData = "${s.chn_app_id}###${s.chn_app_key}"
                    mapSdk[s.chn_type] = agentNetData
                }
            }
        }
    }
    DzLog.d(SkyLoader.tag, "冷启动广告源数据：$mapSdk")
    // The map is stored under "chnData" even when it is empty.
    SharedPreferencesUtil.getInstance()
        .putObject("chnData", mapSdk)
}
