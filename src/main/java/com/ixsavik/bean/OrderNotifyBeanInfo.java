/*
 * Holds a recharge result: balances, units, share text and follow-up links, parsed from a JSON
 * response. parseJSON takes the outer response, runs base parsing, then hands the "pri" object to
 * directParseJSON, which copies every field from it. directParseJSON can also be called directly
 * on an object that is already the "pri" part. toString prints a subset of the fields.
 */
package com.ixsavik.bean;

import org.json.JSONObject;

public class OrderNotifyBeanInfo extends PublicResBean {

	// 充值结果提示
	public String result;
	public String tips;
	// 剩余虚拟币
	public int remain;
	// 充值结果图片地址
	public String returnWlImageUrl;
	// 钱币单位
	public String rUnit;
	// 代金单位
	public String vUnit;

	// 代金券
	public int vouchers;
	// 分享网址
	public String shareUrl;
	public String marketTips;
	//现金账户余额
	public String cashAccount;
	//现金账户提示信息
	public String accounTips;
	//分享标题
	public String shareTitle;
	//分享描述
	public String shareDes;
	//分享提示
	public String shareTips;
	//这次充值的书币数
	public int thisSum;
	//这次冲值的代金券数
	public int thisVouchers;
	public String  secondShowUrl;
	
	public String mapsString;

	public int returnWlType;
	// 进入page地址
	public String returnWlUrl;
	public String read_tips;
	//用户充值后跳转链接
	public String rechargeCompleteUrl;
	public String return_wl_id;
	public String return_wl_set_id;
	public String return_wl_group_id;
	/**
	 * The raw text of the object directParseJSON read, so fields not mapped here can still be read
	 * later.
	 */
	public String responseJson;
	
	public String payWayType;
	/** Why the order failed, as the server describes it. */
	public String errorDesc;
	
	@Override
	public OrderNotifyBeanInfo parseJSON(JSONObject jsonObject) {
		// A null input leaves the bean unchanged and still returns it, while directParseJSON
		// returns null for the same input.
		if (jsonObject == null)
			return this;
		super.parseJSON(jsonObject);
		JSONObject priObj = jsonObject.optJSONObject("pri");
		if (priObj != null) {
			// If "pri" is missing, only the base fields are filled and every field below keeps its
			// Java default.
			directParseJSON(priObj);
		}
		return this;
	}
	
	public OrderNotifyBeanInfo directParseJSON(JSONObject jsonObject) {
		// Callers that chain on the result must check for null here.
		if (jsonObject == null)
			return null;
		
		// Taken before any field is read, so it always holds the complete input object.
		responseJson = jsonObject.toString();
		// Base parsing runs again, this time on the "pri" object, after it already ran on the
		// outer object in parseJSON.
		super.parseJSON(jsonObject);
		if (jsonObject != null) {
			// optString gives an empty string and optInt gives 0 for a missing key, so no field is
			// left null once this block runs.
			returnWlUrl = jsonObject.optString("return_wl_url");
			returnWlType = jsonObject.optInt("return_wl_type");
			returnWlImageUrl = jsonObject.optString("return_imagurl");
			
			tips = jsonObject.optString("tips");
			errorDesc = jsonObject.optString("errorDesc");
			result = jsonObject.optString("result");
			vUnit = jsonObject.optString("v_unit");
			rUnit = jsonObject.optString("r_unit");
			remain = jsonObject.optInt("remain");
			vouchers = jsonObject.optInt("vouchers");
			shareUrl = jsonObject.optString("shareUrl");
			marketTips = jsonObject.optString("marketTips");
			cashAccount = jsonObject.optString("cashAccount");
			accounTips = jsonObject.optString("accounTips");
			shareTitle = jsonObject.optString("shareTitle");
			shareDes = jsonObject.optString("shareDes");
			shareTips = jsonObject.optString("shareTips");
			// The JSON keys are snake_case here, although the field names are camelCase.
			thisSum = jsonObject.optInt("this_sum");
			thisVouchers = jsonObject.optInt("this_vouchers");
			secondShowUrl = jsonObject.optString("second_show_url");
			read_tips=jsonObject.optString("read_tips");
			rechargeCompleteUrl=jsonObject.optString("rechargeCompleteUrl");
			
			return_wl_id=jsonObject.optString("return_wl_id");
			return_wl_set_id=jsonObject.optString("return_wl_set_id");
			return_wl_group_id=jsonObject.optString("return_wl_group_id");
		}

		return this;
	}

	@Override
	public String toString() {
		// Labels are not uniform: most use "=", the two counts of this recharge use ":", and "+"
		// separates the vouchers part from the share part.
		StringBuilder builder=new StringBuilder();

		builder.append("result=");
		builder.append(result);
		builder.append(" ,tips=");
		builder.append(tips);
		builder.append(" ,remainSum=");
		builder.append(remain);
		builder.append("(");
		builder.append(rUnit);
		builder.append(")");
		builder.append(",");
		builder.append("vouchers");
		builder.append("=");
		builder.append(vouchers);
		builder.append("(");
		builder.append(vUnit);
		builder.append(")");
		builder.append("+");

		builder.append("shareUrl=");
		builder.append(shareUrl);
		builder.append(",");
		builder.append("marketTips=");
		builder.append(marketTips);
		builder.append(",");
		builder.append("cashAccount=");
		builder.append(cashAccount);
		builder.append(",");
		builder.append("accounTips=");
		builder.append(accounTips);
		builder.append(",");
		builder.append("shareTitle=");
		builder.append(shareTitle);
		builder.append(",");
		builder.append("shareDes");
		builder.append("=");
		builder.append(shareDes);
		builder.append(",");
		builder.append("shareTips");
		builder.append("=");
		builder.append(shareTips);
		builder.append(",");
		builder.append("this_sum");
		builder.append(":");
		// Concatenating with "" turns the int into text; appending the int alone would print the
		// same digits.
		builder.append(thisSum + "");
		builder.append(",");
		builder.append("this_vouchers");
		builder.append(":");
		builder.append(thisVouchers + "");
		builder.append(" ,");
		builder.append("secondShowUrl");
		builder.append(":");
		builder.append(secondShowUrl);

		return builder.toString();
	}
}
