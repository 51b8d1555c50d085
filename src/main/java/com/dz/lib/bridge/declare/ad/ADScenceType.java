package com.dz.lib.bridge.declare.ad;

/**
 * describe 广告场景Type
 */
public interface ADScenceType {
    // 开屏广告
    String START_SCREEN = "start_screen";
    // 签到广告入口位
    String SIGN_AD_ENTRANCE = "sign_ad_entrance";
    // 日历弹窗
    String SIGN_CALENDAR = "sign_calendar";
    //任务列表
    String SIGN_TASK = "sign_task";
}
