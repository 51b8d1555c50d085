/*
 * Parses the recharge page response and answers queries about it. parseJSON reads "pri" only when
 * the base PublicBean reports success. It collects return and order-retention links, notices,
 * coupons, super-welfare items and VIP options, then turns "typeList" into RechargeListBean
 * entries split between cpRechargeList and npRechargeList. Coupons must be parsed before the type
 * list, since each method receives the coupon list to compute its price figures. One method is
 * preselected from the user's saved default recharge id, with the first entry of cpRechargeList as
 * the fallback.
 */
package com.tormedex.bean.recharge;

import com.tormedex.bean.CouponBean;
import android.text.TextUtils;

import com.dz.ad.dex.bean.PublicBean;

import helper.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 充值列表
 */
public class RechargeListBeanInfo extends PublicBean<RechargeListBeanInfo> {
    public String order_retain_group_id;
    public String order_retain_id;
    public String order_retain_img_url;
    public String order_retain_set_id;
    public String order_retain_url;
    public String returnWlUrl;
    public String return_wl_id;
    public String return_wl_set_id;
    public String return_imagurl;
    public String return_wl_group_id;
    public String matchLottery;    //是否参与活动 1：参与
    public String firstChargeGroupId;      //初次充值用户,分组信息
    public String firstChargeSetId;         //初次充值用户,设置信息
    public List<String> noticeList;
    public List<CouponBean> coupons;
    public String firstChargeActId;
    //超级福利
    public List<RechargeWealsInfo> wealsInfos;
    public int vip_version;
    public List<RechargeListBean> cpRechargeList;
    //selectMoneyType 非0 的充值项，以及超出前3个的 selectMoneyType =0 的充值项
    public List<RechargeListBean> npRechargeList;
    public String hidePayMethod;
    public String actId;
    public String setId;
    public String groupId;   //正常组对应组id
    private int isNeedLogin;
    private List<RechargeListBean> rechargeBeanList;
    public List<RechargeBuyVipInfo> vipList;
    /**
     * Set only inside getCouponBeans and never reset. It stays false until that method runs, then
     * shows whether any call found a usable coupon.
     */
    private boolean hasVaildCoupon = false;//是否有可用优惠券标识

    /**
     * 按可用优惠券id列表，将优惠券分为 use 和 nouse 两组
     */
    public Map<String, List<CouponBean>> getCouponBeans(List<String> nostOverlyingCoupons) {
        // Returns null when there are no coupons; otherwise the map always has both "use" and
        // "nouse" keys. With coupons A, B and C and ids [B], use is [B] and nouse is [A, C]. A
        // null or empty id list puts every coupon in nouse, and null entries also land in nouse.
        if (coupons != null && coupons.size() > 0) {
            Map<String, List<CouponBean>> couponMaps = new HashMap<>();
            List<CouponBean> usedCouponBeans = new ArrayList<>();
            List<CouponBean> nouseCouponBeans = new ArrayList<>();
            if (nostOverlyingCoupons != null && nostOverlyingCoupons.size() > 0) {
                for (CouponBean bean : coupons) {
                    if (bean != null && nostOverlyingCoupons.contains(bean.id)) {
                        hasVaildCoupon = true;
                        usedCouponBeans.add(bean);
                    } else {
                        nouseCouponBeans.add(bean);
                    }
                }
            } else {
                nouseCouponBeans.addAll(coupons);
            }
            couponMaps.put("use", usedCouponBeans);
            couponMaps.put("nouse", nouseCouponBeans);
            return couponMaps;
        }
        return null;
    }

    /**
     * 根据优惠券id获取对应的优惠券
     */
    public CouponBean getDefaultCouponBean(String nostOverlyingCoinsIds) {
        // Returns the first coupon whose id equals the given id. It returns null when there are no
        // coupons, the id is empty or nothing matches.
        if (coupons != null && coupons.size() > 0 && !TextUtils.isEmpty(nostOverlyingCoinsIds)) {
            for (CouponBean bean : coupons) {
                if (bean != null) {
                    if (bean.id.equals(nostOverlyingCoinsIds)) {
                        return bean;
                    }
                }
            }
        }
        return null;
    }

