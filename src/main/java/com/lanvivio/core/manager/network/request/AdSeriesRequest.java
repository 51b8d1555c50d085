/*
 * Requests the slot strategy matrix from /api/v2/series and prepares it for later use: the
 * response is a map from string keys to AdStrategyMatrixBean. The caller fills the request body
 * with setParams before doPost, which records the start time and sends the encoded POST.
 * parseResponse lets the base class deserialize through getTypeOfT, then turns each strategy's
 * bus_context JSON into a BusContext and copies the outer matrix fields into it. When the code is
 * "0" it also stores every non-null matrix in SeriesCacheManager. onResponseSuccess reports the
 * elapsed time since doPost under the slot id that setParams saved.
 */
package com.lanvivio.core.manager.network.request;

import com.lanvivio.base.data.bean.AdBaseModel;
import com.lanvivio.base.data.bean.AdStrategyMatrixBean;
import com.lanvivio.base.data.bean.BusContext;
import com.lanvivio.base.data.bean.StrategyBean;
import com.lanvivio.base.data.cache.SeriesCacheManager;
import com.lanvivio.base.data.loadparam.LoaderParam;
import com.lanvivio.base.sensor.SensorReporterKt;
import com.lanvivio.base.util.JsonUtils;
import com.lanvivio.base.util.SensorLogKt;
import com.lanvivio.common.util.DzLog;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 位序接口 : /api/v2/series
 */
public class AdSeriesRequest extends AdDataRequest<HashMap<String, AdStrategyMatrixBean>> {
    /**
     * Wall-clock milliseconds set in doPost and read in onResponseSuccess, so the reported cost
     * spans from the send to the success callback.
     */
    public long startRequestTime;

    @Override
    public String getUrl() {
        return getBaseUrl() + "/api/v2/series";
    }

    @Override
    public int getDataId() {
        // Returns the same id, 102, as ApiMaterialsRequest.
        return 102;
    }

    @Override
    public boolean interceptRequest() {
        return false;
    }

    @Override
    public boolean needCommonParam() {
        return true;
    }

    @Override
    public boolean needEncode() {
        return true;
    }

    @Override
    public void doPost() {
        // Set before doPostRequest so that the measured time covers the whole round trip.
        startRequestTime = System.currentTimeMillis();
        doPostRequest();
    }

    /**
     * Used only as the slot label in the Stage99 report; it stays null if setParams was never
     * called.
     */
    private String slotId;

    /**
     * Must run before doPost. getSkySize is read as index 0 for width and index 1 for height, and
     * bus_context is sent as the string form of the BusContext object.
     */
    public void setParams(LoaderParam<?, ?> loaderParam) {
        this.slotId = loaderParam.adPositionId;
        addParam("adslot_ids", loaderParam.getAdPositionIdList());
        addParam("adslot_width", loaderParam.getSkySize()[0]);
        addParam("adslot_height", loaderParam.getSkySize()[1]);

        addParam("book_id", loaderParam.getBook_id());
        addParam("chapter_id", loaderParam.getChapter_id());
        addParam("chapter_num", loaderParam.getChapter_num());
        addParam("bus_context", loaderParam.getBusContext().toString());
    }

    @Override
    public Type getTypeOfT() {
        // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
        // AdStrategyMatrixBean values rather than plain maps.
        return new TypeToken<HashMap<String, AdStrategyMatrixBean>>() {
        }.getType();
    }

    /**
     * 解析响应后处理 bus_context 并尝试写入缓存
     */
    @Override
    public AdBaseModel<HashMap<String, AdStrategyMatrixBean>> parseResponse(String jsonString) {
        final long parseStart = System.currentTimeMillis();
        AdBaseModel<HashMap<String, AdStrategyMatrixBean>> adModel = super.parseResponse(jsonString);
        // Runs before caching, so the cached beans already carry a parsed BusContext and the
        // copied outer fields.
        parseBusContextAndCopyValueToStrategy(adModel);
        final long parseCostTime = System.currentTimeMillis() - parseStart;
        // The raw JSON is passed on only so that it can be logged when the model is not cached.
        tryPutToCache(jsonString, adModel);
        return adModel;
    }

    @Override
    public void onResponseSuccess(AdBaseModel<HashMap<String, AdStrategyMatrixBean>> result) {
        super.onResponseSuccess(result);
        long sdkCostTime = System.currentTimeMillis() - startRequestTime;
        SensorReporterKt.reportAdSdkStart("Stage99", sdkCostTime, slotId);
    }

    /**
     * 将 bus_context 转换为 BusContext 对象
     * 将外层的策略字段copy到内层
     */
    public static void parseBusContextAndCopyValueToStrategy(AdBaseModel<HashMap<String, AdStrategyMatrixBean>> adModel) {
        // A null model, null data or null series is skipped without error; each inner strategy
        // list is iterated without a null check.
        if (adModel == null) return;
        HashMap<String, AdStrategyMatrixBean> dataMap = adModel.getData();
        if (dataMap == null) return;
        Set<Map.Entry<String, AdStrategyMatrixBean>> dataSet = dataMap.entrySet();
        for (Map.Entry<String, AdStrategyMatrixBean> entry : dataSet) {
            AdStrategyMatrixBean matrixBean = entry.getValue();
            List<List<StrategyBean>> series = matrixBean == null ? null : matrixBean.getSeries();
            if (series == null) continue;
            for (List<StrategyBean> strategyBeans : series) {
                for (StrategyBean strategyBean : strategyBeans) {
                    //转换busContext字段,解析失败时使用空对象
                    BusContext busContext = null;
                    // If parsing throws, the error is reported and the bean falls back to an empty
                    // BusContext, so setBusContext never receives null.
                    try {
                        busContext = JsonUtils.fromJson(strategyBean.getBus_context(), BusContext.class);
                    } catch (Exception e) {
                        SensorLogKt.uploadSentryLog(e);
                    }
                    if (busContext == null)
                        busContext = new BusContext();
                    strategyBean.setBusContext(busContext);
                    //将外层的策略字段copy到内层
                    strategyBean.copyValueFromOutLayer(matrixBean);
                }
            }
        }
    }

    /**
     * 仅当接口返回成功时，将非空的数据对象缓存
     */
    private static void tryPutToCache(String jsonString, AdBaseModel<HashMap<String, AdStrategyMatrixBean>> adModel) {
        long start = System.currentTimeMillis();
        // Only a "0" code with non-null data is cached; for example, code "1" or a null data map
        // goes to the logging branch instead.
        if (adModel != null && "0".equals(adModel.getCode()) && adModel.getData() != null) {
            Set<Map.Entry<String, AdStrategyMatrixBean>> entries = adModel.getData().entrySet();
            for (Map.Entry<String, AdStrategyMatrixBean> data : entries) {
                AdStrategyMatrixBean value = data.getValue();
                // Entries with null values are skipped, while every other key is written to the
                // cache under its own key.
                if (value != null) {
                    SeriesCacheManager.INSTANCE.putToCache(data.getKey(), value);
                }
            }
            DzLog.d("SkyLoader", "位序保存到缓存成功, 耗时：" + (System.currentTimeMillis() - start));
        } else {
            // Gives null for a missing model; otherwise it joins the code and the message with a
            // space, for example "1 error".
            String msg = adModel == null ? null : adModel.getCode() + ' ' + adModel.getMsg();
            DzLog.e("SkyLoader", "will not put to cache: " + msg + ' ' + jsonString);
        }
    }
}
