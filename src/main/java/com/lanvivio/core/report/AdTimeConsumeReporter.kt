/*
 * Collects timestamps and agent ids across one ad load and posts them through AdTimeConsumeRequest
 * as two reports, close data and process data. The load covers business load start, the strategy
 * request, bidding, display and close. Callers stamp each event as it happens. createLayerProcess
 * must run once per layer, in layer order, before onLoaded or onFail for that layer, because those
 * two find the layer entry by its list position. setCopyLoaderMatrix should supply the request
 * queues before reportAdProcess, which derives the unanswered agent ids from them. Each report is
 * sent only when its provider switch allows it.
 */
package com.lanvivio.core.report

import com.lanvivio.base.Sky.Sky
import com.lanvivio.base.Sky.isBelongTo
import com.lanvivio.base.data.bean.AdStrategyMatrixBean
import com.lanvivio.base.data.cache.AdBufferManager
import com.lanvivio.common.util.DzLog
import com.lanvivio.core.data.SeriesDataProvider
import com.lanvivio.core.data.enableReportAdClose
import com.lanvivio.core.data.enableReportAdProcess
import com.lanvivio.core.data.bean.LayerProcess
import com.lanvivio.core.manager.loader.AllSkyLoaderMatrix
import com.lanvivio.core.manager.network.request.AdTimeConsumeRequest

/**
 * 收集数据并上报数据。
 *
 * 1、汇聚从 AD 请求到 AD 渲染的全流程数据，组装业务数据，并在最后将数据通过上报接口上报。
 * 2、信息收集，包括时间戳内容等信息，在合适的时机收集。待最后再全部组装起来上报。
 */
internal class AdTimeConsumeReporter<SK : Sky<*, *>> {

    /**
     * Rows are request queues indexed by layer; they are filled only through setCopyLoaderMatrix
     * and read by getTaids.
     */
    private val loaderMatrix: AllSkyLoaderMatrix<SK> = AllSkyLoaderMatrix()

    /**
     * 只能给 [AdTimeConsumeRequest.putProcessData] 赋值
     */
    private val adProcessData: AdProcess by lazy { AdProcess() }

    /**
     * 只能给 [AdTimeConsumeRequest.putCloseData] 赋值
     */
    private val adCloseData: AdClose by lazy { AdClose() }

    /**
     * 过程数据必须定义为成员变量，因为需要增量更新. 不能创建局部变量
     */
    private val layerProcessList: ArrayList<LayerProcess> by lazy { arrayListOf() }

    /**
     * Single clock for every stamp, so differences such as getBiddingCostTime and getStrategyCost
     * compare readings from the same source.
     */
    private fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Pairs the i-th layer entry with the i-th queue of loaderMatrix. The index advances even when
     * a queue is missing, so one gap does not shift later layers onto the wrong queue. Every sky
     * whose isRespond is false adds its agent_id to that layer's taids.
     */
    private fun getTaids(layerProcessList: ArrayList<LayerProcess>) {
        var layer = 0
        layerProcessList.forEach {
            val skyQueue = loaderMatrix.getOrNull(layer++)
            if (skyQueue == null) {
                DzLog.e("SkyLoader", "getTaids, error, layer should not be null")
                return@forEach
            }
            // taids = 分包后没能成功请求到数据返回的广告源id (超时/异常导致没数据)
            // 1.遍历请求队列skyQueue
            // 2.排除响应数据的 sky, 找出未与服务端响应数据绑定的sky -> agent_id
            skyQueue.forEach { sky ->
                if (!sky.isRespond) {
                    it.taids.add(sky.strategyInfo.agent_id)
                }
            }
        }
    }

    /**
     * 关闭广告
     */
    fun adClose(closeType: Long) {
        val now = currentTimeMillis()
        // ad_close and ad_end get the same reading, so the end of the close data is set by the
        // close event itself.
        adCloseData.ad_close = now
        adCloseData.ad_end = now//填充处理的end
        adCloseData.close_type = closeType
    }

    /**
     * 广告展示
     */
    fun adShow() {
        val now = currentTimeMillis()
        adCloseData.ad_show = now
    }

    /**
     * 广告出价开始
     */
    fun biddingStart() {
        adProcessData.ad_proc_s = currentTimeMillis()
    }

    /**
     * 广告竞价成功
     */
    fun biddingSuccess(agentId: String) {
        // Stamps the end of bidding and records the winner in both beans, so the close report and
        // the process report name the same agent id.
        adProcessData.ad_proc_e = currentTimeMillis()
        //更新数据
        adProcessData.agent_id = agentId
        adCloseData.agent_id = agentId
    }

    /**
     * 业务开始进行广告加载
     */
    fun businessStartLoad() {
        adProcessData.ad_get = currentTimeMillis()
    }

    /**
     * 配置加载参数
     */
    fun configFromLoadParam(adPositionId: String, l: Long?) {
        adProcessData.slot_id = adPositionId
        adCloseData.slot_id = adPositionId
        // A null start time is sent as 0.
        adProcessData.ad_start = l ?: 0
    }

