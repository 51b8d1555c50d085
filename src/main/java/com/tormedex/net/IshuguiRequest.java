package com.tormedex.net;

import android.content.Context;
import android.text.TextUtils;

import com.dz.foundation.base.utils.LogUtil;
import com.ixsavik.net.RechargeRequest;

import java.util.HashMap;

import config.AppInfo;

/**
 * The older protocol's request helpers for pages: the common "pub" parameters (built as every call
 * builds them, by {@link RechargeRequest#buildCommonParams}), the activity code, and the request log.
 */
public final class IshuguiRequest {

    private static final String TAG = "IshuguiRequest";

    private IshuguiRequest() {
    }

    /** The common "pub" parameters of a call; signed (a "sign" entry) when {@code sign} is true. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static HashMap buildFullParams(Context context, boolean sign) {
        return new RechargeRequest(context).buildCommonParams(sign);
    }

    /** Adds the activity code ("acCode") to the parameters when one is set; returns the same map. */
    public static HashMap<String, String> addAcCode(HashMap<String, String> params) {
        if (params != null && !TextUtils.isEmpty(AppInfo.acCode())) {
            params.put("acCode", AppInfo.acCode());
        }
        return params;
    }

    /** One line of the request log (page enter and leave marks, calls). */
    public static void writeLogLine(String line) {
        LogUtil.d(TAG, line);
    }
}
