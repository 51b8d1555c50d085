package com.dz.lib.bridge.declare.ad.listener;

/**
 * describe ad listener
 */
public interface SplashAdListener {

    //请求广告
    void onLoad(String tag, int adPosition, String adCompany);

    //请求广告完成
    void onLoaded(String tag, int adPosition, String adCompany);

    //请求广告失败
    void onADFail(String tag, String adCompany, String adType, int code);

    //广告曝光
    void onADShow(String tag, String adCompany, int adPosition);

    //广告点击
    void onADClick(String tag, String adCompany, int adPosition);

    //广告关闭
    void onADClose(String tag, String adCompany, int adPosition);

}
