/*
 * Contract for one feed ad material, extending SixElementInfo. It covers display content (title,
 * icon, images, button text, logos), source and strategy data, rendering into caller views, video
 * playback with its listener, click and reward listeners, and lifecycle control through pause,
 * resume, close, destroy and releaseRefs. Implementations report video state through VideoListener
 * using PlaySate, and report exposure, click and reward through AdViewListener. getSdkSource
 * narrows the inherited declaration to return SkySource.
 */
package com.lanvivio.base.data.bean.sky;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.lanvivio.base.Sky.FeedSky;
import com.lanvivio.base.data.bean.FeedRewardReason;
import com.lanvivio.base.data.constant.ChnLogoType;
import com.lanvivio.base.data.constant.InteractionType;
import com.lanvivio.base.data.constant.SkySource;
import com.lanvivio.base.data.constant.SkyStyle;
import com.lanvivio.base.data.loadparam.LoaderParam;
import com.lanvivio.base.listener.sky.DzFeedInteractionListener;
import com.lanvivio.base.listener.sky.GetInteractionListener;

import java.util.List;
import java.util.Map;

/**
 * 信息流广告物料
 */
public interface DZFeedSky extends SixElementInfo {

    /**
     * 获取图标的URL地址
     */
    String getIconUrl();

    /**
     * 获取标题
     */
    String getTitle();

    /**
     * 获取描述
     */
    String getDescription();

    /**
     * 获取图片素材地址列表
     */
    List<String> getImageUrlList();

    /**
     * 禁止摇一摇
     */
    void setForbidShake();

    /**
     * 是否为api模式的广告
     */
    boolean isApi();

    /**
     * 获取按钮文案
     */
    String getBtnStr();

    /**
     * 获取广告平台 logo 视图
     */
    View getLogoView();

    /**
     * 设置交互回调
     */
    void setInteractionListener(DzFeedInteractionListener feedSkyInteractionListener);


    /**
     * 关闭当前广告
     */
    void close();

    /**
     * 物料销毁
     */
    void destroy();

    /**
     * 物料类型
     */
    enum MaterialType {
        /**
         * UNKNOWN covers material that fits none of the listed image or video layouts.
         */
        UNKNOWN,
        BIG_IMAGE,
        GROUP_IMAGE,
        VIDEO,
        VIDEO_VERTICAL
    }

    /**
     * 获取素材类型
     */
    MaterialType getMaterialType();



    /**
     * 释放引用
     */
    void releaseRefs();

    /**
     * 获取类型
     */
    SkyStyle getSkyStyle();

    /**
     * 获取视频视图
     */
    View getVideoView(Context context);

    /**
     * Takes a container supplied by the caller, unlike getVideoView, which is given only a
     * Context.
     */
    View getMediaView(FrameLayout container);

    /**
     * 注册视频监听
     */
    void addVideoListener(VideoListener videoListener);

    /**
     * 设置视频是否静音
     */
    void setVideoSilence(boolean silent);

    /**
     * 设置视频背景色
     */
    void setVideoBackgroundColor(int color);

    /**
     * 点击
     */

    @Deprecated
    void onViewClick(View view);

    /**
     * Reports the state last set through setVideoSilence, or the implementation's default.
     */
    boolean isVideoSilence();

    /**
     * 视频信息
     */
    VideoInfo getVideoInfo();

    /**
     * Lets callers choose the video path (getVideoView, playVideo and VideoListener) over the
     * image path.
     */
    boolean isVideo();

    /**
     * 视频播放状态
     */
    enum PlaySate {
        /**
         * These values are passed to VideoListener.onVideoPlayStateChange.
         */
        PLAYING,
        PAUSE,
        COMPLETE,
        STOP
    }

    /**
     * playVideo, pauseVideo and replayVideo drive playback, and their effects come back through
     * the registered VideoListener.
     */
    void playVideo();

    void pauseVideo();

    void replayVideo();

    /**
     * @return 广告是否有效
     */
    boolean isValid();

    /**
     * 视频播放监听
     */
    interface VideoListener {
        void onVideoPlayStateChange(PlaySate state);

