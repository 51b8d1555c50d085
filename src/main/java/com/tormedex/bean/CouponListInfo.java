/*
 * Parses a coupon-list response. Once the base parse reports success, it reads the "pri" object's
 * "coupons" array into CouponBean items and also reads its "has_more" value. hasData tells callers
 * whether any coupon was kept.
 */
package com.tormedex.bean;

import com.dz.ad.dex.bean.PublicBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 优惠券列表
 */

public class CouponListInfo extends PublicBean {

    /**
     * Stays null until a parse finds a non-empty "coupons" array, so callers should use hasData
     * instead of reading this list directly.
     */
    private List<CouponBean> mCouponBeanList;
    private int hasMore;

    public List<CouponBean> getCouponBeanList() {
        return mCouponBeanList;
    }

    public void setCouponBeanList(List<CouponBean> couponBeanList) {
        this.mCouponBeanList = couponBeanList;
    }

    public int getHasMore() {
        return hasMore;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public CouponListInfo parseJSON(JSONObject jsonObject) {
        // isSuccess is checked only after the base parse has run. On failure the list and hasMore
        // keep the values from any earlier parse.
        super.parseJSON(jsonObject);
        if (isSuccess()) {
            JSONObject priObject = jsonObject.optJSONObject("pri");
            if (priObject != null) {
                JSONArray couponArray = priObject.optJSONArray("coupons");
                // Defaults to 0 when the key is absent.
                hasMore = priObject.optInt("has_more", 0);
                if (couponArray != null && couponArray.length() > 0) {
                    mCouponBeanList = new ArrayList<>();
                    for (int i = 0; i < couponArray.length(); i++) {
                        // Entries that are not objects are skipped, so the list can be shorter
                        // than the array. Each kept entry gets a fresh CouponBean.
                        if (couponArray.optJSONObject(i) != null) {
                            CouponBean couponBean = new CouponBean();
                            couponBean.parseJSON(couponArray.optJSONObject(i));
                            mCouponBeanList.add(couponBean);
                        }
                    }
                }
            }
        }
        return this;
    }

    public boolean hasData() {
        return mCouponBeanList != null && mCouponBeanList.size() > 0;
    }
}
