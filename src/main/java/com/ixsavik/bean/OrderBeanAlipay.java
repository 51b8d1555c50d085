/*
 * Parses an Alipay order response: the base fields first, then the order string and public key
 * from the nested "pri.data" object, and a no-password payment status from "pri".
 */
package com.ixsavik.bean;

import org.json.JSONObject;

public class OrderBeanAlipay extends OrderBase {
	/**
	 * 订单信息
	 */
	public String orderInfo;
	
	public String alipayRsaPublic;
	/**
	 * The getters read 1 as success and 2 as still in progress; a missing key gives 0 through
	 * optInt, which counts as neither.
	 */
	private int nonSecretPayResult;
	
	public boolean isNonSecretPaySuccess() {
		return nonSecretPayResult == 1;
	}
	
	public boolean isNonSecretPaying() {
		return nonSecretPayResult == 2;
	}

	@Override
	public OrderBeanAlipay parseJSON(JSONObject jsonObject) {
		super.parseJSON(jsonObject);
		JSONObject priObj = jsonObject.optJSONObject("pri");
		if (priObj != null) {
			JSONObject dataObj = priObj.optJSONObject("data");
			// This is read from "pri" itself, so it is set even when "data" is absent.
			this.nonSecretPayResult = priObj.optInt("nonSecretPayResult");
			if (dataObj != null) {
				orderInfo = dataObj.optString("orderInfo");
				alipayRsaPublic = dataObj.optString("alipayRsaPublic");
			}
		}
		return this;
	}
}
