package com.dz.lib.bridge.declare.ad.listener;

import android.view.View;

import com.dz.lib.bridge.declare.ad.bean.FeedAdMaterial;

/**
 * describe  信息流加载完成返回信息流素材
 */
public interface FeedAdLoadListener {
    // 开始加载广告
    void onLoad(String tag, String adCompany, int adPosition);

    // 加载即将完成
    void onLoaded(String tag, int adPosition);

    // 加载完成
    void onLoadedImageFeedMaterial(String tag, String adCompany, int adPosition, FeedAdMaterial feedAdMaterial);

    // 视频形式的feed
    void onLoadedVideoFeedMaterial(String tag, String adCompany, int adPosition, View videoAdView, FeedAdMaterial feedAdMaterial);

    // 广告关闭
    void onClose(String tag, String adCompany, int adPosition);

    // 模板视图创建完成
    void onTemplateViewInflated(String tag, String adCompany, int adPosition, View templateView, FeedAdMaterial feedAdMaterial);

    // 在模板渲染完成时调用
    void onRenderSuccess(String tag, String adCompany, int adPosition);

    // 视频开始播放
    void onVideoAdStartPlay(String tag, String adCompany, int adPosition);

    // 视频结束播放
    void onVideoAdComplete(String tag, String adCompany, int adPosition);

    // 广告展示
    void onAdShow(String tag, String adCompany, int adPosition);

    // 广告点击
    void onAdClicked(String tag, String adCompany, int adPosition);

    // item点击后，展示失败回调
    void onAdShowFail(String tag, String adCompany, int adPosition, String message);

    /**
     * 广告加载失败回调
     *
     * @param tag
     * @param adCompany
     * @param adPosition
     * @param message    失败原因
     */
    void onAdFail(String tag, String adCompany, int adPosition, String message);
}
