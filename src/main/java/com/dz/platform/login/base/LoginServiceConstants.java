/*
 * Names and integer codes for login ways; SUPPORT_LOGIN_WAY lists only the three names, while the
 * codes also cover phone number and Sina Weibo.
 */
package com.dz.platform.login.base;

public interface LoginServiceConstants {
    String QQ_STRING = "QQ";
    String WECHAT_STRING = "WECHAT";
    String PHONE_NUM_VERIFY_STRING = "PHONE_NUM_VERIFY";

    String[] SUPPORT_LOGIN_WAY = {QQ_STRING, WECHAT_STRING, PHONE_NUM_VERIFY_STRING};


    int QQ = 2;
    int WECHAT = 1;
    //短信验证登录
    int PHONE_NUM_VERIFY = 5;
    //手机号登录
    int PHONE_NUM = 4;
    //新浪微博
    int SINA = 3;
}
