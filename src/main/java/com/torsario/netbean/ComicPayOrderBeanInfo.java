/*
 * Parses a comic order-check response into public fields and answers purchase questions from its
 * numeric status. parseJSON runs the shared header parse first, then reads the "pri" object:
 * scalar fields, an optional order page, the CDN list and the per-chapter list. The CDN list is
 * handed to each chapter parse. The status predicates group codes; for example 1, 2 and 3 count as
 * no payment needed, while 4 and 5 lead to the order page.
 */
package com.torsario.netbean;

import android.text.TextUtils;

import com.ixsavik.bean.PublicResBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ComicPayOrderBeanInfo extends PublicResBean {

    /**
     * Holds the full raw response text, but only when the header parse reports success; otherwise
     * it stays null.
     */
    public String jsonStr;

    public String bookId;

    /**
     * 1:已购买 2:收藏直接免费 3：已下载的会员书 4.直接购买 5.充值后购买 6.黑名单
     */
    public Integer status = 0;

    public Integer preloadNum;

    /**
     * 不同status返回不同的消息文本
     */
    public String message;

    public String payDexUrl;

    public String payDexTime;

    public ComicOrderPageBean orderPage;

    public List<String> cdns;

    public ArrayList<ComicPayOrderChapterBeanInfo> chapterInfos;

    /**
     * At the initial status of 0 this and every other predicate below returns false.
     */
    public boolean isPaySuccess() {
        return status == 1;
    }


    // 是否单本判断
    public boolean singleCheckIsSuccess() {
        // Same set of codes as lotIsNotNeedPay.
        return status == 1 || status == 2 || status == 3;
    }

    // 是否黑名单用户 返回应该弹窗提示信息
    public boolean isBlackList() {
        return status == 6;
    }

    /**
     * 是否需要跟进 status 返回信息 添加书籍书架
     */
    public boolean isAddBookShelf() {
        return status == 1 || status == 3;
    }

    /**
     * 是否需要跟进 status 返回信息 不需要购买
     */
    public boolean lotIsNotNeedPay() {
        return status == 1 || status == 2 || status == 3;
    }

    /**
     * 是否需要跳转订单页
     */
    public boolean singleCheckIsGoToOrder() {
        return status == 4 || status == 5;
    }

    /**
     * 当前接口解析
     */
    @Override
    public ComicPayOrderBeanInfo parseJSON(JSONObject jsonObject) {
        // Runs first so that isSuccess below reflects this response's header.
        super.parseJSON(jsonObject);
        if (isSuccess()) {
            jsonStr = jsonObject.toString();
        }
        JSONObject row = jsonObject.optJSONObject("pri");
        JSONArray arr;
        if (row != null) {
            bookId = row.optString("book_id");
            // optInt yields 0 for a missing key, so an absent status leaves every predicate false;
            // preloadNum likewise becomes 0 rather than null.
            status = row.optInt("status");
            preloadNum = row.optInt("preload_num");
            message = row.optString("message");
            payDexUrl = row.optString("paydex_url");
            payDexTime = row.optString("paydex_time");


            // 订单页面信息
            JSONObject orderPageInfo = row.optJSONObject("order_page");
            if (orderPageInfo != null) {
                orderPage = new ComicOrderPageBean();
                orderPage.parseJSON(orderPageInfo);
            }
            // cdn 地址列表
            arr = row.optJSONArray("cdns");
            // cdns is filled before chapter_info is read because each chapter parse receives the
            // list; when "cdns" is absent the chapters get null.
            if (arr != null) {
                cdns = new ArrayList<String>();
                int length = arr.length();
                for (int i = 0; i < length; i++) {
                    String string = arr.optString(i);
                    // Empty entries are skipped, so ["a", "", "b"] yields two CDNs.
                    if (!TextUtils.isEmpty(string)) {
                        cdns.add(string);
                    }
                }
            }


            // 单章信息
            arr = row.optJSONArray("chapter_info");
            if (arr != null) {
                chapterInfos = new ArrayList<>();
                int length = arr.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jo = arr.optJSONObject(i);
                    // Non-object array entries are skipped rather than added as empty chapters.
                    if (jo != null) {
                        ComicPayOrderChapterBeanInfo beanInfo = new ComicPayOrderChapterBeanInfo();
                        chapterInfos.add(beanInfo.parseJSON(jo, cdns));
                    }
                }
            }
        }
        return this;
    }


    /**
     * Non-static inner class, so each instance holds a reference to the enclosing response and
     * needs one to be created.
     */
    public class ComicOrderPageBean extends PublicResBean {
        public String chapterId;
        public String chapterName;
        public String bookName;
        /**
         * 跳转类型• 1：打开支付收银台页面• 2：提示不需购买，已购买免费包月等• 3：充值购买：充值中心页面• 4：提示不需购买，当前所待解锁目标已购买• 5：当前所待解锁目标未购买，执行购买
         */
        public String action;
        /**
         * 配合action 参数判断对应的提示信息，例如：action=4 → action_tips1 action=3 → action_tips2
         */
        public String actionTips;

        /**
         * 温馨提示
         */
        public String noticeInfo;

        /**
         * 价格
         */
        public String price;
        /**
         * 批量版本 是否是单章购买: 0:是单章 1:是打包购买
         */
        public String unit;

        /**
         * 确认订单用到的 参数
         */
        public String select_num;
        public String free_num;
        public String discount;

        public String vUnit;

        public String rUnit;

        public int vouchers;

        public int remain;

        /**
         * Compares strings, so only the exact value "1" counts; a missing action parses as an
         * empty string and gives false.
         */
        public boolean isDirectPay() {
            // 跳转类型• 1：打开支付收银台页面、
            return TextUtils.equals(action, "1");
        }

        /**
         * True only when unit is exactly the string "1".
         */
        public boolean isSingleBook() {
            return TextUtils.equals(unit, "1");
        }

        /**
         * 当前接口解析
         */
        @Override
        public ComicOrderPageBean parseJSON(JSONObject jsonObject) {
            if (jsonObject != null) {
                chapterId = jsonObject.optString("chapter_id");
                chapterName = jsonObject.optString("chapter_name");
                bookName = jsonObject.optString("book_name");
                action = jsonObject.optString("action");
                actionTips = jsonObject.optString("action_tips");
                noticeInfo = jsonObject.optString("notice_info");

                price = jsonObject.optString("price");
                unit = jsonObject.optString("unit");

                select_num = jsonObject.optString("select_num");
                free_num = jsonObject.optString("free_num");
                discount = jsonObject.optString("discount");
                vUnit = jsonObject.optString("v_unit");
                rUnit = jsonObject.optString("r_unit");
                // -1 marks a missing remain or vouchers value, keeping it distinct from a real
                // zero.
                remain = jsonObject.optInt("remain", -1);
                vouchers = jsonObject.optInt("vouchers", -1);
            }
            return this;
        }
    }


}