    public RechargeWealsInfo getMatchRechargeWealsInfo(String matchRechargeWealsInfoId) {
        RechargeWealsInfo matchRechargeWealsInfo = null;
        if (!hasSuperWeal() || TextUtils.isEmpty(matchRechargeWealsInfoId)) {
            return null;
        }
        // The loop does not stop at a hit, so with duplicate ids the last matching item wins.
        for (int i = 0; i < wealsInfos.size(); i++) {
            RechargeWealsInfo info = wealsInfos.get(i);
            if (matchRechargeWealsInfoId.equals(info.id)) {
                matchRechargeWealsInfo = info;
            }
        }
        return matchRechargeWealsInfo;
    }


    /**
     * 获取充值集合
     */
    public List<RechargeListBean> getRechargeBeanList() {
        return rechargeBeanList;
    }

    /**
     * 获取当前选中充值项的Beans
     */
    public List<RechargeMoneyBean> getSelectedRechargeMoneyBean() {
        // Only cpRechargeList is searched, so a selected method in npRechargeList is not found and
        // null comes back.
        if (cpRechargeList != null) {
            for (int i = 0; i < cpRechargeList.size(); i++) {
                RechargeListBean rechargeListBean = cpRechargeList.get(i);
                if (rechargeListBean != null && rechargeListBean.isSelected) {
                    return rechargeListBean.getRechargeMoneyList();
                }
            }
        }
        return null;
    }


    /**
     * True when "new_super_weals" had entries; getMatchRechargeWealsInfo relies on this check to
     * avoid a null list.
     */
    public boolean hasSuperWeal() {
        return wealsInfos != null && wealsInfos.size() > 0;
    }

    public boolean hasVaildCoupon() {
        return hasVaildCoupon;
    }

    /**
     * True when the response carried at least one coupon, regardless of any id matching done by
     * getCouponBeans.
     */
    public boolean isContailCoupon() {
        return coupons != null && coupons.size() > 0;
    }

    public boolean isNeedLogin() {
        // parseJSON stores 2 when the key is missing, so absent data means no login is required.
        return isNeedLogin == 1;
    }

    public boolean matchLottery() {
        return !TextUtils.isEmpty(matchLottery) && "1".equals(matchLottery);
    }

