/*
 * Builds the parameter map attached to requests: client, timestamp, model and SDK version always,
 * then app key, package, device id and app version when app info is present.
 */
package com.baidu.oauth.sdk.request;

import android.os.Build;

import com.baidu.device.identity.cuid.CuidProvider;
import com.baidu.oauth.sdk.auth.AppInfo;
import com.baidu.oauth.sdk.auth.BdSdk;
import com.baidu.oauth.sdk.common.Logger;
import com.baidu.oauth.sdk.common.SdkUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求基础参数处理类
 */
public class CommonParams {

	public static Map<String, String> buildCommonParams() {
		Logger.log("Utils", "buildCommonParams begin");
		final Map<String, String> commonParams = new HashMap<String, String>();
		commonParams.put("client", "android");
		// v is the current time in milliseconds, so its value changes from call to call.
		commonParams.put("v", String.valueOf(System.currentTimeMillis()));
		commonParams.put("device", Build.MODEL);
		commonParams.put("sdk_version", "2.0.6.5");
		// getAppInfo throws before BdSdk.init, so an uninitialized SDK makes this call throw
		// rather than return the partial map.
		AppInfo appInfo = BdSdk.getAppInfo();
		if (appInfo == null) {
			return commonParams;
		}
		commonParams.put("app_key", appInfo.getAppKey());
		commonParams.put("pkg", appInfo.getPackageName());
		commonParams.put("cuid", CuidProvider.getCuid(appInfo.getContext()));
		commonParams.put("app_version", SdkUtils.getAppVersion(appInfo.getContext()));
		return commonParams;
	}
}
