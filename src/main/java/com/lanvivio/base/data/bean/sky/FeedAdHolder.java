/*
 * Holds one ad slot's state: feed and reward ad results, the display style, the container view,
 * two template factories and the template view they last built. setSkyStyle runs the requested
 * style through a filter that reads the first feed result. The feed list should therefore be set
 * before the style, or the filter finds nothing and keeps the style as given. Each template-view
 * getter asks its factory for a new view and overwrites templateView, and release passes the
 * release call on to both factories.
 */
package com.lanvivio.base.data.bean.sky;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanvivio.base.Sky.FeedSky;
import com.lanvivio.base.Sky.RewardSky;
import com.lanvivio.base.data.constant.SkyStyle;
import com.lanvivio.base.ui.widget.template.BaseRewardTemplateSkyFactory;
import com.lanvivio.base.ui.widget.template.BaseTemplateSkyFactory;

import java.util.List;

/**
 *  广告容器
 */
public class FeedAdHolder {

    /**
     * 常规Feed广告数据
     */
    private List<FeedSky> dzFeedSkyList;
    /**
     * 激励视频广告数据
     */
    private List<RewardSky> dzRewardSkyList;
    /**
     * 样式
     */
    private SkyStyle skyStyle;
    /**
     * 代表广告容器的view
     */
    private View view;

    /**
     * 是否替换为三图模版，默认不替换
     */
    public boolean isReplaceToThreeImg;

    /**
     * Builds regular template views. setTemplateFactory ignores null, so once this is set through
     * it, the field keeps a non-null factory.
     */
    protected BaseTemplateSkyFactory baseTemplateSkyFactory;

    /**
     * Builds reward template views; unlike the regular factory, its setter accepts null.
     */
    protected BaseRewardTemplateSkyFactory baseRewardTemplateSkyFactory;

    /**
     *  模版广告 view
     */
    View templateView;

    private int wrank;

    /**
     * Stored for callers to read back; nothing in this class calls its methods.
     */
    private RewardVideoActivityLifecycleListener rewardVideoActivityLifecycleListener;


    /**
     * style 过滤器
     */
    private SkyStyle sktStyleFilter(SkyStyle style) {
        // Only the first result of the first feed entry is examined; sky stays null when the list
        // or its result list is missing or empty.
        DZFeedSky sky = null;
        if (dzFeedSkyList != null && !dzFeedSkyList.isEmpty() && dzFeedSkyList.get(0).getResultList() != null) {
            if (!dzFeedSkyList.get(0).getResultList().isEmpty()) {
                sky = dzFeedSkyList.get(0).getResultList().get(0);
            }
        }

        // A non-video result with more than one image URL turns either listed style into the
        // three-image style. For example, three URLs with DZ_WALL_TOP_TXT_BOTTOM_IMAGE_EXPANSION
        // give DZ_REWARD_WALL_HORIZONTAL_3_IMAGE_BOTTOM_TXT, while a video or a single URL leaves
        // the style unchanged.
        if (sky != null && !sky.isVideo() && sky.getImageUrlList() != null && sky.getImageUrlList().size() > 1) {
            if (style == SkyStyle.DZ_WALL_TOP_TXT_BOTTOM_IMAGE_EXPANSION || style == SkyStyle.DZ_REWARD_WALL_BANNER_LEFT_TXT_RIGHT_IMAGE) {
                style = SkyStyle.DZ_REWARD_WALL_HORIZONTAL_3_IMAGE_BOTTOM_TXT;
                // This class only ever sets the flag to true, so it stays set through later style
                // changes on this holder.
                isReplaceToThreeImg = true;
            }
        }
        return style;
    }

    public FeedAdHolder() {

    }


    /**
     *  返回模版广告 view
     */
    public View getTemplateView(Context context) {
        // There is no null check, so a non-null template factory must be set first; this overload
        // always reports portrait.
        baseTemplateSkyFactory.fillIsLandScapeForReport(false);
        templateView = baseTemplateSkyFactory.create(context);
        return templateView;
    }




    /**
     * 返回激励模板广告 view
     */
    public View getRewardTemplateView(Context context) {
        // Needs setBaseRewardTemplateSkyFactory called with a non-null factory first.
        templateView = baseRewardTemplateSkyFactory.create(context);
        return templateView;
    }
    public View getTemplateView(Context context,ShowParam showParam) {
        // A null showParam is reported as portrait, matching the one-argument overload.
        baseTemplateSkyFactory.fillIsLandScapeForReport(showParam !=null && showParam.isHorizontal());
        templateView = baseTemplateSkyFactory.create(context,showParam);
        return templateView;
    }

