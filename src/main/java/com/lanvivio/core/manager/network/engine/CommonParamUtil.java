package com.lanvivio.core.manager.network.engine;

import com.google.gson.Gson;
import com.lanvivio.common.util.DeviceUtils;

/**
 * Holds the common request values and writes them as the JSON every request body starts from.
 */
public final class CommonParamUtil {

    private static final CommonParamUtil INSTANCE = new CommonParamUtil();

    private final CommonParamBean commonParamBean = new CommonParamBean();

    private CommonParamUtil() {
    }

    public static CommonParamUtil getInstance() {
        return INSTANCE;
    }

    public CommonParamBean getCommonParamBean() {
        return commonParamBean;
    }

    public String getParamJson() {
        commonParamBean.setPkg(DeviceUtils.getPackName());
        return new Gson().toJson(commonParamBean);
    }
}