        void onVideoStart(long duration);

        /**
         * @param current 当前播放时间
         * @param total 总时间
         */
        void onVideoProgress(long current, long total);

        void onVideoComplete();

        void onVideoError(String msg);

        void onVideoSilence(boolean silence);

        void onVideoClick();

        void isTimingInVideoView(boolean timing);
    }

    /**
     * 注册广告视图监听
     */
    void addAdViewListener(AdViewListener adViewListener);


    /**
     * 按 key 设置获取交互的监听
     */
    void setOnGetInteractionListener(String getKey, GetInteractionListener onGetInteractionListener);


    /**
     * Reports exposure, clicks and rewards for the ad view. clickCanReward lets the listener
     * decide whether a click qualifies for onReward.
     */
    interface AdViewListener {
        /**
         * 曝光
         */
        void onShow();

        /**
         * 点击是否可以获得奖励
         */
        boolean clickCanReward();

        /**
         * 点击广告
         */
        void onClick();

        /**
         * 发放奖励
         */
        void onReward();
    }



    /**
     * The strategy this material was loaded under, which also supplies its bidding and tracking
     * data.
     */
    StrategyInfo getStrategyInfo();

    /**
     * 获取广告来源
     */
    String getAdvSource();

    /**
     * A finer-grained source alongside getAdvSource.
     */
    String getSubAdSource();

    String getSlotId();

    /**
     * 获取ChnLogoUrl
     */
    String getChnLogoUrl();

    /**
     * Logo样式
     */
    ChnLogoType getChnLogoType();

    /**
     * 是否是直播 样式
     *
     * @return true 是直播样式
     */
    boolean isLiveStyle();

    /**
     * 获取渠道logo图片
     */
    Bitmap getChnLogo();

    /**
     * 获取广告的交互形式
     */
    InteractionType getInteractionType();

    /**
     * 获取广告 SDK 来源
     */
    @Override
    SkySource getSdkSource();

    String getBrandName();


    String getChnSkyTextUrl();

    /**
     * 检查违禁词
     */
    String checkBannedWords(List<String> bannedWords);


    String getUnionSdkVersion();

    /**
     * 获取调试信息
     */
    String getDebugInf();

    /**
     * getSkyInf and getDebugInf give summary and debug text about the material.
     */
    SkyInfo getSkyInf();

    /**
     * Uses the result type declared by LoaderParam.
     */
    LoaderParam.ResultType getResultType();

    DownloadHelper getDownloadHelper();

    /**
     * 设置展示广告的页面上下文
     */
    void setShowContext(Context context);

    /**
     * onReward grants a reward with no reason given, while onFeedReward carries a
     * FeedRewardReason.
     */
    void onReward();

    void onFeedReward(FeedRewardReason rewardReason);



    /**
     * The ad area width and height, and the action-area values below, are plain ints whose units
     * the interface does not fix.
     */
    int getAdAreaWidth();

    int getAdAreaHeight();

    int getCaa();

    int getApiActionArea();

    int getApiActionAreaWithType();

    /**
     * 自渲染信息透传
     */
    @Nullable
    Map<String,Object> getExtraInfo();

    void pause();

    /**
     * Inflates the ad into the given FrameLayout and registers the listed views as clickable. The
     * overload below also places the platform logo in a container supplied by the caller.
     */
    FrameLayout onViewInflate(Context context, FrameLayout viewGroup , List<View> clickViews);

    /**
     * @param logoContainer logo 容器
     */
    FrameLayout onViewInflate(Context context, FrameLayout viewGroup , List<View> clickViews, FrameLayout logoContainer);

    /**
     * Takes the failing FeedSky with its message and error code, and returns a boolean result to
     * the caller.
     */
    boolean onFail(FeedSky adapter, String msg, String errorCode);

    void resume();

    /**
     * 按指定方式关闭
     */
    void close(String typeEnum);

    /**
     * getClose_btn_timing, getPreEcpm and getPreEcpc are raw values read from the material. The
     * ecpm and ecpc values are returned as strings.
     */
    int getClose_btn_timing();

    String getPreEcpm();

    String getPreEcpc();
}
