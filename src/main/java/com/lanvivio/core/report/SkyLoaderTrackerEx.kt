/*
 * Sends aggregated ad tracking posts: a merged req2 report for a batch of skies, a win report for
 * a list of Req2InfoHolder entries, and a group win report for a strategy matrix. The req2 and win
 * paths both collect tracker strings into trs and numeric agent ids into caids. They then post
 * both lists as parameters through AdTrackPostRequest. The merged req2 address is derived from a
 * sky's req2 trackers by rewriting /e/req2 to /e/mrgreq2.
 */
package com.lanvivio.core.report

import com.lanvivio.base.Sky.Sky
import com.lanvivio.base.data.bean.AdStrategyMatrixBean
import com.lanvivio.base.data.bean.MaterialFrom
import com.lanvivio.base.data.network.UrlConfig
import com.lanvivio.common.util.DzLog
import com.lanvivio.core.data.Req2InfoHolder
import com.lanvivio.core.manager.loader.SkyLoader
import com.lanvivio.core.manager.network.request.AdConfigRequest
import com.lanvivio.core.manager.network.request.AdTrackPostRequest
import com.lanvivio.core.manager.util.MacroUtil

//req2通用link
const val req2Pattern = "/e/req2"

/**
 * req2 合并上报
 *
 * @param skyList
 * @param SK
 */
fun <SK : Sky<*, *>> SkyLoader<*, *, *>.trackReq2(skyList: List<SK>) {
    // An empty batch returns before anything is built, so no request is sent.
    if (skyList.isEmpty()) return
    val trs = ArrayList<String>()
    val caids = ArrayList<Int>()
    // 取最后一条有tracker的合并上报地址，均未找到tracker时为空
    var mergeReq2Url = ""
    skyList.forEach { sky ->
        val info = sky.strategyInfo
        trs += info.tracker
        // Only non-ONLINE material contributes a caid, so caids can be shorter than trs, and a
        // non-numeric agent_id is sent as 0.
        if (sky.materialFrom != MaterialFrom.ONLINE.name) {
            caids += info.agent_id.toIntOrNull() ?: 0
        }
        // This is reassigned on every item that yields a URL, so the last such sky decides it.
        // A sky whose req2_trackers produce nothing keeps the URL from earlier items.
        mergeReq2Url = (MacroUtil.replaceReq2Macro(
            info.req2_trackers,
            info.outerTraceId,
            "find_tracker_in_body",
            seriesDataProvider.adStrategyMatrixBean.btr,
            sky.materialFrom,
            sky.sSid,
            sky.subSsid
        ).firstOrNull())?.translateToMergeReq2Url() ?: mergeReq2Url
    }
    // This is posted even when no sky produced a URL; in that case the initial empty string is
    // passed as the address.
    trackMergeReq2(mergeReq2Url, trs, caids)
}

private fun getTrsCaids(
    skyList: List<Req2InfoHolder>,
): Pair<MutableList<String>, MutableList<Int>> {
    if (skyList.isEmpty()) return Pair(mutableListOf(), mutableListOf())
    val trs = ArrayList<String>()
    val caids = ArrayList<Int>()
    skyList.forEach { sky ->
       val tracker = sky.tracker
        // Null trackers and null caids are skipped independently, so the two lists are not
        // index-aligned, and a caid that does not parse becomes 0.
        tracker?.let { trs.add(it) }
        val caid = sky.caid
        if (null != caid) {
            caids.add(caid.toIntOrNull() ?: 0)
        }
    }
    return Pair(trs, caids)
}

/**
 * 上报win 汇总数据消耗
 *
 * @param winUrl
 * @param req2Skies
 */
fun trackWin(
    winUrl: String, req2Skies: List<Req2InfoHolder>,
) {
    val trsCaids = getTrsCaids(req2Skies)
    trackWinMergeSend2(winUrl, trsCaids.first, trsCaids.second)
}


fun trackMergeReq2(mergeReq2Url: String, trs: List<String>, caids: List<Int>) {
    DzLog.d(
        SkyLoader.tag + "_" + AdTracker.tag,
        "上报req2 caids:" + caids + " trs:" + trs.size + " " + trs + " " + mergeReq2Url
    )

    // The second argument comes from AdConfigRequest.useHttpSendEvent(), whereas trackGroupWin
    // passes true directly.
    AdTrackPostRequest(mergeReq2Url, AdConfigRequest.useHttpSendEvent()).apply {
        addParam("trs", trs)
        addParam("caids", caids)
    }.doPost()
}

fun trackWinMergeSend2(winUrl: String, trs: List<String>, caids: List<Int>) {
    DzLog.d(
        SkyLoader.tag, "上报win send2[ caids:" + caids + " trs:" + trs.size + "] " + trs + " "
                + winUrl
    )
    AdTrackPostRequest(winUrl, AdConfigRequest.useHttpSendEvent()).apply {
        addParam("trs", trs)
        addParam("caids", caids)
    }.doPost()
}


/**
 * 将正常的req2地址转换为合并上报的地址
 * example：https://example.com/e/req2 -> https://example.com/e/mrgreq2
 * @return String
 */
fun String.translateToMergeReq2Url(): String {
    // String.replace substitutes every occurrence and also matches longer paths sharing the
    // prefix, so /e/req2?x becomes /e/mrgreq2?x.
    return replace(req2Pattern, "/e/mrgreq2")
}

fun trackGroupWin(bean: AdStrategyMatrixBean) {
    // Cached beans return before any request is built, so a strategy taken from the cache never
    // sends gwin.
    if (bean.isFromCache) {
        DzLog.d("SkyLoader", "无需上报gwin事件，来自缓存")
        return
    }

    // A null sid or btr is substituted as an empty string, so the placeholder never stays in the
    // URL.
    AdTrackPostRequest(
        "${UrlConfig.getBaseEventUrl()}/e/gwin?sid=__TRACE_ID__&btr=__BTR__&v=4"
            .replace("__TRACE_ID__", bean.sid ?: "")
            .replace("__BTR__", bean.btr ?: ""), true
    ).apply {
        addParam("gtr", bean.gtr)
    }.doPost()
}
