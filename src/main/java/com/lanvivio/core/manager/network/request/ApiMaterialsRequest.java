/*
 * Sends the encoded POST to /api/v2/materials with slot ids, agent ids and optional test fields,
 * and parses the reply into a map of string keys to SkyInfo. Gson builds SkyInfoImpl objects for
 * the values, and parseResponse just hands the work to the base class.
 */
package com.lanvivio.core.manager.network.request;

import com.lanvivio.base.data.bean.AdBaseModel;
import com.lanvivio.base.data.bean.sky.SkyInfo;
import com.lanvivio.common.util.DzLog;
import com.lanvivio.core.data.bean.SkyInfoImpl;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信息流接口：/api/v2/materials
 */
public class ApiMaterialsRequest extends AdDataRequest<HashMap<String, SkyInfo>> {

    @Override
    public String getUrl() {
        return getBaseUrl() + "/api/v2/materials";
    }

    @Override
    public int getDataId() {
        // Shares the data id 102 with AdSeriesRequest.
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
        doPostRequest();
    }

    /**
     * The map is optional: test_id and agent_group_tag are added only when it is non-null, and a
     * missing key passes null for that parameter.
     */
    public void setParams(List<String> adslot_ids, ArrayList<String> adagent_ids, Map<String, String> map) {
        addParam("adslot_ids", adslot_ids);
        addParam("adagent_ids", adagent_ids);

        if (map != null) {
            addParam("test_id", map.get("test_id"));
            addParam("agent_group_tag", map.get("agent_group_tag"));
            DzLog.d("API_UNION", "setParams test_id:" + map.get("test_id") + " agent_group_tag:" + map.get("agent_group_tag") + " adagent_ids:" + adagent_ids + " adslot_ids:" + adslot_ids);
        }

        DzLog.d("SkyLoader", "/api/v2/materials reqParams: adslot_ids:" + adslot_ids + " adagent_ids:" + adagent_ids + " map:" + map);
    }

    @Override
    public Type getTypeOfT() {
        // SkyInfoImpl gives Gson a concrete class to build for each value, while the declared
        // result type stays SkyInfo.
        return new TypeToken<HashMap<String, SkyInfoImpl>>() {
        }.getType();
    }

    @Override
    public AdBaseModel<HashMap<String, SkyInfo>> parseResponse(String jsonString) {
        return super.parseResponse(jsonString);
    }

}
