/*
 * Parses a single-chapter order response into public fields plus nested order-page and popup
 * beans. parseJSON runs the shared header parse and keeps the raw text when the header status is
 * "0". It then reads "pri": scalar flags, an optional OrderPageBean, the per-chapter list and
 * activity ids. The OrderPageBean may itself carry an OrderActiveBean from "open_obj". Callers
 * then query isSingBook, getTargetPage and needOrderRetain, and resetTime can later overwrite the
 * popup's time inside the parsed order page.
 */
package com.torsario.netbean;

import com.ixsavik.bean.BaseBean;
import com.ixsavik.bean.PublicResBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaySingleOrderBeanInfo extends PublicResBean {

    /**
     * Set only when the header status string is "0"; otherwise it stays null.
     */
    public String jsonStr;

    public String bookId;

    /**
     * A value of 4 makes isSingBook true; it is 0 when the key is missing.
     */
    public int resFormat;

    /**
     * 1:已购买 2:收藏直接免费 3：已下载的会员书 4.对话框 5.跳转dialog 6.黑名单
     */
    public Integer status;

    /**
     * status and preloadNum stay null until a response with "pri" is parsed, then become 0 for
     * missing keys.
     */
    public Integer preloadNum;

    public String moreChapterUrl;
    /**
     * 不同status返回不同的消息文本
     */
    public String message;

    public String payDexUrl;

    public String payDexTime;

    public String coverWap;

    public OrderPageBean orderPage;

    public ArrayList<PayOrderChapterBeanInfo> chapterInfos;

    /**
     * Set from "target", 0 when absent, and readable only through getTargetPage.
     */
    private int targetPage;
    /**
     * 权益信息 有值 代表拥有权益 进行展示
     */
    public String orderRights;
    /**
     * 订单消耗撒花活动链接
     */
    public String order_consume_act_url;
    /**
     * 买更多章抽奖配置信息-活动id
     */
    public String more_chapter_act_id;
    /**
     * 买更多章抽奖配置信息-组件id
     */
    public String more_chapter_set_id;
    /**
     * 买更多章抽奖配置信息-组id
     */
    public String more_chapter_group_id;

    // 是否需订单留存
    // 0：无确认订单（可能存在对话框引导）；  1：离开清空订单；  2：离开推荐文末；
    private int isOrderRetain;

    public boolean isSingBook() {
        return resFormat == 4;
    }

    public int getTargetPage() {
        return targetPage;
    }

    /**
     * True only for 2; because parsing defaults a missing key to 1, an absent flag gives false.
     */
    public boolean needOrderRetain() {
        return isOrderRetain == 2;
    }

    /**
     * Overwrites the popup's time with the given value; it does nothing when there is no order
     * page or no open_obj popup.
     */
    public void resetTime(long end) {
        if (orderPage != null && orderPage.openObj != null) {
            orderPage.openObj.time = end;
        }
    }

    /**
     * 当前接口解析
     */
    @Override
    public PaySingleOrderBeanInfo parseJSON(JSONObject jsonObject) {
        super.parseJSON(jsonObject);
        // Compares the header status string with "0" instead of calling isSuccess as the comic
        // response bean does.
        if ("0".equals(getStatus())) {
            jsonStr = jsonObject.toString();
        }
        JSONObject row = jsonObject.optJSONObject("pri");
        if (row != null) {
            bookId = row.optString("book_id");
            resFormat = row.optInt("res_format");
            status = row.optInt("status");
            moreChapterUrl = row.optString("more_chapter_url");
            preloadNum = row.optInt("preload_num");
            message = row.optString("message");
            payDexUrl = row.optString("paydex_url");
            payDexTime = row.optString("paydex_time");
            coverWap = row.optString("cover_wap");


            // 是否需订单留存
            // 0：无确认订单（可能存在对话框引导）；  1：离开清空订单；  2：离开推荐文末；
            isOrderRetain = row.optInt("is_order_retain", 1);

            // 目标页面
            targetPage = row.optInt("target", 0);

            // The rights text comes from the "recharge_rights" key; an empty string means none was
            // sent.
            orderRights = row.optString("recharge_rights");
            // 订单页面信息
            JSONObject orderPageInfo = row.optJSONObject("order_page");
            if (orderPageInfo != null) {
                orderPage = new OrderPageBean();
                // The return value is not needed because parseJSON fills and returns the same
                // instance.
                orderPage.parseJSON(orderPageInfo);
            }
            // 单章信息
            JSONArray arr = row.optJSONArray("chapter_info");
            if (arr != null) {
                chapterInfos = new ArrayList<>();
                int length = arr.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jo = arr.optJSONObject(i);
                    // Non-object entries are skipped; a missing "chapter_info" leaves chapterInfos
                    // null rather than empty.
                    if (jo != null) {
                        PayOrderChapterBeanInfo beanInfo = new PayOrderChapterBeanInfo();
                        chapterInfos.add(beanInfo.parseJSON(jo));
                    }
                }
            }

            // 订单撒花活动链接
            order_consume_act_url = row.optString("order_consume_act_url");
            // 买更多章抽奖配置信息-活动id
            more_chapter_act_id = row.optString("more_chapter_act_id");
            // 买更多章抽奖配置信息-组件id
            more_chapter_set_id = row.optString("more_chapter_set_id");
            // 买更多章抽奖配置信息-组id
            more_chapter_group_id = row.optString("more_chapter_group_id");

        }
        return this;
    }

    /**
     * Order page details; a non-static inner class, so creating one needs an enclosing response
     * instance.
     */
    public class OrderPageBean extends PublicResBean {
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
         * 章节文本
         */
        public String chapterText;
        /**
         * 批量版本 是否是单章购买: 0:是单章 1:是打包购买
         */
        public String unit;
        /**
         * 价格
         */
        public String price;
        /**
         * 价格单位
         */
        public String priceUnit;
        /**
         * 批量版本 打体验vip, vip折扣中引导点“同意协议”的标签内容
         */
        public String vipTips;
        /**
         * 批量版本 打体验vip, 低于20字的折扣折扣详情
         */
        public String vipDiscountTips;
        /**
         * 批量版本 打体验vip, 原价与现价之间加“|”，原价带折扣前标签“原价：”，返回格式：原价：￥0.25|￥0.05(可参考示例自行截取)
         */
        public String vipDiscount;
        /**
         * 批量版本 对应价格升级1：点赠币 2：点钻
         */
        public String vUnit;
        /**
         * 批量版本 对应价格升级1：点赠币 2：点钻
         */
        public String rUnit;


        public String lotsTips;

        public String turnTips;
        /**
         * 是否支持批量购买
         */
        public int batchSupport;

        /**
         * 拥有点赠券 -1代表 未拥有
         */
        public int vouchers;

        public int remain;

        /// 弹窗 买更多推广内容
        public String lotsDiscountTips;
        // 弹窗 底部文字阅读提示
        public String batchOrderTips;
        /// 弹窗 阅读偏好数据更新时间
        public String preferenceTime;
        /// 弹窗 超级会员
        public String superVipTips;

        // 弹窗活动信息
        public OrderActiveBean openObj;

        /**
         * batchSupport 0 means supported, and a missing "batch_support" key also parses to 0, so
         * batch buying is allowed by default.
         */
        public boolean isSupportBatch() {
            return batchSupport == 0;
        }

        /**
         * 当前接口解析
         */
        @Override
        public OrderPageBean parseJSON(JSONObject jsonObject) {
            if (jsonObject != null) {
                // Every string field falls back to an empty string when its key is missing, since
                // optString is used throughout.
                chapterId = jsonObject.optString("chapter_id");
                chapterName = jsonObject.optString("chapter_name");
                bookName = jsonObject.optString("book_name");
                chapterText = jsonObject.optString("chapter_text");
                lotsTips = jsonObject.optString("lots_tips");
                action = jsonObject.optString("action");
                actionTips = jsonObject.optString("action_tips");
                turnTips = jsonObject.optString("turn_tips");
                noticeInfo = jsonObject.optString("notice_info");

                priceUnit = jsonObject.optString("price_unit");
                price = jsonObject.optString("price");
                unit = jsonObject.optString("unit");

                vipTips = jsonObject.optString("vip_tips");
                vipDiscountTips = jsonObject.optString("vip_discount_tips");
                vipDiscount = jsonObject.optString("vip_discount");
                vUnit = jsonObject.optString("v_unit");
                rUnit = jsonObject.optString("r_unit");
                // -1 marks a missing remain or vouchers value; for vouchers, -1 also means none
                // owned.
                remain = jsonObject.optInt("remain", -1);
                vouchers = jsonObject.optInt("vouchers", -1);
                batchSupport = jsonObject.optInt("batch_support");

                lotsDiscountTips = jsonObject.optString("lots_discount_tips");
                // These three keys are read in camelCase, unlike the snake_case keys above.
                batchOrderTips = jsonObject.optString("batchOrderTips");
                preferenceTime = jsonObject.optString("preferenceTime");
                superVipTips = jsonObject.optString("superVipTips");

                // The popup bean is built only when "open_obj" is an object; otherwise openObj
                // stays null and resetTime does nothing.
                JSONObject row = jsonObject.optJSONObject("open_obj");
                if (row != null) {
                    openObj = new OrderActiveBean().parseJSON(row);
                }
            }
            return this;
        }

    }

    // 弹窗
    // type = 1：强制弹窗（任务列表，需请求任务进度接口）； type = 2：普通弹窗
    public class OrderActiveBean extends BaseBean<OrderActiveBean> {
        public String title;
        /**
         * time and totalTime parse with optLong and are 0 when absent; time can be replaced later
         * through resetTime.
         */
        public long time;
        public String freeReadTips;

        public long totalTime;

        public String confId;
        public int type;

        // 阅读解锁状态 1未解锁 2已解锁 3领取奖励
        public int unlockStatus;
        // 阅读解锁状态文案
        public String unlockTips;

        /**
         * Unlike the order page parser, this one reads no nested objects; a null input keeps all
         * defaults and still returns this.
         */
        @Override
        public OrderActiveBean parseJSON(JSONObject jsonObject) {
            if (jsonObject != null) {
                // A missing type parses as 0, which matches neither popup kind.
                type = jsonObject.optInt("type");
                title = jsonObject.optString("title");
                time = jsonObject.optLong("time");
                freeReadTips = jsonObject.optString("free_read_tips");
                confId = jsonObject.optString("conf_id");
                totalTime = jsonObject.optLong("total_time");
                unlockStatus = jsonObject.optInt("unlock_status");
                unlockTips = jsonObject.optString("unlock_tips");
            }
            return this;
        }
    }

}
