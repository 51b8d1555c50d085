/*
 * Base for feed ad wrappers. It pairs a FeedSky loader with its StrategyInfo and load parameters,
 * keeps its own copies of nine tracker URL lists, and sends interaction events to a
 * DzFeedInteractionListener. A listener is either stored directly or, when a
 * GetInteractionListener was registered first through setOnGetInteractionListener, wrapped in a
 * DzFeedInteractionListenerProxy and handed to that getter. Many content and rendering queries
 * pass this instance to FeedSkyUtils or SixElementUtil, and subclasses supply getTag and the rest
 * of DZFeedSky. Callback helpers copy the listener field into a local before using it, and
 * releaseRefs clears all three listener fields so later callbacks do nothing.
 */
package com.lanvivio.base.data.bean.sky;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.lanvivio.base.Sky.FeedSky;
import com.lanvivio.base.data.bean.FeedRewardReason;
import com.lanvivio.base.data.constant.SkyStyle;
import com.lanvivio.base.data.loadparam.FeedSkyLoadParam;
import com.lanvivio.base.data.loadparam.LoaderParam;
import com.lanvivio.base.listener.sky.BaseSkyListener;
import com.lanvivio.base.listener.sky.DefaultListenerHelper;
import com.lanvivio.base.listener.sky.DzFeedInteractionListener;
import com.lanvivio.base.listener.sky.DzFeedInteractionListenerProxy;
import com.lanvivio.base.listener.sky.GetInteractionListener;
import com.lanvivio.base.util.AppUtil;
import com.lanvivio.common.util.DzLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class DzFeedSkyExt implements DZFeedSky, TrackHolder , IBiddingResult {
    /**
     * Loader passed as the sky argument in the listener callbacks here; its extra map carries
     * CLICK_FROM while close(String) runs.
     */
    public final FeedSky skyLoader;

    /**
     * Target for show, click, close, fail and download events. It is null until
     * setInteractionListener takes its direct branch, and null again after releaseRefs.
     */
    public DzFeedInteractionListener dzFeedInteractionListener;
    /**
     * Holds the getter that was moved aside while a proxy was handed to it, so the next direct
     * setInteractionListener call can put it back into getInteractionListener.
     */
    protected GetInteractionListener getInteractionListenerTemp;
    /**
     * Pending getter. While it is non-null, setInteractionListener wraps the listener in a proxy
     * for it instead of storing the listener.
     */
    protected GetInteractionListener getInteractionListener;

    protected final StrategyInfo strategyInfo;
    protected final FeedSkyLoadParam loadParam;
    /**
     * Ad area size as the caller passes it. Both values stay 0 until the setters run, and nothing
     * here checks them.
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
     * Copies each tracker list from strategyInfo into a new ArrayList, so changes to this
     * instance's lists do not reach the strategy's lists. Each strategyInfo getter must return a
     * non-null collection, because the ArrayList copy constructor throws NullPointerException on
     * null.
     */
    public DzFeedSkyExt(FeedSky skyLoader, StrategyInfo strategyInfo, FeedSkyLoadParam loadParam) {
        this.skyLoader = skyLoader;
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

    /**
     * Only records the getter and logs the source with the agent id. It has an effect only if it
     * is called before setInteractionListener, which is what routes a listener through the proxy.
     */
    @Override
    public void setOnGetInteractionListener(String source, GetInteractionListener interactionListener) {
        DzLog.d("SkyLoader", "DzFeedSkyExt.setInteractionListener - " + source + " " + getStrategyInfo().getAgent_id());
        this.getInteractionListener = interactionListener;
    }

    /**
     * Has two paths. With a pending getter, the getter is moved into getInteractionListenerTemp
     * and cleared before the proxy is delivered, so if the getter calls back into this method that
     * call takes the else branch instead of looping; dzFeedInteractionListener is not assigned on
     * this path. With no pending getter, the listener is stored directly and any saved getter is
     * restored, which re-arms the proxy path for a later call.
     */
    @Override
    public void setInteractionListener(DzFeedInteractionListener interactionListener) {
        if (this.getInteractionListener != null) {
            DzLog.d("SkyLoader", " biz " + "DzFeedSkyExt.setInteractionListener 1 " + strategyInfo.getAgent_id());
            this.getInteractionListenerTemp = this.getInteractionListener;
            this.getInteractionListener = null;
            getInteractionListenerTemp.OnOnGetInteractionListener(new DzFeedInteractionListenerProxy(skyLoader,
                    this, interactionListener));
        } else {
            DzLog.d("SkyLoader", " biz " + "DzFeedSkyExt.setInteractionListener 2 " + strategyInfo.getAgent_id());
            this.dzFeedInteractionListener = interactionListener;
            // Restores the getter saved by the first branch. If no getter was ever set, both
            // fields are null and this assigns null.
            this.getInteractionListener = this.getInteractionListenerTemp;
        }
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
     * Installs a fallback listener that only logs, but only when none is stored. Because it goes
     * through setInteractionListener, a pending getter receives the fallback wrapped in a proxy
     * and dzFeedInteractionListener is still null after this call; with no getter the fallback is
     * stored directly.
     */
    public void checkInteractionListener() {
        if (this.dzFeedInteractionListener == null) {
            DzLog.e("SkyLoader", getTag() + " set default feed listener");
            this.setInteractionListener(new DzFeedInteractionListener() {
                @Override
                public void onShow(FeedSky sky) {
                    DzLog.d(getTag() + "default feed listener:onShow");
                }

                @Override
                public void onShowFail(FeedSky sky, String error) {
                    DzLog.d(getTag() + "default feed listener:onShowFail");
                }

                @Override
                public void onClick(FeedSky sky) {
                    DzLog.d(getTag() + "default feed listener:onClick");
                }

                // In the fallback, the reward and video callbacks, isTimingInVideoView and
                // onVideoClick are empty, with no logging or forwarding.
                @Override
                public void onReward(FeedSky sky) {
                }

                @Override
                public void onVideoStart(long videoLength) {
                }

                @Override
                public void onVideoComplete() {
                }

                @Override
                public void onVideoError(String videoLength) {
                }

                @Override
                public void onVideoPlayStateChange(DZFeedSky.PlaySate state) {
                }

                @Override
                public void onVideoProgress(long position, long videoLength) {
                }

                @Override
                public void onVideoSilence(boolean isSilence) {
                }

                @Override
                public void onClose(FeedSky sky) {
                    DzLog.d(getTag() + "default feed listener:onClose");
                }

                @Override
                public void onAdCost(FeedSky sky) {
                    DzLog.d(getTag() + "onAdCost");
                }

                @Override
                public void onFail(FeedSky sky, String errorCode, String errorMessage) {
                    DzLog.d(getTag() + "default feed listener:onFail");
                }

                @Override
                public void onDownloadStart() {
                    DzLog.d(getTag() + "default feed listener:onDownloadStart");
                }

                @Override
                public void onDownloadProgress10() {
                    // Here "this" is the fallback listener, not the enclosing ad object, and that
                    // listener is what DefaultListenerHelper receives. The getTag calls in this
                    // anonymous class resolve to the enclosing object's tag.
                    DefaultListenerHelper.handleProgress10(this);
                }

                @Override
                public void onDownloadProgress50() {
                    DefaultListenerHelper.handleProgress50(this);
                }

                @Override
                public void onDownloadProgress80() {
                    DefaultListenerHelper.handleProgress80(this);
                }

                @Override
                public void onDownloadFinish(String appName) {
                    DzLog.d(getTag() + "default feed listener:onDownloadFinish");
                }

                @Override
                public void downloadProgress(float progress) {
                    DzLog.d(getTag() + "default feed listener:downloadProgress");
                }

                @Override
                public void onDownloadStop() {
                    DefaultListenerHelper.handleDownloadStop(this);
                }

                @Override
                public void onInstallStart() {
                    DzLog.d(getTag() + "default feed listener:onInstallStart");
                }

                @Override
                public void onInstalled() {
                    DzLog.d(getTag() + "default feed listener:onInstalled");
                }

                @Override
                public void onInstallFail() {
                    DzLog.d(getTag() + "default feed listener:onInstallFail");
                }

                @Override
                public void onAdAppOpened() {
                    DefaultListenerHelper.handleAppOpened(this);
                }

                @Override
                public void isTimingInVideoView(boolean timing) {
                }

                @Override
                public void onWakeupReturn(long resume) {
                    DzLog.d(getTag() + "onWakeupReturn");
                }

                @Override
                public void onVideoClick() {
                }
            });
        }
    }

    @Override
    public int getCaa() {
        return FeedSkyUtils.getAdIndex(this);
    }

    /**
     * Adds a view only when both arguments are non-null and the view has no click listener of its
     * own. Views that already handle clicks keep that handling and are not collected.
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
     * Depth-first walk that adds the group itself, then each descendant in child-index order,
     * recursing into nested groups. Example: a FrameLayout holding a TextView and a LinearLayout
     * with an ImageView, none with listeners, yields FrameLayout, TextView, LinearLayout,
     * ImageView.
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
     * This override and many of those that follow pass this instance to FeedSkyUtils or
     * SixElementUtil and return the result unchanged, so their behavior is defined there. The
     * utility names do not always match the overridden names; for example, onReward calls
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

    /**
     * Maps the strategy's raw style_type through SkyStyle.getEnum on each call.
     */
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
    /**
     * Ignores the context. setForbidShake below is also empty.
     */
    @Override
    public void setShowContext(@NonNull Context context) {
        //no-op
    }
    @Override
    public boolean isLiveStyle() {
        return FeedSkyUtils.isDownloadAd(this);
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
    public String getDLAppIntroText() {
        return SixElementUtil.getIntro(this);
    }

    @Override
    public void setVideoBackgroundColor(int color) {
        FeedSkyUtils.setPlayProgress(this, color);
    }

    /**
     * The label comes from whatever interaction type getInteractionType reports.
     */
    @Override
    public String getBtnStr() {
        return getInteractionType().getBtnStr();
    }

    @Override
    public void setForbidShake() {
        // no-op
    }

    @Override
    public void replayVideo() {
        FeedSkyUtils.resumeAd(this);
    }

    @Override
    public void onFeedReward(FeedRewardReason feedRewardReason) {
        FeedSkyUtils.setRewardReason(this, feedRewardReason);
    }

    @Override
    @CallSuper
    public void destroy() {
    }

    /**
     * Reads the field once into a local, so a concurrent releaseRefs cannot null it between the
     * check and the call. Does nothing when no listener is stored.
     */
    @Override
    public void close() {
        DzFeedInteractionListener feedInteractionListener = dzFeedInteractionListener;
        if (feedInteractionListener != null) {
            feedInteractionListener.onClose(skyLoader);
        }
    }

    /**
     * Drops all three listener references. Afterwards close, onFail and the callback helpers find
     * no listener and do nothing, and the proxy path is disarmed. Subclasses must call super.
     */
    @Override
    @CallSuper
    public void releaseRefs() {
        getInteractionListener = null;
        dzFeedInteractionListener = null;
        getInteractionListenerTemp = null;
    }

    /**
     * Returns a description of the first match, or null when the list is null, empty or nothing
     * matches. Words are taken in list order and empty ones are skipped; for each word, title,
     * description and brand name are checked in that order with case-sensitive contains. Example:
     * a list of an empty word and "win" with title "Big win" gives "title:Big win bannedWord:win".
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

    /**
     * Forwards the failure to the stored listener, if there is one. Returns true when the field is
     * non-null at the moment of return.
     */
    @Override
    public boolean onFail(FeedSky feedAdapter, String code, String reason) {
        BaseSkyListener sky = dzFeedInteractionListener;
        if (sky != null) {
            sky.onFail(feedAdapter, code, reason);
        }
        return null != dzFeedInteractionListener;
    }

    /**
     * Sets CLICK_FROM in the loader's extra map to the given source for the duration of close, so
     * anything reading that extra inside onClose sees it. It then resets the value to
     * CLICK_FROM_UNKNOWN, but only if close returns normally.
     */
    @Override
    public void close(String from) {
        skyLoader.putExtraMap("CLICK_FROM", from);
        close();
        skyLoader.putExtraMap("CLICK_FROM", "CLICK_FROM_UNKNOWN");
    }

    /**
     * Per-instance tracker URL copies made in the constructor. The getters return these lists
     * themselves, so a caller that modifies them changes this instance's state.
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

    public DzFeedInteractionListener getDzFeedInteractionListener() {
        return dzFeedInteractionListener;
    }

    // adView click
    public void callbackOnClick() {
        // Copies the field to a local before the null check, so a concurrent releaseRefs cannot
        // cause a call on null. Runs on the calling thread, unlike the two download callbacks
        // below.
        DzFeedInteractionListener feedInteractionListener = this.dzFeedInteractionListener;
        if (feedInteractionListener != null) {
            feedInteractionListener.onClick(skyLoader);
        }
    }

    /**
     * onDownloadFinish、onDownloadStart  ui线程
     */
    public void callbackOnDownloadFinish(String fileName) {
        // The lambda captures this local, so the posted UI-thread call still reaches the listener
        // even if releaseRefs clears the field before it runs.
        DzFeedInteractionListener feedInteractionListener = this.dzFeedInteractionListener;
        if (feedInteractionListener != null) {
            AppUtil.runOnUiThread(() -> feedInteractionListener.onDownloadFinish(fileName));
        }
    }

    /**
     * Same capture-and-post pattern as callbackOnDownloadFinish; nothing is posted when no
     * listener is set.
     */
    public void callbackOnDownloadStart() {
        DzFeedInteractionListener feedInteractionListener = this.dzFeedInteractionListener;
        if (feedInteractionListener != null) {
            AppUtil.runOnUiThread(() -> feedInteractionListener.onDownloadStart());
        }
    }
}