    @Override
    public RechargeListBeanInfo parseJSON(JSONObject jsonObject) {
        super.parseJSON(jsonObject);
        // On a failed response, every field keeps its default and the lists stay null.
        if (isSuccess()) {
            JSONObject jsonObjectPri = jsonObject.optJSONObject("pri");
            if (jsonObjectPri != null) {
                returnWlUrl = jsonObjectPri.optString("return_wl_url");
                return_wl_id = jsonObjectPri.optString("return_wl_id");
                return_wl_set_id = jsonObjectPri.optString("return_wl_set_id");
                return_imagurl = jsonObjectPri.optString("return_imagurl");
                return_wl_group_id = jsonObjectPri.optString("return_wl_group_id");
                isNeedLogin = jsonObjectPri.optInt("isNeedLogin", 2);

                vip_version = jsonObjectPri.optInt("vip_version");
                matchLottery = jsonObjectPri.optString("matchLottery");
                firstChargeGroupId = jsonObjectPri.optString("firstChargeGroupId");
                firstChargeSetId = jsonObjectPri.optString("firstChargeSetId");
                firstChargeActId = jsonObjectPri.optString("firstChargeActId");
                hidePayMethod = jsonObjectPri.optString("hidePayMethod");

                JSONArray jsonArrayNotice = jsonObjectPri.optJSONArray("notice");
                // The list is created only when the array has entries, so a response with no
                // notices leaves noticeList null rather than empty.
                if (jsonArrayNotice != null && jsonArrayNotice.length() > 0) {
                    noticeList = new ArrayList<>();
                    int len = jsonArrayNotice.length();
                    for (int i = 0; i < len; i++) {
                        String notice = jsonArrayNotice.optString(i);
                        noticeList.add(notice);
                    }
                }


                JSONArray jsonArrayCoupons = jsonObjectPri.optJSONArray("coupons");
                // Must run before the typeList loop below, which hands this list to every
                // RechargeListBean.
                if (jsonArrayCoupons != null && jsonArrayCoupons.length() > 0) {
                    coupons = new ArrayList<>();
                    int len = jsonArrayCoupons.length();
                    for (int i = 0; i < len; i++) {
                        CouponBean rechargeWealsInfo = new CouponBean();
                        // Each coupon is parsed from its array slot and kept in response order.
                        rechargeWealsInfo.parseJSON(jsonArrayCoupons.optJSONObject(i));
                        coupons.add(rechargeWealsInfo);
                    }
                }


                JSONArray jsonArrayWeals = jsonObjectPri.optJSONArray("new_super_weals");
                if (jsonArrayWeals != null && jsonArrayWeals.length() > 0) {
                    wealsInfos = new ArrayList<>();
                    int len = jsonArrayWeals.length();
                    for (int i = 0; i < len; i++) {
                        RechargeWealsInfo rechargeWealsInfo = new RechargeWealsInfo();
                        rechargeWealsInfo.parseJSON(jsonArrayWeals.optJSONObject(i));
                        wealsInfos.add(rechargeWealsInfo);
                    }
                }

                JSONArray jsonArrayVipList = jsonObjectPri.optJSONArray("vipList");
                if (jsonArrayVipList != null && jsonArrayVipList.length() > 0) {
                    vipList = new ArrayList<>();
                    int len = jsonArrayVipList.length();
                    for (int i = 0; i < len; i++) {
                        RechargeBuyVipInfo rechargeBuyVipInfo = new RechargeBuyVipInfo();
                        rechargeBuyVipInfo.parseJSON(jsonArrayVipList.optJSONObject(i));
                        // The first VIP option is preselected.
                        if (i == 0) {
                            rechargeBuyVipInfo.setSelect(true);
                        }
                        vipList.add(rechargeBuyVipInfo);
                    }
                }

                JSONArray jsonArray = jsonObjectPri.optJSONArray("typeList");
                // The user's saved default recharge id, compared with each method's id to decide
                // which method is preselected.
                String defaultRechargeType = UserManager.getInstance().getDefaultRechargeId();
                boolean isDefaultSelect = true;
                if (jsonArray != null && jsonArray.length() > 0) {
                    rechargeBeanList = new ArrayList<>();
                    int len = jsonArray.length();
                    for (int i = 0; i < len; i++) {
                        JSONObject jsonObjectBean = jsonArray.optJSONObject(i);

                        // Entries that are not JSON objects are skipped.
                        if (jsonObjectBean != null) {
                            RechargeListBean rechargeListBean = new RechargeListBean();
                            // setCouponList has to come before parseJSON so that the coupon
                            // figures for each price are filled in.
                            rechargeListBean.setCouponList(coupons);
                            rechargeListBean.parseJSON(jsonObjectBean);
                            // A match clears isDefaultSelect, so the first cp entry is not
                            // auto-selected. If several methods share the id, each of them is
                            // marked.
                            if (!TextUtils.isEmpty(defaultRechargeType) && defaultRechargeType.equals(rechargeListBean.id)) {
                                rechargeListBean.isSelected = true;
                                isDefaultSelect = false;
                            }
                            // Methods with selectMoneyType 0 fill cpRechargeList up to three
                            // entries; later ones and any non-zero type go to npRechargeList. For
                            // types [0, 0, 2, 0, 0], cp holds items 0, 1 and 3, and np holds items
                            // 2 and 4.
                            if (rechargeListBean.selectMoneyType == 0) {
                                if (cpRechargeList == null) {
                                    cpRechargeList = new ArrayList<>();
                                }
                                if (cpRechargeList.size() < 3) {
                                    cpRechargeList.add(rechargeListBean);
                                } else {
                                    if (npRechargeList == null) {
                                        npRechargeList = new ArrayList<>();
                                    }
                                    npRechargeList.add(rechargeListBean);
                                }
                            } else {
                                if (npRechargeList == null) {
                                    npRechargeList = new ArrayList<>();
                                }
                                npRechargeList.add(rechargeListBean);
                            }
                        }


                    }
                }

                // Fallback when no saved id matched: the first cp method is selected. If the
                // matched method sits in npRechargeList, nothing in cpRechargeList is selected.
                if (isDefaultSelect) {
                    if (cpRechargeList != null && cpRechargeList.size() > 0) {
                        cpRechargeList.get(0).isSelected = true;
                    }
                }
                // The order-retention and activity ids are read last, but they do not depend on
                // the lists above.
                order_retain_url = jsonObjectPri.optString("order_retain_url");
                order_retain_id = jsonObjectPri.optString("order_retain_id");
                order_retain_set_id = jsonObjectPri.optString("order_retain_set_id");
                order_retain_group_id = jsonObjectPri.optString("order_retain_group_id");
                order_retain_img_url = jsonObjectPri.optString("order_retain_img_url");
                actId = jsonObjectPri.optString("actId");
                setId = jsonObjectPri.optString("setId");
                groupId = jsonObjectPri.optString("groupId");
            }

        }
        return this;

    }
}