    /**
     * Stop, pause and resume callbacks; the holder only stores the listener.
     */
    public interface RewardVideoActivityLifecycleListener {
        void onStop();

        void onPause();

        void onResume();
    }

    public RewardVideoActivityLifecycleListener getRewardVideoActivityLifecycleListener() {
        return rewardVideoActivityLifecycleListener;
    }

    public void setRewardVideoActivityLifecycleListener(RewardVideoActivityLifecycleListener rewardVideoActivityLifecycleListener) {
        this.rewardVideoActivityLifecycleListener = rewardVideoActivityLifecycleListener;
    }

    public BaseTemplateSkyFactory getTemplateFactory() {
        return baseTemplateSkyFactory;
    }

    public void setTemplateFactory(BaseTemplateSkyFactory baseTemplateSkyFactory) {
        // Passing null keeps the previous factory instead of clearing it.
        if (baseTemplateSkyFactory != null) {
            this.baseTemplateSkyFactory = baseTemplateSkyFactory;
        }
    }

    public void setTemplateView(View templateView) {
        this.templateView = templateView;
    }


    public void setDzRewardSkyList(List<RewardSky> dzRewardSkyList) {
        this.dzRewardSkyList = dzRewardSkyList;
    }

    public List<FeedSky> getDzFeedSkyList() {
        return dzFeedSkyList;
    }

    public void setDzFeedSkyList(List<FeedSky> dzFeedSkyList) {
        this.dzFeedSkyList = dzFeedSkyList;
    }

    public List<RewardSky> getDzRewardSkyList() {
        return dzRewardSkyList;
    }

    /**
     * Reads the reward list, not the feed list. It returns the first result of the first reward
     * entry, or null when a list is null or empty or its first element is null.
     */
    @Nullable
    public DZFeedSky getDzFeedSky() {
        if (dzRewardSkyList == null || dzRewardSkyList.isEmpty() || dzRewardSkyList.get(0) == null) {
            return null;
        }
        List<DZFeedSky> dzFeedSkyList = dzRewardSkyList.get(0).getResultList();
        if (dzFeedSkyList == null || dzFeedSkyList.isEmpty() || dzFeedSkyList.get(0) == null) {
            return null;
        }
        return dzFeedSkyList.get(0);
    }

    public SkyStyle getSkyStyle() {
        return skyStyle;
    }

    public void setSkyStyle(SkyStyle skyStyle) {
        this.skyStyle = sktStyleFilter(skyStyle);
    }



    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public int getWrank() {
        return wrank;
    }

    public void setWrank(int wrank) {
        this.wrank = wrank;
    }

    /**
     * True only when the first result of the first feed entry has the source named SDK_CSJ and
     * reports a live style; a missing or empty list gives false.
     */
    public boolean isCsjLiveStyle() {

        if (getDzFeedSkyList() != null && !getDzFeedSkyList().isEmpty()) {
            if (getDzFeedSkyList().get(0).getResultList() != null && !getDzFeedSkyList().get(0).getResultList().isEmpty()) {
                DZFeedSky dzFeedSky = getDzFeedSkyList().get(0).getResultList().get(0);
                if ("SDK_CSJ".equals(dzFeedSky.getSdkSource().getStrName()) && dzFeedSky.isLiveStyle()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Releases whichever factories are set; the fields, templateView and view keep their values.
     */
    public void release() {
        if (baseTemplateSkyFactory != null) {
            baseTemplateSkyFactory.release();
        }
        if (baseRewardTemplateSkyFactory != null) {
            baseRewardTemplateSkyFactory.release();
        }
    }

    public void setBaseRewardTemplateSkyFactory(BaseRewardTemplateSkyFactory baseRewardTemplateSkyFactory) {
        this.baseRewardTemplateSkyFactory = baseRewardTemplateSkyFactory;
    }

    /**
     * Only the regular template factory is asked; without one, the result is -1.
     */
    public Long getAdShowTimeInForeground() {
        if (baseTemplateSkyFactory != null) {
            return baseTemplateSkyFactory.getAdShowTimeInForeground();
        }
        return -1L;
    }
}
