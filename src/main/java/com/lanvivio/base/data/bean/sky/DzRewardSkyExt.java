/*
 * Base for reward ad wrappers that hold a RewardSky, its StrategyInfo, a RewardSkyLoadParam, and
 * their own copies of nine tracker URL lists. Unlike DzFeedSkyExt, it keeps no interaction
 * listener: both listener setters, checkInteractionListener and close() do nothing, while
 * releaseRefs and close(String) pass this instance to FeedSkyUtils. Content, rendering and reward
 * queries are forwarded to FeedSkyUtils or SixElementUtil with this instance. Several
 * download-detail getters return null, and subclasses supply getTag and the remaining DZFeedSky
 * members.
 */
package com.lanvivio.base.data.bean.sky;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lanvivio.base.Sky.RewardSky;
import com.lanvivio.base.data.bean.FeedRewardReason;
import com.lanvivio.base.data.constant.SkyStyle;
import com.lanvivio.base.data.loadparam.LoaderParam;
import com.lanvivio.base.data.loadparam.RewardSkyLoadParam;
import com.lanvivio.base.listener.sky.DzFeedInteractionListener;
import com.lanvivio.base.listener.sky.GetInteractionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class DzRewardSkyExt implements DZFeedSky, TrackHolder , IBiddingResult {
    public final RewardSky rewardSky;
    /**
     * Ad area size, 0 until the setters run; stored and returned unchanged.
     */
    private int adAreaWidth = 0;
    private int adAreaHeight = 0;

    public void setAdAreaHeight(int adAreaheight) {
        this.adAreaHeight=adAreaheight;
    }

    public void setAdAreaWidth(int adAreawidth) {
        this.adAreaWidth=adAreawidth;
    }

    @Override
    public int getAdAreaHeight() {
        return adAreaHeight;
    }

    @Override
    public int getAdAreaWidth() {
        return adAreaWidth;
    }

    public abstract String getTag();

    /**
     * Copies every tracker list from strategyInfo, so this instance's lists can change without
     * touching the strategy's lists. Each strategyInfo getter must return a non-null collection,
     * or the ArrayList copy constructor throws NullPointerException. The fields it assigns are
     * declared after the constructor, which Java allows.
     */
    public DzRewardSkyExt(RewardSky rewardSky, StrategyInfo strategyInfo, RewardSkyLoadParam loadParam) {
        this.rewardSky = rewardSky;
        this.strategyInfo = strategyInfo;
        this.loadParam = loadParam;

        send2_trackers = new ArrayList<>(strategyInfo.getSend2_trackers());
        win_trackers = new ArrayList<>(strategyInfo.getWin_trackers());
        req2_trackers = new ArrayList<>(strategyInfo.getReq2_trackers());
        click_trackers = new ArrayList<>(strategyInfo.getClick_trackers());
        download_start_trackers = new ArrayList<>(strategyInfo.getDownload_start_trackers());
        install_finish_trackers = new ArrayList<>(strategyInfo.getInstall_finish_trackers());
        imp_trackers = new ArrayList<>(strategyInfo.getImp_trackers());
        install_start_trackers = new ArrayList<>(strategyInfo.getInstall_start_trackers());
        download_finish_trackers = new ArrayList<>(strategyInfo.getDownload_finish_trackers());
    }

    protected final StrategyInfo strategyInfo;
    protected final RewardSkyLoadParam loadParam;

    /**
     * Both listener setters are empty, so registered getters and interaction listeners are
     * discarded and this class delivers no interaction callbacks.
     */
    @Override
    public void setOnGetInteractionListener(String source, GetInteractionListener interactionListener) {
    }

    @Override
    public void setInteractionListener(DzFeedInteractionListener interactionListener) {
    }

    @Override
    public StrategyInfo getStrategyInfo() {
        return strategyInfo;
    }

    @Override
    public List<String> getWin_trackers() {
        return win_trackers;
    }

    @Override
    public List<String> getSend2_trackers() {
        return send2_trackers;
    }

    @Override
    public List<String> getReq2_trackers() {
        return req2_trackers;
    }

    @Override
    public List<String> getClick_trackers() {
        return click_trackers;
    }

    @Override
    public List<String> getDownload_start_trackers() {
        return download_start_trackers;
    }

    @Override
    public List<String> getInstall_finish_trackers() {
        return install_finish_trackers;
    }

    @Override
    public List<String> getImp_trackers() {
        return imp_trackers;
    }

    @Override
    public int getClose_btn_timing() {
        return strategyInfo.getClose_btn_timing();
    }

    @Override
    public List<String> getInstall_start_trackers() {
        return install_start_trackers;
    }

    @Override
    public List<String> getDownload_finish_trackers() {
        return download_finish_trackers;
    }

    /**
     * Empty, because there is no listener field to check or fill.
     */
    public void checkInteractionListener() {
    }

    @Override
    public int getCaa() {
        return FeedSkyUtils.getAdIndex(this);
    }

    /**
     * Same rule as in DzFeedSkyExt: a view is added only when both arguments are non-null and the
     * view has no click listener of its own.
     */
    public void addClickView(List<View> clickViews, View view) {
        if (clickViews != null && view != null) {
            boolean hasOnClickListener = view.hasOnClickListeners();
            if (!hasOnClickListener) {
                clickViews.add(view);
            }
        }
    }

    /**
     * Depth-first walk: the group is added first, then each child in index order, recursing into
     * nested groups.
     */
    public void fillClickViews(List<View> clickViews, ViewGroup viewGroup) {
        if (viewGroup == null) return;
        if (clickViews == null) {
            clickViews = new ArrayList<>();
        }
        addClickView(clickViews, viewGroup);
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                fillClickViews(clickViews, (ViewGroup) child);
            } else {
                addClickView(clickViews, child);
            }

        }
    }

    /**
     * Like the overrides that follow it, passes this instance to FeedSkyUtils and returns the
     * result. The utility names differ from the overridden ones; for example, onReward calls
     * recordImpression.
     */
    @Override
    public void onReward() {
        FeedSkyUtils.recordImpression(this);
    }

    @Override
    public String getSubAdSource() {
        return FeedSkyUtils.getAdDescription(this);
    }

    @Override
    public String getChnSkyTextUrl() {
        return FeedSkyUtils.getAdSource(this);
    }

    @Override
    public Map getExtraInfo() {
        return FeedSkyUtils.getExtras(this);
    }

    @Override
    public SkyStyle getSkyStyle() {
        return SkyStyle.getEnum(strategyInfo.getStyle_type());
    }

    @Override
    public int getApiActionArea() {
        return FeedSkyUtils.getMaxImageCount(this);
    }

    @Override
    public int getApiActionAreaWithType() {
        return FeedSkyUtils.getRewardStyleCode(this);
    }

    @Override
    public View getMediaView(FrameLayout options) {
        return FeedSkyUtils.createTemplateView(this, options);
    }

    @Override
    public LoaderParam.ResultType getResultType() {
        return strategyInfo.getStyle().getResultType();
    }

    @Override
    public void onViewClick(View view) {
        FeedSkyUtils.bindAdView(this, view);
    }

    @Override
    public View getLogoView() {
        return FeedSkyUtils.createAdView(this);
    }

    @Override
    public MaterialType getMaterialType() {
        return FeedSkyUtils.getMaterialType(this);
    }

    @Override
    public SkyInfo getSkyInf() {
        return FeedSkyUtils.getSkyInfo(this);
    }

    @Override
    public Bitmap getChnLogo() {
        return FeedSkyUtils.getAdImage(this);
    }

    @Override
    public String getAdvSource() {
        return FeedSkyUtils.getAdTitle(this);
    }

    @Override
    public FrameLayout onViewInflate(Context context, FrameLayout layoutMransion, List clickViews, FrameLayout adContainer) {
        return FeedSkyUtils.renderAdContainer(this, context, layoutMransion, clickViews, adContainer);
    }

    @Override
    public boolean isValid() {
        return FeedSkyUtils.isClickable(this);
    }

    @Override
    public boolean isApi() {
        return FeedSkyUtils.isInteractive(this);
    }

    @Override
    public boolean isLiveStyle() {
        return FeedSkyUtils.isDownloadAd(this);
    }

    /**
     * Discards the listener; nothing is registered.
     */
    @Override
    public void addAdViewListener(AdViewListener adViewListener) {

    }

    /**
     * Version, publisher, permission URL and privacy-policy URL always return null here. The
     * permission list, policy text and intro come from SixElementUtil.
     */
    @Override
    public String getDLAppVersion() {
        return null;
    }

    @Override
    public String getDLAppPublisher() {
        return null;
    }

    @Override
    public String getDLAppPermissionUrl() {
        return null;
    }

    @Override
    public List getDLAppPermissionList() {
        return SixElementUtil.getPermissionList(this);
    }

    @Override
    public String getDLAppPrivacyPolicyText() {
        return SixElementUtil.getPrivacyPolicy(this);
    }

    @Override
    public String getDLAppPrivacyPolicyUrl() {
        return null;
    }

    @Override
    public String getDLAppIntroText() {
        return SixElementUtil.getIntro(this);
    }

    @Override
    public void setVideoBackgroundColor(int color) {
        FeedSkyUtils.setPlayProgress(this, color);
    }

    @Override
    public void replayVideo() {
        FeedSkyUtils.resumeAd(this);
    }

    @Override
    public void onFeedReward(FeedRewardReason feedRewardReason) {
        FeedSkyUtils.setRewardReason(this, feedRewardReason);
    }

    /**
     * No-op, unlike close(String) below, which calls into FeedSkyUtils.
     */
    @Override
    public void close() {
    }

    /**
     * Passes this instance to FeedSkyUtils.destroyAd instead of clearing fields, since this class
     * holds no listener fields.
     */
    @Override
    public void releaseRefs() {
        FeedSkyUtils.destroyAd(this);
    }

    /**
     * Same matching as DzFeedSkyExt. For each non-empty word in list order, title, description and
     * brand name are checked in that order with case-sensitive contains. The first match is
     * returned as the field name and text plus the word; null means no match or a null list.
     */
    @Override
    public String checkBannedWords(List<String> bannedWords) {
        if (bannedWords != null) {
            for (String word : bannedWords) {
                if (TextUtils.isEmpty(word)) continue;
                if (!TextUtils.isEmpty(getTitle()) && getTitle().contains(word)) {
                    return "title:" + getTitle() + " bannedWord:" + word;
                }
                if (!TextUtils.isEmpty(getDescription()) && getDescription().contains(word)) {
                    return "description:" + getDescription() + " bannedWord:" + word;
                }
                if (!TextUtils.isEmpty(getBrandName()) && getBrandName().contains(word)) {
                    return "brandName:" + getBrandName() + " bannedWord:" + word;
                }
            }
        }
        return null;
    }

    @Override
    public String getBtnStr() {
        return getInteractionType().getBtnStr();
    }

    @Override
    public void setForbidShake() {
        // no-op
    }

    @Override
    public void setShowContext(@NonNull Context context) {
        //no-op
    }

    /**
     * Passes the source string to FeedSkyUtils.setDownloadUrl and does not call close().
     */
    @Override
    public void close(String from) {
        FeedSkyUtils.setDownloadUrl(this, from);
    }

    /**
     * Tracker copies that the getters return directly, so changes made by callers alter this
     * instance's lists.
     */
    final private List<String> send2_trackers;
    final private List<String> win_trackers;
    final private List<String> req2_trackers;
    final private List<String> click_trackers;
    final private List<String> download_start_trackers;
    final private List<String> install_finish_trackers;
    final private List<String> imp_trackers;
    final private List<String> install_start_trackers;
    final private List<String> download_finish_trackers;
}
