package com.torsario.netbean;

import com.ixsavik.bean.PublicResBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The lot (batch) order answer ("pri"): the book, its chapter price, the user's coins and vouchers, where the lot
 * starts and how many chapters are left to buy, and the lots offered ({@link LotOrderBean}: the next N chapters, their
 * price, the discounted price and what the button does).
 */
public class PayLotOrderPageBeanInfo extends PublicResBean {

    public String bookId;
    public String bookName;
    public String coverWap;
    /** The price of one chapter and its unit. */
    public String price;
    public String priceUnit;
    public String unit;
    /** The VIP price of a chapter ("" when none). */
    public String vipDiscount;
    public String vipTips;
    public String superVipTips;
    /** The user's coins and vouchers, and their units. */
    public int remain;
    public int vouchers;
    public String rUnit;
    public String vUnit;
    /** The chapter (id) the lot starts at. */
    public String startChapter;
    /** How the lots show: 2 a slider over the chapters left, else a grid of choices. */
    public int lots_tips_type;
    /** The chapters left to buy, and 1 when the slider stops at 500 of them. */
    public int remain_chapter_num;
    public int remain_chapter_limit_switch;
    /** 1 the lot was bought (or nothing is left to buy), 4 the lots are offered; what a buy did. */
    public int status;
    public String message;
    public ArrayList<LotOrderBean> lotOrderBeans = new ArrayList<>();

    @Override
    public PayLotOrderPageBeanInfo parseJSON(JSONObject jsonObject) {
        super.parseJSON(jsonObject);
        JSONObject row = jsonObject == null ? null : jsonObject.optJSONObject("pri");
        if (row == null) {
            return this;
        }
        bookId = row.optString("book_id");
        bookName = row.optString("book_name");
        coverWap = row.optString("cover_wap");
        price = row.optString("price");
        priceUnit = row.optString("price_unit");
        unit = row.optString("unit");
        vipDiscount = row.optString("vip_discount");
        vipTips = row.optString("vip_tips");
        superVipTips = row.optString("super_vip_tips");
        remain = row.optInt("remain");
        vouchers = row.optInt("vouchers");
        rUnit = row.optString("r_unit");
        vUnit = row.optString("v_unit");
        status = row.optInt("status");
        message = row.optString("message");
        startChapter = row.optString("start_chapter");
        lots_tips_type = row.optInt("lots_tips_type");
        remain_chapter_num = row.optInt("remain_chapter_num");
        remain_chapter_limit_switch = row.optInt("remain_chapter_limit_switch");
        lotOrderBeans.clear();
        JSONArray lots = row.optJSONArray("lots");
        for (int i = 0; lots != null && i < lots.length(); i++) {
            JSONObject lot = lots.optJSONObject(i);
            if (lot != null) {
                lotOrderBeans.add(new LotOrderBean().parseJSON(lot));
            }
        }
        return this;
    }

    /** One lot: the next {@link #afterNum} chapters. */
    public static class LotOrderBean implements java.io.Serializable {
        public int afterNum;
        /** The chapter counts this discount holds for ("20-49", or "100" and more). */
        public String chapter_num_range;
        /** The price of the lot, the discounted price, the rate ("0.9"), and their texts. */
        public String totalPrice;
        public String discountPrice;
        public String discountRate;
        public String discount;
        public String tips;
        public String totalPriceTips;
        public String discountTips;
        /** "3" too few coins (top up first), else buy. */
        public String action;
        public String actionTips;

        public LotOrderBean parseJSON(JSONObject lot) {
            afterNum = lot.optInt("after_num");
            chapter_num_range = lot.optString("chapter_num_range");
            totalPrice = lot.optString("total_price");
            discountPrice = lot.optString("discount_price");
            discountRate = lot.optString("discount_rate");
            discount = lot.optString("discount");
            tips = lot.optString("tips");
            totalPriceTips = lot.optString("total_price_tips");
            discountTips = lot.optString("discount_tips");
            action = lot.optString("action");
            actionTips = lot.optString("action_tips");
            return this;
        }
    }
}
