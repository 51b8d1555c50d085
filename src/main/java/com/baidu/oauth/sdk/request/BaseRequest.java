/*
 * Request parameter set that begins with the common parameters from CommonParams each time one is
 * constructed.
 */
package com.baidu.oauth.sdk.request;

import com.baidu.net.http.PageLayout2;

import java.util.Map;

/**
 * Base request
 */
public class BaseRequest extends PageLayout2 {

    public BaseRequest() {
        Map<String, String> commonParams = CommonParams.buildCommonParams();
        addParams(commonParams);
    }
}
