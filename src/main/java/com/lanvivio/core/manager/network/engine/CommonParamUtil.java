package com.lanvivio.core.manager.network.engine;

import com.google.gson.Gson;
import com.lanvivio.base.data.bean.UserInfo;
import com.lanvivio.common.util.DeviceUtils;
import com.lanvivio.core.manager.SkyManager;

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

    /**
     * Takes the user id of the user SkyManager holds now; none once the user is cleared.
     */
    public void updateUserInfo() {
        UserInfo userInfo = SkyManager.getInstance().getUserInfo();
        commonParamBean.setUser_id(userInfo != null ? userInfo.user_id : null);
    }

    public String getParamJson() {
        commonParamBean.setPkg(DeviceUtils.getPackName());
        return new Gson().toJson(commonParamBean);
    }
}
