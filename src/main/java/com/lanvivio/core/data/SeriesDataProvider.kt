package com.lanvivio.core.data

import com.lanvivio.base.data.bean.AdBaseModel
import com.lanvivio.base.data.bean.AdStrategyMatrixBean
import com.lanvivio.base.data.bean.StrategyBean
import com.lanvivio.base.data.bean.getFullSlotIds
import com.lanvivio.base.data.bean.getReplenishCacheNum
import com.lanvivio.base.data.bean.getReq2ProtectOpen
import com.lanvivio.base.data.bean.getReq2SdkDayOrHour
import com.lanvivio.base.data.bean.getReq2SdkStepMap
import com.lanvivio.base.data.cache.SeriesCacheManager
import com.lanvivio.base.data.loadparam.LoaderParam
import com.lanvivio.base.listener.sky.BaseSkyListener
import com.lanvivio.core.manager.network.callback.CoreDataCallback
import com.lanvivio.core.manager.network.request.AdSeriesRequest
import com.lanvivio.base.data.bean.getLayerTimeOut as matrixLayerTimeOut

/**
 * The series one load bids with: from the series cache while it is alive, else from the
 * server. series starts as the answer's layers and is narrowed by the filters.
 */
class SeriesDataProvider<LP : LoaderParam<*, *>, LS : BaseSkyListener<*>>(private val loaderParam: LP) {

    lateinit var adStrategyMatrixBean: AdStrategyMatrixBean
        private set

    var series: List<List<StrategyBean>>? = null

    /**
     * "GRM" when the series is one GroMore ad, "自建" otherwise.
     */
    var juHeType: String = ""

    val req2ProtectOpen: Boolean
        get() = adStrategyMatrixBean.getReq2ProtectOpen()

    val req2SdkDayOrHour: Int?
        get() = adStrategyMatrixBean.getReq2SdkDayOrHour()

    val req2SdkStepMap: Map<String, Int>?
        get() = adStrategyMatrixBean.getReq2SdkStepMap()

    val fullSlotIds: String
        get() = adStrategyMatrixBean.getFullSlotIds()

    val sid: String?
        get() = adStrategyMatrixBean.sid

    /**
     * Hands the series of the param's position to callback: onSuccess with the slot's bean, or
     * onError.
     */
    fun load(callback: (AdStrategyMatrixBean?, Throwable?) -> Unit) {
        val slotId = loaderParam.adPositionId.orEmpty()
        SeriesCacheManager.getFromCache(slotId)?.let {
            setBean(it)
            callback(it, null)
            return
        }
        requestSeriesNetData(loaderParam, object : CoreDataCallback<HashMap<String, AdStrategyMatrixBean>> {
            override fun onSuccess(model: AdBaseModel<HashMap<String, AdStrategyMatrixBean>>) {
                val bean = model.data?.get(slotId) ?: model.data?.values?.firstOrNull()
                if (bean == null) {
                    callback(null, IllegalStateException("no series for $slotId"))
                    return
                }
                setBean(bean)
                callback(bean, null)
            }

            override fun onError(throwable: Throwable) {
                callback(null, throwable)
            }

            override fun onEnd() {
            }
        })
    }

    private fun setBean(bean: AdStrategyMatrixBean) {
        adStrategyMatrixBean = bean
        series = bean.series
    }
}

fun SeriesDataProvider<*, *>.getCadp(): Double = adStrategyMatrixBean.cadp

fun SeriesDataProvider<*, *>.getSeries(): List<List<StrategyBean>>? = series

fun SeriesDataProvider<*, *>.setJuHeType(type: String) {
    juHeType = type
}

/**
 * How many rounds through the layers a replenish load may make (the series' rrn), 0 for none.
 */
fun SeriesDataProvider<*, *>.getReplenishLoopCount(): Int = adStrategyMatrixBean.ext?.rrn ?: 0

fun SeriesDataProvider<*, *>.getReplenishCacheNum(): Int =
    adStrategyMatrixBean.getReplenishCacheNum()

fun SeriesDataProvider<*, *>.enableReplenish(): Boolean =
    getReplenishLoopCount() > 0 && getReplenishCacheNum() > 0

fun SeriesDataProvider<*, *>.getLayerTimeOut(layer: Int): Int =
    adStrategyMatrixBean.matrixLayerTimeOut(layer)

/**
 * Asks the server for the series of param's position.
 */
fun requestSeriesNetData(
    param: LoaderParam<*, *>,
    callback: CoreDataCallback<HashMap<String, AdStrategyMatrixBean>>
) {
    AdSeriesRequest().apply {
        setParams(param)
        setCallBack(callback)
    }.doPost()
}