    /**
     * 生成当前层的过程信息
     */
    fun createLayerProcess(layer: Int, posKey: String) {
        // The agent ids for this layer come from the buffer for posKey and are copied into a new
        // list, so later additions to this layer entry leave the buffer's list untouched.
        var currLayerAgentIds = AdBufferManager.getCurrLayerAgentIds(posKey, layer)
        val layerProcess = LayerProcess(
            currentTimeMillis(),
            layer,
            currLayerAgentIds.toMutableList()
        )
        // Appended, not set by index. onLoaded and onFail find this entry by using layerNum as a
        // list position, so layers must be created starting at 0 with none skipped.
        layerProcessList.add(layerProcess)
    }

    /**
     * 广告业务处理: 出价耗时
     */
    fun getBiddingCostTime(): Long {
        val adProcessStart = adProcessData.ad_proc_s
        val adProcessEnd = adProcessData.ad_proc_e
        // Returns 0 unless both ends were stamped. For example, ad_proc_s 1000 and ad_proc_e 1350
        // give 350, while a bidding that never succeeded gives 0.
        if (adProcessStart > 0 && adProcessEnd > 0) {
            return adProcessEnd - adProcessStart
        }
        return 0L
    }

    /**
     * 广告策略: 请求到响应的耗时
     */
    fun getStrategyCost(): Long {
        val adProcessStart = adProcessData.ad_stgy
        val adProcessEnd = adProcessData.ad_stgy_resp
        // The start comes from startSeriesRequest and the end from receiveSeriesResponse; if
        // either is missing the result is 0.
        if (adProcessStart > 0 && adProcessEnd > 0) {
            return adProcessEnd - adProcessStart
        }
        return 0L
    }

    /**
     * 记录加载失败的广告源
     */
    fun <SK : Sky<*, *>> onFail(sky: SK, from: Int) {
        val currLayer = sky.layerNum
        // A sky whose layer entry was never created is logged and dropped without being recorded.
        val skyLayerProcess = layerProcessList.getOrNull(currLayer)
        val failedSky = sky.strategyInfo.agent_id
        if (skyLayerProcess == null) {
            DzLog.e("SkyLoader", "onFail, error, skyLayerProcess should not be null")
            return
        }
        if (sky.isBelongTo(from)) {
            //属于 from 的记入 nfaids
            skyLayerProcess.nfaids.add(failedSky)
        } else {
            //否则记入 tnfaids
            skyLayerProcess.tnfaids.add(failedSky)
        }
    }

    /**
     * 记录加载成功的广告源
     */
    fun <SK : Sky<*, *>> onLoaded(sky: SK, from: Int) {
        // Same positional lookup as onFail, but the agent id goes into faids or tfadis.
        val currLayer = sky.layerNum
        val skyLayerProcess = layerProcessList.getOrNull(currLayer)
        val successfulSky = sky.strategyInfo.agent_id
        if (skyLayerProcess == null) {
            DzLog.e("SkyLoader", "onLoaded, error, skyLayerProcess should not be null")
            return
        }
        if (sky.isBelongTo(from)) {
            //属于 from 的记入 faids
            skyLayerProcess.faids.add(successfulSky)
        } else {
            //否则记入 tfadis
            skyLayerProcess.tfadis.add(successfulSky)
        }
    }

    /**
     * 接收到服务端返回的策略序列
     */
    fun receiveSeriesResponse(matrixBean: AdStrategyMatrixBean) {
        //更新过程
        val now = currentTimeMillis()
        adProcessData.ad_stgy_resp = now
        // The strategy trace id becomes the sid of both beans.
        adProcessData.sid = matrixBean.trace_id
        adCloseData.sid = matrixBean.trace_id
    }

    fun reportAdClose(seriesDataProvider: SeriesDataProvider<*, *>) {
        // Nothing is sent when the provider disables close reporting.
        if (!seriesDataProvider.enableReportAdClose()) return
        //处理事件
        val request = AdTimeConsumeRequest()
        //上报"关闭数据"
        request.putEvent(AdTimeConsumeRequest.TrackType.AD_CLOSE)
        request.putCloseData(adCloseData)
        request.doPost()
    }

    fun reportAdProcess(seriesDataProvider: SeriesDataProvider<*, *>) {
        if (!seriesDataProvider.enableReportAdProcess()) return
        // The end is stamped at report time, and taids are filled before bidpro is attached and
        // posted, so the posted layer list already holds the unanswered ids.
        adProcessData.ad_end = currentTimeMillis()
        // taids
        getTaids(layerProcessList)
        // bidpro
        adProcessData.bidpro = layerProcessList
        //处理事件
        val request = AdTimeConsumeRequest()

        //上报"处理数据"
        request.putEvent(AdTimeConsumeRequest.TrackType.AD_PROCESS)
        request.putProcessData(adProcessData)
        request.doPost()
    }

    /**
     * 开始到服务端请求广告策略序列
     */
    fun startSeriesRequest() {
        adProcessData.ad_stgy = currentTimeMillis()
    }

    fun getCopyLoaderMatrix(): AllSkyLoaderMatrix<SK> {
        // Returns the held matrix itself, not a copy, so any changes the caller makes show up in
        // getTaids.
        return loaderMatrix
    }

    fun setCopyLoaderMatrix(value: AllSkyLoaderMatrix<SK>) {
        //复制传入矩阵的内容
        loaderMatrix.clear()
        // Replaces the held rows with those of value. The matrix object stays the same, so
        // references obtained from getCopyLoaderMatrix still point at the current rows.
        loaderMatrix.addAll(value)
    }
}
