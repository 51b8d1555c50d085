/*
 * Receives QQ payment results. The QQ open API is created in onCreate and given the launching
 * intent, and any later intent that reaches onNewIntent is handed to it the same way. Each pay
 * response is formatted into the static message string and logged, and the activity finishes after
 * every callback.
 */
package com.melsatia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixsavik.utils.PayLog;
import com.tencent.mobileqq.openpay.api.IOpenApi;
import com.tencent.mobileqq.openpay.api.IOpenApiListener;
import com.tencent.mobileqq.openpay.api.OpenApiFactory;
import com.tencent.mobileqq.openpay.data.base.BaseResponse;
import com.tencent.mobileqq.openpay.data.pay.PayResponse;

public class QQPayCallbackActivity extends Activity implements IOpenApiListener {

	// 应用的APPID
	private String appid = "YOUR_QQ_APP_ID";
	private IOpenApi openApi;
	/**
	 * Static, so the last formatted result stays readable from other classes after the activity
	 * finishes; it starts empty.
	 */
	public static String message = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		openApi = OpenApiFactory.getInstance(this, appid);
		openApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent() in step with the intent now being handled.
		setIntent(intent);
		openApi.handleIntent(intent, this);
	}

	/**
	 * QQ的openApi回调方法
	 * 
	 * @param resp
	 *            请求响应
	 */
	@Override
	public void onOpenResponse(BaseResponse resp) {
		if (null != resp && resp instanceof PayResponse) {
			PayResponse payResp = (PayResponse) resp;
			message = " apiName:" + payResp.apiName + " serialnumber:" + payResp.serialNumber + " isSucess:" + payResp.isSuccess()
					+ " retCode:" + payResp.retCode + " retMsg:" + payResp.retMsg;
			PayLog.debug("message" + message);
			if (payResp.isSuccess()) {
			}
		}
		// Runs for every response, including null or non-pay ones, so the screen closes after any
		// callback.
		finish();
	}

}
